/*
 * Edits one shift's start time, end time, total work hours and up to four breaks (one fixed row
 * plus up to three added rows). Tapping a field opens a TimeDialog targeted at this fragment, and
 * the result returns to onFinishEditDialog, which picks the field from a position code. When
 * start, end or a break changes and both ends are set, the total is recomputed through
 * Salary.calcHours. OK returns start, end, hours and breaks packed as "start-end;" pairs to the
 * activity (type 0) or the target fragment through EditHourDialogListener. Clear returns empty
 * strings, and Cancel returns nothing.
 */
package com.elvator.shiftshedule.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.Salary;
import com.elvator.shiftshedule.Values;

import java.util.ArrayList;

public class WorkHourDialog  extends DialogFragment  implements TimeDialog.EditTimeDialogListener {

    private EditText workHour, startTime, endTime;
    /**
     * Parallel lists: index i in both is one break row. Index 0 is the fixed row from the layout,
     * and added rows follow in order.
     */
    private ArrayList<EditText> brStartList, brEndList;
    /**
     * Theme flag, Salary calculator and unit strings are read once in onCreate, before
     * onCreateDialog and the click handlers use them.
     */
    private boolean isDarkTheme;
    private Salary salary;
    private String hourUnit, minuteUnit;

    public interface EditHourDialogListener {
        void onFinishEditDialog(int pos, String startTime, String endTime, String workTime, String breaks);
    }

    /**
     * type chooses the receiver of the result (0 means the host activity), and pos is handed back
     * unchanged to that receiver.
     */
    public static WorkHourDialog newInstance(int type, int pos, String startTime, String endTime, String workTime, String breaks){
        WorkHourDialog dialog = new WorkHourDialog ();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("pos", pos);
        args.putString("start", startTime);
        args.putString("end", endTime);
        args.putString("hour", workTime);
        args.putString("break", breaks);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Horizontal row with full width, layout weight 17, centered, and a 10dp top margin, used for
     * each added break row.
     */
    private LinearLayout createLinearLayout() {
        LinearLayout ln = new LinearLayout(getActivity());
        ln.setOrientation(LinearLayout.HORIZONTAL);
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 17);
        ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER;
        ((LinearLayout.LayoutParams) params).setMargins(0,Values.dpToPix(getActivity(), 10), 0, 0);
        ln.setLayoutParams(params);
        return ln;
    }

    private void sendBackResult(String startTime, String endTime, String workTime, String breaks){
        int type = getArguments().getInt("type");
        int pos = getArguments().getInt("pos");
        // With type 0 the host activity must implement EditHourDialogListener; with any other type
        // the target fragment must.
        EditHourDialogListener listener = (type == 0) ? (EditHourDialogListener) getActivity() : (EditHourDialogListener) getTargetFragment();
        listener.onFinishEditDialog(pos, startTime, endTime, workTime, breaks);
        dismiss();
    }

    /**
     * Returns {hour, minute} for the picker's start value; empty text gives {0, 0}. Durations
     * (mark ",") are first normalised by Values.getHoursWithPoint and then split on the comma. A
     * time of day such as "8:30" split on ":" gives {8, 30}.
     */
    private int[] getTime(EditText editText, String mark) {
        int hr = 0;
        int mn = 0;
        String str = editText.getText().toString();
        if(!str.isEmpty()) {
            if(mark.equals(",")) {
                str = Values.getHoursWithPoint(str);
            }
            hr = Integer.valueOf(str.split(mark)[0]);
            mn = Integer.valueOf(str.split(mark)[1]);
        }
        return new int[] {hr, mn};
    }

    /**
     * hourType 1 is the total duration, 2 a start or end time, and 3 a break.
     */
    private void setTimeListener(final EditText editText, final String mark, final int hourType, final int pos) {
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Breaks cannot be edited when only the work hours are set without start and end time
                if (hourType == 3 && startTime.getText().toString().isEmpty() && endTime.getText().toString().isEmpty() && !workHour.getText().toString().isEmpty()) {
                    return;
                }
                int[] time = getTime(editText, mark);
                int code = pos;
                // Break codes are rebuilt from the field's current list index, because removing a
                // row shifts later indices. pos only decides start (below 200) or end. For
                // example, the start field now at index 1 gets code 101.
                if (hourType == 3) code = pos < 200 ? brStartList.indexOf(editText) + 100 : brEndList.indexOf(editText) + 200;
                FragmentManager fm = getFragmentManager();
                TimeDialog timeDialog = TimeDialog.newInstance(time, hourType, code);
                // Makes this fragment the TimeDialog's target so its result comes back to
                // onFinishEditDialog.
                timeDialog.setTargetFragment(WorkHourDialog.this, 1);
                timeDialog.show(fm, "timeDialog");
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the dark theme flag from the "PREF" preferences; the same preferences configure
        // the Salary calculator.
        SharedPreferences preferences = getActivity().getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS);
        isDarkTheme = preferences.getBoolean("pref_dark_theme", false);
        salary = new Salary(preferences);
        hourUnit = getString(R.string.h);
        minuteUnit = getString(R.string.m);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        String startTimeStr = getArguments().getString("start");
        String endTimeStr = getArguments().getString("end");
        String workTimeStr = getArguments().getString("hour");
        String breaksStr = getArguments().getString("break");

        // New lists on each build, so they hold only the views inflated in this call.
        brStartList = new ArrayList<>();
        brEndList = new ArrayList<>();

        final AlertDialog.Builder alertdialog = new AlertDialog.Builder(getActivity());
        LinearLayout ln = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.work_time, null);
        startTime = ln.findViewById(R.id.ed_start_time);
        endTime = ln.findViewById(R.id.ed_end_time);
        startTime.setText(startTimeStr);
        endTime.setText(endTimeStr);
        workHour = ln.findViewById(R.id.work_hour);
        workHour.setText(workTimeStr);
        final EditText breakStart = ln.findViewById(R.id.ed_break_st);
        final EditText breakEnd = ln.findViewById(R.id.ed_break_end);
        // Break fields start empty and are filled below only if a breaks string was passed in.
        breakStart.setText("");
        breakEnd.setText("");
        brStartList.add(breakStart);
        brEndList.add(breakEnd);
        final LinearLayout additCont =  ln.findViewById(R.id.break_cont);
        // Entries are split on ";", and Java's split drops the trailing empty entry left by the
        // final ";". The first entry fills the fixed row. An entry without "-" is expanded by
        // salary.updateBreakTime against the shift start and end, which must return two values.
        // Each remaining entry becomes an added row.
        if(breaksStr != null && !breaksStr.isEmpty()) {
            String[] breaks = breaksStr.split(";");
            String[] brTime = breaks[0].split("-");
            if(brTime.length == 1) brTime = salary.updateBreakTime(brTime[0], startTimeStr, endTimeStr);
            breakStart.setText(brTime[0]);
            breakEnd.setText(brTime[1]);

            for(int i=1; i<breaks.length; i++) additCont.addView(createBreakLine(breaks[i]));
        }

        // Codes 11, 12 and 13 mark the total, start and end fields. Break codes are 100 plus the
        // index for starts and 200 plus the index for ends, and onFinishEditDialog decodes them
        // the same way.
        setTimeListener(workHour, ",", 1,11);
        setTimeListener(startTime, ":", 2,12);
        setTimeListener(endTime, ":", 2,13);
        setTimeListener(breakStart, ":", 3, brStartList.indexOf(breakStart) + 100);
        setTimeListener(breakEnd, ":", 3, brEndList.indexOf(breakEnd) + 200);

        final ImageButton imageButton = ln.findViewById(R.id.plus_btn);
        if(isDarkTheme) Values.setColorWhite(imageButton, getActivity());
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // additCont holds only added rows, so the cap of 3 plus the fixed row allows four
                // breaks at most.
                if(additCont.getChildCount() < 3) {
                    LinearLayout addLn = createBreakLine("");
                    additCont.addView(addLn);
                }
                else {
                    Toast.makeText(getActivity(), R.string.max4, Toast.LENGTH_LONG).show();
                }
            }
        });

        alertdialog.setView(ln);
        alertdialog.setTitle(R.string.work_time);
        alertdialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Only rows with both ends filled are saved. Rows "12:00"-"12:30" and "15:00"-""
                // give "12:00-12:30;".
                StringBuilder breaks = new StringBuilder();
                for(int i=0; i<brStartList.size(); i++) {
                    String brStart = brStartList.get(i).getText().toString();
                    String brEnd = brEndList.get(i).getText().toString();
                    if (!brStart.isEmpty() && !brEnd.isEmpty()) {
                        breaks.append(brStart).append("-").append(brEnd).append(";");
                    }
                }
                String startTimeStr = startTime.getText().toString();
                String endTimeStr = endTime.getText().toString();
                // If only one of start and end is filled, both are sent as empty.
                if(startTimeStr.isEmpty() && !endTimeStr.isEmpty() || !startTimeStr.isEmpty() && endTimeStr.isEmpty()) {
                    startTimeStr = endTimeStr = "";
                }
                // The total is normalised through Values.getHoursWithPoint before it is returned.
                String hourStr = Values.getHoursWithPoint(workHour.getText().toString());
                String breakStr = breaks.toString();
                sendBackResult(startTimeStr, endTimeStr, hourStr, breakStr);
            }
        });
        alertdialog.setNeutralButton(R.string.clear, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Sends all four values empty, so the receiver gets a cleared shift.
                sendBackResult("", "", "", "");
            }
        });
        alertdialog.setNegativeButton(android.R.string.cancel, null);
        return alertdialog.create();
    }

    /**
     * Builds one extra break row and appends its fields to brStartList and brEndList; each
     * row's position code comes from its current list index when the picker opens.
     */
    private LinearLayout createBreakLine(String breaks) {
        final LinearLayout ln = createLinearLayout();
        String[] times = {"", ""};
        // A non-empty entry is split on "-" into start and end text; otherwise both fields start
        // empty.
        if (breaks != null && !breaks.isEmpty()) times = breaks.split("-");
        final EditText ed1 = new EditText(getActivity());
        final EditText ed2 = new EditText(getActivity());
        final LinearLayout.LayoutParams lnP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lnP.weight =  1;
        lnP.gravity = Gravity.CENTER;
        ed1.setLayoutParams(lnP);
        ed1.setGravity(Gravity.CENTER);
        ed1.setHint("0:00");
        // The field cannot take focus but is clickable, so a tap opens the time picker instead of
        // the keyboard.
        ed1.setFocusable(false);
        ed1.setClickable(true);
        ed1.setEnabled(true);
        ed1.setText(times[0]);
        // API 23 and later take the style alone; older versions need the context overload.
        if (Build.VERSION.SDK_INT >= 23) ed1.setTextAppearance(R.style.Text16Primary);
        else ed1.setTextAppearance(getActivity(), R.style.Text16Primary);

        brStartList.add(ed1);
        setTimeListener(ed1, ":", 3, brStartList.indexOf(ed1) + 100);

        ed2.setLayoutParams(lnP);
        ed2.setGravity(Gravity.CENTER);
        ed2.setHint("0:00");
        ed2.setFocusable(false);
        ed2.setClickable(true);
        ed2.setEnabled(true);
        ed2.setText(times[1]);
        if (Build.VERSION.SDK_INT >= 23) ed2.setTextAppearance(R.style.Text16Primary);
        else ed2.setTextAppearance(getActivity(), R.style.Text16Primary);

        brEndList.add(ed2);
        setTimeListener(ed2, ":", 3, brEndList.indexOf(ed2) + 200);

        ImageView imageView = new ImageView(getActivity());
        ViewGroup.LayoutParams viewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(viewLayoutParams);
        imageView.setImageResource(R.drawable.ic_remove_circle);
        if (isDarkTheme) Values.setColorWhite(imageView, getActivity());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ViewGroup) ln.getParent()).removeView(ln);
                // Removing a row shifts later list indices; position codes are taken from the
                // current index when a picker opens.
                brStartList.remove(ed1);
                brEndList.remove(ed2);
                String brSt, brEn;
                StringBuilder brArray = new StringBuilder();
                for(int i=0; i<brStartList.size(); i++) {
                    brSt = brStartList.get(i).getText().toString();
                    brEn = brEndList.get(i).getText().toString();
                    if(!brSt.isEmpty() && !brEn.isEmpty()) brArray.append(brSt).append("-").append(brEn).append(";");
                }
                if (!startTime.getText().toString().isEmpty() && !endTime.getText().toString().isEmpty()) {
                    // Rebuilds the break string from the remaining rows and recomputes the total
                    // only when start and end are both set. Negative results are clamped to 0. For
                    // example, 450 minutes gives 7 hours and 30 minutes, shown as 7, hourUnit,
                    // Values.getMinToStr(30) and minuteUnit.
                    int workHourMin = Math.max(0, salary.calcHours(startTime.getText().toString(), endTime.getText().toString(), brArray.toString())[0]);
                    int hour = workHourMin / 60;
                    String workTimeStr = hour + hourUnit + Values.getMinToStr(workHourMin-hour*60) + minuteUnit;
                    workHour.setText(workTimeStr);
                }
            }
        });

        ln.addView(ed1);
        ln.addView(ed2);
        ln.addView(imageView);

        return ln;
    }

    @Override
    public void onFinishEditDialog(int hourType, String inputText, int pos) {
        try {
            // pos: 11-13 main fields, 100+ break starts, 200+ break ends
            if (pos < 20) {
                switch (pos) {
                    case 11:
                        workHour.setText(inputText);
                        break;
                    case 12:
                        startTime.setText(inputText);
                        break;
                    case 13:
                        endTime.setText(inputText);
                        break;
                }
            } else if (pos < 200) brStartList.get(pos - 100).setText(inputText);
            else brEndList.get(pos - 200).setText(inputText);

            // Only time-of-day and break results (types 2 and 3) trigger a recount. A duration
            // typed directly as type 1 is kept as entered. If start or end is empty, the total is
            // cleared.
            if(hourType > 1) {
                if (!startTime.getText().toString().isEmpty() && !endTime.getText().toString().isEmpty()) {
                    StringBuilder brArray = new StringBuilder();
                    for(int i=0; i<brStartList.size(); i++) {
                        String brSt = brStartList.get(i).getText().toString();
                        String brEn = brEndList.get(i).getText().toString();
                        if(!brSt.isEmpty() && !brEn.isEmpty()) brArray.append(brSt).append("-").append(brEn).append(";");
                    }
                    String breaks = brArray.toString();
                    int workMin = salary.calcHours(startTime.getText().toString(), endTime.getText().toString(), breaks)[0];
                    int h = 0;
                    int m = 0;
                    // A result of zero or less shows as 0 hours and 0 minutes. For example, 485
                    // minutes gives h = 8 and m = 5 before formatting with the unit strings.
                    if(workMin > 0) {
                        h = workMin / 60;
                        m = workMin - h * 60;
                    }
                    String hours = h + "," + Values.getMinToStr(m);
                    String that_hours = Values.getHours(hours, getString(R.string.h), getString(R.string.m));
                    workHour.setText(that_hours);
                }
                else workHour.setText("");
            }
        }
        catch (Exception e) {
            // Any failure in routing or recalculation is shown as a toast instead of being thrown.
            Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
