/*
 * Builds and saves a cyclic shift schedule. The user picks a schedule in the top spinner, picks a
 * first work day in DateDialog, and fills rows that each hold a shift spinner, a day-count
 * spinner, a worked-hours field and a delete button. Each row sits at the same index in seven
 * parallel lists, so every add, remove or dialog result must touch all of them at that index. Rows
 * are rebuilt from the schedule's stored cycle, or from defaults, whenever the schedule selection
 * changes. Saving copies the lists into arrays, replaces the schedule's database rows through
 * DbFunc and may start AlarmService.
 */
package com.elvator.shiftshedule;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.elvator.shiftshedule.alarm.AlarmService;
import com.elvator.shiftshedule.dialogs.DateDialog;
import com.elvator.shiftshedule.dialogs.WorkHourDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ShiftGraphActivity extends AppCompatActivity implements
        WorkHourDialog.EditHourDialogListener, DateDialog.EditDateDialogListener {

    private EditText edFirstWorkDay; //поле для ввода первого рабочего дня
    private Spinner spinnerGraph; // Спинер для выбора графика
    private List<Spinner> spinnerShiftList; // Список спинеров для выбора смены
    private List<Spinner> spinnerDayList; // Список спинеров для выбора рабочего дня
    private ArrayList<EditText> workHourEdList; // Список полей для вставки количества отработанных часов
    private LinearLayout content; // панель с полями для ввода смен
    // Списки с данными для каждого поля ввода смены
    private ArrayList<String> timeStartList;
    private ArrayList<String> timeEndList;
    private ArrayList<String> breakHourList;
    private ArrayList<String> workHourList;
    private ImageButton btnPlus; // кнопка для создания новой строки с полем для ввода информации по смене
    /**
     * Holds the resolved selectableItemBackgroundBorderless attribute; its resourceId becomes the
     * background of every minus button.
     */
    private TypedValue typedValue;
    /**
     * Shared "PREF" store that is read throughout for schedule ids and names, shift names and
     * per-shift work flags.
     */
    private SharedPreferences sp;
    private DbFunc dbFunc;
    private Calendar fistDayWork; // календарь для хранения значения первого рабочего дня
    /**
     * Read before setTheme in onCreate and used again to tint the plus and minus buttons white.
     */
    private boolean isDarkTheme;
    // список с идентификаторами графика, индекс соотносится со списком названий графика
    private String[] graphIdList;
    /**
     * Schedule id saved under "pref_graph_choose"; it preselects the spinner and detects a changed
     * choice on save.
     */
    private int graph; // выбранный график
    /**
     * Also sizes every shift spinner's item list, drives default row preselection and decides
     * which rows get no delete button.
     */
    private int shiftCount; // количество смен в выбранном графике
    private ArrayList<String> shiftNames; // список с названиями смен выбранного графика
    private String hourSuffix, minuteSuffix; // переменные для хранения суффиксов ч. и мин.

    /**
     * Метод для присвоения обработчиков событий
     */
    private void assignClickHandlers() {
        // Changing the schedule empties all seven row lists before assignShifts removes the row
        // views, so the lists and the panel stay in step.
        spinnerGraph.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // очистка списков
                spinnerShiftList.clear();
                spinnerDayList.clear();
                breakHourList.clear();
                timeStartList.clear();
                timeEndList.clear();
                workHourEdList.clear();
                workHourList.clear();
                // присвоение шаблона графика
                assignShifts();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        btnPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing shiftCount - 1 makes the new row preselect shift position 0, the same
                // choice createShift gives the last default row.
                createShift(shiftCount - 1);
            }
        });
        // вывод диалога с календарем по нажатию на ед для ввода первого рабочего дня
        edFirstWorkDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager manager = getSupportFragmentManager();
                // The current first-day calendar is passed so the dialog opens on it; who is 0,
                // and the returning callback ignores it.
                DateDialog dialog = DateDialog.newInstance(fistDayWork, 0);
                dialog.show(manager, "date_dialog");
            }
        });
    }

    /**
     * Присвоение для поля ввода первого рабочего дня указанного в параметре дня
     * @param fistDayWork день для присвоения
     */
    private void assignFirstWorkDay(Calendar fistDayWork) {
        // Formats with the device locale, so month names follow the system language.
        SimpleDateFormat sdfSelectDate = new SimpleDateFormat("dd MMMM yyyy",
                Locale.getDefault());
        edFirstWorkDay.setText(sdfSelectDate.format(fistDayWork.getTime()));
        // The calendar object from the dialog is kept as is; createShiftRecord later reads its day
        // of year, month and year.
        this.fistDayWork = fistDayWork;
    }

    /**
     * Присвоение смен для выбранного паттерна графика
     */
    private void assignShifts() {
        // Only the views are cleared here; the lists must already be empty, as the graph spinner
        // listener makes them, or new rows would follow stale entries.
        content.removeAllViewsInLayout();

        // The pattern id is the spinner position plus one, so the first entry asks for pattern 1.
        int graph_patternId = spinnerGraph.getSelectedItemPosition() + 1;
        int[] idCycle_shiftCount = dbFunc.getIdCycle_ShiftCount(graph_patternId);

        // A zero cycle id in the first slot means no stored cycle; then shiftCount default rows
        // are made, e.g. with 3 shifts rows 0, 1 and 2 preselect shifts 1, 2 and 0.
        if (idCycle_shiftCount[0] != 0){
            int id_cycle = idCycle_shiftCount[0];
            // This local count comes from the stored cycle and hides the field only inside this
            // branch; the else branch uses the field.
            int shiftCount = idCycle_shiftCount[1];

            //получить данные по сменам графика шаблона из БД
            String[][] shiftDataList = dbFunc.getShift_Count_Hour(id_cycle, shiftCount);

            // присвоение смен нового графика
            for (int i = 0; i < shiftCount; i++) {
                // Each row array is read by createShift(String[]) in the order shift, day count,
                // work hour, start, end, break.
                createShift(shiftDataList[i]);
            }
        }else{
            for (int i = 0; i < shiftCount; i++) {
                createShift(i);
            }
        }
    }

    /**
     * Присвоение графиков в спинер графиков
     */
    private void assignSpinnerGraph() {
        // получить список идентификаторов графиков
        graphIdList = sp.getString("pref_graph_id_list", "1,2,3,4,5").split(",");
        // Schedule ids come from a comma-separated preference, by default 1 to 5; a non-numeric
        // entry makes parseInt throw.
        String[] chooseGraph = new String[graphIdList.length];
        // Stays 0, the first entry, if no id matches the saved schedule.
        int position = 0;

        // Names use the key id - 1 and fall back to the choose_graph text plus the id; e.g. list
        // "1,3,4" with saved schedule 3 reads pref_graph2 for the second entry and selects
        // position 1.
        for (int i = 0; i < graphIdList.length; i++) {
            // спарсить идентификатор графика
            int id = Integer.parseInt(graphIdList[i]);
            // получить название графика
            chooseGraph[i] = sp.getString("pref_graph" + (id - 1),
                    getString(R.string.choose_graph) + " " + id);
            // если идентификатор графика совпадает с выбранным графиком
            if (id == graph) {
                position = i;
            }
        }
        ArrayAdapter<String> adapterGraph = new ArrayAdapter<>(this,
                R.layout.spinner_item, chooseGraph);
        adapterGraph.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinnerGraph.setAdapter(adapterGraph);
        // No listener is attached yet, so this call builds no rows; assignShifts runs only through
        // the listener set in assignClickHandlers.
        spinnerGraph.setSelection(position);
    }

    /**
     * Инициализация элементов пользовательского интерфейса
     */
    private void assignUiElements() {
        // Получение поля, куда будет записываться выбранный первый рабочий день
        edFirstWorkDay = (EditText) findViewById(R.id.ed_first_work_day);
        // получение ссылки на спинер выбора графика
        spinnerGraph = (Spinner) findViewById(R.id.spinner_graph);
        // получить кнопку добавления строки смены
        btnPlus = (ImageButton) findViewById(R.id.plus_btn);
        // получить панель, куда будут добавляться строки смен
        content = (LinearLayout) findViewById(R.id.layout_content);

        // создание объекта календаря
        fistDayWork = Calendar.getInstance();
        // инициализация списка спинеров смен
        spinnerShiftList = new ArrayList<>();
        // инициализация списка спинеров рабочих дней
        spinnerDayList = new ArrayList<>();

        // получить выбранный пограммой график
        graph = sp.getInt("pref_graph_choose", 1);
        // получение количества смен
        shiftCount = sp.getInt("pref_shift_count", 1);
        // получение названий смен из настроек
        shiftNames = new ArrayList<>();
        // Names are read for positions 0 to shiftCount - 1; a missing name becomes an empty item
        // in every shift spinner.
        for (int i = 0; i < shiftCount; i++) {
            shiftNames.add(sp.getString("pref_shift_name" + i, ""));
        }

        dbFunc = new DbFunc();

        // Only the plus button is tinted here; minus buttons are tinted as createImageMinus builds
        // them.
        if (isDarkTheme) {
            Values.setColorWhite(btnPlus, this);
        }

        typedValue = new TypedValue();
        // Resolved once so each minus button can reuse the same borderless selectable background.
        getTheme().resolveAttribute(R.attr.selectableItemBackgroundBorderless, typedValue,
                true);

        timeStartList = new ArrayList<>();
        timeEndList = new ArrayList<>();
        breakHourList = new ArrayList<>();
        workHourList = new ArrayList<>();

        workHourEdList = new ArrayList<>(); // ред. для вставки времени
        hourSuffix = getString(R.string.h);
        minuteSuffix = getString(R.string.m);
    }

    /**
     * Создание и иницилизация поля для вставки количества отработанных часов
     * @return поле для ввода отработанного времени
     */
    private EditText createEdWorkHour() {
        EditText ed;
        // Below Lollipop the field is inflated from R.layout.edit_text; from Lollipop on it is
        // built in code.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            ed = (EditText) getLayoutInflater().inflate(R.layout.edit_text, null);
        } else {

            ed = new EditText(this);
        }
        LinearLayout.LayoutParams edParams = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // With width 0, this weight of 3 sits beside the shift spinner's 4 and the day spinner's
        // 3, so the field gets 3 of the 10 weight units in a row.
        edParams.weight = 3f;
        ed.setLayoutParams(edParams);
        ed.setGravity(Gravity.CENTER);
        // Not focusable but clickable, so a tap opens WorkHourDialog through setEdListener instead
        // of the keyboard, and the text changes only from dialog results.
        ed.setFocusable(false);
        ed.setClickable(true);
        ed.setEnabled(true);
        ed.setHint("0,00");
        // The setTextAppearance(int) overload exists from API 23; older versions need the Context
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ed.setTextAppearance(R.style.Text16Primary);
        } else {
            ed.setTextAppearance(this, R.style.Text16Primary);
        }

        return ed;
    }

    /**
     * Пустая картинка
     */
    private ImageView createEmptyImg() {
        ImageView empty = new ImageView(this);
        LinearLayout.LayoutParams layImgParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layImgParams.gravity = Gravity.CENTER;
        empty.setLayoutParams(layImgParams);
        // Placeholder that fills the fourth column on rows that may not be deleted, in place of
        // the minus button.
        empty.setImageResource(R.drawable.ic_empty2);

        return empty;
    }

    /**
     * Builds a row's delete button; its click action is attached separately by setMinusListener.
     */
    private ImageButton createImageMinus() {
        ImageButton btnMinus = new ImageButton(this);
        LinearLayout.LayoutParams lp =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;

        btnMinus.setLayoutParams(lp);
        btnMinus.setImageResource(R.drawable.ic_remove_circle);
        // Uses the background resolved into typedValue by assignUiElements, so that method must
        // run first.
        btnMinus.setBackgroundResource(typedValue.resourceId);
        if (isDarkTheme) {
            Values.setColorWhite(btnMinus, this);
        }
        return btnMinus;
    }

    /**
     * Метод для создания и иницилизации панели строки смены
     * @return панель с данными смены
     */
    private LinearLayout createLinearLayout() {
        LinearLayout itemShift = new LinearLayout(this);
        itemShift.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams llShiftItemParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 17);
        llShiftItemParams.gravity = Gravity.CENTER;
        // Ten density-independent pixels of top margin between rows, converted by Values.dpToPix,
        // e.g. 30 px at 480 dpi.
        int dp10 = Values.dpToPix(this, 10);
        llShiftItemParams.setMargins(0, dp10, 0, 0);
        itemShift.setLayoutParams(llShiftItemParams);

        return itemShift;
    }

    /**
     * Adds a default row; size is used only to preselect a shift, and callers pass shiftCount - 1
     * for a new row so it starts on position 0.
     */
    private void createShift(int size) {
        final LinearLayout layout = createLinearLayout();
        Spinner sp_shift = createSpinnerShift();
        // для последней смены выбрать первую смену в списке, иначе следующую
        if (size == shiftCount - 1) {
            sp_shift.setSelection(0);
        } else {
            sp_shift.setSelection(size + 1);
        }
        spinnerShiftList.add(sp_shift); // добавление спинера в список для дальнейшей обработки

        final Spinner sp_day = createSpinnerDay();
        // Position 1 is the second entry of the day spinner.
        sp_day.setSelection(1);
        spinnerDayList.add(sp_day);

        final EditText ed = createEdWorkHour();
        workHourEdList.add(ed);

        // Empty strings keep the four time lists aligned with the views; an empty work hour shows
        // as a blank field through Values.getHours.
        timeStartList.add("");
        timeEndList.add("");
        breakHourList.add("");
        workHourList.add("");

        setEdListener(ed);
        // When the spinner reports its selection, this listener may disable the field and blank
        // the strings added above.
        setSpinnerListener(sp_shift);
        layout.addView(sp_shift);
        layout.addView(sp_day);
        layout.addView(ed);

        // кнопка удоления для первых двух строк отключена
        if (spinnerShiftList.size() <= shiftCount && spinnerShiftList.size() <= 2) {
            layout.addView(createEmptyImg());
        } else {
            ImageButton btnMinus = createImageMinus();
            setMinusListener(sp_shift, btnMinus, layout);
            layout.addView(btnMinus);
        }
        // добавление панели с данными смены
        content.addView(layout);
    }

    /**
     * Добавление новых строк в зависимости от полученных хначений
     * @param list ссписок содержащий параметры смен
     */
    private void createShift(String[] list) {
        // парсинг данных
        int id_shift = Integer.parseInt(list[0]);
        // Builds the same row as createShift(int) but filled from a stored record; a non-numeric
        // first or second item makes parseInt throw.
        int count_day = Integer.parseInt(list[1]);
        String workHour = list[2];
        String timeStart = list[3];
        String timeEnd = list[4];
        String breakHour = list[5];

        final LinearLayout layout = createLinearLayout();
        Spinner sp_shift = createSpinnerShift();
        // The stored shift id is used directly as a spinner position, so it must be below
        // shiftCount.
        sp_shift.setSelection(id_shift);
        spinnerShiftList.add(sp_shift); // добавление спинера в список для дальнейшей обработки

        final Spinner sp_day = createSpinnerDay();
        // The day count becomes a spinner position by subtracting one, while createShiftRecord
        // parses the item text back, so the round trip holds only while entry i of day_on_week
        // reads i + 1.
        sp_day.setSelection(count_day - 1);
        spinnerDayList.add(sp_day);

        final EditText ed = createEdWorkHour();
        // A stored value such as "8,30" is shown as 8, hourSuffix, 30, minuteSuffix.
        ed.setText(Values.getHours(workHour, hourSuffix, minuteSuffix));
        workHourEdList.add(ed);

        timeStartList.add(timeStart);
        timeEndList.add(timeEnd);
        breakHourList.add(breakHour);
        workHourList.add(workHour);

        setEdListener(ed);
        // If the selected shift's work flag is off, the listener blanks the values just loaded
        // when it reports the selection.
        setSpinnerListener(sp_shift);
        layout.addView(sp_shift);
        layout.addView(sp_day);
        layout.addView(ed);

        // кнопка удоления для первых двух строк отключена
        if (spinnerShiftList.size() <= shiftCount && spinnerShiftList.size() <= 2) {
            layout.addView(createEmptyImg());
        } else {
            ImageButton btnMinus = createImageMinus();
            setMinusListener(sp_shift, btnMinus, layout);
            layout.addView(btnMinus);
        }
        // добавление панели с данными смены
        content.addView(layout);
    }

    /**
     * Создать данные для вставки в БД
     */
    private void createShiftRecord() {
        // получение идентификатора выбранного графика из массива/списка с идентификаторами
        int graph_id = Integer.parseInt(graphIdList[spinnerGraph.getSelectedItemPosition()]);

        // проверка если выбранный график изменился
        if (graph != graph_id) {
            // The choice is written only when it changed, so the saved schedule follows the
            // spinner after saving.
            sp.edit().putInt("pref_graph_choose", graph_id).apply();
        }

        // Day is taken as day of year, not day of month; the three values key the deletes and the
        // insert below.
        int day = fistDayWork.get(Calendar.DAY_OF_YEAR);
        int month = fistDayWork.get(Calendar.MONTH);
        int year = fistDayWork.get(Calendar.YEAR);

        // One record per row in the panel, copied from the parallel lists at the same index.
        int sizeSpinnerList = spinnerShiftList.size();
        int[] id_ShiftList = new int[sizeSpinnerList];
        int[] count_DayList = new int[sizeSpinnerList];
        String[] workHourList = new String[sizeSpinnerList];
        String[] timeStartList = new String[sizeSpinnerList];
        String[] timeEndList = new String[sizeSpinnerList];
        String[] breakHourList = new String[sizeSpinnerList];

        // The shift id is the spinner position; the day count is parsed from the day spinner's
        // item text, which throws if that text is not a number.
        for (int i = 0; i < sizeSpinnerList; i++) {
            // получение идентификатора смены
            id_ShiftList[i] = spinnerShiftList.get(i).getSelectedItemPosition();
            // получение номера рабочего дня
            count_DayList[i] = Integer.parseInt(spinnerDayList.get(i).getSelectedItem().toString());
            timeStartList[i] = this.timeStartList.get(i);
            timeEndList[i] = this.timeEndList.get(i);
            breakHourList[i] = this.breakHourList.get(i);
            workHourList[i] = this.workHourList.get(i);
        }
        // The schedule's cycle rows, edit rows and pay edit rows are all deleted before the
        // insert, so the new cycle replaces the old data; note the pay delete takes year before
        // day.
        dbFunc.deleteCyclicalGraphsRows(graph_id, day, month, year);         // удаление строк если они есть
        dbFunc.deleteEditTableRow(graph_id, day, year);  // удаление всех записей редактирования при измении первого рабочего дня
        // календарь первого рабочего дня
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_YEAR, day);
        dbFunc.deletePayEditTableRow(graph_id, year, day);  // удаление всех записей зарплаты графика при измении первого рабочего дня

        dbFunc.insertCyclicalGraphs(graph_id, day, month, year, sizeSpinnerList, id_ShiftList,
                count_DayList, workHourList, timeStartList, timeEndList, breakHourList);

        // The alarm service starts only when the saved schedule is the one chosen for alarms, by
        // default 1.
        if (graph_id == sp.getInt("pref_check_graph_for_alarm", 1)) {
            Intent intent = new Intent(this, AlarmService.class);
            startService(intent);
        }
    }

    /**
     * Builds a day-count spinner over R.array.day_on_week with weight 3; below Lollipop it is
     * inflated from R.layout.spinner.
     */
    private Spinner createSpinnerDay() {
        Spinner sp_day;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            sp_day = (Spinner) getLayoutInflater().inflate(R.layout.spinner, null);
        } else {
            sp_day = new Spinner(this);
        }
        LinearLayout.LayoutParams spDayParams = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        spDayParams.weight = 3;
        sp_day.setLayoutParams(spDayParams);
        sp_day.setGravity(Gravity.CENTER);

        ArrayAdapter<CharSequence> adapterDay = ArrayAdapter.createFromResource(this,
                R.array.day_on_week, R.layout.spinner_item);
        adapterDay.setDropDownViewResource(R.layout.spinner_dropdown_item);
        sp_day.setAdapter(adapterDay);
        return sp_day;
    }

    /**
     * Builds a shift spinner with weight 4 over the shared shiftNames list, so each spinner offers
     * shiftCount items.
     */
    private Spinner createSpinnerShift() {
        Spinner sp_shift;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            sp_shift = (Spinner) getLayoutInflater().inflate(R.layout.spinner, null);
        } else {
            sp_shift = new Spinner(this);
        }
        LinearLayout.LayoutParams spShiftParams = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        spShiftParams.weight = 4;
        sp_shift.setLayoutParams(spShiftParams);
        sp_shift.setGravity(Gravity.CENTER);

        ArrayAdapter<String> adapterShift = new ArrayAdapter<>(this,
                R.layout.spinner_item, shiftNames);
        adapterShift.setDropDownViewResource(R.layout.spinner_dropdown_item);
        sp_shift.setAdapter(adapterShift);

        return sp_shift;
    }

    private void setEdListener(final EditText ed) {
        ed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // получить индекс, где есть ссылка на поле для вставки часов
                int index = workHourEdList.indexOf(ed);
                String timeStart = timeStartList.get(index);
                String timeEnd = timeEndList.get(index);
                String workHour = Values.getHours(workHourList.get(index), hourSuffix, minuteSuffix);
                String breakHour = breakHourList.get(index);

                FragmentManager manager = getSupportFragmentManager();
                // The index goes to the dialog and comes back in onFinishEditDialog(int, ...),
                // which writes to that position; the work hour passed in is the formatted text,
                // while start, end and break are raw.
                WorkHourDialog whDialog = WorkHourDialog.newInstance(0, index, timeStart, timeEnd, workHour, breakHour);
                whDialog.show(manager, "work_hour_alert");
            }
        });
    }

    /**
     * Слушатель события нажатия кнопки удаления строки
     */
    private void setMinusListener(final Spinner spShifs, final ImageButton btnMinus, final LinearLayout layout) {
        btnMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is taken before removal; the spinner is then removed by object and the
                // other six lists by this index, keeping them aligned.
                int index = spinnerShiftList.indexOf(spShifs);

                ((ViewGroup) layout.getParent()).removeView(layout);
                spinnerShiftList.remove(spShifs);
                spinnerDayList.remove(index);
                timeStartList.remove(index);
                timeEndList.remove(index);
                workHourList.remove(index);
                breakHourList.remove(index);

                workHourEdList.remove(index);
            }
        });
    }

    /**
     * Слушатель событий спинера со сменами
     */
    private void setSpinnerListener(final Spinner spShifs) {
        spShifs.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Position is the shift index, and its "pref_is_work" flag defaults to true.
                int index = spinnerShiftList.indexOf(spShifs);
                // проверка если настройка «работа» включена
                if (sp.getBoolean("pref_is_work" + position, true)) {
                    workHourEdList.get(index).setEnabled(true);
                } else {
                    // A non-work shift blanks the field and all four strings, so the saved record
                    // carries empty times; disabling the field stops a click on it from opening
                    // the dialog.
                    workHourEdList.get(index).setText("");
                    timeStartList.set(index, "");
                    timeEndList.set(index, "");
                    workHourList.set(index, "");
                    breakHourList.set(index, "");
                    workHourEdList.get(index).setEnabled(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Preferences are loaded first because the theme choice depends on them.
        sp = getSharedPreferences("PREF", MODE_MULTI_PROCESS);

        isDarkTheme = sp.getBoolean("pref_dark_theme", false);
        // The theme must be set before setContentView so the layout inflates with it.
        setTheme(isDarkTheme ? R.style.DarkTheme : R.style.LightTheme);

        setContentView(R.layout.activity_shift_graph);

        sp.getBoolean("pref_disabledADS", false);

        // Order matters: assignUiElements reads preferences and creates the lists,
        // assignSpinnerGraph needs graph, assignFirstWorkDay sets today, and the handlers come
        // last.
        assignUiElements();
        assignSpinnerGraph();
        assignFirstWorkDay(Calendar.getInstance());
        assignClickHandlers();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return true;
    }

    @Override
    public void onFinishEditDialog(int id_shift, String timeStart, String timeEnd, String workHourStr,
                                   String breakHourStr) {
        // id_shift is the row index given when the dialog opened, not a shift id.
        breakHourList.set(id_shift, breakHourStr);
        timeStartList.set(id_shift, timeStart);
        timeEndList.set(id_shift, timeEnd);
        workHourList.set(id_shift, workHourStr);
        // The field shows the formatted text, while the raw string kept in workHourList is what
        // gets saved.
        workHourEdList.get(id_shift).setText(Values.getHours(workHourStr, hourSuffix, minuteSuffix));
    }

    @Override
    public void onFinishEditDialog(Calendar calendar, int who) {
        // The who value is ignored, since the only date dialog here is opened with 0.
        assignFirstWorkDay(calendar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every other item ends the activity as cancelled without saving.
        if (item.getItemId() == R.id.save_graph) {
            createShiftRecord();
            setResult(RESULT_OK);
            finish();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
        return true;
    }
}
