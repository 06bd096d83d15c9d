/*
 * Shows a 24-hour time picker preset from hour and minute and writes the picked time into ed in
 * one of three modes. setSettingsTime gives "h:mm" text. setHours gives "h,mm" text with 0:00
 * shown as 24,00. setPayEdit adds pay output. Because setHours clears the pay flag, setPayEdit
 * must follow it. In pay mode, either a flat sum is shown, or the hourly rate times the picked
 * duration plus a night surcharge, which getNightHour computes from the shift's start and end
 * texts.
 */
package com.elvator.shiftshedule;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.EditText;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class TimePicker extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    private EditText ed;
    private EditText payEdit;
    private int minute;
    private int hour;
    /**
     * Hour text shown when 0:00 is picked in shift mode; setHours fixes it at 24.
     */
    private int hour24;
    private boolean consNightHour;
    private double nightHourPercent;
    private boolean isPerHour;
    /**
     * Start and end texts as "H:mm"; an empty start means no night time is counted.
     */
    private String[] hours;
    /**
     * Hourly rate when isPerHour is true, otherwise the flat pay for the shift.
     */
    private double sumShift;
    private boolean isSettingsTime;
    private boolean isSetPay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated dialog has lost the fields its caller set, so it is closed.
        if (savedInstanceState != null) dismiss();
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // With no setter called, hour and minute are 0; the final true selects the 24-hour view.
        Dialog time = new TimePickerDialog(getActivity(), this, hour, minute, true);
        time.setTitle(R.string.work_time);
        return time;

    }

    public void onTimeSet(android.widget.TimePicker view, int hOfD, int minute) {

        if (isSettingsTime){

            ed.setText(hOfD + ":" + getStrValTime(minute));

        }
        else{

            if(isSetPay){

                double sum;

                if(isPerHour){

                    // The picked time is read as a duration: at rate 10, picking 8:30 gives 10 *
                    // 510 / 60 = 85.0.
                    sum = sumShift * (hOfD*60+minute) / 60;
                    if(consNightHour){


                        int[] nightHourInt = getNightHour(hours);

                        if(nightHourInt[0]+nightHourInt[1] !=0){

                            // Per-minute rate times night minutes times the percentage: at rate
                            // 10, 2 h 30 min of night and 20 percent, this gives 10/60 * 150 * 0.2
                            // = 5.0.
                            sum += (sumShift / 60) * (nightHourInt[0]*60+nightHourInt[1]) * (nightHourPercent/100);

                        }


                    }

                    // Rounds away from zero at the second decimal, so 85.001 becomes 85.01.
                    sum = new BigDecimal(sum)
                            .setScale(2, RoundingMode.UP)
                            .doubleValue();


                }
                else sum = sumShift;

                payEdit.setText(String.valueOf(sum));

            }

            // A picked 0:00 means a full day and is written as "24,00"; this mode uses a comma
            // separator, unlike the colon in settings mode.
            if(hOfD==0 && minute==0) ed.setText(hour24 + "," + getStrValTime(minute));
            else ed.setText(hOfD + "," + getStrValTime(minute));

        }

    }

    // Hours and minutes of the shift that fall into the night period (22:00 - 6:00)
    private int[] getNightHour(String[] hours){

        // Result is {hours, minutes}; minutes are not normalised and may exceed 59, which callers
        // tolerate by computing hours * 60 + minutes. Both texts need a colon, or split and parse
        // fail.
        int[] nightHourReturn = new int[2];

        if(!hours[0].isEmpty()){

            String[] hStart =  hours[0].split(":");
            int hourStart = Integer.parseInt(hStart[0]);
            int minuteStart = Integer.parseInt(hStart[1]);

            String[] hEnd =  hours[1].split(":");
            int hourEnd = Integer.parseInt(hEnd[0]);
            int minuteEnd = Integer.parseInt(hEnd[1]);

            // An equal start and end hour counts the whole 22:00 to 6:00 night (8 h), plus the
            // minute gap if the start hour is itself at night: 23:10 to 23:40 gives 8 h 30 min.
            if (hourStart == hourEnd){

                nightHourReturn[0] += 8;

                if(hourStart < 6 || hourStart >= 22){

                    if(minuteStart < minuteEnd) nightHourReturn[1] += minuteEnd - minuteStart;
                    else if(minuteStart > minuteEnd){

                        // Borrows an hour when the end minutes are smaller: 2:40 to 2:10 gives 7 h
                        // and 20 + 10 = 30 min.
                        nightHourReturn[0]  = nightHourReturn[0]-1;
                        nightHourReturn[1] += (60 - minuteStart) + minuteEnd;

                    }

                }

            }
            else if(hourStart < hourEnd){

                // A same-day shift ending by 6 is all night, with 6:xx clamped to 6:00: 1:15 to
                // 6:30 gives 5 h, then borrows to reach 4 h 45 min.
                if(hourEnd <= 6){

                    if (hourEnd == 6) minuteEnd = 0;
                    nightHourReturn[0] += hourEnd - hourStart;
                    if(minuteStart < minuteEnd) nightHourReturn[1] += minuteEnd - minuteStart;
                    else if(minuteStart > minuteEnd){

                        nightHourReturn[0]  = nightHourReturn[0]-1;
                        nightHourReturn[1] += (60 - minuteStart) + minuteEnd;

                    }

                }
                else if(hourStart < 6){

                    // Counts from the start up to 6:00, then any part after 22:00: 4:20 to 23:10
                    // gives 1 h 40 min plus 1 h 10 min, which is 2 h 50 min.
                    nightHourReturn[0] += 6 - hourStart;

                    if(minuteStart != 0){

                        nightHourReturn[0]  = nightHourReturn[0]-1;
                        nightHourReturn[1] += 60 - minuteStart;

                    }

                    if(hourEnd >= 22){

                        nightHourReturn[0] += hourEnd - 22;
                        nightHourReturn[1] += minuteEnd;

                    }

                }
                else{

                    // A start between 6 and 22 counts only the time after 22:00.
                    if(hourEnd >= 22){

                        nightHourReturn[0] += hourEnd - 22;
                        nightHourReturn[1] += minuteEnd;

                    }

                }

            }
            else{


                // An overnight shift starting by 6: 5:00 to 3:00 gives 1 + 2 + 3 = 6 h.
                if (hourStart <= 6){

                    nightHourReturn[0] += 6 - hourStart +  2 + hourEnd;
                    if(minuteStart < minuteEnd) nightHourReturn[1] += minuteEnd - minuteStart;
                    else if(minuteStart > minuteEnd){

                        nightHourReturn[0]  = nightHourReturn[0]-1;
                        nightHourReturn[1] += (60 - minuteStart) + minuteEnd;

                    }

                }
                else if (hourEnd >= 22){

                    // An overnight shift ending at 22 or later: 23:00 to 22:30 gives 1 + 6 + 0 = 7
                    // h, plus 30 min.
                    nightHourReturn[0] += 24 - hourStart +  6 + (hourEnd - 22);
                    if(minuteStart < minuteEnd) nightHourReturn[1] += minuteEnd - minuteStart;
                    else if(minuteStart > minuteEnd){

                        nightHourReturn[0]  = nightHourReturn[0]-1;
                        nightHourReturn[1] += (60 - minuteStart) + minuteEnd;

                    }

                }
                else{



                    // A start at 22 or later counts up to midnight and then up to the end, capped
                    // at 6:00: 23:30 to 7:00 gives 30 min plus 6 h.
                    if(hourStart >= 22){

                        nightHourReturn[0] += 24 - hourStart;

                        if(minuteStart != 0){

                            nightHourReturn[0]  = nightHourReturn[0]-1;
                            nightHourReturn[1] += 60 - minuteStart;

                        }

                        if (hourEnd <= 6){

                            nightHourReturn[0] += hourEnd;

                            if (hourEnd != 6) nightHourReturn[1] += minuteEnd;

                        }
                        else nightHourReturn[0] += 6;

                    }
                    else{

                        // A daytime start counts the full 22:00 to 24:00 span, then the morning:
                        // 20:00 to 5:15 gives 5 + 2 = 7 h 15 min.
                        if (hourEnd <= 6){

                            nightHourReturn[0] += hourEnd +  2;

                            if (hourEnd != 6) nightHourReturn[1] += minuteEnd;

                        }
                        else nightHourReturn[0] += 8;

                    }

                }

            }

        }

        return nightHourReturn;

    }

    /**
     * Pads values below 10 to two digits: 5 becomes "05", while 42 stays "42".
     */
    public String getStrValTime(int time){

        String strTime;

        if(time<10) strTime = "0" + String.valueOf(time);
        else strTime = String.valueOf(time);

        return strTime;

    }

    /**
     * Turns on pay mode; the float rate becomes its decimal value, so 12.3f is stored as 12.3
     * rather than the float's longer binary expansion.
     */
    public void setPayEdit(EditText payEdit, boolean isPerHour, float sumShift, String[] hours, boolean consNightHour, double nightHourPercent){

        isSetPay = true;

        this.payEdit = payEdit;
        this.isPerHour = isPerHour;
        // The float rate is converted to double here through its decimal text.
        this.sumShift = Double.parseDouble(Float.toString(sumShift));
        this.hours = hours;
        this.consNightHour = consNightHour;
        this.nightHourPercent = nightHourPercent;

    }

    /**
     * Shift mode; it clears both flags, so any pay setup must be called after it.
     */
    public void setHours(EditText ed, int hour, int minute){

        this.ed = ed;
        this.hour = hour;
        this.minute = minute;
        hour24 = 24;

        isSetPay = false;
        isSettingsTime = false;

    }

    /**
     * The settings branch is checked first in onTimeSet, so a pay flag left on has no effect here.
     */
    public void setSettingsTime(EditText ed, int hour, int minute){

        isSettingsTime = true;

        this.ed = ed;
        this.hour = hour;
        this.minute = minute;

    }

}
