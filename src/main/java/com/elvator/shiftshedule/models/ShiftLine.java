/*
 * Holds one line of a schedule's cycle as a data-binding model. The constructor fills the shift
 * and its hours, while id and idLine keep their default 0 until setId and setIdLine are called.
 * Only workHour is observable, so a bound view refreshes on setWorkHour alone. Changes made
 * through the other setters show only when the view rebinds.
 */
package com.elvator.shiftshedule.models;

import com.elvator.shiftshedule.BR;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Row of cycle_info_tab: one line of a schedule's cycle, a shift repeated dayCount days with its
 * hours. idLine is the id of the schedule (cyclical_graphics_tab) the line belongs to.
 */
public class ShiftLine extends BaseObservable {
	private int id;
	private int idLine;
	private int idShift;
	private int dayCount;
	private String workHour;
	private String workStart;
	private String workEnd;
	private String breakHour;

	public ShiftLine (int idShift, int dayCount, String workHour, String workStart, String workEnd, String breakHour) {
		this.idShift = idShift;
		this.dayCount = dayCount;
		this.workHour = workHour;
		this.workStart = workStart;
		this.workEnd = workEnd;
		this.breakHour = breakHour;
	}

	public int getId () {
		return id;
	}

	public void setId (int id) {
		this.id = id;
	}

	public int getIdLine () {
		return idLine;
	}

	public void setIdLine (int idLine) {
		this.idLine = idLine;
	}

	public int getIdShift () {
		return idShift;
	}

	public void setIdShift (int idShift) {
		this.idShift = idShift;
	}

	public int getDayCount () {
		return dayCount;
	}

	public void setDayCount (int dayCount) {
		this.dayCount = dayCount;
	}

	@Bindable
	public String getWorkHour () {
		return workHour;
	}

	public void setWorkHour (String workHour) {
		this.workHour = workHour;
		// Raises the change for BR.workHour, the id generated from the @Bindable getter above, so
		// views bound to workHour read it again.
		notifyPropertyChanged(BR.workHour);
	}

	public String getWorkStart () {
		return workStart;
	}

	/**
	 * No notification here, unlike setWorkHour.
	 */
	public void setWorkStart (String workStart) {
		this.workStart = workStart;
	}

	public String getWorkEnd () {
		return workEnd;
	}

	public void setWorkEnd (String workEnd) {
		this.workEnd = workEnd;
	}

	public String getBreakHour () {
		return breakHour;
	}

	public void setBreakHour (String breakHour) {
		this.breakHour = breakHour;
	}
}
