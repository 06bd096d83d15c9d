package com.elvator.shiftshedule.models;

import com.elvator.shiftshedule.BR;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.Objects;

/**
 * Row of the shifts table: a shift type with its number (idShift, 0 is the day off), names,
 * colour and whether it is a work day.
 */
public class Shift extends BaseObservable implements Parcelable, Cloneable {
	private int id;
	private int idShift;
	private String name;
	private String shortName;
	private int color;
	/**
	 * 1 for a work day, 0 otherwise.
	 */
	private int workDay;

	/**
	 * Hours of the shift taken from the schedule while the days are built; not stored in the
	 * shifts table.
	 */
	private WorkHour workHour;

	public Shift (int idShift, String name, String shortName, int color, int workDay) {
		this.idShift = idShift;
		this.name = name;
		this.shortName = shortName;
		this.color = color;
		this.workDay = workDay;
	}

	public int getId () {
		return id;
	}

	public void setId (int id) {
		this.id = id;
	}

	public int getIdShift () {
		return idShift;
	}

	@Bindable
	public String getName () {
		return name;
	}

	public void setName (String name) {
		this.name = name;
		notifyPropertyChanged(BR.name);
	}

	@Bindable
	public String getShortName () {
		return shortName;
	}

	public void setShortName (String shortName) {
		this.shortName = shortName;
		notifyPropertyChanged(BR.shortName);
	}

	@Bindable
	public int getColor () {
		return color;
	}

	public void setColor (int color) {
		this.color = color;
		notifyPropertyChanged(BR.color);
	}

	@Bindable
	public int getWorkDay () {
		return workDay;
	}

	public void setWorkDay (int workDay) {
		this.workDay = workDay;
		notifyPropertyChanged(BR.workDay);
	}

	public boolean isWorkDay () {
		return workDay == 1;
	}

	public WorkHour getWorkHour () {
		return workHour;
	}

	public void setWorkHour (WorkHour workHour) {
		this.workHour = workHour;
	}

	/**
	 * Shallow copy: the work hours object is shared with the original.
	 */
	@Override
	public Shift clone () {
		try {
			return (Shift) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Equal when every stored column matches; the work hours are left out.
	 */
	@Override
	public boolean equals (Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		Shift shift = (Shift) o;
		return id == shift.id && idShift == shift.idShift && color == shift.color && workDay == shift.workDay
				&& Objects.equals(name, shift.name) && Objects.equals(shortName, shift.shortName);
	}

	@Override
	public int hashCode () {
		return Objects.hash(id, idShift, name, shortName, color, workDay);
	}

	@Override
	public int describeContents () {
		return 0;
	}

	@Override
	public void writeToParcel (Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeInt(idShift);
		dest.writeString(name);
		dest.writeString(shortName);
		dest.writeInt(color);
		dest.writeInt(workDay);
		dest.writeParcelable(workHour, flags);
	}

	public static final Creator<Shift> CREATOR = new Creator<Shift>() {
		@Override
		public Shift createFromParcel (Parcel in) {
			int id = in.readInt();
			Shift shift = new Shift(in.readInt(), in.readString(), in.readString(), in.readInt(), in.readInt());
			shift.id = id;
			shift.workHour = in.readParcelable(WorkHour.class.getClassLoader());
			return shift;
		}

		@Override
		public Shift[] newArray (int size) {
			return new Shift[size];
		}
	};
}
