/*
 * Room DAO for the shifts table, extending BaseDao. All three queries return every shift sorted by
 * shift, as LiveData, as an RxJava Single or as a blocking list.
 */
package com.elvator.shiftshedule.persistence;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.elvator.shiftshedule.models.Shift;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface ShiftDao extends BaseDao<Shift> {

    @Query("SELECT * FROM shifts ORDER BY shift")
    LiveData<List<Shift>> getAll();

    @Query("SELECT * FROM shifts ORDER BY shift")
    Single<List<Shift>> getAllShift();

    @Query("SELECT * FROM shifts ORDER BY shift")
    List<Shift> getShifts();

}
