package com.elvator.shiftshedule.persistence;

import I3.AlarmDao;
import I3.CycleDao;
import I3.CycleGraphicsDao;
import I3.CycleInfoDao;
import I3.DatabaseCallback;
import I3.DetailDao;
import I3.EditDao;
import I3.GraphDao;
import I3.Migrations;
import I3.NotesDao;
import I3.PieceworkDao;
import I3.RestDao;
import I3.SalaryDao;
import I3.ShiftDao;
import I3.TimeNormDao;
import I3.ViewModelLoader;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;

import x0.RoomDatabase;
import x0.p_2;

public abstract class ScheduleDatabase extends x0.RoomDatabase {
    public static ScheduleDatabase instance;
    public abstract NotesDao getNotesDao();
    public abstract AlarmDao getAlarmDao();
    public abstract ShiftDao getShiftDao();
    public abstract CycleDao getCycleDao();
    public abstract SalaryDao getSalaryDao();
    public abstract DetailDao getDetailDao();
    public abstract PieceworkDao getPieceworkDao();
    public abstract RestDao getRestDao();
    public abstract EditDao getEditDao();
    public abstract TimeNormDao getTimeNormDao();
    public abstract GraphDao getGraphDao();
    public abstract CycleGraphicsDao getCycleGraphicsDao();
    public abstract CycleInfoDao getCycleInfoDao();
    public abstract ViewModelLoader getPayEditDao();


    /**
     * Returns the single shared database, building it on the first call; later calls ignore their
     * argument. The null check is not synchronized, so two first calls on different threads can
     * each build a database.
     */
    public static ScheduleDatabase getInstance(Application application) {
        if (instance == null) {
            // Migrations gets the application before any migration can run, since the builder
            // below may run them while opening.
            Migrations.application = application;
            Context context = application.getApplicationContext();
            p_2 builder = new p_2(context, ScheduleDatabase.class, "calendar_db");
            // Every schema step from 1 up must be registered here; a device on an old version with
            // a gap in this chain cannot be upgraded.
            builder.a(Migrations.MIGRATION_1, Migrations.MIGRATION_2, Migrations.MIGRATION_3,
                    Migrations.MIGRATION_4, Migrations.MIGRATION_5, Migrations.MIGRATION_6, Migrations.MIGRATION_7,
                    Migrations.MIGRATION_8, Migrations.MIGRATION_9, Migrations.MIGRATION_10, Migrations.MIGRATION_11,
                    Migrations.MIGRATION_12);
            DatabaseCallback callback = new DatabaseCallback(application);
            // список колбэков создаётся при первом добавлении
            if (builder.d == null) {
                builder.d = new ArrayList<>();
            }
            builder.d.add(callback);
            instance = (ScheduleDatabase) builder.b();
        }
        return instance;
    }
}
