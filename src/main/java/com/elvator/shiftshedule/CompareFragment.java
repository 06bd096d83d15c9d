/*
 * Shows a read-only one-week grid that compares several shift schedules side by side, with one row
 * per chosen schedule under a row of dates. onCreateView reads display settings, shift colors and
 * short shift names from the "PREF" preferences and wires the week buttons. It then resolves the
 * first weekday and builds the grid, and the previous and next buttons rebuild it after moving
 * currentDate by seven days. updateCalendar computes the seven dates of the week that holds
 * currentDate and gives that one list to a DaysAdapter for the date row and to one Graph1Adapter
 * per schedule id in pref_compare_graphs. The first three ids always get a row, and a fourth and
 * fifth are shown only when the list has exactly four or five ids. Each Graph1Adapter loads its
 * schedule on its first cell and colors each day from a tag first, then an edited entry, then the
 * repeating shift cycle.
 */
package com.elvator.shiftshedule;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.elvator.shiftshedule.colorPicker.DayDrawable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CompareFragment extends Fragment {
    /**
     * Display metrics behind every dp conversion and cell size. It is filled in init, so
     * convertDpToPixel, getGridItemWidth and getGridItemHeight work only after that assignment.
     */
    private DisplayMetrics metrics;
    /**
     * Pixel height given to every cell of every row in both adapters; computed once in init and
     * not updated on later week changes.
     */
    private int gridItemHeight;
    /**
     * Seven cells per row; also the divisor that splits the screen width between the columns.
     */
    private static final int DAYS_COUNT = 7;
    private SharedPreferences sp;
    private Context context;
    private TextView txtDate;
    private ImageView nextBtn;
    private ImageView prevBtn;
    /**
     * Any day inside the week to show is enough, because updateCalendar walks back to the week's
     * first day on a copy. The buttons move this date by seven days.
     */
    private Calendar currentDate;
    /**
     * Index of the chosen first weekday in the weekday_sat array: 0 is Saturday through 6 Friday.
     * For 1 to 6 it equals Calendar's DAY_OF_WEEK value of that day, and Saturday (7) becomes 0,
     * which the week-start arithmetic in updateCalendar depends on.
     */
    private int firstDayWeek;
    private int fontColor;
    private int gridItemWidth;
    /**
     * Shift colors indexed by shift id, read for ids 0 to pref_shift_count - 1. The adapters look
     * colors up by ids taken from schedule data, so an id outside that range throws
     * IndexOutOfBoundsException.
     */
    private ArrayList<Integer> shiftColors;
    /**
     * Shift names with the same indexing as shiftColors, cut to at most three characters for the
     * small cells.
     */
    private ArrayList<String> charShiftNames;
    private int todayFontColor;
    private int borderColor;
    /**
     * When false, the adapters never fill the shift text views, so cells show color only.
     */
    private boolean showShiftName;
    /**
     * Background for days tagged with type 1; hospitalColor is used for a tag of any other type.
     */
    private int restColor;
    private int hospitalColor;

    @Override
    public void onAttach(Context context) {
        // The context is kept because init, initWeekDays and both adapters read resources and
        // preferences through it. onAttach runs before onCreateView, so it is set by the time they
        // run.
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_compare, container, false);

        // Order matters: init fills sp, currentDate, the sizes and the colors that everything
        // later reads, and initWeekDays must set firstDayWeek before updateCalendar uses it to
        // find the week start.
        init(view);
        prevAndNextWeek(view);
        initWeekDays(view);
        updateCalendar(view);
        return view;
    }

    private void init(View view) {
        AdView mAdView = view.findViewById(R.id.adView);
        // The banner is shown and loaded unless pref_disabledADS is true, in which case it is
        // GONE. Both preference objects in init open the same "PREF" file.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS);
        boolean disabledADS = sharedPreferences.getBoolean("pref_disabledADS", false);

        if (!disabledADS) {
            mAdView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        } else
            mAdView.setVisibility(View.GONE);


        metrics = context.getResources().getDisplayMetrics();
        sp = context.getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS);
        prevBtn = view.findViewById(R.id.prev_button);
        nextBtn = view.findViewById(R.id.next_button);
        txtDate = view.findViewById(R.id.current_date);
        currentDate = Calendar.getInstance();
        // Both sizes read metrics, so they are computed only after metrics is assigned above.
        gridItemWidth = getGridItemWidth();
        gridItemHeight = getGridItemHeight();

        shiftColors = new ArrayList<>();
        charShiftNames = new ArrayList<>();

        // With nothing stored, the count defaults to 1, giving a single shift id 0 with color 0
        // and an empty name.
        int count = sp.getInt("pref_shift_count", 1);
        for (int i = 0; i < count; i++) {
            shiftColors.add(sp.getInt("pref_shift_color" + i, 0));
            String name = sp.getString("pref_shift_name" + i, "");
            // Examples: "Morning" becomes "Mor", "N" stays "N", and an empty name stays empty.
            char[] myCharArray = name.toCharArray();

            // shift names are shortened to at most three characters
            if (myCharArray.length > 2)
                charShiftNames.add(String.valueOf(myCharArray[0]) + String.valueOf(myCharArray[1]) + String.valueOf(myCharArray[2]));
            else {
                String charName = "";
                for (char x : myCharArray) {
                    charName += String.valueOf(x);
                }
                charShiftNames.add(charName);
            }

        }
        // Colors are stored as decimal strings of ARGB ints and parsed here, so a non-numeric
        // value throws NumberFormatException during onCreateView. The defaults are Color.BLACK
        // written as a string.
        fontColor = Integer.parseInt(sp.getString("pref_font_color", String.valueOf(Color.BLACK)));

        todayFontColor = Integer.parseInt(sp.getString("pref_today_font_color", String.valueOf(Color.BLACK)));
        borderColor = Integer.parseInt(sp.getString("pref_bord_color", String.valueOf(Color.BLACK)));
        showShiftName = sp.getBoolean("pref_shift_name", false);
        restColor = Integer.parseInt(sp.getString("pref_rest_color", "-2818048"));
        hospitalColor = Integer.parseInt(sp.getString("pref_hospital_color", "2818048"));
    }

    private float convertDpToPixel(float dp) {
        // Scales by densityDpi over the 160 dpi baseline. For example, at 480 dpi the factor is 3,
        // so 35 dp becomes 105 px and 2 dp becomes 6 px.
        return dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    private int getGridItemHeight() {
        int admobHeight = AdSize.SMART_BANNER.getHeightInPixels(getContext());
        float height = metrics.heightPixels;
        // 74% of the screen height minus the banner height, split into six rows. For example, a
        // 1920 px screen with a 150 px banner gives (1420.8 - 150) / 6 = 211 px.
        return (int) (((height * 0.74) - admobHeight) / 6);
    }

    private int getGridItemWidth() {

        float width = metrics.widthPixels;
        // The cast applies to the difference before the integer division. For example, 1080 px
        // wide at 480 dpi gives (1080 - 105) / 7 = 139 px per column.
        return (int) (width - convertDpToPixel(35)) / DAYS_COUNT;
    }

    private void prevAndNextWeek(final View view) {
        // Both buttons change the shared currentDate and rerun updateCalendar, which creates new
        // adapters, so each schedule reloads its data for the new week.
        prevBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentDate.add(Calendar.DATE, -7);
                updateCalendar(view);
            }
        });

        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentDate.add(Calendar.DATE, 7);
                updateCalendar(view);
            }
        });
    }

    private void initWeekDays(View view) {
        // Sunday (index 1) is the fallback when the stored name is empty or matches no entry of
        // weekday_sat.
        firstDayWeek = 1;
        String firstDay = sp.getString("pref_first_day_week", "");
        // The position of a name in weekday_sat becomes the index, and the switch below treats
        // position 0 as Saturday.
        String[] weekDayName = context.getResources().getStringArray(R.array.weekday_sat);
        boolean find = false;
        for (int i = 0; i < weekDayName.length; i++) {
            if (firstDay.equals(weekDayName[i])) {
                firstDayWeek = i;
                find = true;
                break;
            }
        }
        if (!find)
            firstDayWeek = 1;

        // Each label tvN shows weekArray[(firstDayWeek + N - 1) % 7], so the array is rotated to
        // start at the chosen day. Index 2 (Monday) gives entries 2, 3, 4, 5, 6, 0, 1, and index 0
        // is taken as Saturday here too.
        String[] weekArray = context.getResources().getStringArray(R.array.days_week_name);
        TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7;
        tv1 = view.findViewById(R.id.tv1);
        tv2 = view.findViewById(R.id.tv2);
        tv3 = view.findViewById(R.id.tv3);
        tv4 = view.findViewById(R.id.tv4);
        tv5 = view.findViewById(R.id.tv5);
        tv6 = view.findViewById(R.id.tv6);
        tv7 = view.findViewById(R.id.tv7);
        // Also stores the first weekday on currentDate. Index 0 maps to SATURDAY, and each other
        // index maps to the Calendar constant with the same value.
        switch (firstDayWeek) {
            case 0:
                currentDate.setFirstDayOfWeek(Calendar.SATURDAY);

                tv1.setText(weekArray[0]);
                tv2.setText(weekArray[1]);
                tv3.setText(weekArray[2]);
                tv4.setText(weekArray[3]);
                tv5.setText(weekArray[4]);
                tv6.setText(weekArray[5]);
                tv7.setText(weekArray[6]);
                break;
            case 1:
                currentDate.setFirstDayOfWeek(Calendar.SUNDAY);

                tv1.setText(weekArray[1]);
                tv2.setText(weekArray[2]);
                tv3.setText(weekArray[3]);
                tv4.setText(weekArray[4]);
                tv5.setText(weekArray[5]);
                tv6.setText(weekArray[6]);
                tv7.setText(weekArray[0]);
                break;
            case 2:
                currentDate.setFirstDayOfWeek(Calendar.MONDAY);

                tv1.setText(weekArray[2]);
                tv2.setText(weekArray[3]);
                tv3.setText(weekArray[4]);
                tv4.setText(weekArray[5]);
                tv5.setText(weekArray[6]);
                tv6.setText(weekArray[0]);
                tv7.setText(weekArray[1]);
                break;
            case 3:
                currentDate.setFirstDayOfWeek(Calendar.TUESDAY);

                tv1.setText(weekArray[3]);
                tv2.setText(weekArray[4]);
                tv3.setText(weekArray[5]);
                tv4.setText(weekArray[6]);
                tv5.setText(weekArray[0]);
                tv6.setText(weekArray[1]);
                tv7.setText(weekArray[2]);
                break;
            case 4:
                currentDate.setFirstDayOfWeek(Calendar.WEDNESDAY);

                tv1.setText(weekArray[4]);
                tv2.setText(weekArray[5]);
                tv3.setText(weekArray[6]);
                tv4.setText(weekArray[0]);
                tv5.setText(weekArray[1]);
                tv6.setText(weekArray[2]);
                tv7.setText(weekArray[3]);
                break;
            case 5:
                currentDate.setFirstDayOfWeek(Calendar.THURSDAY);

                tv1.setText(weekArray[5]);
                tv2.setText(weekArray[6]);
                tv3.setText(weekArray[0]);
                tv4.setText(weekArray[1]);
                tv5.setText(weekArray[2]);
                tv6.setText(weekArray[3]);
                tv7.setText(weekArray[4]);
                break;
            case 6:
                currentDate.setFirstDayOfWeek(Calendar.FRIDAY);

                tv1.setText(weekArray[6]);
                tv2.setText(weekArray[0]);
                tv3.setText(weekArray[1]);
                tv4.setText(weekArray[2]);
                tv5.setText(weekArray[3]);
                tv6.setText(weekArray[4]);
                tv7.setText(weekArray[5]);
                break;
        }
    }

    private void updateCalendar(final View view) {
        ArrayList<Date> cells = new ArrayList<>();
        // Works on a clone so the walk back to the week start leaves currentDate on its day, and
        // the buttons keep adding seven days to that day.
        Calendar calendar = (Calendar) currentDate.clone();

        // Mirrors the chosen first weekday onto the clone. The start arithmetic below reads only
        // DAY_OF_WEEK and firstDayWeek.
        switch (firstDayWeek) {
            case 0:
                calendar.setFirstDayOfWeek(Calendar.SATURDAY);
                break;
            case 1:
                calendar.setFirstDayOfWeek(Calendar.SUNDAY);
                break;
            case 2:
                calendar.setFirstDayOfWeek(Calendar.MONDAY);
                break;
            case 3:
                calendar.setFirstDayOfWeek(Calendar.TUESDAY);
                break;
            case 4:
                calendar.setFirstDayOfWeek(Calendar.WEDNESDAY);
                break;
            case 5:
                calendar.setFirstDayOfWeek(Calendar.THURSDAY);
                break;
            case 6:
                calendar.setFirstDayOfWeek(Calendar.FRIDAY);
                break;
        }


        // Number of days to step back is DAY_OF_WEEK (Sunday 1 to Saturday 7) minus firstDayWeek.
        // With a Monday start (2), a Wednesday (4) gives 2, so the walk goes back 2 days. A Sunday
        // (1) gives -1, so the walk goes back -1 + 7 = 6 days to the previous Monday. With a
        // Saturday start (0), a Saturday gives 7, meaning the date is already the first day, so it
        // does not move.
        int monthBeginningCell = calendar.get(Calendar.DAY_OF_WEEK) - firstDayWeek;

        if (monthBeginningCell < 0) {
            calendar.add(Calendar.DAY_OF_MONTH, -(monthBeginningCell + 7));
        } else {
            if (monthBeginningCell != 7)
                calendar.add(Calendar.DAY_OF_MONTH, -monthBeginningCell);
        }

        // The header reads "dd.MM.yyyy - dd.MM.yyyy" from the first day to six days later. The
        // calendar then moves back six days so the cells start on the first day again.
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        String date = sdf.format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        date = date + " - " + sdf.format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_MONTH, -6);
        txtDate.setText(date);


        // The calendar already sits on the first day, so this gives 0, or 7 for a Saturday start,
        // and the calendar stays in place.
        int weekBeginningCell = calendar.get(Calendar.DAY_OF_WEEK) - firstDayWeek;
        if (weekBeginningCell < 0) {
            calendar.add(Calendar.DAY_OF_MONTH, -(weekBeginningCell + 7));
        } else {
            if (weekBeginningCell != 7)
                calendar.add(Calendar.DAY_OF_MONTH, -weekBeginningCell);
        }

        // Collects seven consecutive dates. Adding to DAY_OF_WEEK advances one day and rolls over
        // into the next month or year.
        while (cells.size() < DAYS_COUNT) {
            cells.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_WEEK, 1);
        }

        // Comma-separated 1-based schedule ids, "1,2,3" by default. The name for id n is read from
        // "pref_graph" + (n - 1). The first three entries are used below without a length check,
        // so the list must hold at least three numeric ids.
        String[] graphsCount = sp.getString("pref_compare_graphs", "1,2,3").split(",");
        String[] name = new String[graphsCount.length];

        for (int i = 0; i < graphsCount.length; i++) {
            name[i] = sp.getString("pref_graph" + (Integer.parseInt(graphsCount[i]) - 1), "");
            // Names longer than four characters become the first two, a dash and the last one:
            // "Team Alpha" becomes "Te-a". Names of up to four characters stay whole.
            if (name[i].length() > 4)
                name[i] = name[i].substring(0, 2) + "-" + name[i].substring(name[i].length() - 1);
        }

        TextView graph1Name, graph2Name, graph3Name, graph4Name, graph5Name;
        graph1Name = view.findViewById(R.id.tv_graph0);
        graph2Name = view.findViewById(R.id.tv_graph1);
        graph3Name = view.findViewById(R.id.tv_graph2);
        graph4Name = view.findViewById(R.id.tv_graph3);
        graph5Name = view.findViewById(R.id.tv_graph4);
        graph1Name.setText(name[0]);
        graph2Name.setText(name[1]);
        graph3Name.setText(name[2]);


        final GridView daysGrid = view.findViewById(R.id.compare_days);
        final GridView graph1Grid = view.findViewById(R.id.grid_graph0);
        final GridView graph2Grid = view.findViewById(R.id.grid_graph1);
        final GridView graph3Grid = view.findViewById(R.id.grid_graph2);

        // Every adapter gets the same cells list, so each schedule row lines up by position with
        // the date row.
        DaysAdapter daysAdapter = new DaysAdapter(getContext(), cells);

        // The adapter receives the id exactly as stored in the preference, not the n - 1 used for
        // the name key.
        Graph1Adapter graph1Adapter = new Graph1Adapter(getContext(), cells, Integer.parseInt(graphsCount[0]));
        Graph1Adapter graph2Adapter = new Graph1Adapter(getContext(), cells, Integer.parseInt(graphsCount[1]));
        Graph1Adapter graph3Adapter = new Graph1Adapter(getContext(), cells, Integer.parseInt(graphsCount[2]));

        daysGrid.setAdapter(daysAdapter);
        graph1Grid.setAdapter(graph1Adapter);
        graph2Grid.setAdapter(graph2Adapter);
        graph3Grid.setAdapter(graph3Adapter);

        // The schedule rows are view-only: tapping any cell only shows the only_view toast.
        graph1Grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Toast.makeText(getContext(), R.string.only_view, Toast.LENGTH_SHORT).show();
            }

        });

        graph2Grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Toast.makeText(getContext(), R.string.only_view, Toast.LENGTH_SHORT).show();
            }

        });

        graph3Grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Toast.makeText(getContext(), R.string.only_view, Toast.LENGTH_SHORT).show();
            }

        });


        LinearLayout graph4Content = view.findViewById(R.id.graph3);
        LinearLayout graph5Content = view.findViewById(R.id.graph4);
        // Rows four and five are shown only when there are exactly four or five ids. Any other
        // count, including more than five, hides both, so ids past the fifth are never drawn.
        if (graphsCount.length == 4) {
            graph4Content.setVisibility(View.VISIBLE);
            final GridView graph4Grid = view.findViewById(R.id.grid_graph3);

            Graph1Adapter graph4Adapter = new Graph1Adapter(getContext(), cells, Integer.parseInt(graphsCount[3]));

            graph4Grid.setAdapter(graph4Adapter);
            graph4Grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    Toast.makeText(getContext(), R.string.only_view, Toast.LENGTH_SHORT).show();
                }

            });
            graph4Name.setText(name[3]);
        } else if (graphsCount.length == 5) {
            graph4Content.setVisibility(View.VISIBLE);
            graph5Content.setVisibility(View.VISIBLE);
            final GridView graph4Grid = view.findViewById(R.id.grid_graph3);
            final GridView graph5Grid = view.findViewById(R.id.grid_graph4);

            Graph1Adapter graph4Adapter = new Graph1Adapter(getContext(), cells, Integer.parseInt(graphsCount[3]));
            Graph1Adapter graph5Adapter = new Graph1Adapter(getContext(), cells, Integer.parseInt(graphsCount[4]));

            graph4Grid.setAdapter(graph4Adapter);
            graph5Grid.setAdapter(graph5Adapter);
            graph4Grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    Toast.makeText(getContext(), R.string.only_view, Toast.LENGTH_SHORT).show();
                }

            });
            graph5Grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    Toast.makeText(getContext(), R.string.only_view, Toast.LENGTH_SHORT).show();
                }

            });
            graph4Name.setText(name[3]);
            graph5Name.setText(name[4]);
        } else {
            graph4Content.setVisibility(View.GONE);
            graph5Content.setVisibility(View.GONE);
        }
    }

    public class DaysAdapter extends ArrayAdapter<Date> {
        private LayoutInflater inflater;
        private boolean isRepeat = false;

        DaysAdapter(Context context, ArrayList<Date> days) {
            super(context, R.layout.day, days);
            // The adapter fills cells from the shared week list; isRepeat tracks whether the
            // current getView call got a recycled view.
            inflater = LayoutInflater.from(context);
            isRepeat = false;
        }


        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            int day;
            int month;
            int year;

            View view = convertView;

            // Only a freshly inflated cell is sized and filled. A passed-in convertView is
            // returned as it is.
            if (view == null) {
                view = inflater.inflate(R.layout.day, parent, false);
                isRepeat = false;
            } else
                isRepeat = true;

            if (!isRepeat) {
                TextView dayView = view.findViewById(R.id.day);
                RelativeLayout contentView = view.findViewById(R.id.content);
                final ViewGroup.LayoutParams lp = contentView.getLayoutParams();

                // Each cell takes the fragment-wide width and height computed in init.
                lp.height = gridItemHeight;
                lp.width = gridItemWidth;
                contentView.requestLayout();

                Date date = getItem(position);
                assert date != null;

                // The deprecated Date getters give the day of month, a 0-based month and the year
                // minus 1900. The same getters on a new Date give the comparison values, so the
                // time of day does not affect the today check.
                day = date.getDate();
                month = date.getMonth();
                year = date.getYear();

                Date today = new Date();

                Calendar calendar_day = Calendar.getInstance();
                calendar_day.setTime(date);
                // Each cell resets to cells_shape and casts it to GradientDrawable to recolor it,
                // so that drawable must inflate as a shape drawable or the cast throws. The fill
                // starts transparent.
                contentView.setBackgroundResource(R.drawable.cells_shape);
                ((GradientDrawable) contentView.getBackground()).setColor(Color.TRANSPARENT);

                dayView.setTypeface(null, Typeface.NORMAL);
                dayView.setTextColor(fontColor);

                // Today is bold in todayFontColor, with the primary color as fill and a 2 dp
                // border in borderColor. Other days get a 1 dp #707070 border.
                if (day == today.getDate() && month == today.getMonth() && year == today.getYear()) {
                    dayView.setTypeface(null, Typeface.BOLD);
                    dayView.setTextColor(todayFontColor);
                    ((GradientDrawable) contentView.getBackground()).setColor(context.getResources().getColor(R.color.colorPrimary));
                    ((GradientDrawable) contentView.getBackground()).setStroke((int) convertDpToPixel(2), borderColor);
                } else {
                    ((GradientDrawable) contentView.getBackground()).setStroke((int) convertDpToPixel(1), Color.parseColor("#707070"));
                }

                dayView.setText(String.valueOf(date.getDate()));
            }

            return view;
        }
    }

    public class Graph1Adapter extends ArrayAdapter<Date> {
        /**
         * Schedule id passed to every DbFunc query of this adapter.
         */
        private int idGraph;
        /**
         * Shift ids of the first repeating cycle, indexed by (firstAddDay + day - firstDayStart) %
         * size. secondPeriodList works the same way with the second fields.
         */
        private ArrayList<Integer> firstPeriodList;
        private ArrayList<Integer> secondPeriodList;
        /**
         * Day of year where the first cycle begins. Every branch below treats 0 as having no first
         * cycle, and secondDayStart uses the same rule.
         */
        private int firstDayStart;
        private int firstAddDay;
        private int secondDayStart;
        private int secondAddDay;
        /**
         * Set once the data is loaded, so each adapter instance queries DbFunc only on its first
         * drawn cell.
         */
        private boolean first;
        private LayoutInflater inflater;
        private boolean isRepeat = false;
        /**
         * Rows of {day, tag type} for the loaded range. editArr holds rows of strings {day, flag,
         * shift id}, and two consecutive rows with the same day make a split day.
         */
        private Integer[][] tagArr;
        private String[][] editArr;

        Graph1Adapter(Context context, ArrayList<Date> days, int idGraph) {
            // The lists start empty and first starts false, so the first getView call triggers the
            // load.
            super(context, R.layout.day, days);
            inflater = LayoutInflater.from(context);
            isRepeat = false;
            firstPeriodList = new ArrayList<>();
            secondPeriodList = new ArrayList<>();
            first = false;
            firstDayStart = 0;
            secondDayStart = 0;
            this.idGraph = idGraph;
        }

        @NonNull
        @Override
        public View getView(int position, View view, @NonNull ViewGroup parent) {
            int day, year;

            // As in DaysAdapter, only a freshly inflated cell is filled, and a recycled one is
            // returned unchanged.
            if (view == null) {
                view = this.inflater.inflate(R.layout.day, parent, false);
                this.isRepeat = false;
            } else {
                this.isRepeat = true;
            }


            if (!this.isRepeat) {
                TextView shift1View = view.findViewById(R.id.shift1);
                TextView shift2View = view.findViewById(R.id.shift2);
                RelativeLayout contentView = view.findViewById(R.id.content);
                final ViewGroup.LayoutParams lp = contentView.getLayoutParams();
                lp.height = gridItemHeight;
                lp.width = gridItemWidth;
                contentView.requestLayout();

                Date date = (Date) this.getItem(position);


                Calendar calendar_day = Calendar.getInstance();
                calendar_day.setTime(date);
                // Day of year and year are the units that the DbFunc queries and the cycle offsets
                // use.
                day = calendar_day.get(Calendar.DAY_OF_YEAR);
                year = calendar_day.get(Calendar.YEAR);

                int color;
                // A DbFunc is opened on the application for each drawn cell, but it is queried
                // only inside the first-load block below.
                DbFunc op = new DbFunc(getActivity().getApplication());

                // schedule data is loaded once per adapter for the whole week
                if (!this.first) {
                    // Positions in allData: [0][0] first start, [1][0] first offset, [2] first
                    // cycle ids, [3][0] second start, [4][0] second offset, [5] second cycle ids.
                    // firstAddDay is read only when the first cycle has ids; otherwise it stays 0.
                    // The loaded range starts at the day of whichever cell is drawn first.
                    String[][] allData = op.getDataForWidget(idGraph, day, 6, year);
                    this.firstDayStart = Integer.parseInt(allData[0][0]);

                    if (allData[2].length != 0) {
                        this.firstAddDay = Integer.parseInt(allData[1][0]);

                        for (int i = 0; i < allData[2].length; ++i) {
                            this.firstPeriodList.add(Integer.parseInt(allData[2][i]));
                        }
                    }

                    this.secondDayStart = Integer.parseInt(allData[3][0]);
                    this.secondAddDay = Integer.parseInt(allData[4][0]);

                    for (int i = 0; i < allData[5].length; ++i) {
                        this.secondPeriodList.add(Integer.parseInt(allData[5][i]));
                    }

                    this.first = true;
                    // Tags and edits cover the same range, from the first drawn day to six days
                    // after it.
                    this.tagArr = op.getTagArray(idGraph, year, day, day + 6);
                    this.editArr = op.getEditTabArray(idGraph, year, day, day + 6);
                }

                // Clears the cell to a transparent shape with a 1 dp gray border before any rule
                // colors it.
                contentView.setBackgroundResource(R.drawable.cells_shape);
                ((GradientDrawable) contentView.getBackground()).setColor(Color.TRANSPARENT);
                ((GradientDrawable) contentView.getBackground()).setStroke((int) convertDpToPixel(1), Color.parseColor("#707070"));

                shift1View.setTypeface(null, Typeface.NORMAL);
                shift2View.setTypeface(null, Typeface.NORMAL);
                shift1View.setTextColor(fontColor);
                shift2View.setTextColor(fontColor);
                // color stays transparent when no cycle covers the day.
                color = Color.TRANSPARENT;
                // Tag and single-shift colors are painted on the root view's background through a
                // GradientDrawable cast. Split days instead replace contentView's background with
                // a DayDrawable.
                Drawable background = view.getBackground();
                boolean found = false;

                int shift0;
                int shift1;
                int indStart;
                int indDayStart;
                int shift1View_id;
                // Tags have the highest priority. The scan is skipped when the day comes before
                // the first row's day; otherwise every row is checked and the last match sets the
                // color: type 1 gives restColor, any other type gives hospitalColor.
                if (tagArr != null && day >= this.tagArr[0][0]) {
                    for (int i = 0; i < this.tagArr.length; i++) {
                        if (day == this.tagArr[i][0]) {
                            if (this.tagArr[i][1] == 1) {
                                ((GradientDrawable) background).setColor(restColor);
                            } else {
                                ((GradientDrawable) background).setColor(hospitalColor);
                            }
                            found = true;
                        }
                    }
                }

                // Edits are checked only when no tag matched.
                if (!found) {
                    // editArr[0] is read in this guard, so the array must have at least one row.
                    if (this.editArr != null && day >= Integer.parseInt(this.editArr[0][0])) {
                        int i = 0;
                        // Scans rows from the first one and stops at the first row for this day or
                        // after the last row.
                        do {
                            if (day == Integer.parseInt(this.editArr[i][0])) {
                                shift0 = Integer.parseInt(this.editArr[i][2]);

                                // When the next row has the same day, the cell is split between
                                // two edited shifts, each with its own name view.
                                if (i + 1 < this.editArr.length && day == Integer.parseInt(this.editArr[i + 1][0])) {
                                    shift1 = Integer.parseInt(this.editArr[i + 1][2]);
                                    int shift0_color = shiftColors.get(shift0);
                                    int shift1_color = shiftColors.get(shift1);

                                    if (showShiftName) {
                                        shift1View.setText(charShiftNames.get(shift0));
                                        shift2View.setText(charShiftNames.get(shift1));
                                    }

                                    // The two-color drawable is sized to the cell's layout params
                                    // and replaces cells_shape on contentView.
                                    DayDrawable gridItem = new DayDrawable(sp, lp.width, lp.height, shift0_color, shift1_color, false, (int) convertDpToPixel(1));
                                    contentView.setBackgroundDrawable(gridItem);
                                } else {
                                    int shiftColor;
                                    // Flag 1 shows the day's cycle shift next to the edited shift;
                                    // any other flag lets the edited shift replace the day
                                    // completely.
                                    if (Integer.parseInt(this.editArr[i][1]) == 1) {
                                        if (this.firstDayStart != 0) {
                                            // && binds before ||, so this reads "before the first
                                            // cycle starts, or the second cycle has started". In
                                            // that case only the second cycle can supply the
                                            // color; otherwise the first cycle does.
                                            if (this.firstAddDay + day < this.firstDayStart || this.secondAddDay + day >= this.secondDayStart && this.secondDayStart != 0) {
                                                if (this.secondDayStart != 0 && this.secondAddDay + day >= this.secondDayStart) {
                                                    // The cycle index is a remainder of the period
                                                    // length, so the pattern repeats. For example, with
                                                    // a start of 100, day 107 and a 4-entry period, the
                                                    // index is 7 % 4 = 3.
                                                    indStart = (this.secondAddDay + day - this.secondDayStart) % this.secondPeriodList.size();
                                                    shift1View_id = this.secondPeriodList.get(indStart);
                                                    int shift1_color = shiftColors.get(shift1View_id);
                                                    color = shift1_color;
                                                    if (showShiftName) {
                                                        shift1View.setText(charShiftNames.get(shift1View_id));
                                                    }
                                                }
                                            } else {
                                                // Example: firstDayStart 100, firstAddDay 2, day 110
                                                // and a 4-entry cycle give (2 + 110 - 100) % 4 = 0,
                                                // the first entry.
                                                indStart = (this.firstAddDay + day - this.firstDayStart) % this.firstPeriodList.size();
                                                shift1View_id = this.firstPeriodList.get(indStart);
                                                shiftColor = shiftColors.get(shift1View_id);
                                                color = shiftColor;
                                                if (showShiftName) {
                                                    shift1View.setText(charShiftNames.get(shift1View_id));
                                                }
                                            }
                                        } else if (this.secondDayStart != 0 && this.secondAddDay + day >= this.secondDayStart) {
                                            indStart = (this.secondAddDay + day - this.secondDayStart) % this.secondPeriodList.size();
                                            shift1View_id = this.secondPeriodList.get(indStart);
                                            shiftColor = shiftColors.get(shift1View_id);
                                            color = shiftColor;
                                            if (showShiftName) {
                                                shift1View.setText(charShiftNames.get(shift1View_id));
                                            }
                                        }

                                        // shift1 is reused for the edited shift's color. The
                                        // drawable pairs the cycle color, which is transparent if
                                        // no cycle applies, with the edited color, and the edited
                                        // name goes in shift2View.
                                        shift1 = shiftColors.get(shift0);
                                        DayDrawable gridItem1 = new DayDrawable(sp, lp.width, lp.height, color, shift1, false, (int) convertDpToPixel(1));
                                        contentView.setBackgroundDrawable(gridItem1);
                                        if (showShiftName) {
                                            shift2View.setText(charShiftNames.get(shift0));
                                        }
                                    } else {
                                        // The edited shift's color fills the whole root
                                        // background.
                                        color = shiftColors.get(shift0);
                                        ((GradientDrawable) background).setColor(color);
                                        if (showShiftName) {
                                            shift2View.setText(charShiftNames.get(shift0));
                                        }
                                    }
                                }

                                found = true;
                            }

                            // Advances to the next row; the loop stops once found is set.
                            indDayStart = ++i;
                        } while (indDayStart < this.editArr.length && !found);
                    }
                }

                // With no tag and no edit, the plain cycle applies. The first cycle runs from its
                // start until the second starts, and the second runs after that. Example: first
                // start 100, second start 150, both offsets 0: day 120 uses the first cycle, day
                // 160 the second, and day 90 neither, so no color is set.
                if (!found) {
                    if (this.firstDayStart != 0) {
                        if (this.firstAddDay + day >= this.firstDayStart && (this.secondAddDay + day < this.secondDayStart || this.secondDayStart == 0)) {
                            indStart = (this.firstAddDay + day - this.firstDayStart) % this.firstPeriodList.size();
                            shift1View_id = this.firstPeriodList.get(indStart);
                            color = shiftColors.get(shift1View_id);
                            ((GradientDrawable) background).setColor(color);
                            if (showShiftName) {
                                shift2View.setText(charShiftNames.get(shift1View_id));
                            }
                        } else if (this.secondDayStart != 0 && this.secondAddDay + day >= this.secondDayStart) {
                            // This branch and the sibling branch below both add secondAddDay when
                            // computing the index. Both test the start condition with secondAddDay
                            // added.
                            indStart = (this.secondAddDay + day - this.secondDayStart) % this.secondPeriodList.size();
                            // The remainder divides by the cycle length, so this branch needs a
                            // non-empty secondPeriodList.
                            shift1View_id = this.secondPeriodList.get(indStart);
                            color = shiftColors.get(shift1View_id);
                            ((GradientDrawable) background).setColor(color);
                            if (showShiftName) {
                                shift2View.setText(charShiftNames.get(shift1View_id));
                            }
                        }
                    } else if (this.secondDayStart != 0 && this.secondAddDay + day >= this.secondDayStart) {
                        // Reached only when no first cycle is stored; then the second cycle alone
                        // decides, from its start day on.
                        indStart = (this.secondAddDay + day - this.secondDayStart) % this.secondPeriodList.size();
                        shift1View_id = this.secondPeriodList.get(indStart);
                        color = shiftColors.get(shift1View_id);
                        ((GradientDrawable) background).setColor(color);
                        if (showShiftName) {
                            shift2View.setText(charShiftNames.get(shift1View_id));
                        }
                    }
                }
            }

            // The cell is returned, filled only if it was freshly inflated.
            return view;
        }
    }
}
