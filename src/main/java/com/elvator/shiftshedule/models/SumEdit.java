package com.elvator.shiftshedule.models;

import time.CalendarDate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.p_2;

/**
 * equals ignores employeeId and date while hashCode includes them, so equal objects can have
 * different hash codes.
 */
public class SumEdit implements Parcelable, Cloneable {

    public int ordinal;
    public int employeeId;
    public int hours;
    public int minutes;
    public long amount;

    public CalendarDate date;

    public SumEdit() {
    }

    public SumEdit(int employeeId, CalendarDate date, int hours, int minutes, long amount) {
        this.employeeId = employeeId;
        this.date = date;
        this.hours = hours;
        this.minutes = minutes;
        this.amount = amount;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Copy made only if cloning is refused; ordinal is not copied and stays zero.
            return new SumEdit(this.employeeId, this.date, this.hours, this.minutes, this.amount);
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
        SumEdit s = (SumEdit) o;
        return hours == s.hours &&
                minutes == s.minutes &&
                amount == s.amount;

    }

    @Override
    public int hashCode() {
        int hash = 31 + employeeId;
        hash = 31 * hash + (date == null ? 0 : date.hashCode());
        hash = 31 * hash + hours;
        hash = 31 * hash + minutes;
        hash = 31 * hash + Long.valueOf(amount).hashCode();
        return hash;
    }

    /**
     * The CREATOR must read values back in this order; date is written as an epoch day and must be
     * non-null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal);
        dest.writeInt(employeeId);
        dest.writeLong(date.toEpochDay());
        dest.writeInt(hours);
        dest.writeInt(minutes);
        dest.writeLong(amount);
    }

    public static final Parcelable.Creator<SumEdit> CREATOR = new p_2(13);

}
