/*
 * Stores schedules in cyclical_graphics_tab and their shift lines in cycle_info_tab on a Room
 * database, deletes schedules and day edits from a given date onward, and reads schedules back
 * with their shift lines attached. Each read first runs the schedule query and walks the cursor
 * once to collect every row's _id as a key in a LongSparseArray of empty lists. It then fills
 * those lists with one batched IN query on cycle_info_tab.id_cycle, rewinds the cursor and walks
 * it again to pair each Schedule with its list. Writes and the two-query reads run inside a
 * transaction, so a failure rolls back the whole call. The constructor builds the insertion
 * adapters and shared delete statements once, and every call reuses them.
 */
package com.elvator.shiftshedule.persistence;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvator.shiftshedule.models.Schedule;
import com.elvator.shiftshedule.models.ScheduleWithShiftLines;
import com.elvator.shiftshedule.models.ShiftLine;
import com.elvator.shiftshedule.util.DateConverter;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.threeten.bp.LocalDate;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScheduleShiftLineDao_Impl extends ScheduleShiftLineDao {
  // The database that every adapter, statement and transaction in this class runs against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Schedule> __insertionAdapterOfSchedule;

  private final EntityInsertionAdapter<ShiftLine> __insertionAdapterOfShiftLine;

  // Compiled once and borrowed per call: acquire() hands out the statement and release() returns
  // it, so the two calls must always be paired.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSchedules;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDayEdit;

  public ScheduleShiftLineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSchedule = new EntityInsertionAdapter<Schedule>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL when the entity's id is still 0, which leaves the database to
        // choose _id. A non-zero id is written as given, and OR ABORT makes the insert throw if
        // that row conflicts.
        return "INSERT OR ABORT INTO `cyclical_graphics_tab` (`_id`,`id_graph`,`date_start`,`shift_count`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Schedule value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdGraph());
        // The LocalDate goes through DateConverter and is stored as text. A null converter result
        // is bound as SQL NULL so that bindString never receives null.
        final String _tmp = DateConverter.toString(value.getDateStart());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getShiftCount());
      }
    };
    this.__insertionAdapterOfShiftLine = new EntityInsertionAdapter<ShiftLine>(__db) {
      @Override
      public String createQuery() {
        // Same nullif(?, 0) rule as the schedule insert: a ShiftLine whose id is still 0 gets its
        // _id from the database.
        return "INSERT OR ABORT INTO `cycle_info_tab` (`_id`,`id_cycle`,`shift`,`day_count`,`work_hour`,`work_start`,`work_end`,`break_hour`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShiftLine value) {
        stmt.bindLong(1, value.getId());
        // getIdLine() is written to id_cycle. The relation fetch below matches that column against
        // a schedule's _id to group lines under their schedule.
        stmt.bindLong(2, value.getIdLine());
        stmt.bindLong(3, value.getIdShift());
        stmt.bindLong(4, value.getDayCount());
        // The four text columns are optional. Each null field is bound as SQL NULL instead of
        // being passed to bindString.
        if (value.getWorkHour() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWorkHour());
        }
        if (value.getWorkStart() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWorkStart());
        }
        if (value.getWorkEnd() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWorkEnd());
        }
        if (value.getBreakHour() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBreakHour());
        }
      }
    };
    this.__preparedStmtOfDeleteSchedules = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes one graph's schedules that start on or after dateStart. The >= compares the
        // stored text values directly.
        final String _query = "delete from cyclical_graphics_tab where id_graph=? and date_start >= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDayEdit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same cut-off rule as the schedule delete, applied to edit_tab rows keyed by id_graph and
        // date.
        final String _query = "delete from edit_tab where id_graph=? and date >= ?";
        return _query;
      }
    };
  }

  @Override
  void insertSchedule(Schedule schedule) {
    // Throws if called inside a suspending transaction. The insert commits only when
    // setTransactionSuccessful is reached, and otherwise endTransaction rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSchedule.insert(schedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void insertShiftLines(List<ShiftLine> lines) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction. If any line aborts on a conflict, the
      // exception skips setTransactionSuccessful and none of this call's lines are committed; an
      // empty list commits nothing.
      __insertionAdapterOfShiftLine.insert(lines);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertScheduleAndShiftLine(final Schedule schedule, final List<ShiftLine> shiftLines) {
    // Runs the parent's implementation inside one outer transaction. Any transactions that
    // method's inserts begin are nested in it, so they commit or roll back together with it.
    __db.beginTransaction();
    try {
      super.insertScheduleAndShiftLine(schedule, shiftLines);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void deleteSchedules(int idGraph, String dateStart) {
    __db.assertNotSuspendingTransaction();
    // The borrowed statement is released in the finally block even when the delete throws, so the
    // shared statement is back in the pool for the next caller.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSchedules.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idGraph);
    _argIndex = 2;
    // A null dateStart binds NULL. Because date_start >= NULL is never true in SQL, the call then
    // deletes no rows.
    if (dateStart == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dateStart);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSchedules.release(_stmt);
    }
  }

  @Override
  void deleteDayEdit(int idGraph, String date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDayEdit.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idGraph);
    _argIndex = 2;
    // As in deleteSchedules, a null date binds NULL and matches no rows, so nothing is deleted.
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
      __preparedStmtOfDeleteDayEdit.release(_stmt);
    }
  }

  @Override
  int getScheduleLastId() {
    // Reads only the first column of the single highest-_id row. An empty table takes the else
    // branch and yields 0.
    final String _sql = "select _id from cyclical_graphics_tab order by _id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<ScheduleWithShiftLines>> getScheduleById(int idGraph) {
    // LIMIT 1 means the returned list holds either the newest schedule for idGraph (highest _id)
    // with its lines, or nothing.
    final String _sql = "SELECT * from cyclical_graphics_tab WHERE id_graph = ? ORDER BY _id DESC LIMIT 1;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idGraph);
    // call() runs on each subscription to the Single. The bound statement is kept alive for those
    // runs and is released only by finalize below.
    return RxRoom.createSingle(new Callable<List<ScheduleWithShiftLines>>() {
      @Override
      public List<ScheduleWithShiftLines> call() throws Exception {
        // The schedule query and the shift-line fetch share one transaction, so both see the same
        // data.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfIdGraph = CursorUtil.getColumnIndexOrThrow(_cursor, "id_graph");
            final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "date_start");
            final int _cursorIndexOfShiftCount = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_count");
            // Maps each schedule _id to the list its shift lines will be added to. Duplicate ids
            // share one list.
            final LongSparseArray<ArrayList<ShiftLine>> _collectionShiftLines = new LongSparseArray<ArrayList<ShiftLine>>();
            // First pass only registers keys. Rows with a NULL _id get no entry.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<ShiftLine> _tmpShiftLinesCollection = _collectionShiftLines.get(_tmpKey);
                if (_tmpShiftLinesCollection == null) {
                  _tmpShiftLinesCollection = new ArrayList<ShiftLine>();
                  _collectionShiftLines.put(_tmpKey, _tmpShiftLinesCollection);
                }
              }
            }
            // Rewinds to before the first row so the second pass can read every row again.
            _cursor.moveToPosition(-1);
            // Fills the lists already stored in the map in place, so the second pass reads the
            // filled lists.
            __fetchRelationshipcycleInfoTabAscomElvatorShiftsheduleModelsShiftLine(_collectionShiftLines);
            final List<ScheduleWithShiftLines> _result = new ArrayList<ScheduleWithShiftLines>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ScheduleWithShiftLines _item;
              final Schedule _tmpSchedule;
              // A Schedule is built unless all four columns are NULL, in which case the item
              // carries a null schedule.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIdGraph) && _cursor.isNull(_cursorIndexOfDateStart) && _cursor.isNull(_cursorIndexOfShiftCount))) {
                final int _tmpIdGraph;
                _tmpIdGraph = _cursor.getInt(_cursorIndexOfIdGraph);
                final LocalDate _tmpDateStart;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfDateStart);
                _tmpDateStart = DateConverter.fromString(_tmp);
                final int _tmpShiftCount;
                _tmpShiftCount = _cursor.getInt(_cursorIndexOfShiftCount);
                // The constructor takes no id, so _id is copied in afterwards with setId.
                _tmpSchedule = new Schedule(_tmpIdGraph,_tmpDateStart,_tmpShiftCount);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _tmpSchedule.setId(_tmpId);
              }  else  {
                _tmpSchedule = null;
              }
              ArrayList<ShiftLine> _tmpShiftLinesCollection_1;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpShiftLinesCollection_1 = _collectionShiftLines.get(_tmpKey_1);
              } else {
                _tmpShiftLinesCollection_1 = null;
              }
              // A row without an _id, or a schedule with no lines, still gets a non-null empty
              // list.
              if (_tmpShiftLinesCollection_1 == null) {
                _tmpShiftLinesCollection_1 = new ArrayList<ShiftLine>();
              }
              _item = new ScheduleWithShiftLines();
              _item.schedule = _tmpSchedule;
              _item.shiftLines = _tmpShiftLinesCollection_1;
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the query statement to Room's pool once the callable is garbage-collected, not
      // after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<ScheduleWithShiftLines>> getSchedulesInMonth(int idGraph, String dateStart,
      String dateEnd) {
    // Joins two selects. The first is the newest schedule (highest _id) for the graph that starts
    // before dateStart. The second is every schedule starting between dateStart and dateEnd
    // inclusive, in _id order. Example: ids 1 and 2 start before the range and ids 3 and 4 start
    // inside it, giving rows 2, 3, 4.
    final String _sql = "SELECT * FROM (SELECT * FROM cyclical_graphics_tab WHERE id_graph = ? AND date_start < ? ORDER BY _id DESC LIMIT 1) UNION ALL SELECT * FROM (SELECT * FROM cyclical_graphics_tab WHERE id_graph = ? and date_start between ? and ? ORDER BY _id)";
    // Five arguments, because idGraph and dateStart each appear in both selects.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idGraph);
    _argIndex = 2;
    if (dateStart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateStart);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, idGraph);
    _argIndex = 4;
    // dateStart is bound a second time, as the lower bound of BETWEEN.
    if (dateStart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateStart);
    }
    _argIndex = 5;
    if (dateEnd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateEnd);
    }
    // Deferred exactly like getScheduleById: the query runs in call() on each subscription, with a
    // key-collection pass, a relation fetch and an assembly pass.
    return RxRoom.createSingle(new Callable<List<ScheduleWithShiftLines>>() {
      @Override
      public List<ScheduleWithShiftLines> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfIdGraph = CursorUtil.getColumnIndexOrThrow(_cursor, "id_graph");
            final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "date_start");
            final int _cursorIndexOfShiftCount = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_count");
            final LongSparseArray<ArrayList<ShiftLine>> _collectionShiftLines = new LongSparseArray<ArrayList<ShiftLine>>();
            // Registers one empty list per distinct schedule _id. The row from the first select
            // and the rows from the second select are keyed alike.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<ShiftLine> _tmpShiftLinesCollection = _collectionShiftLines.get(_tmpKey);
                if (_tmpShiftLinesCollection == null) {
                  _tmpShiftLinesCollection = new ArrayList<ShiftLine>();
                  _collectionShiftLines.put(_tmpKey, _tmpShiftLinesCollection);
                }
              }
            }
            // Rewinds the cursor and fills every collected key's list before the items are built.
            _cursor.moveToPosition(-1);
            __fetchRelationshipcycleInfoTabAscomElvatorShiftsheduleModelsShiftLine(_collectionShiftLines);
            final List<ScheduleWithShiftLines> _result = new ArrayList<ScheduleWithShiftLines>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ScheduleWithShiftLines _item;
              final Schedule _tmpSchedule;
              // A null schedule results only when all four schedule columns are NULL.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIdGraph) && _cursor.isNull(_cursorIndexOfDateStart) && _cursor.isNull(_cursorIndexOfShiftCount))) {
                final int _tmpIdGraph;
                _tmpIdGraph = _cursor.getInt(_cursorIndexOfIdGraph);
                final LocalDate _tmpDateStart;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfDateStart);
                _tmpDateStart = DateConverter.fromString(_tmp);
                final int _tmpShiftCount;
                _tmpShiftCount = _cursor.getInt(_cursorIndexOfShiftCount);
                _tmpSchedule = new Schedule(_tmpIdGraph,_tmpDateStart,_tmpShiftCount);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _tmpSchedule.setId(_tmpId);
              }  else  {
                _tmpSchedule = null;
              }
              ArrayList<ShiftLine> _tmpShiftLinesCollection_1;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpShiftLinesCollection_1 = _collectionShiftLines.get(_tmpKey_1);
              } else {
                _tmpShiftLinesCollection_1 = null;
              }
              // Every item gets a non-null list, which is empty when no cycle_info_tab rows match.
              if (_tmpShiftLinesCollection_1 == null) {
                _tmpShiftLinesCollection_1 = new ArrayList<ShiftLine>();
              }
              _item = new ScheduleWithShiftLines();
              _item.schedule = _tmpSchedule;
              _item.shiftLines = _tmpShiftLinesCollection_1;
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the statement when the callable is collected, so it stays bound for repeat
      // subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ScheduleWithShiftLines> getSchedules(int idGraph, String dateStart, String dateEnd) {
    // Same query and binding as getSchedulesInMonth, but it runs at once on the calling thread and
    // returns the list directly.
    final String _sql = "SELECT * FROM (SELECT * FROM cyclical_graphics_tab WHERE id_graph = ? AND date_start < ? ORDER BY _id DESC LIMIT 1) UNION ALL SELECT * FROM (SELECT * FROM cyclical_graphics_tab WHERE id_graph = ? and date_start between ? and ? ORDER BY _id)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idGraph);
    _argIndex = 2;
    if (dateStart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateStart);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, idGraph);
    _argIndex = 4;
    if (dateStart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateStart);
    }
    _argIndex = 5;
    if (dateEnd == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateEnd);
    }
    // Only this blocking read asserts against a suspending transaction. The Single-returning reads
    // do not.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
        final int _cursorIndexOfIdGraph = CursorUtil.getColumnIndexOrThrow(_cursor, "id_graph");
        final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "date_start");
        final int _cursorIndexOfShiftCount = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_count");
        final LongSparseArray<ArrayList<ShiftLine>> _collectionShiftLines = new LongSparseArray<ArrayList<ShiftLine>>();
        // First pass collects the distinct schedule ids that the relation fetch will look up.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<ShiftLine> _tmpShiftLinesCollection = _collectionShiftLines.get(_tmpKey);
            if (_tmpShiftLinesCollection == null) {
              _tmpShiftLinesCollection = new ArrayList<ShiftLine>();
              _collectionShiftLines.put(_tmpKey, _tmpShiftLinesCollection);
            }
          }
        }
        _cursor.moveToPosition(-1);
        // Adds the matching shift lines into the lists keyed by schedule _id.
        __fetchRelationshipcycleInfoTabAscomElvatorShiftsheduleModelsShiftLine(_collectionShiftLines);
        final List<ScheduleWithShiftLines> _result = new ArrayList<ScheduleWithShiftLines>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ScheduleWithShiftLines _item;
          final Schedule _tmpSchedule;
          // A Schedule is built unless all four columns are NULL, mirroring the other two reads.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfIdGraph) && _cursor.isNull(_cursorIndexOfDateStart) && _cursor.isNull(_cursorIndexOfShiftCount))) {
            final int _tmpIdGraph;
            _tmpIdGraph = _cursor.getInt(_cursorIndexOfIdGraph);
            final LocalDate _tmpDateStart;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDateStart);
            _tmpDateStart = DateConverter.fromString(_tmp);
            final int _tmpShiftCount;
            _tmpShiftCount = _cursor.getInt(_cursorIndexOfShiftCount);
            _tmpSchedule = new Schedule(_tmpIdGraph,_tmpDateStart,_tmpShiftCount);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _tmpSchedule.setId(_tmpId);
          }  else  {
            _tmpSchedule = null;
          }
          ArrayList<ShiftLine> _tmpShiftLinesCollection_1;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            _tmpShiftLinesCollection_1 = _collectionShiftLines.get(_tmpKey_1);
          } else {
            _tmpShiftLinesCollection_1 = null;
          }
          if (_tmpShiftLinesCollection_1 == null) {
            _tmpShiftLinesCollection_1 = new ArrayList<ShiftLine>();
          }
          _item = new ScheduleWithShiftLines();
          _item.schedule = _tmpSchedule;
          _item.shiftLines = _tmpShiftLinesCollection_1;
          _result.add(_item);
        }
        // The transaction is marked successful only after every row is assembled. An exception
        // before this line ends it without success.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Unlike the Single variants, the statement is released as soon as the cursor is read.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Adds to each list in _map the cycle_info_tab rows whose id_cycle equals that list's key. Keys
  // with no matching rows keep their empty list.
  private void __fetchRelationshipcycleInfoTabAscomElvatorShiftsheduleModelsShiftLine(
      final LongSparseArray<ArrayList<ShiftLine>> _map) {
    // An empty map returns without querying, since there are no keys to bind.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits bound variables, so large key sets are fetched in batches of 999
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<ShiftLine>> _tmpInnerMap = new LongSparseArray<ArrayList<ShiftLine>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcycleInfoTabAscomElvatorShiftsheduleModelsShiftLine(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ShiftLine>>(999);
          _tmpIndex = 0;
        }
      }
      // Fetches the final partial chunk when the key count is not a multiple of 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipcycleInfoTabAscomElvatorShiftsheduleModelsShiftLine(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `_id`,`id_cycle`,`shift`,`day_count`,`work_hour`,`work_start`,`work_end`,`break_hour` FROM `cycle_info_tab` WHERE `id_cycle` IN (");
    final int _inputSize = _map.size();
    // Appends one ? per key, so the IN list and the bound arguments have the same count.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the map's index order, which for a LongSparseArray is ascending key order.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
        _stmt.bindLong(_argIndex, _item);
        _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no id_cycle column, the method returns and the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id_cycle");
      if (_itemKeyIndex == -1) {
        return;
      }
      // getColumnIndex returns -1 for an absent column. Each absent column falls back below to 0,
      // to null, or to leaving the setter uncalled.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_id");
      final int _cursorIndexOfIdCycle = CursorUtil.getColumnIndex(_cursor, "id_cycle");
      final int _cursorIndexOfShift = CursorUtil.getColumnIndex(_cursor, "shift");
      final int _cursorIndexOfDayCount = CursorUtil.getColumnIndex(_cursor, "day_count");
      final int _cursorIndexOfWorkHour = CursorUtil.getColumnIndex(_cursor, "work_hour");
      final int _cursorIndexOfWorkStart = CursorUtil.getColumnIndex(_cursor, "work_start");
      final int _cursorIndexOfWorkEnd = CursorUtil.getColumnIndex(_cursor, "work_end");
      final int _cursorIndexOfBreakHour = CursorUtil.getColumnIndex(_cursor, "break_hour");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A row whose id_cycle is not a key in this map is skipped.
          final ArrayList<ShiftLine> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ShiftLine _item_1;
            final int _tmpIdShift;
            if (_cursorIndexOfShift == -1) {
              _tmpIdShift = 0;
            } else {
              _tmpIdShift = _cursor.getInt(_cursorIndexOfShift);
            }
            final int _tmpDayCount;
            if (_cursorIndexOfDayCount == -1) {
              _tmpDayCount = 0;
            } else {
              _tmpDayCount = _cursor.getInt(_cursorIndexOfDayCount);
            }
            final String _tmpWorkHour;
            if (_cursorIndexOfWorkHour == -1) {
              _tmpWorkHour = null;
            } else {
              _tmpWorkHour = _cursor.getString(_cursorIndexOfWorkHour);
            }
            final String _tmpWorkStart;
            if (_cursorIndexOfWorkStart == -1) {
              _tmpWorkStart = null;
            } else {
              _tmpWorkStart = _cursor.getString(_cursorIndexOfWorkStart);
            }
            final String _tmpWorkEnd;
            if (_cursorIndexOfWorkEnd == -1) {
              _tmpWorkEnd = null;
            } else {
              _tmpWorkEnd = _cursor.getString(_cursorIndexOfWorkEnd);
            }
            final String _tmpBreakHour;
            if (_cursorIndexOfBreakHour == -1) {
              _tmpBreakHour = null;
            } else {
              _tmpBreakHour = _cursor.getString(_cursorIndexOfBreakHour);
            }
            // The constructor takes neither id nor idLine. Both are set only when their columns
            // are present.
            _item_1 = new ShiftLine(_tmpIdShift,_tmpDayCount,_tmpWorkHour,_tmpWorkStart,_tmpWorkEnd,_tmpBreakHour);
            if (_cursorIndexOfId != -1) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item_1.setId(_tmpId);
            }
            if (_cursorIndexOfIdCycle != -1) {
              final int _tmpIdLine;
              _tmpIdLine = _cursor.getInt(_cursorIndexOfIdCycle);
              _item_1.setIdLine(_tmpIdLine);
            }
            // Lines are appended in cursor order. The query has no ORDER BY, so that order is
            // whatever SQLite returns.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
