/*
 * Holds one alarm row as a data-binding observable that can be passed between Android components
 * as a Parcel and copied with clone. The name, time and on-flag setters fire change events so
 * bound views refresh, while the other setters change fields silently. writeToParcel and CREATOR
 * walk the same seven stored fields in the same order and leave date and shift behind, so an
 * unparcelled copy has both null. equals and hashCode agree on those seven fields, so changing one
 * through a setter while the object is a key in a hash-based collection strands it.
 */
package com.elvator.shiftshedule.models;

import com.elvator.shiftshedule.BR;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

/**
 * Parcelable model with a Cloneable copy; equals and hashCode cover the same seven fields, while
 * date and shift are left out of both.
 * Row of the alarm table: timestamp is _id, hour the graph (id_graph), minute the shift (shift),
 * label the name, dateTime the time, offsetMinutes the type, durationMinutes the on flag
 * (turn_on, 1 or 0). shift is the Shift object of the line, not stored.
 */
public class Alarm extends BaseObservable implements Parcelable, Cloneable {

    public long timestamp;
    public int hour;
    public int minute;
    public String label;
    public LocalTime dateTime;
    public int offsetMinutes;
    public int durationMinutes;

    public LocalDate date;
    public Shift shift;

    public Alarm() {
    }

    public Alarm(int hour, int minute, String label, LocalTime dateTime, int offsetMinutes, int durationMinutes) {
        this.hour = hour;
        this.minute = minute;
        this.label = label;
        this.dateTime = dateTime;
        this.offsetMinutes = offsetMinutes;
        this.durationMinutes = durationMinutes;
    }

    @Override
    public Object clone() {
        try {
            // Object.clone makes a shallow field copy, so the clone shares this object's date,
            // shift and dateTime references.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // This fallback copy carries only the seven stored fields, leaving date and shift
            // null.
            Alarm clone = new Alarm(this.hour, this.minute, this.label, this.dateTime, this.offsetMinutes, this.durationMinutes);
            clone.timestamp = this.timestamp;
            return clone;
        }
    }

    public int describeContents() { return 0; }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o == null || o.getClass() != this.getClass()) {
            return false;
        }

        Alarm a = (Alarm) o;
        // timestamp is compared too, so an alarm built without an id (timestamp 0) is not equal to
        // the same alarm after setId.
        return timestamp == a.timestamp &&
                hour == a.hour &&
                minute == a.minute &&
                label.equals(a.label) &&
                dateTime.equals(a.dateTime) &&
                offsetMinutes == a.offsetMinutes &&
                durationMinutes == a.durationMinutes;

    }

    @Override
    public int hashCode() {
        // Each field is folded in as 31 * hash + field, and Long.hashCode mixes the timestamp's
        // high and low 32 bits; for example, timestamp 5 and hour 7 give 31 * (31 + 5) + 7 = 1123
        // after the first two steps.
        int hash = 31 + Long.valueOf(timestamp).hashCode();
        hash = 31 * hash + hour;
        hash = 31 * hash + minute;
        hash = 31 * hash + (label == null ? 0 : label.hashCode());
        hash = 31 * hash + (dateTime == null ? 0 : dateTime.hashCode());
        hash = 31 * hash + offsetMinutes;
        hash = 31 * hash + durationMinutes;
        return hash;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(timestamp);
        dest.writeInt(hour);
        dest.writeInt(minute);
        dest.writeString(label);
        // Writing dateTime as nanos of the day requires it to be non-null.
        dest.writeLong(dateTime.toNanoOfDay());
        dest.writeInt(offsetMinutes);
        dest.writeInt(durationMinutes);
    }

    public static final Creator<Alarm> CREATOR = new Creator<Alarm>() {
        @Override
        public Alarm createFromParcel(Parcel in) {
            // timestamp is read before the constructor call to keep the write order. Java
            // evaluates the constructor arguments left to right, so they consume hour, minute,
            // label, nanos, offsetMinutes and durationMinutes in the order they were written.
            long timestamp = in.readLong();
            Alarm alarm = new Alarm(in.readInt(), in.readInt(), in.readString(), LocalTime.ofNanoOfDay(in.readLong()), in.readInt(), in.readInt());
            alarm.timestamp = timestamp;
            return alarm;
        }

        @Override
        public Alarm[] newArray(int size) {
            return new Alarm[size];
        }
    };

    public long getId() {
        return timestamp;
    }

    public void setId(long id) {
        timestamp = id;
    }

    public int getIdGraph() {
        return hour;
    }

    public int getIdShift() {
        return minute;
    }

    @Bindable
    public String getName() {
        return label;
    }

    public void setName(String name) {
        label = name;
        // BR.name is the data-binding id generated from the @Bindable getName, so bound views
        // re-read the label.
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public LocalTime getTime() {
        return dateTime;
    }

    public void setTime(LocalTime time) {
        dateTime = time;
        notifyPropertyChanged(BR.time);
    }

    public int getType() {
        return offsetMinutes;
    }

    public void setType(int type) {
        // This setter sends no change notification, and getType is not @Bindable, so views do not
        // refresh from it alone.
        offsetMinutes = type;
    }

    @Bindable
    public int getTurnOn() {
        return durationMinutes;
    }

    public void setTurnOn(int turnOn) {
        durationMinutes = turnOn;
        notifyPropertyChanged(BR.turnOn);
    }

    public Shift getShift() {
        return shift;
    }

    public void setShift(Shift shift) {
        this.shift = shift;
    }

}
