package com.elvator.shiftshedule.models;

import org.threeten.bp.YearMonth;

/**
 * Row of time_norm_tab: the norm of working time of a graph for one month.
 */
public class NormOfTime {
	private int id;
	private int idGraph;
	private YearMonth date;
	private int hour;
	private int minute;

	public NormOfTime (int idGraph, YearMonth date, int hour, int minute) {
		this.idGraph = idGraph;
		this.date = date;
		this.hour = hour;
		this.minute = minute;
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

	public YearMonth getDate () {
		return date;
	}

	public int getHour () {
		return hour;
	}

	public int getMinute () {
		return minute;
	}
}
