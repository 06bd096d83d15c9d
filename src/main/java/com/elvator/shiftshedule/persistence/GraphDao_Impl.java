/*
 * Stores and reads Graph rows in the graphs table through one RoomDatabase. Three statement
 * adapters are built once in the constructor, and each holds its SQL and binds a Graph's id, graph
 * id and name. insert, delete, update and updateList each wrap one adapter call in a transaction
 * inside a Completable. Nothing touches the database until that Completable is subscribed, and
 * each subscription runs the write again. getAll instead hands its query to the database's
 * invalidation tracker, which reruns it and pushes a fresh list while observed, whenever the
 * graphs table changes.
 */
package com.elvator.shiftshedule.persistence;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvator.shiftshedule.models.Graph;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class GraphDao_Impl implements GraphDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Graph> __insertionAdapterOfGraph;

  private final EntityDeletionOrUpdateAdapter<Graph> __deletionAdapterOfGraph;

  private final EntityDeletionOrUpdateAdapter<Graph> __updateAdapterOfGraph;

  public GraphDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfGraph = new EntityInsertionAdapter<Graph>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a Graph not yet saved does not store the key 0. OR
        // REPLACE makes a Graph whose id already exists overwrite that row instead of failing.
        return "INSERT OR REPLACE INTO `graphs` (`_id`,`id_graph`,`name`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Graph value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGraphId());
        // bindString rejects null, so a missing name is bound as SQL NULL.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
    this.__deletionAdapterOfGraph = new EntityDeletionOrUpdateAdapter<Graph>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by _id alone, so a Graph whose id is in no row deletes nothing and
        // raises no error.
        return "DELETE FROM `graphs` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Graph value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfGraph = new EntityDeletionOrUpdateAdapter<Graph>(__db) {
      @Override
      public String createQuery() {
        // The fourth placeholder, bound again from getId, selects the row, and the first rewrites
        // _id with the same value. OR ABORT throws on a constraint conflict, and the surrounding
        // transaction then rolls back.
        return "UPDATE OR ABORT `graphs` SET `_id` = ?,`id_graph` = ?,`name` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Graph value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGraphId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public Completable insert(final Graph note) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The write commits only if setTransactionSuccessful is reached; an exception from the
        // adapter skips it, and endTransaction in finally rolls back.
        db.beginTransaction();
        try {
          __insertionAdapterOfGraph.insert(note);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final Graph note) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          // handle's count of deleted rows is dropped, so the Completable completes even when no
          // row matched.
          __deletionAdapterOfGraph.handle(note);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final Graph note) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfGraph.handle(note);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateList(final List<Graph> list) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          // All updates share one transaction, so a failure on any Graph in the list undoes the
          // ones already updated.
          __updateAdapterOfGraph.handleMultiple(list);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public LiveData<List<Graph>> getAll() {
    final String _sql = "select * from graphs ORDER BY id_graph";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells the tracker which table's changes rerun the query; false means
    // the query is not run inside a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"graphs"}, false, new Callable<List<Graph>>() {
      // The bound statement is reused for every rerun, so it is released only when the callable is
      // collected, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<Graph> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfGraphId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_graph");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<Graph> _result = new ArrayList<Graph>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Graph _item;
            final int _tmpGraphId;
            _tmpGraphId = _cursor.getInt(_cursorIndexOfGraphId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            // _id is not a constructor argument but is set afterwards, so the Graph carries its
            // row key for later update and delete calls.
            _item = new Graph(_tmpGraphId,_tmpName);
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
