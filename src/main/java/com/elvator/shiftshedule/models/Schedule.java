package com.elvator.shiftshedule.models;

import org.threeten.bp.LocalDate;

/**
 * Row of cyclical_graphics_tab: a schedule of one graph starting at dateStart, made of
 * shiftCount cycle lines.
 */
public class Schedule {
	private int id;
	private int idGraph;
	private LocalDate dateStart;
	private int shiftCount;

	public Schedule (int idGraph, LocalDate dateStart, int shiftCount) {
		this.idGraph = idGraph;
		this.dateStart = dateStart;
		this.shiftCount = shiftCount;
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

	public LocalDate getDateStart () {
		return dateStart;
	}

	public int getShiftCount () {
		return shiftCount;
	}
}
