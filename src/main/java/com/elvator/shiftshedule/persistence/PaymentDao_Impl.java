/*
 * Maps Payment objects to payment_tab for PaymentDao. Insert and update share bindPayment, so both
 * write the seven columns in one order; delete binds only the id. All five reads go through query,
 * which binds its int arguments to the placeholders in order and turns the cursor into a list of
 * payments. Every write opens a transaction on subscription and rolls back if the statement
 * throws.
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

import com.elvator.shiftshedule.models.Payment;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of PaymentDao for payment_tab; every write runs in its own transaction when
 * the returned Completable is subscribed, every read when the Single is subscribed.
 */
@SuppressWarnings("unchecked")
public final class PaymentDao_Impl implements PaymentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Payment> __insertionAdapterOfPayment;

  private final EntityDeletionOrUpdateAdapter<Payment> __deletionAdapterOfPayment;

  private final EntityDeletionOrUpdateAdapter<Payment> __updateAdapterOfPayment;

  public PaymentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPayment = new EntityInsertionAdapter<Payment>(__db) {
      @Override
      public String createQuery() {
        // REPLACE plus nullif: id 0 makes SQLite assign a new _id, while a non-zero id that
        // already exists replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `payment_tab` (`_id`,`id_graph`,`payment_type`,`name`,`value_type`,`value`,`calc_type`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Payment value) {
        bindPayment(stmt, value);
      }
    };
    this.__deletionAdapterOfPayment = new EntityDeletionOrUpdateAdapter<Payment>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `payment_tab` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Payment value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPayment = new EntityDeletionOrUpdateAdapter<Payment>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as the SET value and in WHERE, so an update keeps the row's _id and
        // changes only its other columns.
        return "UPDATE OR ABORT `payment_tab` SET `_id` = ?,`id_graph` = ?,`payment_type` = ?,`name` = ?,`value_type` = ?,`value` = ?,`calc_type` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Payment value) {
        bindPayment(stmt, value);
        // Position 8 is the WHERE placeholder, after the seven written by bindPayment.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  /**
   * Binds the seven columns in table order, _id first.
   */
  private static void bindPayment(SupportSQLiteStatement stmt, Payment value) {
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getIdGraph());
    stmt.bindLong(3, value.getPaymentType());
    // A null name goes in as SQL NULL; all other fields are numbers and are bound directly.
    if (value.getName() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getName());
    }
    stmt.bindLong(5, value.getType());
    // The value is bound as a long and read back with getLong, so its full range survives a round
    // trip.
    stmt.bindLong(6, value.getValue());
    stmt.bindLong(7, value.getCalcType());
  }

  @Override
  public Completable insert(final Payment payment) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The assigned _id is not put back into the payment; a payment inserted with id 0 keeps
          // id 0 here.
          __insertionAdapterOfPayment.insert(payment);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final Payment payment) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfPayment.handle(payment);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final Payment payment) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPayment.handle(payment);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateList(final List<Payment> list) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows are updated in one transaction, so if one update throws, none of the list is
          // kept; an empty list completes without writing.
          __updateAdapterOfPayment.handleMultiple(list);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Payment>> getPaymentListByGraph(final int graph, final int typeOfPay) {
    // Same SQL as getAllPaymentsByType; neither leaves out any calc_type.
    return query("Select * from payment_tab where id_graph = ? and payment_type = ?", graph, typeOfPay);
  }

  @Override
  public Single<List<Payment>> getPaymentsByType(final int graph, final int type) {
    // Leaves out rows with calc_type 3; getPaymentsAfterBonus returns exactly those rows for
    // payment_type 0.
    return query("SELECT * FROM payment_tab WHERE id_graph = ? and payment_type = ? and calc_type != 3", graph, type);
  }

  @Override
  public Single<List<Payment>> getAllPaymentsByType(final int graph, final int type) {
    return query("SELECT * FROM payment_tab WHERE id_graph = ? and payment_type = ?", graph, type);
  }

  @Override
  public Single<List<Payment>> getPaymentsAfterBonus(final int graph) {
    return query("select * from payment_tab where id_graph = ? and payment_type = 0 and calc_type = 3", graph);
  }

  @Override
  public Single<List<Payment>> getAll(final int graph) {
    // Only getAll sorts; the other reads have no ORDER BY and return rows in whatever order SQLite
    // gives.
    return query("Select * from payment_tab where id_graph = ? order by _id", graph);
  }

  /**
   * Binds the int arguments in order; the query runs on subscription.
   */
  private Single<List<Payment>> query(final String _sql, final int... args) {
    // The slot count comes from args.length, so each caller must pass one int per placeholder. For
    // example, getPaymentsByType(5, 1) binds 5 to position 1 and 1 to position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length);
    for (int _i = 0; _i < args.length; _i++) {
      _statement.bindLong(_i + 1, args[_i]);
    }
    // The pooled statement is released only in finalize below, so a resubscribed Single runs the
    // same bound query again.
    return RxRoom.createSingle(new Callable<List<Payment>>() {
      @Override
      public List<Payment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once, before the loop; a missing column throws
          // rather than reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfIdGraph = CursorUtil.getColumnIndexOrThrow(_cursor, "id_graph");
          final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "value_type");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfCalcType = CursorUtil.getColumnIndexOrThrow(_cursor, "calc_type");
          final List<Payment> _result = new ArrayList<Payment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Payment _item = new Payment(_cursor.getInt(_cursorIndexOfIdGraph),
                _cursor.getInt(_cursorIndexOfPaymentType),
                _cursor.getString(_cursorIndexOfName),
                _cursor.getInt(_cursorIndexOfType),
                _cursor.getLong(_cursorIndexOfValue),
                _cursor.getInt(_cursorIndexOfCalcType));
            // _id is read as an int here, while the adapters bind it as a long.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even when a read fails.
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
