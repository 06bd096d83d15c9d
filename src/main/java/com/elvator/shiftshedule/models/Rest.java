package com.elvator.shiftshedule.models;

import time.CalendarDate;

import temporal.DateUnit;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.p_2;

/**
 * Parcelable model for a date span; days is set only by the four-argument constructor.
 */
public class Rest implements Parcelable {

    public int kind;
    public int shiftId;
    public int paid;
    public int days;

    public CalendarDate start;
    public CalendarDate end;
    public long updatedAt;

    public Rest(int shiftId, CalendarDate start, CalendarDate end, int paid) {
        this.shiftId = shiftId;
        this.start = start;
        this.end = end;
        this.paid = paid;
        // inclusive number of days between start and end
        this.days = (int) start.until(end, DateUnit.DAYS) + 1;
    }

    public Rest() {
    }

    public int describeContents() { return 0; }

    /**
     * The order here is the wire format for the CREATOR; days is not written, and both dates must
     * be non-null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(kind);
        dest.writeInt(shiftId);
        dest.writeLong(start.toEpochDay());
        dest.writeLong(end.toEpochDay());
        dest.writeLong(updatedAt);
        dest.writeInt(paid);
    }

    public static final Parcelable.Creator<Rest> CREATOR = new p_2(9);


}
