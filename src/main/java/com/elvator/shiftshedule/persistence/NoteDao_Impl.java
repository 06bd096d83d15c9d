/*
 * Stores Note rows in notes_tab, each holding a graph id, a date kept as text through
 * DateConverter, and a text. Three adapters built in the constructor carry the insert, delete and
 * update SQL. The four write methods each wrap one adapter call in a transaction inside a
 * Completable, which runs again on every subscription. The two reads share one date-range query.
 * getNotes returns a Single that queries when subscribed, while getNoteList queries at once on the
 * caller's thread and releases its statement before returning.
 */
package com.elvator.shiftshedule.persistence;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvator.shiftshedule.models.Note;
import com.elvator.shiftshedule.util.DateConverter;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.threeten.bp.LocalDate;

@SuppressWarnings("unchecked")
public final class NoteDao_Impl implements NoteDao {
  /**
   * Every write and read in this class goes through this database.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Note> __insertionAdapterOfNote;

  private final EntityDeletionOrUpdateAdapter<Note> __deletionAdapterOfNote;

  private final EntityDeletionOrUpdateAdapter<Note> __updateAdapterOfNote;

  public NoteDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfNote = new EntityInsertionAdapter<Note>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a note whose id already exists overwrite that row. nullif writes NULL
        // for an id of 0, so an unsaved note is not stored under key 0.
        return "INSERT OR REPLACE INTO `notes_tab` (`_id`,`id_graph`,`date`,`notes_text`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdGraph());
        final String _tmp;
        // The date is stored as the text DateConverter gives; a null result is bound as SQL NULL.
        _tmp = DateConverter.toString(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // bindString rejects null, so a missing text is bound as NULL.
        if (value.getText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getText());
        }
      }
    };
    this.__deletionAdapterOfNote = new EntityDeletionOrUpdateAdapter<Note>(__db) {
      @Override
      public String createQuery() {
        // Matches by _id only, so a note with no matching row deletes nothing.
        return "DELETE FROM `notes_tab` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfNote = new EntityDeletionOrUpdateAdapter<Note>(__db) {
      @Override
      public String createQuery() {
        // The last placeholder selects the row by the note's current id. OR ABORT throws on a
        // constraint conflict, and the surrounding transaction then rolls back.
        return "UPDATE OR ABORT `notes_tab` SET `_id` = ?,`id_graph` = ?,`date` = ?,`notes_text` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Note value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdGraph());
        final String _tmp;
        _tmp = DateConverter.toString(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getText());
        }
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public Completable insert(final Note note) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          // An exception from the adapter skips setTransactionSuccessful, so endTransaction in
          // finally rolls the insert back.
          __insertionAdapterOfNote.insert(note);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final Note note) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          // The number of deleted rows is dropped, so the Completable completes even when nothing
          // matched.
          __deletionAdapterOfNote.handle(note);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final Note note) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfNote.handle(note);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateList(final List<Note> list) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          // One transaction covers the whole list, so a failure on any note undoes the updates
          // before it.
          __updateAdapterOfNote.handleMultiple(list);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Note>> getNotes(final int graph, final String startDate, final String endDate) {
    // between is inclusive at both ends and compares the date text. The range follows date order
    // only if DateConverter's strings sort in date order; bounds for the 1st and the 31st of a
    // month then take notes on both of those days.
    final String _sql = "Select * from notes_tab where id_graph = ? and date between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, graph);
    _argIndex = 2;
    // A null bound makes between compare with NULL, which matches no row, so the list comes back
    // empty.
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    return RxRoom.createSingle(new Callable<List<Note>>() {
      @Override
      protected void finalize() {
        // The statement is bound once and reused on each subscription, so it is released only when
        // the callable is collected.
        _statement.release();
      }

      @Override
      public List<Note> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfIdGraph = CursorUtil.getColumnIndexOrThrow(_cursor, "id_graph");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "notes_text");
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Note _item;
            final int _tmpIdGraph;
            _tmpIdGraph = _cursor.getInt(_cursorIndexOfIdGraph);
            final LocalDate _tmpDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDate);
            // The stored text turns back into a LocalDate through DateConverter.
            _tmpDate = DateConverter.fromString(_tmp);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            _item = new Note(_tmpIdGraph,_tmpDate,_tmpText);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // The row key is set after construction, so the returned note can be passed straight
            // to update or delete.
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<Note> getNoteList(final int graph, final String startDate, final String endDate) {
    final String _sql = "Select * from notes_tab where id_graph = ? and date between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, graph);
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    // Unlike getNotes, this runs the query right away on the calling thread and returns the list
    // directly.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfIdGraph = CursorUtil.getColumnIndexOrThrow(_cursor, "id_graph");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "notes_text");
      final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Note _item;
        final int _tmpIdGraph;
        _tmpIdGraph = _cursor.getInt(_cursorIndexOfIdGraph);
        final LocalDate _tmpDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDate);
        _tmpDate = DateConverter.fromString(_tmp);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        _item = new Note(_tmpIdGraph,_tmpDate,_tmpText);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement serves this single query, so it is released with the cursor rather than on
      // collection.
      _statement.release();
    }
  }
}
