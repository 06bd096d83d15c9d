/*
 * Room DAO for schedules and their shift lines. Its transactional insert replaces a graph's
 * schedule from a start date onward and attaches every given shift line to the new row. The
 * queries return schedules with their lines, ordered by date.
 */
package com.elvator.shiftshedule.persistence;

import androidx.room.Dao;

import com.elvator.shiftshedule.models.ScheduleWithShiftLines;
import com.elvator.shiftshedule.models.ShiftLine;
import com.elvator.shiftshedule.util.DateConverter;

@Dao()
public abstract class ScheduleShiftLineDao {
    @androidx.room.Transaction()
    public void insertScheduleAndShiftLine(com.elvator.shiftshedule.models.Schedule schedule, java.util.List<ShiftLine> shifts) {
        // The deletions run first, so that afterwards only the new schedule lies at or after
        // dateStart. Both compare against text produced by DateConverter.toString.
        deleteDayEdit(schedule.getIdGraph(), DateConverter.toString(schedule.getDateStart()));
        deleteSchedules(schedule.getIdGraph(), DateConverter.toString(schedule.getDateStart()));
        insertSchedule(schedule);
        // MAX(id) over the whole table is read inside the same transaction, right after the
        // insert, and is used as the new schedule's id.
        int scheduleLastId = getScheduleLastId();
        // Shift lines are inserted as new rows linked to the schedule just stored
        for (ShiftLine line : shifts) {
            // This changes the caller's ShiftLine objects in place.
            line.setId(0);
            line.setIdLine(scheduleLastId);
        }
        insertShiftLines(shifts);
    }
    
    @androidx.room.Insert()
    abstract void insertSchedule(com.elvator.shiftshedule.models.Schedule schedule);
    
    @androidx.room.Insert()
    abstract void insertShiftLines(java.util.List<ShiftLine> shifts);
    
    @androidx.room.Query(value = "DELETE FROM DayEdit " + "WHERE idGraph = :idGraph AND date >= :dateStart")
    abstract void deleteDayEdit(int idGraph, java.lang.String dateStart);
    
    @androidx.room.Query(value = "DELETE FROM Schedule " + "WHERE idGraph=:idGraph " + "AND date >= :dateStart")
    abstract void deleteSchedules(int idGraph, java.lang.String dateStart);
    
    /**
     * The id parameter is matched against idGraph.
     */
    @androidx.room.Query(value = "SELECT * FROM Schedule WHERE idGraph = :id ORDER BY date ASC")
    public abstract io.reactivex.Single<java.util.List<ScheduleWithShiftLines>> getScheduleById(int id);
    
    @androidx.room.Query(value = "SELECT * FROM Schedule WHERE idGraph = :idGraph AND date >= :dateStart AND date <= :dateEnd ORDER BY date ASC")
    public abstract io.reactivex.Single<java.util.List<ScheduleWithShiftLines>> getSchedulesInMonth(int idGraph, java.lang.String dateStart, java.lang.String dateEnd);
    
    /**
     * Here dateEnd is the inclusive lower bound and dateStart the exclusive upper bound.
     * getSchedulesInMonth, by contrast, includes both ends.
     */
    @androidx.room.Query(value = "SELECT * FROM Schedule WHERE idGraph = :idGraph AND date < :dateStart AND date >= :dateEnd ORDER BY date ASC")
    public abstract java.util.List<ScheduleWithShiftLines> getSchedules(int idGraph, java.lang.String dateStart, java.lang.String dateEnd);
    
    @androidx.room.Query(value = "SELECT MAX(id) FROM Schedule")
    abstract int getScheduleLastId();
}
