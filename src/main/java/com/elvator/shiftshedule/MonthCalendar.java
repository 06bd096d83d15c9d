/*
 * Shows one month of a shift schedule as a six-row day grid, with an optional week-number column
 * and a statistics panel; the month changes by arrow buttons or horizontal flings. Display
 * settings are read from shared preferences when the view is inflated. Each month change runs
 * updateCalendar, which asks MonthInfo for the month's tags, edited days and shift cycle, stores
 * them in fields, and then installs a fresh CalendarAdapter that reads and advances those fields
 * to colour each cell. When graph / 10 != 0 (two-graph mode) a second schedule is computed and
 * drawn in the same cells, and taps only show a toast. Otherwise a tap edits a day or removes its
 * rest or hospital tag, and a long press opens notes.
 */
package com.elvator.shiftshedule;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.elvator.shiftshedule.Alarm.AlarmService;
import com.elvator.shiftshedule.Dialogs.NotesDialog;
import com.elvator.shiftshedule.Dialogs.ShiftDayDialog;
import com.elvator.shiftshedule.colorPicker.DayDrawable;
import com.elvator.shiftshedule.colorPicker.DayDrawableCompare;
import com.elvator.shiftshedule.widget.WidgetCompare;
import com.elvator.shiftshedule.widget.WidgetInfo;
import com.elvator.shiftshedule.widget.WidgetMonth;
import com.elvator.shiftshedule.widget.WidgetWeek;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MonthCalendar extends LinearLayout {
    /**
     * Standalone month name (LLLL) and four-digit year for the title, formatted in the default
     * locale.
     */
    private static final String DATE_FORMAT = "LLLL yyyy";
    /**
     * Six rows of seven days hold any month whatever weekday it starts on: a 31-day month whose
     * 1st sits in the last column needs 6 + 31 = 37 cells.
     */
    private static final int DAYS_COUNT = 42;
    private Application app;
    private DbFunc dbFunc;
    /**
     * Zero-based Calendar month of the grid being shown; click handlers compare a cell's month
     * with it, so taps on the leading or trailing days of neighbouring months do nothing.
     */
    public int currentMonth;
    /**
     * Shift-cycle state for idGraph: the day of year the current cycle began, an offset added to
     * the day, the day of year the next cycle takes over and the id used to load it. The fields
     * ending in 1 hold the same for idGraph1. They are written by updateStatistics or
     * updateCalendarInfo and advanced by CalendarAdapter.getView.
     */
    private int dayStart, addDay, nextDayStart, nextIdCycle;
    private int dayStart1, addDay1, nextDayStart1, nextIdCycle1;
    /**
     * editArr rows hold a day of year, a flag and a shift index as strings; tagArr rows hold a day
     * of year and a tag, where 1 is drawn in restColor and any other value in hospitalColor.
     */
    private String[][] editArr, editArr1;
    private Integer[][] tagArr, tagArr1;
    private ArrayList<String> charShiftNames;
    /**
     * shiftColors and charShiftNames are indexed by shift number; periodList holds the shift
     * numbers of one cycle, one entry per day.
     */
    private ArrayList<Integer> shiftColors, periodList, periodList1;
    private int firstDayWeek;
    /**
     * graph is the raw preference; a value whose hundreds digit is 5 is decoded into two graph
     * ids, otherwise idGraph is graph + 1. Elsewhere graph / 10 != 0 switches on the two-graph
     * layout and view-only clicks.
     */
    private int graph, restColor, hospitalColor, fontColor, todayFontColor, borderColor, idGraph, idGraph1;
    private boolean showWeekNumber, showShiftName, hideStatistics;

    private SharedPreferences sp;
    private ShiftDayDialog shiftDayDialog;
    private NotesDialog notesDialog;
    private ImageView prevBtn;
    private ImageView nextBtn;
    private TextView txtDate;
    /**
     * Month being shown; kept on its first day.
     */
    private Calendar currentDate = Calendar.getInstance();
    private MonthInfo monthInfo;
    private String[] weekArray = getResources().getStringArray(R.array.days_week_name);
    /**
     * Pixel size of one day cell, computed once from the screen metrics.
     */
    private int gridItemWidth, gridItemHeight;
    private LinearLayout weekNumLayout;
    private ArrayList<TextView> weekNumTextArray;
    private DisplayMetrics metrics = getResources().getDisplayMetrics();
    private GridView gridMonth;

    public TextView viewCalendarDayCount, viewWeekendDayCount, viewWorkDayCount, viewWorkHourCount, viewPay,viewPayTax,viewNightHour,
            week1, week2, week3, week4, week5, week6, viewWorkShiftCount;

    public MonthCalendar(Context context) {
        super(context);
    }

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initControl(context, attrs);
    }

    public MonthCalendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initControl(context, attrs);
    }

    /**
     * Inflates the layout, reads the display settings, then wires the UI. assignUiElements must
     * run before updateCalendar, because it sets currentDate, firstDayWeek, hideStatistics, the
     * week-number views and the shift colours and names that drawing reads.
     */
    private void initControl(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert inflater != null;
        inflater.inflate(R.layout.month_calendar, this);
        sp = getContext().getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS);
        monthInfo = new MonthInfo();
        monthInfo.setSharedPref(sp);
        AdView mAdView = this.findViewById(R.id.adView);
        // Ads are loaded only when the disable-ads preference is false; otherwise the banner is
        // hidden.
        if (!sp.getBoolean("pref_disabledADS", false)) {
            mAdView.setVisibility(VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        } else mAdView.setVisibility(GONE);
        // These switches are read only here, so a changed preference takes effect only in a newly
        // built view.
        showWeekNumber = sp.getBoolean("pref_week_number", false);
        graph = sp.getInt("pref_graph_choose", 0);
        // Colours are stored as decimal strings of ARGB ints and parsed here; a stored value that
        // is not an integer makes parseInt throw.
        fontColor = Integer.parseInt(sp.getString("pref_font_color", String.valueOf(Color.BLACK)));
        todayFontColor = Integer.parseInt(sp.getString("pref_today_font_color", String.valueOf(Color.BLACK)));
        borderColor = Integer.parseInt(sp.getString("pref_bord_color", String.valueOf(Color.BLACK)));
        restColor = Integer.parseInt(sp.getString("pref_rest_color", String.valueOf(-2818048)));
        hospitalColor = Integer.parseInt(sp.getString("pref_hospital_color", String.valueOf(2818048)));
        showShiftName = sp.getBoolean("pref_shift_name", false);
        // Example: graph 523 has hundreds digit 5, so graph % 100 = 23 gives idGraph = 2 + 1 = 3
        // and idGraph1 = 3 + 1 = 4. Any other value, such as 0, gives idGraph = 1.
        if (graph / 100 == 5) {
            idGraph = (graph % 100 / 10) + 1;
            if (idGraph == 0) idGraph1 = graph % 100;
            else idGraph1 = (graph % 100 % 10);
            idGraph1 += 1;
        } else idGraph = graph + 1;
        // The application object must be a MyDatabaseApplication; DbFunc is built on it and serves
        // every database lookup in this view.
        app = (MyDatabaseApplication) context.getApplicationContext();
        dbFunc = new DbFunc(app);
        assignUiElements();
        assignDaysWeek(context);
        assignTouchMove();
        assignClickHandler();
        updateCalendar();
        createGridItemClick();
        gridItemLongClick();
    }

    private void assignUiElements() {
        // Start of week is the index of the preference value in the weekday_sat array, or 1 when
        // no entry matches. The same number is used as a Calendar weekday constant and as an index
        // into weekArray.
        firstDayWeek = 1;
        String firstDay = sp.getString("pref_first_day_week", "");
        String[] weekDayName = getResources().getStringArray(R.array.weekday_sat);
        for (int i = 0; i < weekDayName.length; i++) {
            if (firstDay.equals(weekDayName[i])) {
                firstDayWeek = i;
                break;
            }
        }
        currentDate.setFirstDayOfWeek(firstDayWeek);
        // With the day at 1, the month change below cannot spill into the following month when the
        // current day is past the new month's length, such as the 31st moved into a 30-day month.
        currentDate.set(Calendar.DAY_OF_MONTH, 1);
        // Month and year come from MainActivity's static fields, which the arrow buttons update,
        // so a rebuilt view reopens on the last month chosen with them.
        currentDate.set(Calendar.MONTH, MainActivity.monthView);
        currentDate.set(Calendar.YEAR, MainActivity.yearView);
        prevBtn = this.findViewById(R.id.month_prev_button);
        nextBtn = this.findViewById(R.id.month_next_button);
        txtDate = this.findViewById(R.id.month_date_display);
        weekNumLayout = this.findViewById(R.id.week_num_layout);
        weekNumTextArray = new ArrayList<>();
        gridMonth = this.findViewById(R.id.month_grid);
        LinearLayout statisticsContent = this.findViewById(R.id.statistics_content);
        viewCalendarDayCount = this.findViewById(R.id.calendar_day_count);
        viewWorkDayCount = this.findViewById(R.id.work_day_count);
        viewWeekendDayCount = this.findViewById(R.id.weekend_day_count);
        viewWorkShiftCount = this.findViewById(R.id.work_shift_count);
        viewWorkHourCount = this.findViewById(R.id.work_hour_count);
        viewPay = this.findViewById(R.id.pay);
        viewPayTax = this.findViewById(R.id.pay_with_tax);
        viewNightHour = this.findViewById(R.id.night_hour_count);
        LinearLayout dayCountContent = this.findViewById(R.id.day_count_content);
        LinearLayout workDayContent = this.findViewById(R.id.work_day_content);
        LinearLayout freeDayContent = this.findViewById(R.id.free_day_content);
        LinearLayout workShiftContent = this.findViewById(R.id.work_shift_content);
        LinearLayout workHourContent = this.findViewById(R.id.work_hour_content);
        LinearLayout nightHourContent = this.findViewById(R.id.night_hour_content);
        LinearLayout payContent = this.findViewById(R.id.pay_content);
        LinearLayout payTaxContent = this.findViewById(R.id.pay_tax_content);
        // With statistics hidden the whole panel goes; otherwise each row follows its own
        // preference, with the work-shift and night-hour rows off by default.
        hideStatistics = sp.getBoolean("pref_hide_statistics", false);
        if (!hideStatistics) {
            statisticsContent.setVisibility(VISIBLE);
            if (sp.getBoolean("pref_show_day_count", true)) dayCountContent.setVisibility(VISIBLE);
            else dayCountContent.setVisibility(GONE);
            if (sp.getBoolean("pref_show_work_day_count", true)) workDayContent.setVisibility(VISIBLE);
            else workDayContent.setVisibility(GONE);
            if (sp.getBoolean("pref_show_free_day_count", true)) freeDayContent.setVisibility(VISIBLE);
            else freeDayContent.setVisibility(GONE);
            if (sp.getBoolean("pref_show_work_shift_count", false)) workShiftContent.setVisibility(VISIBLE);
            else workShiftContent.setVisibility(GONE);
            if (sp.getBoolean("pref_show_work_hour", true)) workHourContent.setVisibility(VISIBLE);
            else workHourContent.setVisibility(GONE);
            if (sp.getBoolean("pref_show_night_hour", false)) nightHourContent.setVisibility(VISIBLE);
            else nightHourContent.setVisibility(GONE);
            if (sp.getBoolean("pref_show_salary", true)) payContent.setVisibility(VISIBLE);
            else payContent.setVisibility(GONE);
            if (sp.getBoolean("pref_show_salary_tax", true)) payTaxContent.setVisibility(VISIBLE);
            else payTaxContent.setVisibility(GONE);
        } else statisticsContent.setVisibility(GONE);
        // Both dialog objects are created once and reused for every tap.
        shiftDayDialog = new ShiftDayDialog();
        notesDialog = new NotesDialog();
        // week1 to week6 are looked up only when week numbers are shown; updateCalendar and
        // setWeekNumberText touch them only under the same flag, so they stay null otherwise.
        if (showWeekNumber) {
            week1 = this.findViewById(R.id.week1);
            week2 = this.findViewById(R.id.week2);
            week3 = this.findViewById(R.id.week3);
            week4 = this.findViewById(R.id.week4);
            week5 = this.findViewById(R.id.week5);
            week6 = this.findViewById(R.id.week6);
        }
        // Sizes are computed after hideStatistics and showWeekNumber are read, because both change
        // the result.
        gridItemWidth = getGridItemWidth();
        gridItemHeight = getGridItemHeight();
        shiftColors = new ArrayList<>();
        charShiftNames = new ArrayList<>();
        // One colour and one short name for each shift index from 0 to pref_shift_count - 1. An
        // unset colour reads as 0, which the adapter also treats as no colour.
        for (int i = 0; i < sp.getInt("pref_shift_count", 1); i++) {
            shiftColors.add(sp.getInt("pref_shift_color" + i, 0));
            String name = sp.getString("pref_shift_name" + i, "");
            char[] myCharArray = name.toCharArray();
            String charName = "";
            // Keeps at most the first five characters: "Morning" becomes "Morni", a three-letter
            // name stays whole and an empty name gives an empty string.
            for (int j = 0; j <= 4; j++) {
                if (j < myCharArray.length) charName += String.valueOf(myCharArray[j]);
            }
            charShiftNames.add(charName);
        }
    }

    /**
     * Adds seven equally weighted header labels, starting at weekArray[firstDayWeek] and wrapping
     * to index 0 through temp: with firstDayWeek 2 the indices are 2, 3, 4, 5, 6, 0, 1. weekArray
     * must hold at least seven names.
     */
    private void assignDaysWeek(Context context) {
        LinearLayout layoutWeek = this.findViewById(R.id.calendar_header);
        LinearLayout.LayoutParams tvParamsWeek = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
        tvParamsWeek.weight = 1f;
        int temp = 0;
        for (int i = 0; i < 7; i++) {
            if (firstDayWeek + i < 7) {
                TextView tv = new TextView(context);
                tv.setText(weekArray[firstDayWeek + i]);
                tv.setGravity(Gravity.CENTER);
                layoutWeek.addView(tv, tvParamsWeek);
            } else {
                TextView tv = new TextView(context);
                tv.setText(weekArray[temp]);
                tv.setGravity(Gravity.CENTER);
                layoutWeek.addView(tv, tvParamsWeek);
                temp++;
            }
        }
    }

    /**
     * A long press opens the notes dialog for a day of the shown month, only in single-graph mode.
     * Returning true consumes the gesture, so the item click does not also fire.
     */
    private void gridItemLongClick() {
        gridMonth.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (graph / 10 == 0) {
                    Adapter adapter = parent.getAdapter();
                    // Each grid item is the Date that updateCalendar put in the cell list.
                    Date date = (Date) adapter.getItem(position);
                    Calendar calendarDate = Calendar.getInstance();
                    calendarDate.setTime(date);
                    int month = calendarDate.get(Calendar.MONTH);
                    if (month == currentMonth) {
                        notesDialog.setNotes(app, view, graph, date);
                        notesDialog.show(((Activity) getContext()).getFragmentManager(), "notesDialog");
                    }
                } else Toast.makeText(getContext(), R.string.only_view, Toast.LENGTH_SHORT).show();
                return true;
            }
        });
    }

    // Gridview item click
    private void createGridItemClick() {
        // A tap on a day of the shown month either opens ShiftDayDialog, when the day has no tag,
        // or asks to delete the rest or hospital tag it carries. In two-graph mode a toast is
        // shown instead.
        gridMonth.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //если диалог открыт то не переходить дальше
                Dialog dialogFrg = shiftDayDialog.getDialog();
                if (dialogFrg != null && dialogFrg.isShowing()) return;
                // Get the date of month day click
                if (graph / 10 == 0) {
                    Adapter adapter = parent.getAdapter();
                    Date date = (Date) adapter.getItem(position);
                    final Calendar calendarDate = Calendar.getInstance();
                    calendarDate.setTime(date);
                    final int dayInYear = calendarDate.get(Calendar.DAY_OF_YEAR);
                    final int month = calendarDate.get(Calendar.MONTH);
                    final int year = calendarDate.get(Calendar.YEAR);
                    if (month == currentMonth) {
                        // getTag returns -1 for an untagged day; 1 is offered as a rest tag and
                        // any other value as a hospital tag.
                        int tag = dbFunc.getTag(idGraph, year, dayInYear);
                        if (tag == -1) {
                            shiftDayDialog.setWidthAndHeight(gridItemWidth, gridItemHeight);
                            shiftDayDialog.setTextElements(app, graph, dayInYear, month, year, view, date);
                            // The statistics views are handed to the dialog only when the panel
                            // exists.
                            if (!hideStatistics)
                                shiftDayDialog.setViewDaysCount(viewWorkDayCount, viewWeekendDayCount, viewWorkHourCount, viewPay, viewPayTax, viewNightHour, viewWorkShiftCount);
                            shiftDayDialog.show(((Activity) getContext()).getFragmentManager(), "shiftDayDialog");
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            if (tag == 1) builder.setTitle(R.string.dele_rest);
                            else builder.setTitle(R.string.dele_hosp);
                            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // After the tag is deleted, the alarm service is restarted if
                                    // this graph is the one chosen for alarms. The grid is then
                                    // redrawn, and all placed month, week, info and compare
                                    // widgets are updated so they show the same data.
                                    dbFunc.deleteRestTableRow(idGraph, year, dayInYear);
                                    if (idGraph == sp.getInt("pref_check_graph_for_alarm", 1))
                                        getContext().startService(new Intent(getContext(), AlarmService.class));
                                    updateCalendar();
                                    int[] ids = AppWidgetManager.getInstance(getContext()).getAppWidgetIds(new ComponentName(getContext(), WidgetMonth.class));
                                    WidgetMonth widgetMonth = new WidgetMonth();
                                    widgetMonth.onUpdate(getContext(), AppWidgetManager.getInstance(getContext()), ids);
                                    int[] idsWeek = AppWidgetManager.getInstance(getContext()).getAppWidgetIds(new ComponentName(getContext(), WidgetWeek.class));
                                    WidgetWeek widgetWeek = new WidgetWeek();
                                    widgetWeek.onUpdate(getContext(), AppWidgetManager.getInstance(getContext()), idsWeek);
                                    int[] idsInfo = AppWidgetManager.getInstance(getContext()).getAppWidgetIds(new ComponentName(getContext(), WidgetInfo.class));
                                    WidgetInfo widgetInfo = new WidgetInfo();
                                    widgetInfo.onUpdate(getContext(), AppWidgetManager.getInstance(getContext()), idsInfo);
                                    int[] idsCompare = AppWidgetManager.getInstance(getContext()).getAppWidgetIds(new ComponentName(getContext(), WidgetCompare.class));
                                    WidgetCompare widgetCompare = new WidgetCompare();
                                    widgetCompare.onUpdate(getContext(), AppWidgetManager.getInstance(getContext()), idsCompare);
                                }
                            });
                            builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                            builder.setCancelable(true);
                            Dialog dialog = builder.create();
                            dialog.show();
                        }
                    }
                } else Toast.makeText(getContext(), R.string.only_view, Toast.LENGTH_SHORT).show();
            }
        });
    }

    //click swipe listener
    private final GestureDetector gestureDetector = new GestureDetector(new GestureListener());

    /**
     * Every grid touch event goes to the gesture detector, and false is returned, so the GridView
     * still handles its own taps, long presses and scrolling.
     */
    private void assignTouchMove() {
        gridMonth.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return false;
            }

        });
    }

    /**
     * Turns a horizontal fling over the grid into a month change.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private static final int DISTANCE = 100;
        private static final int VELOCITY = 200;

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // distanceX is start minus end, so a swipe to the left is positive and shows the next
            // month, while a swipe to the right shows the previous one. Both need more than 100 px
            // of travel and more than 200 px/s of horizontal speed: 150 px at 300 px/s counts, 150
            // px at 100 px/s does not. This path changes only currentDate, not
            // MainActivity.monthView or yearView.
            float distanceX = e1.getX() - e2.getX();
            if (distanceX > DISTANCE && Math.abs(velocityX) > VELOCITY) {
                currentDate.add(Calendar.MONTH, 1);
                updateCalendar();
            } else if (-distanceX > DISTANCE && Math.abs(velocityX) > VELOCITY) {
                currentDate.add(Calendar.MONTH, -1);
                updateCalendar();
            }
            return false;
        }
    }

    /**
     * The arrows move currentDate by one month, which Calendar.add carries across year ends
     * (January back to December of the previous year). The result is stored in MainActivity, so a
     * new MonthCalendar opens on it.
     */
    private void assignClickHandler() {
        // subtract one month and refresh UI
        prevBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                currentDate.add(Calendar.MONTH, -1);
                MainActivity.monthView = currentDate.get(Calendar.MONTH);
                MainActivity.yearView = currentDate.get(Calendar.YEAR);
                updateCalendar();
            }
        });
        // add one month and refresh UI
        nextBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                currentDate.add(Calendar.MONTH, 1);
                MainActivity.monthView = currentDate.get(Calendar.MONTH);
                MainActivity.yearView = currentDate.get(Calendar.YEAR);
                updateCalendar();
            }
        });
    }

    // Display dates correctly in grid
    public void updateCalendar() {
        // Rebuilds everything that depends on the month. Week labels are blanked first, because
        // setWeekNumberText writes only the rows that contain days of the new month.
        if (showWeekNumber) {
            week1.setText("");
            week2.setText("");
            week3.setText("");
            week4.setText("");
            week5.setText("");
            week6.setText("");
            weekNumLayout.setVisibility(VISIBLE);
            for (int i = 0; i < weekNumTextArray.size(); i++) weekNumLayout.removeView(weekNumTextArray.get(i));
            weekNumTextArray.clear();
        } else weekNumLayout.setVisibility(GONE);
        ArrayList<Date> cells = new ArrayList<>();
        // Works on a clone, so stepping back to the grid's first cell leaves currentDate on the
        // shown month.
        Calendar calendar = (Calendar) currentDate.clone();
        currentMonth = calendar.get(Calendar.MONTH);
        // determine the cell for current month's beginning
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Cells before the 1st, from Calendar weekdays 1 (Sunday) to 7 (Saturday). With
        // firstDayWeek 2 and a month starting on Wednesday (4), the grid steps back 2 days to
        // Monday. A month starting on Sunday gives -1, so it steps back -1 + 7 = 6 days. With
        // firstDayWeek 0 a Saturday start gives 7 and no step, so the first column is Saturday.
        int monthBeginningCell = calendar.get(Calendar.DAY_OF_WEEK) - firstDayWeek;
        if (monthBeginningCell < 0) {
            calendar.add(Calendar.DAY_OF_MONTH, -(monthBeginningCell + 7));
        } else if (monthBeginningCell != 7) {
            calendar.add(Calendar.DAY_OF_MONTH, -monthBeginningCell);
        }
        // fill cells
        while (cells.size() < DAYS_COUNT) {
            cells.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // Month data must be loaded before the adapter is created, because getView reads tagArr,
        // editArr, periodList and the cycle fields set here. With statistics hidden,
        // updateCalendarInfo loads the same arrays without the hour and pay totals.
        if (!hideStatistics) updateStatistics(currentDate);
        else updateCalendarInfo(currentDate);
        calcDaysInfo(currentDate);
        // A new adapter for each month also resets its per-month counters.
        gridMonth.setAdapter(new CalendarAdapter(getContext(), cells));
        // update title
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        txtDate.setText(sdf.format(currentDate.getTime()));
    }

    // Move the date to the first day of its month
    private void calcDaysInfo(Calendar cal) {
        // updateCalendar calls this on currentDate, which keeps the displayed month on its first
        // day.
        cal.set(Calendar.DAY_OF_MONTH, 1);
    }

    /**
     * Runs MonthInfo for idGraph, copies its arrays and cycle state into the fields the adapter
     * reads, then fills the statistics views. The same MonthInfo is reused for idGraph1, so every
     * value for the first graph has to be read out before setGraph(idGraph1) and calcInfo run
     * again.
     */
    private void updateStatistics(Calendar cal) {
        String[] weekDayName = getResources().getStringArray(R.array.weekday_sat);
        int month = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);
        int maxDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        monthInfo.setMonthAndYear(month, year, weekDayName, dbFunc);
        monthInfo.setIsMonth(true, maxDay);
        monthInfo.setGraph(idGraph);
        monthInfo.setCalcHourAndSum(true, true);
        monthInfo.calcInfo();
        tagArr = monthInfo.getTagArr();
        editArr = monthInfo.getEditArr();
        periodList = monthInfo.getPeriodList();
        dayStart = monthInfo.getDaysStart();
        addDay = monthInfo.getAddDay();
        nextDayStart = monthInfo.getNextDayStart();
        nextIdCycle = monthInfo.getNextIdCycle();
        int workDayCount = monthInfo.getWorkingDay();
        int freeDayCount = monthInfo.getFreeDay();
        int workShiftCount = monthInfo.getWorkShiftCount();
        String workHourCount = monthInfo.getWorkHour();
        // getWorkHour yields hours and minutes joined by a comma, e.g. "160,30", shown as 160, the
        // hour unit, 30 and the minute unit. A value without a comma makes hourParts[1] throw.
        String[] hourParts = workHourCount.split(",");
        workHourCount = hourParts[0] + getResources().getString(R.string.h) + hourParts[1] + getResources().getString(R.string.m);
        String[] nightHourCount = monthInfo.getNightHourCount();
        double sum = monthInfo.getSum();
        // getSumWithTax is given the gross sum just read.
        double sumWithTax = monthInfo.getSumWithTax(sum);
        if (graph / 10 != 0) {
            monthInfo.setGraph(idGraph1);
            monthInfo.setCalcHourAndSum(true, true);
            monthInfo.calcInfo();
            tagArr1 = monthInfo.getTagArr();
            editArr1 = monthInfo.getEditArr();
            periodList1 = monthInfo.getPeriodList();
            dayStart1 = monthInfo.getDaysStart();
            addDay1 = monthInfo.getAddDay();
            nextDayStart1 = monthInfo.getNextDayStart();
            nextIdCycle1 = monthInfo.getNextIdCycle();
            int workDayCount1 = monthInfo.getWorkingDay();
            int freeDayCount1 = monthInfo.getFreeDay();
            int workShiftCount1 = monthInfo.getWorkShiftCount();
            String workHourCount1 = monthInfo.getWorkHour();
            String[] hourParts1 = workHourCount1.split(",");
            workHourCount1 = hourParts1[0] + getResources().getString(R.string.h) + hourParts1[1] + getResources().getString(R.string.m);
            String[] nightHourCount1 = monthInfo.getNightHourCount();
            double sum1 = monthInfo.getSum();
            double sumWithTax1 = monthInfo.getSumWithTax(sum1);
            // In two-graph mode each value is shown as first/second, e.g. "20/18" work days.
            viewWorkDayCount.setText(String.valueOf(workDayCount) + "/" + String.valueOf(workDayCount1));
            viewWorkShiftCount.setText(String.valueOf(workShiftCount) + "/" + String.valueOf(workShiftCount1));
            viewWeekendDayCount.setText(String.valueOf(freeDayCount) + "/" + String.valueOf(freeDayCount1));
            viewWorkHourCount.setText(workHourCount + "/" + workHourCount1);
            viewNightHour.setText(nightHourCount[0] + getResources().getString(R.string.h) + nightHourCount[1] + getResources().getString(R.string.m)
                    + "/" + nightHourCount1[0] + getResources().getString(R.string.h) + nightHourCount1[1] + getResources().getString(R.string.m));
            // DecimalFormat("#0.00") keeps at least one integer digit and exactly two decimals:
            // 1234.5 prints as 1234.50 and 0 as 0.00, with the default locale's decimal separator.
            viewPay.setText(new DecimalFormat("#0.00").format(sum) + "/" + new DecimalFormat("#0.00").format(sum1));
            viewPayTax.setText(new DecimalFormat("#0.00").format(sumWithTax) + "/" + new DecimalFormat("#0.00").format(sumWithTax1));
        } else {
            viewWorkDayCount.setText(String.valueOf(workDayCount));
            viewWorkShiftCount.setText(String.valueOf(workShiftCount));
            viewWeekendDayCount.setText(String.valueOf(freeDayCount));
            viewWorkHourCount.setText(workHourCount);
            viewNightHour.setText(nightHourCount[0] + getResources().getString(R.string.h) + nightHourCount[1] + getResources().getString(R.string.m));
            viewPay.setText(new DecimalFormat("#0.00").format(sum));
            viewPayTax.setText(new DecimalFormat("#0.00").format(sumWithTax));
        }
        // Calendar days are the length of the month, e.g. 29 for February of a leap year.
        viewCalendarDayCount.setText(String.valueOf(cal.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    /**
     * Used when the statistics panel is hidden: fillCells loads only the tag, edit and cycle data
     * the grid needs, with hour and sum calculation off. It runs for idGraph and, in two-graph
     * mode, again for idGraph1.
     */
    private void updateCalendarInfo(Calendar cal) {
        String[] weekDayName = getResources().getStringArray(R.array.weekday_sat);
        int month = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);
        int maxDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        monthInfo.setMonthAndYear(month, year, weekDayName, dbFunc);
        monthInfo.setIsMonth(true, maxDay);
        monthInfo.setGraph(idGraph);
        monthInfo.setCalcHourAndSum(false, false);
        monthInfo.fillCells();
        tagArr = monthInfo.getTagArr();
        editArr = monthInfo.getEditArr();
        periodList = monthInfo.getPeriodList();
        dayStart = monthInfo.getDaysStart();
        addDay = monthInfo.getAddDay();
        nextDayStart = monthInfo.getNextDayStart();
        nextIdCycle = monthInfo.getNextIdCycle();
        if (graph / 10 != 0) {
            monthInfo.setGraph(idGraph1);
            monthInfo.setCalcHourAndSum(false, false);
            monthInfo.fillCells();
            tagArr1 = monthInfo.getTagArr();
            editArr1 = monthInfo.getEditArr();
            periodList1 = monthInfo.getPeriodList();
            dayStart1 = monthInfo.getDaysStart();
            addDay1 = monthInfo.getAddDay();
            nextDayStart1 = monthInfo.getNextDayStart();
            nextIdCycle1 = monthInfo.getNextIdCycle();
        }
    }

    /**
     * Draws the 42 day cells. It carries per-month counters across getView calls, so each instance
     * serves one month and updateCalendar creates a new one each time.
     */
    public class CalendarAdapter extends ArrayAdapter<Date> {
        private LayoutInflater inflater;
        /**
         * True when getView got a recycled view; such a view is returned unchanged.
         */
        private boolean isRepeat = false;
        /**
         * In two-graph mode colorGraph[0] and colorGraph[1] hold two colours each, for idGraph and
         * idGraph1; 0 means no colour.
         */
        private int[][] colorGraph;
        /**
         * oneMonth is 0 before the 1st of the shown month, 1 inside it and 2 after its last day;
         * number counts the week labels written so far.
         */
        private int dayDate, daysInMonth, oneMonth, number;

        CalendarAdapter(Context context, ArrayList<Date> days) {
            super(context, R.layout.day, days);
            inflater = LayoutInflater.from(context);
            oneMonth = 0;
            number = 0;
            isRepeat = false;
        }

        @NonNull
        @Override
        public View getView(int position, View view, @NonNull ViewGroup parent) {
            // Only a newly inflated view is styled. Because oneMonth, number and the cycle fields
            // advance on each styled call, the colouring relies on each position being bound once,
            // in ascending order.
            if (view == null) {
                view = inflater.inflate(R.layout.day, parent, false);
                isRepeat = false;
            } else isRepeat = true;
            if (!isRepeat) {
                // Fresh colours for each cell in two-graph mode, so a cell with no matching data
                // keeps 0 in every slot.
                if (graph / 10 != 0) colorGraph = new int[][]{{0, 0}, {0, 0}};
                TextView dayView, shift1View, shift2View, noteMark;
                RelativeLayout contentView;
                //Колір для комірки
                int todayColor, todayColor1;
                dayView = view.findViewById(R.id.day);
                shift1View = view.findViewById(R.id.shift1);
                shift2View = view.findViewById(R.id.shift2);
                noteMark = view.findViewById(R.id.note_mark);
                contentView = view.findViewById(R.id.content);
                // задаю розмір елемента
                ViewGroup.LayoutParams lp = contentView.getLayoutParams();
                // Every cell gets the fixed size from getGridItemWidth and getGridItemHeight.
                lp.height = gridItemHeight;
                lp.width = gridItemWidth;
                contentView.requestLayout();
                // Get date
                Date date = getItem(position);
                assert date != null;
                // The Date getters give a zero-based month and a year counted from 1900; the today
                // test below uses the same getters on both sides, so they match.
                int day = date.getDate();
                int month = date.getMonth();
                int year = date.getYear();
                Date today = new Date();
                Calendar calendarDate = Calendar.getInstance();
                calendarDate.setTime(date);
                // dayDate is the day of year, the unit used by tagArr, editArr and the cycle
                // fields.
                dayDate = calendarDate.get(Calendar.DAY_OF_YEAR);
                daysInMonth = calendarDate.getActualMaximum(Calendar.DAY_OF_MONTH);
                // A 1st appears only for the shown month and the next one, since the grid starts
                // at most six days before the 1st. Cells outside the shown month skip the styling
                // block, keep the inflated layout and get no day number.
                if (day == 1) oneMonth++;
                // only days of the displayed month are styled
                if (oneMonth == 1) {
                    contentView.setBackgroundResource(R.drawable.cells_shape); //встановили невидимий фон
                    // Resets the cell first: single-graph cells start with a transparent
                    // cells_shape fill, two-graph cells with a DayDrawableCompare whose colours
                    // are all 0.
                    if (graph / 10 == 0) {
                        contentView.setBackgroundResource(R.drawable.cells_shape); //встановили невидимий фон
                        GradientDrawable drawable = (GradientDrawable) contentView.getBackground();
                        drawable.setColor(Color.TRANSPARENT);
                    } else contentView.setBackgroundDrawable(new DayDrawableCompare(sp, lp.width, lp.height, 0, 0, 0, 0, false, (int) convertDpToPixel(2)));
                    dayView.setTypeface(null, Typeface.NORMAL);
                    shift1View.setTypeface(null, Typeface.NORMAL);
                    shift2View.setTypeface(null, Typeface.NORMAL);
                    dayView.setTextColor(fontColor);
                    shift1View.setTextColor(fontColor);
                    shift2View.setTextColor(fontColor);
                    noteMark.setTextColor(fontColor);
                    // On the day the next cycle takes over, the cycle state switches: the period
                    // is reloaded from row 0 of getNextData(nextIdCycle), the offset is cleared
                    // and counting restarts from this day. These are the fields updateStatistics
                    // set, and they are reloaded on the next month change.
                    if (dayDate == nextDayStart) {
                        periodList.clear();
                        addDay = 0;
                        dayStart = nextDayStart;
                        String[][] nextData = dbFunc.getNextData(nextIdCycle);
                        for (int i = 0; i < nextData[0].length; i++) periodList.add(Integer.parseInt(nextData[0][i]));
                    }
                    if ((graph / 10 != 0) && dayDate == nextDayStart1) {
                        periodList1.clear();
                        addDay1 = 0;
                        dayStart1 = nextDayStart1;
                        String[][] nextData = dbFunc.getNextData(nextIdCycle1);
                        for (int i = 0; i < nextData[0].length; i++) periodList1.add(Integer.parseInt(nextData[0][i]));
                    }
                    //перевірка яка змінна
                    boolean taskTagDate = false, taskTagDate1 = false;
                    //поумолчанию
                    todayColor = 0;
                    todayColor1 = 0;
                    // Two-graph mode fills colorGraph row 0 for idGraph and row 1 for idGraph1
                    // with the same priority: a tag, then an edited day, then the shift cycle.
                    if (graph / 10 != 0) {
                        //tag
                        if (tagArr != null && dayDate >= tagArr[0][0]) {
                            for (int i = 0; i < tagArr.length; i++) {
                                if (dayDate == tagArr[i][0]) {
                                    if (tagArr[i][1] == 1) setColorGraph(0, restColor, restColor);
                                    else setColorGraph(0, hospitalColor, hospitalColor);
                                    taskTagDate = true;
                                }
                            }
                        }
                        //edit
                        if (!taskTagDate && editArr != null && dayDate >= Integer.parseInt(editArr[0][0])) {
                            int i = 0;
                            do {
                                if (dayDate == Integer.parseInt(editArr[i][0])) {
                                    int shift = Integer.parseInt(editArr[i][2]);
                                    //если рядом есть такая же едит дата
                                    if (i + 1 < editArr.length && dayDate == Integer.parseInt(editArr[i + 1][0])) {
                                        int shift2 = Integer.parseInt(editArr[i + 1][2]);
                                        setColorGraph(0, shiftColors.get(shift), shiftColors.get(shift2));
                                    } else if (Integer.parseInt(editArr[i][1]) == 1) {
                                        // The cycle half is drawn only when a cycle exists and the
                                        // day is not before its start.
                                        if (periodList.size() != 0 && (dayDate + addDay - dayStart) >= 0) {
                                            int dayPosition = (dayDate + addDay - dayStart) % periodList.size();
                                            setColorGraph(0, shiftColors.get(periodList.get(dayPosition)), shiftColors.get(shift));
                                        }
                                    } else setColorGraph(0, shiftColors.get(shift), shiftColors.get(shift));
                                    taskTagDate = true;
                                }
                                i++;
                            } while (i < editArr.length && !taskTagDate);
                        }
                        //period and cycle
                        if (!taskTagDate && periodList.size() != 0 && (dayDate + addDay - dayStart) >= 0) {
                            // Days since the cycle start, plus addDay, modulo the cycle length.
                            // With dayStart 10, addDay 0, periodList [0, 0, 1, 1] and day 15, (15
                            // + 0 - 10) % 4 = 1, so the cell takes the colour of shift
                            // periodList.get(1) = 0.
                            int dayPosition = (dayDate + addDay - dayStart) % periodList.size();
                            setColorGraph(0, shiftColors.get(periodList.get(dayPosition)), shiftColors.get(periodList.get(dayPosition)));
                        }
                        //tag
                        if (tagArr1 != null && dayDate >= tagArr1[0][0]) {
                            for (int i = 0; i < tagArr1.length; i++) {
                                if (dayDate == tagArr1[i][0]) {
                                    if (tagArr1[i][1] == 1) setColorGraph(1, restColor, restColor);
                                    else setColorGraph(1, hospitalColor, hospitalColor);
                                    taskTagDate1 = true;
                                }
                            }
                        }
                        //edit
                        if (!taskTagDate1 && editArr1 != null && dayDate >= Integer.parseInt(editArr1[0][0])) {
                            int i = 0;
                            do {
                                if (dayDate == Integer.parseInt(editArr1[i][0])) {
                                    int shift = Integer.parseInt(editArr1[i][2]);
                                    //если рядом есть такая же едит дата
                                    if (i + 1 < editArr1.length && dayDate == Integer.parseInt(editArr1[i + 1][0])) {
                                        int shift2 = Integer.parseInt(editArr1[i + 1][2]);
                                        setColorGraph(1, shiftColors.get(shift), shiftColors.get(shift2));
                                    } else if (Integer.parseInt(editArr1[i][1]) == 1) {
                                        if (periodList1.size() != 0 && (dayDate + addDay1 - dayStart1) >= 0) {
                                            int dayPosition = (dayDate + addDay1 - dayStart1) % periodList1.size();
                                            setColorGraph(1, shiftColors.get(periodList1.get(dayPosition)), shiftColors.get(shift));
                                        }
                                    } else setColorGraph(1, shiftColors.get(shift), shiftColors.get(shift));
                                    taskTagDate1 = true;
                                }
                                i++;
                            } while (i < editArr1.length && !taskTagDate1);
                        }
                        //period and cycle
                        if (!taskTagDate1 && periodList1.size() != 0 && (dayDate + addDay1 - dayStart1) >= 0) {
                            int dayPosition = (dayDate + addDay1 - dayStart1) % periodList1.size();
                            setColorGraph(1, shiftColors.get(periodList1.get(dayPosition)), shiftColors.get(periodList1.get(dayPosition)));
                        }
                    } else {
                        // A note mark is shown when idGraph has a non-empty note for the day.
                        // Fills are set on the item view's background, which must be a
                        // GradientDrawable for the casts below. todayColor and todayColor1 record
                        // the chosen colours so today's border code can rebuild the cell.
                        String note = dbFunc.getNotes(idGraph, date);
                        if (note != null && !note.isEmpty()) noteMark.setVisibility(VISIBLE);
                        else noteMark.setVisibility(GONE);
                        Drawable background = view.getBackground();
                        //tag
                        if (tagArr != null && dayDate >= tagArr[0][0]) {
                            for (int i = 0; i < tagArr.length; i++) {
                                if (dayDate == tagArr[i][0]) {
                                    if (tagArr[i][1] == 1) {
                                        GradientDrawable drawable = (GradientDrawable) background;
                                        drawable.setColor(restColor);
                                        todayColor = restColor;
                                    } else {
                                        GradientDrawable drawable = (GradientDrawable) background;
                                        drawable.setColor(hospitalColor);
                                        todayColor = hospitalColor;
                                    }
                                    taskTagDate = true;
                                }
                            }
                        }
                        //edit
                        if (!taskTagDate && editArr != null && dayDate >= Integer.parseInt(editArr[0][0])) {
                            int i = 0;
                            do {
                                if (dayDate == Integer.parseInt(editArr[i][0])) {
                                    int shift = Integer.parseInt(editArr[i][2]);
                                    //если рядом есть такая же едит дата
                                    if (i + 1 < editArr.length && dayDate == Integer.parseInt(editArr[i + 1][0])) {
                                        // Two shifts on one day: both short names are shown, and
                                        // contentView's background is replaced by a DayDrawable
                                        // holding both colours.
                                        int shift2 = Integer.parseInt(editArr[i + 1][2]);
                                        if (showShiftName) {
                                            shift1View.setText(charShiftNames.get(shift));
                                            shift2View.setText(charShiftNames.get(shift2));
                                        }
                                        todayColor = shiftColors.get(shift);
                                        todayColor1 = shiftColors.get(shift2);
                                        contentView.setBackgroundDrawable(new DayDrawable(sp, lp.width, lp.height, shiftColors.get(shift), shiftColors.get(shift2), false, (int) convertDpToPixel(2)));
                                    } else if (Integer.parseInt(editArr[i][1]) == 1) {
                                        if (periodList.size() != 0 && (dayDate + addDay - dayStart) >= 0) {
                                            int dayPosition = (dayDate + addDay - dayStart) % periodList.size();
                                            if (showShiftName) {
                                                shift1View.setText(charShiftNames.get(periodList.get(dayPosition)));
                                                shift2View.setText(charShiftNames.get(shift));
                                            }
                                            todayColor = shiftColors.get(periodList.get(dayPosition));
                                            todayColor1 = shiftColors.get(shift);
                                            contentView.setBackgroundDrawable(new DayDrawable(sp, lp.width, lp.height, shiftColors.get(periodList.get(dayPosition)), shiftColors.get(shift), false, (int) convertDpToPixel(2)));
                                        }
                                    } else {
                                        // A single shift name goes to shift2View, as in the plain
                                        // cycle case below.
                                        if (showShiftName) shift2View.setText(charShiftNames.get(shift));
                                        todayColor = shiftColors.get(shift);
                                        GradientDrawable drawable = (GradientDrawable) background;
                                        drawable.setColor(todayColor);
                                    }
                                    taskTagDate = true;
                                }
                                i++;
                            } while (i < editArr.length && !taskTagDate);
                        }
                        //period and cycle
                        if (!taskTagDate && periodList.size() != 0 && (dayDate + addDay - dayStart) >= 0) {
                            int dayPosition = (dayDate + addDay - dayStart) % periodList.size();
                            if (showShiftName) shift2View.setText(charShiftNames.get(periodList.get(dayPosition)));
                            GradientDrawable drawable = (GradientDrawable) background;
                            drawable.setColor(shiftColors.get(periodList.get(dayPosition)));
                            todayColor = shiftColors.get(periodList.get(dayPosition));
                        }
                    }
                    // если сегодня, то поменять стиль
                    if (day == today.getDate() && month == today.getMonth() && year == today.getYear()) {
                        dayView.setTypeface(null, Typeface.BOLD);
                        shift1View.setTypeface(null, Typeface.BOLD);
                        shift2View.setTypeface(null, Typeface.BOLD);
                        dayView.setTextColor(todayFontColor);
                        shift1View.setTextColor(todayFontColor);
                        shift2View.setTextColor(todayFontColor);
                        noteMark.setTextColor(todayFontColor);
                    }
                    // A plain GradientDrawable gets a 2 dp stroke in borderColor for today and a 1
                    // dp white stroke otherwise. A split DayDrawable is rebuilt from todayColor
                    // and todayColor1 with the today flag set. Today with no fill at all
                    // (todayColor 0) is filled with colorPrimary.
                    if (graph / 10 == 0) {
                        // сегодняшняя дата с жирной границей, остальные с тонкой белой
                        if (day == today.getDate() && month == today.getMonth() && year == today.getYear()) {
                            if (contentView.getBackground() instanceof GradientDrawable)
                                ((GradientDrawable) contentView.getBackground()).setStroke((int) convertDpToPixel(2), borderColor);
                            else
                                contentView.setBackgroundDrawable(new DayDrawable(sp, lp.width, lp.height, todayColor, todayColor1, true, (int) convertDpToPixel(2)));
                            if (todayColor == 0)
                                ((GradientDrawable) contentView.getBackground()).setColor(getResources().getColor(R.color.colorPrimary));
                        } else {
                            if (contentView.getBackground() instanceof GradientDrawable)
                                ((GradientDrawable) contentView.getBackground()).setStroke((int) convertDpToPixel(1), Color.parseColor("#ffffff"));
                            else
                                contentView.setBackgroundDrawable(new DayDrawable(sp, lp.width, lp.height, todayColor, todayColor1, false, (int) convertDpToPixel(2)));
                        }
                    } else {
                        if (day == today.getDate() && month == today.getMonth() && year == today.getYear()) {
                            // Today's cell falls back to colorPrimary in all four slots only when
                            // neither graph gave it a colour.
                            if (colorGraph[0][0] == 0 && colorGraph[1][0] == 0) {
                                colorGraph[0][0] = getResources().getColor(R.color.colorPrimary);
                                colorGraph[0][1] = getResources().getColor(R.color.colorPrimary);
                                colorGraph[1][0] = getResources().getColor(R.color.colorPrimary);
                                colorGraph[1][1] = getResources().getColor(R.color.colorPrimary);
                            }
                            contentView.setBackgroundDrawable(new DayDrawableCompare(sp, lp.width, lp.height, colorGraph[0][0], colorGraph[0][1], colorGraph[1][0], colorGraph[1][1], true, (int) convertDpToPixel(2)));
                        } else
                            contentView.setBackgroundDrawable(new DayDrawableCompare(sp, lp.width, lp.height, colorGraph[0][0], colorGraph[0][1], colorGraph[1][0], colorGraph[1][1], false, (int) convertDpToPixel(2)));
                    }
                    // задать номер дня
                    dayView.setText(String.valueOf(date.getDate()));
                    //отображаю номер недели
                    if (showWeekNumber) {
                        // A week number is written for the 1st and for each first column (position
                        // % 7 == 0), once per grid row holding days of the month; a 1st that opens
                        // a row is written once. WEEK_OF_YEAR comes from a Calendar with the
                        // default locale's week rules, not from firstDayWeek.
                        int temp = position % 7;
                        if (day == 1 || temp == 0) {
                            int weekNumber = calendarDate.get(Calendar.WEEK_OF_YEAR);
                            setWeekNumberText(weekNumber);
                        }
                    }
                    //если последний день месяца
                    if (oneMonth == 1 && day == daysInMonth) oneMonth++;
                }
            }
            return view;
        }

        /**
         * Writes the label for rows 0 to 5 in call order; calls after the sixth only advance the
         * counter.
         */
        private void setWeekNumberText(int weekNumber) {
            switch (number) {
                case 0:
                    week1.setText(String.valueOf(weekNumber));
                    break;
                case 1:
                    week2.setText(String.valueOf(weekNumber));
                    break;
                case 2:
                    week3.setText(String.valueOf(weekNumber));
                    break;
                case 3:
                    week4.setText(String.valueOf(weekNumber));
                    break;
                case 4:
                    week5.setText(String.valueOf(weekNumber));
                    break;
                case 5:
                    week6.setText(String.valueOf(weekNumber));
                    break;
            }
            number++;
        }

        /**
         * i selects the graph row; color1 and color2 are that graph's two colours for the cell.
         */
        private void setColorGraph(int i, int color1, int color2) {
            colorGraph[i][0] = color1;
            colorGraph[i][1] = color2;
        }
    }

    /**
     * Standard density conversion, px = dp × dpi / 160: 2 dp at 480 dpi is 6 px.
     */
    private float convertDpToPixel(float dp) {
        return dp * (metrics.densityDpi / 160f);
    }

    /**
     * Splits 57% of the screen height (74% when statistics are hidden), minus a smart banner's
     * height, into six rows. Example: 1920 px high, 150 px banner, statistics shown: (1094.4 -
     * 150) / 6 = 157.4, truncated to 157 px.
     */
    private int getGridItemHeight() {
        int admobHeight = AdSize.SMART_BANNER.getHeightInPixels(getContext());
        float height = metrics.heightPixels;
        if (!hideStatistics) return (int) ((height * 0.57 - admobHeight) / 6);
        return (int) ((height * 0.74 - admobHeight) / 6);
    }

    /**
     * Screen width, minus a 20 dp week-number column when it is shown, split into seven columns:
     * 1080 px at 480 dpi gives (1080 - 60) / 7 = 145 px after integer division.
     */
    private int getGridItemWidth() {
        float width = metrics.widthPixels;
        int weekNumber = 0;
        if (showWeekNumber) weekNumber = (int) convertDpToPixel(20);
        return ((int) width - weekNumber) / 7;
    }
}
