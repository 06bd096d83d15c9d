/*
 * Carries one hand-set shift pay entry between Android components as a Parcel and copies it with
 * clone. The row id in ordinal is left out of equality and hash, so an entry compares equal before
 * and after it gets its id. Changing the pay through setPayment changes both equality and hash.
 * writeToParcel and CREATOR walk the fields in one fixed order.
 */
package com.elvator.shiftshedule.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.threeten.bp.LocalDate;

/**
 * equals and hashCode both use employeeId, date, hours, minutes and amount.
 * Row of pay_edit_tab, the pay set by hand for one shift of a day: ordinal is _id, employeeId the
 * graph (id_graph), hours the shift type (slot 0 or 1 of the day), minutes the shift (shift),
 * amount the pay in hundredths (pay).
 */
public class SumEdit implements Parcelable, Cloneable {

    public int ordinal;
    public int employeeId;
    public int hours;
    public int minutes;
    public long amount;

    public LocalDate date;

    public SumEdit() {
    }

    public SumEdit(int employeeId, LocalDate date, int hours, int minutes, long amount) {
        this.employeeId = employeeId;
        this.date = date;
        this.hours = hours;
        this.minutes = minutes;
        this.amount = amount;
    }

    @Override
    public Object clone() {
        try {
            // This is a shallow copy. LocalDate is immutable, so sharing the reference still
            // leaves the two copies independent.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // This fallback copy leaves ordinal at 0.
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
        return employeeId == s.employeeId &&
                (date == null ? s.date == null : date.equals(s.date)) &&
                hours == s.hours &&
                minutes == s.minutes &&
                amount == s.amount;

    }

    @Override
    public int hashCode() {
        int hash = 31 + employeeId;
        hash = 31 * hash + (date == null ? 0 : date.hashCode());
        hash = 31 * hash + hours;
        hash = 31 * hash + minutes;
        // Long.hashCode folds the 64-bit pay into an int; for a pay of 150 the result is just 150.
        hash = 31 * hash + Long.valueOf(amount).hashCode();
        return hash;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal);
        dest.writeInt(employeeId);
        // Stores the date as its epoch-day count, which LocalDate.ofEpochDay restores exactly on
        // read.
        dest.writeLong(date.toEpochDay());
        dest.writeInt(hours);
        dest.writeInt(minutes);
        dest.writeLong(amount);
    }

    public static final Parcelable.Creator<SumEdit> CREATOR = new Parcelable.Creator<SumEdit>() {
        @Override
        public SumEdit createFromParcel(Parcel in) {
            int ordinal = in.readInt();
            // The arguments evaluate left to right, so after ordinal they consume employeeId,
            // epoch day, hours, minutes and amount in the order written.
            SumEdit sumEdit = new SumEdit(in.readInt(), LocalDate.ofEpochDay(in.readLong()), in.readInt(), in.readInt(), in.readLong());
            sumEdit.ordinal = ordinal;
            return sumEdit;
        }

        @Override
        public SumEdit[] newArray(int size) {
            return new SumEdit[size];
        }
    };

    public int getId() {
        return ordinal;
    }

    public void setId(int id) {
        ordinal = id;
    }

    public int getIdGraph() {
        return employeeId;
    }

    public LocalDate getDate() {
        return date;
    }

    public int getShiftType() {
        return hours;
    }

    public int getIdShift() {
        return minutes;
    }

    public long getPayment() {
        return amount;
    }

    public void setPayment(long payment) {
        amount = payment;
    }

}
