/*
 * Builds the alarm settings screen: one block per shift, each with a first alarm row and any extra
 * rows, plus a graph chooser and a list of general alarm options. Every row reads and writes
 * SharedPreferences keys made from a suffix (the shift number, or the shift number followed by a
 * series number), and most edits then start AlarmService so it picks up the new values. onCreate
 * must load prefs and theme first, then init, setGraphChoose and fillAlarmContent, because each
 * later step uses fields the earlier ones fill. Removing a row shifts the stored keys down and
 * rebuilds that shift's extra rows.
 */
package com.elvator.shiftshedule.alarm;

import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.elvator.shiftshedule.DbFunc;
import com.elvator.shiftshedule.PhoneUtils;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.Values;
import com.elvator.shiftshedule.widget.WidgetInfo;

import java.util.ArrayList;
import java.util.Calendar;

public class DefineAlarmClock extends AppCompatActivity {

    /**
     * alarmLayoutWidth is the screen width minus 10dp; every row splits it into fixed fractions.
     */
    private int alarmLayoutWidth, fontColor, idGraph;
    /**
     * Every checkbox made by createAlarmShift goes here, so that choosing another graph can
     * uncheck them all.
     */
    private ArrayList<CheckBox> alarmCheckList;
    private ArrayList<Integer> shiftColors;
    private ArrayList<String> shiftNames;
    /**
     * Indexed by shift number: entry i is the vertical container that holds shift i's rows, and
     * createNewAlarmShift looks it up by that index.
     */
    private ArrayList<LinearLayout> alarmLayoutList;
    private TypedValue typedValue;
    private SharedPreferences sp;
    private boolean isDarkTheme;
    private DbFunc dbFunc;
    private LinearLayout alarmShiftCont;
    private ListView listView;
    private Spinner graphChoose;
    private AlarmSettingAdapter adapter;


    /**
     * Appends four views to layout: the shift label, the alarm time, the before-or-normal spinner
     * and the on/off checkbox. strAlarm is the key suffix for this row, e.g. "0" for shift 0's
     * first row and "02" for its second extra row.
     */
    private void createAlarmShift(final LinearLayout layout, final int shift, String alarmTime, int beforeOrNorm, final String strAlarm) {
        //Создадим для каждой смены свое будильник, чтобы записать в псх

        //TextView
        TextView textView = new TextView(this);
        // Integer division runs first: with a width of 1070px, 1070 / 9 = 118, then * 2 = 236px.
        // The label and time take 2/9 each, the spinner 3/9, the checkbox 1/10 and the add or
        // remove icon 1/9.
        LinearLayout.LayoutParams textViewLP = new LinearLayout.LayoutParams(alarmLayoutWidth / 9 * 2, Values.dpToPix(this, 40));
        textViewLP.setMargins(0, 0, Values.dpToPix(this, 3), 0);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(shiftColors.get(shift));
        textView.setText(shiftNames.get(shift));
        textView.setTextColor(fontColor);
        if (Build.VERSION.SDK_INT >= 23) {
            textView.setTextAppearance(R.style.Text14Primary);
        } else {
            textView.setTextAppearance(DefineAlarmClock.this, R.style.Text14Primary);
        }
        layout.addView(textView, textViewLP);

        //EditText for time
        final EditText clockTimeText = new EditText(this);
        LinearLayout.LayoutParams clockTimeTextLP = new LinearLayout.LayoutParams
                (alarmLayoutWidth / 9 * 2, Values.dpToPix(DefineAlarmClock.this, 40));
        clockTimeTextLP.setMargins(0, 0, Values.dpToPix(this, 3), 0);
        clockTimeText.setGravity(Gravity.CENTER);
        clockTimeText.setBackgroundResource(R.drawable.text_area);
        if (Build.VERSION.SDK_INT < 21) {
            ((GradientDrawable) clockTimeText.getBackground()).setColor(Color.TRANSPARENT);
        }
        //установим цвет для бекграунда с учетом теманите
        if (isDarkTheme) {
            ((GradientDrawable) clockTimeText.getBackground()).setStroke(Values.dpToPix(this, 1), getResources().getColor(R.color.white50));
        } else {
            ((GradientDrawable) clockTimeText.getBackground()).setStroke(Values.dpToPix(this, 1), getResources().getColor(R.color.black50));
        }
        clockTimeText.setText(alarmTime);
        // Not focusable but clickable, so a tap opens the time picker instead of a keyboard and
        // the text changes only through the dialog.
        clockTimeText.setFocusable(false);
        clockTimeText.setClickable(true);
        if (Build.VERSION.SDK_INT >= 23) {
            clockTimeText.setTextAppearance(R.style.Text14Primary);
        } else {
            clockTimeText.setTextAppearance(DefineAlarmClock.this, R.style.Text14Primary);
        }
        clockTimeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerDialog mTimePicker = new TimePickerDialog(DefineAlarmClock.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                        String strTime = hourOfDay + ":" + Values.getMinToStr(minute);
                        clockTimeText.setText(strTime);
                        // The time is stored under the row's own suffix, and the service starts
                        // only when this row's alarm is switched on.
                        sp.edit().putString("pref_alarm" + strAlarm, hourOfDay + ":" + Values.getMinToStr(minute)).apply();

                        //визуализируем и запишем если включено в настройках
                        if (sp.getBoolean("pref_alarm_on" + strAlarm, false)) {
                            startService(new Intent(getApplicationContext(), AlarmService.class));
                        }
                    }
                }, Integer.parseInt(clockTimeText.getText().toString().split(":")[0]),
                        Integer.parseInt(clockTimeText.getText().toString().split(":")[1]), true);//Yes 24 hour time
                mTimePicker.setTitle(R.string.alarm_clock);
                mTimePicker.show();
            }
        });
        layout.addView(clockTimeText, clockTimeTextLP);

        Spinner spinner;
        if (Build.VERSION.SDK_INT < 21) {
            spinner = (Spinner) getLayoutInflater().inflate(R.layout.spinner, null);
        }
        else {
            spinner = new Spinner(this);
        }
        LinearLayout.LayoutParams spinnerLP = new LinearLayout.LayoutParams
                (alarmLayoutWidth / 9 * 3, Values.dpToPix(DefineAlarmClock.this, 40));
        spinnerLP.setMargins(0, 0, Values.dpToPix(this, 3), 0);
        //spinner
        String[] alarmInterval = getResources().getStringArray(R.array.beforeOrNorm);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(DefineAlarmClock.this,
                R.layout.spinner_item14, alarmInterval);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item14);
        spinner.setAdapter(arrayAdapter);
        spinner.setSelection(beforeOrNorm);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The stored value and the callers both default to 1. Spinners report the initial
                // setSelection as a selection, so equal positions are skipped: nothing is written
                // and the service does not restart.
                if (sp.getInt("pref_before_norm_alarm" + strAlarm, 1) != position) {
                    sp.edit().putInt("pref_before_norm_alarm" + strAlarm, position).apply();
                    startService(new Intent(getApplicationContext(), AlarmService.class));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        layout.addView(spinner, spinnerLP);

        CheckBox alarmCheckbox;
        if (Build.VERSION.SDK_INT < 21) {
            alarmCheckbox = (CheckBox) getLayoutInflater().inflate(R.layout.check_box, null);
        }
        else {
            alarmCheckbox = new CheckBox(this);
        }
        LinearLayout.LayoutParams checkBoxLayoutParams = new LinearLayout.LayoutParams(alarmLayoutWidth / 10,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The checked state is restored before the listener is attached, so filling the screen
        // does not run the enable or disable logic.
        if (sp.getBoolean("pref_alarm_on" + strAlarm, false)) {
            alarmCheckbox.setChecked(true);
        }
        else {
            alarmCheckbox.setChecked(false);
        }
        final CheckBox alarmCheck = alarmCheckbox; //used inside the listener to undo the check
        alarmCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                //Проверим есть ли эти смены в будущих графиках

                if (b) {
                    sp.edit().putBoolean("pref_alarm_on" + strAlarm, true).apply();

                    //check if shift in cur graph in this shift
                    Calendar calendar = Calendar.getInstance();
                    int day = calendar.get(Calendar.DAY_OF_YEAR);
                    int year = calendar.get(Calendar.YEAR);

                    // Enabling only sticks when dbFunc reports the chosen graph holds this shift
                    // for today's day of year and year. Otherwise a toast is shown and the box is
                    // unchecked again.
                    if (dbFunc.isShiftInGraph(idGraph, day, year, shift)) {
                        startService(new Intent(getApplicationContext(), AlarmService.class));
                    }
                    else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.shift_not_in_graphs), Toast.LENGTH_SHORT).show();
                        // Unchecking here calls this listener again with b false, so the disable
                        // branch below also runs: it rescans all alarms and may cancel the service
                        // alarm.
                        alarmCheck.setChecked(false);
                        sp.edit().putBoolean("pref_alarm_on" + strAlarm, false).apply();
                    }
                }
                else {
                    sp.edit().putBoolean("pref_alarm_on" + strAlarm, false).apply();
                    //ищщем состояние всех алармов

                    boolean isSwitchOff = true;
                    // Scans every shift's first-row key and then its extra rows, j from 1 to count
                    // - 1, and stops at the first enabled one. With two shifts and shift 1's count
                    // at 3, it checks on0, then on1, on11 and on12.
                    for (int i = 0; i < sp.getInt("pref_shift_count", 1) && isSwitchOff; i++) {
                        //проверим были ли включены будильники, тогда прикажем сервису, что-бы он перезапустился
                        //или если будильников не осталось вообще ничего, чтобы он вообще прекратился

                        if (sp.getBoolean("pref_alarm_on" + i, false)) {
                            isSwitchOff = false;
                        }

                        for (int j = 1; j < sp.getInt("pref_alarm" + i + "_count", 1) && isSwitchOff; j++) {
                            if (sp.getBoolean("pref_alarm_on" + i + j, false)) {
                                isSwitchOff = false;
                            }
                        }
                    }

                    // When no alarm is left on, the scheduled alarm is cancelled instead of
                    // restarting the service. Notification id 1 is cleared only while
                    // pref_notif_off is false.
                    if (isSwitchOff) {
                        // cancel swervice alarm
                        new MyAlarmReceiver().cancelAlarm(getApplicationContext());

                        //Также отключим и уведомление, только если расширенные уведомления отключены в настройках
                        if (!sp.getBoolean("pref_notif_off", false)) {
                            NotificationManager nameService = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                            nameService.cancel(1);
                        }
                    }
                    else {
                        startService(new Intent(getApplicationContext(), AlarmService.class));
                    }

                    // The widget is refreshed only on the disable path.
                    Values.updateWidget(DefineAlarmClock.this, new WidgetInfo());
                }
            }
        });
        alarmCheckList.add(alarmCheckbox);
        layout.addView(alarmCheckbox, checkBoxLayoutParams);
    }

    /**
     * Builds one extra row for a shift and appends it below that shift's rows. alarmLayoutList
     * must already hold an entry at index shift, which fillAlarmContent adds before calling this.
     */
    private void createNewAlarmShift(final int shift, final String alarmTime, int beforeOrNorm, final String strAlarm) {
        final LinearLayout layout = new LinearLayout(DefineAlarmClock.this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                (alarmLayoutWidth, ViewGroup.LayoutParams.WRAP_CONTENT, 17);
        layoutParams.setMargins(0, 0, 0, Values.dpToPix(DefineAlarmClock.this, 5));

        layout.setOrientation(LinearLayout.HORIZONTAL);
        //Создадим сначала одну смену
        createAlarmShift(layout, shift, alarmTime, beforeOrNorm, strAlarm);

        ImageView removeAlarm = new ImageView(DefineAlarmClock.this);
        LinearLayout.LayoutParams remAlarmLP = new LinearLayout.LayoutParams(alarmLayoutWidth / 9, ViewGroup.LayoutParams.WRAP_CONTENT);
        remAlarmLP.gravity = Gravity.CENTER;
        removeAlarm.setImageResource(R.drawable.ic_remove_circle);
        if (isDarkTheme) {
            Values.setColorWhite(removeAlarm, DefineAlarmClock.this);
        }
        removeAlarm.setBackgroundResource(typedValue.resourceId);
        removeAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This row's three keys are taken out and the shift count drops by one.
                int count = sp.getInt("pref_alarm" + shift + "_count", 1) - 1; //уменьшим количество на 1, так как он удалился
                // The series number is strAlarm minus its shift prefix. For shift 2, strAlarm "23"
                // and a stored count of 5: series is 3 and count becomes 4, key "24" is copied
                // into "23", then "24" is removed and 4 is saved.
                int series = Integer.parseInt(strAlarm.substring(String.valueOf(shift).length()));
                SharedPreferences.Editor editor = sp.edit();
                // Later alarms move down one series number so the series has no hole.
                for (int j = series; j < count; j++) {
                    String from = String.valueOf(shift) + (j + 1);
                    String to = String.valueOf(shift) + j;
                    editor.putString("pref_alarm" + to, sp.getString("pref_alarm" + from, "12:00"));
                    editor.putBoolean("pref_alarm_on" + to, sp.getBoolean("pref_alarm_on" + from, false));
                    editor.putInt("pref_before_norm_alarm" + to, sp.getInt("pref_before_norm_alarm" + from, 1));
                }
                String lastAlarm = String.valueOf(shift) + count;
                editor.remove("pref_alarm" + lastAlarm);
                editor.remove("pref_alarm_on" + lastAlarm);
                editor.remove("pref_before_norm_alarm" + lastAlarm);
                editor.putInt("pref_alarm" + shift + "_count", count).apply();
                // The service restarts whether or not the removed alarm was on, so it drops
                // whatever the deleted keys scheduled.
                startService(new Intent(getApplicationContext(), AlarmService.class));

                ((ViewGroup) layout.getParent()).removeView(layout);
                LinearLayout shiftLayout = alarmLayoutList.get(shift);
                // Index 0 is the first row, which has the add button, so it stays. All extra rows
                // are rebuilt, because each old row's listeners still hold the suffix from before
                // the keys moved.
                shiftLayout.removeViews(1, shiftLayout.getChildCount() - 1);
                for (int j = 1; j < count; j++) {
                    createNewAlarmShift(shift, sp.getString("pref_alarm" + shift + j, "12:00"), sp.getInt("pref_before_norm_alarm" + shift + j, 1), String.valueOf(shift) + j);
                }
            }
        });
        layout.addView(removeAlarm, remAlarmLP);

        //Вернем в общий виджет
        alarmLayoutList.get(shift).addView(layout, layoutParams);
    }

    /**
     * Makes one vertical container per shift name. Its first row uses suffix String.valueOf(i) and
     * ends with an add icon, not a remove icon.
     */
    private void fillAlarmContent() {
        //Заполняем в зависимости от смены
        for (int i = 0; i < shiftNames.size(); i++) {
            LinearLayout layout = new LinearLayout(DefineAlarmClock.this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                    (alarmLayoutWidth, ViewGroup.LayoutParams.WRAP_CONTENT, 17);
            layout.setOrientation(LinearLayout.VERTICAL);

            //Создадим сначала первую строку с кнопками и добавим ее в параметр, а остальные с ней отдельно
            LinearLayout firsRowLayout = new LinearLayout(DefineAlarmClock.this);
            LinearLayout.LayoutParams firsFowLLP = new LinearLayout.LayoutParams
                    (alarmLayoutWidth, ViewGroup.LayoutParams.WRAP_CONTENT, 17);
            firsFowLLP.setMargins(0, 0, 0, Values.dpToPix(DefineAlarmClock.this, 5));
            firsRowLayout.setOrientation(LinearLayout.HORIZONTAL);
            //Создадим сначала одну смену
            createAlarmShift(firsRowLayout, i, sp.getString("pref_alarm" + i, "12:00"), sp.getInt("pref_before_norm_alarm" + i, 1), String.valueOf(i));

            //Создадим кнопочку добавить
            ImageView addAlarm = new ImageView(DefineAlarmClock.this);
            LinearLayout.LayoutParams addAlarmLP = new LinearLayout.LayoutParams(alarmLayoutWidth / 9, ViewGroup.LayoutParams.WRAP_CONTENT);
            addAlarmLP.gravity = Gravity.CENTER;
            addAlarm.setImageResource(R.drawable.ic_add_circle);
            if (isDarkTheme) {
                Values.setColorWhite(addAlarm, DefineAlarmClock.this);
            }
            addAlarm.setBackgroundResource(typedValue.resourceId);
            final int finalI = i;
            addAlarm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //Запишим следующую смену
                    int count = sp.getInt("pref_alarm" + finalI + "_count", 1);
                    sp.edit().putInt("pref_alarm" + finalI + "_count", count + 1).apply();
                    // The row shows any values already stored under its new suffix, or "12:00" and
                    // 1 when there are none.
                    String alarmTime = sp.getString("pref_alarm" + finalI + count, "12:00");
                    int beforeNorm = sp.getInt("pref_before_norm_alarm" + finalI + count, 1);

                    createNewAlarmShift(finalI, alarmTime, beforeNorm, String.valueOf(finalI) + count);
                    //по умолчанию при создании все отключено
                }
            });
            firsRowLayout.addView(addAlarm, addAlarmLP);
            layout.addView(firsRowLayout, firsFowLLP);
            // The container is registered before the extra rows are built, because
            // createNewAlarmShift finds it by shift index.
            alarmLayoutList.add(layout); //for to have addViews to last llp alarm

            //Создадим все будильники
            for (int j = 1; j < sp.getInt("pref_alarm" + i + "_count", 1); j++) {
                createNewAlarmShift(i, sp.getString("pref_alarm" + i + j, "12:00"), sp.getInt("pref_before_norm_alarm" + i + j, 1), String.valueOf(i) + j);
            }

            alarmShiftCont.addView(layout, layoutParams);
        }
    }

    /**
     * Must run after setContentView, because of findViewById, and after sp and isDarkTheme are
     * set.
     */
    private void init() {
        ImageButton helpButton = (ImageButton) findViewById(R.id.help_btn);
        if (isDarkTheme) {
            Values.setColorWhite(helpButton, this);
        }
        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInfo();
            }
        });
        dbFunc = new DbFunc();
        alarmLayoutWidth = getResources().getDisplayMetrics().widthPixels - Values.dpToPix(this, 10);
        // Graph id 1 is used when none has been chosen yet.
        idGraph = sp.getInt("pref_check_graph_for_alarm", 1);

        //Нужны цвета сменам и названия для них
        shiftColors = new ArrayList<>();
        shiftNames = new ArrayList<>();
        // The shift count sets the length of shiftColors and shiftNames, and fillAlarmContent
        // makes one block per name.
        int shiftCount = sp.getInt("pref_shift_count", 1);
        for (int i = 0; i < shiftCount; i++) {
            shiftColors.add(sp.getInt("pref_shift_color" + i, 0));
            shiftNames.add(sp.getString("pref_shift_name" + i, ""));
        }
        // The font color is kept as a decimal string and parsed here.
        fontColor = Integer.parseInt(sp.getString("pref_font_color", String.valueOf(Color.BLACK)));

        //кнопка елементу сделаем выделяющуюся при нажатии
        typedValue = new TypedValue();
        // Resolves the borderless press effect that becomes the background of the add and remove
        // icons.
        getTheme().resolveAttribute(R.attr.selectableItemBackgroundBorderless, typedValue, true);

        graphChoose = (Spinner) findViewById(R.id.sp_graph);
        alarmCheckList = new ArrayList<>();

        alarmShiftCont = (LinearLayout) findViewById(R.id.alarm_shift_content);
        listView = (ListView) findViewById(R.id.list);
        String[] alarmMenuTitle = getResources().getStringArray(R.array.alarm_sett);
        adapter = new AlarmSettingAdapter(this, alarmMenuTitle, sp);
        listView.setAdapter(adapter);

        alarmLayoutList = new ArrayList<>();
    }

    /**
     * Fills the graph spinner from the comma-separated id list. Each label comes from "pref_graph"
     * plus (id - 1), or falls back to the choose_graph text followed by the id.
     */
    private void setGraphChoose(Spinner spinner) {
        String[] idGraphList = sp.getString("pref_graph_id_list", "1,2,3,4,5").split(",");
        String[] shiftList = new String[idGraphList.length];
        int idGraphIndex = 0;
        for (int i = 0; i < idGraphList.length; i++) {
            int id = Integer.parseInt(idGraphList[i]);
            shiftList[i] = sp.getString("pref_graph" + (id - 1), getString(R.string.choose_graph) + " " + id);
            // Selects the stored graph. For the list "1,2,3,4,5" and idGraph 3, the index is 2. An
            // id not in the list leaves index 0.
            if (id == idGraph) {
                idGraphIndex = i;
            }
        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(DefineAlarmClock.this,
                R.layout.spinner_item, shiftList);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner.setAdapter(arrayAdapter);
        spinner.setSelection(idGraphIndex);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                idGraph = Integer.parseInt(idGraphList[position]);
                // When the graph really changes, every checked alarm is unchecked first, and each
                // of those runs its disable logic. Only then is the new id stored. The initial
                // selection callback matches the stored id, so it changes nothing.
                if (sp.getInt("pref_check_graph_for_alarm", 1) != idGraph) {
                    for (CheckBox checkBox : alarmCheckList) {
                        if (checkBox.isChecked()) {
                            checkBox.setChecked(false);
                        }
                    }
                    sp.edit().putInt("pref_check_graph_for_alarm", idGraph).apply();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void setListClickListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, final View view, int i, long l) {
                // Positions follow the order of the alarm_sett titles.
                switch (i) {
                    case 0: { //Расширенные настройки
                        //проверим включено
                        Switch aSwitch = (Switch) view.findViewById(R.id.on_sett);
                        // Position 0 toggles its switch and stores the result as pref_notif_off.
                        // On, it cancels the notification alarm and notification id 1. Off, it
                        // starts NotificationService.
                        aSwitch.setChecked(!aSwitch.isChecked());
                        boolean isNeedSwith = aSwitch.isChecked();
                        sp.edit().putBoolean("pref_notif_off", isNeedSwith).apply();
                        if (isNeedSwith) { //remuve notif
                            new MyAlarmReceiver().cancelAlarmForNotification(DefineAlarmClock.this);
                            NotificationManager nameService = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                            nameService.cancel(1);

                        }
                        else { //visualize notif
                            startService(new Intent(DefineAlarmClock.this, NotificationService.class));
                        }
                        break;
                    }
                    case 1: { //Time Interval
                        AlertDialog.Builder builder = new AlertDialog.Builder(DefineAlarmClock.this);
                        builder.setTitle(R.string.alarm_interval)
                                .setItems(R.array.alarm_interval_min, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The chosen index maps to minutes as which * 5 + 5, so
                                        // index 0 gives 5 and index 2 gives 15.
                                        sp.edit().putInt("pref_alarm_interval", (which * 5 + 5)).apply();
                                        adapter.setTextInter(view, which);
                                    }
                                });
                        builder.create().show();
                        break;
                    }
                    case 2: { //Alarm Media
                        sp.getBoolean("pref_disabledADS", false);

                        Intent intent = new Intent(DefineAlarmClock.this, AlarmMedia.class);
                        // Request code 0 is matched in onActivityResult to show the chosen sound's
                        // title.
                        startActivityForResult(intent, 0);
                        break;
                    }
                    case 3: {
                        //Vibre
                        Switch aSwitchVibre = (Switch) view.findViewById(R.id.on_sett);
                        // Position 3 toggles the switch in the row and stores its new state as
                        // pref_alarm_vibrate.
                        aSwitchVibre.setChecked(!aSwitchVibre.isChecked());
                        sp.edit().putBoolean("pref_alarm_vibrate", aSwitchVibre.isChecked()).apply();
                    }
                }
            }
        });
    }

    private void showInfo() {
        AlertDialog.Builder builder = new AlertDialog.Builder(DefineAlarmClock.this);
        builder
                .setMessage(R.string.help_info2)
                .setPositiveButton(android.R.string.ok, null);
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                // The title stays empty when no data comes back, and only an OK result updates the
                // row.
                String title = "";
                if (data != null) {
                    title = data.getStringExtra(Intent.EXTRA_TEXT);
                }
                View viewInList = listView.getAdapter().getView(2, null, listView);
                adapter.setTextMusic(viewInList, title);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All screens and the alarm services share the "PREF" file, opened in multi-process mode.
        sp = getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS);
        isDarkTheme = sp.getBoolean("pref_dark_theme", false);
        // The theme is set before setContentView so the inflated layout uses it.
        setTheme(isDarkTheme ? R.style.DarkTheme : R.style.LightTheme);
        setContentView(R.layout.activity_define_alarm);
        sp.getBoolean("pref_disabledADS", false);

        init();

        // init must have filled graphChoose, idGraph and alarmCheckList before the graph spinner
        // is set up.
        setGraphChoose(graphChoose);
        setListClickListener();  //Set alarm on, alarm interval, alarms sound

        //Будильники

        fillAlarmContent();
    }

    @Override
    protected void onResume() {
        super.onResume();

        //Также обновим список, для того, чтобы если когда поменяли, они обновились
        listView.setAdapter(adapter);

        // Both PhoneUtils calls run each time the screen resumes, after the list adapter is set
        // again.
        PhoneUtils.startAppSettIntent(DefineAlarmClock.this);
        PhoneUtils.startPowerSaverIntent(DefineAlarmClock.this);
    }
}
