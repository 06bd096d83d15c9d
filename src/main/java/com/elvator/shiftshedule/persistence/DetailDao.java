/*
 * Declares the reads and writes for piecework details; the results are Rx types that run on
 * subscription.
 */
package com.elvator.shiftshedule.persistence;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.elvator.shiftshedule.models.Detail;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Piecework details (name and value) of a graph, stored in the detail table.
 */
@Dao
public interface DetailDao {

    /**
     * Returns the details in no set order, since the query has no ORDER BY.
     */
    @Query("Select * from detail where id_graph = :idGraph")
    Single<List<Detail>> getDetails(int idGraph);

    /** A new detail (sortOrder 0) gets its own row; a stored one is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(Detail detail);

    /**
     * Removes the row whose _id matches the detail's sortOrder.
     */
    @Delete
    Completable delete(Detail detail);
}
