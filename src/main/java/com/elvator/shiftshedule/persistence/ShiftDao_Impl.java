/*
 * Shift objects are mapped to rows of the shifts table and back. The constructor builds three
 * statement adapters: insert and update share bindShift, so both bind the same six columns in the
 * same order, while delete binds only the key. Each write hands one adapter to a deferred callable
 * that wraps it in a transaction. The three reads run the same ordered query through readShifts
 * and differ only in delivery: LiveData that re-runs on table changes, a Single, or a blocking
 * list on the caller's thread.
 */
package com.elvator.shiftshedule.persistence;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvator.shiftshedule.models.Shift;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of ShiftDao for the shifts table; every write runs in its own transaction
 * when the returned Completable is subscribed.
 */
@SuppressWarnings("unchecked")
public final class ShiftDao_Impl implements ShiftDao {
  /**
   * Every adapter and every query runs against this database. Its invalidation tracker drives
   * getAll.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a Shift whose _id is already in the table replaces that row instead
   * of failing.
   */
  private final EntityInsertionAdapter<Shift> __insertionAdapterOfShift;

  private final EntityDeletionOrUpdateAdapter<Shift> __deletionAdapterOfShift;

  private final EntityDeletionOrUpdateAdapter<Shift> __updateAdapterOfShift;

  public ShiftDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShift = new EntityInsertionAdapter<Shift>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite assigns a new key. A new Shift with id 0
        // gets the next rowid, while an existing id overwrites its row.
        return "INSERT OR REPLACE INTO `shifts` (`_id`,`shift`,`name`,`short_name`,`color`,`work_day`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Shift value) {
        bindShift(stmt, value);
      }
    };
    this.__deletionAdapterOfShift = new EntityDeletionOrUpdateAdapter<Shift>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `shifts` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Shift value) {
        // Only the key is bound, so the other fields of the passed Shift make no difference to the
        // delete.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfShift = new EntityDeletionOrUpdateAdapter<Shift>(__db) {
      @Override
      public String createQuery() {
        // Has seven placeholders: six for the SET list, filled by bindShift, and the seventh for
        // the WHERE key. OR ABORT makes a constraint violation fail this statement.
        return "UPDATE OR ABORT `shifts` SET `_id` = ?,`shift` = ?,`name` = ?,`short_name` = ?,`color` = ?,`work_day` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Shift value) {
        bindShift(stmt, value);
        // The same id goes into both the SET _id and the WHERE clause, so an update never moves a
        // row to another key.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  /**
   * Binds the six columns in table order, _id first.
   */
  private static void bindShift(SupportSQLiteStatement stmt, Shift value) {
    // The binding order must match the column lists of both the insert and the update query,
    // placeholders 1 to 6.
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getIdShift());
    // A null name is stored as SQL NULL through bindNull rather than passed to bindString.
    if (value.getName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getName());
    }
    if (value.getShortName() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getShortName());
    }
    stmt.bindLong(5, value.getColor());
    stmt.bindLong(6, value.getWorkDay());
  }

  @Override
  public Completable insert(final Shift shift) {
    // Nothing is written until the Completable is subscribed, and each new subscription runs the
    // insert again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfShift.insert(shift);
          // This line is reached only when the insert did not throw. Otherwise endTransaction
          // rolls the write back and the Completable reports the error.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final Shift shift) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes by _id. A Shift that is not in the table deletes nothing and raises no error.
          __deletionAdapterOfShift.handle(shift);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final Shift shift) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfShift.handle(shift);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateList(final List<Shift> list) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows of the list are updated in one transaction. If one update throws, none of
          // them is committed.
          __updateAdapterOfShift.handleMultiple(list);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public LiveData<List<Shift>> getAll() {
    // Takes no arguments. The statement lives as long as the returned LiveData, because the
    // callable may run many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM shifts ORDER BY shift", 0);
    // Re-queried whenever the shifts table changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"shifts"}, false, new Callable<List<Shift>>() {
      @Override
      public List<Shift> call() throws Exception {
        return readShifts(_statement);
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is garbage collected, since every
        // re-query reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Shift>> getAllShift() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM shifts ORDER BY shift", 0);
    return RxRoom.createSingle(new Callable<List<Shift>>() {
      @Override
      public List<Shift> call() throws Exception {
        return readShifts(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Shift> getShifts() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM shifts ORDER BY shift", 0);
    // Blocks the caller's thread.
    __db.assertNotSuspendingTransaction();
    try {
      return readShifts(_statement);
    } finally {
      // Released straight after the single read, because nothing else holds this statement.
      _statement.release();
    }
  }

  private List<Shift> readShifts(RoomSQLiteQuery _statement) {
    // The cursor is read in full here. Releasing the statement is left to the caller.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, so the column order of SELECT * does not
      // matter. A missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfIdShift = CursorUtil.getColumnIndexOrThrow(_cursor, "shift");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfWorkDay = CursorUtil.getColumnIndexOrThrow(_cursor, "work_day");
      final List<Shift> _result = new ArrayList<Shift>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // The constructor takes no key, so _id is set on the object afterwards.
        final Shift _item = new Shift(_cursor.getInt(_cursorIndexOfIdShift),
            _cursor.getString(_cursorIndexOfName),
            _cursor.getString(_cursorIndexOfShortName),
            _cursor.getInt(_cursorIndexOfColor),
            _cursor.getInt(_cursorIndexOfWorkDay));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
