/*
 * A dialog that gives one shift, or none, to several chosen days of one month in a schedule and
 * saves the result. onCreateDialog first reads the arguments and loads each shift's default hours,
 * start, end and break into arrays indexed by shift number. It then builds one radio button per
 * shift and checks the empty button. Checking a shift fills the fields from those arrays and works
 * out the pay through Salary, and tapping the hours field opens WorkHourDialog, whose result comes
 * back through onFinishEditDialog. On OK, saveData writes the current hourV, startV, endV and
 * breakTV values to every chosen day.
 */
package com.elvator.shiftshedule.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Must be shown with a target fragment that implements EditShiftListener, because saveData casts
 * getTargetFragment() to it.
 */
public class DaysEditDialog extends DialogFragment implements WorkHourDialog.EditHourDialogListener {
    private TextView monthView, daysView, tvTime;
    private RadioGroup radioGroup;
    private RadioButton rbEmpty;
    private EditText hourEd, salaryEd;

    private Context context;
    private SharedPreferences sp;
    private ArrayList<String> shiftNames;
    private ArrayList<RadioButton> rbArray;

    private ArrayList<Integer> daysArray;
    private String[] hourArr, startArr, endArr, breakArr;
    /**
     * Values for the checked shift. Both radio listeners and the hour dialog callback set them,
     * and saveData writes them unchanged. They are empty strings when no shift or a non-work shift
     * is checked.
     */
    private String hourV, startV, endV, breakTV;
    /**
     * day is the day of year of the first of the shown month, and month is the zero-based Calendar
     * month. saveData adds each chosen day of the month to day.
     */
    private int shiftCount, graph, year, month, day;
    private Date date;
    private Salary salary;

    private String hourUnit;
    private String minuteUnit;

    public interface EditShiftListener { void onFinishEditShift(); }

    private void init(View view) {
        monthView = (TextView) view.findViewById(R.id.tv_month);
        daysView = (TextView) view.findViewById(R.id.tv_days);
        radioGroup = (RadioGroup) view.findViewById(R.id.radio_group);
        rbEmpty = (RadioButton) view.findViewById(R.id.rb_empty);
        hourEd = (EditText) view.findViewById(R.id.work_hour);
        hourEd.setEnabled(true);
        salaryEd = (EditText) view.findViewById(R.id.ed_pay);
        salaryEd.setEnabled(true);
        shiftNames = new ArrayList<String>();
        rbArray = new ArrayList<RadioButton>();

        // setTextElements must already have set shiftCount, and sp must be assigned, before this
        // loop reads the shift names. A missing name gives an empty label.
        for (int i = 0; i < shiftCount; i++) {
            String name = sp.getString("pref_shift_name" + i, "");
            shiftNames.add(name);
        }
        tvTime = (TextView) view.findViewById(R.id.tv_time);

        hourUnit = getString(R.string.h);
        minuteUnit = getString(R.string.m);
    }

    private void createRadioGroup() {
        for (int i = 0; i < shiftCount; i++) {
            RadioButton rb;
            // Below API 21 the button is inflated from a layout; from 21 on it is built in code.
            if (Build.VERSION.SDK_INT < 21)
                rb = (RadioButton) this.getActivity().getLayoutInflater().inflate(R.layout.radio_butt, null);
            else rb = new RadioButton(this.getActivity());
            // setTextAppearance(int) only exists from API 23; older versions need the Context
            // overload.
            if (Build.VERSION.SDK_INT >= 23) {
                rb.setTextAppearance(R.style.Text14Primary);
            } else rb.setTextAppearance(getContext(), R.style.Text14Primary);
            rb.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            rb.setText(this.shiftNames.get(i));
            final int pos = i;
            rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // A shift whose "pref_is_work" flag is false (the default is true) counts
                        // as a day off. Its fields are cleared and locked, and no times are kept.
                        if (!sp.getBoolean("pref_is_work" + pos, true)) {
                            hourEd.setText("");
                            salaryEd.setText("");
                            hourEd.setEnabled(false);
                            salaryEd.setEnabled(false);
                            tvTime.setText("");
                            hourV = startV = endV = breakTV = "";
                        } else {
                            hourEd.setEnabled(true);
                            salaryEd.setEnabled(true);
                            // A null entry means DataList returned no row for this shift, so the
                            // fields start blank.
                            if (hourArr.length == 0 || hourArr[pos] == null) {
                                hourV = startV = endV = breakTV = "";
                            } else {
                                hourV = hourArr[pos];
                                startV = startArr[pos];
                                endV = endArr[pos];
                                breakTV = breakArr[pos];
                            }
                            hourEd.setText(Values.getHours(hourV, hourUnit, minuteUnit));
                            tvTime.setText(startV + "\n" + endV);
                            // The suggested pay is worked out from the same values that saveData
                            // later compares against.
                            salaryEd.setText(String.valueOf(salary.getShiftSum(pos, hourV, startV, endV, breakTV)));
                        }
                    }
                }
            });
            rbArray.add(rb);
            radioGroup.addView(rb);
        }
    }

    private void assignListeners() {
        rbEmpty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    hourEd.setText("");
                    salaryEd.setText("");
                    hourEd.setEnabled(false);
                    salaryEd.setEnabled(false);
                    hourV = startV = endV = breakTV = "";
                }
            }
        });
        setEdListener();
    }

    /**
     * Joins the chosen days with ", " and shows them under the month name, for example [3, 5, 12]
     * gives "3, 5, 12". Nothing is shown if setTextElements has not set date.
     */
    public void assignTextElements() {
        if (date != null) {
            String month = String.valueOf(new SimpleDateFormat("MMMM", Locale.getDefault()).format(date));
            StringBuilder days = new StringBuilder();

            for (int i = 0; i < daysArray.size(); i++) {
                if (i == daysArray.size() - 1) days.append(String.valueOf(daysArray.get(i)));
                else days.append(String.valueOf(daysArray.get(i))).append(", ");
            }
            monthView.setText(month);
            daysView.setText(days.toString());
        }
    }

    /**
     * Reads the arguments and converts the given day of year into the month's first day. It also
     * fills the per-shift default arrays from DataList.
     */
    public void setTextElements() {
        Bundle bundle = getArguments();
        graph = bundle.getInt("graph");
        int dayOfYear = bundle.getInt("dayOfYear");
        year = bundle.getInt("year");
        shiftCount = bundle.getInt("shiftCount");
        daysArray = bundle.getIntegerArrayList("daysArr");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.DAY_OF_YEAR, dayOfYear);
        date = calendar.getTime();

        // The month length is read before the calendar moves to the 1st. For example, day of year
        // 40 in a non-leap year is 9 February, which gives lastDay 28, day 32 and month 1.
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        day = calendar.get(Calendar.DAY_OF_YEAR);
        month = calendar.get(Calendar.MONTH);

        DataList dl = new DataList(graph, true);
        dl.setIsLastData();
        dl.setDaysInfo(dayOfYear, lastDay, year);

        // Entries stay null for shifts that have no row in the period data.
        hourArr = new String[shiftCount];
        startArr = new String[shiftCount];
        endArr = new String[shiftCount];
        breakArr = new String[shiftCount];
        ArrayList<String[]> list = dl.getPeriodData();
        for (int i = 0; i < list.size(); i++) {
            String[] arr = list.get(i);
            // Each row is [shift index, hours, start, end, break]. The index must be below
            // shiftCount or the array write fails.
            int num = Integer.parseInt(arr[0]);
            hourArr[num] = arr[1];
            startArr[num] = arr[2];
            endArr[num] = arr[3];
            breakArr[num] = arr[4];
        }
    }

    /**
     * daysArr holds day-of-month numbers inside the month that contains dayOfYear.
     */
    public static DaysEditDialog newInstance(int graph, int dayOfYear, int year,
                                             int shiftCount, ArrayList<Integer> daysArr) {
        DaysEditDialog frag = new DaysEditDialog();
        Bundle args = new Bundle();
        args.putInt("graph", graph);
        args.putInt("dayOfYear", dayOfYear);
        args.putInt("year", year);
        args.putInt("shiftCount", shiftCount);
        args.putIntegerArrayList("daysArr", daysArr);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for the SharedPreferences lookup and for starting AlarmService.
        this.context = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Order matters. shiftCount comes from setTextElements and sp is set before init reads the
        // shift names. Listeners are attached before rbEmpty is checked, so that the first check
        // clears and locks the fields.
        setTextElements();
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.days_edit, null);
        alert.setView(view);
        alert.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                saveData();
            }
        });
        alert.setNegativeButton(android.R.string.cancel, null);

        sp = context.getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS);
        salary = new Salary(sp);
        salary.setSalaryData(date, graph);

        init(view);
        createRadioGroup();
        assignTextElements();
        assignListeners();
        rbEmpty.setChecked(true);
        return alert.create();
    }

    private void saveData() {
        // Any exception is caught here. The finally block still notifies the target fragment and
        // dismisses the dialog.
        try {
            DbFunc dbFunc = new DbFunc();
            // -1 stands for "no shift". getShift cannot return it, because it returns 0 when
            // nothing is checked.
            int shift = -1;
            if (!rbEmpty.isChecked())
                shift = getShift(rbArray);

            double salarySum = 0;
            if (shift != -1)
                salarySum = salary.getShiftSum(shift, hourV, startV, endV, breakTV);

            for (int i = 0; i < daysArray.size(); i++) {
                // Turns a day of the month into a day of the year. For example, with day 32 (the
                // 1st of February), the chosen day 9 gives 40.
                int day = this.day + (daysArray.get(i) - 1);
                dbFunc.updateOrInsertEditTable(graph, day, month, year, shift, hourV, 0, startV, endV, breakTV);

                // Typed pay is rounded to 2 places, half up, so "1500.555" becomes 1500.56. It is
                // stored as an override only when it differs from the computed sum. Equal, empty
                // or unparseable input deletes any override for that day.
                String input = salaryEd.getText().toString();
                if (!input.isEmpty()) {
                    boolean flag = false;
                    try {
                        BigDecimal sum = new BigDecimal(input).setScale(2, RoundingMode.HALF_UP);
                        double doubleSum = sum.doubleValue();
                        if (doubleSum - salarySum != 0)
                            dbFunc.insertOrUpdateSalary(graph, year, day, 0, doubleSum);
                        else dbFunc.deleteSalary(graph, year, day, 0);
                    } catch (NumberFormatException e) { flag = true; }
                    if (flag) dbFunc.deleteSalary(graph, year, day, 0);
                } else dbFunc.deleteSalary(graph, year, day, 0);
            }

            // The alarm service is restarted only when this schedule is the one used for alarms;
            // the default preference is 1.
            int graphForAlarm = sp.getInt("pref_check_graph_for_alarm", 1);
            if (graph == graphForAlarm) {
                Intent intent = new Intent(context, AlarmService.class);
                context.startService(intent);
            }
        } catch (Exception e) {
        } finally {
            ((EditShiftListener) getTargetFragment()).onFinishEditShift();
            dismiss();
        }
    }

    @Override
    public void onFinishEditDialog(int type, String startTime, String endTime,
                                   String workTime, String breakTime) {
        // Recomputes the pay for the checked shift using the times picked in WorkHourDialog.
        // getShift gives 0 if no shift button is checked.
        int shift = getShift(rbArray);

        hourV = workTime;
        startV = startTime;
        endV = endTime;
        breakTV = breakTime;
        hourEd.setText(Values.getHours(hourV, hourUnit, minuteUnit));
        tvTime.setText(startV + "\n" + endV);
        salaryEd.setText(String.valueOf(salary.getShiftSum(shift, hourV, startV, endV, breakTV)));
    }

    /**
     * Opens WorkHourDialog with the current values. This dialog is set as its target, so the
     * result returns through onFinishEditDialog.
     */
    private void setEdListener() {
        hourEd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fm = getFragmentManager();
                WorkHourDialog dialog = WorkHourDialog.newInstance(1, 0, startV, endV,
                        Values.getHours(hourV, hourUnit, minuteUnit), breakTV);
                dialog.setTargetFragment(DaysEditDialog.this, 1);
                dialog.show(fm, "work_hour_alert");
            }
        });
    }

    /**
     * Returns the index of the first checked shift button, or 0 when none is checked. For this
     * reason saveData tests rbEmpty first.
     */
    private int getShift(ArrayList<RadioButton> arrayList) {
        int shift = 0;
        for (int i = 0; i < shiftCount; i++) {
            if (arrayList.get(i).isChecked()) {
                shift = i;
                break;
            }
        }
        return shift;
    }
}
