/*
 * Pairs a piecework entry with the detail it counts, so the two can be passed through a Parcel and
 * copied together. Equality and hash rest on the piecework alone, so the detail never affects
 * them. clone copies the piecework but shares the same Detail object.
 */
package com.elvator.shiftshedule.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PieceworkDetail implements Parcelable, Cloneable {

    public Piecework piecework;
    public Detail detail;

    public PieceworkDetail(Piecework piecework, Detail detail) {
        this.piecework = piecework;
        this.detail = detail;
    }

    public PieceworkDetail() {
    }

    @Override
    public Object clone() {
        // piecework must be non-null here. Edits to the clone's piecework stay private, but its
        // detail is shared.
        return new PieceworkDetail((Piecework)piecework.clone(), detail);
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
        PieceworkDetail p = (PieceworkDetail) o;
        return piecework.equals(p.piecework);
    }

    @Override
    public int hashCode() {
        int hash = 31 + (piecework == null ? 0 : piecework.hashCode());
        return hash;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(piecework, flags);
        dest.writeParcelable(detail, flags);
    }

    public static final Parcelable.Creator<PieceworkDetail> CREATOR = new Parcelable.Creator<PieceworkDetail>() {
        @Override
        public PieceworkDetail createFromParcel(Parcel in) {
            // Reads must follow the write order, piecework first, each using its own class's
            // loader so the nested Creator is found.
            Piecework piecework = in.readParcelable(Piecework.class.getClassLoader());
            return new PieceworkDetail(piecework, in.readParcelable(Detail.class.getClassLoader()));
        }

        @Override
        public PieceworkDetail[] newArray(int size) {
            return new PieceworkDetail[size];
        }
    };

}
