/*
 * Maps Piecework objects to the piecework table for PieceworkDao. The insertion adapter writes
 * ordinal to _id, employeeId to id_graph and timestamp to id_detail. getPieceworks reads _id and
 * id_detail back into ordinal and timestamp after calling the constructor. deleteDay uses one
 * shared compiled statement, while getPieceworks takes a pooled query. Both match a day by its
 * date string, so the caller's date must be in the form DateConverter.toString stores.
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

import com.elvator.shiftshedule.models.Piecework;
import com.elvator.shiftshedule.util.DateConverter;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of PieceworkDao; queries and writes run when the Rx type is subscribed.
 */
@SuppressWarnings("unchecked")
public final class PieceworkDao_Impl implements PieceworkDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Piecework> __insertionAdapterOfPiecework;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDay;

  public PieceworkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPiecework = new EntityInsertionAdapter<Piecework>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT: an ordinal of 0 gets a new _id, but a non-zero ordinal that is already
        // present aborts the insert.
        return "INSERT OR ABORT INTO `piecework` (`_id`,`id_graph`,`id_detail`,`date`,`quantity`,`unit_rate`,`rate`,`total`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Piecework value) {
        stmt.bindLong(1, value.ordinal);
        stmt.bindLong(2, value.employeeId);
        stmt.bindLong(3, value.timestamp);
        // The date column holds this string form, and both deleteDay and getPieceworks compare
        // against it with plain equality.
        final String _tmp = DateConverter.toString(value.date);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.quantity);
        stmt.bindLong(6, value.unitRate);
        stmt.bindLong(7, value.rate);
        stmt.bindLong(8, value.total);
      }
    };
    this.__preparedStmtOfDeleteDay = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "Delete from piecework where id_graph = ? and date = ?";
      }
    };
  }

  @Override
  public Completable insertList(final List<Piecework> pieceworks) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Each item is inserted in turn inside this one transaction, so one aborting insert
          // rolls back the whole list.
          __insertionAdapterOfPiecework.insert(pieceworks);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteDay(final int idGraph, final String date) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is compiled once and reused; it is bound before the transaction
        // starts and handed back in the finally block.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDay.acquire();
        _stmt.bindLong(1, idGraph);
        // A null date binds NULL, and date = NULL never matches in SQL, so nothing is deleted.
        if (date == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, date);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after endTransaction so the next deleteDay can acquire it again, even if the
          // delete threw.
          __preparedStmtOfDeleteDay.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<Piecework>> getPieceworks(final int idGraph, final String date) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from piecework where id_graph = ? and date = ?", 2);
    _statement.bindLong(1, idGraph);
    // As in deleteDay, a null date matches no row, and the Single emits an empty list.
    if (date == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, date);
    }
    return RxRoom.createSingle(new Callable<List<Piecework>>() {
      @Override
      public List<Piecework> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfIdGraph = CursorUtil.getColumnIndexOrThrow(_cursor, "id_graph");
          final int _cursorIndexOfIdDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "id_detail");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfUnitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_rate");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final List<Piecework> _result = new ArrayList<Piecework>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // The constructor takes id_graph, the parsed date and the four numeric columns; _id
            // and id_detail are set on the fields afterwards.
            final Piecework _item = new Piecework(_cursor.getInt(_cursorIndexOfIdGraph),
                DateConverter.fromString(_cursor.getString(_cursorIndexOfDate)),
                _cursor.getInt(_cursorIndexOfQuantity), _cursor.getInt(_cursorIndexOfUnitRate),
                _cursor.getInt(_cursorIndexOfRate), _cursor.getInt(_cursorIndexOfTotal));
            _item.ordinal = _cursor.getInt(_cursorIndexOfId);
            _item.timestamp = _cursor.getLong(_cursorIndexOfIdDetail);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even if reading throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to Room's pool once the callable is collected; until then,
        // resubscribing runs it again.
        _statement.release();
      }
    });
  }
}
