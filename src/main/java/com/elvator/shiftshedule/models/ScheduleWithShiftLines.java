package com.elvator.shiftshedule.models;

import java.util.List;

/**
 * Модель графика с секциями
 */
public class ScheduleWithShiftLines {
	
	/**
	 * Public fields with no constructor, left for the caller to fill.
	 */
	public Schedule schedule;
	
	public List<ShiftLine> shiftLines;
}
