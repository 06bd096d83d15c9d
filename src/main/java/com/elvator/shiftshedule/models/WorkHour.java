package com.elvator.shiftshedule.models;

import R7.g_2;
import R7.h_2;
import R7.i_2;

import V7.b_2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.p_2;

import java.util.ArrayList;
import java.util.Collections;

import formatting.DurationFormatter;
import timeutil.TimeParser;

public class WorkHour extends BaseObservable implements Parcelable, Cloneable {
    public static final Creator<WorkHour> CREATOR = new p_2(14);

    public String start, end, duration, breaks;
    public String plannedRange, actualRange;
    public int plannedMinutes, actualMinutes;
    public ArrayList breakStarts, breakEnds;
    public int weekday;

    /**
     * Leaves the break lists and the strings null, so parseBreaks and the setters cannot run until
     * they are assigned.
     */
    public WorkHour() {
    }

    public WorkHour(int weekday, String start, String end, String duration, String breaks) {
        breakStarts = new ArrayList<>();
        breakEnds = new ArrayList<>();

        this.start = start;
        this.end = end;
        this.duration = duration;
        this.breaks = breaks;
        this.weekday = weekday;

        // Needs non-null breaks, because parseBreaks clears the lists created just above and
        // refills them from that text.
        parseBreaks();
    }

    // Takes over the breaks as text and recalculates the duration; range minutes are copied as they are
    public final void copyHeader(WorkHour workHour) {
        if (workHour == null) {
            breaks = "";
            parseBreaks();
            setStart("");
            setEnd("");
            setDuration("");
            plannedRange = "";
            plannedMinutes = 0;
            actualRange = "";
            actualMinutes = 0;
            weekday = 0;
            notifyPropertyChanged(39);
        } else {
            // Breaks are rebuilt from the other object's lists rather than copied as text, so
            // empty pairs drop out and the text gains a trailing ";", the form that equals
            // compares against.
            breaks = workHour.formatBreaks();
            parseBreaks();
            setStart(workHour.start);
            setEnd(workHour.end);
            setDuration(workHour.duration);
            plannedRange = workHour.plannedRange;
            plannedMinutes = workHour.plannedMinutes;
            actualRange = workHour.actualRange;
            actualMinutes = workHour.actualMinutes;
            weekday = workHour.weekday;
            notifyPropertyChanged(39);
        }
    }

    // Copies every value without recalculating anything; the break lists are shared
    public final void copyAll(WorkHour workHour) {
        if (workHour == null) {
            breaks = "";
            start = "";
            notifyPropertyChanged(56);
            end = "";
            notifyPropertyChanged(19);
            setDuration("");
            plannedRange = "";
            plannedMinutes = 0;
            actualRange = "";
            actualMinutes = 0;
            weekday = 0;
            notifyPropertyChanged(39);
            // An empty object still holds one empty slot in each break list, matching what
            // parseBreaks produces for empty text.
            breakStarts = new ArrayList<String>(Collections.singletonList(""));
            notifyPropertyChanged(4);
            breakEnds = new ArrayList<String>(Collections.singletonList(""));
            notifyPropertyChanged(3);
        } else {
            breaks = workHour.breaks;
            start = workHour.start;
            notifyPropertyChanged(56);
            end = workHour.end;
            notifyPropertyChanged(19);
            setDuration(workHour.duration);
            plannedRange = workHour.plannedRange;
            plannedMinutes = workHour.plannedMinutes;
            actualRange = workHour.actualRange;
            actualMinutes = workHour.actualMinutes;
            weekday = workHour.weekday;
            notifyPropertyChanged(39);
            // The lists are shared, not copied, so later break edits on either object show up in
            // both.
            breakStarts = workHour.breakStarts;
            notifyPropertyChanged(4);
            breakEnds = workHour.breakEnds;
            notifyPropertyChanged(3);
        }
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            WorkHour clone = new WorkHour(weekday, start, end, duration, breaks);
            clone.plannedRange = plannedRange;
            clone.plannedMinutes = plannedMinutes;
            clone.actualRange = actualRange;
            clone.actualMinutes = actualMinutes;
            clone.breakStarts = breakStarts;
            clone.notifyPropertyChanged(4);
            clone.breakEnds = breakEnds;
            clone.notifyPropertyChanged(3);
            return clone;
        }
    }

    @Override
    public final int describeContents() { return 0; }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(start);
        parcel.writeString(end);
        parcel.writeString(duration);
        parcel.writeString(breaks);
        // The lists are written as string lists, so every element must be a String.
        parcel.writeStringList(breakStarts);
        parcel.writeStringList(breakEnds);
        parcel.writeString(plannedRange);
        parcel.writeString(actualRange);
        parcel.writeInt(plannedMinutes);
        parcel.writeInt(actualMinutes);
        parcel.writeInt(weekday);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this)
            return true;

        if (o == null || o.getClass() != this.getClass())
            return false;

        WorkHour wh = (WorkHour) o;

        // start, end, duration and breaks must be non-null here. The other side is compared
        // through formatBreaks, so this object's breaks text must already be in that form, for
        // example "12:00-12:30;".
        return (
                start.equals(wh.start) &&
                end.equals(wh.end) &&
                duration.equals(wh.duration) &&
                breaks.equals(wh.formatBreaks()) &&
                weekday == wh.weekday
        );
    }

    @Override
    public final int hashCode() {
        // Covers the same fields as equals, but uses the stored breaks text as it is.
        int hc = 1;
        if (start == null)
            hc = hc * 31;
        else
            hc = hc * 31 + start.hashCode();

        if (end == null)
            hc = hc * 31;
        else
            hc = hc * 31 + end.hashCode();

        if (duration == null)
            hc = hc * 31;
        else
            hc = hc * 31 + duration.hashCode();

        if (breaks == null)
            hc = hc * 31;
        else
            hc = hc * 31 + breaks.hashCode();

        return hc * 31 + weekday;
    }

    // Minutes of the given period that fall inside the shift, less the breaks inside that part
    public final int minutesExcludingBreaks(h_2 shiftStart, h_2 shiftEnd, h_2 dayStart, h_2 dayEnd) {
        int minutesToSubtract;
        if ((dayStart.p(shiftStart) || dayStart.r(shiftStart)) && (dayEnd.q(shiftEnd) || dayEnd.r(shiftEnd))) {
            minutesToSubtract = (int) dayStart.h(dayEnd, b_2.MINUTES);
        } else if ((dayStart.q(shiftStart) || dayStart.r(shiftStart)) && (dayEnd.p(shiftEnd) || dayEnd.r(shiftEnd))) {
            minutesToSubtract = (int) shiftStart.h(shiftEnd, b_2.MINUTES);
            dayStart = h_2.o(shiftStart);
            dayEnd = h_2.o(shiftEnd);
        } else if (dayStart.q(shiftEnd) && (dayEnd.p(shiftEnd) || dayEnd.r(shiftEnd))) {
            minutesToSubtract = (int) dayStart.h(shiftEnd, b_2.MINUTES);
            dayEnd = h_2.o(shiftEnd);
        } else if ((dayStart.q(shiftStart) || dayStart.r(shiftStart)) && dayEnd.p(shiftStart)) {
            minutesToSubtract = (int) shiftStart.h(dayEnd, b_2.MINUTES);
            dayStart = h_2.o(shiftStart);
        } else {
            minutesToSubtract = 0;
        }

        // Break overlap is only subtracted when the period overlaps the shift at all, so a period
        // outside the shift always yields 0.
        if (minutesToSubtract > 0) {
            for (int i = 0; i < breakStarts.size(); i++) {
                // Pairs with an empty side are skipped; they include the placeholder slot that
                // parseBreaks adds for empty text.
                if (breakStarts.get(i) != null && !((String) breakStarts.get(i)).isEmpty() && breakEnds.get(i) != null && !((String) breakEnds.get(i)).isEmpty()) {
                    i_2 breakFrom = TimeParser.parse((String) breakStarts.get(i));
                    i_2 breakTo = TimeParser.parse((String) breakEnds.get(i));
                    int overlap;
                    if (breakFrom.l(breakTo) < 0) {
                        h_2 breakStart = h_2.t(g_2.q(dayStart), breakFrom);
                        minutesToSubtract -= overlapMinutes(dayStart, dayEnd, breakStart, h_2.t(g_2.q(breakStart), breakTo));
                        // When the period starts and ends on the same date, no second copy of the
                        // break needs checking.
                        if (dayStart.b.d == dayEnd.b.d)
                            continue;
                        h_2 nextBreakStart = h_2.t(g_2.q(dayStart.w(1L)), breakFrom);
                        overlap = overlapMinutes(dayStart, dayEnd, nextBreakStart, h_2.t(g_2.q(nextBreakStart), breakTo));
                    } else {
                        // break crosses midnight: check the one starting that day and the one from the day before
                        h_2 breakStart = h_2.t(g_2.q(dayStart), breakFrom);
                        minutesToSubtract -= overlapMinutes(dayStart, dayEnd, breakStart, h_2.t(g_2.q(breakStart.w(1L)), breakTo));
                        // A break that crosses midnight can also reach into this period from the
                        // previous day, so that occurrence is subtracted as well.
                        h_2 previousBreakStart = h_2.t(g_2.q(dayStart.w(-1L)), breakFrom);
                        overlap = overlapMinutes(dayStart, dayEnd, previousBreakStart, h_2.t(g_2.q(previousBreakStart.w(1L)), breakTo));
                    }
                    minutesToSubtract -= overlap;
                }
            }
        }

        return minutesToSubtract;
    }

    // Minutes of the shift that fall inside a "HH:mm - HH:mm" range
    public final int computeMinutes(String range) {
        // Only the time of day matters here; start and end are both placed on the same date before
        // the comparison.
        h_2 shiftStart = h_2.t(g_2.C(), TimeParser.parse(start));
        h_2 shiftEnd = h_2.t(g_2.C(), TimeParser.parse(end));

        if (shiftEnd.q(shiftStart) || shiftEnd.r(shiftStart))
            shiftEnd = shiftEnd.w(1L);

        // The range must contain " - " with a time on each side. Without it the index [1] throws,
        // for example on "08:00-17:00".
        i_2 rangeFrom = TimeParser.parse(range.split(" - ")[0]);
        i_2 rangeTo = TimeParser.parse(range.split(" - ")[1]);
        int minutes;
        int otherDayMinutes;
        if (rangeFrom.l(rangeTo) < 0) {
            h_2 rangeStart = h_2.t(g_2.q(shiftStart), rangeFrom);
            minutes = minutesExcludingBreaks(shiftStart, shiftEnd, rangeStart, h_2.t(g_2.q(rangeStart), rangeTo));
            // A shift that stays within one date cannot overlap the range's occurrence on the next
            // day.
            if (shiftStart.b.d == shiftEnd.b.d)
                return minutes;
            h_2 nextRangeStart = h_2.t(g_2.q(shiftStart.w(1L)), rangeFrom);
            otherDayMinutes = minutesExcludingBreaks(shiftStart, shiftEnd, nextRangeStart, h_2.t(g_2.q(nextRangeStart), rangeTo));
        } else {
            // range crosses midnight: check the one starting on the shift day and the one from the day before
            h_2 rangeStart = h_2.t(g_2.q(shiftStart), rangeFrom);
            minutes = minutesExcludingBreaks(shiftStart, shiftEnd, rangeStart, h_2.t(g_2.q(rangeStart.w(1L)), rangeTo));
            // A range that crosses midnight, for example "22:00 - 06:00", can cover the start of
            // the shift from the evening before, so that occurrence is added too.
            h_2 previousRangeStart = h_2.t(g_2.q(shiftStart.w(-1L)), rangeFrom);
            otherDayMinutes = minutesExcludingBreaks(shiftStart, shiftEnd, previousRangeStart, h_2.t(g_2.q(previousRangeStart.w(1L)), rangeTo));
        }
        minutes += otherDayMinutes;
        return minutes;
    }

    public final void updatePlannedMinutes() {
        // A null range leaves the stored minutes unchanged. A non-null range needs start and end
        // to be non-null.
        if (plannedRange != null)
            if (!start.isEmpty() && !end.isEmpty())
                plannedMinutes = computeMinutes(plannedRange);
            else
                plannedMinutes = 0;
    }

    public final void updateActualMinutes() {
        if (actualRange != null)
            if (!start.isEmpty() && !end.isEmpty())
                actualMinutes = computeMinutes(actualRange);
            else
                actualMinutes = 0;
    }

    public final void updateDuration() {
        h_2 shiftStart = h_2.t(g_2.C(), TimeParser.parse(this.start));
        h_2 shiftEnd = h_2.t(g_2.C(), TimeParser.parse(this.end));

        if (shiftEnd.q(shiftStart) || shiftEnd.r(shiftStart))
            shiftEnd = shiftEnd.w(1L);

        int minutesToSubtract = (int) shiftStart.h(shiftEnd, b_2.MINUTES);

        if (minutesToSubtract > 0) {
            for (int i = 0; i < breakStarts.size(); i++) {
                if (breakStarts.get(i) != null && !((String) breakStarts.get(i)).isEmpty() && breakEnds.get(i) != null && !((String) breakEnds.get(i)).isEmpty()) {
                    // Break times must be "H:mm" or "HH:mm". A value without ":" throws at index
                    // [1], and non-digits throw NumberFormatException.
                    String[] startParts = ((String) breakStarts.get(i)).split(":");
                    int startHour = Integer.parseInt(startParts[0]);
                    h_2 shiftStartCopy = h_2.o(shiftStart);
                    i_2 startHourTime = shiftStartCopy.c.E(startHour);
                    h_2 withStartHour = shiftStartCopy.A(shiftStartCopy.b, startHourTime);
                    int startMinute = Integer.parseInt(startParts[1]);
                    i_2 startTime = withStartHour.c;
                    if (startTime.c != startMinute) {
                        // validates the minute before building the new time
                        V7.a_2.MINUTE_OF_HOUR.h(startMinute);
                        startTime = i_2.m(startTime.b, startMinute, startTime.d, startTime.e);
                    }
                    h_2 breakStart = withStartHour.A(withStartHour.b, startTime);
                    // Break hours below the shift's starting hour are treated as part of the
                    // following day. For example, with a 22:00 to 06:00 shift, a 02:00 break
                    // belongs after midnight.
                    if (startHour < shiftStart.c.b)
                        breakStart = breakStart.w(1L);

                    String[] endParts = ((String) breakEnds.get(i)).split(":");
                    int endHour = Integer.parseInt(endParts[0]);
                    h_2 breakStartCopy = h_2.o(breakStart);
                    i_2 endHourTime = breakStartCopy.c.E(endHour);
                    h_2 withEndHour = breakStartCopy.A(breakStartCopy.b, endHourTime);
                    int endMinute = Integer.parseInt(endParts[1]);
                    i_2 endTime = withEndHour.c;
                    if (endTime.c != endMinute) {
                        V7.a_2.MINUTE_OF_HOUR.h(endMinute);
                        endTime = i_2.m(endTime.b, endMinute, endTime.d, endTime.e);
                    }
                    h_2 breakEnd = withEndHour.A(withEndHour.b, endTime);
                    // An end hour below the start hour means the break runs past midnight. For
                    // example, 23:30-00:15 ends on the next day.
                    if (endHour < startHour)
                        breakEnd = breakEnd.w(1L);

                    // Each break only reduces the duration by the part of it that lies inside the
                    // shift, so a break outside the shift changes nothing.
                    minutesToSubtract -= overlapMinutes(shiftStart, shiftEnd, breakStart, breakEnd);
                }
            }
        }

        // The result is stored through the setter so that listeners of the duration property are
        // notified.
        setDuration(DurationFormatter.formatMinutes(minutesToSubtract));
    }

    // Minutes of the break that lie inside the shift
    public static int overlapMinutes(h_2 shiftStart,
                                     h_2 shiftEnd,
                                     h_2 breakStart,
                                     h_2 breakEnd) {
        if (breakStart.q(shiftStart) && breakEnd.p(shiftStart) && (breakEnd.q(shiftEnd) || breakEnd.r(shiftEnd))) {
            return (int) shiftStart.h(breakEnd, b_2.MINUTES);
        } else
        if ((breakStart.p(shiftStart) || breakStart.r(shiftStart)) && breakStart.q(shiftEnd) && breakEnd.p(shiftEnd)) {
            return (int) breakStart.h(shiftEnd, b_2.MINUTES);
        } else
        if ((breakStart.p(shiftStart) || breakStart.r(shiftStart)) && breakStart.q(shiftEnd) && (breakEnd.q(shiftEnd) || breakEnd.r(shiftEnd)) && breakEnd.p(shiftStart)) {
            return (int) breakStart.h(breakEnd, b_2.MINUTES);
        } else {
            return 0;
        }
    }

    public final void parseBreaks() {
        // Both lists are rebuilt in step, so index i in breakStarts always pairs with index i in
        // breakEnds.
        breakStarts.clear();
        breakEnds.clear();

        if (!breaks.isEmpty()) {
            // The expected format is "start-end;start-end;". split drops the trailing empty piece,
            // so "12:00-12:30;15:00-15:15;" gives two pairs. A pair without "-" throws at index
            // [1].
            String[] breaksPairs = breaks.split(";");
            for (String pair : breaksPairs) {
                String[] BreakStartAndEnd = pair.split("-");
                breakStarts.add(BreakStartAndEnd[0]);
                breakEnds.add(BreakStartAndEnd[1]);
            }
        } else {
            // One empty slot is kept so that there is always a position for setBreakStart and
            // setBreakEnd to edit.
            breakStarts.add("");
            breakEnds.add("");
        }
    }

    public final String formatBreaks() {
        StringBuilder result = new StringBuilder();

        for (int i = 0; i < breakStarts.size(); i++) {
            // Incomplete pairs are left out, so the result can hold fewer pairs than the lists,
            // and it is "" when there are none.
            if (breakStarts.get(i) != null && !((String) breakStarts.get(i)).isEmpty() && breakEnds.get(i) != null && !((String) breakEnds.get(i)).isEmpty()) {
                result.append((String) breakStarts.get(i));
                result.append("-");
                result.append((String) breakEnds.get(i));
                result.append(";");
            }
        }

        return result.toString();
    }

    public final boolean isOvernight() {
        if (start.isEmpty() || end.isEmpty()) {
            return false;
        }

        h_2 shiftStart = h_2.t(g_2.C(), TimeParser.parse(start));
        h_2 shiftEnd = h_2.t(g_2.C(), TimeParser.parse(end));

        // An end of exactly 00:00 that differs from the start is moved to the next day, so a shift
        // ending at midnight is not counted as overnight.
        if (shiftEnd.c.b == 0 && shiftEnd.c.c == 0 && !shiftEnd.r(shiftStart))
            shiftEnd = shiftEnd.w(1L);

        return shiftEnd.q(shiftStart) || shiftEnd.r(shiftStart);
    }

    // Setters ------------------------------------------------------------------------------------

    public final void setStart(String start) {
        this.start = start;
        notifyPropertyChanged(56);

        // The duration is only recalculated once both ends are set, because TimeParser is given
        // both values.
        if (!start.isEmpty() && !end.isEmpty())
            updateDuration();
    }

    public final void setEnd(String end) {
        this.end = end;
        notifyPropertyChanged(19);

        if (!start.isEmpty() && !end.isEmpty())
            updateDuration();
    }

    public final void setDuration(String duration) {
        this.duration = duration;
        notifyPropertyChanged(22);
    }

    public final void setBreakStart(int position, String breakStart) {
        // position must already exist in the list. set does not grow it and throws otherwise.
        breakStarts.set(position, breakStart);
        notifyPropertyChanged(4);

        if (!start.isEmpty() && !end.isEmpty())
            updateDuration();
    }

    public final void setBreakEnd(int position, String breakEnd) {
        breakEnds.set(position, breakEnd);
        notifyPropertyChanged(3);

        if (!start.isEmpty() && !end.isEmpty())
            updateDuration();
    }

    public final void setPlannedRange(String plannedRange) {
        this.plannedRange = plannedRange;

        // Unlike updatePlannedMinutes, this calls computeMinutes without a null check, so the
        // range must not be null when start and end are set.
        if (!start.isEmpty() && !end.isEmpty())
            plannedMinutes = computeMinutes(plannedRange);
        else
            plannedMinutes = 0;
    }

    public final void setActualRange(String actualRange) {
        this.actualRange = actualRange;

        if (!start.isEmpty() && !end.isEmpty())
            actualMinutes = computeMinutes(actualRange);
        else
            actualMinutes = 0;
    }

}
