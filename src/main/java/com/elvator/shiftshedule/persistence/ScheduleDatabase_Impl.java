/*
 * Builds the Room open helper for the schedule database and the DAOs that use it. On a new file it
 * runs the CREATE statements and stamps the identity hash. On every open it turns on foreign keys,
 * starts invalidation tracking and forwards to the registered callbacks. After a migration it
 * compares each live table with an expected shape built by table(). Each DAO getter creates its
 * implementation once per database and caches it. Any change to a CREATE statement has to be
 * mirrored in onValidateSchema, dropAllTables, clearAllTables and the tracker's table list.
 */
package com.elvator.shiftshedule.persistence;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Written in the form Room generates for the ScheduleDatabase: schema version 12, the fourteen
 * tables of the app (the old DBHelper file is versions 1-10 and reaches 11 through MigrateData;
 * 12 adds detail and piecework), and one DAO instance of each kind per database.
 */
public final class ScheduleDatabase_Impl extends ScheduleDatabase {
  /**
   * Each cached DAO field is volatile so that a getter's unlocked null check sees an instance that
   * another thread has fully constructed.
   */
  private volatile NoteDao _noteDao;

  private volatile AlarmDao _alarmDao;

  private volatile ShiftDao _shiftDao;

  private volatile ScheduleShiftLineDao _scheduleShiftLineDao;

  private volatile SalaryDao _salaryDao;

  private volatile DetailDao _detailDao;

  private volatile PieceworkDao _pieceworkDao;

  private volatile RestDao _restDao;

  private volatile DayEditDao _dayEditDao;

  private volatile NormOfTimeDao _normOfTimeDao;

  private volatile GraphDao _graphDao;

  private volatile PaymentDao _paymentDao;

  private volatile SumEditDao _sumEditDao;

  private volatile DataDao _dataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The identity hash is stored in the file when it is created or migrated and checked on every
    // open; it must change together with the schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
      // Runs only when the database file is first created, not on upgrade. Only cycle_info_tab
      // declares a foreign key. The other tables point to a schedule through a plain id_graph
      // column with no constraint, so SQLite removes nothing from them when a schedule row is
      // deleted.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("create table IF NOT EXISTS cyclical_graphics_tab (_id integer primary key autoincrement not null, id_graph integer not null, date_start text, shift_count integer not null)");
        _db.execSQL("create table IF NOT EXISTS cycle_info_tab (_id integer primary key autoincrement not null, id_cycle integer not null, shift integer not null, day_count integer not null, work_hour text, work_start text, work_end text, break_hour text, foreign key (id_cycle) references cyclical_graphics_tab(_id) on delete cascade)");
        _db.execSQL("create table IF NOT EXISTS edit_tab (_id integer primary key autoincrement not null, id_graph integer not null, date text, shift_type integer not null, shift integer not null, work_hour text, work_start text, work_end text, break_hour text, overwork integer not null)");
        _db.execSQL("create table IF NOT EXISTS rest_tab (_id integer primary key autoincrement not null, id_graph integer not null, date_start text, date_end text, pay integer not null, tag integer not null)");
        _db.execSQL("create table IF NOT EXISTS notes_tab (_id integer primary key autoincrement not null, id_graph integer not null, date text, notes_text text)");
        _db.execSQL("create table IF NOT EXISTS time_norm_tab (_id integer primary key autoincrement not null, id_graph integer not null, date text, hour integer not null, minute integer not null)");
        _db.execSQL("create table IF NOT EXISTS pay_edit_tab (_id integer primary key autoincrement not null, id_graph integer not null, date text, shift_type integer not null, shift integer not null, pay integer not null)");
        _db.execSQL("create table IF NOT EXISTS salary (_id integer primary key autoincrement not null, id_graph integer not null, info integer not null, value integer not null, date text)");
        _db.execSQL("create table IF NOT EXISTS payment_tab (_id integer primary key autoincrement not null, id_graph integer not null, payment_type integer not null, name text, value_type integer not null, value integer not null, calc_type integer not null)");
        // The defaults type 1 and turn_on 0 apply only to inserts that leave those columns out.
        _db.execSQL("create table IF NOT EXISTS alarm (_id integer primary key autoincrement not null, id_graph integer not null, shift integer not null, name text, time text, type integer not null default 1, turn_on integer not null default 0)");
        _db.execSQL("create table IF NOT EXISTS graphs (_id integer primary key autoincrement not null, id_graph integer not null, name text)");
        _db.execSQL("create table IF NOT EXISTS shifts (_id integer primary key autoincrement not null, shift integer not null, name text, short_name text, color integer not null, work_day integer not null)");
        _db.execSQL("create table IF NOT EXISTS detail (_id integer primary key autoincrement not null, id_graph integer not null, name text, value integer not null)");
        _db.execSQL("create table IF NOT EXISTS piecework (_id integer primary key autoincrement not null, id_graph integer not null, id_detail integer not null, date text, quantity integer not null, unit_rate integer not null, rate integer not null, total integer not null)");
        // The master table and its single hash row are written in the same pass, so a freshly
        // created file already passes the hash check on its next open.
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        _db.execSQL(RoomMasterTable.createInsertQuery("e5570015c0c89f442af32339817bbefe"));
      }

      // Room calls this only when it may recreate the file instead of migrating. It must name all
      // fourteen tables, because a leftover table would keep its old shape through the IF NOT
      // EXISTS in createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `graphs`");
        _db.execSQL("DROP TABLE IF EXISTS `shifts`");
        _db.execSQL("DROP TABLE IF EXISTS `cyclical_graphics_tab`");
        _db.execSQL("DROP TABLE IF EXISTS `cycle_info_tab`");
        _db.execSQL("DROP TABLE IF EXISTS `edit_tab`");
        _db.execSQL("DROP TABLE IF EXISTS `notes_tab`");
        _db.execSQL("DROP TABLE IF EXISTS `rest_tab`");
        _db.execSQL("DROP TABLE IF EXISTS `alarm`");
        _db.execSQL("DROP TABLE IF EXISTS `salary`");
        _db.execSQL("DROP TABLE IF EXISTS `time_norm_tab`");
        _db.execSQL("DROP TABLE IF EXISTS `payment_tab`");
        _db.execSQL("DROP TABLE IF EXISTS `pay_edit_tab`");
        _db.execSQL("DROP TABLE IF EXISTS `detail`");
        _db.execSQL("DROP TABLE IF EXISTS `piecework`");
        // mCallbacks holds whatever the builder registered; with the shown builder that is the
        // DatabaseCallback.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called only after createAllTables on a brand-new file, so default data reaches fresh
      // installs only; an upgraded file gets its data from the migrations instead.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // The callbacks fill a new database with its default graphs and shifts.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the callbacks run, so database calls made from them use this
        // connection.
        mDatabase = _db;
        // cycle_info_tab rows go with their schedule only while foreign keys are enforced.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares change tracking on this connection; it has to happen on each open, or observers
        // of these tables would get no change notices.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Both migration hooks are empty; the registered migrations do all the schema and data work.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      /**
       * After a migration every table must have the columns, types, not-null flags and foreign
       * keys of createAllTables, or Room refuses to open the file.
       */
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // This must match the clause in createAllTables exactly. It maps id_cycle to
        // cyclical_graphics_tab._id with ON DELETE CASCADE, and the missing ON UPDATE clause reads
        // back as NO ACTION.
        final TableInfo.ForeignKey _cycleFk = new TableInfo.ForeignKey("cyclical_graphics_tab", "CASCADE", "NO ACTION",
            Collections.singletonList("id_cycle"), Collections.singletonList("_id"));
        // Each entry gives columns as (name, type, not null) triples. A table left out of this
        // array is never checked. A not-null flag that differs from the CREATE statement makes
        // validation fail, and then the migrated file will not open.
        final TableInfo[] _infos = {
            table("cyclical_graphics_tab", new HashSet<TableInfo.ForeignKey>(),
                "_id", "INTEGER", true, "id_graph", "INTEGER", true, "date_start", "TEXT", false, "shift_count", "INTEGER", true),
            table("cycle_info_tab", new HashSet<>(Collections.singletonList(_cycleFk)),
                "_id", "INTEGER", true, "id_cycle", "INTEGER", true, "shift", "INTEGER", true, "day_count", "INTEGER", true, "work_hour", "TEXT", false, "work_start", "TEXT", false, "work_end", "TEXT", false, "break_hour", "TEXT", false),
            table("edit_tab", new HashSet<TableInfo.ForeignKey>(),
                "_id", "INTEGER", true, "id_graph", "INTEGER", true, "date", "TEXT", false, "shift_type", "INTEGER", true, "shift", "INTEGER", true, "work_hour", "TEXT", false, "work_start", "TEXT", false, "work_end", "TEXT", false, "break_hour", "TEXT", false, "overwork", "INTEGER", true),
            table("rest_tab", new HashSet<TableInfo.ForeignKey>(),
                "_id", "INTEGER", true, "id_graph", "INTEGER", true, "date_start", "TEXT", false, "date_end", "TEXT", false, "pay", "INTEGER", true, "tag", "INTEGER", true),
            table("notes_tab", new HashSet<TableInfo.ForeignKey>(),
                "_id", "INTEGER", true, "id_graph", "INTEGER", true, "date", "TEXT", false, "notes_text", "TEXT", false),
            table("time_norm_tab", new HashSet<TableInfo.ForeignKey>(),
                "_id", "INTEGER", true, "id_graph", "INTEGER", true, "date", "TEXT", false, "hour", "INTEGER", true, "minute", "INTEGER", true),
            table("pay_edit_tab", new HashSet<TableInfo.ForeignKey>(),
                "_id", "INTEGER", true, "id_graph", "INTEGER", true, "date", "TEXT", false, "shift_type", "INTEGER", true, "shift", "INTEGER", true, "pay", "INTEGER", true),
            table("salary", new HashSet<TableInfo.ForeignKey>(),
                "_id", "INTEGER", true, "id_graph", "INTEGER", true, "info", "INTEGER", true, "value", "INTEGER", true, "date", "TEXT", false),
            table("payment_tab", new HashSet<TableInfo.ForeignKey>(),
                "_id", "INTEGER", true, "id_graph", "INTEGER", true, "payment_type", "INTEGER", true, "name", "TEXT", false, "value_type", "INTEGER", true, "value", "INTEGER", true, "calc_type", "INTEGER", true),
            table("alarm", new HashSet<TableInfo.ForeignKey>(),
                "_id", "INTEGER", true, "id_graph", "INTEGER", true, "shift", "INTEGER", true, "name", "TEXT", false, "time", "TEXT", false, "type", "INTEGER", true, "turn_on", "INTEGER", true),
            table("graphs", new HashSet<TableInfo.ForeignKey>(),
                "_id", "INTEGER", true, "id_graph", "INTEGER", true, "name", "TEXT", false),
            table("shifts", new HashSet<TableInfo.ForeignKey>(),
                "_id", "INTEGER", true, "shift", "INTEGER", true, "name", "TEXT", false, "short_name", "TEXT", false, "color", "INTEGER", true, "work_day", "INTEGER", true),
            table("detail", new HashSet<TableInfo.ForeignKey>(),
                "_id", "INTEGER", true, "id_graph", "INTEGER", true, "name", "TEXT", false, "value", "INTEGER", true),
            table("piecework", new HashSet<TableInfo.ForeignKey>(),
                "_id", "INTEGER", true, "id_graph", "INTEGER", true, "id_detail", "INTEGER", true, "date", "TEXT", false, "quantity", "INTEGER", true, "unit_rate", "INTEGER", true, "rate", "INTEGER", true, "total", "INTEGER", true)
        };
        // Tables are checked in array order and the first mismatch ends the check.
        for (TableInfo _info : _infos) {
          // Reads the live table's columns, foreign keys and indices from the file. For a missing
          // table it finds no columns, so it cannot equal the expected shape.
          final TableInfo _existing = TableInfo.read(_db, _info.name);
          if (!_info.equals(_existing)) {
            // The message names the table and prints the expected and found shapes side by side,
            // which is what shows up when a migration leaves a column wrong.
            return new RoomOpenHelper.ValidationResult(false, _info.name + ".\n Expected:\n" + _info
                + "\n Found:\n" + _existing);
          }
        }
        // Every table matched, so Room goes on to write the new hash and open the file.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e5570015c0c89f442af32339817bbefe", "e5570015c0c89f442af32339817bbefe");
    // The file name comes from the configuration, which is "calendar_db" as set by the builder in
    // ScheduleDatabase.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory is the framework SQLite helper unless the builder supplied another one.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * Expected shape of a table: columns as (name, type, not null) triples; _id is the primary key.
   */
  private static TableInfo table(String _name, Set<TableInfo.ForeignKey> _foreignKeys, Object... _columns) {
    // Reads _columns three at a time. A length that is not a multiple of three throws
    // ArrayIndexOutOfBoundsException, and a misplaced type throws ClassCastException. For example,
    // ("graphs", keys, "_id","INTEGER",true, "id_graph","INTEGER",true, "name","TEXT",false) gives
    // three columns with _id at key position 1 and the others at 0, so only single-column _id keys
    // can be described.
    final Map<String, TableInfo.Column> _map = new HashMap<String, TableInfo.Column>();
    for (int _i = 0; _i < _columns.length; _i += 3) {
      final String _column = (String) _columns[_i];
      _map.put(_column, new TableInfo.Column(_column, (String) _columns[_i + 1], (Boolean) _columns[_i + 2],
          _column.equals("_id") ? 1 : 0, null, TableInfo.CREATED_FROM_ENTITY));
    }
    // The index set is always empty because createAllTables creates no indices; an index added
    // there would have to be added here too.
    return new TableInfo(_name, _map, _foreignKeys, new HashSet<TableInfo.Index>());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // DAO observers can only subscribe to the tables named here; a new table missing from this
    // list would never report changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "graphs","shifts","cyclical_graphics_tab","cycle_info_tab","edit_tab","notes_tab","rest_tab","alarm","salary","time_norm_tab","payment_tab","pay_edit_tab","detail","piecework");
  }

  @Override
  public void clearAllTables() {
    // Fails when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Delays foreign-key checks until commit, so the order of the DELETEs below cannot trip the
      // cycle_info_tab constraint partway through.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `graphs`");
      _db.execSQL("DELETE FROM `shifts`");
      _db.execSQL("DELETE FROM `cyclical_graphics_tab`");
      _db.execSQL("DELETE FROM `cycle_info_tab`");
      _db.execSQL("DELETE FROM `edit_tab`");
      _db.execSQL("DELETE FROM `notes_tab`");
      _db.execSQL("DELETE FROM `rest_tab`");
      _db.execSQL("DELETE FROM `alarm`");
      _db.execSQL("DELETE FROM `salary`");
      _db.execSQL("DELETE FROM `time_norm_tab`");
      _db.execSQL("DELETE FROM `payment_tab`");
      _db.execSQL("DELETE FROM `pay_edit_tab`");
      _db.execSQL("DELETE FROM `detail`");
      _db.execSQL("DELETE FROM `piecework`");
      // Without this line, endTransaction rolls back every delete, for example when one statement
      // throws.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Copies the WAL into the main file before VACUUM shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when a caller still holds an outer
      // one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Every DAO getter follows the same pattern. A non-null cached value is returned without
   * locking. Otherwise the field is checked again under the database lock, so two racing threads
   * still create only one implementation.
   */
  @Override
  public NoteDao getNoteDao() {
    if (_noteDao != null) {
      return _noteDao;
    } else {
      synchronized(this) {
        if(_noteDao == null) {
          _noteDao = new NoteDao_Impl(this);
        }
        return _noteDao;
      }
    }
  }

  @Override
  public AlarmDao getAlarmDao() {
    if (_alarmDao != null) {
      return _alarmDao;
    } else {
      synchronized(this) {
        if(_alarmDao == null) {
          _alarmDao = new AlarmDao_Impl(this);
        }
        return _alarmDao;
      }
    }
  }

  @Override
  public ShiftDao getShiftDao() {
    if (_shiftDao != null) {
      return _shiftDao;
    } else {
      synchronized(this) {
        if(_shiftDao == null) {
          _shiftDao = new ShiftDao_Impl(this);
        }
        return _shiftDao;
      }
    }
  }

  @Override
  public ScheduleShiftLineDao getScheduleShiftLineDao() {
    if (_scheduleShiftLineDao != null) {
      return _scheduleShiftLineDao;
    } else {
      synchronized(this) {
        if(_scheduleShiftLineDao == null) {
          _scheduleShiftLineDao = new ScheduleShiftLineDao_Impl(this);
        }
        return _scheduleShiftLineDao;
      }
    }
  }

  @Override
  public SalaryDao getSalaryDao() {
    if (_salaryDao != null) {
      return _salaryDao;
    } else {
      synchronized(this) {
        if(_salaryDao == null) {
          _salaryDao = new SalaryDao_Impl(this);
        }
        return _salaryDao;
      }
    }
  }

  @Override
  public DetailDao getDetailDao() {
    if (_detailDao != null) {
      return _detailDao;
    } else {
      synchronized(this) {
        if(_detailDao == null) {
          _detailDao = new DetailDao_Impl(this);
        }
        return _detailDao;
      }
    }
  }

  @Override
  public PieceworkDao getPieceworkDao() {
    if (_pieceworkDao != null) {
      return _pieceworkDao;
    } else {
      synchronized(this) {
        if(_pieceworkDao == null) {
          _pieceworkDao = new PieceworkDao_Impl(this);
        }
        return _pieceworkDao;
      }
    }
  }

  @Override
  public RestDao getRestDao() {
    if (_restDao != null) {
      return _restDao;
    } else {
      synchronized(this) {
        if(_restDao == null) {
          _restDao = new RestDao_Impl(this);
        }
        return _restDao;
      }
    }
  }

  @Override
  public DayEditDao getDayEditDao() {
    if (_dayEditDao != null) {
      return _dayEditDao;
    } else {
      synchronized(this) {
        if(_dayEditDao == null) {
          _dayEditDao = new DayEditDao_Impl(this);
        }
        return _dayEditDao;
      }
    }
  }

  @Override
  public NormOfTimeDao getNormOfTimeDao() {
    if (_normOfTimeDao != null) {
      return _normOfTimeDao;
    } else {
      synchronized(this) {
        if(_normOfTimeDao == null) {
          _normOfTimeDao = new NormOfTimeDao_Impl(this);
        }
        return _normOfTimeDao;
      }
    }
  }

  @Override
  public GraphDao getGraphDao() {
    if (_graphDao != null) {
      return _graphDao;
    } else {
      synchronized(this) {
        if(_graphDao == null) {
          _graphDao = new GraphDao_Impl(this);
        }
        return _graphDao;
      }
    }
  }

  @Override
  public PaymentDao getPaymentDao() {
    if (_paymentDao != null) {
      return _paymentDao;
    } else {
      synchronized(this) {
        if(_paymentDao == null) {
          _paymentDao = new PaymentDao_Impl(this);
        }
        return _paymentDao;
      }
    }
  }

  @Override
  public SumEditDao getSumEditDao() {
    if (_sumEditDao != null) {
      return _sumEditDao;
    } else {
      synchronized(this) {
        if(_sumEditDao == null) {
          _sumEditDao = new SumEditDao_Impl(this);
        }
        return _sumEditDao;
      }
    }
  }

  @Override
  public DataDao getDataDao() {
    if (_dataDao != null) {
      return _dataDao;
    } else {
      synchronized(this) {
        if(_dataDao == null) {
          _dataDao = new DataDao_Impl(this);
        }
        return _dataDao;
      }
    }
  }
}
