/*
 * Stores and reads DayEdit rows of the edit_tab table through Room, each row keyed by a graph id,
 * a date string and a shift type. The constructor builds one insertion adapter and three reusable
 * SQL statements over the shared RoomDatabase. Write methods bind arguments into those statements,
 * run them inside a transaction and hand them back for reuse. upsert and updateIfNull wrap logic
 * from DayEditDao in a transaction, so its steps commit together or not at all. Reads map every
 * column of a cursor back into DayEdit objects, either directly or lazily through RxJava types
 * that run the query on subscription.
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

import com.elvator.shiftshedule.models.DayEdit;
import com.elvator.shiftshedule.util.DateConverter;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.threeten.bp.LocalDate;

/**
 * Concrete DAO over the abstract DayEditDao; every member works through the one RoomDatabase held
 * in __db.
 */
public final class DayEditDao_Impl extends DayEditDao {
  private final RoomDatabase __db;

  /**
   * Writes a whole DayEdit as one new row, mapping its getters onto the ten columns in the order
   * of the INSERT.
   */
  private final EntityInsertionAdapter<DayEdit> __insertionAdapterOfDayEdit;

  /**
   * UPDATE keyed by id_graph, date and shift_type; updateDay acquires it and releases it on each
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDay;

  /**
   * Moves rows from shift_type 1 to 0 for one graph and date; used only by update.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Single DELETE shared by deleteDayEdit and delete, with the same three keys as the UPDATE
   * above.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDayEdit;

  public DayEditDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDayEdit = new EntityInsertionAdapter<DayEdit>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure abort this statement and throw, so insert() never
        // reaches setTransactionSuccessful and nothing is kept; nullif(?, 0) turns an unset id of
        // 0 into NULL, leaving the key to the database.
        return "INSERT OR ABORT INTO `edit_tab` (`_id`,`id_graph`,`date`,`shift_type`,`shift`,`work_hour`,`work_start`,`work_end`,`break_hour`,`overwork`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DayEdit value) {
        // Indexes 1 to 10 must match the column list in createQuery; adding a column means moving
        // every later index.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdGraph());
        final String _tmp;
        // The LocalDate is stored as the text DateConverter produces, and a null result is bound
        // as SQL NULL instead of being passed to bindString.
        _tmp = DateConverter.toString(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getShiftType());
        stmt.bindLong(5, value.getIdShift());
        // Each nullable text column is checked and bound as NULL when its getter returns null; the
        // same pattern repeats for work_start, work_end and break_hour.
        if (value.getWorkHour() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWorkHour());
        }
        if (value.getWorkStart() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWorkStart());
        }
        if (value.getWorkEnd() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWorkEnd());
        }
        if (value.getBreakHour() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBreakHour());
        }
        stmt.bindLong(10, value.getOverworkMin());
      }
    };
    this.__preparedStmtOfUpdateDay = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE edit_tab SET shift=?, work_hour=?, work_start=?, work_end=?, break_hour=?, overwork=? WHERE id_graph=? and date=? and shift_type=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE edit_tab SET shift_type=0 WHERE id_graph=? and date=? and shift_type=1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDayEdit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from edit_tab WHERE id_graph=? and date=? and shift_type=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DayEdit dayEdit) {
    // The transaction commits only if the insert returns, so a failed insert leaves no row behind.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDayEdit.insert(dayEdit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the DayEditDao upsert logic inside one transaction, so its reads and writes commit
   * together or are rolled back if it throws.
   */
  @Override
  public void upsert(final DayEdit dayEdit) {
    __db.beginTransaction();
    try {
      super.upsert(dayEdit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as the single upsert, but the whole list shares one transaction, so a failure on any item
   * rolls back every item.
   */
  @Override
  public void upsert(final List<DayEdit> dayEdit) {
    __db.beginTransaction();
    try {
      super.upsert(dayEdit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs DayEditDao's updateIfNull for one graph and date as a single transaction.
   */
  @Override
  public void updateIfNull(final int graphId, final String date) {
    __db.beginTransaction();
    try {
      super.updateIfNull(graphId, date);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets the shift fields of the rows matching id_graph, date and shift_type and returns how many
   * rows changed. The result is 0 when nothing matches, for example when date is null, because
   * date = NULL is never true in SQL.
   */
  @Override
  public int updateDay(final int idShift, final String workHour, final String workStart,
      final String workEnd, final String breakHour, final int overwork, final int idGraph,
      final String date, final int shiftType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDay.acquire();
    // Indexes follow the ? placeholders of the UPDATE: the six SET values first, then the three
    // WHERE keys in positions 7 to 9.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idShift);
    _argIndex = 2;
    if (workHour == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, workHour);
    }
    _argIndex = 3;
    if (workStart == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, workStart);
    }
    _argIndex = 4;
    if (workEnd == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, workEnd);
    }
    _argIndex = 5;
    if (breakHour == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, breakHour);
    }
    _argIndex = 6;
    _stmt.bindLong(_argIndex, overwork);
    _argIndex = 7;
    _stmt.bindLong(_argIndex, idGraph);
    _argIndex = 8;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    _argIndex = 9;
    _stmt.bindLong(_argIndex, shiftType);
    // Binding happens before the transaction opens; the changed-row count is read and returned
    // inside it.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release runs in finally, so the shared statement goes back for the next acquire even when
      // the update throws.
      __preparedStmtOfUpdateDay.release(_stmt);
    }
  }

  /**
   * Every shift_type 1 row for this graph and date becomes shift_type 0, and rows of other types
   * are left alone; a null date matches nothing.
   */
  @Override
  public void update(final int idGraph, final String date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idGraph);
    _argIndex = 2;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  /**
   * Lazy form of delete: nothing is bound or executed until the Completable is subscribed. Each
   * subscription then acquires the statement, deletes on the subscribing thread and releases the
   * statement again.
   */
  @Override
  public Completable deleteDayEdit(final int idGraph, final String dateEdit, final int shiftType) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDayEdit.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, idGraph);
        _argIndex = 2;
        if (dateEdit == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, dateEdit);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, shiftType);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteDayEdit.release(_stmt);
        }
      }
    });
  }

  /**
   * Blocking form of deleteDayEdit with the same statement and keys; the count from
   * executeUpdateDelete is dropped.
   */
  @Override
  public void delete(final int idGraph, final String dateEdit, final int shiftType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDayEdit.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idGraph);
    _argIndex = 2;
    if (dateEdit == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dateEdit);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, shiftType);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDayEdit.release(_stmt);
    }
  }

  /**
   * Emits every edit of one graph whose date lies between dateFrom and dateTo, both ends included,
   * ordered by _id. The bounds are compared with the stored date text, so they must be written in
   * the form DateConverter writes.
   */
  @Override
  public Single<List<DayEdit>> getListInMonth(final int idGraph, final String dateFrom,
      final String dateTo) {
    final String _sql = "select * from edit_tab where id_graph =? and date between ? and ? ORDER BY _id";
    // Arguments are bound now, at call time, but the query itself runs only when the Single is
    // subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idGraph);
    _argIndex = 2;
    if (dateFrom == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateFrom);
    }
    _argIndex = 3;
    if (dateTo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateTo);
    }
    // createSingle emits the list once per subscription and does not watch the table for later
    // changes.
    return RxRoom.createSingle(new Callable<List<DayEdit>>() {
      @Override
      public List<DayEdit> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfIdGraph = CursorUtil.getColumnIndexOrThrow(_cursor, "id_graph");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfShiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_type");
          final int _cursorIndexOfIdShift = CursorUtil.getColumnIndexOrThrow(_cursor, "shift");
          final int _cursorIndexOfWorkHour = CursorUtil.getColumnIndexOrThrow(_cursor, "work_hour");
          final int _cursorIndexOfWorkStart = CursorUtil.getColumnIndexOrThrow(_cursor, "work_start");
          final int _cursorIndexOfWorkEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "work_end");
          final int _cursorIndexOfBreakHour = CursorUtil.getColumnIndexOrThrow(_cursor, "break_hour");
          final int _cursorIndexOfOverwork = CursorUtil.getColumnIndexOrThrow(_cursor, "overwork");
          // The list is presized to the cursor's row count; no matching rows gives an empty list,
          // not an error.
          final List<DayEdit> _result = new ArrayList<DayEdit>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpIdGraph;
            _tmpIdGraph = _cursor.getInt(_cursorIndexOfIdGraph);
            final LocalDate _tmpDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDate);
            // The text read here is turned back into a LocalDate by the counterpart of the
            // converter used when binding.
            _tmpDate = DateConverter.fromString(_tmp);
            final int _tmpShiftType;
            _tmpShiftType = _cursor.getInt(_cursorIndexOfShiftType);
            final int _tmpIdShift;
            _tmpIdShift = _cursor.getInt(_cursorIndexOfIdShift);
            final String _tmpWorkHour;
            _tmpWorkHour = _cursor.getString(_cursorIndexOfWorkHour);
            final String _tmpWorkStart;
            _tmpWorkStart = _cursor.getString(_cursorIndexOfWorkStart);
            final String _tmpWorkEnd;
            _tmpWorkEnd = _cursor.getString(_cursorIndexOfWorkEnd);
            final String _tmpBreakHour;
            _tmpBreakHour = _cursor.getString(_cursorIndexOfBreakHour);
            final int _tmpOverwork;
            _tmpOverwork = _cursor.getInt(_cursorIndexOfOverwork);
            final DayEdit _item;
            _item = new DayEdit(_tmpIdGraph,_tmpDate,_tmpShiftType,_tmpIdShift,_tmpWorkHour,_tmpWorkStart,_tmpWorkEnd,_tmpBreakHour,_tmpOverwork);
            // The constructor takes no id, so _id is copied from the same row after construction.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is released only when this callable is finalized, so every subscription
      // until then reuses the same arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Synchronous twin of getListInMonth with the same SQL and mapping; it runs on the calling
   * thread.
   */
  @Override
  public List<DayEdit> getListDayEdit(final int idGraph, final String dateFrom, final String dateTo) {
    final String _sql = "select * from edit_tab where id_graph =? and date between ? and ? ORDER BY _id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idGraph);
    _argIndex = 2;
    if (dateFrom == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateFrom);
    }
    _argIndex = 3;
    if (dateTo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateTo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfIdGraph = CursorUtil.getColumnIndexOrThrow(_cursor, "id_graph");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfShiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_type");
      final int _cursorIndexOfIdShift = CursorUtil.getColumnIndexOrThrow(_cursor, "shift");
      final int _cursorIndexOfWorkHour = CursorUtil.getColumnIndexOrThrow(_cursor, "work_hour");
      final int _cursorIndexOfWorkStart = CursorUtil.getColumnIndexOrThrow(_cursor, "work_start");
      final int _cursorIndexOfWorkEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "work_end");
      final int _cursorIndexOfBreakHour = CursorUtil.getColumnIndexOrThrow(_cursor, "break_hour");
      final int _cursorIndexOfOverwork = CursorUtil.getColumnIndexOrThrow(_cursor, "overwork");
      final List<DayEdit> _result = new ArrayList<DayEdit>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpIdGraph;
        _tmpIdGraph = _cursor.getInt(_cursorIndexOfIdGraph);
        final LocalDate _tmpDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDate);
        _tmpDate = DateConverter.fromString(_tmp);
        final int _tmpShiftType;
        _tmpShiftType = _cursor.getInt(_cursorIndexOfShiftType);
        final int _tmpIdShift;
        _tmpIdShift = _cursor.getInt(_cursorIndexOfIdShift);
        final String _tmpWorkHour;
        _tmpWorkHour = _cursor.getString(_cursorIndexOfWorkHour);
        final String _tmpWorkStart;
        _tmpWorkStart = _cursor.getString(_cursorIndexOfWorkStart);
        final String _tmpWorkEnd;
        _tmpWorkEnd = _cursor.getString(_cursorIndexOfWorkEnd);
        final String _tmpBreakHour;
        _tmpBreakHour = _cursor.getString(_cursorIndexOfBreakHour);
        final int _tmpOverwork;
        _tmpOverwork = _cursor.getInt(_cursorIndexOfOverwork);
        final DayEdit _item;
        _item = new DayEdit(_tmpIdGraph,_tmpDate,_tmpShiftType,_tmpIdShift,_tmpWorkHour,_tmpWorkStart,_tmpWorkEnd,_tmpBreakHour,_tmpOverwork);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is released as soon as the rows are read, unlike the Rx forms, which wait
      // for finalize.
      _statement.release();
    }
  }

  /**
   * Emits the edit with the highest _id for this graph and shift id, and queries again each time
   * edit_tab changes, so subscribers see later inserts, updates and deletes.
   */
  @Override
  public Flowable<DayEdit> getDayEditByShiftId(final int idGraph, final int idShift) {
    final String _sql = "Select * from edit_tab where id_graph =? and shift =? ORDER BY _id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idGraph);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idShift);
    // false marks the query as not needing a transaction; edit_tab is the only table whose changes
    // trigger a new query.
    return RxRoom.createFlowable(__db, false, new String[]{"edit_tab"}, new Callable<DayEdit>() {
      @Override
      public DayEdit call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfIdGraph = CursorUtil.getColumnIndexOrThrow(_cursor, "id_graph");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfShiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_type");
          final int _cursorIndexOfIdShift = CursorUtil.getColumnIndexOrThrow(_cursor, "shift");
          final int _cursorIndexOfWorkHour = CursorUtil.getColumnIndexOrThrow(_cursor, "work_hour");
          final int _cursorIndexOfWorkStart = CursorUtil.getColumnIndexOrThrow(_cursor, "work_start");
          final int _cursorIndexOfWorkEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "work_end");
          final int _cursorIndexOfBreakHour = CursorUtil.getColumnIndexOrThrow(_cursor, "break_hour");
          final int _cursorIndexOfOverwork = CursorUtil.getColumnIndexOrThrow(_cursor, "overwork");
          final DayEdit _result;
          // LIMIT 1 leaves at most one row, so checking the first row is enough.
          if(_cursor.moveToFirst()) {
            final int _tmpIdGraph;
            _tmpIdGraph = _cursor.getInt(_cursorIndexOfIdGraph);
            final LocalDate _tmpDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDate);
            _tmpDate = DateConverter.fromString(_tmp);
            final int _tmpShiftType;
            _tmpShiftType = _cursor.getInt(_cursorIndexOfShiftType);
            final int _tmpIdShift;
            _tmpIdShift = _cursor.getInt(_cursorIndexOfIdShift);
            final String _tmpWorkHour;
            _tmpWorkHour = _cursor.getString(_cursorIndexOfWorkHour);
            final String _tmpWorkStart;
            _tmpWorkStart = _cursor.getString(_cursorIndexOfWorkStart);
            final String _tmpWorkEnd;
            _tmpWorkEnd = _cursor.getString(_cursorIndexOfWorkEnd);
            final String _tmpBreakHour;
            _tmpBreakHour = _cursor.getString(_cursorIndexOfBreakHour);
            final int _tmpOverwork;
            _tmpOverwork = _cursor.getInt(_cursorIndexOfOverwork);
            _result = new DayEdit(_tmpIdGraph,_tmpDate,_tmpShiftType,_tmpIdShift,_tmpWorkHour,_tmpWorkStart,_tmpWorkEnd,_tmpBreakHour,_tmpOverwork);
            _result.setId(_cursor.getInt(_cursorIndexOfId));
          } else {
            // A Flowable cannot carry null, so a change that leaves no matching row produces no
            // item for subscribers.
            _result = null;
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
