/*
 * Builds per-day schedule tables for one graph over a run of days, given as a start day-of-year, a
 * day count and a year, by reading the SQLite tables for rest periods, edited days, cyclical
 * patterns and pay edits. setDaysInfo allocates arrays indexed [row][day column] and runs
 * calcData, which calls restPeriod, editPeriod, period and, when statistics are on, salaryPeriod
 * once for each calendar-year slice of the range. Rest days are written unconditionally, while
 * type-0 edits and cycle days only fill still-empty row-0 cells, so rest beats edits and edits
 * beat cycles; salaryPeriod runs last and overwrites salary. If setSalaryData was called
 * beforehand, each filled day also gets total, night and evening hours and pay from a Salary
 * object. setIsLastData, when used, must precede setDaysInfo to switch to a single-day mode that
 * also collects the latest cycle's rows, and callers read the results through getters.
 */
package com.elvator.shiftshedule;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * One instance serves one graph id, and each setDaysInfo call replaces the day fields and arrays,
 * so the same object can be reused for successive ranges.
 */
public class DataList {
    /**
     * Graph id used as the id_graph filter in every query except getNotes, which takes its own id
     * argument.
     */
    private int idGraph;
    /**
     * Statistics flag: gates allocation of the hour, pay and break arrays, the break columns
     * copied from cycles and edits, and the pay_edit_tab pass; when false those arrays stay null.
     */
    private boolean isStat;
    /**
     * Turned on only by setSalaryData; while false no hour or pay value is computed and salaryObj
     * may be null.
     */
    private boolean isCalcHours;
    private SQLiteDatabase db;
    private Integer idCircle1, idCircle2;//id циклов в таблице цикл
    private int day, year;//дата с которой создать таблицы
    private int dayStart1, addDay1, dayStart2, addDay2;//дата начала цикла
    private ArrayList<Integer> periodList1, periodList2;//массив периодичности
    private ArrayList<String> hourList1, hourList2;//массив количества часов
    private ArrayList<String> startList1, startList2;//массив начала смены
    private ArrayList<String> endList1, endList2;//массив конца смены
    private ArrayList<String> breakHourList1, breakHourList2;//массив времени перерыва
    private int lastDay;//последний день периода
    /**
     * Added to day-of-year minus day to form the array column, so after a year wrap the new year's
     * days continue in the columns after the old year's.
     */
    private int dop = 0; //количество дней из другого года
    /**
     * Row 0 holds the main value per day: restPeriod stores -3 for tag 0 or -2 for any other tag,
     * cycles and type-0 edits store their shift; row 1 only receives type-1 edits. Null means
     * nothing has set the cell yet.
     */
    private Integer[][] shifts;//массив смен
    /**
     * Per-day share of a rest period's pay, written only in row 0 by restPeriod.
     */
    private Double[][] salaryRest;
    private String[][] workHour;//массив отработанных часов
    private String[][] startHour;//массив времени начала работы
    private String[][] endHour;//массив времени конца работы
    private String[][] breakHour;//массив времени перерыва
    /**
     * Filled only when both isStat and isCalcHours are set; the night and evening values come from
     * the Salary calcHours variants.
     */
    private Integer[][] hours, eveningHours, nightHours;//количество отработанных часов
    /**
     * Taken from getSumDopl as [salary, evening, night]; salary may later be overwritten by
     * salaryPeriod.
     */
    private Double[][] salary, eveningDopl, nightDopl;
    /**
     * Indexed by shift number; filled by calcShiftTimes and null until it runs.
     */
    private String[] shiftHourArr;
    private String[] shiftStartArr;
    private String[] shiftEndArr;
    private String[] shiftBreakArr;
    /**
     * Single-day mode set by setIsLastData: setDaysInfo then treats the range as its start day
     * only, circleId skips cycle 1, and with moveHours the previous-day hour variant is used.
     */
    private boolean isLastData;
    /**
     * Created only by setIsLastData; gets one entry per cycle_info_tab row of cycle 2 (shift, work
     * hour, start, end, break) when isStat is set and moveHours is not.
     */
    private ArrayList<String[]> periodData;
    private Salary salaryObj;
    /**
     * Copied from setSalaryData; selects the calcHoursLastDay or calcHoursPrevDay variants and
     * where the total hours come from.
     */
    private boolean moveHours;

    /**
     * Only stores flags and takes the application's shared database connection; nothing is read
     * from the database until setDaysInfo.
     */
    public DataList(int id_graph, boolean isStat){
        idGraph = id_graph;
        this.isStat = isStat;
        isCalcHours = false;
        db = MyDatabaseApplication.getConnection();
        isLastData = false;
        moveHours = false;
    }

    /**
     * Each loop pass handles the part of the range inside one calendar year and then moves day,
     * lastDay and year on to the next year. Example in a 365-day year: day 360 with lastDay 369
     * gives a first pass over days 360..365 into columns 0..5, then a second pass over days 1..4
     * of the next year into columns 6..9.
     */
    private void calcData(){//расчет данных для таблиц
        // Reset so the first slice starts at column 0.
        dop = 0;
        int lastDayDop;
        boolean isNeedMore;//нужно ли запускать метод еще раз (когда в последнем году декабрь)
        do {
            int yearDayCount = 365;
            // A year counts as leap when divisible by 4; circleId and restPeriod use the same
            // rule, so their day counts agree with this split.
            if (year % 4 == 0) yearDayCount = 366;//если текущий год високосный
            // With lastDay 369 in a 365-day year, lastDayDop becomes 4 and this pass stops at day
            // 365.
            if (lastDay > yearDayCount) {//если день конца больше, чем в году, то оставшиеся дни счет уже в другом году
                lastDayDop = lastDay - yearDayCount;
                lastDay = yearDayCount;//делает последний день декабря последним
            }
            else lastDayDop = 0;
            // The order matters: restPeriod writes first and unconditionally, editPeriod and
            // period only fill empty row-0 cells, and salaryPeriod overrides salary after hours
            // and pay are computed.
            restPeriod();
            editPeriod();//данные из редактируемых пользователем (переопределяет данные из цикла)
            period();//заполняет данные циклическими графиками
            if(isStat) salaryPeriod();
            if (lastDayDop != 0){//если есть дни в новом году
                isNeedMore = true;
                // dop becomes the count of columns already used, e.g. days 360 to 365 give 6, so
                // the next year's day 1 lands in column (6 + 1) - 1 = 6.
                dop = lastDay - day + 1;//первый день следующего года = количеству дней текущего года от начала отсчета
                day = 1;//день начала в следующем году считаем с первого
                lastDay = lastDayDop;//последний день = количеству дней от начала года, которые не вошли в прошлый
                year += 1;
            }
            else isNeedMore = false;
        }
        while(isNeedMore);
    }

    /**
     * The last row of the result becomes cycle 2 and, outside single-day mode, the row before it
     * becomes cycle 1. addDay counts the days from the start of the cycle's year to the start of
     * the current year, so itDay + addDay is on the cycle's own day scale: a cycle from a previous
     * 365-day year gives addDay 365. If no row matches, the idCircle and dayStart fields keep
     * their previous values.
     */
    private void circleId(){//определение id циклов в таблице цикл
        // Matches this graph's cycles that start in an earlier year, or in this year on or before
        // lastDay; no ORDER BY is passed, so the positions used below follow the row order SQLite
        // returns.
        Cursor circleCursor = db.query("cyclical_graphics_tab", new String[]{"_id", "day", "year"}, "id_graph = ? AND ((year < ?) OR (year = ? AND day <= ?))", new String[] {String.valueOf(idGraph), String.valueOf(year), String.valueOf(year), String.valueOf(lastDay)}, null, null, null);
        if (circleCursor.moveToLast()){//ищет ближайший справа цикл
            //каждому айди цикла соответствует дата начала
            idCircle2 = getIntData(circleCursor, "_id");
            dayStart2 = getIntData(circleCursor, "day");
            addDay2 = 0;
            int yearCircle = getIntData(circleCursor, "year");
            if (yearCircle < year) {
                // Adds the length of each year from the cycle's year up to, but not including, the
                // current year.
                for (int i = 0; i < year - yearCircle; i++) {
                    int yearDayCount = 365;
                    if ((yearCircle + i) % 4 == 0) yearDayCount = 366;
                    addDay2 += yearDayCount;
                }
            }
            // In single-day mode only the latest cycle is needed.
            if(!isLastData) {
                if (circleCursor.moveToPrevious()) {
                    idCircle1 = getIntData(circleCursor, "_id");//ищет ближайший слева цикл
                    dayStart1 = getIntData(circleCursor, "day");
                    addDay1 = 0;
                    int yearCircle1 = getIntData(circleCursor, "year");
                    if (yearCircle1 < year) {
                        for (int i = 0; i < year - yearCircle1; i++) {
                            int yearDayCount = 365;
                            if ((yearCircle1 + i) % 4 == 0)
                                yearDayCount = 366;
                            addDay1 += yearDayCount;
                        }
                    }
                }
            }
        }

        circleCursor.close();
    }

    /**
     * Edited days for the slice come ordered by day and then shift_type. A type-0 edit lands only
     * in an empty row-0 cell, so a rest day already written by restPeriod keeps its value, while a
     * type-1 edit always fills row 1. Each landed edit gets its hours and pay computed the same
     * way period does for cycle days.
     */
    private void editPeriod(){//вставка пользовательских измененных дней
        String[] columnArr = new String[]{"day", "shift_type", "shift", "work_hour", "work_start", "work_end", "break_hour"};
        Cursor editCursor = db.query("edit_tab", columnArr, "id_graph = ? AND year = ? AND day >= ? AND day <= ?", new String[] {String.valueOf(idGraph), String.valueOf(year), String.valueOf(day), String.valueOf(lastDay)}, null, null, "day ASC, shift_type ASC");
        if (editCursor.moveToFirst()){
            do{//пока не закончатся все дни за период
                int shiftType = getIntData(editCursor, "shift_type");
                int dayF = getIntData(editCursor, "day");
                // Column of the edited day: with dop 6 and day 1, an edit on day 3 goes to column
                // 8.
                int currentDay = (dop + dayF) - day;//номер дня
                if((shiftType == 0 && shifts[0][currentDay] == null)||(shiftType == 1)) {//массив заполняется либо отсутствующими значениями, либо состоянием дня вне смены
                    shifts[shiftType][currentDay] = getIntData(editCursor, "shift");//в соответствующем столбце массива записывается тип влияния дня и сама смена
                    workHour[shiftType][currentDay] = getStrData(editCursor, "work_hour");//массив времени отработанных часов
                    startHour[shiftType][currentDay] = getStrData(editCursor, "work_start");
                    endHour[shiftType][currentDay] = getStrData(editCursor, "work_end");
                    if (isStat) {
                        breakHour[shiftType][currentDay] = getStrData(editCursor, "break_hour");
                        if (isCalcHours) {
                            // Start and end times drive the night and evening split; without them
                            // both are set to zero.
                            if (startHour[shiftType][currentDay] != null && !startHour[shiftType][currentDay].isEmpty() && !endHour[shiftType][currentDay].isEmpty()) {
                                int[] hoursArr;
                                // calcHoursLastDay is used for the slice's last day with moveHours
                                // outside single-day mode, calcHoursPrevDay in single-day mode
                                // with moveHours, and plain calcHours otherwise.
                                if (!isLastData && dayF == lastDay && moveHours) hoursArr = salaryObj.calcHoursLastDay(startHour[shiftType][currentDay], endHour[shiftType][currentDay], breakHour[shiftType][currentDay]);
                                else if (isLastData && moveHours) hoursArr = salaryObj.calcHoursPrevDay(startHour[shiftType][currentDay], endHour[shiftType][currentDay], breakHour[shiftType][currentDay]);
                                else hoursArr = salaryObj.calcHours(startHour[shiftType][currentDay], endHour[shiftType][currentDay], breakHour[shiftType][currentDay]);
                                // Only with moveHours, and only on the slice's last day or in
                                // single-day mode, does the total come from hoursArr[0]; otherwise
                                // it is parsed from the work_hour text.
                                if ((isLastData || (dayF == lastDay))&& moveHours) hours[shiftType][currentDay] = hoursArr[0];
                                else hours[shiftType][currentDay] = salaryObj.calcHours(workHour[shiftType][currentDay]);
                                // hoursArr is read as [total, night, evening], whereas getSumDopl
                                // below returns [salary, evening, night]; the two index orders
                                // differ.
                                nightHours[shiftType][currentDay] = hoursArr[1];
                                eveningHours[shiftType][currentDay] = hoursArr[2];
                            }
                            else {
                                // In single-day mode with moveHours, a day without start and end
                                // times counts zero hours.
                                if(isLastData && moveHours) hours[shiftType][currentDay] = 0;
                                else hours[shiftType][currentDay] = salaryObj.calcHours(workHour[shiftType][currentDay]);
                                nightHours[shiftType][currentDay] = 0;
                                eveningHours[shiftType][currentDay] = 0;
                            }
                            // Pay is computed from the shift value and the three hour counts, with
                            // the same mode flags passed through.
                            double[] doplArr = salaryObj.getSumDopl(shifts[shiftType][currentDay], hours[shiftType][currentDay], nightHours[shiftType][currentDay], eveningHours[shiftType][currentDay], isLastData, moveHours);
                            salary[shiftType][currentDay] = doplArr[0];
                            eveningDopl[shiftType][currentDay] = doplArr[1];
                            nightDopl[shiftType][currentDay] = doplArr[2];
                        }
                    }
                }
            }
            while(editCursor.moveToNext());
        }
        editCursor.close();
    }

    /**
     * These helpers look columns up by name, so a column must be in the query's projection;
     * restPeriod passes a null projection to get every column.
     */
    private double getDoubleData(Cursor cursor, String columnName) {
        return cursor.getDouble(cursor.getColumnIndex(columnName));
    }

    private int getIntData(Cursor cursor, String columnName) {
        return cursor.getInt(cursor.getColumnIndex(columnName));
    }

    private String getStrData(Cursor cursor, String columnName) {
        return cursor.getString(cursor.getColumnIndex(columnName));
    }

    /**
     * Walks every day of the slice and fills empty row-0 cells from the repeating pattern of cycle
     * 1 or cycle 2, whichever applies to that day, adding hours and pay when enabled.
     */
    private void period(){//вставка данных циклической таблицы
        circleId();//находим два цикла для вставки в данный период
        periodList();//список периодичности
        for (int itDay = day; itDay <= lastDay; itDay++) {//пока не дошли до конца
            int currentDay = (dop + itDay) - day;//для корректного нумерования дней при переходе на другой год
            // dayStart 0 means no cycle was found, since days of the year start at 1.
            if (dayStart1 != 0){//цикл 1
                // Cycle 1 applies to days before cycle 2's start, or to all days when there is no
                // cycle 2.
                if (itDay + addDay2 < dayStart2 || dayStart2 == 0){//если день меньше дня начала второго цикла
                    if (itDay + addDay1 < dayStart1) continue;//если день меньше начала первого цикла
                    // Example: cycle 1 starting on day 10 with a 5-day pattern gives day 23 a
                    // difDay of 13 and pattern position 3.
                    int difDay = itDay + addDay1 - dayStart1;//расчет количества дней от начала цикла
                    int circleDay = difDay % periodList1.size();//период для текущего дня
                    // Rest days and type-0 edits already in the cell are kept.
                    if (shifts[0][currentDay] == null){//если ячейка пустая
                        shifts[0][currentDay] = periodList1.get(circleDay);//записывается этот день
                        workHour[0][currentDay] = hourList1.get(circleDay);//массив отработанных часов
                        startHour[0][currentDay] = startList1.get(circleDay);
                        endHour[0][currentDay] = endList1.get(circleDay);
                        if (isStat) {
                            breakHour[0][currentDay] = breakHourList1.get(circleDay);
                            if (isCalcHours) {
                                // Hours and pay follow the same three-way choice as in editPeriod.
                                if (!startHour[0][currentDay].isEmpty() && !endHour[0][currentDay].isEmpty()) {
                                    int[] hoursArr;
                                    if (!isLastData && itDay == lastDay && moveHours) hoursArr = salaryObj.calcHoursLastDay(startHour[0][currentDay], endHour[0][currentDay], breakHour[0][currentDay]);
                                    else if (isLastData && moveHours) hoursArr = salaryObj.calcHoursPrevDay(startHour[0][currentDay], endHour[0][currentDay], breakHour[0][currentDay]);
                                    else hoursArr = salaryObj.calcHours(startHour[0][currentDay], endHour[0][currentDay], breakHour[0][currentDay]);
                                    if ((isLastData || (itDay == lastDay))&& moveHours) hours[0][currentDay] = hoursArr[0];
                                    else hours[0][currentDay] = salaryObj.calcHours(workHour[0][currentDay]);
                                    nightHours[0][currentDay] = hoursArr[1];
                                    eveningHours[0][currentDay] = hoursArr[2];
                                } else {
                                    if (isLastData && moveHours) hours[0][currentDay] = 0;
                                    else hours[0][currentDay] = salaryObj.calcHours(workHour[0][currentDay]);
                                    nightHours[0][currentDay] = 0;
                                    eveningHours[0][currentDay] = 0;
                                }
                                double[] doplArr = salaryObj.getSumDopl(shifts[0][currentDay], hours[0][currentDay], nightHours[0][currentDay], eveningHours[0][currentDay], isLastData, moveHours);
                                salary[0][currentDay] = doplArr[0];
                                eveningDopl[0][currentDay] = doplArr[1];
                                nightDopl[0][currentDay] = doplArr[2];
                            }
                        }
                    }
                    // Keeps a day handled by cycle 1 from falling through to the cycle 2 branch.
                    continue;
                }
            }
            // Reached for days on or after cycle 2's start, and for every day when there is no
            // cycle 1.
            if (dayStart2 != 0) {//цикл 2
                if (itDay + addDay2 < dayStart2) continue;
                int difDay = itDay + addDay2 - dayStart2;
                // Position in cycle 2's pattern, counted from its start on the same year-adjusted
                // scale.
                int circleDay = difDay % periodList2.size();
                if (shifts[0][currentDay] == null) {
                    shifts[0][currentDay] = periodList2.get(circleDay);
                    workHour[0][currentDay] = hourList2.get(circleDay);//массив отработанных часов
                    startHour[0][currentDay] = startList2.get(circleDay);
                    endHour[0][currentDay] = endList2.get(circleDay);
                    if (isStat) {
                        breakHour[0][currentDay] = breakHourList2.get(circleDay);
                        if (isCalcHours) {
                            if (!startHour[0][currentDay].isEmpty() && !endHour[0][currentDay].isEmpty()) {
                                int[] hoursArr;
                                // Same hour and pay steps as for cycle 1.
                                if (!isLastData && itDay == lastDay && moveHours) hoursArr = salaryObj.calcHoursLastDay(startHour[0][currentDay], endHour[0][currentDay], breakHour[0][currentDay]);
                                else if (isLastData && moveHours) hoursArr = salaryObj.calcHoursPrevDay(startHour[0][currentDay], endHour[0][currentDay], breakHour[0][currentDay]);
                                else hoursArr = salaryObj.calcHours(startHour[0][currentDay], endHour[0][currentDay], breakHour[0][currentDay]);
                                if ((isLastData || (itDay == lastDay))&& moveHours) hours[0][currentDay] = hoursArr[0];
                                else hours[0][currentDay] = salaryObj.calcHours(workHour[0][currentDay]);
                                nightHours[0][currentDay] = hoursArr[1];
                                eveningHours[0][currentDay] = hoursArr[2];
                            } else {
                                if (isLastData && moveHours) hours[0][currentDay] = 0;
                                else hours[0][currentDay] = salaryObj.calcHours(workHour[0][currentDay]);
                                nightHours[0][currentDay] = 0;
                                eveningHours[0][currentDay] = 0;
                            }
                            double[] doplArr = salaryObj.getSumDopl(shifts[0][currentDay], hours[0][currentDay], nightHours[0][currentDay], eveningHours[0][currentDay], isLastData, moveHours);
                            salary[0][currentDay] = doplArr[0];
                            eveningDopl[0][currentDay] = doplArr[1];
                            nightDopl[0][currentDay] = doplArr[2];
                        }
                    }
                }
            }
        }
    }

    /**
     * Expands each cycle_info_tab row into day_count consecutive entries, so the list index is the
     * day within the pattern: rows (A, 2) and (B, 3) give A, A, B, B, B, a 5-day pattern.
     */
    private void periodList(){//формирование массивов циклов
        String[] columnArr = new String[]{"shift", "day_count", "work_hour", "work_start", "work_end", "break_hour"};
        // Cycle 1's lists are rebuilt only outside single-day mode and only when a cycle 1 id is
        // set.
        if(!isLastData && idCircle1 != null) {
            periodList1 = new ArrayList<>();
            hourList1 = new ArrayList<>();
            startList1 = new ArrayList<>();
            endList1 = new ArrayList<>();
            breakHourList1 = new ArrayList<>();
            Cursor periodCursor = db.query("cycle_info_tab", columnArr, "id_cycle = ?", new String[]{String.valueOf(idCircle1)}, null, null, null);
            periodCursor.moveToFirst();
            do {
                // A row with day_count 0 adds nothing to the pattern.
                for (int it = 0; it < getIntData(periodCursor, "day_count"); it++) {
                    periodList1.add(getIntData(periodCursor, "shift"));
                    hourList1.add(getStrData(periodCursor, "work_hour"));
                    startList1.add(getStrData(periodCursor, "work_start"));
                    endList1.add(getStrData(periodCursor, "work_end"));
                    // Break lists are filled only with statistics on, matching the only place they
                    // are read.
                    if(isStat)
                        breakHourList1.add(getStrData(periodCursor, "break_hour"));
                }
            } while (periodCursor.moveToNext());
            periodCursor.close();
        }
        if (idCircle2 != null) {
            periodList2 = new ArrayList<>();
            hourList2 = new ArrayList<>();
            startList2 = new ArrayList<>();
            endList2 = new ArrayList<>();
            breakHourList2 = new ArrayList<>();
            Cursor periodCursor = db.query("cycle_info_tab", columnArr, "id_cycle = ?", new String[]{String.valueOf(idCircle2)}, null, null, null);
            if (periodCursor.moveToFirst()) {
                do {
                    for (int it = 0; it < getIntData(periodCursor, "day_count"); it++) {
                        periodList2.add(getIntData(periodCursor, "shift"));
                        hourList2.add(getStrData(periodCursor, "work_hour"));
                        startList2.add(getStrData(periodCursor, "work_start"));
                        endList2.add(getStrData(periodCursor, "work_end"));
                        if (isStat)
                            breakHourList2.add(getStrData(periodCursor, "break_hour"));
                    }
                    // In single-day statistics mode without moveHours, each raw row of cycle 2 is
                    // also kept once, not repeated by day_count.
                    if(isStat && isLastData && !moveHours) {
                        String[] periodRowArr = new String[]{String.valueOf(getIntData(periodCursor, "shift")), getStrData(periodCursor, "work_hour"), getStrData(periodCursor, "work_start"), getStrData(periodCursor, "work_end"), getStrData(periodCursor, "break_hour")};
                        periodData.add(periodRowArr);
                    }
                } while (periodCursor.moveToNext());
            }
            periodCursor.close();
        }
    }

    /**
     * Marks every day of the slice that falls in a stored rest period and spreads the period's pay
     * evenly over all of its days. The four branches cover a period inside this year, one that
     * began earlier and ends this year, one that starts this year and ends later, and one that
     * covers the whole year.
     */
    private void restPeriod(){//вставка пользовательских ограниченных дней
        String FIRST_YEAR = "first_year";
        String FIRST_DAY = "first_day";
        String END_YEAR = "end_year";
        String END_DAY = "end_day";
        String TAG = "tag";
        String PAY = "pay";

        // Selects rest periods overlapping [day, lastDay] of this year: same-year periods inside,
        // ending inside, starting inside or covering the slice, plus periods that span, end in or
        // start in this year. The 25 placeholders must match whereArgs one to one, in order.
        String whereClause = "id_graph = ? AND ((first_year = ? AND end_year = ? AND ((first_day >= ? AND first_day <= ? AND end_day >= ? AND end_day <= ?) OR (first_day < ? AND end_day >= ? AND end_day <= ?) OR (first_day >= ? AND first_day <= ? AND end_day >= ?) OR (first_day < ? AND end_day > ?))) OR (first_year < ? AND end_year > ?) OR (first_year < ? AND end_year = ? AND (end_day >= ? OR end_day >= ?)) OR (first_year = ? AND end_year > ? AND (first_day <= ? OR first_day <= ?)))";
        String[] columnArr = null;
        String[] whereArgs = new String[] {String.valueOf(idGraph), String.valueOf(year), String.valueOf(year), String.valueOf(day), String.valueOf(lastDay), String.valueOf(day), String.valueOf(lastDay), String.valueOf(day), String.valueOf(day), String.valueOf(lastDay), String.valueOf(day), String.valueOf(lastDay), String.valueOf(lastDay), String.valueOf(day), String.valueOf(lastDay), String.valueOf(year), String.valueOf(year),  String.valueOf(year), String.valueOf(year), String.valueOf(day), String.valueOf(lastDay), String.valueOf(year), String.valueOf(year), String.valueOf(day), String.valueOf(lastDay)};
        String groupBy = null;
        String having = null;
        String orderBy = "first_year ASC, first_day ASC";

        Cursor restDayCursor = db.query("rest_tab", columnArr, whereClause, whereArgs, groupBy, having, orderBy);

        if (restDayCursor.moveToFirst()){//если есть данные
            do{//пока не закончатся все данные
                int firstYear = getIntData(restDayCursor, FIRST_YEAR);
                int firstDay = getIntData(restDayCursor, FIRST_DAY);
                int endYear = getIntData(restDayCursor, END_YEAR);
                int endDay = getIntData(restDayCursor, END_DAY);
                int tag = getIntData(restDayCursor, TAG);
                int pay = getIntData(restDayCursor, PAY);

                // Both ends lie in this year, so only days from firstDay to endDay are marked.
                if (firstYear == endYear && firstYear == year){//начало и конец в текущем году
                    if(pay != 0) {
                        // Inclusive count: a period from day 10 to day 14 is paid over 5 days.
                        int payCount = endDay - firstDay + 1;//количество дней за которые нужно заплатить
                        // pay is the total for the whole period, so days outside this slice still
                        // count in the divisor.
                        double payFor1 = pay / (payCount * 1.0);//плата за 1 день
                        for (int it = day; it <= lastDay; it++) {
                            if(it < firstDay || it > endDay) continue;
                            int currentDay = (dop + it) - day;//для корректного нумерования дней при переходе на другой год
                            // Written without checking the cell; rows come sorted by start, so
                            // where periods overlap, the later-starting one is what remains.
                            shifts[0][currentDay] = tag == 0 ? -3 : -2;
                            salaryRest[0][currentDay] = payFor1;
                        }
                    }
                    else{
                        for (int it = day; it <= lastDay; it++) {
                            if(it < firstDay || it > endDay) continue;
                            int currentDay = (dop + it) - day;//для корректного нумерования дней при переходе на другой год
                            shifts[0][currentDay] = tag == 0 ? -3 : -2;
                            salaryRest[0][currentDay] = 0.0;
                        }
                    }
                }
                else if (firstYear < year && endYear == year){//начало вне текущего года
                    if(pay != 0) {
                        int payCount = 0;
                        int yearFirst;
                        // Days left in the start year after firstDay; the +1 below includes
                        // firstDay itself.
                        if (firstYear % 4 == 0) yearFirst = 366 - firstDay;//остаток дней первого года
                        else yearFirst = 365 - firstDay;//считается с учетом того, включается день начала в счет
                        payCount += yearFirst + 1;
                        int yearI = firstYear;
                        // Adds each full year strictly between the start year and the current
                        // year.
                        while (++yearI != year) {//пока не дошли до текущего года повторяем
                            if (yearI % 4 == 0) payCount += 366;
                            else payCount += 365;
                        }
                        // Example: start on day 360 of a 365-day year, end on day 5 of the next: 5
                        // + 1 + 5 = 11 days, so a pay of 1100 gives 100 per day.
                        payCount += endDay;
                        double payFor1 = pay / (payCount * 1.0);//плата за 1 день

                        for (int it = day; it <= lastDay; it++) {
                            // The period began in an earlier year, so every slice day up to endDay
                            // is covered.
                            if(it > endDay) continue;
                            int currentDay = (dop + it) - day;//для корректного нумерования дней при переходе на другой год
                            shifts[0][currentDay] = tag == 0 ? -3 : -2;
                            salaryRest[0][currentDay] = payFor1;
                        }
                    }
                    else{
                        for (int it = day; it <= lastDay; it++) {
                            if(it > endDay) continue;
                            int currentDay = (dop + it) - day;//для корректного нумерования дней при переходе на другой год
                            shifts[0][currentDay] = tag == 0 ? -3 : -2;
                            salaryRest[0][currentDay] = 0.0;
                        }
                    }
                }
                else if (firstYear == year && endYear > year){//конец в другом году
                    // Same day count as the branch above, but counted up to endYear instead of the
                    // current year.
                    if(pay != 0) {
                        int payCount = 0;

                        int yearFirst;
                        if (firstYear % 4 == 0) yearFirst = 366 - firstDay;//остаток дней первого года
                        else yearFirst = 365 - firstDay;//включается день начала
                        payCount += yearFirst + 1;
                        int yearI = firstYear;
                        while (++yearI != endYear) {//пока не дошли до года конца повторяем
                            if (yearI % 4 == 0) payCount += 366;
                            else payCount += 365;
                        }
                        payCount += endDay;
                        double payFor1 = pay / (payCount * 1.0);//плата за 1 день

                        for (int it = day; it <= lastDay; it++) {
                            // The period runs past the year end, so every slice day from firstDay
                            // on is covered.
                            if(it < firstDay) continue;
                            int currentDay = (dop + it) - day;//для корректного нумерования дней при переходе на другой год
                            shifts[0][currentDay] = tag == 0 ? -3 : -2;
                            salaryRest[0][currentDay] = payFor1;
                        }
                    }
                    else{
                        for (int it = day; it <= lastDay; it++) {
                            if(it < firstDay) continue;
                            int currentDay = (dop + it) - day;//для корректного нумерования дней при переходе на другой год
                            shifts[0][currentDay] = tag == 0 ? -3 : -2;
                            salaryRest[0][currentDay] = 0.0;
                        }
                    }
                }
                else if (firstYear < year && endYear > year){//начало и конец в другом году
                    // The whole year lies inside the period, so the per-day pay is computed over
                    // the full period and every slice day is marked.
                    if(pay != 0) {
                        int payCount = 0;

                        int yearFirst;
                        if (firstYear % 4 == 0) yearFirst = 366 - firstDay;//остаток дней первого года
                        else yearFirst = 365 - firstDay;//включается день начала
                        payCount += yearFirst + 1;
                        int yearI = firstYear;
                        while (++yearI != endYear) {//пока не дошел до года конца повторяем
                            if (yearI % 4 == 0) payCount += 366;
                            else payCount += 365;
                        }
                        payCount += endDay;
                        double payFor1 = pay / (payCount * 1.0);//плата за 1 день

                        for (int it = day; it <= lastDay; it++) {
                            int currentDay = (dop + it) - day;
                            shifts[0][currentDay] = tag == 0 ? -3 : -2;
                            salaryRest[0][currentDay] = payFor1;
                        }
                    }
                    else{
                        for (int it = day; it <= lastDay; it++) {
                            int currentDay = (dop + it) - day;
                            shifts[0][currentDay] = tag == 0 ? -3 : -2;
                            salaryRest[0][currentDay] = 0.0;
                        }
                    }
                }
            }
            while(restDayCursor.moveToNext());
        }
        restDayCursor.close();
    }

    /**
     * Replaces salary with the pay stored in pay_edit_tab for days in the slice, in the row given
     * by shift_type; it runs after period and editPeriod, so these values win.
     */
    private void salaryPeriod(){
        String DAY = "day";
        String SHIFT_TYPE = "shift_type";
        String PAY = "pay";

        String whereClause = "id_graph = ? AND year = ? AND day >= ? AND day <= ?";
        String[] whereArgs = new String[] {String.valueOf(idGraph), String.valueOf(year), String.valueOf(day), String.valueOf(lastDay)};
        String[] columnArr = new String[] {DAY, SHIFT_TYPE, PAY};
        String orderBy = "day";

        Cursor editPaySalary = db.query("pay_edit_tab", columnArr, whereClause, whereArgs, null, null, orderBy);
        if (editPaySalary.moveToFirst()){
            do{//пока не закончатся все данные
                int shiftType = getIntData(editPaySalary, SHIFT_TYPE);
                int dayF = getIntData(editPaySalary, DAY);
                int currentDay = (dop + dayF) - day;//номер дня
                salary[shiftType][currentDay] = getDoubleData(editPaySalary, PAY);
            }
            while(editPaySalary.moveToNext());
        }
        editPaySalary.close();
    }

    /**
     * For each shift number from 0 to shiftCount - 1, takes the times of the last edit_tab row of
     * this graph with that shift; a shift with no edits keeps null entries. It does not depend on
     * setDaysInfo.
     */
    public void calcShiftTimes(int shiftCount){//расчет часов для каждой смены
        shiftStartArr = new String[shiftCount];
        shiftEndArr = new String[shiftCount];
        shiftHourArr = new String[shiftCount];
        shiftBreakArr = new String[shiftCount];
        for(int i = 0; i < shiftCount; i++){
            // No ORDER BY is passed, so the last row is the last one SQLite returns for that
            // shift.
            Cursor shiftCursor = db.query("edit_tab", new String[]{"work_hour", "work_start", "work_end", "break_hour"}, "id_graph = ? AND shift = ?", new String[]{String.valueOf(idGraph), String.valueOf(i)}, null, null, null);
            if (shiftCursor.moveToLast()){
                shiftHourArr[i] = getStrData(shiftCursor, "work_hour");
                shiftStartArr[i] = getStrData(shiftCursor, "work_start");
                shiftEndArr[i] = getStrData(shiftCursor, "work_end");
                shiftBreakArr[i] = getStrData(shiftCursor, "break_hour");
            }
            shiftCursor.close();
        }
    }

    /**
     * Getters hand out the arrays themselves, so a caller's changes are visible here and the next
     * setDaysInfo replaces them; the statistics-only arrays are null when isStat is false.
     */
    public String[][] getBreakHour() {
        return breakHour;
    }

    public String[][] getEndHour() {
        return endHour;
    }

    Double[][] getEveningDopl() {
        return eveningDopl;
    }

    Integer[][] getEveningHours() {
        return eveningHours;
    }

    Integer[][] getHours() {
        return hours;
    }

    Double[][] getNightDopl() {
        return nightDopl;
    }

    Integer[][] getNightHours() {
        return nightHours;
    }

    /**
     * Looks up a note by the graph id passed in rather than the field, returning the text of the
     * last matching row or null when there is none.
     */
    public String getNotes(int idGraph, Date date) {

        // Dates are matched as dd.MM.yyyy text, so notes_date must be stored in that format.
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        Cursor c = db.query("notes_tab", new String[]{"notes_text"}, "id_graph = ? AND notes_date = ? ", new String[] {String.valueOf(idGraph), sdf.format(date)}, null, null, null);
        String notes = null;
        if(c.moveToLast()){
            notes = c.getString(c.getColumnIndex("notes_text"));
        }
        c.close();
        return notes;
    }

    public ArrayList<String[]> getPeriodData() {
        return periodData;
    }

    public Double[][] getSalary() {
        return salary;
    }

    Double[][] getSalaryRest() {
        return salaryRest;
    }

    public String[] getShiftBreakArr() {
        return shiftBreakArr;
    }

    public String[] getShiftEndArr() {
        return shiftEndArr;
    }

    public String[] getShiftHourArr() {
        return shiftHourArr;
    }

    public String[] getShiftStartArr() {
        return shiftStartArr;
    }

    public Integer[][] getShifts() {
        return shifts;
    }

    public String[][] getStartHour() {
        return startHour;
    }

    public String[][] getWorkHour() {
        return workHour;//возвращает массив отработанных часов
    }

    public void setDaysInfo(int day, int daysCount, int year){
        // Example: day 100 with 7 days gives lastDay 106; in single-day mode lastDay equals day.
        this.lastDay = !isLastData ? day + daysCount - 1 : day;//день конца = день начала + количество отображаемых дней - 1
        this.day = day;
        this.year = year;
        int size1 = 2;
        // A daysCount of 0 or less, or single-day mode, still gives one column.
        int size2 = !isLastData && daysCount > 0 ? daysCount : 1;
        shifts = new Integer[size1][size2];//массив будет состоять из двух массивов первый бедт состоять из смен ячеек с выходными днями
        salaryRest = new Double[size1][size2];//второй из смен ячеек, в которых не проставлены выходные дни
        workHour = new String[size1][size2];//двумерные массивы, для записи времени отработанных часов, время начала и конец смен
        startHour = new String[size1][size2];
        endHour = new String[size1][size2];
        // Only the statistics arrays depend on isStat; the rest are always allocated.
        if (isStat){
            hours = new Integer[size1][size2];
            eveningHours = new Integer[size1][size2];
            nightHours = new Integer[size1][size2];
            salary = new Double[size1][size2];
            eveningDopl = new Double[size1][size2];
            nightDopl = new Double[size1][size2];
            breakHour = new String[size1][size2];
        }

        // calcData reads isLastData, isCalcHours, moveHours and salaryObj, so setIsLastData and
        // setSalaryData must already have been called.
        calcData();
    }

    /**
     * Must be called before setDaysInfo, which reads the flag; nothing clears it back to false,
     * and each call starts periodData as an empty list.
     */
    public void setIsLastData(){
        isLastData = true;
        periodData = new ArrayList<>();
    }

    /**
     * Enables hour and pay calculation for later setDaysInfo calls and fixes the moveHours mode.
     */
    void setSalaryData(SharedPreferences sharedPref, Date mCurrentDate, boolean isMovePreviousHour){
        isCalcHours = true;
        moveHours = isMovePreviousHour;
        salaryObj = new Salary(sharedPref);
        // Prepares the Salary object for the given date and this graph before any day is computed.
        salaryObj.setSalaryData(mCurrentDate, idGraph);
    }
}
