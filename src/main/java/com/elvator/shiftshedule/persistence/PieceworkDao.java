/*
 * Declares the reads and writes for per-day piecework entries; the Rx results run only on
 * subscription.
 */
package com.elvator.shiftshedule.persistence;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.elvator.shiftshedule.models.Piecework;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Piecework of a graph's days, stored in the piecework table; a day's entries are replaced as a
 * whole when the day is saved.
 */
@Dao
public interface PieceworkDao {

    @Query("Select * from piecework where id_graph = :idGraph and date = :date")
    Single<List<Piecework>> getPieceworks(int idGraph, String date);

    /**
     * deleteDay and insertList are separate transactions, so a day is replaced only if the caller
     * runs the delete before the insert.
     */
    @Insert
    Completable insertList(List<Piecework> pieceworks);

    @Query("Delete from piecework where id_graph = :idGraph and date = :date")
    Completable deleteDay(int idGraph, String date);
}
