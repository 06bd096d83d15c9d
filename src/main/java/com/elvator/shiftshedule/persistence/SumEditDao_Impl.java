/*
 * Turns the abstract queries into statements. An insertion adapter adds new rows, and two shared
 * statements handle update and delete; each shared statement is acquired for one call and released
 * in a finally block. Dates are stored as DateConverter strings, and getSumEdits turns them back
 * into dates. upsert and deleteList open an outer transaction, and the update, insert and delete
 * calls they make begin their own transactions nested inside it, so the whole step commits or
 * rolls back together.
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

import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.models.SumEdit;
import com.elvator.shiftshedule.util.DateConverter;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of SumEditDao; the blocking writes run on the caller's thread, each in its
 * own transaction, and the two-step ones wrap the superclass logic in one transaction.
 */
@SuppressWarnings("unchecked")
public final class SumEditDao_Impl extends SumEditDao {
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR ABORT, so a key that already exists makes the insert throw.
   */
  private final EntityInsertionAdapter<SumEdit> __insertionAdapterOfSumEdit;

  /**
   * Compiled once and reused across calls. Every acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public SumEditDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSumEdit = new EntityInsertionAdapter<SumEdit>(__db) {
      @Override
      public String createQuery() {
        // nullif makes an id of 0 store NULL, so SQLite generates the key. upsert relies on this
        // by resetting the id to 0.
        return "INSERT OR ABORT INTO `pay_edit_tab` (`_id`,`id_graph`,`date`,`shift_type`,`shift`,`pay`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SumEdit value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdGraph());
        // A null date is stored as a NULL column.
        final String _tmp = DateConverter.toString(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getShiftType());
        stmt.bindLong(5, value.getIdShift());
        stmt.bindLong(6, value.getPayment());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from pay_edit_tab where id_graph = ? and date = ? and shift_type = ?";
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update pay_edit_tab set shift = ?, pay = ? where id_graph = ? and date = ? and shift_type = ?";
      }
    };
  }

  @Override
  public void upsert(final SumEdit sumEdit) {
    // Without this outer transaction, the update and the insert could commit apart from each
    // other.
    __db.beginTransaction();
    try {
      super.upsert(sumEdit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(final List<Day> days) {
    __db.beginTransaction();
    try {
      // A failure part way through the list rolls back the days already cleared.
      super.deleteList(days);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable delete(final int idGraph, final String date, final int shiftType) {
    // Deferred until subscription. It then runs the blocking delete on the subscriber's thread.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        deleteSumEdit(idGraph, date, shiftType);
        return null;
      }
    });
  }

  @Override
  void deleteSumEdit(final int idGraph, final String date, final int shiftType) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in the finally block, so the next call can acquire it
    // again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindLong(1, idGraph);
    if (date == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, date);
    }
    _stmt.bindLong(3, shiftType);
    __db.beginTransaction();
    try {
      // The count of removed rows is not used. Deleting a row that does not exist is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  int update(final int idGraph, final String date, final int shiftType, final int idShift, final long payment) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // Binds in the order of the SQL placeholders: shift and pay first, then the WHERE keys. This
    // differs from the order of the method's parameters.
    _stmt.bindLong(1, idShift);
    _stmt.bindLong(2, payment);
    _stmt.bindLong(3, idGraph);
    if (date == null) {
      _stmt.bindNull(4);
    } else {
      _stmt.bindString(4, date);
    }
    _stmt.bindLong(5, shiftType);
    __db.beginTransaction();
    try {
      // The number of changed rows. upsert treats 0 as no matching row.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  void insert(final SumEdit sumEdit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSumEdit.insert(sumEdit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<SumEdit>> getSumEdits(final int idGraph, final String dateStart, final String dateEnd) {
    final String _sql = "select * from pay_edit_tab where id_graph = ? and date between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, idGraph);
    // A null bound date makes BETWEEN match no row, so the list comes back empty.
    if (dateStart == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, dateStart);
    }
    if (dateEnd == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, dateEnd);
    }
    // The callable runs on subscription. The bound statement is released only in finalize, because
    // every subscription reuses it.
    return RxRoom.createSingle(new Callable<List<SumEdit>>() {
      @Override
      public List<SumEdit> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfIdGraph = CursorUtil.getColumnIndexOrThrow(_cursor, "id_graph");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfShiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_type");
          final int _cursorIndexOfIdShift = CursorUtil.getColumnIndexOrThrow(_cursor, "shift");
          final int _cursorIndexOfPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "pay");
          final List<SumEdit> _result = new ArrayList<SumEdit>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SumEdit _item = new SumEdit(_cursor.getInt(_cursorIndexOfIdGraph),
                DateConverter.fromString(_cursor.getString(_cursorIndexOfDate)),
                _cursor.getInt(_cursorIndexOfShiftType),
                _cursor.getInt(_cursorIndexOfIdShift),
                _cursor.getLong(_cursorIndexOfPayment));
            // The constructor takes no key, so _id is set afterwards.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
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
