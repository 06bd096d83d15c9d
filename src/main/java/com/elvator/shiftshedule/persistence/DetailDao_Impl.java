package com.elvator.shiftshedule.persistence;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.elvator.shiftshedule.models.Detail;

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

  public DetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Single<List<Detail>> getDetails(final int idGraph) {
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
            final Detail _item = new Detail(_cursor.getInt(_cursorIndexOfIdGraph),
                _cursor.getLong(_cursorIndexOfValue), _cursor.getString(_cursorIndexOfName));
            _item.sortOrder = _cursor.getInt(_cursorIndexOfId);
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
