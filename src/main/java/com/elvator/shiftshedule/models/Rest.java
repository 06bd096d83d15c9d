package com.elvator.shiftshedule.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * Parcelable model for a date span; days is set only by the four-argument constructor.
 * Row of rest_tab: kind is _id, shiftId the graph (id_graph), paid the tag (0 vacation, 1 sick
 * leave), updatedAt the pay for the whole period (pay, in hundredths).
 */
public class Rest implements Parcelable {

    public int kind;
    public int shiftId;
    public int paid;
    public int days;

    public LocalDate start;
    public LocalDate end;
    public long updatedAt;

    public Rest(int shiftId, LocalDate start, LocalDate end, int paid) {
        this.shiftId = shiftId;
        this.start = start;
        this.end = end;
        this.paid = paid;
        // inclusive number of days between start and end
        this.days = (int) start.until(end, ChronoUnit.DAYS) + 1;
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

    public static final Parcelable.Creator<Rest> CREATOR = new Parcelable.Creator<Rest>() {
        @Override
        public Rest createFromParcel(Parcel in) {
            int kind = in.readInt();
            int shiftId = in.readInt();
            LocalDate start = LocalDate.ofEpochDay(in.readLong());
            LocalDate end = LocalDate.ofEpochDay(in.readLong());
            long updatedAt = in.readLong();
            Rest rest = new Rest(shiftId, start, end, in.readInt());
            rest.kind = kind;
            rest.updatedAt = updatedAt;
            return rest;
        }

        @Override
        public Rest[] newArray(int size) {
            return new Rest[size];
        }
    };

    public int getId() {
        return kind;
    }

    public void setId(int id) {
        kind = id;
    }

    public int getIdGraph() {
        return shiftId;
    }

    public LocalDate getDateStart() {
        return start;
    }

    public LocalDate getDateEnd() {
        return end;
    }

    public long getPayment() {
        return updatedAt;
    }

    public void setPayment(long payment) {
        updatedAt = payment;
    }

    public int getTag() {
        return paid;
    }

    // the period's pay spread evenly over its days
    public long getSumInOneDay() {
        return updatedAt / days;
    }


}
