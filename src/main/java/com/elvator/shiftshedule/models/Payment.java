package com.elvator.shiftshedule.models;

import com.elvator.shiftshedule.BR;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Parcelable model with two constructors that fill different field sets; unset fields stay at zero
 * or null.
 * Row of payment_tab: status is _id, type the graph (id_graph), shiftId the payment type (0
 * additional payment, 1 deduction), note the name, count the value type (0 percent, else a sum),
 * amountCents the value (hundredths), sequence the calc type. paidAt is not stored: the running
 * total shown on a statistics line.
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

    public static final Creator<Payment> CREATOR = new Creator<Payment>() {
        @Override
        public Payment createFromParcel(Parcel in) {
            int status = in.readInt();
            Payment payment = new Payment(in.readInt(), in.readInt(), in.readString(), in.readInt(), in.readLong(), in.readInt());
            payment.status = status;
            return payment;
        }

        @Override
        public Payment[] newArray(int size) {
            return new Payment[size];
        }
    };

    public int getId() {
        return status;
    }

    public void setId(int id) {
        status = id;
    }

    public int getIdGraph() {
        return type;
    }

    public int getPaymentType() {
        return shiftId;
    }

    @Bindable
    public String getName() {
        return note;
    }

    public void setName(String name) {
        note = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public int getType() {
        return count;
    }

    public void setType(int type) {
        count = type;
        notifyPropertyChanged(BR.type);
    }

    @Bindable
    public long getValue() {
        return amountCents;
    }

    public void setValue(long value) {
        amountCents = value;
        notifyPropertyChanged(BR.value);
    }

    @Bindable
    public int getCalcType() {
        return sequence;
    }

    public void setCalcType(int calcType) {
        sequence = calcType;
        notifyPropertyChanged(BR.calcType);
    }

    public long getTotalSum() {
        return paidAt;
    }

}
