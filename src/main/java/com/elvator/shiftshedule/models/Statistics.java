/*
 * Carries a set of statistics totals: day and shift counts, worked, evening and night hours, a
 * time norm as text, money sums and overwork. It only stores what it is given; no field is derived
 * from another here, so agreement between, say, shiftsSum and restSum rests on the code that fills
 * them.
 */
package com.elvator.shiftshedule.models;

/**
 * Модель статистики
 */
public class Statistics {
	/**
	 * calDays, workDays and freeDays are stored separately; nothing checks that workDays plus
	 * freeDays equals calDays.
	 */
	private int calDays;
	
	private int workDays;
	
	private int freeDays;
	
	private int shiftsCount;
	
	/**
	 * Set independently of shiftsCount; no relation between the two is enforced here.
	 */
	private int shiftsCountDone;
	
	private int workHours;
	
	/**
	 * Kept as a String rather than a number, so it holds whatever formatted text the caller
	 * supplies.
	 */
	private String normOfTime;
	
	private int nightHours;
	
	private int eveningHours;
	
	/**
	 * prepayment and the sums below are long, unlike the int counts and hour totals; overworkMin,
	 * further down, is int.
	 */
	private long prepayment;
	
	private long shiftsSum;
	
	private long evenSum;
	
	private long nightSum;
	
	private long paymentsSum;
	
	private long sumAfterDeduct;
	
	private long restSum;
	
	private int overworkMin;
	
	private long overworkSum;
	
	/**
	 * All fields start at 0, and normOfTime at null, until setters run.
	 */
	public Statistics () {}
	
	/**
	 * Fills only the day and shift counts; hours, sums, normOfTime and overwork keep their
	 * defaults (0 or null) until set.
	 */
	public Statistics (int calDays, int workDays, int freeDays, int shiftsCount, int shiftsCountDone) {
		this.calDays = calDays;
		this.workDays = workDays;
		this.freeDays = freeDays;
		this.shiftsCount = shiftsCount;
		this.shiftsCountDone = shiftsCountDone;
	}
	
	public int getCalDays () {
		return calDays;
	}
	
	public void setCalDays (int calDays) {
		this.calDays = calDays;
	}
	
	public int getWorkDays () {
		return workDays;
	}
	
	public void setWorkDays (int workDays) {
		this.workDays = workDays;
	}
	
	public int getFreeDays () {
		return freeDays;
	}
	
	public void setFreeDays (int freeDays) {
		this.freeDays = freeDays;
	}
	
	public int getShiftsCount () {
		return shiftsCount;
	}
	
	public void setShiftsCount (int shiftsCount) {
		this.shiftsCount = shiftsCount;
	}
	
	public int getShiftsCountDone () {
		return shiftsCountDone;
	}
	
	public void setShiftsCountDone (int shiftsCountDone) {
		this.shiftsCountDone = shiftsCountDone;
	}
	
	public int getWorkHours () {
		return workHours;
	}
	
	public void setWorkHours (int workHours) {
		this.workHours = workHours;
	}
	
	public String getNormOfTime () {
		return normOfTime;
	}
	
	public void setNormOfTime (String normOfTime) {
		this.normOfTime = normOfTime;
	}
	
	public int getNightHours () {
		return nightHours;
	}
	
	public void setNightHours (int nightHours) {
		this.nightHours = nightHours;
	}
	
	public int getEveningHours () {
		return eveningHours;
	}
	
	public void setEveningHours (int eveningHours) {
		this.eveningHours = eveningHours;
	}
	
	public long getPrepayment () {
		return prepayment;
	}
	
	public void setPrepayment (long prepayment) {
		this.prepayment = prepayment;
	}
	
	public long getShiftsSum () {
		return shiftsSum;
	}
	
	public void setShiftsSum (long shiftsSum) {
		this.shiftsSum = shiftsSum;
	}
	
	public long getEvenSum () {
		return evenSum;
	}
	
	public void setEvenSum (long evenSum) {
		this.evenSum = evenSum;
	}
	
	public long getNightSum () {
		return nightSum;
	}
	
	public void setNightSum (long nightSum) {
		this.nightSum = nightSum;
	}
	
	public long getPaymentsSum () {
		return paymentsSum;
	}
	
	public void setPaymentsSum (long paymentsSum) {
		this.paymentsSum = paymentsSum;
	}
	
	public long getSumAfterDeduct () {
		return sumAfterDeduct;
	}
	
	public void setSumAfterDeduct (long sumAfterDeduct) {
		this.sumAfterDeduct = sumAfterDeduct;
	}
	
	public long getRestSum () {
		return restSum;
	}
	
	public void setRestSum (long restSum) {
		this.restSum = restSum;
	}
	
	public int getOverworkMin () {
		return overworkMin;
	}
	
	public void setOverworkMin (int overworkMin) {
		this.overworkMin = overworkMin;
	}
	
	public long getOverworkSum () {
		return overworkSum;
	}
	
	public void setOverworkSum (long overworkSum) {
		this.overworkSum = overworkSum;
	}
}
