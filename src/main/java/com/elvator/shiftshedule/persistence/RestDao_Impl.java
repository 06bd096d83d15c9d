/*
 * Implements RestDao on a Room database for the rest_tab table, turning Rest objects into SQL
 * parameters and cursor rows back into Rest objects. Single-entity insert, update and delete each
 * go through a prepared adapter inside its own transaction, while the date-range delete reuses one
 * shared compiled statement. Dates become text through DateConverter before binding and are parsed
 * back when read, so the range checks in SQL compare the bound text. The two range queries share
 * one overlap condition; getRests returns a deferred Single, while getRestList runs at once on the
 * calling thread.
 */
package com.elvator.shiftshedule.persistence;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvator.shiftshedule.models.Rest;
import com.elvator.shiftshedule.util.DateConverter;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.threeten.bp.LocalDate;

@SuppressWarnings("unchecked")
public final class RestDao_Impl extends RestDao {

    /**
     * Database that owns every statement and transaction below; each adapter is built against it
     * in the constructor.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Rest> __insertionAdapterOfRest;

    private final EntityDeletionOrUpdateAdapter<Rest> __deletionAdapterOfRest;

    private final EntityDeletionOrUpdateAdapter<Rest> __updateAdapterOfRest;

    /**
     * Shared statement for the graph-and-date-range delete; each acquire must be paired with a
     * release so the compiled statement can be reused.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public RestDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRest = new EntityInsertionAdapter<Rest>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an unsaved Rest does not write 0
                // into _id; OR ABORT makes a constraint conflict fail the statement with an
                // exception.
                return "INSERT OR ABORT INTO `rest_tab` (`_id`,`id_graph`,`date_start`,`date_end`,`pay`,`tag`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Rest value) {
                // Parameter order must match the column list above: id, graph, start, end, pay,
                // tag.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getIdGraph());
                final String _tmp;
                // A date that DateConverter maps to null is stored as SQL NULL rather than as
                // text.
                _tmp = DateConverter.toString(value.getDateStart());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = DateConverter.toString(value.getDateEnd());
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_1);
                }
                stmt.bindLong(5, value.getPayment());
                stmt.bindLong(6, value.getTag());
            }
        };
        this.__deletionAdapterOfRest = new EntityDeletionOrUpdateAdapter<Rest>(__db) {
            @Override
            public String createQuery() {
                // Only the primary key is bound, so the other fields of the passed Rest play no
                // part in which row is removed.
                return "DELETE FROM `rest_tab` WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Rest value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfRest = new EntityDeletionOrUpdateAdapter<Rest>(__db) {
            @Override
            public String createQuery() {
                // The key appears in both SET and WHERE and both take the entity's own id, so the
                // key is rewritten to the same value and every other column of that row is
                // replaced.
                return "UPDATE OR ABORT `rest_tab` SET `_id` = ?,`id_graph` = ?,`date_start` = ?,`date_end` = ?,`pay` = ?,`tag` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Rest value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getIdGraph());
                final String _tmp;
                _tmp = DateConverter.toString(value.getDateStart());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = DateConverter.toString(value.getDateEnd());
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_1);
                }
                stmt.bindLong(5, value.getPayment());
                stmt.bindLong(6, value.getTag());
                // The seventh parameter feeds the WHERE clause and selects the row to change.
                stmt.bindLong(7, value.getId());
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes rows of one graph whose start or end falls inside the inclusive range; a
                // row that starts before and ends after the range matches neither test and stays.
                // Example: the range 10 to 20 deletes a rest from 15 to 25 but keeps one from 5 to
                // 25.
                final String _query = "delete from rest_tab where id_graph = ? and ((date_start between ? and ?) or (date_end between ? and ?))";
                return _query;
            }
        };
    }

    @Override
    void insert(final Rest shift) {
        // This call blocks, so the assertion throws inside a suspending transaction; begin,
        // setTransactionSuccessful and end commit the insert, or roll it back if the adapter
        // throws.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfRest.insert(shift);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    void delete(final Rest shift) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the id and runs the DELETE; the count of removed rows it returns is
            // dropped.
            __deletionAdapterOfRest.handle(shift);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    void update(final Rest shift) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If no row has this id, the UPDATE changes nothing and raises no error; the
            // changed-row count is dropped.
            __updateAdapterOfRest.handle(shift);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }


    @Override
    public void insert(final int idGraph, final LocalDate dateStart, final LocalDate dateEnd,
            final int tag) {
        // Wraps the base-class insert in one transaction, so whatever it writes commits together
        // or is rolled back if it throws.
        __db.beginTransaction();
        try {
            super.insert(idGraph, dateStart, dateEnd, tag);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }



    @Override
    void delete(final int idRest, final String dateStart, final String dateEnd) {
        __db.assertNotSuspendingTransaction();
        // Acquire hands out the shared compiled statement; it is released in the finally block
        // after the transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, idRest);
        _argIndex = 2;
        // The same two dates fill slots 2 to 3 and 4 to 5. A null date binds SQL NULL, and BETWEEN
        // with NULL is never true, so a null on either side deletes nothing.
        if (dateStart == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, dateStart);
        }
        _argIndex = 3;
        if (dateEnd == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, dateEnd);
        }
        _argIndex = 4;
        if (dateStart == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, dateStart);
        }
        _argIndex = 5;
        if (dateEnd == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, dateEnd);
        }
        __db.beginTransaction();
        try {
            // The number of deleted rows is not passed back to the caller.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public Single<List<Rest>> getRests(final int idGraph, final String dateStart,
            final String dateEnd) {
        // A row matches when the ranges overlap inclusively: a given date lies inside the stored
        // range, or a stored date lies inside the given range. Example: asking for 10 to 20 finds
        // a rest from 5 to 12 through the first test and one from 15 to 25 through the fourth, but
        // not one from 21 to 30.
        final String _sql = "Select * from rest_tab where id_graph = ? and ((? between date_start and date_end) or (? between date_start and date_end) or (date_start between ? and ?) or (date_end between ? and ?))";
        // Seven placeholders: the graph id, then the start and end dates bound three times, in
        // that order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, idGraph);
        _argIndex = 2;
        if (dateStart == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, dateStart);
        }
        _argIndex = 3;
        if (dateEnd == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, dateEnd);
        }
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
        _argIndex = 6;
        if (dateStart == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, dateStart);
        }
        _argIndex = 7;
        if (dateEnd == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, dateEnd);
        }
        // Nothing is read until the Single is subscribed; the query then runs with the arguments
        // bound above, and each subscription runs it again.
        return RxRoom.createSingle(new Callable<List<Rest>>() {
            @Override
            public List<Rest> call() throws Exception {
                // The false and null arguments mean the cursor is not copied and no cancellation
                // signal is used.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name, so the column order of SELECT * does not
                    // matter; a missing column throws.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfIdGraph = CursorUtil.getColumnIndexOrThrow(_cursor, "id_graph");
                    final int _cursorIndexOfDateStart = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "date_start");
                    final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "date_end");
                    final int _cursorIndexOfPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "pay");
                    final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
                    // The list is presized to the row count; when nothing matches, the result is
                    // an empty list, not an error.
                    final List<Rest> _result = new ArrayList<Rest>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Rest _item;
                        final int _tmpIdGraph;
                        _tmpIdGraph = _cursor.getInt(_cursorIndexOfIdGraph);
                        final LocalDate _tmpDateStart;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfDateStart);
                        _tmpDateStart = DateConverter.fromString(_tmp);
                        final LocalDate _tmpDateEnd;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfDateEnd);
                        _tmpDateEnd = DateConverter.fromString(_tmp_1);
                        final int _tmpTag;
                        _tmpTag = _cursor.getInt(_cursorIndexOfTag);
                        // The constructor takes only the graph, dates and tag; id and payment are
                        // set afterwards from their own columns.
                        _item = new Rest(_tmpIdGraph, _tmpDateStart, _tmpDateEnd, _tmpTag);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final long _tmpPayment;
                        _tmpPayment = _cursor.getLong(_cursorIndexOfPayment);
                        _item.setPayment(_tmpPayment);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The bound query is released only when this callable is collected, so it stays
                // valid for repeated subscriptions.
                _statement.release();
            }
        });
    }

    @Override
    public List<Rest> getRestList(int idGraph, String dateStart, String dateEnd) {
        // Same overlap condition and binding order as getRests, but executed at once on the
        // calling thread.
        final String _sql = "Select * from rest_tab where id_graph = ? and ((? between date_start and date_end) or (? between date_start and date_end) or (date_start between ? and ?) or (date_end between ? and ?))";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, idGraph);
        _argIndex = 2;
        if (dateStart == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, dateStart);
        }
        _argIndex = 3;
        if (dateEnd == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, dateEnd);
        }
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
        _argIndex = 6;
        if (dateStart == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, dateStart);
        }
        _argIndex = 7;
        if (dateEnd == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, dateEnd);
        }
        // This read blocks, so it throws when called inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfIdGraph = CursorUtil.getColumnIndexOrThrow(_cursor, "id_graph");
            final int _cursorIndexOfDateStart = CursorUtil
                    .getColumnIndexOrThrow(_cursor, "date_start");
            final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "date_end");
            final int _cursorIndexOfPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "pay");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
            final List<Rest> _result = new ArrayList<Rest>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Rest _item;
                final int _tmpIdGraph;
                _tmpIdGraph = _cursor.getInt(_cursorIndexOfIdGraph);
                final LocalDate _tmpDateStart;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfDateStart);
                _tmpDateStart = DateConverter.fromString(_tmp);
                final LocalDate _tmpDateEnd;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfDateEnd);
                _tmpDateEnd = DateConverter.fromString(_tmp_1);
                final int _tmpTag;
                _tmpTag = _cursor.getInt(_cursorIndexOfTag);
                _item = new Rest(_tmpIdGraph, _tmpDateStart, _tmpDateEnd, _tmpTag);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final long _tmpPayment;
                _tmpPayment = _cursor.getLong(_cursorIndexOfPayment);
                _item.setPayment(_tmpPayment);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The query is released as soon as the cursor closes because, unlike in getRests,
            // nothing reuses it.
            _statement.release();
        }
    }

}
