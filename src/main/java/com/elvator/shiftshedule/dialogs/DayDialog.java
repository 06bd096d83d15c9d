/*
 * Shows one day of one schedule in a dialog and lets the user edit it. It loads the day's stored
 * shift choice, hours, start and end times, break and pay for up to two shift slots, plus a note,
 * and builds a radio group of shift names for each slot. onCreateDialog must call setTextElements
 * first, because init, createRGroup and assignShift read the fields it fills. The per-slot hourV,
 * startV, endV and breakTV fields are written by the radio-button listeners and by
 * onFinishEditDialog, and saveData reads them. On OK, saveData writes the changes through DbFunc,
 * notifies the target fragment through EditShiftListener and closes the dialog.
 */
package com.elvator.shiftshedule.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.elvator.shiftshedule.DataList;
import com.elvator.shiftshedule.DbFunc;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.Salary;
import com.elvator.shiftshedule.Values;
import com.elvator.shiftshedule.alarm.AlarmService;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Implements WorkHourDialog's listener so the hour editor opened in setEdListener can hand the
 * edited times back through onFinishEditDialog.
 */
public class DayDialog extends DialogFragment implements WorkHourDialog.EditHourDialogListener {
    private TextView weekView, dayView, monthView, noteTv;

    private Button delShiftBtn;
    private RadioButton rbEmpty;
    private ArrayList<RadioButton> rbArray1, rbArray2;
    private ArrayList<String> shiftNames;
    /**
     * isTwoShift is true when the day already has a second shift stored. isDelShift2 is set by the
     * delete button so that saveData removes the second slot's rows.
     */
    private boolean isTwoShift, isDelShift2;
    private EditText hourEd1, hourEd2, salaryEd1, salaryEd2;
    private LinearLayout shiftCont2, hourCont1, hourCont2;
    private CheckBox cbNewShift;
    private Date date;
    private Context context;
    private RadioGroup rGroup1, rGroup2;
    /**
     * check1 and check2 are the stored shift indices for slots one and two; check1 of -1 means
     * slot one is empty. day is a day of the year, not a day of the month.
     */
    private int shiftCount, graph, day, month, year, check1, check2;
    /**
     * Stored pay for each slot; 0 means none is stored, so the pay computed by Salary is shown
     * instead.
     */
    private double sum1, sum2;
    private String hour1, hour2, start1, start2, end1, end2, breakT1, breakT2, note, hourUnit, minuteUnit;
    /**
     * The first four arrays are indexed by shift number and filled from the period data. The
     * shift-prefixed arrays hold the per-shift values from calcShiftTimes and are used when a
     * shift has no period entry.
     */
    private String[] hourArr, startArr, endArr, breakArr, shiftHourArr, shiftStartArr, shiftEndArr, shiftBreakArr;
    private TextView tvShift1, tvTime1, tvTime2;
    /**
     * Current working values for each slot; these are the values saveData writes, not the values
     * in the text fields.
     */
    private String hourV1, startV1, endV1, hourV2, startV2, endV2, breakTV1, breakTV2;
    private SharedPreferences sp;
    private Salary salary;

    /**
     * The target fragment must implement this, because saveData casts it and calls
     * onFinishEditShift in its finally block.
     */
    public interface EditShiftListener {
        void onFinishEditShift();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for reading preferences, building radio buttons and starting the alarm service
        // after the dialog is set up.
        this.context = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Must run before init and createRGroup, which rely on isTwoShift, check1 and shiftCount
        // being set.
        setTextElements();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.shift_day, null);
        builder.setView(view)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // When the new-shift box is checked, group one stands for the added shift,
                        // so leaving it on empty means nothing is written and the dialog just
                        // closes.
                        if (!rbEmpty.isChecked() || !cbNewShift.isChecked()) {
                            saveData();
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null);

        // The preferences hold shift names, work flags, the theme and the alarm schedule; init
        // reads them, so they must load first.
        sp = context.getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS);
        salary = new Salary(sp);
        // Salary is prepared for this date and schedule before any listener calls getShiftSum.
        salary.setSalaryData(date, graph);

        // init creates rbArray1 and, for two shifts, rbArray2, which createRGroup then fills.
        init(view);
        createRGroup(0, hourEd1, salaryEd1, rbArray1, rGroup1, tvTime1);
        if (isTwoShift) {
            createRGroup(1, hourEd2, salaryEd2, rbArray2, rGroup2, tvTime2);
        }
        // Listeners are attached before assignShift checks the stored buttons, so that checking a
        // button fires its listener and fills the fields.
        assignListeners();
        assignShift();

        return builder.create();
    }

    private void assignListeners() {
        // Choosing empty clears slot one and locks its fields, so saveData stores shift -1 with
        // blank times.
        rbEmpty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    hourEd1.setText("");
                    salaryEd1.setText("");

                    hourEd1.setEnabled(false);
                    salaryEd1.setEnabled(false);
                    hourV1 = "";
                    startV1 = "";
                    endV1 = "";
                    breakTV1 = "";
                    tvTime1.setText("");
                }
            }
        });
        setEdListener(0, hourEd1, salaryEd1, tvTime1);
        if (isTwoShift) {
            setEdListener(1, hourEd2, salaryEd2, tvTime2);
        }
        // Turns the dialog back into one-slot form and flags isDelShift2, so saveData deletes the
        // second-shift row and its salary slot 1 before writing slot one.
        delShiftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isDelShift2 = true;
                isTwoShift = false;
                shiftCont2.setVisibility(View.GONE);
                cbNewShift.setVisibility(View.VISIBLE);
                cbNewShift.setChecked(false);
                hourCont1.setOrientation(LinearLayout.HORIZONTAL);
                hourCont2.setOrientation(LinearLayout.HORIZONTAL);
                tvShift1.setVisibility(View.GONE);
                rbEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Adds one radio button per configured shift to the group for slot num (0 or 1). Each button's
     * listener loads that shift's times into the slot's fields and working values.
     */
    private void createRGroup(final int num, final EditText hourEd, final EditText salaryEd,
                              ArrayList<RadioButton> rbArray, RadioGroup rGroup, final TextView tvTime) {
        RadioButton rB;
        final ViewGroup.LayoutParams rprms = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        for (int i = 0; i < shiftCount; i++) {
            // The loop index is copied into a final variable so each listener keeps its own shift
            // number.
            final int pos = i;
            rB = new RadioButton(context);
            rB.setLayoutParams(rprms);
            rB.setText(shiftNames.get(i));
            // The resource-only setTextAppearance exists from API 23; older devices use the form
            // that also takes a Context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                rB.setTextAppearance(R.style.Text14Primary);
            } else {
                //noinspection deprecation
                rB.setTextAppearance(getContext(), R.style.Text14Primary);
            }
            rB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // A shift whose pref_is_work flag is false carries no hours. It clears and
                        // disables the slot, much like the empty choice.
                        boolean isWork = sp.getBoolean("pref_is_work" + pos, true);
                        String hourP = "", breakHour = "", startH = "", endH = "";
                        if (!isWork) {
                            hourEd.setText("");
                            salaryEd.setText("");
                            hourEd.setEnabled(false);
                            salaryEd.setEnabled(false);
                            tvTime.setText("");
                            if (num == 0) {
                                hourV1 = "";
                                startV1 = "";
                                endV1 = "";
                                breakTV1 = "";
                            } else {
                                hourV2 = "";
                                startV2 = "";
                                endV2 = "";
                                breakTV2 = "";
                            }
                        } else {
                            hourEd.setEnabled(true);
                            salaryEd.setEnabled(true);
                            // Values come from three sources in order: the day's stored values if
                            // this is the stored shift, then the period data, then the per-shift
                            // values. For example, with check1 = 2, picking shift 0 shows
                            // hourArr[0], or shiftHourArr[0] if that is null; picking 2 again
                            // brings back hour1.
                            if (pos == (num == 0 ? check1 : check2)) {
                                hourP = num == 0 ? hour1 : hour2;
                                startH = num == 0 ? start1 : start2;
                                endH = num == 0 ? end1 : end2;
                                breakHour = num == 0 ? breakT1 : breakT2;
                            } else if (hourArr.length == 0 || hourArr[pos] == null) {
                                if (shiftHourArr[pos] != null) {
                                    hourP = shiftHourArr[pos];
                                    startH = shiftStartArr[pos];
                                    endH = shiftEndArr[pos];
                                    breakHour = shiftBreakArr[pos];
                                }
                            } else {
                                hourP = hourArr[pos];
                                startH = startArr[pos];
                                endH = endArr[pos];
                                breakHour = breakArr[pos];
                            }
                            hourEd.setText(Values.getHours(hourP, hourUnit, minuteUnit));
                            tvTime.setText(startH + "\n" + endH);
                            // A stored pay for the slot takes priority for whichever shift is
                            // picked. Only when it is 0 is the pay computed from the shift and its
                            // times.
                            double sum = num == 0 ? sum1 : sum2;
                            if (sum != 0) {
                                salaryEd.setText(String.valueOf(sum));
                            } else {
                                salaryEd.setText(String.valueOf(salary.getShiftSum(pos, hourP, startH, endH, breakHour)));
                            }
                            if (num == 0) {
                                hourV1 = hourP;
                                startV1 = startH;
                                endV1 = endH;
                                breakTV1 = breakHour;
                            } else {
                                hourV2 = hourP;
                                startV2 = startH;
                                endV2 = endH;
                                breakTV2 = breakHour;
                            }
                        }
                    }
                }
            });
            rbArray.add(rB);
            rGroup.addView(rB);
        }
    }

    /**
     * Packs the schedule id, the day of the year, the year and the shift count into the arguments
     * that setTextElements reads back.
     */
    public static DayDialog newInstance(int graph, int day, int year, int shiftCount) {
        DayDialog frag = new DayDialog();
        Bundle args = new Bundle();
        args.putInt("graph", graph);
        args.putInt("dayOfYear", day);
        args.putInt("year", year);
        args.putInt("shiftCount", shiftCount);
        frag.setArguments(args);
        return frag;
    }

    public void setTextElements() {
        graph = getArguments().getInt("graph");
        day = getArguments().getInt("dayOfYear");
        year = getArguments().getInt("year");
        shiftCount = getArguments().getInt("shiftCount");

        // Only the year and day of the year are set, so the date keeps the current time of day.
        // days is the length of that month, which setDaysInfo needs.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.DAY_OF_YEAR, day);
        date = calendar.getTime();
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        month = calendar.get(Calendar.MONTH);

        DataList dataLine = new DataList(graph, true);
        dataLine.setIsLastData();
        dataLine.setDaysInfo(day, days, year);
        // The note loaded here is kept so saveData can tell whether the user cleared or changed
        // it.
        note = dataLine.getNotes(graph, date);
        hourArr = new String[shiftCount];
        startArr = new String[shiftCount];
        endArr = new String[shiftCount];
        breakArr = new String[shiftCount];
        ArrayList<String[]> periodData = dataLine.getPeriodData();
        // Each period row is {shift index, hours, start, end, break}. The index must be below
        // shiftCount, or the assignment throws ArrayIndexOutOfBoundsException.
        for (int pos = 0; pos < periodData.size(); pos++) {
            String[] arr = (periodData.get(pos));
            int pNumS = Integer.parseInt(arr[0]);
            hourArr[pNumS] = arr[1];
            startArr[pNumS] = arr[2];
            endArr[pNumS] = arr[3];
            breakArr[pNumS] = arr[4];
        }

        // Defaults to one empty slot; the stored values below overwrite only the parts that are
        // present.
        isTwoShift = false;
        check1 = -1;
        hour1 = "";
        start1 = "";
        end1 = "";
        breakT1 = "";
        sum1 = 0;
        // Row 0 of each getter is slot one and row 1 is slot two; a null entry keeps the default.
        if (dataLine.getShifts()[0][0] != null) {
            check1 = dataLine.getShifts()[0][0];
        }
        if (dataLine.getWorkHour()[0][0] != null) {
            hour1 = dataLine.getWorkHour()[0][0];
        }
        if (dataLine.getStartHour()[0][0] != null) {
            start1 = dataLine.getStartHour()[0][0];
        }
        if (dataLine.getEndHour()[0][0] != null) {
            end1 = dataLine.getEndHour()[0][0];
        }
        if (dataLine.getBreakHour()[0][0] != null) {
            breakT1 = dataLine.getBreakHour()[0][0];
        }
        if (dataLine.getSalary()[0][0] != null) {
            sum1 = dataLine.getSalary()[0][0];
        }

        // A second slot exists only when a second shift index is stored. Otherwise check2 and the
        // slot-two strings are left unset.
        if (dataLine.getShifts()[1][0] != null) {
            isTwoShift = true;
            check2 = dataLine.getShifts()[1][0];
            hour2 = "";
            start2 = "";
            end2 = "";
            breakT2 = "";
            sum2 = 0;
            if (dataLine.getWorkHour()[1][0] != null) {
                hour2 = dataLine.getWorkHour()[1][0];
            }
            if (dataLine.getStartHour()[1][0] != null) {
                start2 = dataLine.getStartHour()[1][0];
            }
            if (dataLine.getEndHour()[1][0] != null) {
                end2 = dataLine.getEndHour()[1][0];
            }
            if (dataLine.getBreakHour()[1][0] != null) {
                breakT2 = dataLine.getBreakHour()[1][0];
            }
            if (dataLine.getSalary()[1][0] != null) {
                sum2 = dataLine.getSalary()[1][0];
            }
        }

        // Per-shift values for shifts with no period row; createRGroup falls back to these.
        dataLine.calcShiftTimes(shiftCount);
        shiftHourArr = dataLine.getShiftHourArr();
        shiftStartArr = dataLine.getShiftStartArr();
        shiftEndArr = dataLine.getShiftEndArr();
        shiftBreakArr = dataLine.getShiftBreakArr();
    }

    /**
     * Looks up the views. The isTwoShift flag from setTextElements decides whether the second
     * slot's views are fetched and shown, so slot-two views stay null for one-shift days.
     */
    private void init(View view) {
        rbArray1 = new ArrayList<>();
        weekView = (TextView) view.findViewById(R.id.day_week);
        dayView = (TextView) view.findViewById(R.id.day);
        monthView = (TextView) view.findViewById(R.id.month);
        rbEmpty = (RadioButton) view.findViewById(R.id.rb_empty);

        hourCont1 = (LinearLayout) view.findViewById(R.id.work_hour_layout1);
        hourEd1 = (EditText) view.findViewById(R.id.work_hour1);
        hourEd1.setEnabled(true);
        if (isTwoShift) {
            hourCont2 = (LinearLayout) view.findViewById(R.id.work_hour_layout2);
            hourEd2 = (EditText) view.findViewById(R.id.work_hour2);
            hourEd2.setEnabled(true);
            // With two slots, the hour rows are stacked vertically; the delete button sets them
            // back to horizontal.
            hourCont1.setOrientation(LinearLayout.VERTICAL);
            hourCont2.setOrientation(LinearLayout.VERTICAL);
        }

        rGroup1 = (RadioGroup) view.findViewById(R.id.radio_group1);
        salaryEd1 = (EditText) view.findViewById(R.id.ed_pay1);

        cbNewShift = (CheckBox) view.findViewById(R.id.cb_second_shift);
        if (isTwoShift) {
            rbArray2 = new ArrayList<>();
            // A two-shift day hides the empty choice and the add-shift box, since both slots are
            // filled.
            rbEmpty.setVisibility(View.GONE);
            shiftCont2 = (LinearLayout) view.findViewById(R.id.layout_shift2);
            rGroup2 = (RadioGroup) view.findViewById(R.id.radio_group2);
            shiftCont2.setVisibility(View.VISIBLE);
            salaryEd2 = (EditText) view.findViewById(R.id.ed_pay2);
            cbNewShift.setVisibility(View.GONE);
            tvShift1 = (TextView) view.findViewById(R.id.tv_shift1);
            tvShift1.setVisibility(View.VISIBLE);
        }
        noteTv = (TextView) view.findViewById(R.id.ed_notes);
        delShiftBtn = (Button) view.findViewById(R.id.btn_dele_shift);
        isDelShift2 = false;
        shiftNames = new ArrayList<>();
        // Shift names come from numbered preferences; a missing name gives a blank label.
        for (int i = 0; i < shiftCount; i++) {
            String shiftName = sp.getString("pref_shift_name" + i, "");
            shiftNames.add(shiftName);
        }
        // Before API 21 the note field's GradientDrawable fill is made transparent.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            int color = Color.TRANSPARENT;
            ((GradientDrawable) noteTv.getBackground()).setColor(color);
        }
        // The note border is 1 dp, light on the dark theme and dark otherwise.
        if (sp.getBoolean("pref_dark_theme", false)) {
            ((GradientDrawable) noteTv.getBackground()).setStroke(Values.dpToPix(context, 1), getResources().getColor(R.color.white50));
        } else {
            ((GradientDrawable) noteTv.getBackground()).setStroke(Values.dpToPix(context, 1), getResources().getColor(R.color.black50));
        }
        tvTime1 = (TextView) view.findViewById(R.id.tv_time1);
        tvTime2 = (TextView) view.findViewById(R.id.tv_time2);
        hourUnit = getString(R.string.h);
        minuteUnit = getString(R.string.m);
        // A day with no stored first shift starts on empty, with the hour and pay fields locked.
        if (check1 == -1) {
            rbEmpty.setChecked(true);
            hourEd1.setEnabled(false);
            salaryEd1.setEnabled(false);
        }
    }

    /**
     * A click on an hour field opens WorkHourDialog with the slot's current values, with the hours
     * formatted by Values.getHours. The result comes back to onFinishEditDialog with the same num,
     * through the target fragment and request code 1.
     */
    private void setEdListener(final int num, final EditText hourEd, final EditText salaryEd, final TextView tvTime) {
        hourEd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String startH = num == 0 ? startV1 : startV2;
                String endH = num == 0 ? endV1 : endV2;
                String hourT = num == 0 ? hourV1 : hourV2;
                hourT = Values.getHours(hourT, hourUnit, minuteUnit);
                String breakHour = num == 0 ? breakTV1 : breakTV2;
                FragmentManager fm = getFragmentManager();
                WorkHourDialog editWDialog = WorkHourDialog.newInstance(1, num, startH, endH, hourT, breakHour);
                editWDialog.setTargetFragment(DayDialog.this, 1);
                editWDialog.show(fm, "work_hour_alert");
            }
        });
    }

    /**
     * Returns the index of the first checked button, or 0 if none is checked, so an unchecked
     * group counts as shift 0.
     */
    private int getShift(ArrayList<RadioButton> rbArray) {
        int shift = 0;
        for (int i = 0; i < shiftCount; i++) {
            if (rbArray.get(i).isChecked()) {
                shift = i;
                break;
            }
        }
        return shift;
    }

    /**
     * Writes the edited day. Any exception is swallowed, but the finally block still notifies the
     * target fragment and closes the dialog.
     */
    private void saveData() {
        try {
            DbFunc dbFunc = new DbFunc();
            // A second shift removed with the delete button is deleted first: its row and its slot
            // 1 salary.
            if (isDelShift2) {
                dbFunc.deleteEditTableOneRow(graph, day, year);
                dbFunc.deleteSalary(graph, year, day, 1);
            }

            // newSum is the computed pay for the chosen shift; setSalaryToDB compares the entered
            // pay against it.
            int shiftCh = rbEmpty.isChecked() ? -1 : getShift(rbArray1);
            double newSum = shiftCh != -1 ? salary.getShiftSum(shiftCh, hourV1, startV1, endV1, breakTV1) : 0;
            // Adding a second shift: group one holds the new shift, written to slot 1 only if it
            // differs from the existing first shift. With check1 = 2, picking 2 again writes
            // nothing.
            if (cbNewShift.isChecked() && check1 != -1) {
                if (check1 != shiftCh) {
                    dbFunc.updateOrInsertEditTable(graph, day, month, year, shiftCh, hourV1, 1, startV1, endV1, breakTV1);
                    setSalaryToDB(dbFunc, salaryEd1, 1, newSum);
                }
            } else {
                // With both slots in use, slot two is written only when its shift differs from
                // slot one's. Picking the same shift removes the second row and its pay.
                if (isTwoShift) {
                    dbFunc.updateOrInsertEditTable(graph, day, month, year, shiftCh, hourV1, 0, startV1, endV1, breakTV1);
                    setSalaryToDB(dbFunc, salaryEd1, 0, newSum);
                    int shift2 = getShift(rbArray2);
                    if (shift2 != shiftCh) {
                        newSum = salary.getShiftSum(shift2, hourV2, startV2, endV2, breakTV2);
                        dbFunc.updateOrInsertEditTable(graph, day, month, year, shift2, hourV2, 1, startV2, endV2, breakTV2);
                        setSalaryToDB(dbFunc, salaryEd2, 1, newSum);
                    } else {
                        dbFunc.deleteEditTableOneRow(graph, day, year);
                        dbFunc.deleteSalary(graph, year, day, 1);
                    }
                } else {
                    dbFunc.updateOrInsertEditTable(graph, day, month, year, shiftCh, hourV1, 0, startV1, endV1, breakTV1);
                    setSalaryToDB(dbFunc, salaryEd1, 0, newSum);
                }
            }

            // Clearing a note that existed deletes it; a changed non-empty note is inserted or
            // updated; an unchanged note is left as it is.
            String newNote = noteTv.getText().toString();
            if (note != null && !note.isEmpty() && newNote.isEmpty()) {
                dbFunc.deleteNotes(graph, date);
            } else if (!newNote.isEmpty() && !newNote.equals(note)) {
                dbFunc.updateOrInsertNotes(graph, date, newNote);
            }

            // The alarm service is restarted only when this schedule is the one chosen for alarms,
            // which defaults to 1.
            if (graph == sp.getInt("pref_check_graph_for_alarm", 1)) {
                context.startService(new Intent(context, AlarmService.class));
            }
        } catch (Exception ignored) {
        } finally {
            ((EditShiftListener) (getTargetFragment())).onFinishEditShift();
            dismiss();
        }
    }

    /**
     * Rounds the entered pay to 2 places, half up, and stores it only when it differs from the
     * computed pay. For example, "1234.567" becomes 1234.57 and is deleted if newSum is also
     * 1234.57. An empty or unparsable entry deletes the stored pay for payNum, so the computed pay
     * applies again.
     */
    private void setSalaryToDB(DbFunc dbFunc, EditText salaryEd, int payNum, double newSum) {
        String salary = salaryEd.getText().toString();
        if (!salary.isEmpty()) {
            try {
                BigDecimal bd = new BigDecimal(salary);
                bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
                double paySet = bd.doubleValue();
                if (paySet - newSum != 0) {
                    dbFunc.insertOrUpdateSalary(graph, year, day, payNum, paySet);
                } else {
                    dbFunc.deleteSalary(graph, year, day, payNum);
                }
            } catch (NumberFormatException ex) {
                dbFunc.deleteSalary(graph, year, day, payNum);
            }
        } else {
            dbFunc.deleteSalary(graph, year, day, payNum);
        }
    }

    /**
     * Fills the date header, then checks the stored shift buttons, which fires their listeners,
     * and shows the note.
     */
    public void assignShift() {
        if (date != null) {
            // "E" gives the short weekday name and "MMMM" the full month name, both in the default
            // locale.
            String week = String.valueOf((new SimpleDateFormat("E", Locale.getDefault())).format(date));
            String dayStr = String.valueOf(date.getDate());
            String monthStr = String.valueOf((new SimpleDateFormat("MMMM", Locale.getDefault())).format(date));
            weekView.setText(week);
            dayView.setText(dayStr);
            monthView.setText(monthStr);
        }

        if (check1 != -1) {
            try {
                // A stored index beyond the current number of shifts falls back to empty.
                rbArray1.get(check1).setChecked(true);
            } catch (IndexOutOfBoundsException ex) {
                rbEmpty.setChecked(true);
            }
        } else {
            rbEmpty.setChecked(true);
        }
        if (isTwoShift) {
            try {
                // If slot two's stored index is out of range, the dialog drops back to one-slot
                // form but keeps the stored row.
                rbArray2.get(check2).setChecked(true);
            } catch (IndexOutOfBoundsException ex) {
                isTwoShift = false;
                shiftCont2.setVisibility(View.GONE);
                cbNewShift.setVisibility(View.VISIBLE);
                cbNewShift.setChecked(false);
                rbEmpty.setVisibility(View.VISIBLE);
            }
        }
        if (note != null) {
            noteTv.setText(note);
        }
    }

    @Override
    public void onFinishEditDialog(int num, String start, String end, String hour, String breakHour) {
        double newSum;
        if (num == 0) {
            int shiftCh = getShift(rbArray1);
            hourV1 = hour;
            startV1 = start;
            endV1 = end;
            breakTV1 = breakHour;
            newSum = salary.getShiftSum(shiftCh, hourV1, startV1, endV1, breakTV1);
            if (sum1 != 0) {
                newSum = sum1;
            }
        } else {
            int shiftCh = getShift(rbArray2);
            hourV2 = hour;
            startV2 = start;
            endV2 = end;
            breakTV2 = breakHour;
            newSum = salary.getShiftSum(shiftCh, hourV2, startV2, endV2, breakTV2);
            if (sum2 != 0) {
                newSum = sum2;
            }
        }

        // Refreshes the slot's hour, time and pay fields so they match the values saveData will
        // write.
        if (num == 0) {
            hourEd1.setText(Values.getHours(hourV1, hourUnit, minuteUnit));
            tvTime1.setText(startV1 + "\n" + endV1);
            salaryEd1.setText(String.valueOf(newSum));
        } else {
            hourEd2.setText(Values.getHours(hourV2, hourUnit, minuteUnit));
            tvTime2.setText(startV2 + "\n" + endV2);
            salaryEd2.setText(String.valueOf(newSum));
        }
    }
}
