/*
 * Reads and writes the working-time norm of one graph for one month, with the month kept as text
 * made by MonthConverter. upsert combines update and insert so that the norm is saved whether or
 * not a row for that graph and month already exists.
 */
package com.elvator.shiftshedule.persistence;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.elvator.shiftshedule.models.NormOfTime;
import com.elvator.shiftshedule.util.MonthConverter;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class NormOfTimeDao {

    @Query("Select * from time_norm_tab where id_graph =:idGraph and date=:date")
    abstract public Maybe<NormOfTime> getNormOfTime(int idGraph, String date);

    @Query("Select * from time_norm_tab where id_graph =:idGraph and date=:date")
    abstract public Single<List<NormOfTime>> getNormOfTimeList(int idGraph, String date);

    /**
     * @param idGraph current graph
     * @param date    month as string produced by MonthConverter
     * @return number of updated entities
     */
    @Query("UPDATE time_norm_tab SET hour=:hour, minute=:minute  WHERE id_graph=:idGraph and date=:date")
    abstract public int update(int idGraph, int hour, int minute, String date);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract public void insert(NormOfTime normOfTime);

    @Transaction
    public void upsert(NormOfTime normOfTime) {
        // The update matches on graph and month only, so the entity's own _id plays no part; its
        // result is the number of rows changed.
        int id = update(normOfTime.getIdGraph(), normOfTime.getHour(), normOfTime.getMinute(),
                MonthConverter.toString(normOfTime.getDate()));
        if (id == 0) {
            // Clearing the id makes the insert's nullif bind NULL for _id instead of a stale key.
            normOfTime.setId(0);
            insert(normOfTime);
        }
    }
}
