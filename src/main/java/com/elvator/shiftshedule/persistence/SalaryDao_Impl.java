/*
 * Implements SalaryDao on a Room database for the salary table, where queries find rows by graph
 * id, info code and month text from MonthConverter. Inserts go through an adapter, while the value
 * update and the delete reuse shared compiled statements that are acquired and released around
 * each run. upsert runs the base-class update-then-insert inside one transaction. Reads return
 * Maybe or Single wrappers whose query runs on subscription and whose bound arguments are held
 * until the wrapper's callable is collected.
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

import com.elvator.shiftshedule.models.Salary;
import com.elvator.shiftshedule.util.MonthConverter;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.threeten.bp.YearMonth;

@SuppressWarnings("unchecked")
public final class SalaryDao_Impl extends SalaryDao {

    /**
     * Database that owns every statement and transaction here.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Salary> __insertionAdapterOfSalary;

    /**
     * Shared statement that sets the value for one graph, month and info; its changed-row count
     * drives upsert.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdate;

    private final SharedSQLiteStatement __preparedStmtOfDelete;


    public SalaryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSalary = new EntityInsertionAdapter<Salary>(__db) {
            @Override
            public String createQuery() {
                // nullif maps an id of 0 to NULL, which upsert relies on after it resets the id;
                // OR ABORT raises an exception on a constraint conflict.
                return "INSERT OR ABORT INTO `salary` (`_id`,`id_graph`,`info`,`value`,`date`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Salary value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getIdGraph());
                stmt.bindLong(3, value.getInfo());
                stmt.bindLong(4, value.getValue());
                // The month is stored as MonthConverter text, and the other statements compare the
                // date with '=', so they match only when callers pass the month in this same text
                // form.
                final String _tmp = MonthConverter.toString(value.getDate());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
            }
        };
        this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE salary SET value = ? WHERE id_graph=? and date=? and info =?";
                return _query;
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE from salary WHERE id_graph=? and date=? and info =?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final Salary salary) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSalary.insert(salary);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void upsert(final Salary salary) {
        // The update and any fallback insert share one transaction, so they commit together or
        // roll back together if either throws.
        __db.beginTransaction();
        try {
            super.upsert(salary);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Parameter names differ from the columns: idDb is bound to id_graph and id to info, while
     * value takes the first placeholder because SET comes before WHERE.
     */
    @Override
    public int update(final int idDb, final String date, final int id, final long value) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, value);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, idDb);
        _argIndex = 3;
        if (date == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, date);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            // Returns the number of rows changed. 0 means no row matched, which upsert treats as a
            // cue to insert; more than 1 means several rows with the same key fields all took the
            // value.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdate.release(_stmt);
        }
    }

    @Override
    Completable delete(final int idGraph, final String sumDate, final int info) {
        // Completable.fromCallable defers the work: nothing is deleted until subscription, and
        // each subscription acquires, binds and runs the statement again.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, idGraph);
                _argIndex = 2;
                if (sumDate == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, sumDate);
                }
                _argIndex = 3;
                _stmt.bindLong(_argIndex, info);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    // Completable ignores the returned value; null only marks completion.
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDelete.release(_stmt);
                }
            }
        });
    }

    @Override
    public Maybe<Salary> getSalaryByDate(int idGraph, int info, String sumDate) {
        // Same filter as getSalaryListByDate, but only the first row is read here and any further
        // matches are ignored.
        final String _sql = "Select * from salary where id_graph =? and info =? and date=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, idGraph);
        _argIndex = 2;
        _statement.bindLong(_argIndex, info);
        _argIndex = 3;
        if (sumDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sumDate);
        }
        // Maybe.fromCallable completes empty when the callable returns null, so a missing row
        // gives an empty Maybe rather than an error.
        return Maybe.fromCallable(new Callable<com.elvator.shiftshedule.models.Salary>() {
            @Override
            public com.elvator.shiftshedule.models.Salary call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfIdDb = CursorUtil.getColumnIndexOrThrow(_cursor, "id_graph");
                    final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
                    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final com.elvator.shiftshedule.models.Salary _result;
                    // The query has no ORDER BY, so if several rows match, the order of rows, and
                    // so which one is read, is left to SQLite.
                    if (_cursor.moveToFirst()) {
                        final int _tmpIdDb;
                        _tmpIdDb = _cursor.getInt(_cursorIndexOfIdDb);
                        final int _tmpInfo;
                        _tmpInfo = _cursor.getInt(_cursorIndexOfInfo);
                        final long _tmpValue;
                        _tmpValue = _cursor.getLong(_cursorIndexOfValue);
                        final YearMonth _tmpDate;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfDate);
                        _tmpDate = MonthConverter.fromString(_tmp);
                        // The id is not a constructor argument and is set from _id afterwards.
                        _result = new com.elvator.shiftshedule.models.Salary(_tmpIdDb, _tmpInfo, _tmpValue, _tmpDate);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _result.setId(_tmpId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releasing only on collection keeps the bound query usable if the Maybe is
                // subscribed more than once.
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<Salary>> getSalaryListByDate(int idGraph, int info, String sumDate) {
        final String _sql = "Select * from salary where id_graph =? and info =? and date=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, idGraph);
        _argIndex = 2;
        _statement.bindLong(_argIndex, info);
        _argIndex = 3;
        if (sumDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sumDate);
        }
        // RxRoom.createSingle runs the query on subscription; the list returned is never null, so
        // the Single emits an empty list when nothing matches.
        return androidx.room.RxRoom.createSingle(new Callable<List<com.elvator.shiftshedule.models.Salary>>() {
            @Override
            public List<com.elvator.shiftshedule.models.Salary> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfIdDb = CursorUtil.getColumnIndexOrThrow(_cursor, "id_graph");
                    final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
                    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    // The list is presized to the row count; each row becomes one Salary whose id
                    // is set after construction.
                    final List<com.elvator.shiftshedule.models.Salary> _result = new ArrayList<com.elvator.shiftshedule.models.Salary>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final com.elvator.shiftshedule.models.Salary _item;
                        final int _tmpIdDb;
                        _tmpIdDb = _cursor.getInt(_cursorIndexOfIdDb);
                        final int _tmpInfo;
                        _tmpInfo = _cursor.getInt(_cursorIndexOfInfo);
                        final long _tmpValue;
                        _tmpValue = _cursor.getLong(_cursorIndexOfValue);
                        final YearMonth _tmpDate;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfDate);
                        _tmpDate = MonthConverter.fromString(_tmp);
                        _item = new com.elvator.shiftshedule.models.Salary(_tmpIdDb, _tmpInfo, _tmpValue, _tmpDate);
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

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
