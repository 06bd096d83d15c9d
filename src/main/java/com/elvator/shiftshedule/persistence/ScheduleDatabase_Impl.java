package com.elvator.shiftshedule.persistence;

import B0.b_2;
import B0.d_2;

import I3.AlarmDao;
import I3.CycleDao;
import I3.CycleGraphicsDao;
import I3.CycleInfoDao;
import I3.DeleteAdapter;
import I3.DetailDao;
import I3.EditDao;
import I3.GraphDao;
import I3.InsertAdapter;
import I3.ModifyAdapter;
import I3.NotesDao;
import I3.OpenHelperDelegate;
import I3.PieceworkDao;
import I3.RestDao;
import I3.SalaryDao;
import I3.ShiftDao;
import I3.TimeNormDao;
import I3.ViewModelLoader;

import android.content.Context;

import androidx.recyclerview.widget.k_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import x0.DatabaseConfiguration;
import x0.InvalidationTracker;

public final class ScheduleDatabase_Impl extends ScheduleDatabase {
  public volatile AlarmDao _alarmDao;

  public volatile ShiftDao _shiftDao;

  public volatile CycleDao _cycleDao;

  public volatile SalaryDao _salaryDao;

  public volatile DetailDao _detailDao;

  public volatile PieceworkDao _pieceworkDao;

  public volatile RestDao _restDao;

  public volatile EditDao _editDao;

  public volatile TimeNormDao _timeNormDao;

  public volatile GraphDao _graphDao;

  public volatile CycleGraphicsDao _cycleGraphicsDao;

  public volatile CycleInfoDao _cycleInfoDao;

  public volatile NotesDao _notesDao;

  public volatile ViewModelLoader _payEditDao;

  @Override
  public final d_2 createOpenHelper(DatabaseConfiguration configuration) {
    // The two hash strings are matched against the schema stored in the file when it is opened;
    // they must change together with the schema.
    final k_2 _openHelper = new k_2(configuration, new OpenHelperDelegate(this),
        "b9324b21a1207bc597dcea09fd3e1015", "0cd114a16d89928340ceabf7953cbdc3");
    final Context context = configuration.context;
    // A null context is rejected here, before the SQLite configuration is built from it.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final b_2 _sqliteConfig = new b_2(false, context, configuration.name, _openHelper);
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Changes to any of these fourteen tables notify observers; a table left out of this list
    // would not refresh live queries on it. There are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "graphs","shifts","cyclical_graphics_tab","cycle_info_tab","edit_tab","notes_tab","rest_tab","alarm","salary","time_norm_tab","payment_tab","pay_edit_tab","detail","piecework");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO is listed with an empty list, meaning none of them needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CycleInfoDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DetailDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ViewModelLoader.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CycleDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RestDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(GraphDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AlarmDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CycleGraphicsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PieceworkDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(EditDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(NotesDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ShiftDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SalaryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TimeNormDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * Each DAO getter below uses the same double-checked pattern: a volatile read without a lock on
   * the fast path, then a second null check under the database monitor. This ensures at most one
   * DAO of each kind per database, and the volatile field publishes it fully built to other
   * threads.
   */
  @Override
  public final NotesDao getNotesDao() {
    if (_notesDao != null) {
      return _notesDao;
    } else {
      synchronized(this) {
        if(_notesDao == null) {
          _notesDao = new NotesDao(this);
        }
        return _notesDao;
      }
    }
  }

  @Override
  public final AlarmDao getAlarmDao() {
    if (_alarmDao != null) {
      return _alarmDao;
    } else {
      synchronized(this) {
        if(_alarmDao == null) {
          // The DAO is fully wired before it is stored in the volatile field, so no thread can see
          // it without its adapters.
          AlarmDao alarmDao = new AlarmDao();
          alarmDao.database = this;
          // The number passed to each adapter picks which statement it builds; the same number
          // means different things for InsertAdapter, ModifyAdapter and DeleteAdapter.
          alarmDao.insertionAdapter = new InsertAdapter(this, 0);
          alarmDao.deletionAdapter = new ModifyAdapter(this, 0);
          alarmDao.updateAdapter = new ModifyAdapter(this, 1);
          _alarmDao = alarmDao;
        }
        return _alarmDao;
      }
    }
  }

  @Override
  public final ShiftDao getShiftDao() {
    if (_shiftDao != null) {
      return _shiftDao;
    } else {
      synchronized(this) {
        if(_shiftDao == null) {
          _shiftDao = new ShiftDao(this);
        }
        return _shiftDao;
      }
    }
  }

  @Override
  public final CycleDao getCycleDao() {
    if (_cycleDao != null) {
      return _cycleDao;
    } else {
      synchronized(this) {
        if(_cycleDao == null) {
          _cycleDao = new CycleDao(this);
        }
        return _cycleDao;
      }
    }
  }

  @Override
  public final SalaryDao getSalaryDao() {
    if (_salaryDao != null) {
      return _salaryDao;
    } else {
      synchronized(this) {
        if(_salaryDao == null) {
          // As with the alarm DAO, the field is assigned only after all adapters are set.
          SalaryDao salaryDao = new SalaryDao();
          salaryDao.database = this;
          salaryDao.insertionAdapter = new InsertAdapter(this, 2);
          salaryDao.deletionAdapter = new ModifyAdapter(this, 2);
          salaryDao.updateAdapter = new ModifyAdapter(this, 3);
          _salaryDao = salaryDao;
        }
        return _salaryDao;
      }
    }
  }

  @Override
  public final DetailDao getDetailDao() {
    if (_detailDao != null) {
      return _detailDao;
    } else {
      synchronized(this) {
        if(_detailDao == null) {
          DetailDao detailDao = new DetailDao();
          detailDao.database = this;
          detailDao.insertionAdapter = new InsertAdapter(this, 3);
          // This AtomicBoolean is created and dropped straight away, so it has no effect.
          new AtomicBoolean(false);
          detailDao.modifyAdapter = new ModifyAdapter(this, 4);
          _detailDao = detailDao;
        }
        return _detailDao;
      }
    }
  }

  @Override
  public final PieceworkDao getPieceworkDao() {
    if (_pieceworkDao != null) {
      return _pieceworkDao;
    } else {
      synchronized(this) {
        if(_pieceworkDao == null) {
          PieceworkDao pieceworkDao = new PieceworkDao();
          pieceworkDao.database = this;
          pieceworkDao.insertionAdapter = new InsertAdapter(this, 4);
          pieceworkDao.deleteAdapter = new DeleteAdapter(this, 21);
          _pieceworkDao = pieceworkDao;
        }
        return _pieceworkDao;
      }
    }
  }

  @Override
  public final RestDao getRestDao() {
    if (_restDao != null) {
      return _restDao;
    } else {
      synchronized(this) {
        if(_restDao == null) {
          _restDao = new RestDao(this);
        }
        return _restDao;
      }
    }
  }

  @Override
  public final EditDao getEditDao() {
    if (_editDao != null) {
      return _editDao;
    } else {
      synchronized(this) {
        if(_editDao == null) {
          _editDao = new EditDao(this);
        }
        return _editDao;
      }
    }
  }

  @Override
  public final TimeNormDao getTimeNormDao() {
    if (_timeNormDao != null) {
      return _timeNormDao;
    } else {
      synchronized(this) {
        if(_timeNormDao == null) {
          _timeNormDao = new TimeNormDao(this);
        }
        return _timeNormDao;
      }
    }
  }

  @Override
  public final GraphDao getGraphDao() {
    if (_graphDao != null) {
      return _graphDao;
    } else {
      synchronized(this) {
        if(_graphDao == null) {
          _graphDao = new GraphDao(this);
        }
        return _graphDao;
      }
    }
  }

  @Override
  public final CycleGraphicsDao getCycleGraphicsDao() {
    if (_cycleGraphicsDao != null) {
      return _cycleGraphicsDao;
    } else {
      synchronized(this) {
        if(_cycleGraphicsDao == null) {
          _cycleGraphicsDao = new CycleGraphicsDao(this);
        }
        return _cycleGraphicsDao;
      }
    }
  }

  @Override
  public final CycleInfoDao getCycleInfoDao() {
    if (_cycleInfoDao != null) {
      return _cycleInfoDao;
    } else {
      synchronized(this) {
        if(_cycleInfoDao == null) {
          _cycleInfoDao = new CycleInfoDao(this);
        }
        return _cycleInfoDao;
      }
    }
  }

  @Override
  public final ViewModelLoader getPayEditDao() {
    if (_payEditDao != null) {
      return _payEditDao;
    } else {
      synchronized(this) {
        if(_payEditDao == null) {
          // This getter is the pay_edit DAO, even though its type is ViewModelLoader.
          ViewModelLoader payEditDao = new ViewModelLoader(0);
          payEditDao.database = this;
          payEditDao.insertionAdapter = new InsertAdapter(this, 12);
          new AtomicBoolean(false);
          payEditDao.modifyAdapter = new ModifyAdapter(this, 9);
          _payEditDao = payEditDao;
        }
        return _payEditDao;
      }
    }
  }
}
