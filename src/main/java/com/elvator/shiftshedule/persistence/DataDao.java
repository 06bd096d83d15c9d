package com.elvator.shiftshedule.persistence;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

/**
 * Removes a graph's or a shift's data from every table in one transaction.
 */
@Dao
public abstract class DataDao {

    /**
     * Clears all rows of the graph; the graph itself is removed only when deleteGraph is true (the
     * settings keep the last remaining graph and only empty it).
     */
    @Transaction
    public void clearDataByIdGraph(int idGraph, boolean deleteGraph) {
        if (deleteGraph) deleteGraph(idGraph);
        deleteSchedules(idGraph);
        deleteDayEdit(idGraph);
        deleteRest(idGraph);
        deleteNote(idGraph);
        deleteSumEdit(idGraph);
        deleteAlarms(idGraph);
        deleteNormOfTime(idGraph);
        deletePayments(idGraph);
        deleteSalaries(idGraph);
        deleteDetails(idGraph);
        deletePieceworks(idGraph);
    }

    /**
     * Removes the shift type; cycle lines and day edits that used it become "no shift" (-1), and
     * its pay edits and alarms are deleted.
     */
    @Transaction
    public void clearDataByIdShift(int idShift) {
        deleteShift(idShift);
        updateShiftInSchedulers(idShift);
        updateShiftInDayEdit(idShift);
        deleteSumEditByIdShift(idShift);
        deleteAlarmsByIdShift(idShift);
    }

    @Query("delete from graphs where id_graph=:idGraph")
    abstract void deleteGraph(int idGraph);

    /**
     * The cycle lines go with their schedules through the foreign key's cascade.
     */
    @Query("delete from cyclical_graphics_tab where id_graph=:idGraph")
    abstract void deleteSchedules(int idGraph);

    @Query("DELETE from edit_tab WHERE id_graph=:idGraph")
    abstract void deleteDayEdit(int idGraph);

    @Query("delete from rest_tab where id_graph = :idGraph")
    abstract void deleteRest(int idGraph);

    @Query("delete from notes_tab where id_graph = :idGraph")
    abstract void deleteNote(int idGraph);

    @Query("delete from pay_edit_tab where id_graph = :idGraph")
    abstract void deleteSumEdit(int idGraph);

    @Query("delete from alarm where id_graph = :idGraph")
    abstract void deleteAlarms(int idGraph);

    @Query("delete from time_norm_tab where id_graph = :idGraph")
    abstract void deleteNormOfTime(int idGraph);

    @Query("delete from payment_tab where id_graph = :idGraph")
    abstract void deletePayments(int idGraph);

    @Query("delete from salary where id_graph = :idGraph")
    abstract void deleteSalaries(int idGraph);

    @Query("delete from detail where id_graph = :idGraph")
    abstract void deleteDetails(int idGraph);

    @Query("delete from piecework where id_graph = :idGraph")
    abstract void deletePieceworks(int idGraph);

    @Query("delete from shifts where shift=:shift")
    abstract void deleteShift(int shift);

    @Query("UPDATE cycle_info_tab SET shift=-1, work_hour='', work_start='', work_end='', break_hour='' WHERE shift=:shift")
    abstract void updateShiftInSchedulers(int shift);

    @Query("UPDATE edit_tab SET shift=-1, work_hour='', work_start='', work_end='', break_hour='', overwork=0 WHERE shift=:shift")
    abstract void updateShiftInDayEdit(int shift);

    @Query("delete from pay_edit_tab where shift=:shift")
    abstract void deleteSumEditByIdShift(int shift);

    @Query("delete from alarm where shift = :shift")
    abstract void deleteAlarmsByIdShift(int shift);
}
