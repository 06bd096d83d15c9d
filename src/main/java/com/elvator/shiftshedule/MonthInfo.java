/*
 * Computes one month's shift statistics and pay totals for one schedule index (graph). It reads
 * per-day shift, hour and pay data through DataList, settings keyed by graph from
 * SharedPreferences, and additional-pay, deduction, premium and prepay rows through DbFunc.
 * Callers construct it, call setGraph to reset the counters and size the per-shift arrays, call
 * setMonthAndYear to fix the start day and day count, and call calcInfo to accumulate the days
 * before reading the getters. Each calcAdditPayInfo or calcDeductInfo run overwrites the shared
 * pay arrays, so the array getters return whatever the last such call built.
 */
package com.elvator.shiftshedule;

import android.content.SharedPreferences;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;

public class MonthInfo {
    /**
     * Hour-type counters (eveningHour, nightHour, recycMinInTheShift, totalNormMinute) hold
     * minutes, not hours; count is the number of shift kinds and bounds every per-shift array
     * index.
     */
    private int graph, count,
            eveningHour, nightHour, workDayCount, freeDayCount, workShiftCount,
            recycMinInTheShift, totalDay, totalNormMinute, dayCount;
    /**
     * shiftArray, hourArray and sumArray are indexed by shift number; restOrHospital and
     * restSalary use index 0 for shift code -2 and index 1 for code -3.
     */
    private int[] shiftArray, hourArray, restOrHospital, isTax, isPrem;
    private double eveningSum, nightSum, totalSum;
    /**
     * restSalary holds values that the getters divide by 100 before returning or adding them to
     * the total.
     */
    private double[] sumArray, valuesSumD, restSalary, valuesSum;
    /**
     * When true, calcInfo also folds in the day before the start day, marked as last data.
     */
    private boolean moveHours;
    private String totalWorkHour;
    private String[] namesD, names;
    private DbFunc dbFunc;
    /**
     * Holds the month's start day; methods that need another month work on a clone so this one is
     * not moved.
     */
    private Calendar calendar = Calendar.getInstance();
    private SharedPreferences sp;


    MonthInfo(SharedPreferences sp) {
        this.sp = sp;
    }

    /**
     * Rebuilds names, valuesSum and isPrem from the evening and night sums plus the graph's
     * additional-pay rows, putting evening first and night next when they are nonzero. Row columns
     * used are 0 name, 2 type (0 percent, otherwise fixed amount), 3 value and 4 the isPrem code.
     */
    private void calcAdditPayInfo(double sum, String evId, String nightId) {
        names = null;
        valuesSum = null;
        isPrem = null;

        String[][] data = dbFunc.getAdditPayInfo(graph);
        if (data == null || data.length == 0) {
            // With both sums nonzero d is 2 and night goes to index 1; with only night nonzero
            // night goes to index 0.
            int d = 0;
            if (eveningSum != 0)
                d++;
            if (nightSum != 0)
                d++;
            if (d != 0) {
                names = new String[d];
                valuesSum = new double[d];
                isPrem = new int[d];
                if (eveningSum != 0) {
                    names[0] = evId;
                    valuesSum[0] = eveningSum;
                    // An evening or night entry gets isPrem 1 when its premium preference is set
                    // and 0 otherwise, which decides in getSum whether it feeds the premium base.
                    isPrem[0] = sp.getBoolean("pref_evening_prem" + graph, false) ? 1 : 0;
                }
                if (nightSum != 0) {
                    names[d == 2 ? 1 : 0] = nightId;
                    valuesSum[d == 2 ? 1 : 0] = nightSum;
                    isPrem[d == 2 ? 1 : 0] = sp.getBoolean("pref_night_prem" + graph, false) ? 1 : 0;
                }
            }
        } else {
            int d = 0;
            if (eveningSum != 0)
                d++;
            if (nightSum != 0)
                d++;

            // Database rows start at index d, after the evening and night slots.
            names = new String[d + data.length];
            valuesSum = new double[d + data.length];
            isPrem = new int[d + data.length];
            if (eveningSum != 0) {
                int j = 0;
                names[j] = evId;
                valuesSum[j] = eveningSum;
                isPrem[0] = sp.getBoolean("pref_evening_prem" + graph, false) ? 1 : 0;
            }
            if (nightSum != 0) {
                int j = d == 2 ? 1 : 0;
                names[j] = nightId;
                valuesSum[j] = nightSum;
                isPrem[d == 2 ? 1 : 0] = sp.getBoolean("pref_night_prem" + graph, false) ? 1 : 0;
            }
            for (int i = 0; i < data.length; i++) {
                names[i + d] = data[i][0];
                int type = Integer.parseInt(data[i][2]);
                double value = Double.parseDouble(data[i][3]);
                if (type == 0)
                    valuesSum[i + d] = (value / 100) * sum;
                else
                    valuesSum[i + d] = value;
                isPrem[i + d] = Integer.parseInt(data[i][4]);
                // Percentage rows with code 2 or 4 are taken from sum plus evening and night sums
                // instead of sum alone. Percentage rows with code 3 are stored as the negated raw
                // percent, e.g. 5 becomes -5, which getSum reads as a percent of the running
                // total.
                if ((isPrem[i + d] == 2 || isPrem[i + d] == 4) && type == 0)
                    valuesSum[i + d] = (sum + eveningSum + nightSum) * (value / 100);
                else if (isPrem[i + d] == 3 && type == 0)
                    valuesSum[i + d] = (value * -1);
            }
        }
    }

    /**
     * Adds x days of list data into the per-shift arrays and counters. isLastData marks the single
     * carried-over day from calcInfo: it adds hours and pay but no day, shift or rest counts, and
     * it ignores negative codes.
     */
    private void calcInfoArray(DataList list, int x, boolean isLastData) {
        Integer[][] shifts = list.getShifts();
        Double[][] salaryRest = list.getSalaryRest();
        Double[][] salary = list.getSalary();

        Double[][] evening = list.getEveningDopl();
        Double[][] night = list.getNightDopl();

        Integer[][] hours = list.getHours();
        Integer[][] nightsHours = list.getNightHours();
        Integer[][] eveningHours = list.getEveningHours();

        for (int i = 0; i < x; i++) {
            Integer shift = shifts[0][i];

            // Codes -1, -2 and -3 are non-shift markers; any other value is used directly as an
            // index into the per-shift arrays.
            if (shift == null || (isLastData && shift < 0)) continue;

            switch (shift) {
                case -1:
                    continue;

                case -2:

                    if (!isLastData) {
                        restOrHospital[0]++;
                        // Rest and hospital days add only their count and salaryRest amount, not
                        // hours or shift pay.
                        restSalary[0] += salaryRest[0][i];
                    }
                    continue;

                case -3:

                    if (!isLastData) {
                        restOrHospital[1]++;
                        restSalary[1] += salaryRest[0][i];
                    }
                    continue;

            }

            try {
                if (!isLastData)
                    shiftArray[shift]++;

                // Only shifts whose pref_is_work flag is true (the default) add hours and pay;
                // non-work shifts are still counted in shiftArray.
                if (sp.getBoolean("pref_is_work" + shift, true)) {
                    if (hours[0][i] != null) {
                        calcRecycTime(hours[0][i]);
                        hourArray[shift] += hours[0][i];
                        nightHour += nightsHours[0][i];
                        eveningHour += eveningHours[0][i];
                    }
                    sumArray[shift] += salary[0][i];
                    eveningSum += evening[0][i];
                    nightSum += night[0][i];
                }

                // Row 1 holds an optional second shift on the same day and is handled like the
                // first.
                Integer secondsShift = shifts[1][i];
                if (secondsShift != null) {
                    if (!isLastData)
                        shiftArray[secondsShift]++;

                    if (sp.getBoolean("pref_is_work" + secondsShift, true)) {
                        if (hours[1][i] != null) {
                            calcRecycTime(hours[1][i]);
                            hourArray[secondsShift] += hours[1][i];
                            nightHour += nightsHours[1][i];
                            eveningHour += eveningHours[1][i];
                        }
                        sumArray[secondsShift] += salary[1][i];
                        eveningSum += evening[1][i];
                        nightSum += night[1][i];
                    }

                    if (!isLastData)
                        calcWorkAndFreeDays(shift, secondsShift);
                } else {
                    if (!isLastData)
                        calcWorkAndFreeDays(shift);
                }

            } catch (Exception e) {
                // days with incomplete data are skipped
            }
        }
    }

    private void calcNormTotalMinInShift() {
        if (sp.getBoolean("pref_set_recycling" + graph, false) && sp.getInt("pref_time_norm_unit" + graph, 0) == 1) {
            totalNormMinute = (sp.getInt("pref_hour_norm" + graph, 0) * 60) + (sp.getInt("pref_min_norm" + graph, 0));
        }
    }

    /**
     * Adds the minutes by which one shift's length exceeds the norm, e.g. norm 480 and a
     * 600-minute shift adds 120; shorter shifts add nothing.
     */
    private void calcRecycTime(int min) {
        if (sp.getBoolean("pref_set_recycling" + graph, false) && sp.getInt("pref_time_norm_unit" + graph, 0) == 1) {
            int dif = totalNormMinute - min;
            if (dif < 0)
                recycMinInTheShift += (dif * -1);
        }
    }

    /**
     * Returns the previous calendar month's pay total used as the premium base: shift pay of work
     * shifts over all its days, plus the day before that month's first day read as last data, plus
     * premium-counted additional pays and, if enabled, evening and night sums.
     */
    private double calcSumPrevMonth() {
        double sum = 0;
        // This moves a copy, so the shared calendar keeps its month.
        Calendar calendar = (Calendar) this.calendar.clone();
        calendar.add(Calendar.MONTH, -1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // day is the length of the previous month, e.g. 28 or 29 when that month is February.
        int day = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        int day_of_year = calendar.get(Calendar.DAY_OF_YEAR);
        int year = calendar.get(Calendar.YEAR);

        DataList list = new DataList(graph, true);
        list.setSalaryData(sp, calendar.getTime(), moveHours);
        list.setDaysInfo(day_of_year, day, year);

        Integer[][] shifts = list.getShifts();
        Double[][] salary = list.getSalary();
        Double[][] evening = list.getEveningDopl();
        Double[][] night = list.getNightDopl();

        double eveningSum = 0,
                nightSum = 0;


        for (int i = 0; i < day; i++) {
            Integer shift = shifts[0][i];

            if (shift == null) continue;

            switch (shift) {
                case -1:
                case -2:
                case -3:
                    continue;
            }

            if (sp.getBoolean("pref_is_work" + shift, true)) {


                sum += salary[0][i];
                eveningSum += evening[0][i];
                nightSum += night[0][i];
            }

            Integer secondShift = shifts[1][i];
            if (secondShift != null) {
                if (sp.getBoolean("pref_is_work" + secondShift, true)) {

                    sum += salary[1][i];
                    eveningSum += evening[1][i];
                    nightSum += night[1][i];
                }
            }
        }

        // Moving one day back from the first lands on the last day of the month before, read as a
        // one-day carry-over.
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        day_of_year = calendar.get(Calendar.DAY_OF_YEAR);
        year = calendar.get(Calendar.YEAR);

        list.setIsLastData();

        list.setDaysInfo(day_of_year, 1, year);

        salary = list.getSalary();
        // The carry-over day's values may be null, so each is taken as 0 in that case.
        sum += (salary[0][0] != null ? salary[0][0] : 0) + (salary[1][0] != null ? salary[1][0] : 0);

        evening = list.getEveningDopl();
        eveningSum += (evening[0][0] != null ? evening[0][0] : 0) + (evening[1][0] != null ? evening[1][0] : 0);

        night = list.getNightDopl();
        nightSum += (night[0][0] != null ? night[0][0] : 0) + (night[1][0] != null ? night[1][0] : 0);

        calendar.add(Calendar.DAY_OF_YEAR, 1);

        double eSum = sum;

        String[][] data = dbFunc.getAdditPayInfo(graph);
        if (data != null && data.length != 0)
            for (int i = 0; i < data.length; i++) {
                int type = Integer.parseInt(data[i][2]);
                double value = Double.parseDouble(data[i][3]);
                if (type == 0)
                    value = (value / 100) * eSum;

                if (Integer.parseInt(data[i][4]) == 1)
                    eSum += value;
            }
        if (sp.getBoolean("pref_evening_prem" + graph, false))
            eSum += eveningSum;
        if (sp.getBoolean("pref_night_prem" + graph, false))
            eSum += nightSum;

        return eSum;
    }

    private void calcWorkAndFreeDays(int shift) {
        if (sp.getBoolean("pref_is_work" + shift, true)) {
            workDayCount++;
            workShiftCount++;
        } else
            freeDayCount++;
    }

    /**
     * Each working shift adds to workShiftCount, while the day counts once as working if either
     * shift works, otherwise once as free.
     */
    private void calcWorkAndFreeDays(int sift, int ssift) {
        if (sp.getBoolean("pref_is_work" + sift, true))
            workShiftCount++;
        if (sp.getBoolean("pref_is_work" + ssift, true))
            workShiftCount++;

        if (sp.getBoolean("pref_is_work" + sift, true) || sp.getBoolean("pref_is_work" + ssift, true))
            workDayCount++;
        else
            freeDayCount++;
    }

    /**
     * Fills namesD, valuesSumD and isTax from the graph's deduction rows, taking type 0 values as
     * a percent of sum, e.g. 13 and sum 1000 give 130; with no rows the arrays stay null.
     */
    void calcDeductInfo(double sum) {
        namesD = null;
        valuesSumD = null;
        isTax = null;

        String[][] data = dbFunc.getDeductInfo(graph);
        if (data == null || data.length == 0) return;
        namesD = new String[data.length];
        valuesSumD = new double[data.length];
        isTax = new int[data.length];
        for (int i = 0; i < namesD.length; i++) {
            namesD[i] = data[i][0];
            int type = Integer.parseInt(data[i][2]);
            double value = Double.parseDouble(data[i][3]);
            if (type == 0)
                valuesSumD[i] = (value / 100) * sum;
            else
                valuesSumD[i] = value;
            isTax[i] = Integer.parseInt(data[i][4]);
        }
    }

    /**
     * Loads dayCount days from the stored start day and accumulates them; with moveHours it also
     * adds the preceding day's carried hours and pay.
     */
    void calcInfo() {
        int day_of_year = calendar.get(Calendar.DAY_OF_YEAR);
        int year = calendar.get(Calendar.YEAR);

        DataList list = new DataList(graph, true);
        list.setSalaryData(sp, calendar.getTime(), moveHours);
        list.setDaysInfo(day_of_year, dayCount, year);

        calcInfoArray(list, dayCount, false);

        if (moveHours) {
            Calendar calendar = (Calendar) this.calendar.clone();

            calendar.add(Calendar.DAY_OF_YEAR, -1);
            day_of_year = calendar.get(Calendar.DAY_OF_YEAR);
            year = calendar.get(Calendar.YEAR);

            list.setIsLastData();
            list.setDaysInfo(day_of_year, 1, year);

            calcInfoArray(list, 1, true);
        }
    }

    /**
     * Totals days and pay only over shifts whose pref_statis_total flag is set, counting minutes
     * only for work shifts, then rounds the total to two decimals and rebuilds additional pays on
     * that total with the given evening and night labels.
     */
    void calcStatisInfo(String ev, String night) {
        totalDay = 0;
        totalSum = 0;

        int mins = 0;

        for (int i = 0; i < count; i++) {
            if (sp.getBoolean("pref_statis_total" + i, true)) {
                totalDay += shiftArray[i];
                totalSum += sumArray[i];

                if (sp.getBoolean("pref_is_work" + i, true))
                    mins += hourArray[i];
            }
        }

        int h = mins / 60;
        // E.g. 605 minutes gives h = 10 and a remainder of 5 passed to Values.getMinToStr.
        totalWorkHour = h + "," + Values.getMinToStr(mins - (h * 60));

        totalSum = new BigDecimal(totalSum).setScale(2, RoundingMode.HALF_UP).doubleValue();

        calcAdditPayInfo(totalSum, ev, night);
    }

    int[] getAdditPayIsPrem() {
        return isPrem;
    }

    String[] getAdditPayNames() {
        return names;
    }

    double[] getAdditPayValues() {
        return valuesSum;
    }

    int getDayCountOfShift(int shift) {
        return shiftArray[shift];
    }

    int[] getDeductIsTax() {
        return isTax;
    }

    String[] getDeductNames() {
        return namesD;
    }

    double[] getDeductValues() {
        return valuesSumD;
    }

    String[] getEveningHourCount() {
        String[] s = new String[2];
        int h = eveningHour / 60;
        s[0] = String.valueOf(h);
        s[1] = Values.getMinToStr(eveningHour - (h * 60));
        return s;
    }

    int getFreeDay() {
        return freeDayCount;
    }

    String[] getNightHourCount() {
        String[] s = new String[2];
        int h = nightHour / 60;
        s[0] = String.valueOf(h);
        s[1] = Values.getMinToStr(nightHour - (h * 60));
        return s;
    }

    /**
     * Premium comes from the preference value when pref_prem_choose is 0, otherwise from the
     * database for the current month. When the unit is 0 it is a percent, e.g. 10 on a base of
     * 50000 gives 5000. The base is the previous month's total only for the preference source with
     * pref_prem_is_prev set.
     */
    double getPremium(double sum) {
        double premium;
        if (sp.getInt("pref_prem_choose" + graph, 0) == 0)
            premium = sp.getFloat("pref_premium" + graph, 0);
        else
            premium = dbFunc.getPremium(graph, calendar.getTime());

        if (sp.getInt("pref_premium_unit" + graph, 0) == 0)
            premium = ((sp.getInt("pref_prem_choose" + graph, 0) == 0 && sp.getBoolean("pref_prem_is_prev" + graph, false) ? calcSumPrevMonth() : sum) * premium) / 100;

        return premium;
    }

    double getPrepay() {
        return dbFunc.getPrepay(graph, calendar.getTime());
    }

    String getRecycInTheShift() {
        int h = recycMinInTheShift / 60;
        return h + "," + Values.getMinToStr(recycMinInTheShift - (h * 60));
    }

    int getStatisDayCount() {
        return totalDay;
    }

    double[] getStatisHospInfo() {
        // Returns the day count as a double together with the salary divided by 100 and rounded to
        // two decimals.
        double[] a = {restOrHospital[1],
                new BigDecimal((restSalary[1] / 100)).setScale(2, RoundingMode.HALF_UP).doubleValue()};
        return a;
    }

    double[] getStatisRestInfo() {
        double[] a = {restOrHospital[0],
                new BigDecimal((restSalary[0] / 100)).setScale(2, RoundingMode.HALF_UP).doubleValue()};
        return a;
    }

    double getStatisSum() {
        return totalSum;
    }

    String getStatisWorkHour() {
        return totalWorkHour;
    }

    /**
     * Total pay: shift sums plus additional pays other than code 3, then the optional premium,
     * then code 3 items, rounded to two decimals, plus rest and hospital salary. It overwrites the
     * additional-pay arrays with empty evening and night labels.
     */
    public double getSum() {
        double sum = 0;
        for (int i = 0; i < count; i++) {
            sum += sumArray[i];
        }

        double sumNotPrem = 0;

        calcAdditPayInfo(sum, "", "");

        if (valuesSum != null)
            for (int i = 0; i < valuesSum.length; i++) {
                if (isPrem[i] != 3) {
                    sum += valuesSum[i];
                    if (isPrem[i] != 1 && isPrem[i] != 4) sumNotPrem += valuesSum[i];
                }
            }

        // The premium base keeps shift pay and only additional pays coded 1 or 4; e.g. shift pay
        // 1000 plus a code-0 pay of 100 gives sum 1100 but base 1000.
        double sumWithoutNongPrem = sum - sumNotPrem;

        if (sp.getBoolean("pref_cons_premium" + graph, false))
            sum += getPremium(sumWithoutNongPrem);

        if (valuesSum != null)
            for (int i = 0; i < valuesSum.length; i++) {
                if (isPrem[i] == 3)
                    sum += valuesSum[i] < 0 ? ((valuesSum[i] * -1) / 100) * sum : valuesSum[i];
            }

        return new BigDecimal(sum).setScale(2, RoundingMode.HALF_UP).doubleValue() +
                ((restSalary[0] / 100) + (restSalary[1] / 100));
    }

    double getSumOfShift(int shift) {
        return new BigDecimal(sumArray[shift])
                .setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Net pay from a gross sum. Tax is figured on sum less deductions coded 1, and those
     * deductions are not themselves subtracted from sum. Deductions coded 0 are recomputed on the
     * raw shift total and subtracted, then the month's prepay is taken off.
     */
    double getSumWithTax(double sum) {
        calcDeductInfo(sum);
        double sum2 = sum;
        if (valuesSumD != null)
            for (int i = 0; i < valuesSumD.length; i++) {
                if (isTax[i] == 1)
                    sum2 -= valuesSumD[i];
            }
        if (sp.getBoolean("pref_cons_tax" + graph, false)) {
            double tax = sp.getFloat("pref_taxx" + graph, 0);
            if (sp.getInt("pref_tax_unit" + graph, 0) == 0)
                sum -= (sum2 * tax) / 100;
            else
                sum -= tax;
        }

        double allSum = 0;

        for (int i = 0; i < count; i++)
            allSum += sumArray[i];

        // Recomputing here leaves namesD, valuesSumD and isTax based on the raw shift total, not
        // on sum.
        calcDeductInfo(allSum);
        if (valuesSumD != null)
            for (int i = 0; i < valuesSumD.length; i++) {
                if (isTax[i] == 0)
                    sum -= valuesSumD[i];
            }

        sum -= getPrepay();

        return sum;
    }

    /**
     * Same tax rule as getSumWithTax, applied to sum directly without deductions; returns 0 when
     * tax is off.
     */
    double getTaxSum(double sum) {
        double sumTax = 0;
        if (sp.getBoolean("pref_cons_tax" + graph, false)) {
            double tax = sp.getFloat("pref_taxx" + graph, 0);
            if (sp.getInt("pref_tax_unit" + graph, 0) == 0)
                sumTax = (sum * tax) / 100;
            else
                sumTax = tax;
        }

        return sumTax;
    }

    int[] getTimeNorm() {
        return dbFunc.getTimeNorm(graph, calendar.getTime());
    }

    /**
     * Unlike getStatisWorkHour, counts minutes of every work shift regardless of the statistics
     * flags.
     */
    String getTotalWorkHour() {
        int mins = 0;

        for (int i = 0; i < count; i++) {
            if (sp.getBoolean("pref_is_work" + i, true))
                mins += hourArray[i];
        }

        int h = mins / 60;
        return h + "," + Values.getMinToStr(mins - (h * 60));
    }

    String getWorkHourOfShift(int shift) {
        int h = hourArray[shift] / 60;
        return h + "," + Values.getMinToStr(hourArray[shift] - (h * 60));
    }

    int getWorkShiftCount() {
        return workShiftCount;
    }

    int getWorkingDay() {
        return workDayCount;
    }

    /**
     * Must run before calcInfo. It sizes the per-shift arrays from the shared pref_shift_count,
     * not a per-graph key, and zeroes every counter so that a new graph or month starts clean.
     * Shift codes at or above count then fail indexing, and calcInfoArray skips that day.
     */
    void setGraph(int graph) {
        this.count = sp.getInt("pref_shift_count", 1);
        shiftArray = new int[count];
        hourArray = new int[count];
        sumArray = new double[count];

        eveningSum = 0;
        nightSum = 0;

        restOrHospital = new int[2];
        restSalary = new double[2];

        this.graph = graph;
        dbFunc = new DbFunc();
        recycMinInTheShift = 0;
        totalNormMinute = 0;
        calcNormTotalMinInShift();
        workDayCount = 0;
        freeDayCount = 0;
        workShiftCount = 0;
        nightHour = 0;
        eveningHour = 0;
        moveHours = sp.getBoolean("pref_move_hours" + graph, false);
    }

    /**
     * Sets DAY_OF_YEAR and then YEAR on the shared calendar; day_count is how many days calcInfo
     * will read from there.
     */
    void setMonthAndYear(int day_of_year, int year, int day_count) {
        calendar.set(Calendar.DAY_OF_YEAR, day_of_year);
        calendar.set(Calendar.YEAR, year);
        this.dayCount = day_count;
    }
}
