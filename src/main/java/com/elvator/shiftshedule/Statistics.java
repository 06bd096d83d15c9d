/*
 * Shows work statistics for a chosen schedule over a month, a week or a custom period of dates,
 * computed by a MonthInfo object that is given the shared preferences. onCreate applies the theme,
 * moves old global pay settings into per-schedule keys, wires the spinners and buttons and builds
 * one table row per shift. After that, onResume and every spinner, arrow or calculate action call
 * updateStatistics. updateStatistics turns currentDate and the selected mode into segments of day
 * of year, year and day count for MonthInfo, fills the per-shift rows and the night, evening, norm
 * and recycling blocks, and ends in updateTotal. updateTotal builds the totals row and the
 * extra-pay and deduction table from one running sum.
 */
package com.elvator.shiftshedule;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class Statistics extends AppCompatActivity {

    private TableLayout table, tableAddit;
    private TextView curDateTv, timeNormTv, timeNormHourTv, recycHourTv, nightHourTv, eveningHourTv, tvSum;
    /**
     * Parallel lists filled by fillShiftInfo. dayCountTv, timeTv and sumTv hold one view per shift
     * in shift order, so index i in each list belongs to shift i. restInfoTv and hospitalInfoTv
     * each hold two views: the day count at index 0 and the sum at index 1.
     */
    private ArrayList<TextView> dayCountTv, timeTv, sumTv, restInfoTv, hospitalInfoTv;
    private RelativeLayout nightHourCont, eveningHourCont, timeNormCont, recyclingCont;
    private NumberPicker daySt, monthSt, yearSt, dayEnd, monthEnd, yearEnd;
    private ImageButton prev, next;
    private LinearLayout periodLayer;
    private TableRow restInfoRow, hospitalInfoRow;
    /**
     * Anchor date of the shown range. It is the month in month mode, a day inside the week in week
     * mode (updateStatistics moves it back to the week's first day), and the period start in
     * period mode.
     */
    private Calendar currentDate;
    private Button calcPeriod, paySettings;
    private Spinner chooseDateInfo, chooseSchedule;
    /**
     * Number of shifts, read once in init; updateStatistics loops up to this count over the
     * per-shift view lists.
     */
    private int shiftCount;
    private ArrayList<String> shiftNames;
    private String hourLabel, minuteLabel;
    private SharedPreferences sp;
    private MonthInfo monthInfo;
    private TextView totalDaysCountTv, totalTimeTv, totalSumTv;
    private boolean isDarkTheme;
    /**
     * graph is the schedule id picked in chooseSchedule and is appended to per-schedule preference
     * keys. mainGraph is the stored default schedule and is used only to preselect the spinner.
     */
    private int graph, mainGraph;
    /**
     * Currency label set by updateUtil and appended to the sum column headers.
     */
    private String utilVal;
    private DbFunc dbFunc;

    /**
     * The arrows step currentDate back or forward by one unit of the mode chosen in chooseDateInfo
     * (a month at position 0, seven days at position 1, a month at position 2) and then redraw. In
     * period mode only the start moves, because updateStatistics reads the end date from the end
     * pickers, which these clicks leave unchanged.
     */
    private void buttonListener() {
        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (chooseDateInfo.getSelectedItemPosition()) {
                    case 0:
                        currentDate.add(Calendar.MONTH, -1);
                        break;
                    case 1:
                        currentDate.add(Calendar.DAY_OF_MONTH, -7);
                        break;
                    case 2:
                        currentDate.add(Calendar.MONTH, -1);
                        break;
                }
                updateStatistics();
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (chooseDateInfo.getSelectedItemPosition()) {
                    case 0:
                        currentDate.add(Calendar.MONTH, 1);
                        break;
                    case 1:
                        currentDate.add(Calendar.DAY_OF_MONTH, 7);
                        break;
                    case 2:
                        currentDate.add(Calendar.MONTH, 1);
                        break;
                }
                updateStatistics();
            }
        });
        paySettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.getBoolean("pref_disabledADS", false);
                // Pay settings are edited in another activity. onResume redraws the statistics
                // when the user comes back, so changed settings appear without extra code here.
                Intent intent = new Intent(Statistics.this, PaySettings.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Appends a header row to tableAddit and then one three-column row per entry. val selects the
     * header caption: 0 for extra pays, any other value for deductions. The three lists are read
     * by the same index, so sumList and totalList must be at least as long as nameList. A null or
     * empty nameList adds nothing, not even the header.
     */
    private void fillAdditInfo(int val, ArrayList<String> nameList, ArrayList<String> sumList, ArrayList<String> totalList) {
        // Row padding of 5 dp, converted to pixels so it scales with screen density.
        int pad = Values.dpToPix(this, 5);
        if (nameList != null && nameList.size() != 0) {
            TableRow row = new TableRow(this);

            TextView payDedName = new TextView(this);
            payDedName.setGravity(Gravity.CENTER_HORIZONTAL);
            payDedName.setText(val == 0 ? R.string.doplata : R.string.deduct);
            payDedName.setTextAppearance(this, R.style.Text14Primary);
            payDedName.setTypeface(null, Typeface.BOLD_ITALIC);

            TextView sumH = new TextView(this);
            sumH.setGravity(Gravity.CENTER_HORIZONTAL);
            sumH.setText(getString(R.string.sum) + "," + utilVal);
            sumH.setTextAppearance(this, R.style.Text14Primary);
            sumH.setTypeface(null, Typeface.BOLD_ITALIC);

            TextView totalH = new TextView(this);
            totalH.setGravity(Gravity.CENTER_HORIZONTAL);
            totalH.setText(getString(R.string.total) + "," + utilVal);
            totalH.setTextAppearance(this, R.style.Text14Primary);
            totalH.setTypeface(null, Typeface.BOLD_ITALIC);

            row.addView(payDedName);
            row.addView(sumH);
            row.addView(totalH);
            tableAddit.addView(row);
        }
        // Each row shows the entry name, its own amount and the running total after it, as
        // prepared in updateTotal.
        if (nameList != null) {
            for (int i = 0; i < nameList.size(); i++) {
                TableRow row = new TableRow(this);
                row.setPadding(pad, pad, pad, pad);

                TextView nameTv = new TextView(this);
                nameTv.setText(nameList.get(i));
                nameTv.setTextAppearance(this, R.style.Text14Primary);

                TextView sumTv = new TextView(this);
                sumTv.setGravity(Gravity.CENTER_HORIZONTAL);
                sumTv.setText(sumList.get(i));
                sumTv.setTextAppearance(this, R.style.Text14Primary);

                TextView workHourTv = new TextView(this);
                workHourTv.setGravity(Gravity.CENTER_HORIZONTAL);
                workHourTv.setText(totalList.get(i));
                workHourTv.setTextAppearance(this, R.style.Text14Primary);

                row.addView(nameTv);
                row.addView(sumTv);
                row.addView(workHourTv);
                tableAddit.addView(row);
            }
        }
    }

    /**
     * Builds the shift table once: one row per shift with name, day count, hours, sum and a
     * checkbox, then hidden rest and hospital rows, then a final totals row. Only empty TextViews
     * are created here. updateStatistics and updateTotal set their texts later through the lists
     * and fields kept on the activity, so this method must run before those views are read.
     */
    private void fillShiftInfo() {
        // Reads the same key as shiftCount in init, so the row count matches the size of
        // shiftNames and of the view lists that updateStatistics indexes.
        int count = sp.getInt("pref_shift_count", 1);
        for (int i = 0; i < count; i++) {
            TableRow row = new TableRow(this);

            TextView shiftNameTv = new TextView(this);
            shiftNameTv.setGravity(Gravity.CENTER_HORIZONTAL);
            shiftNameTv.setText(shiftNames.get(i));
            shiftNameTv.setTextAppearance(this, R.style.Text14Primary);

            TextView dayShiftTv = new TextView(this);
            dayShiftTv.setGravity(Gravity.CENTER_HORIZONTAL);
            dayShiftTv.setTextAppearance(this, R.style.Text14Primary);
            // Views are added to the lists in loop order, so each list index equals the shift
            // index.
            dayCountTv.add(dayShiftTv);

            TextView workHourTv = new TextView(this);
            workHourTv.setGravity(Gravity.CENTER_HORIZONTAL);
            workHourTv.setTextAppearance(this, R.style.Text14Primary);
            timeTv.add(workHourTv);

            TextView sumTv = new TextView(this);
            sumTv.setGravity(Gravity.CENTER_HORIZONTAL);
            sumTv.setTextAppearance(this, R.style.Text14Primary);
            this.sumTv.add(sumTv);

            CheckBox shiftCheckbox;
            // Below API 21 the checkbox is inflated from R.layout.check_box; from API 21 on it is
            // created in code.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                shiftCheckbox = (CheckBox) getLayoutInflater().inflate(R.layout.check_box, null);
            } else {
                shiftCheckbox = new CheckBox(this);
            }

            // Each shift's checkbox state is kept under its own key, e.g. pref_statis_total0 for
            // the first shift, and defaults to checked.
            shiftCheckbox.setChecked(sp.getBoolean("pref_statis_total" + i, true));
            final int finalI = i;
            shiftCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // apply() updates the in-memory preferences at once and writes to disk later,
                    // so updateTotal called right after sees the new value through sp.
                    sp.edit().putBoolean("pref_statis_total" + finalI, isChecked).apply();
                    updateTotal();
                }
            });

            row.addView(shiftNameTv);
            row.addView(dayShiftTv);
            row.addView(workHourTv);
            row.addView(sumTv);
            row.addView(shiftCheckbox);
            table.addView(row);
        }

        // The rest row starts hidden; updateStatistics shows it only when the period has a nonzero
        // rest day count.
        restInfoRow = new TableRow(this);

        TextView restName = new TextView(this);
        restName.setGravity(Gravity.CENTER_HORIZONTAL);
        restName.setText(R.string.rest);
        restName.setTextAppearance(this, R.style.Text14Primary);

        TextView dayRestTv = new TextView(this);
        dayRestTv.setGravity(Gravity.CENTER_HORIZONTAL);
        dayRestTv.setTextAppearance(this, R.style.Text14Primary);
        restInfoTv.add(dayRestTv);

        TextView workRestHourTv = new TextView(this);
        workRestHourTv.setGravity(Gravity.CENTER_HORIZONTAL);
        // The hours column of the rest row stays at 0; only the day count and the sum are updated
        // later.
        workRestHourTv.setText("0");
        workRestHourTv.setTextAppearance(this, R.style.Text14Primary);

        TextView sumRestTv = new TextView(this);
        sumRestTv.setGravity(Gravity.CENTER_HORIZONTAL);
        sumRestTv.setTextAppearance(this, R.style.Text14Primary);
        restInfoTv.add(sumRestTv);

        CheckBox totalCheckboxRest;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            totalCheckboxRest = (CheckBox) getLayoutInflater().inflate(R.layout.check_box, null);
        } else {
            totalCheckboxRest = new CheckBox(this);
        }
        // When this box is unchecked, updateTotal leaves the rest days and rest sum out of the
        // totals row.
        totalCheckboxRest.setChecked(sp.getBoolean("pref_statis_total_rest", true));
        totalCheckboxRest.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                sp.edit().putBoolean("pref_statis_total_rest", isChecked).apply();
                updateTotal();
            }
        });

        restInfoRow.addView(restName);
        restInfoRow.addView(dayRestTv);
        restInfoRow.addView(workRestHourTv);
        restInfoRow.addView(sumRestTv);
        restInfoRow.addView(totalCheckboxRest);
        restInfoRow.setVisibility(View.GONE);
        table.addView(restInfoRow);

        // The hospital row mirrors the rest row. It starts hidden with fixed 0 hours, keeps its
        // day count at hospitalInfoTv index 0 and its sum at index 1, and its checkbox decides
        // whether updateTotal counts it.
        hospitalInfoRow = new TableRow(this);

        TextView hospitalName = new TextView(this);
        hospitalName.setGravity(Gravity.CENTER_HORIZONTAL);
        hospitalName.setText(R.string.hospital);
        hospitalName.setTextAppearance(this, R.style.Text14Primary);

        TextView dayHospitalTv = new TextView(this);
        dayHospitalTv.setGravity(Gravity.CENTER_HORIZONTAL);
        dayHospitalTv.setTextAppearance(this, R.style.Text14Primary);
        hospitalInfoTv.add(dayHospitalTv);

        TextView workHospitalHourTv = new TextView(this);
        workHospitalHourTv.setGravity(Gravity.CENTER_HORIZONTAL);
        workHospitalHourTv.setText("0");
        workHospitalHourTv.setTextAppearance(this, R.style.Text14Primary);

        TextView sumHospitalTv = new TextView(this);
        sumHospitalTv.setGravity(Gravity.CENTER_HORIZONTAL);
        sumHospitalTv.setTextAppearance(this, R.style.Text14Primary);
        hospitalInfoTv.add(sumHospitalTv);

        CheckBox totalCheckboxHospital;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            totalCheckboxHospital = (CheckBox) getLayoutInflater().inflate(R.layout.check_box, null);
        } else {
            totalCheckboxHospital = new CheckBox(this);
        }
        totalCheckboxHospital.setChecked(sp.getBoolean("pref_statis_total_hosp", true));
        totalCheckboxHospital.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                sp.edit().putBoolean("pref_statis_total_hosp", isChecked).apply();
                updateTotal();
            }
        });

        hospitalInfoRow.addView(hospitalName);
        hospitalInfoRow.addView(dayHospitalTv);
        hospitalInfoRow.addView(workHospitalHourTv);
        hospitalInfoRow.addView(sumHospitalTv);
        hospitalInfoRow.addView(totalCheckboxHospital);
        hospitalInfoRow.setVisibility(View.GONE);
        table.addView(hospitalInfoRow);

        // Totals row. Its three value views are kept in fields so updateTotal can rewrite them on
        // every checkbox change without rebuilding the table.
        TableRow row = new TableRow(this);

        TextView total = new TextView(this);
        total.setGravity(Gravity.CENTER_HORIZONTAL);
        total.setText(R.string.total);
        total.setTextAppearance(this, R.style.Text14Primary);

        totalDaysCountTv = new TextView(this);
        totalDaysCountTv.setGravity(Gravity.CENTER_HORIZONTAL);
        totalDaysCountTv.setTextAppearance(this, R.style.Text14Primary);

        totalTimeTv = new TextView(this);
        totalTimeTv.setGravity(Gravity.CENTER_HORIZONTAL);
        totalTimeTv.setTextAppearance(this, R.style.Text14Primary);

        totalSumTv = new TextView(this);
        totalSumTv.setGravity(Gravity.CENTER_HORIZONTAL);
        totalSumTv.setTextAppearance(this, R.style.Text14Primary);

        // Fills the checkbox column so the totals row has the same five columns as the rows above.
        TextView emptyView = new TextView(this);
        total.setGravity(Gravity.CENTER_HORIZONTAL);

        row.addView(total);
        row.addView(totalDaysCountTv);
        row.addView(totalTimeTv);
        row.addView(totalSumTv);
        row.addView(emptyView);
        table.addView(row);
    }

    /**
     * Formats an hours and minutes pair with localized unit labels. For example, "7" and "30" give
     * 7, the hh label, 30 and the mm label, separated by spaces. Both parts are used as given, so
     * callers pad minutes themselves with Values.getMinToStr where needed.
     */
    private String getStrHour(String hour, String min) {
        return hour + " " + getString(R.string.hh) + " " + min + " " + getString(R.string.mm);
    }

    /**
     * Reads shift names, migrates old pay settings, looks up every view and sets up the date
     * pickers. It must run after setContentView, since it calls findViewById. It must also run
     * before spinnerListener, buttonListener and fillShiftInfo, which use the views, lists and
     * dbFunc created here.
     */
    private void init() {
        shiftCount = sp.getInt("pref_shift_count", 1);
        shiftNames = new ArrayList<>();
        for (int i = 0; i < shiftCount; i++) {
            // Missing names fall back to an empty string, so shiftNames always has shiftCount
            // entries.
            shiftNames.add(sp.getString("pref_shift_name" + i, ""));
        }

        // перенос старых общих настроек оплаты в настройки каждого графика
        {
            // The old global key pref_currency marks settings that are not yet migrated. The old
            // keys are removed at the end, so this block does its work at most once.
            if (sp.contains("pref_currency")) {
                int currency = sp.getInt("pref_currency", 0);
                int rate = sp.getInt("pref_rate", 0);
                boolean constTax = sp.getBoolean("pref_cons_tax", false);
                double sumPerHour = sp.getFloat("pref_sum_per_hour", 0f);
                // Old per-shift rates are read only for the current shift count, so rates stored
                // for shift indexes at or above shiftCount are not copied.
                double shiftRateArr[] = new double[shiftCount];
                for (int i = 0; i < shiftRateArr.length; i++) {
                    shiftRateArr[i] = sp.getFloat("pref_shift_rate" + i, 0f);
                }
                boolean setTimeNorm = sp.getBoolean("pref_set_time_norm", false);
                int minNorm = sp.getInt("pref_min_norm", 0);
                int hourNorm = sp.getInt("pref_hour_norm", 0);
                boolean setRecycling = sp.getBoolean("pref_set_recycling", false);


                // Copies every old value to the keys of schedules 1 to 5 by appending the schedule
                // number, e.g. pref_rate becomes pref_rate1 to pref_rate5. Shift rates get the
                // schedule number and then the shift index appended, so schedule 2, shift 0
                // becomes pref_shift_rate20.
                for (int i = 0; i < 5; i++) {
                    sp.edit().putInt("pref_currency" + (i + 1), currency).apply();
                    sp.edit().putInt("pref_rate" + (i + 1), rate).apply();
                    sp.edit().putBoolean("pref_cons_tax" + (i + 1), constTax).apply();
                    sp.edit().putFloat("pref_sum_per_hour" + (i + 1), (float) sumPerHour).apply();
                    for (int j = 0; j < shiftRateArr.length; j++) {
                        sp.edit().putFloat("pref_shift_rate" + (i + 1) + j, (float) shiftRateArr[j]).apply();
                    }
                    sp.edit().putBoolean("pref_set_time_norm" + (i + 1), setTimeNorm).apply();
                    sp.edit().putInt("pref_min_norm" + (i + 1), minNorm).apply();
                    sp.edit().putInt("pref_hour_norm" + (i + 1), hourNorm).apply();
                    sp.edit().putBoolean("pref_set_recycling" + (i + 1), setRecycling).apply();
                }

                // Removing the old keys after copying stops the migration from running again and
                // from overwriting per-schedule values changed later.
                sp.edit().remove("pref_currency").apply();
                sp.edit().remove("pref_rate").apply();
                sp.edit().remove("pref_cons_tax").apply();
                sp.edit().remove("pref_sum_per_hour").apply();
                for (int j = 0; j < shiftRateArr.length; j++) {
                    sp.edit().remove("pref_shift_rate" + j).apply();
                }
                sp.edit().remove("pref_set_time_norm").apply();
                sp.edit().remove("pref_min_norm").apply();
                sp.edit().remove("pref_hour_norm").apply();
                sp.edit().remove("pref_set_recycling").apply();
            }
        }

        table = (TableLayout) findViewById(R.id.table);
        // currentDate starts at today; updateStatistics and the navigation buttons move it from
        // here.
        currentDate = Calendar.getInstance();

        timeNormCont = (RelativeLayout) findViewById(R.id.content_time_norm);
        recyclingCont = (RelativeLayout) findViewById(R.id.content_recycling);
        paySettings = (Button) findViewById(R.id.btn_pay_settings);
        chooseDateInfo = (Spinner) findViewById(R.id.sp_choose_date);
        chooseSchedule = (Spinner) findViewById(R.id.choose_schedule);
        prev = (ImageButton) findViewById(R.id.prev_button);
        next = (ImageButton) findViewById(R.id.next_button);
        // In the dark theme the arrow icons are recolored white through Values.setColorWhite.
        if (isDarkTheme) {
            Values.setColorWhite(prev, this);
            Values.setColorWhite(next, this);
        }
        curDateTv = (TextView) findViewById(R.id.current_date);
        timeNormHourTv = (TextView) findViewById(R.id.tv_time_norm_hour);
        recycHourTv = (TextView) findViewById(R.id.tv_recycling_hour);
        nightHourTv = (TextView) findViewById(R.id.tv_night_hour);
        eveningHourTv = (TextView) findViewById(R.id.tv_evening_hour);
        tvSum = (TextView) findViewById(R.id.tv_sum);
        timeNormTv = (TextView) findViewById(R.id.tv_time_norm);
        dayCountTv = new ArrayList<>();
        timeTv = new ArrayList<>();
        sumTv = new ArrayList<>();
        periodLayer = (LinearLayout) findViewById(R.id.period_layer);
        restInfoTv = new ArrayList<>();
        hospitalInfoTv = new ArrayList<>();
        nightHourCont = (RelativeLayout) findViewById(R.id.night_hour_content);
        eveningHourCont = (RelativeLayout) findViewById(R.id.evening_hour_content);
        daySt = (NumberPicker) findViewById(R.id.pic_day_st);
        monthSt = (NumberPicker) findViewById(R.id.pic_month_st);
        yearSt = (NumberPicker) findViewById(R.id.pic_year_st);
        dayEnd = (NumberPicker) findViewById(R.id.pic_day_end);
        monthEnd = (NumberPicker) findViewById(R.id.pic_month_end);
        yearEnd = (NumberPicker) findViewById(R.id.pic_year_end);
        calcPeriod = (Button) findViewById(R.id.calc_btn);

        // Both month pickers skip automatic state saving, so a recreated activity does not restore
        // their old values on its own. Period mode sets them in the date spinner listener instead.
        monthSt.setSaveFromParentEnabled(false);
        monthSt.setSaveEnabled(false);
        monthEnd.setSaveFromParentEnabled(false);
        monthEnd.setSaveEnabled(false);
        dbFunc = new DbFunc();

        // Both date triples get the same initial ranges. setMinYearToPicker later changes the
        // lowest year when a schedule is selected.
        setPickerValue(daySt, monthSt, yearSt);
        setPickerValue(dayEnd, monthEnd, yearEnd);
        tableAddit = (TableLayout) findViewById(R.id.table_addit);

        // Short hour and minute labels passed to Values.getHours for the hours columns.
        hourLabel = getString(R.string.h);
        minuteLabel = getString(R.string.m);
    }

    /**
     * Sets the lowest selectable year of both year pickers from the earliest year the schedule has
     * data for. A value of 0, or any year not earlier than last year, keeps last year as the
     * minimum. An earlier year extends the range; for example, data from three years ago makes the
     * pickers start there. The maximum set in setPickerValue, next year, is not changed.
     */
    private void setMinYearToPicker(int minYear) {
        int minYearDates = Calendar.getInstance().get(Calendar.YEAR) - 1;

        if (minYear == 0 || minYear >= minYearDates) {
            yearSt.setMinValue(minYearDates);
            yearEnd.setMinValue(minYearDates);
        } else {
            yearSt.setMinValue(minYear);
            yearEnd.setMinValue(minYear);
        }
    }

    /**
     * Months run from 0 to 11 to match Calendar.MONTH, so picker values go straight into
     * Calendar.set. Days start at 1 through the length of the current month, and years run from
     * last year to next year. Blocking descendant focus on the month and year pickers keeps their
     * text field from taking focus, so those values change only by scrolling. updateDayMaxValue
     * later fits the day ranges to the chosen months.
     */
    private void setPickerValue(NumberPicker day, NumberPicker month, NumberPicker year) {
        Calendar calendar = Calendar.getInstance();
        int maxYear = calendar.get(Calendar.YEAR) + 1;
        int minYear = calendar.get(Calendar.YEAR) - 1;
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        day.setMinValue(1);
        day.setMaxValue(maxDay);
        month.setMinValue(0);
        month.setMaxValue(11);
        month.setDisplayedValues(getResources().getStringArray(R.array.months_name));
        month.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        year.setMinValue(minYear);
        year.setMaxValue(maxYear);
        year.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * Keeps the start date no later than the end date while the user scrolls. A change on one side
     * pushes the other side when they would cross, checked by year, then month, then day.
     * NumberPicker.setValue does not call the change listener, so each handler adjusts the
     * dependent pickers itself instead of relying on a chain of callbacks. Only the day handlers
     * save the days to preferences.
     */
    private void setPickersListener() {
        daySt.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                int yS = yearSt.getValue();
                int mS = monthSt.getValue();

                int yE = yearEnd.getValue();
                int mE = monthEnd.getValue();

                // Days can cross only when start and end are in the same month and year. For
                // example, scrolling the start day to 5 while the end day is 3 in the same month
                // moves the end day to 5 as well.
                if (yS == yE && mS == mE) {
                    int dE = dayEnd.getValue();
                    if (newVal > dE) {
                        dayEnd.setValue(newVal);
                        sp.edit().putInt("pref_day_end_period", newVal).apply();
                    }
                }
                // The start day is stored so the next switch to period mode restores it.
                sp.edit().putInt("pref_day_st_period", newVal).apply();
            }
        });

        dayEnd.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                int yS = yearSt.getValue();
                int mS = monthSt.getValue();

                int yE = yearEnd.getValue();
                int mE = monthEnd.getValue();

                if (yS == yE && mS == mE) {
                    int dS = daySt.getValue();
                    if (newVal < dS) {
                        daySt.setValue(newVal);
                        sp.edit().putInt("pref_day_st_period", newVal).apply();
                    }
                }

                sp.edit().putInt("pref_day_end_period", newVal).apply();
            }
        });
        // Within the same year, moving the start month onto or past the end month drags the end
        // month along. If the start day is then later than the end day, the end day is raised to
        // match. Day maximums are refreshed afterwards because the new months may have a different
        // length.
        monthSt.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                int yS = yearSt.getValue();

                int yE = yearEnd.getValue();
                int mE = monthEnd.getValue();
                if (yS == yE) {
                    if (newVal >= mE) {
                        monthEnd.setValue(newVal);
                        int dS = daySt.getValue();
                        int dE = dayEnd.getValue();
                        if (dS > dE) {
                            dayEnd.setValue(daySt.getValue());
                        }
                    }
                }
                updateDayMaxValue();
            }
        });
        // Mirror of the start month handler. Within the same year, moving the end month onto or
        // before the start month pulls the start month back, and the start day drops to the end
        // day if it is later.
        monthEnd.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                int yS = yearSt.getValue();

                int yE = yearEnd.getValue();
                int mS = monthSt.getValue();
                if (yS == yE) {
                    if (newVal <= mS) {
                        monthSt.setValue(newVal);
                        int dS = daySt.getValue();
                        int dE = dayEnd.getValue();
                        if (dE < dS) {
                            daySt.setValue(dayEnd.getValue());
                        }
                    }
                }
                updateDayMaxValue();
            }
        });

        // Moving the start year onto or past the end year sets the end year to it. Months and days
        // are then adjusted only when the start month is not earlier than the end month.
        yearSt.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                int yE = yearEnd.getValue();

                if (newVal >= yE) {
                    yearEnd.setValue(newVal);

                    int mS = monthSt.getValue();
                    int mE = monthEnd.getValue();
                    if (mS >= mE) {
                        monthEnd.setValue(monthSt.getValue());

                        int dS = daySt.getValue();
                        int dE = dayEnd.getValue();
                        if (dS > dE) {
                            dayEnd.setValue(daySt.getValue());
                        }
                    }

                }
                updateDayMaxValue();
            }
        });

        // Mirror of the start year handler: it pulls the start year, month and day back when the
        // end year moves onto or before the start year.
        yearEnd.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                int yS = yearSt.getValue();

                if (newVal <= yS) {
                    yearSt.setValue(newVal);

                    int mS = monthSt.getValue();
                    int mE = monthEnd.getValue();
                    if (mE <= mS) {
                        monthSt.setValue(monthEnd.getValue());

                        int dS = daySt.getValue();
                        int dE = dayEnd.getValue();
                        if (dE < dS) {
                            daySt.setValue(dayEnd.getValue());
                        }
                    }

                }
                updateDayMaxValue();
            }
        });

        // Copies the start pickers into currentDate and redraws; updateStatistics reads the end
        // date directly from the end pickers.
        calcPeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentDate.set(Calendar.DAY_OF_MONTH, daySt.getValue());
                currentDate.set(Calendar.MONTH, monthSt.getValue());
                currentDate.set(Calendar.YEAR, yearSt.getValue());

                updateStatistics();
            }
        });
    }

    /**
     * Shows the recycling time that MonthInfo reports as an "hours,minutes" string, split on the
     * comma; both parts are displayed as returned.
     */
    private void showRecyclingInShift() {
        String getRecyc = monthInfo.getRecycInTheShift();
        String[] rec = getRecyc.split(",");
        recycHourTv.setText(getStrHour(rec[0], rec[1]));
    }

    /**
     * Sets up both spinners. The whole class reads the date spinner's positions as 0 for month, 1
     * for week and 2 for a custom period. The schedule spinner lists the schedule ids stored in
     * pref_graph_id_list and sets graph when one is chosen.
     */
    private void spinnerListener() {
        String[] chooseDate = getResources().getStringArray(R.array.month_week);
        ArrayAdapter<String> chooseDatedapter =
                new ArrayAdapter<>(this, R.layout.spinner_item, chooseDate);
        chooseDatedapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        chooseDateInfo.setAdapter(chooseDatedapter);
        chooseDateInfo.setSelection(0);
        chooseDateInfo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Period mode starts from the saved start day in the current month and the saved
                // end day in the next month. Without saved days it uses day 1 and the last day of
                // the current month; for example, in April with nothing saved, the start is 1
                // April and the end is day 30 in May.
                if (position == 2) {
                    periodLayer.setVisibility(View.VISIBLE);
                    Calendar calendar = Calendar.getInstance();
                    int month = calendar.get(Calendar.MONTH);
                    int year = calendar.get(Calendar.YEAR);
                    int actualMax = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                    int daySt = sp.getInt("pref_day_st_period", 1);
                    int dayEnd = sp.getInt("pref_day_end_period", actualMax);

                    Statistics.this.daySt.setValue(daySt);
                    monthSt.setValue(month);
                    yearSt.setValue(year);

                    Statistics.this.dayEnd.setValue(dayEnd);
                    calendar.add(Calendar.MONTH, 1);
                    monthEnd.setValue(calendar.get(Calendar.MONTH));
                    yearEnd.setValue(calendar.get(Calendar.YEAR));
                    // Each call replaces the listener on every picker, so switching to period mode
                    // repeatedly still leaves one listener per picker.
                    setPickersListener();
                    // currentDate takes the start date so that updateStatistics begins the period
                    // there.
                    currentDate.set(Calendar.DAY_OF_MONTH, Statistics.this.daySt.getValue());
                    currentDate.set(Calendar.MONTH, monthSt.getValue());
                    currentDate.set(Calendar.YEAR, yearSt.getValue());
                } else {
                    periodLayer.setVisibility(View.GONE);
                }
                updateStatistics();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Schedule ids come as a comma-separated list, by default 1 to 5. Each id's display name
        // is read from pref_graph plus the id minus one, so id 3 reads pref_graph2. If that key is
        // missing, the name is the choose_graph text followed by the id.
        final String[] graphIdList = sp.getString("pref_graph_id_list", "1,2,3,4,5").split(",");
        String[] graphNames = new String[graphIdList.length];
        int selectedItem = 0;
        for (int i = 0; i < graphIdList.length; i++) {
            int id = Integer.parseInt(graphIdList[i]);
            graphNames[i] = sp.getString("pref_graph" + (id - 1), getString(R.string.choose_graph) + " " + (id));
            // The stored default schedule is preselected; if its id is not in the list, the first
            // entry stays selected.
            if (id == mainGraph) {
                selectedItem = i;
            }
        }

        ArrayAdapter<String> chooseScheduleAdapter =
                new ArrayAdapter<>(this, R.layout.spinner_item, graphNames);
        chooseScheduleAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        chooseSchedule.setAdapter(chooseScheduleAdapter);
        chooseSchedule.setSelection(selectedItem);
        chooseSchedule.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // graph is set before the minimum year lookup and the redraw, since both use it.
                graph = Integer.parseInt(graphIdList[position]);
                int minYear = dbFunc.getMinYear(graph);
                setMinYearToPicker(minYear);
                updateStatistics();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Fits each day picker's maximum to the length of its chosen month, e.g. February of a leap
     * year gives 29. Day 1 is set first so that changing year and month cannot roll the calendar
     * into the next month, as a 31st would when moved to a 30-day month.
     */
    private void updateDayMaxValue() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        calendar.set(Calendar.YEAR, yearEnd.getValue());
        calendar.set(Calendar.MONTH, monthEnd.getValue());
        Statistics.this.dayEnd.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));

        calendar.set(Calendar.YEAR, yearSt.getValue());
        calendar.set(Calendar.MONTH, monthSt.getValue());
        Statistics.this.daySt.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /**
     * Recomputes all statistics for the current mode, schedule and date. It derives the first day
     * of the range (as day of year plus year) and a day count from currentDate and passes these to
     * monthInfo. It then writes the per-shift rows, rest and hospital rows, totals, night and
     * evening hours, time norm and recycling. currentDate is moved to the range start along the
     * way, and in period mode it is reset to the period start at the end.
     */
    private void updateStatistics() {
        updateUtil(graph);
        tvSum.setText(getString(R.string.sum) + "," + utilVal);
        // First day of the week as a Calendar.DAY_OF_WEEK number stored as a string, by default 2,
        // which is Monday.
        int firstDayWeek = Integer.parseInt(sp.getString("pref_first_day_week", "2"));
        int monthVal = 0, yearVal = 0, dayInMonth = 0;
        String dateInScreen = "";
        Calendar startPeriod = Calendar.getInstance(), endPeriod =
                Calendar.getInstance();
        switch (chooseDateInfo.getSelectedItemPosition()) {
            case 0: //месяц
                // The month label is formatted before the day is reset; LLLL gives the standalone
                // month name.
                dateInScreen = new SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(currentDate.getTime());
                currentDate.set(Calendar.DAY_OF_MONTH, 1);
                // monthVal holds the day of year of the range's first day, not a month number; for
                // example, 1 February gives 32.
                monthVal = currentDate.get(Calendar.DAY_OF_YEAR);
                yearVal = currentDate.get(Calendar.YEAR);
                dayInMonth = currentDate.getActualMaximum(Calendar.DAY_OF_MONTH);
                break;
            case 1: //неделя
                // Moves currentDate back to the first day of its week. With Monday (2) as the
                // first day, a Wednesday (4) gives 2 and moves back two days. A Sunday (1) gives
                // -1 and moves back six days to the previous Monday.
                int first = currentDate.get(Calendar.DAY_OF_WEEK) - firstDayWeek;
                if (first < 0) {
                    currentDate.add(Calendar.DAY_OF_MONTH, -(first + 7));
                } else if (first != 7) {
                    currentDate.add(Calendar.DAY_OF_MONTH, -first);
                }
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
                dateInScreen = simpleDateFormat.format(currentDate.getTime());
                monthVal = currentDate.get(Calendar.DAY_OF_YEAR);
                yearVal = currentDate.get(Calendar.YEAR);
                // Steps forward six days to format the week's last day and then back again, so
                // currentDate stays on the week start.
                currentDate.add(Calendar.DAY_OF_MONTH, 6);
                dateInScreen += " - " + simpleDateFormat.format(currentDate.getTime());
                currentDate.add(Calendar.DAY_OF_MONTH, -6);
                dayInMonth = 7;
                break;
            case 2: //период
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
                // The start day comes from the start picker. Month and year were already put into
                // currentDate by the spinner listener, the calculate button or the arrows.
                currentDate.set(Calendar.DAY_OF_MONTH, daySt.getValue());

                startPeriod = (Calendar) currentDate.clone();

                dateInScreen = simpleDateFormat1.format(currentDate.getTime());
                monthVal = currentDate.get(Calendar.DAY_OF_YEAR);
                yearVal = currentDate.get(Calendar.YEAR);

                endPeriod = Calendar.getInstance();
                endPeriod.set(Calendar.YEAR, yearEnd.getValue());
                endPeriod.set(Calendar.MONTH, monthEnd.getValue());
                endPeriod.set(Calendar.DAY_OF_MONTH, dayEnd.getValue());
                dateInScreen += " - " + simpleDateFormat1.format(endPeriod.getTime());

                // The first segment covers only the start month. When both dates fall in the same
                // month it counts the days between them inclusive, e.g. the 5th to the 20th gives
                // 16. Otherwise it counts the rest of the start month, e.g. from the 25th of a
                // 30-day month gives 6.
                if (startPeriod.get(Calendar.YEAR) == endPeriod.get(Calendar.YEAR) &&
                        startPeriod.get(Calendar.MONTH) == endPeriod.get(Calendar.MONTH)) {
                    dayInMonth = endPeriod.get(Calendar.DAY_OF_MONTH) - startPeriod.get(Calendar.DAY_OF_MONTH) + 1;
                } else {
                    dayInMonth = startPeriod.getActualMaximum(Calendar.DAY_OF_MONTH) - startPeriod.get(Calendar.DAY_OF_MONTH) + 1;
                }
                break;
        }

        curDateTv.setText(dateInScreen);

        // calcInfo runs after both setters, so it works on this range and the selected schedule.
        monthInfo.setMonthAndYear(monthVal, yearVal, dayInMonth);
        monthInfo.setGraph(graph);
        monthInfo.calcInfo();

        if (chooseDateInfo.getSelectedItemPosition() == 2) {
            // добавляем оставшиеся месяцы периода, последний - до дня окончания
            boolean flagMonth = false;
            // Walks month by month from the start month towards the end month. Each month strictly
            // between gets a segment from its first to its last day, and the end month gets a
            // segment from day 1 to the end picker's day. The loop does no work when start and end
            // share a month or when currentDate already lies after the end date. For example, 25
            // January to 10 March adds all of February and then 1 to 10 March after the January
            // segment.
            while (!flagMonth) {
                int cYear = currentDate.get(Calendar.YEAR);
                int cMonth = currentDate.get(Calendar.MONTH);
                int eYear = endPeriod.get(Calendar.YEAR);
                int eMonth = endPeriod.get(Calendar.MONTH);

                if ((cYear == eYear && cMonth == eMonth) || currentDate.after(endPeriod)) {
                    flagMonth = true;
                    continue;
                }
                currentDate.add(Calendar.MONTH, 1);
                if (eYear == currentDate.get(Calendar.YEAR) && eMonth == currentDate.get(Calendar.MONTH)) {
                    // Setting day 1 before reading DAY_OF_YEAR makes each later segment start on
                    // the first of its month, not on the start day carried over from the period
                    // start.
                    currentDate.set(Calendar.DAY_OF_MONTH, 1);
                    int monthDay = currentDate.get(Calendar.DAY_OF_YEAR);
                    int year = currentDate.get(Calendar.YEAR);
                    int dayCount = dayEnd.getValue();
                    monthInfo.setMonthAndYear(monthDay, year, dayCount);
                    monthInfo.calcInfo();
                    flagMonth = true;
                    continue;
                }
                currentDate.set(Calendar.DAY_OF_MONTH, 1);
                monthVal = currentDate.get(Calendar.DAY_OF_YEAR);
                yearVal = currentDate.get(Calendar.YEAR);
                dayInMonth = currentDate.getActualMaximum(Calendar.DAY_OF_MONTH);
                monthInfo.setMonthAndYear(monthVal, yearVal, dayInMonth);
                monthInfo.calcInfo();
            }
        }

        if (chooseDateInfo.getSelectedItemPosition() == 2) {
            // The loop left currentDate in the end month. Resetting it to the period start keeps
            // the arrows and later redraws anchored there.
            currentDate = (Calendar) startPeriod.clone();
        }

        // Fills the per-shift rows by index. In week and period modes the sum column is left blank
        // when the schedule's pref_rate is 2; in month mode the sum is always shown.
        for (int i = 0; i < shiftCount; i++) {
            dayCountTv.get(i).setText(String.valueOf(monthInfo.getDayCountOfShift(i)));
            if (chooseDateInfo.getSelectedItemPosition() != 0) {
                if (chooseDateInfo.getSelectedItemPosition() == 0 || sp.getInt("pref_rate" + graph, 0) == 2) {
                    sumTv.get(i).setText("");
                } else {
                    sumTv.get(i).setText(String.valueOf(monthInfo.getSumOfShift(i)));
                }
            } else {
                sumTv.get(i).setText(String.valueOf(monthInfo.getSumOfShift(i)));
            }
            timeTv.get(i).setText(Values.getHours(monthInfo.getWorkHourOfShift(i), hourLabel, minuteLabel));
        }
        // Index 0 of the rest info is the day count, formatted with no decimals, and index 1 is
        // the sum. A zero day count hides the row.
        if (monthInfo.getStatisRestInfo()[0] != 0) {
            restInfoRow.setVisibility(View.VISIBLE);
            restInfoTv.get(0).setText(String.format(Locale.getDefault(), "%.0f", monthInfo.getStatisRestInfo()[0]));
            restInfoTv.get(1).setText(String.valueOf(monthInfo.getStatisRestInfo()[1]));
        } else {
            restInfoRow.setVisibility(View.GONE);
        }
        if (monthInfo.getStatisHospInfo()[0] != 0) {
            hospitalInfoRow.setVisibility(View.VISIBLE);
            hospitalInfoTv.get(0).setText(String.format(Locale.getDefault(), "%.0f", monthInfo.getStatisHospInfo()[0]));
            hospitalInfoTv.get(1).setText(String.valueOf(monthInfo.getStatisHospInfo()[1]));
        } else {
            hospitalInfoRow.setVisibility(View.GONE);
        }

        // The totals depend on the values monthInfo has just calculated, so updateTotal runs after
        // calcInfo for all segments.
        updateTotal();

        // Night and evening hours come as hours and minutes strings. The block is hidden when both
        // are zero, and the minutes go through Values.getMinToStr before display.
        String[] nightHour = monthInfo.getNightHourCount();
        if (Integer.parseInt(nightHour[0]) + Integer.parseInt(nightHour[1]) != 0) {
            nightHourCont.setVisibility(View.VISIBLE);
            nightHourTv.setText(getStrHour(nightHour[0], Values.getMinToStr(Integer.parseInt(nightHour[1]))));
        } else {
            nightHourCont.setVisibility(View.GONE);
        }
        String[] eveningHour = monthInfo.getEveningHourCount();
        if (Integer.parseInt(eveningHour[0]) + Integer.parseInt(eveningHour[1]) != 0) {
            eveningHourCont.setVisibility(View.VISIBLE);
            eveningHourTv.setText(getStrHour(eveningHour[0], Values.getMinToStr(Integer.parseInt(eveningHour[1]))));
        } else {
            eveningHourCont.setVisibility(View.GONE);
        }

        // The norm and recycling blocks appear only when the schedule has a time norm enabled or
        // its pref_rate is 2. In month mode, norm unit 0 or rate 2 reads the month's norm from the
        // database for currentDate; otherwise the stored hours and minutes are used. Outside month
        // mode only unit 1 shows a norm, and any other unit hides it.
        if (sp.getBoolean("pref_set_time_norm" + graph, false) || sp.getInt("pref_rate" + graph, 0) == 2) {
            String[] timeNormUnit = getResources().getStringArray(R.array.time_norm_unit);
            int minNorm = 0, hourNorm = 0, recHour = 0;

            if (chooseDateInfo.getSelectedItemPosition() == 0) {
                timeNormCont.setVisibility(View.VISIBLE);
                if (sp.getInt("pref_time_norm_unit" + graph, 0) == 0 || sp.getInt("pref_rate" + graph, 0) == 2) {
                    timeNormTv.setText(getResources().getString(R.string.time_norm) + " (" + timeNormUnit[0] + ")");
                    int[] normArr = dbFunc.getTimeNorm(graph, currentDate.getTime());
                    hourNorm = normArr[0];
                    minNorm = normArr[1];
                    timeNormHourTv.setText(getStrHour(String.valueOf(hourNorm), Values.getMinToStr(minNorm)));
                } else {
                    timeNormTv.setText(getResources().getString(R.string.time_norm) + " (" + timeNormUnit[1] + ")");
                    minNorm = sp.getInt("pref_min_norm" + graph, 0);
                    hourNorm = sp.getInt("pref_hour_norm" + graph, 0);
                    timeNormHourTv.setText(getStrHour(String.valueOf(hourNorm), Values.getMinToStr(minNorm)));
                }
            } else {
                if (sp.getInt("pref_time_norm_unit" + graph, 0) == 1) {
                    minNorm = sp.getInt("pref_min_norm" + graph, 0);
                    hourNorm = sp.getInt("pref_hour_norm" + graph, 0);
                    timeNormCont.setVisibility(View.VISIBLE);
                    timeNormTv.setText(getString(R.string.time_norm) + " (" + timeNormUnit[1] + ")");
                    timeNormHourTv.setText(getStrHour(String.valueOf(hourNorm), Values.getMinToStr(minNorm)));
                } else {
                    timeNormCont.setVisibility(View.GONE);
                }
            }
            // Recycling compares the norm with the total work time in minutes. For example, a norm
            // of 160 h 0 min is 9600 minutes and 170 h 30 min worked is 10230, so recHour is -630
            // and 10 h 30 min is shown. A zero or positive difference shows 0 h 00 min.
            if (sp.getBoolean("pref_set_recycling" + graph, false) || sp.getInt("pref_rate" + graph, 0) == 2) {
                String workTotal = monthInfo.getTotalWorkHour();
                String[] rec = workTotal.split(",");
                recHour = minNorm + hourNorm * 60 - (Integer.parseInt(rec[1]) + Integer.parseInt(rec[0]) * 60);
                if (chooseDateInfo.getSelectedItemPosition() == 0) {
                    recyclingCont.setVisibility(View.VISIBLE);
                    // With a nonzero norm unit and a rate other than 2, the per-shift recycling
                    // from MonthInfo is shown instead of the norm difference.
                    if (sp.getInt("pref_time_norm_unit" + graph, 0) != 0 && sp.getInt("pref_rate" + graph, 0) != 2) {
                        showRecyclingInShift();
                    } else {
                        if (recHour < 0) {
                            recHour *= -1;
                            int hour = recHour / 60;
                            int min = recHour - hour * 60;
                            recycHourTv.setText(getStrHour(String.valueOf(hour), Values.getMinToStr(min)));
                        } else {
                            recycHourTv.setText(getStrHour("0", "00"));
                        }
                    }
                } else {
                    // Outside month mode only the per-shift recycling is shown, and only for norm
                    // unit 1.
                    if (sp.getInt("pref_time_norm_unit" + graph, 0) == 1) {
                        recyclingCont.setVisibility(View.VISIBLE);
                        showRecyclingInShift();
                    } else {
                        recyclingCont.setVisibility(View.GONE);
                    }
                }
            } else {
                recyclingCont.setVisibility(View.GONE);
            }
        } else {
            timeNormCont.setVisibility(View.GONE);
            recyclingCont.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the totals row and the extra-pay and deduction table from monthInfo's statistics. All
     * amounts flow through one running total: the base sum plus rest and hospital, then extra
     * pays, premium and percentage pays, then taxable deductions, tax, other deductions and
     * prepayment. Each step records its name, amount and running total for fillAdditInfo. It is
     * called from updateStatistics and from every total checkbox, and it clears tableAddit before
     * refilling it.
     */
    private void updateTotal() {
        // calcStatisInfo receives the localized evening and night time labels and prepares the
        // statis values read below.
        monthInfo.calcStatisInfo(getString(R.string.evening_time), getString(R.string.night_time));
        int totalDays = monthInfo.getStatisDayCount();
        // The base sum is the schedule's statistic sum, except in week and period modes when
        // pref_rate is 2, where it is 0.
        double totalSum = (chooseDateInfo.getSelectedItemPosition() == 0 || (chooseDateInfo.getSelectedItemPosition() != 0 && sp.getInt("pref_rate" + graph, 0) != 2)) ? monthInfo.getStatisSum() : 0;
        //суммы отпуска и больничного
        double restHospSum = 0;
        // Rest and hospital day counts and sums join the totals only while their checkboxes,
        // stored under these keys, are checked. restHospSum keeps them separate so they can be
        // taken out of the premium and percentage bases later.
        if (sp.getBoolean("pref_statis_total_rest", true)) {
            totalDays += monthInfo.getStatisRestInfo()[0];
            restHospSum += monthInfo.getStatisRestInfo()[1];
        }
        if (sp.getBoolean("pref_statis_total_hosp", true)) {
            totalDays += monthInfo.getStatisHospInfo()[0];
            restHospSum += monthInfo.getStatisHospInfo()[1];
        }
        totalSum += restHospSum;
        totalDaysCountTv.setText(String.valueOf(totalDays));
        totalTimeTv.setText(Values.getHours(monthInfo.getStatisWorkHour(), hourLabel, minuteLabel));
        totalSumTv.setText(String.valueOf(totalSum));

        //ДОПЛАТЫ
        ArrayList<String> doplataNameList = new ArrayList<>();
        ArrayList<String> doplataSumList = new ArrayList<>();
        ArrayList<String> doplataTotalList = new ArrayList<>();
        double mainTotal = totalSum;
        double sumPrem = 0;
        if (monthInfo.getAdditPayNames() != null) {
            String[] namesArr = monthInfo.getAdditPayNames();
            double[] valArr = monthInfo.getAdditPayValues();
            int[] isPercentArr = monthInfo.getAdditPayIsPrem();
            for (int i = 0; i < valArr.length; i++) {
                // Type 3 marks percentage pays, which are handled after the premium. Type 1 and
                // type 4 pays stay in the premium base; any other type is collected in sumPrem and
                // taken out of that base.
                if (isPercentArr[i] == 3) continue; //исключаем доплаты в процентах
                doplataNameList.add(namesArr[i]);
                doplataSumList.add(new DecimalFormat("#0.00").format(valArr[i]));
                mainTotal += valArr[i];
                doplataTotalList.add(new DecimalFormat("#0.00").format(mainTotal));
                if (isPercentArr[i] != 1 && isPercentArr[i] != 4) { //доплаты, не входящие в базу для премии
                    sumPrem += valArr[i];
                }
            }
        }
        //ПРЕМИЯ
        double premBase = mainTotal - restHospSum - sumPrem; //база без отпуска, больничного и исключаемых доплат
        boolean consPrem = sp.getBoolean("pref_cons_premium" + graph, false);
        boolean prevMonPrem = sp.getBoolean("pref_prem_is_prev" + graph, false);
        // The premium is added when it is enabled for the schedule. In week and period modes it is
        // added only if it is not set as a previous-month premium.
        if (consPrem && (!prevMonPrem || chooseDateInfo.getSelectedItemPosition() == 0)) {
            double premVal = monthInfo.getPremium(premBase);
            doplataNameList.add(getString(R.string.premium));
            doplataSumList.add(new DecimalFormat("#0.00").format(premVal));
            mainTotal += premVal;
            doplataTotalList.add(new DecimalFormat("#0.00").format(mainTotal));
        }
        //ДОПЛАТЫ В %
        double percentBase = mainTotal - restHospSum;    //база без отпуска и больничного
        if (monthInfo.getAdditPayNames() != null) {
            String[] namesArr = monthInfo.getAdditPayNames();
            double[] valArr = monthInfo.getAdditPayValues();
            int[] isPercentArr = monthInfo.getAdditPayIsPrem();
            for (int i = 0; i < valArr.length; i++) {
                if (isPercentArr[i] != 3) continue; //исключаем все, кроме доплат в процентах

                doplataNameList.add(namesArr[i]);
                {
                    //отрицательное значение - процент от базы
                    if (valArr[i] < 0) {
                        valArr[i] *= -1;
                        valArr[i] = valArr[i] / 100;
                        valArr[i] = valArr[i] * percentBase;
                    }
                }
                doplataSumList.add(new DecimalFormat("#0.00").format(valArr[i]));
                mainTotal += valArr[i];
                doplataTotalList.add(new DecimalFormat("#0.00").format(mainTotal));
            }
        }
        //УДЕРЖАНИЯ
        ArrayList<String> editVidSumList = new ArrayList<>();
        ArrayList<String> editPayDedTotalList = new ArrayList<>();
        ArrayList<String> editPayDedNameList = new ArrayList<>();
        //налоговая база
        double taxBase = mainTotal;

        // calcDeductInfo gets the gross total here. At the second call, before the deductions not
        // counted in the tax base, it gets the after-tax total.
        monthInfo.calcDeductInfo(mainTotal);
        if (monthInfo.getDeductNames() != null) {
            String[] namesArr = monthInfo.getDeductNames();
            double[] valArr = monthInfo.getDeductValues();
            int[] isTax = monthInfo.getDeductIsTax();
            for (int i = 0; i < valArr.length; i++) {
                if (isTax[i] == 1) {    //делаем только для типа "удержание", которые учитываются в формировании налоговой базы
                    editPayDedNameList.add(namesArr[i]);
                    editVidSumList.add(new DecimalFormat("#0.00").format(valArr[i]));
                    taxBase -= valArr[i];
                    editPayDedTotalList.add(new DecimalFormat("#0.00").format(mainTotal));
                }
            }
        }

        //НАЛОГ
        if (sp.getBoolean("pref_cons_tax" + graph, false)) {
            editPayDedNameList.add(getString(R.string.tax1));
            double nalog = monthInfo.getTaxSum(taxBase);
            editVidSumList.add(new DecimalFormat("#0.00").format(nalog));
            mainTotal -= nalog;
            editPayDedTotalList.add(new DecimalFormat("#0.00").format(mainTotal));
        }
        monthInfo.calcDeductInfo(mainTotal);
        //удержания, которые не учитываются при формировании налоговой базы
        if (monthInfo.getDeductNames() != null) {
            String[] namesArr = monthInfo.getDeductNames();
            double[] valArr = monthInfo.getDeductValues();
            int[] isTax = monthInfo.getDeductIsTax();
            for (int i = 0; i < valArr.length; i++) {
                if (isTax[i] == 0) {    //делаем только для типа удержание, которые не учитываются в формировании налоговой базы
                    editPayDedNameList.add(namesArr[i]);
                    editVidSumList.add(new DecimalFormat("#0.00").format(valArr[i]));
                    mainTotal -= valArr[i];
                    editPayDedTotalList.add(new DecimalFormat("#0.00").format(mainTotal));
                }
            }
        }
        //аванс
        if (sp.getBoolean("pref_cons_prepay" + graph, false)) {
            editPayDedNameList.add(getString(R.string.prepayment));
            double prepayment = monthInfo.getPrepay();
            editVidSumList.add(new DecimalFormat("#0.00").format(prepayment));
            editPayDedTotalList.add(new DecimalFormat("#0.00").format(mainTotal - prepayment));
        }

        // Removing the old rows first keeps repeated calls from stacking tables.
        tableAddit.removeAllViews();

        fillAdditInfo(0, doplataNameList, doplataSumList, doplataTotalList);
        fillAdditInfo(1, editPayDedNameList, editVidSumList, editPayDedTotalList); // показываем удержания
    }

    /**
     * Picks the currency label for the schedule from R.array.currency_util, using the index stored
     * under pref_currency plus the schedule id, or 0 when unset.
     */
    private void updateUtil(int graph) {
        int utilId = sp.getInt("pref_currency" + graph, 0);
        String[] utilArr = getResources().getStringArray(R.array.currency_util);
        utilVal = utilArr[utilId];
    }

    /**
     * The theme must be set before setContentView so that inflated views use it. Then MonthInfo
     * gets the preferences, and the default schedule is read with -1 and -2 mapped to schedule 1.
     * Finally init, spinnerListener, buttonListener and fillShiftInfo run in that order, the last
     * three using views and fields set up by init.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All settings are read from the preferences file named PREF, and the same object is
        // passed to MonthInfo, so both work with the same values.
        sp = getSharedPreferences("PREF", MODE_MULTI_PROCESS);
        isDarkTheme = sp.getBoolean("pref_dark_theme", false);
        setTheme(isDarkTheme ? R.style.DarkTheme : R.style.LightTheme);
        setContentView(R.layout.activity_statistics);
        sp.getBoolean("pref_disabledADS", false);
        monthInfo = new MonthInfo(sp);
        mainGraph = sp.getInt("pref_graph_choose", 1);
        if (mainGraph == -1 || mainGraph == -2) {
            mainGraph = 1;
        }
        init();
        spinnerListener();
        buttonListener();
        fillShiftInfo();
    }

    /**
     * Redraws on every return to the screen, e.g. after PaySettings, so changed pay settings
     * appear.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateStatistics();
    }
}
