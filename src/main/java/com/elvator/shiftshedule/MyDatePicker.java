/*
 * Shows a date picker dialog opened on today's date and writes the picked date, formatted as day,
 * full month name and year in the default locale, into one of three text fields chosen by
 * visibleView. Mode 0 also records the date in ShiftGraphActivity.firstMonthWork and fills a field
 * looked up in the host activity. Mode 1 fills the start field inside viewForRestOrHospital. Any
 * other mode fills the end field there, but only when the date is not before dayStart. Callers
 * must set the mode, plus the layout for modes other than 0 and dayStart for the end mode, before
 * a date is picked.
 */
package com.elvator.shiftshedule;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class MyDatePicker extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Created in onCreateDialog and mutated by onDateSet, so getDate returns null until the dialog
     * has been created.
     */
    private Calendar chooseDay;
    private LinearLayout viewForRestOrHospital;
    /**
     * Field selector: 0 is the first work day, 1 is the period start, and any other value is the
     * period end.
     */
    private int visibleView;
    private Calendar dayStart;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // chooseDay keeps the current time of day; only its date fields are overwritten later, and
        // the end check below compares dates alone.
        chooseDay = Calendar.getInstance();
        Calendar day = Calendar.getInstance();
        final int month = day.get(Calendar.MONTH);
        final int dayOfMonth = day.get(Calendar.DAY_OF_MONTH);
        final int year = day.get(Calendar.YEAR);
        Dialog date = new DatePickerDialog(getActivity(), this, year, month, dayOfMonth);
        date.setTitle(R.string.choose_date);
        return date;
    }

    public void onDateSet(DatePicker view, int year, int month, int day) {

        chooseDay.set(Calendar.MONTH, month);
        chooseDay.set(Calendar.DAY_OF_MONTH, day);
        chooseDay.set(Calendar.YEAR, year);
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());

        if(visibleView == 0){

            // Index 0 holds the day of the year (1 to 366), index 1 the zero-based month, and
            // index 2 the year.
            ShiftGraphActivity.firstMonthWork[0] = chooseDay.get(Calendar.DAY_OF_YEAR);
            ShiftGraphActivity.firstMonthWork[1] = chooseDay.get(Calendar.MONTH);
            ShiftGraphActivity.firstMonthWork[2] = chooseDay.get(Calendar.YEAR);

            EditText ed = (EditText) getActivity().findViewById(R.id.ed_first_work_day);
            ed.setText(sdf.format(chooseDay.getTime()));

        }
        else if(visibleView == 1){

            EditText ed = (EditText) (viewForRestOrHospital.findViewById(R.id.day_start));
            ed.setText(sdf.format(chooseDay.getTime()));

        }
        else{

            // The end date must not be earlier than the start date
            if(chooseDay.get(Calendar.YEAR) > dayStart.get(Calendar.YEAR) || (chooseDay.get(Calendar.YEAR) == dayStart.get(Calendar.YEAR) && chooseDay.get(Calendar.DAY_OF_YEAR) >= dayStart.get(Calendar.DAY_OF_YEAR))){

                // The comparison uses year, then day of year. A start on day 70 and an end on day
                // 65 of the next year passes on the year alone; day 65 of the same year fails and
                // shows the toast instead.
                EditText ed = (EditText) (viewForRestOrHospital.findViewById(R.id.day_end));
                ed.setText(sdf.format(chooseDay.getTime()));

            }
            else Toast.makeText(getActivity(), R.string.data_not,Toast.LENGTH_SHORT).show();

        }

    }

    public void setVisibleView(int visibleView) {this.visibleView = visibleView;}

    public void setViewForRestOrHospital(LinearLayout viewForRestOrHospital) {this.viewForRestOrHospital = viewForRestOrHospital;}

    public void setDayStart(Calendar dayStart) {this.dayStart = dayStart;}

    /**
     * Returns the live Calendar, so a later pick changes what an earlier caller holds.
     */
    public Calendar getDate() { return chooseDay; }

}
