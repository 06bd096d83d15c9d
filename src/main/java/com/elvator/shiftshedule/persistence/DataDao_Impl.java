/*
 * Runs fixed SQL deletes and updates against a Room database, one for each overridden DataDao
 * method, each keyed by a graph id or a shift id. The constructor builds one reusable statement
 * per query. Every single-statement method follows the same cycle: acquire the statement, bind its
 * one argument at index 1, execute it inside its own transaction, then end the transaction and
 * release the statement. The two clear methods wrap the base-class logic in one outer transaction,
 * so any of these statements it calls nest inside it and commit or roll back together.
 */
package com.elvator.shiftshedule.persistence;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DataDao_Impl extends DataDao {
  /**
   * Database every statement is bound to; its begin/end transaction calls bracket each write, and
   * a begin issued while a transaction is already open joins that outer transaction.
   */
  private final RoomDatabase __db;

  /**
   * One shared statement per query. acquire() returns the cached compiled statement when it is
   * free, or a new one otherwise, and release() hands it back, so each acquire below is matched by
   * a release in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteGraph;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSchedules;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDayEdit;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRest;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNote;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSumEdit;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAlarms;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNormOfTime;

  private final SharedSQLiteStatement __preparedStmtOfDeletePayments;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSalaries;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDetails;

  private final SharedSQLiteStatement __preparedStmtOfDeletePieceworks;

  /**
   * From here on the statements are keyed by a shift id rather than a graph id; the two Update
   * ones rewrite referencing rows instead of deleting them.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteShift;

  private final SharedSQLiteStatement __preparedStmtOfUpdateShiftInSchedulers;

  private final SharedSQLiteStatement __preparedStmtOfUpdateShiftInDayEdit;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSumEditByIdShift;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAlarmsByIdShift;

  public DataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery runs only when the shared statement needs compiling; its single ? is filled at
    // index 1 by the matching method.
    this.__preparedStmtOfDeleteGraph = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from graphs where id_graph=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSchedules = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This targets cyclical_graphics_tab, while the shift reset further down rewrites
        // cycle_info_tab, a different table.
        final String _query = "delete from cyclical_graphics_tab where id_graph=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDayEdit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from edit_tab WHERE id_graph=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from rest_tab where id_graph = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNote = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from notes_tab where id_graph = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSumEdit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from pay_edit_tab where id_graph = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAlarms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from alarm where id_graph = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNormOfTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from time_norm_tab where id_graph = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePayments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from payment_tab where id_graph = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSalaries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from salary where id_graph = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from detail where id_graph = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePieceworks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from piecework where id_graph = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteShift = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the shift column only, with no graph filter.
        final String _query = "delete from shifts where shift=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateShiftInSchedulers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows that point at the shift are kept but detached: shift becomes -1 and the four time
        // strings become empty. For example, binding 3 turns every row with shift=3 into shift=-1
        // with work_hour=''.
        final String _query = "UPDATE cycle_info_tab SET shift=-1, work_hour='', work_start='', "
            + "work_end='', break_hour='' WHERE shift=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateShiftInDayEdit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same reset as the cycle_info_tab statement, plus overwork=0, so a day override that
        // pointed at the shift also loses its overwork value.
        final String _query = "UPDATE edit_tab SET shift=-1, work_hour='', work_start='', "
            + "work_end='', break_hour='', overwork=0 WHERE shift=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSumEditByIdShift = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from pay_edit_tab where shift=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAlarmsByIdShift = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from alarm where shift = ?";
        return _query;
      }
    };
  }

  @Override
  public void clearDataByIdGraph(final int idGraph, final boolean addRest) {
    // Opens the outer transaction before delegating. setTransactionSuccessful is reached only if
    // the base method returns normally, so an exception from any step makes endTransaction roll
    // back everything done since beginTransaction.
    __db.beginTransaction();
    try {
      super.clearDataByIdGraph(idGraph, addRest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearDataByIdShift(final int idShift) {
    // Same outer-transaction wrapper for the shift path; if the base method throws, the finally
    // still ends the transaction and the changes are discarded.
    __db.beginTransaction();
    try {
      super.clearDataByIdShift(idShift);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void deleteGraph(final int idGraph) {
    // Room's guard that throws when this blocking call is made from within a suspending
    // transaction context.
    __db.assertNotSuspendingTransaction();
    // Acquire happens before beginTransaction and release only after endTransaction, so the
    // statement stays checked out for the whole write and no other caller can rebind it while it
    // executes.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGraph.acquire();
    int _argIndex = 1;
    // Binds the graph id to the sole placeholder; the int widens to long without loss.
    _stmt.bindLong(_argIndex, idGraph);
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so an id with no matching rows is a silent no-op
      // rather than an error.
      _stmt.executeUpdateDelete();
      // When this runs inside clearDataByIdGraph the transaction is nested, so marking it
      // successful only lets the outer transaction decide the commit.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in finally so that a failed execute still returns the statement; otherwise
      // later acquires would keep compiling new statements.
      __preparedStmtOfDeleteGraph.release(_stmt);
    }
  }

  @Override
  void deleteSchedules(final int idGraph) {
    // Same acquire, bind, execute and release cycle as deleteGraph, here against
    // cyclical_graphics_tab.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSchedules.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idGraph);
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
  void deleteDayEdit(final int idGraph) {
    // Removes every edit_tab row for the graph, whatever its shift or overwork, unlike the
    // filtered deletes in DayEditDao.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDayEdit.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idGraph);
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
  void deleteRest(final int idGraph) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRest.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idGraph);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRest.release(_stmt);
    }
  }

  @Override
  void deleteNote(final int idGraph) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNote.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idGraph);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNote.release(_stmt);
    }
  }

  @Override
  void deleteSumEdit(final int idGraph) {
    // Graph-keyed counterpart of deleteSumEditByIdShift; both work on pay_edit_tab but filter on
    // different columns.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSumEdit.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idGraph);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSumEdit.release(_stmt);
    }
  }

  @Override
  void deleteAlarms(final int idGraph) {
    // Graph-keyed counterpart of deleteAlarmsByIdShift; both work on the alarm table but filter on
    // different columns.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlarms.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idGraph);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAlarms.release(_stmt);
    }
  }

  @Override
  void deleteNormOfTime(final int idGraph) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNormOfTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idGraph);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNormOfTime.release(_stmt);
    }
  }

  @Override
  void deletePayments(final int idGraph) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePayments.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idGraph);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePayments.release(_stmt);
    }
  }

  @Override
  void deleteSalaries(final int idGraph) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSalaries.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idGraph);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSalaries.release(_stmt);
    }
  }

  @Override
  void deleteDetails(final int idGraph) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDetails.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idGraph);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDetails.release(_stmt);
    }
  }

  @Override
  void deletePieceworks(final int idGraph) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePieceworks.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idGraph);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePieceworks.release(_stmt);
    }
  }

  @Override
  void deleteShift(final int shift) {
    // Only the shifts row goes here. Referencing rows in cycle_info_tab, edit_tab, pay_edit_tab
    // and alarm are handled by separate methods, which share one transaction when they run inside
    // clearDataByIdShift.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteShift.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, shift);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteShift.release(_stmt);
    }
  }

  @Override
  void updateShiftInSchedulers(final int shift) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShiftInSchedulers.acquire();
    int _argIndex = 1;
    // The bound id is the shift being reset; rows already at -1 are matched only if -1 itself is
    // passed.
    _stmt.bindLong(_argIndex, shift);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateShiftInSchedulers.release(_stmt);
    }
  }

  @Override
  void updateShiftInDayEdit(final int shift) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShiftInDayEdit.acquire();
    int _argIndex = 1;
    // Matching rows are rewritten in place, so the number of edit_tab rows does not change; only
    // their shift, time strings and overwork do.
    _stmt.bindLong(_argIndex, shift);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateShiftInDayEdit.release(_stmt);
    }
  }

  @Override
  void deleteSumEditByIdShift(final int shift) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSumEditByIdShift.acquire();
    int _argIndex = 1;
    // Removes pay_edit_tab rows by shift whatever their id_graph, which makes it the shift-keyed
    // twin of deleteSumEdit.
    _stmt.bindLong(_argIndex, shift);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSumEditByIdShift.release(_stmt);
    }
  }

  @Override
  void deleteAlarmsByIdShift(final int shift) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlarmsByIdShift.acquire();
    int _argIndex = 1;
    // Like the other shift-keyed writes, this commits on its own unless an outer transaction is
    // open.
    _stmt.bindLong(_argIndex, shift);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAlarmsByIdShift.release(_stmt);
    }
  }
}
