package com.elvator.shiftshedule.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import org.threeten.bp.LocalDate;

/**
 * Equality and hash use only quantity, unitRate, rate and total, so entries for different
 * employees or dates can compare equal.
 * Row of the piecework table: ordinal is _id, employeeId the graph (id_graph), timestamp the
 * detail it counts (id_detail), quantity the pieces made, unitRate the price of one piece (the
 * detail's value), rate the day's shift slot it belongs to (0 or 1, as shift_type of the day's
 * edits), total quantity times unitRate.
 */
public class Piecework extends BaseObservable implements Parcelable, Cloneable {

    public int ordinal;
    public int employeeId;
    public long timestamp;
    public int quantity;
    public int unitRate;
    public int rate;
    public int total;

    public LocalDate date;

    public Piecework() {
    }

    public Piecework(int employeeId, LocalDate date, int quantity, int unitRate, int rate, int total) {
        this.employeeId = employeeId;
        this.date = date;
        this.quantity = quantity;
        this.unitRate = unitRate;
        this.rate = rate;
        this.total = total;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Copy made only if cloning is refused; ordinal and timestamp are not copied and stay
            // zero.
            return new Piecework(this.employeeId, this.date, this.quantity, this.unitRate, this.rate, this.total);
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
        Piecework p = (Piecework) o;
        return quantity == p.quantity &&
                unitRate == p.unitRate &&
                rate == p.rate &&
                total == p.total;

    }

    @Override
    public int hashCode() {
        int hash = 31 + quantity;
        hash = 31 * hash + unitRate;
        hash = 31 * hash + rate;
        hash = 31 * hash + total;
        return hash;
    }

    /**
     * The CREATOR must read values back in this order; timestamp is not written.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal);
        dest.writeInt(employeeId);
        // Stored as an epoch day, so date must be non-null.
        dest.writeLong(date.toEpochDay());
        dest.writeInt(quantity);
        dest.writeInt(unitRate);
        dest.writeInt(rate);
        dest.writeInt(total);
    }

    public static final Creator<Piecework> CREATOR = new Creator<Piecework>() {
        @Override
        public Piecework createFromParcel(Parcel in) {
            int ordinal = in.readInt();
            Piecework piecework = new Piecework(in.readInt(), LocalDate.ofEpochDay(in.readLong()), in.readInt(), in.readInt(), in.readInt(), in.readInt());
            piecework.ordinal = ordinal;
            return piecework;
        }

        @Override
        public Piecework[] newArray(int size) {
            return new Piecework[size];
        }
    };

}
