package com.elvator.shiftshedule.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

/**
 * Equality is by title and date only, so two entries differing just in count or sortOrder compare
 * equal.
 * Row of the detail table: sortOrder is _id, count the graph (id_graph), title the name, date the
 * value.
 */
public class Detail extends BaseObservable implements Parcelable, Cloneable {
    public int sortOrder;

    public int count;
    public String title;
    public long date;

    public Detail() {
    }

    public Detail(int count, long date, String title) {
        this.count = count;
        this.title = title;
        this.date = date;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Copy made only if cloning is refused, with sortOrder carried over explicitly since
            // the constructor does not set it.
            Detail clone = new Detail(this.count, this.date, this.title);
            clone.sortOrder = this.sortOrder;
            return clone;
        }
    }

    public int describeContents() { return 0; }

    /**
     * The CREATOR must read these four values back in this exact order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sortOrder);
        dest.writeInt(count);
        dest.writeString(title);
        dest.writeLong(date);
    }

    public static final Creator<Detail> CREATOR = new Creator<Detail>() {
        @Override
        public Detail createFromParcel(Parcel in) {
            int sortOrder = in.readInt();
            int count = in.readInt();
            String title = in.readString();
            Detail detail = new Detail(count, in.readLong(), title);
            detail.sortOrder = sortOrder;
            return detail;
        }

        @Override
        public Detail[] newArray(int size) {
            return new Detail[size];
        }
    };

    /**
     * equals - count not included
     * @param o another object
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o == null || o.getClass() != this.getClass()) {
            return false;
        }
        Detail detail = (Detail) o;
        return title.equals(detail.title) && date == detail.date;
    }

    /**
     * hashCode from equals fields
     */
    @Override
    public int hashCode() {
        int hash = 31 + (title == null ? 0 : title.hashCode());
        return 31 * hash + Long.valueOf(date).hashCode();
    }
}
