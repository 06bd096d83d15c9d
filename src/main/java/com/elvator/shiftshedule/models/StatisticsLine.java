/*
 * Accumulates statistics for one Shift as observable totals: callers add counts, minutes and sums
 * through the add methods, and all but the evening and night sum adders raise their BR
 * notification so bound views refresh. clear zeroes every total but keeps shift and checked. Norm
 * of time and overtime minutes are only set; overwork minutes and sum can be added or set.
 */
package com.elvator.shiftshedule.models;

import com.elvator.shiftshedule.BR;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Модель строчки статистики
 */
@SuppressWarnings ("WeakerAccess")
public class StatisticsLine extends BaseObservable {
	private Shift shift;
	
	private int count;
	private int minute;
	private int eveningMin;
	private int nightMin;
	private long sum;
	
	private long eveningSum;
	private long nightSum;
	
	private boolean checked;
	
	private int normOfTimeMin;
	private int overtimeMin;
	private int overworkMin;
	private long overworkSum;
	
	
	// checked starts as given; the one-argument constructor below leaves it false. All totals
	// start at 0.
	public StatisticsLine (Shift shift, boolean checked) {
		this.shift = shift;
		this.checked = checked;
	}
	
	public StatisticsLine (Shift shift) {
		this.shift = shift;
	}
	
	public Shift getShift () {
		return shift;
	}
	
	public void setShift (Shift shift) {
		this.shift = shift;
	}
	
	@Bindable
	public int getCount () {
		return count;
	}
	
	// Adds one; addCount(int) adds any amount, so addCount() then addCount(3) gives count 4.
	public void addCount () {
		count++;
		notifyPropertyChanged(BR.count);
	}
	
	public void addCount (int count) {
		this.count += count;
		notifyPropertyChanged(BR.count);
	}
	
	@Bindable
	public int getMinute () {
		return minute;
	}
	
	// Plain int addition: a negative argument lowers the total and a sum past Integer.MAX_VALUE
	// wraps negative without error.
	public void addMinute (int minute) {
		this.minute += minute;
		notifyPropertyChanged(BR.minute);
	}
	
	@Bindable
	public int getEveningMin () {
		return eveningMin;
	}
	
	public void addEveningMin (int eveningMin) {
		this.eveningMin += eveningMin;
		notifyPropertyChanged(BR.eveningMin);
	}
	
	@Bindable
	public int getNightMin () {
		return nightMin;
	}
	
	public void addNightMin (int nightMin) {
		this.nightMin += nightMin;
		notifyPropertyChanged(BR.nightMin);
	}
	
	@Bindable
	public long getSum () {
		return sum;
	}
	
	public void addSum (long sum) {
		this.sum += sum;
		notifyPropertyChanged(BR.sum);
	}
	
	// eveningSum and nightSum are not @Bindable and their adders send no notification, so bound
	// views are not told when they change.
	public long getEveningSum () {
		return eveningSum;
	}
	
	public void addEveningSum (long eveningSum) {
		this.eveningSum += eveningSum;
	}
	
	public long getNightSum () {
		return nightSum;
	}
	
	public void addNightSum (long nightSum) {
		this.nightSum += nightSum;
	}
	
	
	// Every total returns to 0, and every bound total is notified.
	public void clear () {
		// shift and checked are untouched, so the same line can be reused for its shift after
		// clearing.
		this.count = 0;
		this.minute = 0;
		this.eveningMin = 0;
		this.nightMin = 0;
		this.sum = 0;
		this.eveningSum = 0;
		this.nightSum = 0;
		this.normOfTimeMin = 0;
		this.overtimeMin = 0;
		this.overworkMin = 0;
		this.overworkSum = 0;
		notifyPropertyChanged (BR.count);
		notifyPropertyChanged (BR.minute);
		notifyPropertyChanged (BR.eveningMin);
		notifyPropertyChanged (BR.nightMin);
		notifyPropertyChanged (BR.sum);
		notifyPropertyChanged (BR.normOfTimeMin);
		notifyPropertyChanged (BR.overtimeMin);
		notifyPropertyChanged (BR.overworkMin);
		notifyPropertyChanged (BR.overworkSum);
	}
	
	@Bindable
	public boolean getChecked () {
		return checked;
	}
	
	// Notifies BR.checked on every call, even if the flag did not change.
	public void setChecked (boolean checked) {
		this.checked = checked;
		notifyPropertyChanged(BR.checked);
	}
	
	@Bindable
	public int getNormOfTimeMin () {
		return normOfTimeMin;
	}
	
	// Replaces the stored value; there is no matching add method.
	public void setNormOfTimeMin (int normOfTimeMin) {
		this.normOfTimeMin = normOfTimeMin;
		notifyPropertyChanged (BR.normOfTimeMin);
	}
	
	@Bindable
	public int getOvertimeMin () {
		return overtimeMin;
	}
	
	public void setOvertimeMin (int overtimeMin) {
		this.overtimeMin = overtimeMin;
		notifyPropertyChanged (BR.overtimeMin);
	}
	
	@Bindable
	public int getOverworkMin () {
		return overworkMin;
	}
	
	// Adds to the total, while setOverworkMin below overwrites it; e.g. addOverworkMin(30) twice
	// gives 60, then setOverworkMin(15) gives 15.
	public void addOverworkMin (int overworkMin) {
		this.overworkMin += overworkMin;
		notifyPropertyChanged (BR.overworkMin);
	}
	
	public void setOverworkMin (int overworkMin) {
		this.overworkMin = overworkMin;
		notifyPropertyChanged (BR.overworkMin);
	}
	
	@Bindable
	public long getOverworkSum () {
		return overworkSum;
	}
	
	public void addOverworkSum (long overworkSum) {
		this.overworkSum += overworkSum;
		notifyPropertyChanged (BR.overworkSum);
	}
	
	public void setOverworkSum (long overworkSum) {
		this.overworkSum = overworkSum;
		notifyPropertyChanged (BR.overworkSum);
	}
}
