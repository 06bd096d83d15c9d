package com.elvator.shiftshedule.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.elvator.shiftshedule.DbFunc;
import com.elvator.shiftshedule.MyDatabaseApplication;
import com.elvator.shiftshedule.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

class FactoryGraph3 implements  RemoteViewsService.RemoteViewsFactory {

    private Context context;
    private ArrayList<Date> cells;

    // количество дней в представлении виджета
    private static final int DAYS_COUNT = 7;// 7 дней неделя
    private Calendar calendar;
    private int widgetID; // ид виджета
    private int idGraph; // ид графика
    private DbFunc dbFunc; // бд
    private int fontColor; // цвет шрифта
    private Integer[][] tagArr; // массив тегов(выходные, командировка и тп)
    private String[][] editArr; // массив отредактированных смен
    private int firstDayStart; // номер начального дня первого периода в днях
    private int firstAddDay; // количество дней добавлений
                               //  к номеру начального дня первого периода
    private ArrayList<Integer> firstPeriodList; // список периода первого графика
    private int secondDayStart; // номер начального дня второго периода в днях
    private int secondAddDay; // количество дней добавлений
                               // к номеру начального дня второго периода
    private ArrayList<Integer> secondPeriodList; // список периода второго графика
    private boolean first; // данные из бд уже загружены
    private int firstYear;
    private SharedPreferences sp;
    private ArrayList<Integer> shiftColors; // массив цветов смен
    private  ArrayList<String> shiftNames; // массив названий смен
    private int hospitalColor; // цвет больничного
    private int restColor; // цвет выходного

    FactoryGraph3( Context context, Intent intent )
    {
        this.context = context;
        widgetID = intent.getIntExtra( AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
    }

    @Override
    public void onCreate() {

        firstPeriodList = new ArrayList<>();
        secondPeriodList =new ArrayList<>();
        cells = new ArrayList<>();
        shiftColors = new ArrayList<>();
        shiftNames = new ArrayList<>();

        // MODE_MULTI_PROCESS because this factory runs in the widget service while settings are
        // written by the app.
        sp = context.getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS);

        calendar = Calendar.getInstance();
        // The widget always shows the graph with id 4.
        idGraph = 4;
    }

    @Override
    public void onDataSetChanged() {
        dbFunc = new DbFunc((MyDatabaseApplication) context.getApplicationContext());
        fontColor = Integer.parseInt(sp.getString("pref_widget_font_color",String.valueOf(
                Color.BLACK)));//черный шрифт по умолчанию

        first=false;
        firstDayStart=0;
        secondDayStart=0;
        shiftColors.clear();
        shiftNames.clear();
        cells.clear();
        firstAddDay=0;
        secondAddDay=0;
        firstPeriodList.clear();
        secondPeriodList.clear();


        // проверка на обновление из settings
        if (sp.getBoolean("shift_info_refresh",true)){
            // проход по количеству смен
            for (int i = 0; i < sp.getInt("pref_shift_count",1);i++){

                // Legacy format: each pref_shift entry is "name" or "name;color"; it is migrated
                // into separate pref_shift_name/pref_shift_color keys and then removed.
                String[] shiftInfo = sp.getString("pref_shift"+i,"").split(";");
                String name="";
                int color=0;

                // если только объект название смены
                if (shiftInfo.length==1) {
                    name = shiftInfo[0];
                    color=0;
                }
                // если объект состоит из названия смены и цвета
                else if (shiftInfo.length==2){
                    name = shiftInfo[0];
                    color=Integer.parseInt(shiftInfo[1]);
                }

                SharedPreferences.Editor ed = sp.edit();
                ed.putString("pref_shift_name"+i,name).apply();
                ed.putInt("pref_shift_color"+i,color).apply();
                ed.remove("pref_shift"+i);
                ed.apply();
            }

            // The migration runs once; after the flag is cleared, the per-shift keys written above
            // are the only source.
            sp.edit().putBoolean("shift_info_refresh",false).apply();
        }

        int count = sp.getInt("pref_shift_count",0);

        // массив заполнений смен и цветов
        for (int i = 0; i < count; i++) {
            String name = sp.getString("pref_shift_name" + i, "");

            if (sp.getBoolean("pref_widget_shift_name", true)){
                char[] myCharArray = name.toCharArray();// в массив по буквам

                String charName="";

                // Shift names are cut to at most five characters to fit the widget cell.
                for (int j = 0; j <= 4 && j <myCharArray.length; j++){
                    charName+=String.valueOf(myCharArray[j]);
                }
                // shiftNames is filled only when names are enabled; every read of it is guarded by
                // the same preference, otherwise indexes would not line up with shiftColors.
                shiftNames.add(charName);
            }

            shiftColors.add(sp.getInt("pref_shift_color" + i, 0));
        }

        // Colors are stored as decimal strings of ARGB integers and parsed; a non-numeric value
        // throws NumberFormatException.
        restColor = Integer.parseInt(sp.getString("pref_rest_color","-2818048"));
        hospitalColor = Integer.parseInt(sp.getString("pref_hospital_color","-2818048"));

        // расчитываем первый день недели
        int firstDayWeek = 1;// воскресенье по умолчанию
        String firstDay = sp.getString("pref_first_day_week","");
        String[] weekDayName = context.getResources().getStringArray(R.array.weekday_sat);
        boolean find=false;
        for (int i = 0; i < weekDayName.length;i++){
            if(firstDay.equals(weekDayName[i])) {
                firstDayWeek = i;
                find=true;
                break;
            }
        }
        // An unmatched preference falls back to index 1, which maps to Sunday below.
        if (!find) firstDayWeek=1;
        calendar = Calendar.getInstance();


        // устанавливаем первый день недели
        switch (firstDayWeek){
            case 0: calendar.setFirstDayOfWeek(Calendar.SATURDAY);
                break;
            case 1: calendar.setFirstDayOfWeek(Calendar.SUNDAY);
                break;
            case 2: calendar.setFirstDayOfWeek(Calendar.MONDAY);
                break;
            case 3: calendar.setFirstDayOfWeek(Calendar.TUESDAY);
                break;
            case 4: calendar.setFirstDayOfWeek(Calendar.WEDNESDAY);
                break;
            case 5: calendar.setFirstDayOfWeek(Calendar.THURSDAY);
                break;
            case 6: calendar.setFirstDayOfWeek(Calendar.FRIDAY);
                break;
        }

        // заполнение массива представленимя дат с учетом первого дня недели

        // смещение текущего дня относительно первого дня недели
        int weekBeginningCell = calendar.get(Calendar.DAY_OF_WEEK) - firstDayWeek;

        // если смещение отрицательное, отступаем назад на (смещение + 7) дней
        if (weekBeginningCell < 0) {
            // Negative offset case: with Monday as first day (index 2) and today Sunday
            // (DAY_OF_WEEK 1), the offset is 1 - 2 = -1, so the calendar steps back -1 + 7 = 6
            // days to the previous Monday.
            calendar.add(Calendar.DAY_OF_MONTH, -(weekBeginningCell + 7));
        }
        else if (weekBeginningCell!=7) calendar.add(Calendar.DAY_OF_MONTH, - weekBeginningCell);

        // Fills exactly seven consecutive dates starting at the computed week start; this relies
        // on cells having been cleared above, otherwise the loop would add nothing.
        while (cells.size()< 7){
            cells.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_WEEK,1);
        }
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public int getCount() {
        return cells.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        final RemoteViews rView = new RemoteViews( context.getPackageName(),
        R.layout.item);

        rView.setTextColor(R.id.shift1_widget, fontColor);
        rView.setTextColor(R.id.shift2_widget, fontColor);

        // ячейка, соответствующая номеру позиции
        Date date = cells.get(position);
        // An empty fill-in intent makes each cell clickable with the collection's pending intent
        // template.
        final Intent clickIntent = new Intent();
        rView.setOnClickFillInIntent(R.id.content_widget, clickIntent);

        // Cloning keeps the first-day-of-week setting of the shared calendar without moving it;
        // only the clone is set to the cell date.
        Calendar calendarDate = (Calendar)calendar.clone();// календарь ячейки
        calendarDate.setTime(date);// устанавливаю дату в ячейке
        // DAY_OF_YEAR restarts at 1 in January, so a cell past the new year goes on counting from
        // the year the week's data was read for.
        int dayDate = calendarDate.get(Calendar.DAY_OF_YEAR);// номер дня в ячейке (1-366)
        int yearDate = calendarDate.get(Calendar.YEAR);// год в ячейке
        if (first && yearDate > firstYear)
            dayDate += new GregorianCalendar(firstYear, Calendar.DECEMBER, 31).get(Calendar.DAY_OF_YEAR);

        // The database is queried only once per data refresh, on the first cell rendered, using
        // that cell's day and year as the start of a DAYS_COUNT-1 range; first is reset in
        // onDataSetChanged so the next refresh reloads.
        if (!first) {
            String[][] allData;
            // получаю все данные за нужный период
            allData= dbFunc.getDataForWidget(idGraph, dayDate, DAYS_COUNT-1, yearDate);

            // расчетные данные
            firstDayStart = Integer.parseInt(allData[0][0]);// начальный день расчета 1 периода, считая с 1-го дня года
            // firstAddDay and firstPeriodList are filled only when the first period's shift list
            // is non-empty; otherwise they keep the values reset in onDataSetChanged.
            if (allData[2].length !=0) {// если 1 период существует
                firstAddDay = Integer.parseInt(allData[1][0]);// дней добавлений
                for (int i = 0; i < allData[2].length; i++)// список смен 1 периода
                    firstPeriodList.add(Integer.parseInt(allData[2][i]));
            }

            // Unlike the first period, rows 3 and 4 are read without a length check, so the
            // returned arrays must always contain at least one element there.
            secondDayStart = Integer.parseInt(allData[3][0]);// начальный день расчета 2 периода (если он есть)
            secondAddDay = Integer.parseInt(allData[4][0]);// дней добавлений
            for (int i = 0; i < allData[5].length; i++)// список смен второго периода
                secondPeriodList.add(Integer.parseInt(allData[5][i]));

            // выходные, командировка и тп
            tagArr = dbFunc.getTagArray(idGraph, yearDate, dayDate, dayDate + (DAYS_COUNT-1));
            // отредактированные смены
            editArr = dbFunc.getEditTabArray(idGraph, yearDate, dayDate, dayDate + (DAYS_COUNT-1));
            firstYear = yearDate;
            first=true;
        }

        // Views are recycled, so background and text are reset on every call before painting this
        // cell.
        rView.setInt(R.id.content_widget, "setBackgroundColor", Color.TRANSPARENT);
        rView.setInt(R.id.shift1_widget, "setBackgroundColor", Color.TRANSPARENT);
        rView.setInt(R.id.shift2_widget, "setBackgroundColor", Color.TRANSPARENT);

        rView.setTextViewText(R.id.shift1_widget, "");
        rView.setTextViewText(R.id.shift2_widget, "");

        boolean find = false;

        // закрашивание выходных/отпуска/больничного
        // если массив не пуст и дата ячейки больше или равна дате  в массиве
        if (tagArr != null && dayDate >= tagArr[0][0]) {

            for (int k = 0; k < tagArr.length; k++) {

                if (dayDate == tagArr[k][0]) {

                    // Tag type 1 takes the rest color; any other tag value takes the hospital
                    // color.
                    if (tagArr[k][1] == 1)// выходной
                        rView.setInt(R.id.content_widget, "setBackgroundColor", restColor);
                    else // больничные
                        rView.setInt(R.id.content_widget, "setBackgroundColor", hospitalColor);
                    find = true;
                }
            }
        }

        // Edited shifts are considered only when no tag matched, so a tag always wins over an edit
        // on the same day.
        if (!find && editArr != null && dayDate >= Integer.parseInt(editArr[0][0])) {

            int k = 0;
            do {

                if (dayDate == Integer.parseInt(editArr[k][0])) {

                    // первая смена встретилась
                    int shift0 = Integer.parseInt(editArr[k][2]);

                    // если на этот день две отредактированные смены, красим обе
                    if (k + 1 < editArr.length && dayDate == Integer.parseInt(editArr[k+1][0])) {

                        // вторая смена встретилась
                        int shift1 = Integer.parseInt(editArr[k + 1][2]);

                        rView.setInt(R.id.shift1_widget, "setBackgroundColor",
                                shiftColors.get(shift0));

                        rView.setInt(R.id.shift2_widget, "setBackgroundColor",
                                shiftColors.get(shift1));

                        if (sp.getBoolean("pref_widget_shift_name", true)) {
                            rView.setTextViewText(R.id.shift1_widget, shiftNames.get(shift0));
                            rView.setTextViewText(R.id.shift2_widget,  shiftNames.get(shift1));
                        }

                    }

                    // если одна смена у отредактированной
                    else if (Integer.parseInt(editArr[k][1]) == 1) {

                        // первый период задан (не равен 0)
                        if (firstDayStart != 0) {

                            // если добав дней первого периода попадает на пределы первого
                            // перайида, либо начало дн. второго периода равно нулю
                            if (firstAddDay + dayDate >= firstDayStart
                                    && (secondAddDay + dayDate < secondDayStart
                                    || secondDayStart == 0)) {

                                // берем цвет первого периода
                                int dayPosition =
                                        (firstAddDay + dayDate - firstDayStart) % firstPeriodList.size();

                                rView.setInt(R.id.shift1_widget, "setBackgroundColor",
                                        shiftColors.get(firstPeriodList.get(dayPosition)));

                                if (sp.getBoolean("pref_widget_shift_name", true)) {
                                    rView.setTextViewText(R.id.shift1_widget,
                                            shiftNames.get(firstPeriodList.get(dayPosition)));
                                }

                            }

                            // если большая позиция дня относительно всего и нач второго периода
                            else if (secondDayStart != 0 && secondAddDay + dayDate >= secondDayStart) {

                                // берем цвет второго периода
                                int dayPosition = (secondAddDay + dayDate - secondDayStart) % secondPeriodList.size();

                                rView.setInt(R.id.shift1_widget, "setBackgroundColor",
                                        shiftColors.get(secondPeriodList.get(dayPosition)));

                                if (sp.getBoolean("pref_widget_shift_name", true)) {
                                    rView.setTextViewText(R.id.shift1_widget,
                                            shiftNames.get(secondPeriodList.get(dayPosition)));
                                }

                            }

                        }

                        // первого периода нет, день попадает во второй период
                        else if (secondDayStart != 0 && secondAddDay+dayDate>=secondDayStart) {

                            // берем цвет второго периода
                            int dayPosition = (secondAddDay + dayDate - secondDayStart) % secondPeriodList.size();

                            rView.setInt(R.id.shift1_widget, "setBackgroundColor",
                                    shiftColors.get(secondPeriodList.get(dayPosition)));

                            if (sp.getBoolean("pref_widget_shift_name", true)) {
                                rView.setTextViewText(R.id.shift1_widget,
                                        shiftNames.get(secondPeriodList.get(dayPosition)));
                            }
                        }

                        rView.setInt(R.id.shift2_widget, "setBackgroundColor",
                                shiftColors.get(shift0));

                        if (sp.getBoolean("pref_widget_shift_name", true)) {
                            rView.setTextViewText(R.id.shift2_widget, shiftNames.get(shift0));
                        }

                    } else { // либо смена на этот день весь день
                        rView.setInt(R.id.content_widget, "setBackgroundColor",
                                shiftColors.get(shift0));

                        if (sp.getBoolean("pref_widget_shift_name", true)) {
                            rView.setTextViewText(R.id.shift2_widget, shiftNames.get(shift0));
                        }
                    }

                    // Setting find ends the do-while after the first matching row and keeps the
                    // regular schedule below from repainting the cell.
                    find = true;

                }

                k++;

            } while (k < editArr.length && !find); // цикл пока длина массива

        }

        // если день не найден ни в отредактированных сменах, ни в тегах
        if (!find) {

            // первый период задан (не равен 0)
            if (firstDayStart != 0) {

                // если добав дней первого периода попадает на пределы первого
                // перайида, либо начало дн. второго периода равно нулю
                if (firstAddDay + dayDate >= firstDayStart
                        && (secondAddDay + dayDate < secondDayStart
                        || secondDayStart == 0)) {

                    // берем цвет первого периода
                    int dayPosition =
                            (firstAddDay + dayDate - firstDayStart) % firstPeriodList.size();

                    rView.setInt(R.id.content_widget, "setBackgroundColor",
                            shiftColors.get(firstPeriodList.get(dayPosition)));

                    if (sp.getBoolean("pref_widget_shift_name", true)) {
                        rView.setTextViewText(R.id.shift2_widget,
                                shiftNames.get(firstPeriodList.get(dayPosition)));
                    }

                }

                // если большая позиция дня относительно всего и нач второго периода
                else if (secondDayStart != 0 && secondAddDay + dayDate >= secondDayStart) {

                    // берем цвет второго периода
                    int dayPosition = (secondAddDay + dayDate - secondDayStart) % secondPeriodList.size();

                    rView.setInt(R.id.content_widget, "setBackgroundColor",
                            shiftColors.get(secondPeriodList.get(dayPosition)));

                    if (sp.getBoolean("pref_widget_shift_name", true)) {
                        rView.setTextViewText(R.id.shift2_widget,
                                shiftNames.get(secondPeriodList.get(dayPosition)));
                    }

                }

            }

            // первого периода нет, день попадает во второй период
            else if (secondDayStart != 0 && secondAddDay+dayDate>=secondDayStart) {

                // берем цвет второго периода
                int dayPosition = (secondAddDay + dayDate - secondDayStart) % secondPeriodList.size();

                rView.setInt(R.id.content_widget, "setBackgroundColor",
                        shiftColors.get(secondPeriodList.get(dayPosition)));

                if (sp.getBoolean("pref_widget_shift_name", true)) {
                    rView.setTextViewText(R.id.shift2_widget,
                            shiftNames.get(secondPeriodList.get(dayPosition)));
                }
            }

        }

        return rView;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Null uses the default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions; all seven cells share one layout.
        return true;
    }
}
