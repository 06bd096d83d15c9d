/*
 * Holds one shift's times for Android data binding and parcelling, and keeps the derived values in
 * step with them. Each setter stores its value and fires its property change, and once start and
 * end are both non-empty it recomputes the duration as the shift length minus its breaks. Breaks
 * live both as "HH:mm-HH:mm;" text and as two parallel lists: parseBreaks turns the text into the
 * lists, and formatBreaks turns complete list pairs back into text. Range minutes come from
 * computeMinutes, which lays the shift and the range out on dates and passes each pairing to
 * minutesExcludingBreaks, which clips them and subtracts break overlaps through overlapMinutes.
 * The break lists have to exist before parseBreaks, updateDuration or any break setter runs.
 */
package com.elvator.shiftshedule.models;

import com.elvator.shiftshedule.BR;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.elvator.shiftshedule.util.Converter;
import com.elvator.shiftshedule.util.TimeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * Hours of one shift: start and finish ("HH:mm"), the worked time (duration, "H,mm"), the breaks
 * ("HH:mm-HH:mm;" text and the two parallel lists), the evening (planned) and night (actual)
 * ranges with the minutes of the shift inside them, and the overwork minutes (weekday).
 */
public class WorkHour extends BaseObservable implements Parcelable, Cloneable {
    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. It goes through the
     * no-argument constructor, so no break parsing, duration recalculation or change notification
     * happens, and the lists come straight from the parcel.
     */
    public static final Creator<WorkHour> CREATOR = new Creator<WorkHour>() {
        @Override
        public WorkHour createFromParcel(Parcel in) {
            WorkHour workHour = new WorkHour();
            workHour.start = in.readString();
            workHour.end = in.readString();
            workHour.duration = in.readString();
            workHour.breaks = in.readString();
            workHour.breakStarts = in.createStringArrayList();
            workHour.breakEnds = in.createStringArrayList();
            workHour.plannedRange = in.readString();
            workHour.actualRange = in.readString();
            workHour.plannedMinutes = in.readInt();
            workHour.actualMinutes = in.readInt();
            workHour.weekday = in.readInt();
            return workHour;
        }

        @Override
        public WorkHour[] newArray(int size) {
            return new WorkHour[size];
        }
    };

    /**
     * Writing these fields directly skips the recalculation and notification that the setters
     * perform.
     */
    public String start, end, duration, breaks;
    public String plannedRange, actualRange;
    public int plannedMinutes, actualMinutes;
    /**
     * Every loop indexes breakEnds with breakStarts' positions, so breakEnds has to be at least as
     * long as breakStarts.
     */
    public ArrayList<String> breakStarts, breakEnds;
    // overwork minutes of the shift
    public int weekday;

    /**
     * Leaves every reference field null, the break lists included, so callers such as CREATOR fill
     * them before any setter, parseBreaks or updateDuration is used.
     */
    public WorkHour() {
    }

    /**
     * The duration is taken as given, not computed, and breaks has to be non-null text.
     */
    public WorkHour(int weekday, String start, String end, String duration, String breaks) {
        // The lists are created before parseBreaks runs because it clears and refills them.
        breakStarts = new ArrayList<>();
        breakEnds = new ArrayList<>();

        this.start = start;
        this.end = end;
        this.duration = duration;
        this.breaks = breaks;
        this.weekday = weekday;

        parseBreaks();
    }

    /**
     * Same as the five-argument constructor with the arguments reordered; overworkMin is stored in
     * weekday.
     */
    public WorkHour(String start, String finish, String hour, String breakTime, int overworkMin) {
        this(overworkMin, start, finish, hour, breakTime);
    }

    // Takes over the breaks as text and recalculates the duration; range minutes are copied as they are
    public final void copyHeader(WorkHour workHour) {
        // A null source resets to an empty shift: parseBreaks on empty text leaves one empty pair,
        // and setStart and setEnd with empty strings skip updateDuration.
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
            notifyPropertyChanged(BR.overworkMin);
        } else {
            // The source's formatted text drops its incomplete pairs, and parsing it gives this
            // object lists of its own rather than shared ones. Breaks are parsed before setStart
            // and setEnd because those may call updateDuration, which reads the lists.
            breaks = workHour.formatBreaks();
            parseBreaks();
            setStart(workHour.start);
            setEnd(workHour.end);
            // This overwrites whatever setStart and setEnd just computed, so the final duration is
            // the source's stored value.
            setDuration(workHour.duration);
            // Range fields are assigned without notification; overworkMin is the only one of them
            // announced.
            plannedRange = workHour.plannedRange;
            plannedMinutes = workHour.plannedMinutes;
            actualRange = workHour.actualRange;
            actualMinutes = workHour.actualMinutes;
            weekday = workHour.weekday;
            notifyPropertyChanged(BR.overworkMin);
        }
    }

    // Copies every value without recalculating anything; the break lists are shared
    public final void copyAll(WorkHour workHour) {
        // A null source gives the same shape that parseBreaks produces for empty text: one empty
        // pair in each list.
        if (workHour == null) {
            breaks = "";
            // Direct assignment skips updateDuration, so no duration is computed from a mix of the
            // new start and the old end.
            start = "";
            notifyPropertyChanged(BR.start);
            end = "";
            notifyPropertyChanged(BR.finish);
            setDuration("");
            plannedRange = "";
            plannedMinutes = 0;
            actualRange = "";
            actualMinutes = 0;
            weekday = 0;
            notifyPropertyChanged(BR.overworkMin);
            breakStarts = new ArrayList<String>(Collections.singletonList(""));
            notifyPropertyChanged(BR.breakStart);
            breakEnds = new ArrayList<String>(Collections.singletonList(""));
            notifyPropertyChanged(BR.breakFinish);
        } else {
            // The stored break text is copied as it is, without the formatBreaks pass that
            // copyHeader uses.
            breaks = workHour.breaks;
            start = workHour.start;
            notifyPropertyChanged(BR.start);
            end = workHour.end;
            notifyPropertyChanged(BR.finish);
            setDuration(workHour.duration);
            plannedRange = workHour.plannedRange;
            plannedMinutes = workHour.plannedMinutes;
            actualRange = workHour.actualRange;
            actualMinutes = workHour.actualMinutes;
            weekday = workHour.weekday;
            notifyPropertyChanged(BR.overworkMin);
            // Both objects now hold the same list instances, so setBreakStart(position, ...) on
            // either one changes the other's lists, while only the caller's breaks text and
            // duration are updated.
            breakStarts = workHour.breakStarts;
            notifyPropertyChanged(BR.breakStart);
            breakEnds = workHour.breakEnds;
            notifyPropertyChanged(BR.breakFinish);
        }
    }

    @Override
    public final WorkHour clone() {
        try {
            // super.clone copies every field shallowly, and the break lists are then duplicated so
            // edits to the clone's breaks leave this object untouched; Strings are immutable, so
            // sharing them needs no copy.
            WorkHour copy = (WorkHour) super.clone();
            copy.breakStarts = breakStarts == null ? null : new ArrayList<>(breakStarts);
            copy.breakEnds = breakEnds == null ? null : new ArrayList<>(breakEnds);
            return copy;
        } catch (CloneNotSupportedException e) {
            // The fallback builds through the constructor, which parses the break text, then swaps
            // in this object's own list instances, so in this path the lists are shared.
            WorkHour clone = new WorkHour(weekday, start, end, duration, breaks);
            clone.plannedRange = plannedRange;
            clone.plannedMinutes = plannedMinutes;
            clone.actualRange = actualRange;
            clone.actualMinutes = actualMinutes;
            clone.breakStarts = breakStarts;
            clone.notifyPropertyChanged(BR.breakStart);
            clone.breakEnds = breakEnds;
            clone.notifyPropertyChanged(BR.breakFinish);
            return clone;
        }
    }

    @Override
    public final int describeContents() { return 0; }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This field order is the parcel layout; createFromParcel reads in the same order, so a
        // new field goes into both at the same position.
        parcel.writeString(start);
        parcel.writeString(end);
        parcel.writeString(duration);
        parcel.writeString(breaks);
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

        // Compares start, end, duration, break text and weekday, and ignores the ranges and their
        // minute counts. This object's stored breaks text is matched against the other's text
        // rebuilt from its lists, so incomplete pairs in the other's lists do not count.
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
        // A 31-multiplier hash over the fields equals uses, where a null adds 0. Example: with all
        // four strings null and weekday 5, the value goes 1, 31, 961, 29791, 923521, 28629151, and
        // adding 5 gives 28629156.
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
    public final int minutesExcludingBreaks(LocalDateTime shiftStart, LocalDateTime shiftEnd, LocalDateTime dayStart, LocalDateTime dayEnd) {
        // First the period dayStart–dayEnd is clipped to the shift: minutesToSubtract gets the
        // overlap length, and dayStart and dayEnd are narrowed to the clipped window, which the
        // break loop then measures against. The branches cover a period inside the shift, a period
        // covering the shift, a period running past the shift end, and a period starting at or
        // before the shift start; anything else gives 0.
        int minutesToSubtract;
        if ((dayStart.isAfter(shiftStart) || dayStart.isEqual(shiftStart)) && (dayEnd.isBefore(shiftEnd) || dayEnd.isEqual(shiftEnd))) {
            minutesToSubtract = (int) dayStart.until(dayEnd, ChronoUnit.MINUTES);
        } else if ((dayStart.isBefore(shiftStart) || dayStart.isEqual(shiftStart)) && (dayEnd.isAfter(shiftEnd) || dayEnd.isEqual(shiftEnd))) {
            minutesToSubtract = (int) shiftStart.until(shiftEnd, ChronoUnit.MINUTES);
            dayStart = LocalDateTime.from(shiftStart);
            dayEnd = LocalDateTime.from(shiftEnd);
        } else if (dayStart.isBefore(shiftEnd) && (dayEnd.isAfter(shiftEnd) || dayEnd.isEqual(shiftEnd))) {
            minutesToSubtract = (int) dayStart.until(shiftEnd, ChronoUnit.MINUTES);
            dayEnd = LocalDateTime.from(shiftEnd);
        } else if ((dayStart.isBefore(shiftStart) || dayStart.isEqual(shiftStart)) && dayEnd.isAfter(shiftStart)) {
            // Example: shift 22:00–06:00 next day and period 20:00–23:00. The period does not
            // reach 06:00, so this branch gives 60 minutes and moves dayStart to 22:00.
            minutesToSubtract = (int) shiftStart.until(dayEnd, ChronoUnit.MINUTES);
            dayStart = LocalDateTime.from(shiftStart);
        } else {
            minutesToSubtract = 0;
        }

        // Each complete break pair is placed on the window's dates and its overlap subtracted; an
        // empty window skips the loop.
        if (minutesToSubtract > 0) {
            for (int i = 0; i < breakStarts.size(); i++) {
                if (breakStarts.get(i) != null && !((String) breakStarts.get(i)).isEmpty() && breakEnds.get(i) != null && !((String) breakEnds.get(i)).isEmpty()) {
                    LocalTime breakFrom = TimeConverter.fromString((String) breakStarts.get(i));
                    LocalTime breakTo = TimeConverter.fromString((String) breakEnds.get(i));
                    int overlap;
                    // A break whose start is before its end lies on one date. It is tried on the
                    // window's start date and, when the window spans midnight, again on the next
                    // date; the continue skips that second try for a single-date window.
                    if (breakFrom.compareTo(breakTo) < 0) {
                        LocalDateTime breakStart = LocalDateTime.of(LocalDate.from(dayStart), breakFrom);
                        minutesToSubtract -= overlapMinutes(dayStart, dayEnd, breakStart, LocalDateTime.of(LocalDate.from(breakStart), breakTo));
                        if (dayStart.getDayOfMonth() == dayEnd.getDayOfMonth())
                            continue;
                        LocalDateTime nextBreakStart = LocalDateTime.of(LocalDate.from(dayStart.plusDays(1L)), breakFrom);
                        overlap = overlapMinutes(dayStart, dayEnd, nextBreakStart, LocalDateTime.of(LocalDate.from(nextBreakStart), breakTo));
                    } else {
                        // break crosses midnight: check the one starting that day and the one from the day before
                        LocalDateTime breakStart = LocalDateTime.of(LocalDate.from(dayStart), breakFrom);
                        // Equal start and end times also land in this branch, which makes the
                        // break a full day long.
                        minutesToSubtract -= overlapMinutes(dayStart, dayEnd, breakStart, LocalDateTime.of(LocalDate.from(breakStart.plusDays(1L)), breakTo));
                        LocalDateTime previousBreakStart = LocalDateTime.of(LocalDate.from(dayStart.plusDays(-1L)), breakFrom);
                        overlap = overlapMinutes(dayStart, dayEnd, previousBreakStart, LocalDateTime.of(LocalDate.from(previousBreakStart.plusDays(1L)), breakTo));
                    }
                    minutesToSubtract -= overlap;
                }
            }
        }

        return minutesToSubtract;
    }

    // Minutes of the shift that fall inside a "HH:mm - HH:mm" range
    public final int computeMinutes(String range) {
        // The shift is laid on today's date only for date arithmetic, so the result depends on the
        // times alone. An end at or before the start rolls to the next day, so equal times mean a
        // 24-hour shift.
        LocalDateTime shiftStart = LocalDateTime.of(LocalDate.now(), TimeConverter.fromString(start));
        LocalDateTime shiftEnd = LocalDateTime.of(LocalDate.now(), TimeConverter.fromString(end));

        if (shiftEnd.isBefore(shiftStart) || shiftEnd.isEqual(shiftStart))
            shiftEnd = shiftEnd.plusDays(1L);

        // The range has to contain " - "; without it, index 1 is out of bounds.
        LocalTime rangeFrom = TimeConverter.fromString(range.split(" - ")[0]);
        LocalTime rangeTo = TimeConverter.fromString(range.split(" - ")[1]);
        int minutes;
        int otherDayMinutes;
        // A range whose start is before its end is tried on the shift date and, when the shift
        // crosses midnight, also on the next date; the early return skips the second try for a
        // shift on one date.
        if (rangeFrom.compareTo(rangeTo) < 0) {
            LocalDateTime rangeStart = LocalDateTime.of(LocalDate.from(shiftStart), rangeFrom);
            minutes = minutesExcludingBreaks(shiftStart, shiftEnd, rangeStart, LocalDateTime.of(LocalDate.from(rangeStart), rangeTo));
            if (shiftStart.getDayOfMonth() == shiftEnd.getDayOfMonth())
                return minutes;
            LocalDateTime nextRangeStart = LocalDateTime.of(LocalDate.from(shiftStart.plusDays(1L)), rangeFrom);
            otherDayMinutes = minutesExcludingBreaks(shiftStart, shiftEnd, nextRangeStart, LocalDateTime.of(LocalDate.from(nextRangeStart), rangeTo));
        } else {
            // range crosses midnight: check the one starting on the shift day and the one from the day before
            LocalDateTime rangeStart = LocalDateTime.of(LocalDate.from(shiftStart), rangeFrom);
            // Example: shift 18:00–02:00 and range "22:00 - 06:00". The instance starting on the
            // shift date overlaps 22:00–02:00, which is 240 minutes. The previous day's instance
            // ends at 06:00, before 18:00, and adds 0, so the total is 240 less any breaks inside
            // 22:00–02:00.
            minutes = minutesExcludingBreaks(shiftStart, shiftEnd, rangeStart, LocalDateTime.of(LocalDate.from(rangeStart.plusDays(1L)), rangeTo));
            LocalDateTime previousRangeStart = LocalDateTime.of(LocalDate.from(shiftStart.plusDays(-1L)), rangeFrom);
            otherDayMinutes = minutesExcludingBreaks(shiftStart, shiftEnd, previousRangeStart, LocalDateTime.of(LocalDate.from(previousRangeStart.plusDays(1L)), rangeTo));
        }
        minutes += otherDayMinutes;
        return minutes;
    }

    public final void updatePlannedMinutes() {
        // The else belongs to the inner if: a null range leaves plannedMinutes as it was, while an
        // empty start or end sets it to 0.
        if (plannedRange != null)
            if (!start.isEmpty() && !end.isEmpty())
                plannedMinutes = computeMinutes(plannedRange);
            else
                plannedMinutes = 0;
    }

    public final void updateActualMinutes() {
        // Same structure as updatePlannedMinutes, so a null range leaves actualMinutes unchanged.
        if (actualRange != null)
            if (!start.isEmpty() && !end.isEmpty())
                actualMinutes = computeMinutes(actualRange);
            else
                actualMinutes = 0;
    }

    public final void updateDuration() {
        // Starts from the full shift length, with an end at or before the start rolled a day, and
        // subtracts each complete break's overlap; despite its name, minutesToSubtract ends up
        // holding the worked minutes.
        LocalDateTime shiftStart = LocalDateTime.of(LocalDate.now(), TimeConverter.fromString(this.start));
        LocalDateTime shiftEnd = LocalDateTime.of(LocalDate.now(), TimeConverter.fromString(this.end));

        if (shiftEnd.isBefore(shiftStart) || shiftEnd.isEqual(shiftStart))
            shiftEnd = shiftEnd.plusDays(1L);

        int minutesToSubtract = (int) shiftStart.until(shiftEnd, ChronoUnit.MINUTES);

        if (minutesToSubtract > 0) {
            for (int i = 0; i < breakStarts.size(); i++) {
                if (breakStarts.get(i) != null && !((String) breakStarts.get(i)).isEmpty() && breakEnds.get(i) != null && !((String) breakEnds.get(i)).isEmpty()) {
                    // Breaks are parsed here by splitting on ":" rather than through
                    // TimeConverter, and they are placed relative to the shift start.
                    String[] startParts = ((String) breakStarts.get(i)).split(":");
                    int startHour = Integer.parseInt(startParts[0]);
                    int startMinute = Integer.parseInt(startParts[1]);
                    LocalDateTime breakStart = shiftStart.withHour(startHour).withMinute(startMinute);
                    // Only hours are compared: a break hour earlier than the start hour moves to
                    // the next day. Example: for shift 22:00–06:00 and break 01:00-01:30, hour 1
                    // is below 22, so the break falls on the next day and overlaps 30 minutes, and
                    // 480 − 30 = 450 minutes go to Converter.minToStrHour.
                    if (startHour < shiftStart.getHour())
                        breakStart = breakStart.plusDays(1L);

                    String[] endParts = ((String) breakEnds.get(i)).split(":");
                    int endHour = Integer.parseInt(endParts[0]);
                    int endMinute = Integer.parseInt(endParts[1]);
                    LocalDateTime breakEnd = breakStart.withHour(endHour).withMinute(endMinute);
                    // An end hour below the start hour means the break crosses midnight, so its
                    // end moves one day past its start.
                    if (endHour < startHour)
                        breakEnd = breakEnd.plusDays(1L);

                    minutesToSubtract -= overlapMinutes(shiftStart, shiftEnd, breakStart, breakEnd);
                }
            }
        }

        setDuration(Converter.minToStrHour(minutesToSubtract));
    }

    // Minutes of the break that lie inside the shift
    public static int overlapMinutes(LocalDateTime shiftStart,
                                     LocalDateTime shiftEnd,
                                     LocalDateTime breakStart,
                                     LocalDateTime breakEnd) {
        // Returns the part of the break inside the window for three arrangements: a break that
        // starts before the window and ends inside it, one that starts inside and ends after it,
        // and one wholly inside it; any other arrangement returns 0. Example: window 12:00–18:00
        // and break 11:30–12:30 match the first test and give 30.
        if (breakStart.isBefore(shiftStart) && breakEnd.isAfter(shiftStart) && (breakEnd.isBefore(shiftEnd) || breakEnd.isEqual(shiftEnd))) {
            return (int) shiftStart.until(breakEnd, ChronoUnit.MINUTES);
        } else
        if ((breakStart.isAfter(shiftStart) || breakStart.isEqual(shiftStart)) && breakStart.isBefore(shiftEnd) && breakEnd.isAfter(shiftEnd)) {
            return (int) breakStart.until(shiftEnd, ChronoUnit.MINUTES);
        } else
        if ((breakStart.isAfter(shiftStart) || breakStart.isEqual(shiftStart)) && breakStart.isBefore(shiftEnd) && (breakEnd.isBefore(shiftEnd) || breakEnd.isEqual(shiftEnd)) && breakEnd.isAfter(shiftStart)) {
            return (int) breakStart.until(breakEnd, ChronoUnit.MINUTES);
        } else {
            return 0;
        }
    }

    public final void parseBreaks() {
        // Both lists are cleared first, so the text fully replaces them. Example:
        // "12:00-12:30;15:00-15:15;" gives starts [12:00, 15:00] and ends [12:30, 15:15];
        // String.split drops the trailing empty piece. A pair without "-" leaves index 1 out of
        // bounds.
        breakStarts.clear();
        breakEnds.clear();

        if (!breaks.isEmpty()) {
            String[] breaksPairs = breaks.split(";");
            for (String pair : breaksPairs) {
                String[] BreakStartAndEnd = pair.split("-");
                breakStarts.add(BreakStartAndEnd[0]);
                breakEnds.add(BreakStartAndEnd[1]);
            }
        } else {
            // Empty text still yields one empty pair, so position 0 exists for setBreakStart and
            // setBreakEnd.
            breakStarts.add("");
            breakEnds.add("");
        }
    }

    public final String formatBreaks() {
        StringBuilder result = new StringBuilder();

        // Only pairs with both ends non-empty are written, so partly filled rows stay in the lists
        // but not in the text. Example: starts [12:00, ""] and ends [12:30, ""] give
        // "12:00-12:30;".
        for (int i = 0; i < breakStarts.size(); i++) {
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

        LocalDateTime shiftStart = LocalDateTime.of(LocalDate.now(), TimeConverter.fromString(start));
        LocalDateTime shiftEnd = LocalDateTime.of(LocalDate.now(), TimeConverter.fromString(end));

        // An end of exactly 00:00 that differs from the start is pushed to the next midnight, so
        // 20:00–00:00 reports false, while 22:00–06:00 and equal times report true.
        if (shiftEnd.getHour() == 0 && shiftEnd.getMinute() == 0 && !shiftEnd.isEqual(shiftStart))
            shiftEnd = shiftEnd.plusDays(1L);

        return shiftEnd.isBefore(shiftStart) || shiftEnd.isEqual(shiftStart);
    }

    // Setters ------------------------------------------------------------------------------------

    public final void setStart(String start) {
        this.start = start;
        notifyPropertyChanged(BR.start);

        // The duration is only recalculated once both ends are set, because TimeConverter is given
        // both values.
        if (!start.isEmpty() && !end.isEmpty())
            updateDuration();
    }

    public final void setEnd(String end) {
        this.end = end;
        notifyPropertyChanged(BR.finish);

        if (!start.isEmpty() && !end.isEmpty())
            updateDuration();
    }

    public final void setDuration(String duration) {
        this.duration = duration;
        notifyPropertyChanged(BR.hour);
    }

    public final void setBreakStart(int position, String breakStart) {
        // The position has to exist in the list already. The text is rebuilt from the lists so
        // breaks and the lists agree, and the duration is then recomputed.
        breakStarts.set(position, breakStart);
        breaks = formatBreaks();
        notifyPropertyChanged(BR.breakStart);

        if (!start.isEmpty() && !end.isEmpty())
            updateDuration();
    }

    public final void setBreakEnd(int position, String breakEnd) {
        breakEnds.set(position, breakEnd);
        breaks = formatBreaks();
        notifyPropertyChanged(BR.breakFinish);

        if (!start.isEmpty() && !end.isEmpty())
            updateDuration();
    }

    public final void setPlannedRange(String plannedRange) {
        // No property change is fired for the range or its minutes, and the minutes stay 0 while
        // start or end is empty.
        this.plannedRange = plannedRange;

        if (!start.isEmpty() && !end.isEmpty())
            plannedMinutes = computeMinutes(plannedRange);
        else
            plannedMinutes = 0;
    }

    public final void setActualRange(String actualRange) {
        // Same handling as setPlannedRange, applied to the night range.
        this.actualRange = actualRange;

        if (!start.isEmpty() && !end.isEmpty())
            actualMinutes = computeMinutes(actualRange);
        else
            actualMinutes = 0;
    }


    // Accessors of the readable code --------------------------------------------------------------

    @Bindable
    public final String getStart() {
        return start;
    }

    @Bindable
    public final String getFinish() {
        // The finish property reads the end field.
        return end;
    }

    public final void setFinish(String finish) {
        setEnd(finish);
    }

    @Bindable
    public final String getHour() {
        return duration;
    }

    public final void setHour(String hour) {
        setDuration(hour);
    }

    // Breaks as stored text, "HH:mm-HH:mm;" per complete pair
    public final String getBreakTime() {
        return formatBreaks();
    }

    @Bindable
    public final int getOverworkMin() {
        // The overworkMin binding reads and writes the weekday field.
        return weekday;
    }

    public final void setOverworkMin(int overworkMin) {
        weekday = overworkMin;
        notifyPropertyChanged(BR.overworkMin);
    }

    @Bindable
    public final List<String> getBreakStart() {
        // Returns the live list, so changes made through it update neither the breaks text nor the
        // duration.
        return breakStarts;
    }

    public final void setBreakStart(ArrayList<String> breakStart) {
        // Replaces the list without rebuilding breaks or recomputing the duration; both keep their
        // old values until formatBreaks and updateDuration run.
        breakStarts = breakStart;
        notifyPropertyChanged(BR.breakStart);
    }

    @Bindable
    public final List<String> getBreakFinish() {
        return breakEnds;
    }

    public final void setBreakFinish(ArrayList<String> breakFinish) {
        breakEnds = breakFinish;
        notifyPropertyChanged(BR.breakFinish);
    }

    // Evening range, "HH:mm - HH:mm"
    public final String getEveningTime() {
        return plannedRange;
    }

    public final void setEveningTime(String eveningTime) {
        setPlannedRange(eveningTime);
    }

    // Night range, "HH:mm - HH:mm"
    public final String getNightTime() {
        return actualRange;
    }

    public final void setNightTime(String nightTime) {
        setActualRange(nightTime);
    }

    public final int getEvenMin() {
        return plannedMinutes;
    }

    public final void setEvenMin(int evenMin) {
        // Stored with no recomputation or notification; the next setEveningTime or calcEvening
        // overwrites it.
        plannedMinutes = evenMin;
    }

    public final int getNightMin() {
        return actualMinutes;
    }

    public final void setNightMin(int nightMin) {
        actualMinutes = nightMin;
    }

    public final void calcEvening() {
        // Recomputes from the stored plannedRange, with updatePlannedMinutes' null handling.
        updatePlannedMinutes();
    }

    public final void calcNight() {
        updateActualMinutes();
    }

    public final boolean isBringToNextDay() {
        return isOvernight();
    }

    // null clears the hours
    public final void updateWorkHour(WorkHour workHour) {
        // Through copyHeader, the break lists come out unshared and the duration is the source's
        // stored value.
        copyHeader(workHour);
    }
}
