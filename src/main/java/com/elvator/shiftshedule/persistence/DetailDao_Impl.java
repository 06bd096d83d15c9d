/*
 * Maps Detail objects to the detail table for DetailDao. The adapters put sortOrder into _id,
 * count into id_graph, title into name and date into value. getDetails reads the same columns back
 * through the constructor and sets sortOrder from _id, so a detail it returns can be passed
 * straight to insert or delete. Writes open a transaction on subscription.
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

import com.elvator.shiftshedule.models.Detail;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of DetailDao; the query runs when the Single is subscribed.
 */
@SuppressWarnings("unchecked")
public final class DetailDao_Impl implements DetailDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Detail> __insertionAdapterOfDetail;

  private final EntityDeletionOrUpdateAdapter<Detail> __deletionAdapterOfDetail;

  public DetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDetail = new EntityInsertionAdapter<Detail>(__db) {
      @Override
      public String createQuery() {
        // Because _id is nullif(sortOrder, 0), a sortOrder of 4 replaces row 4, for example, while
        // 0 adds a fresh row.
        return "INSERT OR REPLACE INTO `detail` (`_id`,`id_graph`,`name`,`value`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Detail value) {
        stmt.bindLong(1, value.sortOrder);
        stmt.bindLong(2, value.count);
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        stmt.bindLong(4, value.date);
      }
    };
    this.__deletionAdapterOfDetail = new EntityDeletionOrUpdateAdapter<Detail>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `detail` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Detail value) {
        // Deletion matches sortOrder against _id, so a detail that still has sortOrder 0 deletes
        // nothing.
        stmt.bindLong(1, value.sortOrder);
      }
    };
  }

  @Override
  public Completable insert(final Detail detail) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The new _id is not written back into the detail; reload with getDetails to get it.
          __insertionAdapterOfDetail.insert(detail);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final Detail detail) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // A missing row is not an error, because handle's count is ignored.
          __deletionAdapterOfDetail.handle(detail);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Detail>> getDetails(final int idGraph) {
    // The argument is bound now, at call time, but the query runs only when the Single is
    // subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from detail where id_graph = ?", 1);
    _statement.bindLong(1, idGraph);
    return RxRoom.createSingle(new Callable<List<Detail>>() {
      @Override
      public List<Detail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfIdGraph = CursorUtil.getColumnIndexOrThrow(_cursor, "id_graph");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final List<Detail> _result = new ArrayList<Detail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // The constructor arguments are id_graph, value and name, in that order; sortOrder is
            // set after it from _id.
            final Detail _item = new Detail(_cursor.getInt(_cursorIndexOfIdGraph),
                _cursor.getLong(_cursorIndexOfValue), _cursor.getString(_cursorIndexOfName));
            _item.sortOrder = _cursor.getInt(_cursorIndexOfId);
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
        _statement.release();
      }
    });
  }
}
