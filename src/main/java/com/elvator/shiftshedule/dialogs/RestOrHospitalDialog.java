/*
 * A dialog for marking a range of days as hospital (type 0) or rest (any other type) in the
 * schedule chosen in "pref_graph_choose". Tapping the start or end field opens DateDialog with
 * part 1 or 2. The picked date comes back through onFinishEditDialog, which only accepts it if the
 * start stays on or before the end. On OK, createRestOrHospital stores the range as day of year
 * plus year, restarts the alarm service when this schedule drives alarms, and calls the host
 * activity, which must implement UpdateFragmentListener, with 0.
 */
package com.elvator.shiftshedule.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.elvator.shiftshedule.DbFunc;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.alarm.AlarmService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class RestOrHospitalDialog extends DialogFragment
        implements DateDialog.EditDateDialogListener{
    private EditText dayStart, dayEnd;
    /**
     * The same pattern formats and parses the field text, so stored text always reads back with
     * it.
     */
    private SimpleDateFormat sdf;
    private Context context;
    private int type;

    private void assignClickListener() {
        dayStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty or unparseable text leaves the calendar at today's date.
                Date dateForCalendar = null;
                try { dateForCalendar = sdf.parse(dayStart.getText().toString());
                } catch (ParseException e) { e.printStackTrace(); }
                Calendar calendar = Calendar.getInstance();
                if (dateForCalendar != null)
                    calendar.setTime(dateForCalendar);
                showDateDialog(calendar, 1);
            }
        });
        dayEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The end can only be picked after a start exists. Otherwise a toast is shown.
                if (!dayStart.getText().toString().equals("")) {
                    Date dateForCalendar = null;
                    try {
                        dateForCalendar = sdf.parse(dayEnd.getText().toString());
                    } catch (ParseException e) { e.printStackTrace(); }
                    Calendar calendar = Calendar.getInstance();
                    if (dateForCalendar != null)
                        calendar.setTime(dateForCalendar);
                    showDateDialog(calendar, 2);
                } else
                    Toast.makeText(getActivity(), R.string.error_day_start, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void createRestOrHospital() {
        // Nothing is saved if either field is empty, and the dialog still closes, as it does for
        // any OK press.
        if (!dayStart.getText().toString().isEmpty() && !dayEnd.getText().toString().isEmpty()) {
            Date dateForCalendar = null;
            try {
                dateForCalendar = sdf.parse(dayStart.getText().toString());
            } catch (ParseException e) { e.printStackTrace(); }
            Calendar calendarStart = Calendar.getInstance();
            if (dateForCalendar != null)
                calendarStart.setTime(dateForCalendar);

            dateForCalendar = null;
            try {
                dateForCalendar = sdf.parse(dayEnd.getText().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar calendarEnd = Calendar.getInstance();
            if (dateForCalendar != null)
                calendarEnd.setTime(dateForCalendar);
            // Storing day of year with year lets a range cross the new year. For example, 28
            // December to 3 January in a non-leap year gives start 362 with the first year and end
            // 3 with the next.
            int dayStart = calendarStart.get(Calendar.DAY_OF_YEAR);
            int yearStart = calendarStart.get(Calendar.YEAR);
            int dayEnd = calendarEnd.get(Calendar.DAY_OF_YEAR);
            int yearEnd = calendarEnd.get(Calendar.YEAR);

            SharedPreferences sp = context.getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS);
            int graph = sp.getInt("pref_graph_choose", 1);

            DbFunc dbFunc = new DbFunc();
            // deleteRestStartAndEnd runs on the same range before the insert.
            dbFunc.deleteRestStartAndEnd(graph, dayStart, yearStart, dayEnd, yearEnd);
            dbFunc.insertRestTable(graph, dayStart, yearStart, dayEnd, yearEnd, type);

            int graphForAlarm = sp.getInt("pref_check_graph_for_alarm", 1);
            if (graph == graphForAlarm) {
                Intent intent = new Intent(context, AlarmService.class);
                context.startService(intent);
            }
            ((UpdateFragmentListener) getActivity()).onFinishEditDialog(0);
            dismiss();
        }
    }

    public interface UpdateFragmentListener { void onFinishEditDialog(int pos); }

    /**
     * part tells DateDialog, and then onFinishEditDialog, which field the picked date belongs to.
     */
    private void showDateDialog(Calendar c, int part) {
        FragmentManager fm = getFragmentManager();
        DateDialog dialog = DateDialog.newInstance(c, part);
        dialog.setTargetFragment(this, 1);
        dialog.show(fm, "dateDialog");
    }

    public static RestOrHospitalDialog newInstance(int type) {
        RestOrHospitalDialog frag = new RestOrHospitalDialog();
        Bundle args = new Bundle();
        args.putInt("type", type);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.rest_or_hospital_dialog, null);
        alert.setView(view);

        type = getArguments().getInt("type");
        alert.setTitle(type == 0 ? R.string.hospital : R.string.rest);

        alert.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                createRestOrHospital();
            }
        });
        alert.setNegativeButton(android.R.string.cancel, null);

        dayStart = (EditText) view.findViewById(R.id.day_start);
        dayEnd = (EditText) view.findViewById(R.id.day_end);
        sdf = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
        assignClickListener();

        return alert.create();
    }

    @Override
    public void onFinishEditDialog(Calendar calendar, int part) {
        try {
            if (part == 1) {
                if (!dayEnd.getText().toString().isEmpty()) {
                    Date dateForCalendar = sdf.parse(dayEnd.getText().toString());
                    Calendar calendarEnd = Calendar.getInstance();
                    calendarEnd.setTime(dateForCalendar);
                    if (calendarEnd.get(Calendar.YEAR) > calendar.get(Calendar.YEAR) ||
                            (calendarEnd.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
                                    calendarEnd.get(Calendar.DAY_OF_YEAR) >= calendar.get(Calendar.DAY_OF_YEAR)))
                        dayStart.setText(sdf.format(calendar.getTime()));
                    else Toast.makeText(getActivity(), R.string.data_not, Toast.LENGTH_SHORT).show();
                } else dayStart.setText(sdf.format(calendar.getTime()));
            } else {
                // This branch only follows a pick opened from the end field, which already
                // requires a start. Any parse failure ends in the outer catch and leaves both
                // fields unchanged.
                Date dateForCalendar = sdf.parse(dayStart.getText().toString());
                Calendar calendarStart = Calendar.getInstance();
                calendarStart.setTime(dateForCalendar);
                if (calendar.get(Calendar.YEAR) > calendarStart.get(Calendar.YEAR) ||
                        (calendar.get(Calendar.YEAR) == calendarStart.get(Calendar.YEAR) &&
                                calendar.get(Calendar.DAY_OF_YEAR) >= calendarStart.get(Calendar.DAY_OF_YEAR)))
                    dayEnd.setText(sdf.format(calendar.getTime()));
                else Toast.makeText(getActivity(), R.string.data_not, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) { }
    }
}
