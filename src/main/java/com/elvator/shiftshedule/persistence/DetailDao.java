package com.elvator.shiftshedule.persistence;

import androidx.room.Dao;
import androidx.room.Query;

import com.elvator.shiftshedule.models.Detail;

import io.reactivex.Single;

import java.util.List;

/**
 * Piecework details (name and value) of a graph, stored in the detail table.
 */
@Dao
public interface DetailDao {

    @Query("Select * from detail where id_graph = :idGraph")
    Single<List<Detail>> getDetails(int idGraph);
}
