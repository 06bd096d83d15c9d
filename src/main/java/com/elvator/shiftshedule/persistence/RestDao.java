/*
 * Rest periods are stored and read by graph and by date range, with dates passed as DateConverter
 * strings. The two-step insert clears overlapping periods and then adds the new one inside a
 * single transaction.
 */
package com.elvator.shiftshedule.persistence;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.elvator.shiftshedule.models.Rest;
import com.elvator.shiftshedule.util.DateConverter;

import io.reactivex.Single;

import java.util.List;

import org.threeten.bp.LocalDate;

/**
 * Vacation and sick-leave periods of a graph, stored in rest_tab.
 */
@Dao
public abstract class RestDao {

    @Insert
    abstract void insert(Rest rest);

    @Delete
    abstract void delete(Rest rest);

    @Update
    abstract void update(Rest rest);

    /**
     * Removes only periods whose start or end falls inside the range. A period that starts before
     * the range and ends after it is kept.
     */
    @Query("delete from rest_tab where id_graph = :idGraph and ((date_start between :dateStart and :dateEnd) or (date_end between :dateStart and :dateEnd))")
    abstract void delete(int idGraph, String dateStart, String dateEnd);

    /**
     * Periods overlapping the range in any way, dates as DateConverter strings.
     */
    @Query("Select * from rest_tab where id_graph = :idGraph and ((:dateStart between date_start and date_end) or (:dateEnd between date_start and date_end) or (date_start between :dateStart and :dateEnd) or (date_end between :dateStart and :dateEnd))")
    public abstract Single<List<Rest>> getRests(int idGraph, String dateStart, String dateEnd);

    /**
     * This is the same overlap query as getRests, but it blocks and runs on the caller's thread.
     */
    @Query("Select * from rest_tab where id_graph = :idGraph and ((:dateStart between date_start and date_end) or (:dateEnd between date_start and date_end) or (date_start between :dateStart and :dateEnd) or (date_end between :dateStart and :dateEnd))")
    public abstract List<Rest> getRestList(int idGraph, String dateStart, String dateEnd);

    /**
     * Stores a new period with no pay; periods of the graph that start or end inside it are
     * removed first.
     */
    @Transaction
    public void insert(int idGraph, LocalDate dateStart, LocalDate dateEnd, int tag) {
        // The delete must come first. The new row starts inside the range, so a delete run after
        // the insert would remove it too.
        delete(idGraph, DateConverter.toString(dateStart), DateConverter.toString(dateEnd));
        insert(new Rest(idGraph, dateStart, dateEnd, tag));
    }
}
