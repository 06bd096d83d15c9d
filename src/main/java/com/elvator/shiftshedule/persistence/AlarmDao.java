/*
 * Declares the Room queries and writes for alarms; every result is an Rx type, so nothing touches
 * the database until it is subscribed.
 */
package com.elvator.shiftshedule.persistence;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.elvator.shiftshedule.models.Alarm;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Alarms defined per shift of a graph, stored in the alarm table.
 */
@Dao
public interface AlarmDao {

    /**
     * All alarms of the graph, grouped by shift in the order they were added.
     */
    @Query("select * from alarm where id_graph = :idGraph order by shift, _id")
    Single<List<Alarm>> getAlarmsByGraphId(int idGraph);

    /**
     * Only the alarms that are switched on.
     */
    @Query("select * from alarm where id_graph = :idGraph and turn_on = 1 order by shift, _id")
    Single<List<Alarm>> getAlarmsOnByGraphId(int idGraph);

    /**
     * Emits the new row id.
     */
    @Insert
    Single<Long> insertWithIdReturn(Alarm alarm);

    /**
     * Matches the row by its _id and rewrites every column; an alarm whose id has no row changes
     * nothing.
     */
    @Update
    Completable update(Alarm alarm);

    /**
     * Deletes by _id only; the other fields are ignored.
     */
    @Delete
    Completable delete(Alarm alarm);
}
