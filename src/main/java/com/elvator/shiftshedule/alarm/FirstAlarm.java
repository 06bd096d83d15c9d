/*
 * Finds the earliest upcoming enabled alarm for one schedule, reading alarm settings from
 * SharedPreferences and the daily shift layout from DataList. The constructor does all the work:
 * it scans month by month from today. For each shift and each of its alarms, calculateAlarm walks
 * the days until it finds a qualifying day and hands it to setMinAlarm, which keeps the minimum in
 * the fields. Callers then read the result through getFirstAlarm and getMinStrAlarm; a day of 0
 * there means no alarm was found.
 */
package com.elvator.shiftshedule.alarm;

import android.content.SharedPreferences;

import com.elvator.shiftshedule.DataList;

import java.util.Calendar;

public class FirstAlarm {

    private SharedPreferences sp;
    private Calendar currentDate;
    /**
     * Shift rows for the month being scanned, indexed by day offset from its first scanned day;
     * replaced on every month of the search.
     */
    private Integer[][] shifts;
    /**
     * The best alarm so far; minAlarmDay 0 means none yet, since a real day of year starts at 1.
     * currDay and currYear fix today before currentDate is moved forward month by month.
     */
    private int minAlarmDay, minAlarmYear, minAlarmShift, minAlarmHour, minAlarmMinute, currDay, currYear;
    /**
     * Preference suffix of the chosen alarm, either the shift index alone or the shift index
     * followed by the alarm number, used to build "pref_alarm" keys.
     */
    private String minStrAlarm;

    public FirstAlarm(final SharedPreferences sp, int graph) {
        //наименьшее время до будильника
        this.sp=sp;
        minAlarmDay=0; minAlarmYear=0; minAlarmShift=0; minAlarmHour=0; minAlarmMinute=0; minStrAlarm=null;

        //проверить, выбран ли этот график для будильника
        if(sp.getInt("pref_check_graph_for_alarm", 1)==graph){
            // Returns early with an empty result when no alarm of any shift is switched on, so the
            // month loop below never runs with nothing to find.
            int shiftCount=sp.getInt("pref_shift_count", 1);
            boolean anyAlarmOn=false;
            for (int j=0; j < shiftCount; j++){
                if(sp.getBoolean("pref_alarm_on" + j,false)) anyAlarmOn=true;
                // Extra alarms of a shift are numbered from 1; the count preference includes the
                // main alarm, so a count of 1 means there are no extras.
                for (int i = 1; i < sp.getInt("pref_alarm" + j + "_count",1); i++) {
                    //если включен хоть один будильник
                    if (sp.getBoolean("pref_alarm_on" + j + i, false)) {
                        anyAlarmOn=true;
                        break;
                    }
                }
                if(anyAlarmOn) break;
            }
            if(!anyAlarmOn) return;

            currentDate = Calendar.getInstance();
            currDay = currentDate.get(Calendar.DAY_OF_YEAR);
            currYear = currentDate.get(Calendar.YEAR);
            int day=currentDate.get(Calendar.DAY_OF_YEAR);
            // The first month is scanned from today to its end: on the 10th of a 31-day month this
            // is 31 - 10 + 1 = 22 days.
            int countDays = currentDate.getActualMaximum(Calendar.DAY_OF_MONTH) - currentDate.get(Calendar.DAY_OF_MONTH) + 1;
            DataList dataList = new DataList(graph, false);
            do {
                int year = currentDate.get(Calendar.YEAR);
                //установить число дней и год
               dataList.setDaysInfo(day, countDays, year);
                //получить смены
                this.shifts = dataList.getShifts();

                for (int j=0; j < shiftCount; j++){
                    calculateAlarm(day, year, j, String.valueOf(j));
                    for (int i = 1; i < sp.getInt("pref_alarm" + j + "_count",1); i++) {
                        calculateAlarm(day, year, j, j + String.valueOf(i));
                    }
                }
                // Moves to the first of next month so each later month is scanned whole.
                currentDate.add(Calendar.MONTH, 1);
                currentDate.set(Calendar.DAY_OF_MONTH, 1);
                //если новый месяц начинается более чем через 30 дней после предыдущего начального дня, прекратить поиск
                if (currentDate.get(Calendar.DAY_OF_YEAR) - day > 30) {
                    break;
                }
                day = currentDate.get(Calendar.DAY_OF_YEAR);
                int month_days=currentDate.getActualMaximum(Calendar.DAY_OF_MONTH);
                countDays = month_days;
            } while (minAlarmDay == 0);
        }
    }

    /**
     * Finds, for alarm key suffix j of shift i, the first day in the scanned month on which shift
     * i appears in either row and the alarm still lies ahead, then offers it to setMinAlarm. Alarm
     * times are "HH:mm" strings, parsed at each comparison.
     */
    private void calculateAlarm(int day, int year, int i, String j) {
        boolean flag;
        int index = 0;
        int hour = currentDate.get(Calendar.HOUR_OF_DAY);
        int minute = currentDate.get(Calendar.MINUTE);
        if (sp.getBoolean("pref_alarm_on" + j,false)) {
            String strAlarm = sp.getString("pref_alarm" + j,"12:00");
            String[] alarmTime = strAlarm.split(":");
            do {
                flag = false;
                // flag marks a matching shift day and also ends the loop once a day is accepted; a
                // rejected day resets it and advances index.
                if (this.shifts[0][index] != null && this.shifts[0][index] == i) flag = true;
                else if (this.shifts[1][index] != null && this.shifts[1][index] == i) {
                    flag = true;
                }
                if (flag) {
                    int daysOfYear;
                    // A year divisible by 4 counts as 366 days here; offsets past the year end
                    // roll into the next year, e.g. day 360 plus index 10 in a 365-day year gives
                    // day 5 of the next year.
                    if (year % 4 == 0) daysOfYear = 366;
                    else daysOfYear = 365;
                    int dayOfYear = day + index;
                    int yearALarm = year;
                    int dayALarm;
                    if (dayOfYear > daysOfYear) {
                        yearALarm = year + 1;
                        dayALarm = dayOfYear - daysOfYear;
                    } else dayALarm = dayOfYear;
                    // A value of 0 moves the alarm to the day before the shift day; day 1 of 2021
                    // becomes day 366 of 2020.
                    if(sp.getInt("pref_before_norm_alarm" + j, 1)==0){
                        if(dayALarm==1){
                            yearALarm--;
                            if(yearALarm%4==0) dayALarm=366; else dayALarm=365;
                        }
                        else dayALarm--;
                    }

                    // On today the alarm counts only if its time is still later than the current
                    // hour and minute: 12:00 qualifies at 11:59 but not at 12:00.
                    if(dayALarm==currDay && yearALarm==currYear) {
                        if((Integer.parseInt(alarmTime[0])==hour && Integer.parseInt(alarmTime[1])>minute) || Integer.parseInt(alarmTime[0])>hour){
                            setMinAlarm(dayALarm, yearALarm, i, alarmTime, j);
                        } else {
                            flag=false;
                            index++;
                        }
                    } else {
                        // On other days the first test rejects an earlier day of the current year
                        // and the second rejects a later day of an earlier year.
                        if((dayALarm>=currDay || yearALarm!=currYear) && (dayALarm<=currDay || yearALarm>=currYear)){
                            setMinAlarm(dayALarm, yearALarm, i, alarmTime, j);
                        } else {
                            flag=false;
                            index++;
                        }
                    }
                } else {
                    index++;
                }
            } while (!flag && index<shifts[0].length);
        }
    }

    /**
     * Replaces the stored alarm when none exists or the candidate is earlier by year, then day,
     * then hour, then minute; an equal time keeps the one found first.
     */
    private void setMinAlarm(int dayALarm, int yearALarm, int i, String[] alarmTime, String j) {
        if(minAlarmDay==0 || yearALarm<minAlarmYear || yearALarm==minAlarmYear && dayALarm<minAlarmDay
                || yearALarm==minAlarmYear && dayALarm==minAlarmDay && Integer.parseInt(alarmTime[0])<minAlarmHour
                || yearALarm==minAlarmYear && dayALarm==minAlarmDay && Integer.parseInt(alarmTime[0])==minAlarmHour
                && Integer.parseInt(alarmTime[1])<minAlarmMinute){
            minAlarmDay=dayALarm;
            minAlarmYear=yearALarm;
            minAlarmShift=i;
            minAlarmHour=Integer.parseInt(alarmTime[0]);
            minAlarmMinute=Integer.parseInt(alarmTime[1]);
            minStrAlarm=j;

        }
    }

    /**
     * Returns day of year, year and shift index of the earliest alarm; all three are 0 when none
     * was found.
     */
    public int[] getFirstAlarm(){
        return new int[]{minAlarmDay, minAlarmYear, minAlarmShift};
    }

    public String getMinStrAlarm(){
        return minStrAlarm;
    }
}
