/*
 * Describes one edited day of a schedule: the graph id, the date, shift type and shift id, and the
 * day's work times held twice, as flat strings plus an overwork minute count and as a WorkHour
 * object. Both constructors fill both forms so they start in agreement.
 */
package com.elvator.shiftshedule.models;

import org.threeten.bp.LocalDate;

/**
 * Модель изменённого дня графика
 */
public class DayEdit {
	
	/**
	 * Left at 0 by both constructors; it is only set through setId.
	 */
	private int id;
	
	private int idGraph;
	
	private LocalDate date;
	
	private int shiftType;
	
	private int idShift;
	
	private String workHour;
	
	private String workStart;
	
	private String workEnd;
	
	private String breakHour;

	private int overworkMin;
	
	private WorkHour workHourData;
	
	public DayEdit (int idGraph, LocalDate date, int shiftType, int idShift, String workHour, String workStart, String workEnd, String breakHour, int overworkMin) {
		this.idGraph = idGraph;
		this.date = date;
		this.shiftType = shiftType;
		this.idShift = idShift;
		this.workHour = workHour;
		this.workStart = workStart;
		this.workEnd = workEnd;
		this.breakHour = breakHour;
		this.overworkMin = overworkMin;
		// Passed to WorkHour as start, end, hours, break, overwork minutes, an order that differs
		// from this constructor's parameter order.
		workHourData = new WorkHour(workStart, workEnd, workHour, breakHour, overworkMin);
	}
	
	/**
	 * Copies the flat fields from workHourData's getters and keeps that same reference; a null
	 * argument throws NullPointerException at the first getter.
	 */
	public DayEdit (int idGraph, LocalDate date, int shiftType, int idShift, WorkHour workHourData) {
		this.idGraph = idGraph;
		this.date = date;
		this.shiftType = shiftType;
		this.idShift = idShift;
		this.workHour = workHourData.getHour();
		this.workStart = workHourData.getStart();
		this.workEnd = workHourData.getFinish();
		this.breakHour = workHourData.getBreakTime();
		this.overworkMin = workHourData.getOverworkMin();
		this.workHourData = workHourData;
	}
	
	public int getId () {
		return id;
	}
	
	public void setId (int id) {
		this.id = id;
	}
	
	public int getIdGraph () {
		return idGraph;
	}
	
	public void setIdGraph (int idGraph) {
		this.idGraph = idGraph;
	}
	
	public LocalDate getDate () {
		return date;
	}
	
	public void setDate (LocalDate date) {
		this.date = date;
	}
	
	public int getShiftType () {
		return shiftType;
	}
	
	public void setShiftType (int shiftType) {
		this.shiftType = shiftType;
	}
	
	public int getIdShift () {
		return idShift;
	}
	
	public void setIdShift (int idShift) {
		this.idShift = idShift;
	}
	
	public String getWorkHour () {
		return workHour;
	}
	
	/**
	 * This and the other time setters change only their flat field; workHourData is not rebuilt
	 * and has no setter, so after such a call the two forms can differ.
	 */
	public void setWorkHour (String workHour) {
		this.workHour = workHour;
	}

	public String getWorkStart () {
		return workStart;
	}
	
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
	
	public int getOverworkMin () {
		return overworkMin;
	}
	
	public void setOverworkMin (int overworkMin) {
		this.overworkMin = overworkMin;
	}
	
	public WorkHour getWorkHourData () {
		return workHourData;
	}
}
