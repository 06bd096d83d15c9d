/*
 * Declares insert, delete and update once for any entity type T, so a DAO extending it gets them
 * for its own entity.
 */
package com.elvator.shiftshedule.persistence;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import io.reactivex.Completable;

import java.util.List;

/**
 * Writes shared by the entity DAOs; each runs when the returned Completable is subscribed.
 */
public interface BaseDao<T> {

    /**
     * An existing row with the same key is replaced rather than raising a conflict error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(T item);

    @Delete
    Completable delete(T item);

    @Update
    Completable update(T item);

    @Update
    Completable updateList(List<T> list);
}
