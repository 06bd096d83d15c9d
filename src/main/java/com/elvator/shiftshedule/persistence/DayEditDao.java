/*
 * Reads and writes per-day override rows in edit_tab, filtered by graph id, date and shift type.
 * Writes try an update first and insert only when nothing changed: updateDay touches only rows
 * whose overwork is 0 and whose shift type matches. The list upsert applies the first element's
 * values to every date in one transaction. updateIfNull deletes before it resets, and the result
 * for that day depends on this order.
 */
package com.elvator.shiftshedule.persistence;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.elvator.shiftshedule.models.DayEdit;
import com.elvator.shiftshedule.util.DateConverter;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
@SuppressWarnings("unused")
public abstract class DayEditDao {

    /**
     * The return type is a single object, so only the earliest matching date is emitted.
     */
    @Query("SELECT * FROM edit_tab WHERE id_graph = :idGraph AND shift = :idShift ORDER BY date")
    public abstract Flowable<DayEdit> getDayEditByShiftId(int idGraph, int idShift);

    @Query("SELECT * FROM edit_tab WHERE id_graph LIKE :idGraph AND date BETWEEN :startDay AND :endDay ORDER BY date")
    public abstract List<DayEdit> getListDayEdit(int idGraph, String startDay, String endDay);

    @Query("SELECT * FROM edit_tab WHERE id_graph LIKE :idGraph AND date BETWEEN :startDay AND :endDay AND overwork > 0 AND shift = 0")
    public abstract Single<List<DayEdit>> getListInMonth(int idGraph, String startDay, String endDay);

    @Query("DELETE FROM edit_tab WHERE id_graph LIKE :idGraph AND date LIKE :date AND shift = :shiftType AND overwork = 0")
    public abstract void delete(int idGraph, String date, int shiftType);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract void insert(DayEdit dayEdit);

    @Query("UPDATE edit_tab SET shift = :idShift, work_hour = :workHour, work_start = :startWork, work_end = :endWork, " +
            "break_hour = :breakHour, overwork = :overwork WHERE id_graph LIKE :idGraph AND date LIKE :date AND overwork = 0 " +
            "AND shift = :shiftType")
    public abstract int updateDay(int idShift, String workHour, String startWork, String endWork,
                           String breakHour, int overwork, int idGraph, String date, int shiftType);

    public void upsert(DayEdit dayEdit) {

        int idGraph = dayEdit.getIdGraph();
        String date = DateConverter.toString(dayEdit.getDate());
        int shiftType = dayEdit.getShiftType();

        // updateDay returns the number of rows changed. A result of 0 means no overwork-0 row of
        // this shift type exists for the date, so the entity is inserted; IGNORE silently drops
        // that insert on a key conflict.
        if (updateDay(dayEdit.getIdShift(), dayEdit.getWorkHour(), dayEdit.getWorkStart(), dayEdit.getWorkEnd(),
                dayEdit.getBreakHour(), dayEdit.getOverworkMin(), idGraph, date, shiftType) == 0) {
            insert(dayEdit);
        }
    }

    @Transaction
    public void upsert(List<DayEdit> listDayEdit) {
        // An empty list throws here at get(0). Every update reuses these first-element values with
        // shift type 0, while an insert stores each element with its own values.
        int idGraph = listDayEdit.get(0).getIdGraph();
        int idShift = listDayEdit.get(0).getIdShift();
        String workHour = listDayEdit.get(0).getWorkHour();
        String workStart = listDayEdit.get(0).getWorkStart();
        String workEnd = listDayEdit.get(0).getWorkEnd();
        String breakHour = listDayEdit.get(0).getBreakHour();
        int overwork = listDayEdit.get(0).getOverworkMin();

        for (DayEdit dayEdit : listDayEdit) {

            String date = DateConverter.toString(dayEdit.getDate());

            if (updateDay(idShift, workHour, workStart, workEnd, breakHour, overwork,
                    idGraph, date, 0) == 0) {
                insert(dayEdit);
            }
        }
    }

    @Query(value = "DELETE FROM edit_tab WHERE id_graph LIKE :idGraph AND date LIKE :date AND shift = :shiftType")
    public abstract Completable deleteDayEdit(int idGraph, String date, int shiftType);

    @Query("UPDATE edit_tab SET shift = -1, work_hour = '', work_start = '', work_end = '', break_hour = '' WHERE id_graph LIKE :idGraph AND date LIKE :date")
    public abstract void update(int idGraph, String date);

    @Transaction
    public void updateIfNull(int idGraph, String date) {
        // Delete runs first; if update ran first, the shift-0 rows would already be -1 and this
        // delete would miss them.
        delete(idGraph, date, 0);
        update(idGraph, date);
    }
}
