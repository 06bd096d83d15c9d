/*
 * Computes shift pay from settings in SharedPreferences. The constructor builds 24-hour night and
 * evening masks, and setSalaryData reads the pay mode and rates for one schedule (graph) into
 * fields; every sum uses whatever it last loaded. calcHours turns start, finish and break times
 * into minutes worked, night minutes and evening minutes by walking the masks hour by hour. It
 * uses convBreak to drop overlap between breaks and getBreakInWork to clip each break to the
 * shift. calcHoursLastDay and calcHoursPrevDay split an overnight shift at midnight, and
 * getShiftSum, getSum and getSumDopl turn minutes into money.
 */
package com.elvator.shiftshedule;

import android.content.SharedPreferences;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class Salary {

    /**
     * sumPerHour is read only when the mode is hourly and sumOklad only when it is oklad, so each
     * keeps a stale value in other modes but is read only in its own.
     */
    private double sumPerHour;
    private double sumOklad;
    /**
     * Percentages apply when isNightPrec is true; the per-hour rates apply otherwise, and a zero
     * rate means no special rate for those minutes.
     */
    private double nightPrec;
    private double eveningPrec;
    private double nightPerHour;
    private double eveningPerHour;

    /**
     * When both isPerHour and isOklad are false, pay is a flat amount per shift read from
     * preferences.
     */
    private boolean isPerHour;
    private boolean isOklad;
    private boolean isCalcNight;
    private boolean isNightPrec;
    /**
     * Index is the clock hour 0..23; true means minutes in that hour count as night or evening.
     */
    private boolean[] isNightHour;
    private boolean[] isEveningHour;
    /**
     * Appended to preference keys, so each schedule has its own set of pay settings.
     */
    private int graph;

    private SharedPreferences sp;

    /**
     * Only element 0 is read here, as the divisor that turns the oklad into an hourly rate.
     */
    private int[] timeNorm;

    /**
     * Masks are built once from preferences; changed night or evening settings need a new
     * instance.
     */
    public Salary(SharedPreferences sp) {
        this.sp = sp;
        setNightHour();
        setEveningHour();
    }

    /**
     * Parses "H,M" into minutes, e.g. "8,30" gives 510. Null or empty gives 0.
     */
    int calcHours(String shift) {
        int dayDur = 0;

        if (shift != null && !shift.isEmpty()) {
            String[] time = shift.split(",");
            try {
                dayDur = dayDur + (Integer.parseInt(time[0]) * 60);
                dayDur = dayDur + (Integer.parseInt(time[1]));
            } catch (Exception e) {
                dayDur = dayDur + 0;
            }

        }

        return dayDur;
    }

    // Trims a break so it does not overlap breaks already counted; empty strings if fully covered
    private String[] convBreak(ArrayList<String[]> arrBreak, String fromBreak, String toBreak) {

        String[] resBreak = new String[2];
        resBreak[0] = fromBreak;
        resBreak[1] = toBreak;

        // With no earlier breaks the input strings come back unchanged and unformatted.
        if (arrBreak.size() != 0) {
            // "22:30" becomes 22.30, not 22.5; ordering still holds because minutes stay below 60.
            String inKeyFrom = fromBreak.replace(":", ".");
            String inKeyTo = toBreak.replace(":", ".");
            double fromTimeBreak = Double.parseDouble(inKeyFrom);
            double toTimeBreak = Double.parseDouble(inKeyTo);

            // A break that ends at or before its start runs past midnight, so 24 is added to its
            // end.
            if (toTimeBreak <= fromTimeBreak) toTimeBreak = toTimeBreak + 24;

            for (String[] innerArrBreak : arrBreak) {
                String breakFrom = innerArrBreak[0].replace(":", ".");
                String breakTo = innerArrBreak[1].replace(":", ".");

                double dbBreakFrom = Double.parseDouble(breakFrom);
                double dbBreakTo = Double.parseDouble(breakTo);
                if (dbBreakTo <= dbBreakFrom) dbBreakTo = dbBreakTo + 24;

                // Disjoint breaks are skipped. A break inside an earlier one is dropped. A start
                // inside one moves to that break's end, and an end inside one moves to that
                // break's start. Example: earlier 12:00-13:00, new 12:30-14:00 gives 13:00-14:00.
                if (fromTimeBreak > dbBreakTo || toTimeBreak < dbBreakFrom) {

                }
                else {
                    if ((fromTimeBreak >= dbBreakFrom) && (fromTimeBreak <= dbBreakTo) &&
                            (toTimeBreak >= dbBreakFrom) && (toTimeBreak <= dbBreakTo)) {
                        resBreak[0] = "";
                        resBreak[1] = "";
                        return resBreak;
                    } else if ((fromTimeBreak >= dbBreakFrom) && (fromTimeBreak <= dbBreakTo)) {
                        fromTimeBreak = dbBreakTo;
                    } else if ((toTimeBreak >= dbBreakFrom) && (toTimeBreak <= dbBreakTo)) {
                        toTimeBreak = dbBreakFrom;
                    }
                }

            }

            // Values pushed past midnight are brought back to clock time before formatting.
            if (fromTimeBreak >= 24) fromTimeBreak = fromTimeBreak - 24;
            if (toTimeBreak >= 24) toTimeBreak = toTimeBreak - 24;

            // The locale may print a comma or a dot as the decimal sign; both are turned into ':'
            // so the result is "HH:MM" again.
            String from = String.format(Locale.getDefault(), "%.2f", fromTimeBreak);
            String to = String.format(Locale.getDefault(), "%.2f", toTimeBreak);
            from = from.replace(",", ":");
            from = from.replace(".", ":");
            to = to.replace(",", ":");
            to = to.replace(".", ":");

            resBreak[0] = from;
            resBreak[1] = to;
        }

        return resBreak;
    }

    // Clips a break to the working time; empty strings if the break lies outside it
    private String[] getBreakInWork(String Break1, String Break2, String work1, String work2) {

        String[] resBreak = new String[2];
        resBreak[0] = Break1;
        resBreak[1] = Break2;

        // Same dotted-number encoding as convBreak.
        String inKeyFrom = Break1.replace(":", ".");
        String inKeyTo = Break2.replace(":", ".");
        double timeBreak1 = Double.parseDouble(inKeyFrom);
        double timeBreak2 = Double.parseDouble(inKeyTo);
        if (timeBreak2 <= timeBreak1) timeBreak2 = timeBreak2 + 24;

        inKeyFrom = work1.replace(":", ".");
        inKeyTo = work2.replace(":", ".");
        double timeWork1 = Double.parseDouble(inKeyFrom);
        double timeWork2 = Double.parseDouble(inKeyTo);

        // A break time at or before both ends of the work period is taken as next-day time.
        // Example: work 22:00-06:00, break 02:00-03:00 becomes 26-27 against work 22-30.
        if (timeBreak1 <= timeWork1 && timeBreak1 <= timeWork2) timeBreak1 = timeBreak1 + 24;
        if (timeBreak2 <= timeWork1 && timeBreak2 <= timeWork2) timeBreak2 = timeBreak2 + 24;

        if (timeWork2 <= timeWork1) {
            timeWork2 = timeWork2 + 24;
        }

        // Outside the work window gives empty strings. A start inside clips the end to the work
        // end; an end inside clips the start to the work start. Example: work 08:00-17:00, break
        // 16:30-17:30 gives 16:30-17:00.
        if (timeBreak1 > timeWork2 || timeBreak2 < timeWork1) {
            resBreak[0] = "";
            resBreak[1] = "";
        }
        else {
            // Every branch falls through to the formatting below, so even an untouched break comes
            // back reformatted.
            if ((timeBreak1 >= timeWork1) && (timeBreak1 <= timeWork2) &&
                    (timeBreak2 >= timeWork1) && (timeBreak2 <= timeWork2)) {
                resBreak[0] = Break1;
                resBreak[1] = Break2;
            }
            else if ((timeBreak1 >= timeWork1) && (timeBreak1 <= timeWork2)) {
                timeBreak2 = timeWork2;
            }
            else if ((timeBreak2 >= timeWork1) && (timeBreak2 <= timeWork2)) {
                timeBreak1 = timeWork1;
            }

            if (timeBreak1 >= 24) timeBreak1 = timeBreak1 - 24;
            if (timeBreak2 >= 24) timeBreak2 = timeBreak2 - 24;

            String from = String.format(Locale.getDefault(), "%.2f", timeBreak1);
            String to = String.format(Locale.getDefault(), "%.2f", timeBreak2);
            from = from.replace(",", ":");
            from = from.replace(".", ":");
            to = to.replace(",", ":");
            to = to.replace(".", ":");

            resBreak[0] = from;
            resBreak[1] = to;
        }

        return resBreak;
    }

    /**
     * Marks hours from start up to but not including end, wrapping past midnight. The defaults
     * give hours 20 and 21. Equal start and end mark all 24 hours. Both values must be 0..23, or
     * the array index fails or the loop never reaches the end hour.
     */
    private void setEveningHour() {
        int startEvening = sp.getInt("pref_evening_time_start", 20);
        int endEvening = sp.getInt("pref_evening_time_end", 22);

        isEveningHour = new boolean[24];

        if (startEvening == endEvening) {
            for (int i = 0 ; i < 24 ; i++) isEveningHour[i] = true;
        }
        else {
            for (int i = 0 ; i < 24 ; i++) isEveningHour[i] = false;

            do {
                isEveningHour[startEvening] = true;
                startEvening++;
                if (startEvening == 24) startEvening = 0;
            } while (startEvening != endEvening);

        }

    }

    /**
     * Same rule as setEveningHour; the defaults 22 and 6 mark hours 22, 23 and 0 to 5.
     */
    private void setNightHour() {
        int startNight = sp.getInt("pref_night_time_start", 22);
        int endNight = sp.getInt("pref_night_time_end", 6);

        isNightHour = new boolean[24];

        if (startNight == endNight) {
            for (int i = 0 ; i < 24 ; i++) isNightHour[i] = true;
        }
        else {
            for (int i = 0 ; i < 24 ; i++) isNightHour[i] = false;

            do {
                isNightHour[startNight] = true;
                startNight++;
                if (startNight == 24) startNight = 0;
            } while (startNight != endNight);

        }

    }

    /**
     * Returns {work, night, evening} in minutes for "HH:MM" start and finish, with breaks removed.
     * The result is all zeros when shift or finish is empty, or when breaks use up all the work
     * time.
     */
    public int[] calcHours(String shift, String finish, String shiftBreak) {
        int[] time = new int[3];
        int stHour;

        if (shift != null && !shift.isEmpty() && finish != null && !finish.isEmpty()) {
            String[] rets = shift.split(":");
            String[] rets2 = finish.split(":");

            stHour = Integer.parseInt(rets[0]);
            int tmpWork = 0;
            int tmpNight = 0;
            int tmpEvening = 0;

            // A same-hour shift with the finish minute after the start minute is a short span in
            // one hour. Any other case, even an equal start and finish, is walked forward through
            // up to 24 hours.
            if (( Integer.parseInt(rets[0]) == Integer.parseInt(rets2[0]) ) && ( Integer.parseInt(rets[1]) <  Integer.parseInt(rets2[1]) )) {
                tmpWork = Integer.parseInt(rets2[1]) - Integer.parseInt(rets[1]);
                tmpNight = isNightHour[stHour] ? tmpWork : 0;
                tmpEvening = isEveningHour[stHour] ? tmpWork : 0;
            }
            else {
                // The start hour's minutes before the start are taken off up front, and the finish
                // hour's minutes are added when the walk reaches it. Example: 22:30-06:15 with
                // default night gives -30 + 8×60 = 450 night minutes and work 8×60 - 30 + 15 =
                // 465.
                tmpNight = isNightHour[stHour] ? (0 - Integer.parseInt(rets[1])) : 0;
                tmpEvening = isEveningHour[stHour] ? (0 - Integer.parseInt(rets[1])) : 0;
                int curHour = 0;

                do {
                    curHour++;

                    tmpNight = tmpNight + ((isNightHour[stHour]) ? 60 : 0);
                    tmpEvening = tmpEvening + ((isEveningHour[stHour]) ? 60 : 0);

                    stHour++;
                    if (stHour == 24) stHour = 0;

                    if (stHour == Integer.parseInt(rets2[0])) {
                        tmpNight = tmpNight + (isNightHour[stHour] ? Integer.parseInt(rets2[1]) : 0);
                        tmpEvening = tmpEvening + (isEveningHour[stHour] ? Integer.parseInt(rets2[1]) : 0);
                    }


                } while (stHour != Integer.parseInt(rets2[0]));

                tmpWork = (curHour*60 - Integer.parseInt(rets[1])) + Integer.parseInt(rets2[1]);

            }

            int tmpBreak = 0;

            // Entries are separated by ';'. Each is either "HH:MM-HH:MM" or a duration "H,M"
            // placed by updateBreakTime.
            if (shiftBreak != null && !shiftBreak.isEmpty()) {
                ArrayList<String[]> arrBreak = new ArrayList<>();
                String[] temp;
                String[] arrSmall = shiftBreak.split(";");

                for (String breakTmp : arrSmall) {
                    temp = breakTmp.split("-");
                    if (temp.length == 1) temp = updateBreakTime(temp[0], shift, finish);
                    // Overlap with breaks already kept is removed first, so shared minutes are
                    // subtracted only once.
                    temp = convBreak(arrBreak, temp[0], temp[1]);
                    if (!temp[0].isEmpty() && !temp[1].isEmpty()) {
                        // The de-overlapped break is stored before clipping to the shift, so later
                        // breaks are compared with its full range.
                        arrBreak.add(temp);
                        temp = getBreakInWork(temp[0], temp[1], shift, finish);
                        if (!temp[0].isEmpty() && !temp[1].isEmpty()) {
                            String arrVal1[] = temp[0].split(":");
                            String arrVal2[] = temp[1].split(":");
                            stHour = Integer.parseInt(arrVal1[0]);

                            // The same hour walk as for work, run in reverse: flagged minutes come
                            // off night and evening. Example: 12:30-14:15 adds 60 + 60 + (15 - 30)
                            // = 105 break minutes.
                            if ((Integer.parseInt(arrVal1[0]) == Integer.parseInt(arrVal2[0])) &&
                                    (Integer.parseInt(arrVal1[1]) < Integer.parseInt(arrVal2[1]))) {
                                int dif = Integer.parseInt(arrVal2[1]) - Integer.parseInt(arrVal1[1]);
                                tmpBreak = tmpBreak + dif;
                                tmpNight = isNightHour[stHour] ? (tmpNight - dif) : tmpNight;
                                tmpEvening = isEveningHour[stHour] ? (tmpEvening - dif) : tmpEvening;
                            } else {
                                tmpNight = isNightHour[stHour] ? tmpNight - (60 - Integer.parseInt(arrVal1[1])) : tmpNight;
                                tmpEvening = isEveningHour[stHour] ? tmpEvening - (60 - Integer.parseInt(arrVal1[1])) : tmpEvening;
                                do {
                                    tmpBreak = tmpBreak + 60;

                                    stHour++;
                                    if (stHour == 24) stHour = 0;

                                    if (stHour == Integer.parseInt(arrVal2[0])) {
                                        tmpNight = tmpNight - (isNightHour[stHour] ? Integer.parseInt(arrVal2[1]) : 0);
                                        tmpEvening = tmpEvening - (isEveningHour[stHour] ? Integer.parseInt(arrVal2[1]) : 0);
                                    }
                                    else {
                                        tmpNight = tmpNight - (isNightHour[stHour] ? 60 : 0);
                                        tmpEvening = tmpEvening - (isEveningHour[stHour] ? 60 : 0);
                                    }


                                } while (stHour != Integer.parseInt(arrVal2[0]));
                                tmpBreak = tmpBreak + (Integer.parseInt(arrVal2[1]) - Integer.parseInt(arrVal1[1]));

                            }
                        }
                    }
                }
            }

            // Night and evening are not checked against the remaining work; they are returned only
            // when the net work is positive.
            tmpWork = tmpWork - tmpBreak;
            if (tmpWork > 0) {
                time[0] = tmpWork;
                time[1] = tmpNight;
                time[2] = tmpEvening;
            }

        }

        return time;
    }

    /**
     * Keeps only the part before midnight. A finish hour not after the start hour, e.g.
     * 22:00-06:00, becomes 22:00-0:00 and gives 120 minutes. The finish must be non-null.
     */
    int[] calcHoursLastDay(String shift, String finish, String shiftBreak) {
        int[] time = new int[3];
        int stHour;

        if (shift != null && !shift.isEmpty()) {
            String[] rets = shift.split(":");
            String[] rets2 = finish.split(":");

            stHour = Integer.parseInt(rets[0]);

            if (Integer.parseInt(rets2[0]) <= stHour) {
                finish = "0:00";
            }
            time = calcHours(shift, finish, shiftBreak);
        }

        return time;
    }

    /**
     * Returns the part after midnight of a shift whose finish hour is not after its start hour,
     * e.g. 22:00-06:00 gives 0:00-06:00 and 360 minutes. Any other shift gives zeros.
     */
    int[] calcHoursPrevDay(String shift, String finish, String shiftBreak) {
        int[] time = new int[3];
        int stHour;

        if (shift != null && !shift.isEmpty()) {
            String[] rets = shift.split(":");
            String[] rets2 = finish.split(":");

            stHour = Integer.parseInt(rets[0]);

            if (Integer.parseInt(rets2[0]) <= stHour) {
                shift = "0:00";
                time = calcHours(shift, finish, shiftBreak);
            }

        }

        return time;
    }

    /**
     * Without times, pay comes from rawWork alone. With times, night and evening minutes come from
     * calcHours, but the total is replaced by rawWork's minutes. shift and finish must be
     * non-null.
     */
    public double getShiftSum(int shiftType, String rawWork, String shift, String finish, String shiftBreak) {
        double sum = 0;
        if (shift.isEmpty() || finish.isEmpty()) {
            sum = getSum(shiftType, calcHours(rawWork));
        }
        else {
            int[] calcTime = calcHours(shift, finish, shiftBreak);
            int work = calcHours(rawWork);
            calcTime[0] = work;
            sum = getSum(shiftType, calcTime[0], calcTime[1], calcTime[2]);
        }
        // Rounded half-up to two decimals, e.g. 1699.995 becomes 1700.0 when the double holds at
        // least that value.
        sum = new BigDecimal(sum).setScale(2, RoundingMode.HALF_UP).doubleValue();
        return sum;
    }

    /**
     * Flat mode returns the stored shift rate; for graph 1 and type 2 the key is
     * "pref_shift_rate12". Otherwise minutes are priced per hour: 510 minutes at 200 gives 1700.
     */
    private double getSum(int shiftType,int totalWork) {
        double sum = 0;

        if (!isPerHour && !isOklad) {
            sum = sp.getFloat("pref_shift_rate" + graph + shiftType, 0);
        }

        else {
            double curRate;

            // In oklad mode, a zero timeNorm[0] gives a rate of 0 instead of dividing by zero.
            if (isPerHour) curRate = sumPerHour;
            else curRate = timeNorm[0] != 0 ? sumOklad / (double)timeNorm[0] : 0;

            if (totalWork != 0) {
                sum = ((double)totalWork * curRate) / (double)60;
            }
        }

        return sum;
    }

    /**
     * Prices total, night and evening minutes. Night pricing applies only when isCalcNight is set.
     */
    private double getSum(int shiftType, int totalWork, int nightWork, int eveningWork) {
        double sum = 0;

        if (!isPerHour && !isOklad) {
            sum = sp.getFloat("pref_shift_rate" + graph + shiftType, 0);
        }

        else {
            double curRate = 0;

            if (isPerHour) curRate = sumPerHour;
            else curRate = timeNorm[0] != 0 ? sumOklad / (double)timeNorm[0] : 0;

            if (totalWork != 0) {
                if (isCalcNight) {
                    if (isNightPrec) {
                        sum = ((double)totalWork * curRate) / (double)60;
                        // Percentage mode pays every minute at base and adds a surcharge. Example:
                        // 480 minutes at 300 with 120 night at 20% gives 2400 + 120 = 2520.
                        if (nightWork != 0) sum = sum + ((double)nightWork * (curRate/(double)60) * (nightPrec / 100));
                        if (eveningWork != 0) sum = sum + ((double)eveningWork * (curRate/(double)60) * (eveningPrec / 100));
                    }
                    else {
                        // Rate mode pays night and evening minutes at their own rates instead of
                        // base. Minutes with a zero rate stay in the base part. Example: 480
                        // total, 120 night at 400, base 300 gives 1800 + 800 = 2600.
                        int timeMinusNightEvening = totalWork - (nightPerHour == 0 ? 0 : nightWork) - (eveningPerHour == 0 ? 0 : eveningWork);
                        sum = ((double)timeMinusNightEvening * curRate) / (double)60 + (((double)eveningWork * eveningPerHour) / (double)60) + (((double)nightWork * nightPerHour) / (double)60);
                    }
                }
                else sum = ((double)totalWork * curRate) / (double)60;
            }
        }

        return sum;
    }

    /**
     * Like getSum, but returns {base, evening extra, night extra} separately.
     */
    double[] getSumDopl(int shiftType, int totalWork, int nightWork, int eveningWork, boolean isFirstShift, boolean isLastShift) {
        double[] sum = new double[3];

        if (!isPerHour && !isOklad) {
            // In flat mode a shift flagged both first and last gets no base amount.
            if (isFirstShift && isLastShift) sum[0] = 0;
            else sum[0] = sp.getFloat("pref_shift_rate" + graph + shiftType, 0);
        }

        else {
            double curRate = 0;

            if (isPerHour) curRate = sumPerHour;
            else curRate = timeNorm[0] != 0 ? sumOklad / (double)timeNorm[0] : 0;

            if (totalWork != 0) {
                if (isCalcNight) {
                    if (isNightPrec) {
                        sum[0] = ((double)totalWork * curRate) / (double)60;
                        if (eveningWork != 0) sum[1] = sum[1] + ((double)eveningWork * (curRate/(double)60) * (eveningPrec / 100));
                        if (nightWork != 0) sum[2] = sum[2] + ((double)nightWork * (curRate/(double)60) * (nightPrec / 100));
                    }
                    else {
                        sum[0] = ((double)totalWork * curRate) / (double)60;
                        // The extra is the difference from base, e.g. 120 night minutes at 400
                        // against 300 gives 200. It is clamped at zero when the special rate is
                        // lower.
                        sum[1] = eveningPerHour == 0 ? 0 : ((double)eveningWork * (eveningPerHour - curRate) / (double)60);
                        sum[2] = nightPerHour == 0 ? 0 : ((double)nightWork * (nightPerHour - curRate) / (double)60);
                        sum[1] = sum[1] > 0 ? sum[1] : 0;
                        sum[2] = sum[2] > 0 ? sum[2] : 0;
                    }
                }
                else sum[0] = ((double)totalWork * curRate) / (double)60;
            }

        }

        return sum;
    }

    public void setSalaryData(Date date, int graph) {
        this.graph = graph;
        // A mode of 0 means hourly and 2 means oklad; any other value falls back to flat per-shift
        // pay.
        isPerHour = sp.getInt("pref_rate" + graph, 0) == 0;
        isOklad = sp.getInt("pref_rate" + graph, 0) == 2;
        if (isPerHour) sumPerHour = sp.getFloat("pref_sum_per_hour" + graph, 0);
        // The oklad is stored as an integer in hundredths, so 5000000 becomes 50000.0.
        if (isOklad) sumOklad = (double) sp.getInt("pref_oklad" + graph, 0) / 100;

        isCalcNight = sp.getBoolean("pref_cons_night_hour" + graph, false);
        isNightPrec = sp.getBoolean("pref_is_night_prec" + graph, true);
        nightPrec = sp.getFloat("pref_night_hour_prec" + graph, 0);
        nightPerHour = sp.getFloat("pref_night_per_hour" + graph, 0);
        eveningPrec = sp.getFloat("pref_evening_hour_prec" + graph, 0);
        eveningPerHour = sp.getFloat("pref_evening_per_hour" + graph, 0);

        // Loaded for the given date, so oklad pay depends on the date passed here.
        DbFunc dbFunc = new DbFunc();
        timeNorm = dbFunc.getTimeNorm(graph, date);
    }

    // Builds a break range from a duration: it starts at the first night hour of the shift
    public String[] updateBreakTime(String breakTime, String st, String finish) {
        String[] ret = new String[2];
        String[] rets = breakTime.split(",");
        String[] rets2 = st.split(":");
        String[] rets3 = finish.split(":");

        int shiftStart = Integer.parseInt(rets2[0]);
        int shiftEnd = Integer.parseInt(rets3[0]);
        // breakTime is "H,M" with both parts present. The first night hour from the shift's start
        // hour up to, but not including, its finish hour becomes the break start.
        int stHour = 0;
        int breakStart = 0;
        // The loop stops at the first night hour. If none is found, breakStart stays 0, so the
        // break starts at 0:00. An equal start and finish hour scans all 24 hours.
        do {
            if (isNightHour[shiftStart]) {
                breakStart = shiftStart;
                stHour = 1;
            }
            shiftStart++;
            if (shiftStart == 24) shiftStart = 0;
        } while (shiftStart != shiftEnd && stHour == 0);

        // The end hour wraps past midnight. The minute part is copied as written. Example: shift
        // 20:00-08:00 with "1,30" gives 22:00-23:30.
        int breakEnd = breakStart + Integer.parseInt(rets[0]);
        if (breakEnd > 23) breakEnd = breakEnd - 24;

        ret[0] = String.valueOf(breakStart) + ":00";
        ret[1] = String.valueOf(breakEnd) + ":" + rets[1];

        return ret;
    }

}
