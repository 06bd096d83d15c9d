/*
 * Holds one salary entry with an int info, a long value and either shift-level or month-level
 * keys, depending on the constructor; id stays 0 until setId, and only value notifies data binding
 * when changed.
 */
package com.elvator.shiftshedule.models;

import com.elvator.shiftshedule.BR;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import org.threeten.bp.YearMonth;

public class Salary extends BaseObservable {
	private int id;
	private int idGraph;
	private int idShift;
	private int info;
	private int type;
	private long value;
	
	private YearMonth date;
	
	/**
	 * Shift-level form: idGraph stays 0 and date stays null.
	 */
	public Salary (int info, int type, int idShift, long value) {
		this.info = info;
		this.type = type;
		this.idShift = idShift;
		this.value = value;
	}
	
	/**
	 * Month-level form for a graph and YearMonth: type and idShift stay 0.
	 */
	public Salary (int idGraph, int info, long value, YearMonth date) {
		this.idGraph = idGraph;
		this.info = info;
		this.value = value;
		this.date = date;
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
	
	public int getIdShift () {
		return idShift;
	}
	
	public void setIdShift (int idShift) {
		this.idShift = idShift;
	}
	
	public int getInfo () {
		return info;
	}
	
	public void setInfo (int info) {
		this.info = info;
	}
	
	public int getType () {
		return type;
	}
	
	public void setType (int type) {
		this.type = type;
	}
	
	@Bindable
	public long getValue () {
		return value;
	}
	
	/**
	 * Only setter that notifies listeners; every call raises BR.value, even when the value is
	 * unchanged.
	 */
	public void setValue (long value) {
		this.value = value;
		notifyPropertyChanged(BR.value);
	}
	
	public YearMonth getDate () {
		return date;
	}
	
	public void setDate (YearMonth date) {
		this.date = date;
	}
}
