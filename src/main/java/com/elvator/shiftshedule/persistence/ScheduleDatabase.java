package com.elvator.shiftshedule.persistence;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class ScheduleDatabase extends RoomDatabase {
    public static ScheduleDatabase instance;
    public abstract NoteDao getNoteDao();
    public abstract AlarmDao getAlarmDao();
    public abstract ShiftDao getShiftDao();
    public abstract ScheduleShiftLineDao getScheduleShiftLineDao();
    public abstract SalaryDao getSalaryDao();
    public abstract DetailDao getDetailDao();
    public abstract PieceworkDao getPieceworkDao();
    public abstract RestDao getRestDao();
    public abstract DayEditDao getDayEditDao();
    public abstract NormOfTimeDao getNormOfTimeDao();
    public abstract GraphDao getGraphDao();
    public abstract PaymentDao getPaymentDao();
    public abstract SumEditDao getSumEditDao();
    public abstract DataDao getDataDao();


    /**
     * Returns the single shared database, building it on the first call; later calls ignore their
     * argument. The null check is not synchronized, so two first calls on different threads can
     * each build a database.
     */
    public static ScheduleDatabase getInstance(Application application) {
        if (instance == null) {
            // MigrateData gets the application before any migration can run, since the builder
            // below may run them while opening.
            MigrateData.setApp(application);
            Context context = application.getApplicationContext();
            RoomDatabase.Builder<ScheduleDatabase> builder = Room.databaseBuilder(context, ScheduleDatabase.class, "calendar_db");
            // Every schema step from 1 up must be registered here; a device on an old version with
            // a gap in this chain cannot be upgraded. Versions 1-10 are the old DBHelper file.
            builder.addMigrations(MigrateData.MIGRATION_1_11, MigrateData.MIGRATION_2_11, MigrateData.MIGRATION_3_11,
                    MigrateData.MIGRATION_4_11, MigrateData.MIGRATION_5_11, MigrateData.MIGRATION_6_11, MigrateData.MIGRATION_7_11,
                    MigrateData.MIGRATION_8_11, MigrateData.MIGRATION_9_11, MigrateData.MIGRATION_10_11, MigrateData.MIGRATION_11_12);
            DatabaseCallback callback = new DatabaseCallback(application);
            builder.addCallback(callback);
            instance = builder.build();
        }
        return instance;
    }

    /**
     * Closes the shared database; the next getInstance builds a new one.
     */
    public static void destroyInstance() {
        if (instance != null) {
            instance.close();
            instance = null;
        }
    }

    /**
     * Fills a newly created database with the default graphs and shifts.
     */
    static class DatabaseCallback extends RoomDatabase.Callback {
        private final Application application;

        DatabaseCallback(Application application) {
            this.application = application;
        }

        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            MigrateData.createGraphAndShiftData(db, application);
        }
    }
}
