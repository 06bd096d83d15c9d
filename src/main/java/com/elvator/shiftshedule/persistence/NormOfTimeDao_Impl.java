/*
 * Runs the norm reads and writes of NormOfTimeDao against one RoomDatabase. Inserts go through an
 * adapter that binds a NormOfTime with its month turned to text by MonthConverter. The month
 * update goes through one shared statement that each call acquires, binds and releases. upsert
 * opens a transaction and calls the abstract class's upsert, whose update and insert calls nest
 * their own transactions inside it. The two reads bind their arguments when called but query only
 * when their Maybe or Single is subscribed, turning the month text back into a YearMonth for each
 * row.
 */
package com.elvator.shiftshedule.persistence;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvator.shiftshedule.models.NormOfTime;
import com.elvator.shiftshedule.util.MonthConverter;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.threeten.bp.YearMonth;

@SuppressWarnings("unchecked")
public final class NormOfTimeDao_Impl extends NormOfTimeDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<NormOfTime> __insertionAdapterOfNormOfTime;

  /**
   * Not an entity adapter: it holds one UPDATE of a month's hour and minute that calls reuse in
   * turn through acquire and release.
   */
  private final SharedSQLiteStatement __updateAdapterOfNormOfTime;

  public NormOfTimeDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfNormOfTime = new EntityInsertionAdapter<NormOfTime>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a row that breaks a constraint throw instead of replacing the old one.
        // nullif turns an id of 0 into NULL so the key is not written as 0.
        return "INSERT OR ABORT INTO `time_norm_tab` (`_id`,`id_graph`,`date`,`hour`,`minute`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NormOfTime value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdGraph());
        final String _tmp;
        // The month is stored as MonthConverter's text; a null result is bound as SQL NULL.
        _tmp = MonthConverter.toString(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getHour());
        stmt.bindLong(5, value.getMinute());
      }
    };
    this.__updateAdapterOfNormOfTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE time_norm_tab SET hour=?, minute=?  WHERE id_graph=? and date=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final NormOfTime normOfTime) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfNormOfTime.insert(normOfTime);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void upsert(final NormOfTime normOfTime) {
    // The transactions begun inside update and insert nest in this one, so the pair commits
    // together or not at all.
    db.beginTransaction();
    try {
      super.upsert(normOfTime);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int update(final int idGraph, final int hour, final int minute, final String date) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateAdapterOfNormOfTime.acquire();
    int _argIndex = 1;
    // Placeholders follow the SQL order (hour, minute, id_graph, date), not the parameter order
    // (idGraph, hour, minute, date).
    _stmt.bindLong(_argIndex, hour);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, minute);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, idGraph);
    _argIndex = 4;
    // A null date binds NULL, and date=NULL matches no row in SQL, so the call returns 0 and
    // upsert goes on to insert.
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    db.beginTransaction();
    try {
      // upsert tests this count. For example, an existing row for graph 2 in that month gives 1
      // and no insert follows, while no row gives 0 and an insert.
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      // Releasing after endTransaction returns the shared statement for the next call, even when
      // the update threw.
      __updateAdapterOfNormOfTime.release(_stmt);
    }
  }

  @Override
  public Maybe<NormOfTime> getNormOfTime(final int idGraph, final String date) {
    final String _sql = "Select * from time_norm_tab where id_graph =? and date=?";
    // The statement is bound now with the given arguments, but the query runs each time the Maybe
    // is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idGraph);
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return Maybe.fromCallable(new Callable<NormOfTime>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public NormOfTime call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfIdGraph = CursorUtil.getColumnIndexOrThrow(_cursor, "id_graph");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
          final NormOfTime _result;
          // Only the first matching row is read. When none matches, the null result makes the
          // Maybe complete without a value.
          if(_cursor.moveToFirst()) {
            final NormOfTime _tmp;
            final int _tmpIdGraph;
            _tmpIdGraph = _cursor.getInt(_cursorIndexOfIdGraph);
            final YearMonth _tmpDate;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDate);
            _tmpDate = MonthConverter.fromString(_tmp_1);
            final int _tmpHour;
            _tmpHour = _cursor.getInt(_cursorIndexOfHour);
            final int _tmpMinute;
            _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
            _tmp = new NormOfTime(_tmpIdGraph,_tmpDate,_tmpHour,_tmpMinute);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // _id is set after construction because the constructor does not take it.
            _tmp.setId(_tmpId);
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Single<List<NormOfTime>> getNormOfTimeList(final int idGraph, final String date) {
    final String _sql = "Select * from time_norm_tab where id_graph =? and date=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idGraph);
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return RxRoom.createSingle(new Callable<List<NormOfTime>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<NormOfTime> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfIdGraph = CursorUtil.getColumnIndexOrThrow(_cursor, "id_graph");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
          // No matching rows give an empty list, so the Single still emits a value.
          final List<NormOfTime> _result = new ArrayList<NormOfTime>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NormOfTime _item;
            final int _tmpIdGraph;
            _tmpIdGraph = _cursor.getInt(_cursorIndexOfIdGraph);
            final YearMonth _tmpDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDate);
            _tmpDate = MonthConverter.fromString(_tmp);
            final int _tmpHour;
            _tmpHour = _cursor.getInt(_cursorIndexOfHour);
            final int _tmpMinute;
            _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
            _item = new NormOfTime(_tmpIdGraph,_tmpDate,_tmpHour,_tmpMinute);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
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
}
