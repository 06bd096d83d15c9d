/*
 * Maps Alarm objects to and from the alarm table for AlarmDao. The three adapters are built once
 * in the constructor, and insert and update share bindAlarm, so both write the same seven columns
 * in the same order; delete binds only the id. Writes are wrapped in Completable or Single
 * callables that open a transaction on subscription. Both reads go through query, which binds the
 * graph id and builds the list from a cursor.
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

import com.elvator.shiftshedule.models.Alarm;
import com.elvator.shiftshedule.util.TimeConverter;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of AlarmDao; writes run in a transaction when the returned Completable or
 * Single is subscribed.
 */
@SuppressWarnings("unchecked")
public final class AlarmDao_Impl implements AlarmDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Alarm> __insertionAdapterOfAlarm;

  private final EntityDeletionOrUpdateAdapter<Alarm> __deletionAdapterOfAlarm;

  private final EntityDeletionOrUpdateAdapter<Alarm> __updateAdapterOfAlarm;

  public AlarmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlarm = new EntityInsertionAdapter<Alarm>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL, so SQLite assigns a new _id.
        return "INSERT OR ABORT INTO `alarm` (`_id`,`id_graph`,`shift`,`name`,`time`,`type`,`turn_on`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Alarm value) {
        bindAlarm(stmt, value);
      }
    };
    this.__deletionAdapterOfAlarm = new EntityDeletionOrUpdateAdapter<Alarm>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `alarm` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Alarm value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAlarm = new EntityDeletionOrUpdateAdapter<Alarm>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, once as the new _id value in SET and once in WHERE to find the
        // row, so an update never moves an alarm to another id.
        return "UPDATE OR ABORT `alarm` SET `_id` = ?,`id_graph` = ?,`shift` = ?,`name` = ?,`time` = ?,`type` = ?,`turn_on` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Alarm value) {
        bindAlarm(stmt, value);
        // Position 8 is the WHERE placeholder, after the seven that bindAlarm fills.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  /**
   * Binds the seven columns in table order, _id first.
   */
  private static void bindAlarm(SupportSQLiteStatement stmt, Alarm value) {
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getIdGraph());
    stmt.bindLong(3, value.getIdShift());
    // A null name or time is stored as SQL NULL rather than passed to bindString.
    if (value.getName() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getName());
    }
    // The time is kept as the string TimeConverter makes, and query turns it back with fromString.
    final String _tmp = TimeConverter.toString(value.getTime());
    if (_tmp == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, _tmp);
    }
    stmt.bindLong(6, value.getType());
    stmt.bindLong(7, value.getTurnOn());
  }

  @Override
  public Single<Long> insertWithIdReturn(final Alarm alarm) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // For an alarm with id 0 this is the id SQLite assigned. The alarm object is not changed
          // here, so an update or delete with it still binds 0 until the caller sets the returned
          // id.
          long _result = __insertionAdapterOfAlarm.insertAndReturnId(alarm);
          // If the insert throws, this is skipped, endTransaction rolls back, and the Single emits
          // the error instead of an id.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final Alarm alarm) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle reports how many rows matched, but the count is dropped, so updating an alarm
          // with no row completes without error.
          __updateAdapterOfAlarm.handle(alarm);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final Alarm alarm) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfAlarm.handle(alarm);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Alarm>> getAlarmsByGraphId(final int idGraph) {
    return query("select * from alarm where id_graph = ? order by shift, _id", idGraph);
  }

  @Override
  public Single<List<Alarm>> getAlarmsOnByGraphId(final int idGraph) {
    return query("select * from alarm where id_graph = ? and turn_on = 1 order by shift, _id", idGraph);
  }

  /**
   * Both reads take the graph id as their only argument; the query runs on subscription.
   */
  private Single<List<Alarm>> query(final String _sql, final int idGraph) {
    // The statement is acquired from Room's pool with one argument slot and released only in
    // finalize below, so resubscribing runs the same bound query again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, idGraph);
    return RxRoom.createSingle(new Callable<List<Alarm>>() {
      @Override
      public List<Alarm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once, before the loop, so the column order of select * does
          // not matter, and a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfIdGraph = CursorUtil.getColumnIndexOrThrow(_cursor, "id_graph");
          final int _cursorIndexOfIdShift = CursorUtil.getColumnIndexOrThrow(_cursor, "shift");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTurnOn = CursorUtil.getColumnIndexOrThrow(_cursor, "turn_on");
          final List<Alarm> _result = new ArrayList<Alarm>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // The constructor takes everything but the id, which is set afterwards from _id.
            final Alarm _item = new Alarm(_cursor.getInt(_cursorIndexOfIdGraph),
                _cursor.getInt(_cursorIndexOfIdShift),
                _cursor.getString(_cursorIndexOfName),
                TimeConverter.fromString(_cursor.getString(_cursorIndexOfTime)),
                _cursor.getInt(_cursorIndexOfType),
                _cursor.getInt(_cursorIndexOfTurnOn));
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even when reading throws, so the cursor never outlives the call.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
