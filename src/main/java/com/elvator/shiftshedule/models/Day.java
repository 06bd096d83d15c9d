package com.elvator.shiftshedule.models;

import com.elvator.shiftshedule.BR;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.LocalDate;

/**
 * One calendar cell of a graph: its shifts with their hours (parallel lists), the saved pay
 * overrides by shift type (sumOfDb), the rest period and note covering it, and the computed pay
 * per shift (sumList). Not a table.
 */
public class Day extends BaseObservable implements Parcelable, Cloneable {
	private LocalDate date;
	private boolean currentMonth;
	private boolean manyEdit;
	private int idGraph;
	private List<Shift> shifts;
	private List<WorkHour> workHours;
	private List<SumEdit> sumOfDb;
	private List<Long> sumList = new ArrayList<>();
	private Note note;
	private Rest rest;

	public Day (LocalDate date, boolean currentMonth) {
		this.date = date;
		this.currentMonth = currentMonth;
	}

	public LocalDate getDate () {
		return date;
	}

	public boolean isCurrentMonth () {
		return currentMonth;
	}

	public boolean isToday () {
		return date.isEqual(LocalDate.now());
	}

	@Bindable
	public boolean isManyEdit () {
		return manyEdit;
	}

	public void setManyEdit (boolean manyEdit) {
		this.manyEdit = manyEdit;
		notifyPropertyChanged(BR.manyEdit);
	}

	public int getIdGraph () {
		return idGraph;
	}

	public void setIdGraph (int idGraph) {
		this.idGraph = idGraph;
	}

	@Bindable
	public List<Shift> getShifts () {
		return shifts;
	}

	public void setShifts (List<Shift> shifts) {
		this.shifts = shifts;
		notifyPropertyChanged(BR.shifts);
	}

	@Bindable
	public List<WorkHour> getWorkHours () {
		return workHours;
	}

	public void setWorkHours (List<WorkHour> workHours) {
		this.workHours = workHours;
		notifyPropertyChanged(BR.workHours);
	}

	public List<SumEdit> getSumOfDb () {
		return sumOfDb;
	}

	public void setSumOfDb (List<SumEdit> sumOfDb) {
		this.sumOfDb = sumOfDb;
	}

	public List<Long> getSumList () {
		return sumList;
	}

	public void addSum (long sum) {
		sumList.add(sum);
	}

	@Bindable
	public Note getNote () {
		return note;
	}

	public void setNote (Note note) {
		this.note = note;
		notifyPropertyChanged(BR.note);
	}

	public Rest getRest () {
		return rest;
	}

	public void setRest (Rest rest) {
		this.rest = rest;
	}

	/**
	 * Shallow copy: the lists, note and rest are shared with the original until replaced.
	 */
	@Override
	public Day clone () {
		try {
			return (Day) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Equal when the date, graph and shifts match and each shift has equal hours; hour slots
	 * beyond the shifts (the dialog pads to two) and the note are not compared.
	 */
	@Override
	public boolean equals (Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		Day day = (Day) o;
		if (idGraph != day.idGraph || !Objects.equals(date, day.date) || !Objects.equals(shifts, day.shifts))
			return false;
		if (shifts == null) return true;
		for (int i = 0; i < shifts.size(); i++) {
			if (!Objects.equals(workHours.get(i), day.workHours.get(i))) return false;
		}
		return true;
	}

	@Override
	public int hashCode () {
		return Objects.hash(date, idGraph, shifts);
	}

	@Override
	public int describeContents () {
		return 0;
	}

	/**
	 * The lists may hold null entries (a shift slot with no shift, an empty pay slot).
	 */
	@Override
	public void writeToParcel (Parcel dest, int flags) {
		dest.writeLong(date.toEpochDay());
		dest.writeInt(currentMonth ? 1 : 0);
		dest.writeInt(manyEdit ? 1 : 0);
		dest.writeInt(idGraph);
		dest.writeTypedList(shifts);
		dest.writeTypedList(workHours);
		dest.writeTypedList(sumOfDb);
		dest.writeList(sumList);
		dest.writeParcelable(note, flags);
		dest.writeParcelable(rest, flags);
	}

	public static final Creator<Day> CREATOR = new Creator<Day>() {
		@Override
		public Day createFromParcel (Parcel in) {
			Day day = new Day(LocalDate.ofEpochDay(in.readLong()), in.readInt() == 1);
			day.manyEdit = in.readInt() == 1;
			day.idGraph = in.readInt();
			day.shifts = in.createTypedArrayList(Shift.CREATOR);
			day.workHours = in.createTypedArrayList(WorkHour.CREATOR);
			day.sumOfDb = in.createTypedArrayList(SumEdit.CREATOR);
			in.readList(day.sumList, Long.class.getClassLoader());
			day.note = in.readParcelable(Note.class.getClassLoader());
			day.rest = in.readParcelable(Rest.class.getClassLoader());
			return day;
		}

		@Override
		public Day[] newArray (int size) {
			return new Day[size];
		}
	};
}
