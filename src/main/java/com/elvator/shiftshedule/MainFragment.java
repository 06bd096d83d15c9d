/*
 * Displays one month of a shift schedule as a 42-cell grid, with optional week numbers and a
 * statistics panel, and routes taps on days to editing dialogs. onCreateView reads preferences,
 * then runs init, initDaysWeek, the listener setup and finally updateCalendar, which rebuilds the
 * grid adapter from MainActivity.monthView and MainActivity.yearView, refreshes the statistics
 * through MonthInfo and asks the home-screen widgets to update. The arrow buttons and a horizontal
 * fling both move currentDate by one month and write it back to those two statics before
 * redrawing. Dialogs report back through the onFinishEditShift overloads, which redraw. A long
 * press starts a multi-select mode that collects days until a second long press passes them to
 * DaysEditDialog.
 */
package com.elvator.shiftshedule;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elvator.shiftshedule.alarm.AlarmService;
import com.elvator.shiftshedule.dialogs.DayDialog;
import com.elvator.shiftshedule.dialogs.DaysEditDialog;
import com.elvator.shiftshedule.dialogs.RestSalaryDialog;
import com.elvator.shiftshedule.widget.WidgetCompare;
import com.elvator.shiftshedule.widget.WidgetDay;
import com.elvator.shiftshedule.widget.WidgetInfo;
import com.elvator.shiftshedule.widget.WidgetMonth;
import com.elvator.shiftshedule.widget.WidgetWeek;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the target fragment for the day, rest/salary and multi-day dialogs, each opened with its
 * own request code (2, 3 and 4), so their results return here through onFinishEditShift.
 */
public class MainFragment extends Fragment
        implements DayDialog.EditShiftListener, RestSalaryDialog.EditShiftListener, DaysEditDialog.EditShiftListener {

    /**
     * Stand-alone month name plus four-digit year, formatted in the default locale for the header
     * above the grid.
     */
    private static final String DATE_FORMAT = "LLLL yyyy";

    /**
     * Six rows of seven days, so any month fits whatever weekday it starts on; this matches the
     * six week-number labels collected in init.
     */
    private static final int DAYS_COUNT = 42;

    private boolean showWeekNumber;
    private boolean hideStatistics;
    /**
     * Preference index that sets where the header row starts in weekArray and the offset
     * subtracted from Calendar.DAY_OF_WEEK when the grid's first cell is found.
     */
    private int firstDayWeek;
    /**
     * Schedule id passed to DbFunc, MonthInfo and the dialogs; the value -2 selects the read-only
     * comparison of two schedules.
     */
    private int graph;

    private ImageButton prevBtn;
    private ImageButton nextBtn;
    private TextView txtDate;
    private LinearLayout weekNumLayout;
    /**
     * Six labels, one per grid row, filled only when showWeekNumber is on; otherwise the list
     * stays null and is never touched.
     */
    private ArrayList<TextView> weekTvs;
    private GridView gridMonth;

    public TextView vCalDay;
    public TextView vWorkDay;
    public TextView vFreeDay;
    public TextView vWorkShift;
    public TextView vWorkHour;
    public TextView vTimeNorm;
    public TextView vPrepay;
    public TextView vSalary;
    public TextView vSalaryTax;
    public TextView vNightHour;
    public TextView vEveningHour;

    private DbFunc dbFunc;

    /**
     * The displayed month; updateCalendar pins it to day 1, so month arithmetic and the statistics
     * both work from the month's first day.
     */
    private Calendar currentDate = Calendar.getInstance();

    private String[] weekArray;
    private String hourLabel;
    private String minuteLabel;

    /**
     * Calendar.MONTH value of the displayed month; clicks on cells from the neighbouring months,
     * whose month differs, are ignored.
     */
    public int currentMonth;

    private Context context;

    private SharedPreferences sp;

    /**
     * Multi-select state. editItems holds the highlight views and daysEditArr the day-of-month
     * numbers, kept at matching indexes so one index removes both entries of a day.
     */
    private boolean isManyEdit;
    private ArrayList<TextView> editItems;
    private ArrayList<Integer> daysEditArr;

    /**
     * Number of statistic rows init made visible; it is passed on to CalendarAdapter.
     */
    private int statisCount;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        closeDialogFragments();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_main, container, false);
        weekArray = getResources().getStringArray(R.array.days_week_name);
        hourLabel = getResources().getString(R.string.h);
        minuteLabel = getResources().getString(R.string.m);
        sp = context.getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS);
        isManyEdit = false;
        updateAdmob();
        showWeekNumber = sp.getBoolean("pref_week_number", false);
        graph = sp.getInt("pref_graph_choose", 1);

        dbFunc = new DbFunc();
        init(v);
        initDaysWeek(v);
        buttonListeners();
        updateCalendar();
        createGridItemClick();
        gridItemLongClick();
        return v;
    }

    public void closeDialogFragments() {
        List<Fragment> list = getFragmentManager().getFragments();
        if (list != null) {
            for (Fragment fragment : list) {
                if (fragment instanceof DialogFragment) {
                    DialogFragment df = (DialogFragment) fragment;
                    df.dismiss();

                }
            }
        }
    }


    /**
     * Each button changes currentDate first and copies its month and year into the MainActivity
     * statics, because updateCalendar builds the grid from those statics and not from
     * currentDate's month.
     */
    private void buttonListeners() {
        prevBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentDate.add(Calendar.MONTH, -1);
                MainActivity.monthView = currentDate.get(Calendar.MONTH);
                MainActivity.yearView = currentDate.get(Calendar.YEAR);
                updateCalendar();
            }
        });
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentDate.add(Calendar.MONTH, 1);
                MainActivity.monthView = currentDate.get(Calendar.MONTH);
                MainActivity.yearView = currentDate.get(Calendar.YEAR);
                updateCalendar();
            }
        });
    }

    /**
     * A tap does something only outside comparison mode, with no dialog open and on a cell of the
     * displayed month. If DbFunc.getTag returns -1 for the day, the tap either toggles the day in
     * multi-select or opens DayDialog; any other tag opens RestSalaryDialog with that tag as its
     * status, but not while multi-select is active.
     */
    private void createGridItemClick() {
        gridMonth.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Any DialogFragment still present blocks the tap, so a quick second tap cannot
                // stack a second dialog.
                if (hasOpenedDialogs()) return;
                // graph -2 is the read-only comparison view
                if (graph != -2) {
                    Date selectedDate = (Date) parent.getAdapter().getItem(position);
                    Calendar selectedCalendar = Calendar.getInstance();
                    selectedCalendar.setTime(selectedDate);

                    // The database is keyed by day of year plus year, while the multi-select list
                    // is keyed by day of month.
                    int day = selectedCalendar.get(Calendar.DAY_OF_YEAR);
                    int month = selectedCalendar.get(Calendar.MONTH);
                    int year = selectedCalendar.get(Calendar.YEAR);
                    if (month == currentMonth) {
                        int status = dbFunc.getTag(graph, year, day);
                        if (status == -1) {
                            if (isManyEdit) {
                                TextView tvBg = v.findViewById(R.id.gray_backgr);
                                tvBg.setVisibility(View.VISIBLE);

                                int dayMonth = selectedCalendar.get(Calendar.DAY_OF_MONTH);

                                // Toggle: a day not yet chosen is highlighted and appended to both
                                // lists; a chosen day is un-highlighted and removed from both at
                                // the same position.
                                if (!daysEditArr.contains(dayMonth)) {
                                    tvBg.setVisibility(View.VISIBLE);
                                    editItems.add(tvBg);

                                    daysEditArr.add(dayMonth);
                                } else {
                                    tvBg.setVisibility(View.GONE);

                                    // index is a primitive int, so both remove calls resolve to
                                    // List.remove(int) and delete by position, not by value,
                                    // keeping the two lists aligned.
                                    int index = daysEditArr.indexOf(dayMonth);

                                    editItems.remove(index);

                                    daysEditArr.remove(index);
                                }

                            } else {
                                FragmentManager fm = getFragmentManager();
                                // The shift count preference defaults to 1 when unset.
                                DayDialog dialog = DayDialog.newInstance(graph, day, year, sp.getInt("pref_shift_count", 1));
                                dialog.setTargetFragment(MainFragment.this, 2);
                                dialog.show(fm, "shiftDayDialog");
                            }

                        } else if (!isManyEdit) {
                            FragmentManager fm = getFragmentManager();
                            RestSalaryDialog dialog = RestSalaryDialog.newInstance(graph, day, year, status, hideStatistics);
                            dialog.setTargetFragment(MainFragment.this, 3);
                            dialog.show(fm, "restSalaryDialog");
                        }

                    }
                } else
                    Toast.makeText(context, R.string.only_view, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Outside multi-select, a long press on an editable day of the displayed month asks the user
     * to start multi-select. Inside it, the long press ends the mode, clears every highlight and
     * opens DaysEditDialog with the collected days, passing the pressed cell's day of year and
     * year. Unlike the tap handler, there is no check for open dialogs.
     */
    private void gridItemLongClick() {
        gridMonth.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
                if (graph != -2) {
                    TextView tvBg = v.findViewById(R.id.gray_backgr);

                    Date selectedDate = (Date) parent.getAdapter().getItem(position);
                    Calendar selectedCalendar = Calendar.getInstance();
                    selectedCalendar.setTime(selectedDate);

                    int day = selectedCalendar.get(Calendar.DAY_OF_YEAR);
                    int month = selectedCalendar.get(Calendar.MONTH);
                    int year = selectedCalendar.get(Calendar.YEAR);
                    int dayMonth = selectedCalendar.get(Calendar.DAY_OF_MONTH);

                    if (month == currentMonth) {
                        if (dbFunc.getTag(graph, year, day) == -1) {
                            if (!isManyEdit) {
                                // The pressed day becomes the first selected day only after the
                                // user confirms in showInfo.
                                showInfo(tvBg, dayMonth);
                            } else {
                                isManyEdit = false;

                                for (int i = 0; i < editItems.size(); i++)
                                    editItems.get(i).setVisibility(View.GONE);
                                // daysEditArr is kept and passed to the dialog below; showInfo
                                // replaces both lists with new ones when the next selection
                                // starts.
                                editItems.clear();

                                tvBg.setVisibility(View.GONE);

                                FragmentManager fm = getFragmentManager();
                                DaysEditDialog dialog = DaysEditDialog.newInstance(graph, day, year,
                                        sp.getInt("pref_shift_count", 1), daysEditArr);
                                dialog.setTargetFragment(MainFragment.this, 4);
                                dialog.show(fm, "shiftDaysDialog");
                            }
                        }
                    }
                } else
                    Toast.makeText(context, R.string.only_view, Toast.LENGTH_SHORT).show();
                // Returning true consumes the long press, so the grid does not also deliver a
                // regular click for the same touch.
                return true;
            }
        });
    }

    /**
     * Returns true as soon as any fragment in the manager is a DialogFragment; a null list counts
     * as none.
     */
    private boolean hasOpenedDialogs() {
        List<Fragment> fragments = getFragmentManager().getFragments();
        boolean res = false;

        if (fragments != null)
            for (Fragment fragment : fragments) {
                if (fragment instanceof DialogFragment) {
                    res = true;
                    break;
                }

            }
        return res;
    }

    /**
     * Normalises the first-day-of-week preference, applies it to currentDate, finds all views, and
     * shows the statistic rows chosen in the preferences while counting them into statisCount.
     */
    private void init(View v) {
        String strDay = sp.getString("pref_first_day_week", "2");
        try {
            // The parsed value is thrown away; the call only tests whether the stored string is a
            // number.
            Integer.parseInt(strDay);
        } catch (NumberFormatException ex) {
            // older versions stored the day name instead of its index
            String[] weekDays = getResources().getStringArray(R.array.weekday_sat);

            // A stored value that is not a number is looked up in weekday_sat; the last matching
            // entry wins, and with no match the index falls back to 2. The result is written back,
            // so the check succeeds on later launches.
            int index = 2;
            for (int i = 0; i < weekDays.length; i++) {
                if (weekDays[i].equals(strDay)) {
                    index = i;
                }
            }
            sp.edit().putString("pref_first_day_week", String.valueOf(index)).apply();
        }
        firstDayWeek = Integer.parseInt(sp.getString("pref_first_day_week", "2"));
        // mCal in updateCalendar is cloned from currentDate and inherits this setting, which
        // governs the WEEK_OF_YEAR numbers shown in the week labels.
        currentDate.setFirstDayOfWeek(firstDayWeek);
        currentDate.set(Calendar.MONTH, MainActivity.monthView);
        currentDate.set(Calendar.YEAR, MainActivity.yearView);

        prevBtn = v.findViewById(R.id.month_prev_button);
        nextBtn = v.findViewById(R.id.month_next_button);
        if (sp.getBoolean("pref_dark_theme", false)) {
            Values.setColorWhite(prevBtn, context);
            Values.setColorWhite(nextBtn, context);
        }
        txtDate = v.findViewById(R.id.month_date_display);
        weekNumLayout = v.findViewById(R.id.week_num_layout);
        gridMonth = v.findViewById(R.id.month_grid);
        // The touch listener only feeds events to the gesture detector and returns false, so the
        // grid still gets the same events for its own tap and long-press handling.
        gridMonth.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return false;
            }
        });

        LinearLayout contentStat = v.findViewById(R.id.statistics_content);
        vCalDay = v.findViewById(R.id.calendar_day_count);
        vWorkDay = v.findViewById(R.id.work_day_count);
        vFreeDay = v.findViewById(R.id.weekend_day_count);
        vWorkShift = v.findViewById(R.id.work_shift_count);
        vWorkHour = v.findViewById(R.id.work_hour_count);
        vTimeNorm = v.findViewById(R.id.time_norm_count);
        vPrepay = v.findViewById(R.id.prepay);
        vSalary = v.findViewById(R.id.pay);
        vSalaryTax = v.findViewById(R.id.pay_with_tax);
        vNightHour = v.findViewById(R.id.night_hour_count);
        vEveningHour = v.findViewById(R.id.evening_hour_count);

        LinearLayout dayCalendarLayout = v.findViewById(R.id.day_count_content);
        LinearLayout workDayLayout = v.findViewById(R.id.work_day_content);
        LinearLayout freeDayLayout = v.findViewById(R.id.free_day_content);
        LinearLayout workShiftLayout = v.findViewById(R.id.work_shift_content);
        LinearLayout workHourLayout = v.findViewById(R.id.work_hour_content);
        LinearLayout timeNormLayout = v.findViewById(R.id.time_norm_content);
        LinearLayout nightHourLayout = v.findViewById(R.id.night_hour_content);
        LinearLayout eveningHourLayout = v.findViewById(R.id.evening_hour_content);
        LinearLayout prepayLayout = v.findViewById(R.id.prepay_content);
        LinearLayout payLayout = v.findViewById(R.id.pay_content);
        LinearLayout payTaxLayout = v.findViewById(R.id.pay_tax_content);

        hideStatistics = sp.getBoolean("pref_hide_statistics", false);
        statisCount = 0;
        // Each row has its own default: day, work-day, free-day, work-hour, salary and
        // salary-with-tax rows are shown unless turned off, while the others are hidden unless
        // turned on.
        if (!hideStatistics) {
            contentStat.setVisibility(View.VISIBLE);
            if (sp.getBoolean("pref_show_day_count", true)) {
                dayCalendarLayout.setVisibility(View.VISIBLE);
                statisCount++;
            } else
                dayCalendarLayout.setVisibility(View.GONE);

            if (sp.getBoolean("pref_show_work_day_count", true)) {
                workDayLayout.setVisibility(View.VISIBLE);
                statisCount++;
            } else
                workDayLayout.setVisibility(View.GONE);


            if (sp.getBoolean("pref_show_free_day_count", true)) {
                freeDayLayout.setVisibility(View.VISIBLE);
                statisCount++;
            } else
                freeDayLayout.setVisibility(View.GONE);


            if (sp.getBoolean("pref_show_work_shift_count", false)) {
                workShiftLayout.setVisibility(View.VISIBLE);
                statisCount++;
            } else
                workShiftLayout.setVisibility(View.GONE);


            if (sp.getBoolean("pref_show_work_hour", true)) {
                workHourLayout.setVisibility(View.VISIBLE);
                statisCount++;
            } else
                workHourLayout.setVisibility(View.GONE);


            if (sp.getBoolean("pref_show_time_norm", false)) {
                timeNormLayout.setVisibility(View.VISIBLE);
                statisCount++;
            } else
                timeNormLayout.setVisibility(View.GONE);


            if (sp.getBoolean("pref_show_night_hour", false)) {
                nightHourLayout.setVisibility(View.VISIBLE);
                statisCount++;
            } else
                nightHourLayout.setVisibility(View.GONE);


            if (sp.getBoolean("pref_show_evening_hour", false)) {
                eveningHourLayout.setVisibility(View.VISIBLE);
                statisCount++;
            } else
                eveningHourLayout.setVisibility(View.GONE);


            if (sp.getBoolean("pref_show_prepay", false)) {
                prepayLayout.setVisibility(View.VISIBLE);
                statisCount++;
            } else
                prepayLayout.setVisibility(View.GONE);


            if (sp.getBoolean("pref_show_salary", true)) {
                payLayout.setVisibility(View.VISIBLE);
                statisCount++;
            } else
                payLayout.setVisibility(View.GONE);

            if (sp.getBoolean("pref_show_salary_tax", true)) {
                payTaxLayout.setVisibility(View.VISIBLE);
                statisCount++;
            } else
                payTaxLayout.setVisibility(View.GONE);

        } else
            contentStat.setVisibility(View.GONE);


        if (showWeekNumber) {

            weekTvs = new ArrayList<>();
            weekTvs.add((TextView) v.findViewById(R.id.week1));
            weekTvs.add((TextView) v.findViewById(R.id.week2));
            weekTvs.add((TextView) v.findViewById(R.id.week3));
            weekTvs.add((TextView) v.findViewById(R.id.week4));
            weekTvs.add((TextView) v.findViewById(R.id.week5));
            weekTvs.add((TextView) v.findViewById(R.id.week6));
        }
    }

    /**
     * Rebuilds the header with seven equal-width labels, starting at weekArray[firstDayWeek] and
     * wrapping to index 0. For example, with firstDayWeek 2 the labels come from indexes 2, 3, 4,
     * 5, 6, 0 and 1.
     */
    private void initDaysWeek(View v) {
        LinearLayout root = v.findViewById(R.id.calendar_header);
        root.removeAllViews();

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        int j = 0;
        for (int i = 0; i < 7; i++) {
            if (firstDayWeek + i < 7) {
                TextView tv = new TextView(context);
                tv.setText(weekArray[firstDayWeek + i]);
                tv.setGravity(Gravity.CENTER);
                tv.setTextAppearance(context, R.style.Text14Secondary);
                root.addView(tv, params);
            } else {
                TextView tv = new TextView(context);
                tv.setText(weekArray[j]);
                tv.setGravity(Gravity.CENTER);
                tv.setTextAppearance(context, R.style.Text14Secondary);
                root.addView(tv, params);
                j++;
            }
        }

    }

    /**
     * Starts multi-select only after the user confirms, seeding both lists with the long-pressed
     * day. While the "pref_show_multi_edit" flag is false, a second, non-cancelable dialog
     * explains the mode; its checkbox state is saved on OK, so ticking it stops the explanation
     * from appearing again.
     */
    private void showInfo(final TextView tvBg, final int day) {

        AlertDialog.Builder adb = new AlertDialog.Builder(context);
        adb.setMessage(R.string.choose_shifts);
        adb.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                isManyEdit = true;
                tvBg.setVisibility(View.VISIBLE);

                editItems = new ArrayList<>();
                editItems.add(tvBg);

                daysEditArr = new ArrayList<>();
                daysEditArr.add(day);

                if (!sp.getBoolean("pref_show_multi_edit", false)) {
                    AlertDialog.Builder adb = new AlertDialog.Builder(context);
                    adb.setTitle(R.string.many_edit);
                    View viewAlert = LayoutInflater.from(context).inflate(R.layout.many_edit_info, null);
                    adb.setView(viewAlert);
                    adb.setCancelable(false);
                    ((TextView) viewAlert.findViewById(R.id.text)).setText(R.string.many_edit_info);
                    final CheckBox check = viewAlert.findViewById(R.id.check);
                    adb.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            sp.edit().putBoolean("pref_show_multi_edit", check.isChecked()).apply();
                        }
                    });
                    adb.create().show();
                }

            }
        });
        adb.create().show();
    }

    @Override
    public void onFinishEditShift(int tag) {
        switch (tag) {
            case 1:
                updateStatistics(currentDate);
                break;
            case 2:
                if (graph == sp.getInt("pref_check_graph_for_alarm", 1)) {
                    Intent intent = new Intent(context, AlarmService.class);
                    context.startService(intent);
                }
                updateCalendar();
                break;
        }
    }

    @Override
    public void onFinishEditShift() {
        updateCalendar();
    }

    public void setCurrentDate(Calendar currentDate) {
        // The Calendar is cloned, so later changes to the caller's object do not move the
        // displayed month.
        this.currentDate = (Calendar) currentDate.clone();
    }

    /**
     * Only stores the id; nothing is redrawn until updateCalendar runs.
     */
    public void setGraph(int graph) {
        this.graph = graph;
    }

    public void updateAdmob() {
        sp.getBoolean("pref_disabledADS", false);
    }

    /**
     * Rebuilds the 42 cells from the statics in MainActivity, fills the week labels, installs a
     * new CalendarAdapter, sets the header title, and then refreshes the statistics and widgets.
     * It also ends any multi-select in progress, because the new adapter draws fresh cells without
     * highlights.
     */
    public void updateCalendar() {
        if (!showWeekNumber)
            weekNumLayout.setVisibility(View.GONE);
        else
            weekNumLayout.setVisibility(View.VISIBLE);

        isManyEdit = false;

        ArrayList<Date> cells = new ArrayList<>();
        Calendar mCal = (Calendar) currentDate.clone();
        // The day is fixed at 1 before the month and year change, so the date cannot resolve to a
        // day the target month lacks. For example, 31 January moved to February would otherwise
        // spill over into March.
        mCal.set(Calendar.DAY_OF_MONTH, 1);
        mCal.set(Calendar.YEAR, MainActivity.yearView);
        mCal.set(Calendar.MONTH, MainActivity.monthView);

        currentMonth = mCal.get(Calendar.MONTH);

        mCal.set(Calendar.DAY_OF_MONTH, 1);
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7. With firstDayWeek 2, a month starting on
        // a Wednesday (4) gives num 2, so the grid steps back two days to Monday. A month starting
        // on a Sunday gives -1, which steps back 6 days to the Monday before it.
        int num = mCal.get(Calendar.DAY_OF_WEEK) - firstDayWeek;

        if (num < 0)
            mCal.add(Calendar.DATE, -(num + 7));
        else if (num != 7)
            mCal.add(Calendar.DATE, -num);

        int j = 0;
        while (cells.size() < DAYS_COUNT) {
            // The first cell of each row sets that row's label. The first row is always numbered;
            // a later row gets its week number only if it begins inside the displayed month,
            // otherwise the label is blanked.
            if (showWeekNumber && cells.size() % 7 == 0) {
                if (cells.size() == 0 || mCal.get(Calendar.MONTH) == currentMonth) {
                    int week = mCal.get(Calendar.WEEK_OF_YEAR);
                    weekTvs.get(j).setText(String.valueOf(week));
                } else
                    weekTvs.get(j).setText("");
                j++;
            }
            cells.add(mCal.getTime());
            mCal.add(Calendar.DATE, 1);
        }
        // Pins currentDate to day 1 so that the ±1-month steps and the statistics work from the
        // month's first day.
        currentDate.set(Calendar.DAY_OF_MONTH, 1);

        CalendarAdapter myGridAdapter = new CalendarAdapter(context, cells, sp, graph, statisCount, dbFunc);

        gridMonth.setAdapter(myGridAdapter);

        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        txtDate.setText(sdf.format(currentDate.getTime()));

        if (!hideStatistics)
            updateStatistics(currentDate);

        updateWidgets();

    }

    /**
     * Runs MonthInfo for the displayed month and writes the results into the statistic views. In
     * comparison mode the same MonthInfo is recomputed for a second schedule, and each view shows
     * "first/second".
     */
    private void updateStatistics(Calendar currentDate) {
        int dayMonth = currentDate.get(Calendar.DAY_OF_YEAR);
        int month = currentDate.get(Calendar.YEAR);
        // getActualMaximum gives the real length of the month, for example 29 for February in a
        // leap year.
        int actMax = currentDate.getActualMaximum(Calendar.DAY_OF_MONTH);

        int firstGraph = graph;
        int secondGraph = -1;
        if (graph == -2) {
            // The comparison preference is a comma-separated pair of schedule ids, "1,2" by
            // default; the first number is shown on the left of each slash.
            String[] split = sp.getString("pref_compare_graphs", "1,2").split(",");
            firstGraph = Integer.parseInt(split[0]);
            secondGraph = Integer.parseInt(split[1]);
        }

        MonthInfo monthInfo = new MonthInfo(sp);
        monthInfo.setMonthAndYear(dayMonth, month, actMax);
        monthInfo.setGraph(firstGraph);
        monthInfo.calcInfo();

        int workDay = monthInfo.getWorkingDay();
        int freeDay = monthInfo.getFreeDay();
        int workShiftCount = monthInfo.getWorkShiftCount();
        String totalWorkHour = monthInfo.getTotalWorkHour();
        // The total arrives as "hours,minutes"; for example "160,30" is shown as 160, then the
        // hour label, then 30, then the minute label.
        String[] split = totalWorkHour.split(",");
        String wH = split[0] + hourLabel + split[1] + minuteLabel;
        int[] timeNormAr = monthInfo.getTimeNorm();
        String timeNormString = timeNormAr[0] + hourLabel + timeNormAr[1] + minuteLabel;
        String[] nightHourCount = monthInfo.getNightHourCount();
        String[] eveningHourCount = monthInfo.getEveningHourCount();
        double prepay = monthInfo.getPrepay();
        double pay = monthInfo.getSum();
        // The with-tax figure is derived from the gross pay just computed, so pay has to be read
        // first.
        double payTax = monthInfo.getSumWithTax(pay);

        if (graph == -2) {
            // The first schedule's results are already copied into locals, so reusing monthInfo
            // for the second schedule cannot overwrite them.
            monthInfo.setMonthAndYear(dayMonth, month, actMax);
            monthInfo.setGraph(secondGraph);
            monthInfo.calcInfo();

            int workDay2 = monthInfo.getWorkingDay();
            int freeDay2 = monthInfo.getFreeDay();
            int workShiftCount2 = monthInfo.getWorkShiftCount();
            String totalWorkHour2 = monthInfo.getTotalWorkHour();
            split = totalWorkHour2.split(",");
            String wH2 = split[0] + hourLabel + split[1] + minuteLabel;
            int[] timeNormAr2 = monthInfo.getTimeNorm();
            String timeNormString2 = timeNormAr2[0] + hourLabel + timeNormAr2[1] + minuteLabel;
            String[] nightHourCount2 = monthInfo.getNightHourCount();
            String[] eveningHourCount2 = monthInfo.getEveningHourCount();
            double prepay2 = monthInfo.getPrepay();
            double pay2 = monthInfo.getSum();
            double payTax2 = monthInfo.getSumWithTax(pay2);

            vWorkDay.setText(String.valueOf(workDay) + "/" + String.valueOf(workDay2));
            vWorkShift.setText(String.valueOf(workShiftCount) + "/" + String.valueOf(workShiftCount2));
            vFreeDay.setText(String.valueOf(freeDay) + "/" + String.valueOf(freeDay2));
            vWorkHour.setText(wH + "/" + wH2);
            vTimeNorm.setText(timeNormString + "/" + timeNormString2);
            vNightHour.setText(nightHourCount[0] + hourLabel + nightHourCount[1] + minuteLabel + "/" +
                    nightHourCount2[0] + hourLabel + nightHourCount2[1] + minuteLabel);
            vEveningHour.setText(eveningHourCount[0] + hourLabel + eveningHourCount[1] + minuteLabel + "/" +
                    eveningHourCount2[0] + hourLabel + eveningHourCount2[1] + minuteLabel);
            // "#0.00" always prints two decimals and at least one integer digit; for example
            // 1234.5 becomes "1234.50" and 0.5 becomes "0.50".
            vPrepay.setText(new DecimalFormat("#0.00").format(prepay) + "/" + new DecimalFormat("#0.00").format(prepay2));
            vSalary.setText(new DecimalFormat("#0.00").format(pay) + "/" + new DecimalFormat("#0.00").format(pay2));
            vSalaryTax.setText(new DecimalFormat("#0.00").format(payTax) + "/" + new DecimalFormat("#0.00").format(payTax2));
        } else {

            vWorkDay.setText(String.valueOf(workDay));
            vWorkShift.setText(String.valueOf(workShiftCount));
            vFreeDay.setText(String.valueOf(freeDay));
            vWorkHour.setText(wH);
            vTimeNorm.setText(timeNormString);
            vNightHour.setText(nightHourCount[0] + hourLabel + nightHourCount[1] + minuteLabel);
            vEveningHour.setText(eveningHourCount[0] + hourLabel + eveningHourCount[1] + minuteLabel);
            vPrepay.setText(new DecimalFormat("#0.00").format(prepay));
            vSalary.setText(new DecimalFormat("#0.00").format(pay));
            vSalaryTax.setText(new DecimalFormat("#0.00").format(payTax));

        }
        // Set in both modes, because the day count is the same for either schedule.
        vCalDay.setText(String.valueOf(currentDate.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    /**
     * After each redraw, asks each of the five widget types to update so the home screen shows the
     * current data.
     */
    private void updateWidgets() {
        Values.updateWidget(context, new WidgetMonth());
        Values.updateWidget(context, new WidgetWeek());
        Values.updateWidget(context, new WidgetInfo());
        Values.updateWidget(context, new WidgetCompare());
        Values.updateWidget(context, new WidgetDay());

    }

    /**
     * Turns a horizontal swipe on the grid into a month change. The swipe must cover more than 100
     * pixels along x at more than 200 pixels per second.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        private static final int DISTANCE = 100;
        private static final int VELOCITY = 200;

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, final float velocityX, final float velocityY) {
            // The finger moved left (start x exceeds end x), so the next month is shown; the
            // mirror case below shows the previous month. As with the buttons, the statics are
            // written before the redraw.
            if (e1.getX() - e2.getX() > DISTANCE && Math.abs(velocityX) > VELOCITY) {
                currentDate.add(Calendar.MONTH, 1);
                MainActivity.monthView = currentDate.get(Calendar.MONTH);
                MainActivity.yearView = currentDate.get(Calendar.YEAR);
                updateCalendar();
            } else if ((e2.getX() - e1.getX() > DISTANCE && Math.abs(velocityX) > VELOCITY)) {
                currentDate.add(Calendar.MONTH, -1);
                MainActivity.monthView = currentDate.get(Calendar.MONTH);
                MainActivity.yearView = currentDate.get(Calendar.YEAR);
                updateCalendar();
            }
            return false;
        }
    }

    /**
     * Field initializers run when the fragment object is constructed, before onCreateView, so the
     * detector already exists when the grid's touch listener first uses it.
     */
    private final GestureDetector gestureDetector = new GestureDetector(new GestureListener());

}
