/*
 * Reads the notes of one graph whose date text lies between two inclusive bounds, either as a
 * Single for Rx callers or as a plain list on the calling thread; writes come from BaseDao.
 */
package com.elvator.shiftshedule.persistence;

import androidx.room.Dao;
import androidx.room.Query;

import com.elvator.shiftshedule.models.Note;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface NoteDao extends BaseDao<Note> {

    @Query("Select * from notes_tab where id_graph = :graph and date between :startDate and :endDate")
    public abstract Single<List<Note>> getNotes(final int graph, final String startDate, final String endDate);

    @Query("Select * from notes_tab where id_graph = :graph and date between :startDate and :endDate")
    List<Note> getNoteList(int graph, String startDate, String endDate);
}
