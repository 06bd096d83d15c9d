package com.elvator.shiftshedule.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.p_2;

/**
 * Parcelable model with two constructors that fill different field sets; unset fields stay at zero
 * or null.
 */
public class Payment extends BaseObservable implements Parcelable {
    public int status;
    public int type;

    public int shiftId;
    public String note;

    public int count;
    public long amountCents;
    public int sequence;

    public long paidAt;

    public Payment(int type, int shiftId, String note, int count, long amountCents, int sequence) {
        this.type = type;
        this.shiftId = shiftId;
        this.note = note;
        this.count = count;
        this.amountCents = amountCents;
        this.sequence = sequence;
    }

    public Payment(int shiftId, String note, long amountCents, long paidAt) {
        this.shiftId = shiftId;
        this.note = note;
        this.amountCents = amountCents;
        this.paidAt = paidAt;
    }

    public Payment() {
    }

    public int describeContents() { return 0; }

    /**
     * Order here is the wire format read back by the CREATOR; paidAt is not written, so it comes
     * back as zero after a round trip.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeInt(type);
        dest.writeInt(shiftId);
        dest.writeString(note);
        dest.writeInt(count);
        dest.writeLong(amountCents);
        dest.writeInt(sequence);
    }

    public static final Creator<Payment> CREATOR = new p_2(6);

}
