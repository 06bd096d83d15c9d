/*
 * Upgrades the shift-schedule SQLite database to version 11 from any schema version 1 through 10,
 * and then from 11 to 12, as Room Migration objects. Each path to 11 runs in one transaction.
 * Tables that exist in the old version are converted: a new_ table is created, rows are copied
 * while day-of-year pairs become date text, money doubles become integer hundredths and H:MM times
 * become HH:MM, then the old table is dropped and the new one renamed; tables the old version
 * lacks are created empty. Boolean flags tell each converter which old columns hold usable data,
 * and every path ends with setPreferenceDataToDB, which moves graph, shift and alarm settings from
 * SharedPreferences into tables and rewrites the remaining keys. The static app must be set
 * through setApp first, and the break rewrite reads night-time preferences that
 * setPreferenceDataToDB removes, so table converters always run before it.
 */
package com.elvator.shiftshedule.persistence;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.room.OnConflictStrategy;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQueryBuilder;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.util.Converter;
import com.elvator.shiftshedule.util.DateConverter;
import com.elvator.shiftshedule.util.MonthConverter;
import com.elvator.shiftshedule.util.TimeConverter;
import com.elvator.shiftshedule.widget.WidgetCompare;
import com.elvator.shiftshedule.widget.WidgetDay;
import com.elvator.shiftshedule.widget.WidgetInfo;
import com.elvator.shiftshedule.widget.WidgetMonth;
import com.elvator.shiftshedule.widget.WidgetWeek;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.YearMonth;

import static com.elvator.shiftshedule.util.Converter.getDateFromStr;
import static com.elvator.shiftshedule.util.Converter.getYearMonth;
import static com.elvator.shiftshedule.util.Converter.strHourToMin;
import static com.elvator.shiftshedule.util.Converter.toStrMinute;

public class MigrateData {

    /**
     * Column names shared by the row copies below; each one must equal a column in the created
     * tables, because ContentValues keys are inserted as column names, so changing one changes
     * what every converter writes.
     */
    private static final String MINUTE = "minute";
    private static final String HOUR = "hour";
    private static final String TIME = "time";
    private static final String PAYMENT_TYPE = "payment_type";
    private static final String DATE_START = "date_start";
    private static final String DATE_END = "date_end";
    private static final String INFO = "info";
    private static final String CALC_TYPE = "calc_type";
    private static final String VALUE_TYPE = "value_type";
    private static final String VALUE = "value";
    private static final String ID_GRAPH = "id_graph";
    private static final String SHIFT_COUNT = "shift_count";
    private static final String DATE = "date";
    private static final String TYPE = "type";
    private static final String NOTES_TEXT = "notes_text";
    private static final String TAG = "tag";
    private static final String TURN_ON = "turn_on";
    private static final String NAME = "name";
    private static final String COLOR = "color";
    private static final String WORK_DAY = "work_day";
    private static final String SHORT_NAME = "short_name";
    private static final String SHIFT = "shift";
    private static final String PAY = "pay";
    private static final String OVERWORK = "overwork";
    private static final String ID = "_id";
    private static final String SHIFT_TYPE = "shift_type";
    private static final String BREAK_HOUR = "break_hour";
    private static final String WORK_END = "work_end";
    private static final String WORK_START = "work_start";
    private static final String WORK_HOUR = "work_hour";

    /**
     * Only the path from 10 reaches migrateFrom10To11's prepayment and deduction conversion, which
     * reads prepayment_tab, deduct_table and the addit_pay_prem column.
     */
    static final Migration MIGRATION_10_11 = new Migration(10,11) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            migrateFrom10To11(database);
        }
    };

    /**
     * Version 9 runs the same routine as version 10, so it reads the same old tables and columns,
     * including prepayment_tab, deduct_table and addit_pay_prem.
     */
    static final Migration MIGRATION_9_11 = new Migration(9,11) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            migrateFrom10To11(database);
        }
    };

    /**
     * From 8 the steps match the version-10 routine except that prepayment_tab and deduct_table
     * are not read, and additional payments get calc_type 0 because fillPaymentWithAddit receives
     * isPremium false.
     */
    static final Migration MIGRATION_8_11 = new Migration(8,11) {

        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

            // All steps commit together: if any step throws, setTransactionSuccessful is skipped
            // and endTransaction rolls back every table change made so far.
            database.beginTransaction();
            try {

                // Runs before cycleInfoTabUpdate because the new cycle_info_tab declares a foreign
                // key to cyclical_graphics_tab, and this step keeps each row's _id so existing
                // id_cycle values still match.
                cyclicalGraphsTabUpdate(database);
                // Both flags true: break_hour, work_start and work_end are carried over and padded
                // rather than blanked.
                cycleInfoTabUpdate(database, true, true);
                editTabUpdate(database, true, true, true);
                restTabUpdate(database, true);
                notesTabUpdate(database);
                timeNormTabUpdate(database);
                payEditTabUpdate(database);
                createSalaryTab(database);
                // Must follow createSalaryTab, since it inserts into salary; createPaymentTab
                // likewise precedes fillPaymentWithAddit.
                fillSalaryWithPremium(database);
                createPaymentTab(database);
                fillPaymentWithAddit(database, false);
                createGraphShiftAlarmTab(database);

                // Kept last: cycleInfoTabUpdate and editTabUpdate read pref_night_time_start and
                // pref_night_time_end through updateBreakTime, and this call removes those keys.
                setPreferenceDataToDB(app, database);

                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }

        }
    };

    /**
     * From 7 the steps match the path from 8 except that addit_pay_table is never read, so
     * payment_tab is created with no rows.
     */
    static final Migration MIGRATION_7_11 = new Migration(7,11) {

        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

            database.beginTransaction();
            try {

                cyclicalGraphsTabUpdate(database);
                cycleInfoTabUpdate(database, true, true);
                editTabUpdate(database, true, true, true);
                restTabUpdate(database, true);
                notesTabUpdate(database);
                timeNormTabUpdate(database);
                payEditTabUpdate(database);
                createSalaryTab(database);
                fillSalaryWithPremium(database);
                createPaymentTab(database);
                createGraphShiftAlarmTab(database);

                setPreferenceDataToDB(app, database);

                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }

        }
    };

    /**
     * From 6, cycle and edit rows get an empty break_hour and rest rows get pay 0, because
     * isWorkHour and isRest are false; work_start and work_end are still carried.
     */
    static final Migration MIGRATION_6_11 = new Migration(6,11) {

        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

            database.beginTransaction();
            try {

                cyclicalGraphsTabUpdate(database);
                // isWorkHour false blanks break_hour; isWorkTime true keeps and pads the start and
                // end times.
                cycleInfoTabUpdate(database, false, true);
                editTabUpdate(database, false, true, true);
                // With isRest false the old pay column is not read and every rest row stores 0.
                restTabUpdate(database, false);
                notesTabUpdate(database);
                timeNormTabUpdate(database);
                payEditTabUpdate(database);
                createSalaryTab(database);
                fillSalaryWithPremium(database);
                createPaymentTab(database);
                createGraphShiftAlarmTab(database);

                setPreferenceDataToDB(app, database);

                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }

        }
    };

    /**
     * From 5 the start and end times are also written as empty text, in addition to the blanks of
     * the path from 6.
     */
    static final Migration MIGRATION_5_11 = new Migration(5,11) {

        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

            database.beginTransaction();
            try {

                cyclicalGraphsTabUpdate(database);
                // With isWorkTime false start and end stay empty, which would also stop duration
                // breaks from being placed even if isWorkHour were true.
                cycleInfoTabUpdate(database, false, false);
                editTabUpdate(database, false, false, true);
                restTabUpdate(database, false);
                notesTabUpdate(database);
                timeNormTabUpdate(database);
                payEditTabUpdate(database);
                createSalaryTab(database);
                fillSalaryWithPremium(database);
                createPaymentTab(database);
                createGraphShiftAlarmTab(database);

                setPreferenceDataToDB(app, database);

                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }

        }
    };

    /**
     * From 4 the notes, time norm and pay edit tables are created empty instead of converted, and
     * neither salary fill runs, so salary starts with no rows.
     */
    static final Migration MIGRATION_4_11 = new Migration(4,11) {

        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

            database.beginTransaction();
            try {

                cyclicalGraphsTabUpdate(database);
                cycleInfoTabUpdate(database, false, false);
                editTabUpdate(database, false, false, true);
                restTabUpdate(database, false);
                // create instead of update: the old notes_tab, time_norm_tab and pay_edit_tab are
                // not read on this path.
                createNotesTab(database);
                createTimeNormTab(database);
                createPayEditTab(database);
                createSalaryTab(database);
                createPaymentTab(database);
                createGraphShiftAlarmTab(database);

                setPreferenceDataToDB(app, database);

                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }

        }
    };

    /**
     * From 3 the steps match the path from 4 except that edit rows get shift_type 0, since
     * isShiftType is false and the old shift_type column is not read.
     */
    static final Migration MIGRATION_3_11 = new Migration(3,11) {

        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

            database.beginTransaction();
            try {

                cyclicalGraphsTabUpdate(database);
                cycleInfoTabUpdate(database, false, false);
                editTabUpdate(database, false, false, false);
                restTabUpdate(database, false);
                createNotesTab(database);
                createTimeNormTab(database);
                createPayEditTab(database);
                createSalaryTab(database);
                createPaymentTab(database);
                createGraphShiftAlarmTab(database);

                setPreferenceDataToDB(app, database);

                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }

        }
    };

    /**
     * Version 2 shares migrateFrom1To11, which discards old schedule data and keeps only
     * preferences.
     */
    static final Migration MIGRATION_2_11 = new Migration(2,11) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

            migrateFrom1To11(database);

        }
    };

    static final Migration MIGRATION_1_11 = new Migration(1,11) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

            // Same body as the version-2 migration: old tables are dropped and version-11 tables
            // are created empty.
            migrateFrom1To11(database);

        }
    };

    /**
     * Version 12 adds the piecework tables, empty.
     */
    static final Migration MIGRATION_11_12 = new Migration(11,12) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Only creates the two tables; no rows are copied and no preferences are touched, so
            // everything else stays as version 11 left it.
            database.execSQL("create table detail (_id integer primary key autoincrement not null, id_graph integer not null, name text, value integer not null);");
            database.execSQL("create table piecework (_id integer primary key autoincrement not null, id_graph integer not null, id_detail integer not null, date text, quantity integer not null, unit_rate integer not null, rate integer not null, total integer not null);");
        }
    };

    /**
     * The fullest conversion: the version-8 steps plus prepayment rows into salary with info 5,
     * additional payments keeping their premium flag as calc_type, and deductions into payment_tab
     * with payment_type 1.
     */
    private static void migrateFrom10To11(SupportSQLiteDatabase database) {

        database.beginTransaction();
        try {

            cyclicalGraphsTabUpdate(database);
            cycleInfoTabUpdate(database, true, true);
            editTabUpdate(database, true, true, true);
            restTabUpdate(database, true);
            notesTabUpdate(database);
            timeNormTabUpdate(database);
            payEditTabUpdate(database);
            createSalaryTab(database);
            fillSalaryWithPremium(database);
            // Runs after fillSalaryWithPremium; both insert into salary with autoincrement keys,
            // so premium rows receive lower _id values than prepayment rows.
            fillSalaryWithPrepayment(database);
            createPaymentTab(database);
            fillPaymentWithAddit(database, true);
            // Deductions are appended after additions, so in payment_tab additions come first in
            // _id order.
            fillPaymentWithDeduct(database);
            createGraphShiftAlarmTab(database);

            setPreferenceDataToDB(app, database);

            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

    }

    /**
     * Old schedule data is not carried: the listed old tables are dropped when present and every
     * version-11 table is created empty; only SharedPreferences data is moved into tables.
     */
    private static void migrateFrom1To11(SupportSQLiteDatabase database) {

        database.beginTransaction();
        try {

            // IF EXISTS lets the drop succeed on versions that never had a given table.
            database.execSQL("drop table IF EXISTS shift_table;");
            database.execSQL("drop table IF EXISTS shift_table2;");
            database.execSQL("drop table IF EXISTS shift_day_table;");
            database.execSQL("drop table IF EXISTS shift_day_table2;");
            database.execSQL("drop table IF EXISTS shift_edit_table;");
            database.execSQL("drop table IF EXISTS shift_edit_table2;");
            database.execSQL("drop table IF EXISTS rest_table;");
            database.execSQL("drop table IF EXISTS rest_table2;");

            // These definitions must equal those produced by the update converters so every
            // upgrade path ends with the same schema, which Room checks after migrating.
            database.execSQL("create table cyclical_graphics_tab (_id integer primary key autoincrement not null, id_graph integer not null, date_start text, shift_count integer not null);");
            database.execSQL("create table cycle_info_tab (_id integer primary key autoincrement not null, id_cycle integer not null, shift integer not null, day_count integer not null, work_hour text, work_start text, work_end text, break_hour text, foreign key (id_cycle) references cyclical_graphics_tab(_id) on delete cascade) ;");
            database.execSQL("create table edit_tab (_id integer primary key autoincrement not null, id_graph integer not null, date text, shift_type integer not null, shift integer not null, work_hour text, work_start text, work_end text, break_hour text, overwork integer not null);");
            database.execSQL("create table rest_tab (_id integer primary key autoincrement not null, id_graph integer not null, date_start text, date_end text, pay integer not null, tag integer not null); ");

            createNotesTab(database);
            createTimeNormTab(database);
            createPayEditTab(database);
            createSalaryTab(database);
            createPaymentTab(database);
            createGraphShiftAlarmTab(database);

            // Graphs, shifts and alarms still receive rows here, built from whatever the stored
            // preferences hold.
            setPreferenceDataToDB(app, database);

            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

    }

    /**
     * Creates the three tables setPreferenceDataToDB fills; each migration path calls this before
     * that method. Inserts that omit type or turn_on get 1 and 0 from the column defaults.
     */
    private static void createGraphShiftAlarmTab(SupportSQLiteDatabase database) {

        String alarmTabSql = "create table alarm(_id integer primary key autoincrement not null, " +
                "id_graph integer not null, " +
                "shift integer not null, " +
                "name text, " +
                "time text, " +
                "type integer not null default 1, " +
                "turn_on integer not null default 0);";
        database.execSQL(alarmTabSql);

        String graphTabSql = "create table graphs(_id integer primary key autoincrement not null, " +
                "id_graph integer not null, " +
                "name text);";
        database.execSQL(graphTabSql);

        String shiftTabSql = "create table shifts(_id integer primary key autoincrement not null, " +
                "shift integer not null, " + //нумерация 1, 2, 3..., 0 - выходной
                "name text, " +
                "short_name text, " +
                "color integer not null, " +
                "work_day integer not null);"; //if it`s work day = 1 else = 0
        database.execSQL(shiftTabSql);

    }

    /**
     * Copies every deduct_table row into payment_tab in _id order with payment_type 1, deduct_type
     * as value_type and deduct_tax as calc_type, then drops deduct_table. There is no per-row
     * catch, so any failure here ends the whole migration and rolls back.
     */
    private static void fillPaymentWithDeduct(SupportSQLiteDatabase database) {

        SupportSQLiteQuery query = SupportSQLiteQueryBuilder.builder("deduct_table")
                .columns(null)
                .orderBy(ID).create();

        ContentValues contentValues = new ContentValues();

        Cursor cursor = database.query(query);
        if (cursor.moveToFirst()) {
            do {
                int value;
                // Money becomes integer hundredths, rounded: 12.344 gives 1234, and a double such
                // as 0.29 stores as 29.
                value = (int) Math.round(cursor.getDouble(cursor.getColumnIndex("deduct_val")) * 100);

                contentValues.clear();
                // getInt on a NULL column gives 0 here rather than failing, so a missing id_graph
                // becomes graph 0.
                contentValues.put(ID_GRAPH, cursor.getInt(cursor.getColumnIndex("id_graph")));
                contentValues.put("payment_type", 1);
                contentValues.put(NAME, cursor.getString(cursor.getColumnIndex("deduct_name")));
                contentValues.put(VALUE_TYPE, cursor.getInt(cursor.getColumnIndex("deduct_type")));
                contentValues.put(VALUE, value);
                contentValues.put(CALC_TYPE, cursor.getInt(cursor.getColumnIndex("deduct_tax")));

                // OnConflictStrategy.IGNORE skips a row that breaks a payment_tab constraint
                // instead of throwing.
                database.insert("payment_tab", OnConflictStrategy.IGNORE, contentValues);
            } while (cursor.moveToNext());
        }

        // The cursor is closed before the drop so the table being read is released first.
        cursor.close();

        database.execSQL("drop table IF EXISTS deduct_table ;");

    }

    /**
     * Copies addit_pay_table into payment_tab with payment_type 0 and amounts in hundredths, then
     * drops the source. isPremium decides calc_type: true copies addit_pay_prem, false writes 0
     * without reading that column, so sources lacking it still convert.
     */
    private static void fillPaymentWithAddit(SupportSQLiteDatabase database, boolean isPremium) {

        SupportSQLiteQuery query = SupportSQLiteQueryBuilder.builder("addit_pay_table")
                .columns(null)
                .orderBy(ID).create();

        ContentValues contentValues = new ContentValues();

        Cursor cursor = database.query(query);
        if (cursor.moveToFirst()) {
            do {
                int value;
                // Example: an addit_pay_val of 250.75 becomes 25075.
                value = (int) Math.round(cursor.getDouble(cursor.getColumnIndex("addit_pay_val")) * 100);

                contentValues.clear();
                contentValues.put(ID_GRAPH, cursor.getInt(cursor.getColumnIndex("id_graph")));
                contentValues.put("payment_type", 0);
                contentValues.put(NAME, cursor.getString(cursor.getColumnIndex("addit_pay_name")));
                contentValues.put(VALUE_TYPE, cursor.getInt(cursor.getColumnIndex("addit_pay_type")));
                contentValues.put(VALUE, value);
                contentValues.put(CALC_TYPE, isPremium ? cursor.getInt(cursor.getColumnIndex("addit_pay_prem")) : 0);

                database.insert("payment_tab", OnConflictStrategy.IGNORE, contentValues);
            } while (cursor.moveToNext());
        }

        cursor.close();

        database.execSQL("drop table IF EXISTS addit_pay_table ;");

    }

    /**
     * value holds money as integer hundredths; the fill methods write payment_type 0 for rows from
     * addit_pay_table and 1 for rows from deduct_table.
     */
    private static void createPaymentTab(SupportSQLiteDatabase database) {

        String sql = "create table payment_tab(_id integer primary key autoincrement not null, " +
                "id_graph integer not null, " +
                "payment_type integer not null, " +
                "name text, " +
                "value_type integer not null, " +
                "value integer not null, " +
                "calc_type integer not null);";
        database.execSQL(sql);

    }

    /**
     * Moves prepayment_tab rows into salary with info 5, converting the month.year text to a
     * YearMonth and the amount to hundredths, then drops prepayment_tab. A row whose date can't be
     * read is skipped by the per-row catch while the loop continues.
     */
    private static void fillSalaryWithPrepayment(SupportSQLiteDatabase database) {

        SupportSQLiteQuery query = SupportSQLiteQueryBuilder.builder("prepayment_tab")
                .columns(null)
                .orderBy(ID).create();

        ContentValues contentValues = new ContentValues();

        Cursor cursor = database.query(query);
        if (cursor.moveToFirst()) {
            do {
                try {
                    String dateStr = cursor.getString(cursor.getColumnIndex("prepayment_date"));
                    // With no dot indexOf returns -1 and substring throws, and a NULL date throws
                    // NullPointerException; both land in the catch and drop the row.
                    int index = dateStr.indexOf(".");
                    String month = dateStr.substring(0, index);
                    String year = dateStr.substring(index + 1);
                    StringBuilder dateSb = new StringBuilder();
                    // A one-digit month gets a leading zero: "3.2021" becomes "03.2021".
                    if (month.length() == 1) {
                        dateSb.append("0");
                        dateSb.append(month);
                        dateSb.append(".");
                    } else {
                        dateSb.append(month);
                        dateSb.append(".");
                    }
                    // Only a year text of exactly "202" is replaced by "2020"; e.g. "5.202"
                    // becomes "05.2020". Any other year text is kept as is.
                    if (year.equals("202")) {
                        dateSb.append("2020");
                    } else {
                        dateSb.append(year);
                    }

                    // A null result from getYearMonth skips the insert below without raising an
                    // error.
                    YearMonth date = getYearMonth(dateSb.toString());

                    int value;
                    // The cast to int keeps hundredths as an int, unlike fillSalaryWithPremium,
                    // which stores a long.
                    value = (int) Math.round(cursor.getDouble(cursor.getColumnIndex("prepayment")) * 100);

                    if (date != null) {

                        contentValues.clear();
                        contentValues.put(ID_GRAPH, cursor.getInt(cursor.getColumnIndex("id_graph")));
                        contentValues.put(INFO, 5);
                        contentValues.put(VALUE, value);
                        // The month is written as text through MonthConverter, so salary.date uses
                        // the same text form as the rest of the schema.
                        contentValues.put(DATE, MonthConverter.toString(date));

                        database.insert("salary", OnConflictStrategy.IGNORE, contentValues);
                    }
                } catch (Exception e) {
                }
            } while (cursor.moveToNext());
        }

        cursor.close();

        database.execSQL("drop table IF EXISTS prepayment_tab ;");

    }

    /**
     * Same date normalisation as fillSalaryWithPrepayment, but rows go to salary with info 6 and
     * come from premium_tab, which is dropped afterwards.
     */
    private static void fillSalaryWithPremium(SupportSQLiteDatabase database) {

        SupportSQLiteQuery query = SupportSQLiteQueryBuilder.builder("premium_tab")
                .columns(null)
                .orderBy(ID).create();

        ContentValues contentValues = new ContentValues();

        Cursor cursor = database.query(query);
        if (cursor.moveToFirst()) {
            do {
                try {
                    String dateStr = cursor.getString(cursor.getColumnIndex("premium_date"));
                    int index = dateStr.indexOf(".");
                    String month = dateStr.substring(0, index);
                    String year = dateStr.substring(index + 1);
                    StringBuilder dateSb = new StringBuilder();
                    if (month.length() == 1) {
                        dateSb.append("0");
                        dateSb.append(month);
                        dateSb.append(".");
                    } else {
                        dateSb.append(month);
                        dateSb.append(".");
                    }
                    if (year.equals("202")) {
                        dateSb.append("2020");
                    } else {
                        dateSb.append(year);
                    }

                    YearMonth date = getYearMonth(dateSb.toString());

                    long value;
                    // Math.round on a double returns long, so the hundredths stay a long with no
                    // int cast; e.g. 1000.5 becomes 100050.
                    value = Math.round(cursor.getDouble(cursor.getColumnIndex("premium")) * 100L);

                    if (date != null) {

                        contentValues.clear();
                        contentValues.put(ID_GRAPH, cursor.getInt(cursor.getColumnIndex("id_graph")));
                        contentValues.put(INFO, 6);
                        contentValues.put(VALUE, value);
                        contentValues.put(DATE, MonthConverter.toString(date));

                        database.insert("salary", OnConflictStrategy.IGNORE, contentValues);
                    }
                } catch (Exception e) {
                }
            } while (cursor.moveToNext());
        }

        cursor.close();

        database.execSQL("drop table IF EXISTS premium_tab ;");

    }

    /**
     * info marks the kind of row; the fills in this class write 5 for rows from prepayment_tab and
     * 6 for rows from premium_tab.
     */
    private static void createSalaryTab(SupportSQLiteDatabase database) {

        String salaryTabSql = "create table salary(_id integer primary key autoincrement not null, " +
                "id_graph integer not null, " +
                "info integer not null, " +
                "value integer not null, " +
                "date text);";
        database.execSQL(salaryTabSql);

    }

    /**
     * Rebuilds cyclical_graphics_tab with date_start as date text built from the old day and year
     * columns. It is the only converter that copies _id.
     */
    private static void cyclicalGraphsTabUpdate(SupportSQLiteDatabase database) {

        database.execSQL("create table new_cyclical_graphics_tab (_id integer primary key autoincrement not null, id_graph integer not null, date_start text, shift_count integer not null);");

        ContentValues contentValues = new ContentValues();

        SupportSQLiteQuery query = SupportSQLiteQueryBuilder.builder("cyclical_graphics_tab")
                .columns(null)
                .orderBy(ID).create();

        Cursor cursor = database.query(query);
        if (cursor.moveToFirst()) {
            do {
                try {
                    int day = cursor.getInt(cursor.getColumnIndex("day"));
                    int year = cursor.getInt(cursor.getColumnIndex("year"));
                    // ofYearDay turns a year and day-of-year into a date, e.g. 2021 and 32 give
                    // 2021-02-01; day 0, or 366 in a non-leap year, throws DateTimeException and
                    // the catch drops the row.
                    LocalDate ld = LocalDate.ofYearDay(year, day);

                    contentValues.clear();
                    // Keeping _id preserves the link from cycle_info_tab.id_cycle, which
                    // cycleInfoTabUpdate copies unchanged.
                    contentValues.put(ID, cursor.getInt(cursor.getColumnIndex(ID)));
                    contentValues.put(ID_GRAPH, cursor.getInt(cursor.getColumnIndex(ID_GRAPH)));
                    contentValues.put(DATE_START, DateConverter.toString(ld));
                    contentValues.put(SHIFT_COUNT, cursor.getInt(cursor.getColumnIndex(SHIFT_COUNT)));

                    database.insert("new_cyclical_graphics_tab", OnConflictStrategy.IGNORE, contentValues);
                } catch (Exception e) {
                }
            } while (cursor.moveToNext());
        }

        cursor.close();

        // Drop then rename, so later steps, including cycle_info_tab's foreign key, find the new
        // table under the old name.
        database.execSQL("drop table IF EXISTS cyclical_graphics_tab ;");
        database.execSQL("ALTER TABLE new_cyclical_graphics_tab RENAME TO cyclical_graphics_tab ;");

    }

    /**
     * Rebuilds pay_edit_tab with a date text and pay in integer hundredths, and writes shift -1 on
     * every copied row; rows whose day and year don't form a date are dropped.
     */
    private static void payEditTabUpdate(SupportSQLiteDatabase database) {

        database.execSQL("create table new_pay_edit_tab(_id integer primary key autoincrement not null, id_graph integer not null, date text, shift_type integer not null, shift integer not null, pay integer not null);");

        SupportSQLiteQuery query = SupportSQLiteQueryBuilder.builder("pay_edit_tab")
                .columns(null)
                .orderBy(ID).create();

        ContentValues contentValues = new ContentValues();

        Cursor cursor = database.query(query);
        if (cursor.moveToFirst()) {
            do {
                try {
                    int day = cursor.getInt(cursor.getColumnIndex("day"));
                    int year = cursor.getInt(cursor.getColumnIndex("year"));
                    LocalDate ld = LocalDate.ofYearDay(year, day);

                    int pay;
                    // Example: a stored pay of 1500.5 becomes 150050.
                    pay = (int) Math.round(cursor.getDouble(cursor.getColumnIndex("pay")) * 100);

                    contentValues.clear();
                    contentValues.put(ID_GRAPH, cursor.getInt(cursor.getColumnIndex(ID_GRAPH)));
                    contentValues.put(DATE, DateConverter.toString(ld));
                    contentValues.put(SHIFT_TYPE, cursor.getInt(cursor.getColumnIndex(SHIFT_TYPE)));
                    contentValues.put(SHIFT, -1);
                    contentValues.put("pay", pay);

                    database.insert("new_pay_edit_tab", OnConflictStrategy.IGNORE, contentValues);
                } catch (Exception e) {
                }
            } while (cursor.moveToNext());
        }

        cursor.close();

        database.execSQL("drop table IF EXISTS pay_edit_tab ;");
        database.execSQL("ALTER TABLE new_pay_edit_tab RENAME TO pay_edit_tab ;");

    }

    /**
     * Used where the old database has no pay_edit_tab to convert; the schema equals the one
     * payEditTabUpdate builds.
     */
    private static void createPayEditTab(SupportSQLiteDatabase database) {

        String payEditTabSql = "create table pay_edit_tab(_id integer primary key autoincrement not null, " +
                "id_graph integer not null, " +
                "date text, " +
                "shift_type integer not null, " +
                "shift integer not null, " +
                "pay integer not null);";
        database.execSQL(payEditTabSql);

    }

    /**
     * Rebuilds time_norm_tab with its month.year text normalised and parsed like the salary fills;
     * hour and minute are copied unchanged, and a row with an unreadable date is dropped.
     */
    private static void timeNormTabUpdate(SupportSQLiteDatabase database) {

        database.execSQL("create table new_time_norm_tab (_id integer primary key autoincrement not null, id_graph integer not null, date text, hour integer not null, minute integer not null); ");

        SupportSQLiteQuery query = SupportSQLiteQueryBuilder.builder("time_norm_tab")
                .columns(null)
                .orderBy(ID).create();

        ContentValues contentValues = new ContentValues();

        Cursor cursor = database.query(query);
        if (cursor.moveToFirst()) {
            do {
                try {
                    String dateStr = cursor.getString(cursor.getColumnIndex("time_norm_date"));
                    int index = dateStr.indexOf(".");
                    String month = dateStr.substring(0, index);
                    String year = dateStr.substring(index + 1);
                    StringBuilder dateSb = new StringBuilder();
                    if (month.length() == 1) {
                        dateSb.append("0");
                        dateSb.append(month);
                        dateSb.append(".");
                    } else {
                        dateSb.append(month);
                        dateSb.append(".");
                    }
                    // Same rule as in the salary fills: only the exact year text "202" becomes
                    // "2020".
                    if (year.equals("202")) {
                        dateSb.append("2020");
                    } else {
                        dateSb.append(year);
                    }

                    YearMonth date = getYearMonth(dateSb.toString());

                    if (date != null) {

                        contentValues.clear();
                        contentValues.put(ID_GRAPH, cursor.getInt(cursor.getColumnIndex(ID_GRAPH)));
                        contentValues.put(DATE, MonthConverter.toString(date));
                        contentValues.put(HOUR, cursor.getInt(cursor.getColumnIndex(HOUR)));
                        contentValues.put(MINUTE, cursor.getInt(cursor.getColumnIndex(MINUTE)));

                        database.insert("new_time_norm_tab", OnConflictStrategy.IGNORE, contentValues);
                    }
                } catch (Exception e) {
                }
            } while (cursor.moveToNext());
        }

        cursor.close();

        database.execSQL("drop table IF EXISTS time_norm_tab ;");
        database.execSQL("ALTER TABLE new_time_norm_tab RENAME TO time_norm_tab ;");

    }

    /**
     * Used where no old time_norm_tab exists; same columns as the converted table.
     */
    private static void createTimeNormTab(SupportSQLiteDatabase database) {

        String sql = "create table time_norm_tab (_id integer primary key autoincrement not null, id_graph integer not null, date text, hour integer not null, minute integer not null); ";
        database.execSQL(sql);

    }

    /**
     * Rebuilds notes_tab with dates parsed from notes_date by getDateFromStr and written through
     * DateConverter; a null date or an exception drops the row, and the text is copied as is.
     */
    private static void notesTabUpdate(SupportSQLiteDatabase database) {

        database.execSQL("create table new_notes_tab (_id integer primary key autoincrement not null, id_graph integer not null, date text, notes_text text); ");

        SupportSQLiteQuery query = SupportSQLiteQueryBuilder.builder("notes_tab")
                .columns(null)
                .orderBy(ID).create();

        ContentValues contentValues = new ContentValues();

        Cursor cursor = database.query(query);
        if (cursor.moveToFirst()) {
            do {
                try {
                    LocalDate ld = getDateFromStr(cursor.getString(cursor.getColumnIndex("notes_date")));

                    if (ld != null) {

                        contentValues.clear();
                        contentValues.put(ID_GRAPH, cursor.getInt(cursor.getColumnIndex(ID_GRAPH)));
                        contentValues.put(DATE, DateConverter.toString(ld));
                        contentValues.put("notes_text", cursor.getString(cursor.getColumnIndex("notes_text")));

                        database.insert("new_notes_tab", OnConflictStrategy.IGNORE, contentValues);
                    }
                } catch (Exception e) {
                }
            } while (cursor.moveToNext());
        }

        cursor.close();

        database.execSQL("drop table IF EXISTS notes_tab ;");
        database.execSQL("ALTER TABLE new_notes_tab RENAME TO notes_tab ;");

    }

    /**
     * Used where no old notes_tab exists; same columns as the converted table.
     */
    private static void createNotesTab(SupportSQLiteDatabase database) {

        String notesTabSql = "create table notes_tab (_id integer primary key autoincrement not null, id_graph integer not null, date text, notes_text text); ";
        database.execSQL(notesTabSql);

    }

    /**
     * Rebuilds rest_tab with start and end dates from two day-of-year pairs. pay is copied as an
     * integer with no scaling when isRest is true, and is 0 otherwise; tag is copied.
     */
    private static void restTabUpdate(SupportSQLiteDatabase database, boolean isRest) {

        database.execSQL("create table new_rest_tab (_id integer primary key autoincrement not null, id_graph integer not null, date_start text, date_end text, pay integer not null, tag integer not null); ");

        SupportSQLiteQuery query = SupportSQLiteQueryBuilder.builder("rest_tab")
                .columns(null)
                .orderBy(ID).create();

        ContentValues contentValues = new ContentValues();

        Cursor cursor = database.query(query);
        if (cursor.moveToFirst()) {
            do {
                try {
                    int firstDay = cursor.getInt(cursor.getColumnIndex("first_day"));
                    int year = cursor.getInt(cursor.getColumnIndex("first_year"));
                    int endDay = cursor.getInt(cursor.getColumnIndex("end_day"));
                    int endYear = cursor.getInt(cursor.getColumnIndex("end_year"));
                    // Both dates must be valid; if either call throws, the row is dropped.
                    LocalDate ld = LocalDate.ofYearDay(year, firstDay);
                    LocalDate ldEnd = LocalDate.ofYearDay(endYear, endDay);

                    contentValues.clear();
                    contentValues.put(ID_GRAPH, cursor.getInt(cursor.getColumnIndex(ID_GRAPH)));
                    contentValues.put(DATE_START, DateConverter.toString(ld));
                    contentValues.put(DATE_END, DateConverter.toString(ldEnd));
                    // Read with getInt and not multiplied by 100, unlike pay in payEditTabUpdate.
                    contentValues.put("pay", isRest ? cursor.getInt(cursor.getColumnIndex("pay")) : 0);
                    contentValues.put(TAG, cursor.getInt(cursor.getColumnIndex(TAG)));

                    database.insert("new_rest_tab", OnConflictStrategy.IGNORE, contentValues);
                } catch (Exception e) {
                }
            } while (cursor.moveToNext());
        }

        cursor.close();

        database.execSQL("drop table IF EXISTS rest_tab ;");
        database.execSQL("ALTER TABLE new_rest_tab RENAME TO rest_tab ;");

    }

    /**
     * Rebuilds edit_tab with date text, padded start and end times and a normalised break_hour.
     * The flags select which old columns are read: isWorkHour for break_hour, isWorkTime for start
     * and end, isShiftType for shift_type. work_hour is copied unchanged and overwork is 0 on
     * every row.
     */
    private static void editTabUpdate(SupportSQLiteDatabase database, boolean isWorkHour, boolean isWorkTime, boolean isShiftType) {

        database.execSQL("create table new_edit_tab (_id integer primary key autoincrement not null, id_graph integer not null, date text, shift_type integer not null, shift integer not null, work_hour text, work_start text, work_end text, break_hour text, overwork integer not null);");

        SupportSQLiteQuery query = SupportSQLiteQueryBuilder.builder("edit_tab")
                .columns(null)
                .orderBy(ID).create();

        ContentValues contentValues = new ContentValues();

        Cursor cursor = database.query(query);
        if (cursor.moveToFirst()) {
            do {
                try {
                    int day = cursor.getInt(cursor.getColumnIndex("day"));
                    int year = cursor.getInt(cursor.getColumnIndex("year"));
                    LocalDate ld = LocalDate.ofYearDay(year, day);

                    contentValues.clear();
                    contentValues.put(ID_GRAPH, cursor.getInt(cursor.getColumnIndex(ID_GRAPH)));
                    contentValues.put(DATE, DateConverter.toString(ld));
                    // Without isShiftType the old column is not read and every row gets shift_type
                    // 0.
                    contentValues.put(SHIFT_TYPE, isShiftType ? cursor.getInt(cursor.getColumnIndex(SHIFT_TYPE)) : 0);
                    contentValues.put(SHIFT, cursor.getInt(cursor.getColumnIndex(SHIFT)));

                    contentValues.put(WORK_HOUR, cursor.getString(cursor.getColumnIndex(WORK_HOUR)));

                    // start and end stay empty unless isWorkTime is set; empty values also stop
                    // duration breaks from being converted below.
                    String start = "";
                    String end = "";
                    if (isWorkTime) {
                        // A NULL time becomes "", and a four-character time gets a leading zero,
                        // e.g. "7:30" becomes "07:30"; other lengths are kept.
                        StringBuilder sb = new StringBuilder(cursor.getString(cursor.getColumnIndex(WORK_START)) != null ? cursor.getString(cursor.getColumnIndex(WORK_START)) : "");
                        if (sb.length() == 4) {
                            sb.insert(0, "0");
                        }

                        StringBuilder sb1 = new StringBuilder(cursor.getString(cursor.getColumnIndex(WORK_END)) != null ? cursor.getString(cursor.getColumnIndex(WORK_END)) : "");
                        if (sb1.length() == 4) {
                            sb1.insert(0, "0");
                        }

                        start = sb.toString();
                        end = sb1.toString();

                        contentValues.put(WORK_START, sb.toString());
                        contentValues.put(WORK_END, sb1.toString());
                    } else {
                        contentValues.put(WORK_START, "");
                        contentValues.put(WORK_END, "");
                    }

                    if (isWorkHour) {

                        // break_hour is a list of entries separated by ';'. A range "H:MM-H:MM" is
                        // padded on each side and always closed with ';', e.g.
                        // "8:00-9:30;12:00-12:30" becomes "08:00-09:30;12:00-12:30;". An entry
                        // with no dash but a comma is a duration sent to updateBreakTime; any
                        // other entry is dropped.
                        StringBuilder outputRibbon = new StringBuilder();

                        String breakValue = cursor.getString(cursor.getColumnIndex(BREAK_HOUR)) != null ? cursor.getString(cursor.getColumnIndex(BREAK_HOUR)) : "";
                        if (!breakValue.isEmpty()) {
                            String[] riboonArray = breakValue.split(";");
                            for (String str : riboonArray) {
                                String[] strs = str.split("-");
                                // An entry with an empty side or more than one dash fails this
                                // test and falls through to the duration check.
                                if (strs.length == 2 && !strs[0].isEmpty() && !strs[1].isEmpty()) {
                                    if (strs[0].length() == 4) {
                                        outputRibbon.append("0");
                                        outputRibbon.append(strs[0]);
                                        outputRibbon.append("-");
                                    } else {
                                        outputRibbon.append(strs[0]);
                                        outputRibbon.append("-");
                                    }
                                    if (strs[1].length() == 4) {
                                        outputRibbon.append("0");
                                        outputRibbon.append(strs[1]);
                                        outputRibbon.append(";");
                                    } else {
                                        outputRibbon.append(strs[1]);
                                        outputRibbon.append(";");
                                    }
                                } else if (strs.length == 1 && strs[0].contains(",")) {
                                    if (!start.isEmpty() && !end.isEmpty()) {
                                        outputRibbon.append(updateBreakTime(start, end, strs[0]));
                                    }
                                }
                            }
                        }

                        contentValues.put(BREAK_HOUR, outputRibbon.toString());
                    } else {
                        contentValues.put(BREAK_HOUR, "");
                    }
                    contentValues.put(OVERWORK, 0);

                    database.insert("new_edit_tab", OnConflictStrategy.IGNORE, contentValues);
                } catch (Exception e) {
                }
            } while (cursor.moveToNext());
        }

        cursor.close();

        database.execSQL("drop table IF EXISTS edit_tab ;");
        database.execSQL("ALTER TABLE new_edit_tab RENAME TO edit_tab ;");

    }

    /**
     * Rebuilds cycle_info_tab with the same time padding and break rewriting as editTabUpdate;
     * id_cycle, shift, day_count and work_hour are copied. There is no per-row catch, so any
     * exception here ends the migration and the transaction rolls back.
     */
    private static void cycleInfoTabUpdate(SupportSQLiteDatabase database, boolean isWorkHour, boolean isWorkTime) {

        // The foreign key names cyclical_graphics_tab, which cyclicalGraphsTabUpdate has already
        // rebuilt and renamed by this point in every path.
        database.execSQL("create table new_cycle_info_tab (_id integer primary key autoincrement not null, id_cycle integer not null, shift integer not null, day_count integer not null, work_hour text, work_start text, work_end text, break_hour text, foreign key (id_cycle) references cyclical_graphics_tab(_id) on delete cascade) ;");

        SupportSQLiteQuery query = SupportSQLiteQueryBuilder.builder("cycle_info_tab")
                .columns(null)
                .orderBy(ID).create();

        ContentValues contentValues = new ContentValues();

        Cursor cursor = database.query(query);
        if (cursor.moveToFirst()) {
            do {
                contentValues.clear();
                contentValues.put("id_cycle", cursor.getInt(cursor.getColumnIndex("id_cycle")));
                contentValues.put("shift", cursor.getInt(cursor.getColumnIndex("shift")));
                contentValues.put("day_count", cursor.getInt(cursor.getColumnIndex("day_count")));
                contentValues.put(WORK_HOUR, cursor.getString(cursor.getColumnIndex(WORK_HOUR)));

                String start = "";
                String end = "";
                // With isWorkTime false the start and end are written empty, and later duration
                // breaks are skipped because start and end stay empty.
                if (isWorkTime) {
                    StringBuilder sb = new StringBuilder(cursor.getString(cursor.getColumnIndex(WORK_START)) != null ? cursor.getString(cursor.getColumnIndex(WORK_START)) : "");
                    if (sb.length() == 4) {
                        sb.insert(0, "0");
                    }

                    StringBuilder sb1 = new StringBuilder(cursor.getString(cursor.getColumnIndex(WORK_END)) != null ? cursor.getString(cursor.getColumnIndex(WORK_END)) : "");
                    if (sb1.length() == 4) {
                        sb1.insert(0, "0");
                    }

                    start = sb.toString();
                    end = sb1.toString();

                    contentValues.put(WORK_START, sb.toString());
                    contentValues.put(WORK_END, sb1.toString());
                } else {
                    contentValues.put(WORK_START, "");
                    contentValues.put(WORK_END, "");
                }

                if (isWorkHour) {

                    StringBuilder outputRibbon = new StringBuilder();

                    String breakValue = cursor.getString(cursor.getColumnIndex(BREAK_HOUR)) != null ? cursor.getString(cursor.getColumnIndex(BREAK_HOUR)) : "";
                    if (!breakValue.isEmpty()) {
                        String[] riboonArray = breakValue.split(";");
                        for (String str : riboonArray) {
                            String[] strs = str.split("-");
                            // Same rules as in editTabUpdate: a range gets both sides padded to
                            // HH:MM and a closing ';'; a comma entry becomes a placed break;
                            // anything else is dropped.
                            if (strs.length == 2 && !strs[0].isEmpty() && !strs[1].isEmpty()) {
                                if (strs[0].length() == 4) {
                                    outputRibbon.append("0");
                                    outputRibbon.append(strs[0]);
                                    outputRibbon.append("-");
                                } else {
                                    outputRibbon.append(strs[0]);
                                    outputRibbon.append("-");
                                }
                                if (strs[1].length() == 4) {
                                    outputRibbon.append("0");
                                    outputRibbon.append(strs[1]);
                                    outputRibbon.append(";");
                                } else {
                                    outputRibbon.append(strs[1]);
                                    outputRibbon.append(";");
                                }
                            } else if (strs.length == 1 && strs[0].contains(",")) {
                                if (!start.isEmpty() && !end.isEmpty()) {
                                    outputRibbon.append(updateBreakTime(start, end, strs[0]));
                                }
                            }
                        }
                    }

                    contentValues.put(BREAK_HOUR, outputRibbon.toString());
                } else {
                    contentValues.put(BREAK_HOUR, "");
                }

                database.insert("new_cycle_info_tab", OnConflictStrategy.IGNORE, contentValues);
            } while (cursor.moveToNext());
        }

        cursor.close();

        database.execSQL("drop table IF EXISTS cycle_info_tab ;");
        database.execSQL("ALTER TABLE new_cycle_info_tab RENAME TO cycle_info_tab ;");
    }

    /**
     * Turns a break given as a duration into a concrete "HH:MM-HH:MM;" range inside the shift,
     * using the stored night window. Example: shift 18:00-06:00, night 22 to 6, duration 30
     * minutes gives "22:00-22:30;". It returns "" when the duration is 0 or no case below selects
     * a start.
     */
    private static String updateBreakTime(String workStart, String workEnd, String strs) {

        StringBuilder sb = new StringBuilder();

        // strHourToMin turns the duration text into minutes; 0 means nothing to place.
        int min = strHourToMin(strs);
        if (min != 0.0) {
            // Reads the night hours with defaults 20 and 22; these keys are removed by
            // setPreferenceDataToDB, so this must run before it.
            SharedPreferences sharedPreferences = app.getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS);
            int n1 = sharedPreferences.getInt("pref_night_time_start", 20);
            // A stored hour of 24 is treated as 0, i.e. midnight.
            n1 = n1 == 24 ? 0 : n1;
            int n2 = sharedPreferences.getInt("pref_night_time_end", 22);
            n2 = n2 == 24 ? 0 : n2;

            String nightStart = toStrMinute(n1) + ":00";
            String nightEnd = toStrMinute(n2) + ":00";

            // Times are anchored to today's date only to compare them; an end not after the start
            // rolls to the next day, so 20:00-08:00 ends tomorrow at 08:00, and equal times mean a
            // 24-hour shift.
            LocalDateTime nowDate = LocalDate.now().atTime(TimeConverter.fromString(workStart));
            LocalDateTime nowDateEnd = LocalDate.now().atTime(TimeConverter.fromString(workEnd));
            if (nowDateEnd.isBefore(nowDate) || nowDateEnd.isEqual(nowDate)) {
                nowDateEnd = nowDateEnd.plusDays(1);
            }

            // The night window gets the same rollover, e.g. 22 to 6 ends at 06:00 the next day.
            LocalDateTime nowDateNightStart = LocalDate.now().atTime(TimeConverter.fromString(nightStart));
            LocalDateTime nowDateNightEnd = LocalDate.now().atTime(TimeConverter.fromString(nightEnd));
            if (nowDateNightEnd.isBefore(nowDateNightStart) || nowDateNightEnd.isEqual(nowDateNightStart)) {
                nowDateNightEnd = nowDateNightEnd.plusDays(1);
            }

            // A night window that began before the shift puts the break at shift start. A window
            // starting at or after shift start and ending by shift end, or starting inside the
            // shift and ending after it, puts it at night start. In any other case start stays
            // null and nothing is written.
            LocalDateTime start = null;
            if ((nowDateNightStart.isBefore(nowDate))) {
                start = LocalDateTime.from(nowDate);
            } else if (nowDateNightStart.isEqual(nowDate) && nowDateNightEnd.isAfter(nowDate)) {
                if (nowDateNightEnd.isBefore(nowDateEnd) || nowDateNightEnd.isEqual(nowDateEnd)) {
                    start = LocalDateTime.from(nowDate);
                } else {
                    start = LocalDateTime.from(nowDateNightStart);
                }
            } else {
                if (((nowDateNightStart.isAfter(nowDate) || nowDateNightStart.isEqual(nowDate))
                        && (nowDateNightEnd.isBefore(nowDateEnd) || nowDateNightEnd.isEqual(nowDateEnd))))
                    start = LocalDateTime.from(nowDateNightStart);
                else {
                    if ((nowDateNightStart.isAfter(nowDate) || nowDateNightStart.isEqual(nowDate))
                            && nowDateNightStart.isBefore(nowDateEnd)
                            && nowDateNightEnd.isAfter(nowDateEnd)) {
                        start = LocalDateTime.from(nowDateNightStart);
                    }
                }
            }

            if (start != null) {
                // The end may pass midnight; LocalTime.from keeps only the clock time, so 23:45
                // plus 30 minutes is written as 00:15.
                LocalDateTime end = start.plusMinutes(min);
                sb.append(TimeConverter.toString(LocalTime.from(start)));
                sb.append("-");
                sb.append(TimeConverter.toString(LocalTime.from(end)));
                sb.append(";");
            }

        }

        return sb.toString();
    }

    /**
     * Shared by every migration; setApp must run before Room migrates, because
     * setPreferenceDataToDB and updateBreakTime use it, and a null value throws
     * NullPointerException there.
     */
    private static Application app;

    public static void setApp(Application app) {
        MigrateData.app = app;
    }

    /**
     * Заполняем таблицы graphs и shifts значениями по умолчанию
     * @param database - база данных
     * @param context - приложение
     */
    static void createGraphAndShiftData(SupportSQLiteDatabase database, Application context) {

        ContentValues contentValues = new ContentValues();

        // Inserts graphs 1 to 5 named with the graph string and their number, then shifts 0 to 3
        // with names and colors taken by index from resource arrays; shift 0 is the only one
        // stored as a non-work day.
        int[] illustrations = {1, 2, 3, 4, 5};

        for (int i = 0; i < illustrations.length; i++) {

            int numberGraph = illustrations[i];
            String nameGraph = context.getResources().getString(R.string.graph) + " " + numberGraph;

            contentValues.clear();
            contentValues.put(ID_GRAPH, numberGraph);
            contentValues.put(NAME, nameGraph);

            database.insert("graphs", OnConflictStrategy.IGNORE, contentValues);

        }

        for (int shift = 0; shift < 4; shift++) {

            String name = context.getResources().getStringArray(R.array.shifts_name)[shift];
            // Short names keep at most five characters, e.g. a seven-letter name is cut to its
            // first five.
            String shortName = name.length() <= 5 ? name : name.substring(0, 5);

            contentValues.clear();
            contentValues.put(SHIFT, shift);
            contentValues.put(NAME, name);
            contentValues.put(SHORT_NAME, shortName);
            // The color and name arrays are read by shift index, so each needs at least four
            // entries.
            contentValues.put(COLOR, context.getResources().getIntArray(R.array.shifts_color)[shift]);
            contentValues.put(WORK_DAY, shift == 0 ? 0 : 1);

            database.insert("shifts", OnConflictStrategy.IGNORE, contentValues);

        }
    }

    /**
     * Moves settings from SharedPreferences into tables and rewrites the keys that remain. Graph
     * names fill graphs and a number-to-name map; per-graph money keys become hundredths; shift
     * settings fill shifts and alarm and are removed; then colors, week start, evening and night
     * windows, statistics flags and widget settings are rewritten. Each apply changes the
     * in-memory preferences at once, so later reads in this method see earlier edits.
     */
    private static void setPreferenceDataToDB(Application app, SupportSQLiteDatabase database) {

        SharedPreferences sp = app.getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS);

        // A chosen graph of 0 or above 500 is reset to 1.
        if (sp.getInt("pref_graph_choose", 1) == 0 || sp.getInt("pref_graph_choose", 1) > 500) {
            sp.edit().putInt("pref_graph_choose", 1).apply();
        }

        ContentValues cv = new ContentValues();

        // Graph numbers come from a comma list, default "1,2,3,4,5"; the LinkedHashMap keeps that
        // order and is used at the end to name widget graphs.
        String grGet = sp.getString("pref_graph_id_list", "1,2,3,4,5");
        String[] arGraph = grGet.split(",");

        Map<Integer, String> map = new LinkedHashMap<>();

        for (String s : arGraph) {
            int pos = Integer.parseInt(s);

            // Names are stored under zero-based keys, so graph 1 reads "pref_graph0", and the
            // default name is the graph string plus the number.
            String nName = sp.getString("pref_graph" + (pos - 1), app.getResources().getString(R.string.graph) + " " + pos);

            map.put(pos, nName);

            cv.clear();
            cv.put(ID_GRAPH, pos);
            cv.put(NAME, nName);

            database.insert("graphs", OnConflictStrategy.IGNORE, cv);

            // Same key in and out; spFromFloatToLong removes the float before writing the long.
            spFromFloatToLong(sp, "pref_premium" + pos, "pref_premium" + pos);

            // A float pref_taxx moves into pref_tax as hundredths; otherwise an int pref_tax is
            // multiplied by 100, e.g. 13 becomes 1300, and a value already long is rewritten
            // unchanged.
            if (sp.contains("pref_taxx" + pos)) {
                spFromFloatToLong(sp, "pref_taxx" + pos, "pref_tax" + pos);
            } else if (sp.contains("pref_tax" + pos)) {
                long l1;
                try {
                    l1 = sp.getInt("pref_tax" + pos, 0) * 100;
                } catch (ClassCastException exception) {
                    l1 = sp.getLong("pref_tax" + pos, 0L);
                }
                sp.edit().remove("pref_tax" + pos).apply();
                sp.edit().putLong("pref_tax" + pos, l1).apply();
            }

            spFromFloatToLong(sp, "pref_sum_per_hour" + pos, "pref_sum_per_hour" + pos);

            // An int salary value is widened to long without scaling; a stored long is rewritten
            // as is.
            if (sp.contains("pref_oklad" + pos)) {
                long l1;
                try {
                    l1 = sp.getInt("pref_oklad" + pos, 0);
                } catch (ClassCastException exception) {
                    l1 = sp.getLong("pref_oklad" + pos, 0L);
                }
                sp.edit().remove("pref_oklad" + pos).apply();
                sp.edit().putLong("pref_oklad" + pos, l1).apply();
            }

            // Keys join graph and shift by concatenation, so graph 2, shift 3 gives
            // "pref_shift_rate23". The bound reads pref_shift_count, which still exists because it
            // is removed only after this loop.
            for (int i = 0; i < sp.getInt("pref_shift_count", 4); i++) {
                spFromFloatToLong(sp, "pref_shift_rate" + pos + i, "pref_shift_rate" + pos + i);
            }

            // A boolean true becomes 0 and false becomes 1 under pref_evening_night_unit; a value
            // already stored as int is copied.
            if (sp.contains("pref_is_night_prec" + pos)) {
                int v;
                try {
                    v = sp.getBoolean("pref_is_night_prec" + pos, true) ? 0 : 1;
                } catch (ClassCastException e) {
                    v = sp.getInt("pref_is_night_prec" + pos, 0);
                }
                sp.edit().putInt("pref_evening_night_unit" + pos, v).apply();
                sp.edit().remove("pref_is_night_prec" + pos).apply();
            }

            // Percentages and per-hour rates become hundredths and move to new key names.
            spFromFloatToLong(sp, "pref_night_hour_prec" + pos, "pref_night_salary_perc" + pos);

            spFromFloatToLong(sp, "pref_evening_hour_prec" + pos, "pref_evening_salary_perc" + pos);

            spFromFloatToLong(sp, "pref_night_per_hour" + pos, "pref_night_salary" + pos);

            spFromFloatToLong(sp, "pref_evening_per_hour" + pos, "pref_evening_salary" + pos);

            // These keys are dropped with no replacement.
            sp.edit().remove("pref_prem_choose" + pos).apply();

            sp.edit().remove("pref_time_norm_unit" + pos).apply();

            sp.edit().remove("pref_min_norm" + pos).apply();

            sp.edit().remove("pref_hour_norm" + pos).apply();

        }

        sp.edit().remove("pref_graph_id_list").apply();

        // Shifts 0 to count-1 get rows; count defaults to 4.
        int count = sp.getInt("pref_shift_count", 4);

        // Every migrated alarm is attached to this one graph, default 1.
        int checkGraph = sp.getInt("pref_check_graph_for_alarm", 1);

        for (int shift = 0; shift < count; shift++) {

            // Shifts past the four resource entries are named with the shift string plus shift+1,
            // e.g. shift 4 gets "5", and default to red.
            String name = shift < 4 ? app.getResources().getStringArray(R.array.shifts_name)[shift]
                    : app.getResources().getString(R.string.shift) + (shift + 1);
            int defColor = shift < 4 ? app.getResources().getIntArray(R.array.shifts_color)[shift] : Color.RED;
            String sName = sp.getString("pref_shift_name" + shift, name);
            String shortName = sName.length() <= 5 ? sName : sName.substring(0, 5);

            cv.clear();
            cv.put(SHIFT, shift);
            cv.put(NAME, sName);
            cv.put(SHORT_NAME, shortName);
            cv.put(COLOR, sp.getInt("pref_shift_color" + shift, defColor));
            // A shift counts as a work day by default unless it is shift 0.
            cv.put(WORK_DAY, sp.getBoolean("pref_is_work" + shift, shift != 0) ? 1 : 0);

            database.insert("shifts", OnConflictStrategy.IGNORE, cv);

            sp.edit().remove("pref_shift_name" + shift).apply();

            sp.edit().remove("pref_shift_color" + shift).apply();

            sp.edit().remove("pref_is_work" + shift).apply();

            // The first alarm of a shift defaults to "12:00"; a four-character time gets a leading
            // zero, so "9:00" becomes "09:00".
            String time = sp.getString("pref_alarm" + (shift), "12:00");

            if (time.length() == 4) {
                time = "0" + time;
            }

            int alarmType = sp.getInt("pref_before_norm_alarm" + (shift), 1);

            boolean isTurnOn = sp.getBoolean("pref_alarm_on" + (shift), false);

            cv.clear();
            cv.put(ID_GRAPH, checkGraph);
            cv.put(SHIFT, shift);
            cv.put(NAME, sName);
            cv.put(TIME, time);
            cv.put(TYPE, alarmType);
            cv.put(TURN_ON, isTurnOn ? 1 : 0);

            database.insert("alarm", OnConflictStrategy.IGNORE, cv);

            // Extra alarms run from 1 to the count minus 1, with count defaulting to 1, so no
            // extras; shift 2, alarm 1 reads "pref_alarm21".
            for (int i = 1; i < sp.getInt("pref_alarm" + shift + "_count", 1); i++) {
                String ah = sp.getString("pref_alarm" + shift + i, "12:00");
                if (ah.length() == 4) {
                    ah = "0" + ah;
                }

                int norm = sp.getInt("pref_before_norm_alarm" + shift + i, 1);
                boolean isOn = sp.getBoolean("pref_alarm_on" + shift + i, false);

                cv.clear();
                cv.put(ID_GRAPH, checkGraph);
                cv.put(SHIFT, shift);
                cv.put(NAME, sName);
                cv.put(TIME, ah);
                cv.put(TYPE, norm);
                cv.put(TURN_ON, isOn ? 1 : 0);

                database.insert("alarm", OnConflictStrategy.IGNORE, cv);

                sp.edit().remove("pref_alarm" + shift + i).apply();

                sp.edit().remove("pref_before_norm_alarm" + shift + i).apply();

                sp.edit().remove("pref_alarm_on" + shift + i).apply();
            }

            // The first alarm's keys are removed only after the extras are read.
            sp.edit().remove("pref_alarm" + shift).apply();

            sp.edit().remove("pref_before_norm_alarm" + shift).apply();

            sp.edit().remove("pref_alarm_on" + shift).apply();

        }

        // Removed after the graph and shift loops, which both read it.
        sp.edit().remove("pref_shift_count").apply();

        sp.edit().remove("pref_widget_alpha_day").apply();

        sp.edit().remove("shift_info_refresh").apply();

        sp.edit().remove("skipProtectedAppCheck").apply();

        sp.edit().remove("refresh").apply();

        sp.edit().remove("isfirstrun").apply();

        // Colors stored as text become int keys, some under new names; a value already int is
        // kept.
        spFromStrToInt(sp, "pref_bord_color", "pref_bord_color");
        spFromStrToInt(sp, "pref_today_font_color", "pref_today_font_color");
        spFromStrToInt(sp, "pref_font_color", "pref_font_color");
        spFromStrToInt(sp, "pref_widget_today_color", "pref_new_widget_today_color");
        spFromStrToInt(sp, "pref_widget_font_color", "pref_new_widget_font_color");
        spFromStrToInt(sp, "pref_rest_color", "pref_vacation_color");
        spFromStrToInt(sp, "pref_hospital_color", "pref_sick_color");

        // A numeric week start is lowered by one with wrap: "2" becomes "1", "1" becomes "7", "0"
        // becomes "6".
        if (sp.contains("pref_first_day_week")) {
            try {
                String lastSymbol = sp.getString("pref_first_day_week", "2");
                int newSymbol = Integer.parseInt(lastSymbol) - 1;
                if (newSymbol == -1) {
                    newSymbol = 6;
                } else if (newSymbol == 0){
                    newSymbol = 7;
                }
                sp.edit().putString("pref_first_day_week", String.valueOf(newSymbol)).apply();

            } catch (NumberFormatException nfe) {
                // A text value is matched against the first_day_week resource array and stored as
                // its one-based position; no match stores "1".
                String lastSymbol = sp.getString("pref_first_day_week", app.getResources().getStringArray(R.array.first_day_week)[0]);
                String[] arr = app.getResources().getStringArray(R.array.first_day_week);
                boolean isOk = false;
                for (int i = 0; i < arr.length; i++) {
                    if (arr[i].equals(lastSymbol)) {
                        isOk = true;
                        sp.edit().putString("pref_first_day_week", String.valueOf(i + 1)).apply();
                        break;
                    }
                }
                if (!isOk) {
                    sp.edit().putString("pref_first_day_week", "1").apply();
                }
            }
        }

        // The evening start and end hours, defaults 20 and 22 with 24 read as 0, become one text
        // "S:00 - E:00" built with toStrMinute, and the two int keys are removed.
        if (sp.contains("pref_evening_time_start")) {

            int s = sp.getInt("pref_evening_time_start", 20);
            s = s == 24 ? 0 : s;
            int e = sp.getInt("pref_evening_time_end", 22);
            e = e == 24 ? 0 : e;

            String time = toStrMinute(s) + ":00 - " + toStrMinute(e) + ":00";

            sp.edit().putString("pref_evening_time", time).apply();

            sp.edit().remove("pref_evening_time_start").apply();
            sp.edit().remove("pref_evening_time_end").apply();

        }

        // The night keys are removed here, after the table converters have read them through
        // updateBreakTime.
        if (sp.contains("pref_night_time_start")) {

            int s = sp.getInt("pref_night_time_start", 20);
            s = s == 24 ? 0 : s;
            int e = sp.getInt("pref_night_time_end", 22);
            e = e == 24 ? 0 : e;

            String time = toStrMinute(s) + ":00 - " + toStrMinute(e) + ":00";

            sp.edit().putString("pref_night_time", time).apply();

            sp.edit().remove("pref_night_time_start").apply();
            sp.edit().remove("pref_night_time_end").apply();

        }

        // When hiding was on, five show flags are set true; the old key is removed either way.
        if (sp.contains("pref_hide_statistics")) {

            if (sp.getBoolean("pref_hide_statistics", false)) {

                sp.edit().putBoolean("pref_show_day_count", true).apply();
                sp.edit().putBoolean("pref_show_work_day_count", true).apply();
                sp.edit().putBoolean("pref_show_free_day_count", true).apply();
                sp.edit().putBoolean("pref_show_work_hour", true).apply();
                sp.edit().putBoolean("pref_show_salary", true).apply();

            }

            sp.edit().remove("pref_hide_statistics").apply();

        }

        // Collects the ids of placed month, week, day and info widgets so their per-widget graph
        // keys can be rewritten.
        List<int[]> listWidgetId = new ArrayList<>();
        listWidgetId.add(AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, WidgetMonth.class)));
        listWidgetId.add(AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, WidgetWeek.class)));
        listWidgetId.add(AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, WidgetDay.class)));
        listWidgetId.add(AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, WidgetInfo.class)));

        for (int[] ints : listWidgetId){
            for (int id : ints){
                // The stored graph index is raised by one, e.g. 0 becomes 1, and its name is taken
                // from the map, or "" when that graph is not in the list.
                if (sp.contains("pref_widget_graph" + id)){
                    int g = sp.getInt("pref_widget_graph" + id, 0);
                    g = g + 1;

                    sp.edit().putInt("pref_widget_graph" + id, g).apply();
                    String x = map.get(g);
                    sp.edit().putString("pref_widget_graph_name" + id, x != null ? x : "").apply();
                }
            }
        }

        // Compare widgets keep a comma list of graph numbers, rewritten below with a matching list
        // of names.
        ArrayList<int[]> arrayCompare = new ArrayList<>();
        arrayCompare.add(AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, WidgetCompare.class)));

        for (int[] arr : arrayCompare){
            int[] widgetId = arr;
            for (int id : widgetId){
                if (sp.contains("pref_widget_compare" + id)){
                    StringBuilder sb = new StringBuilder();
                    String ms = sp.getString("pref_widget_compare" + id, "");
                    String[] strMs = ms.split(",");
                    // An empty list becomes "1,1," and both names are graph 1's.
                    if (strMs.length == 1 && strMs[0].isEmpty()){
                        String f = map.get(1);
                        sb.append(f != null ? f : "");
                        sb.append(",");
                        sb.append(f != null ? f : "");
                        sb.append(",");
                        sp.edit().putString("pref_widget_compare" + id, "1,1,").apply();
                    } else {
                        // Each number maps to its graph name; an empty entry or 0 gives an empty
                        // name, so "2,3" yields "<name 2>,<name 3>,".
                        for (String s : strMs){
                            int intS = !s.isEmpty() ? Integer.parseInt(s) : 0;
                            String f = intS == 0 ? "" : map.get(intS);
                            sb.append(f != null ? f : "");
                            sb.append(",");
                        }
                        // A single entry gets graph 1 added: "3," splits to one element, since
                        // split drops trailing empty strings, and is stored as "3,1,".
                        if (strMs.length == 1){
                            ms = ms + "1,";

                            String s = map.get(1);

                            sb.append(s != null ? s : "");
                            sb.append(",");
                            sp.edit().putString("pref_widget_compare" + id, ms).apply();
                        }
                    }
                    // Written for every compare widget that had a list, including the empty-list
                    // case.
                    sp.edit().putString("pref_widget_compare_name" + id, sb.toString()).apply();
                }
            }
        }

        // Called last, after every widget preference above has been rewritten.
        Converter.updateWidget(app);
    }

    /**
     * Moves an int stored as text to an int key: the text is parsed, and a value already int is
     * kept through the ClassCastException path. The source is removed before the target is
     * written, so both keys may be the same.
     */
    private static void spFromStrToInt(SharedPreferences sp, String from, String into) {
        if (sp.contains(from)){
            int mi;
            try {
                String s = sp.getString(from, "0");
                mi = Integer.parseInt(s);
            } catch (ClassCastException exception){
                mi = sp.getInt(from, Color.RED);
            }

            sp.edit().remove(from).apply();
            sp.edit().putInt(into, mi).apply();
        }
    }

    /**
     * Turns a float amount into a long in hundredths, rounded, e.g. 12.5 becomes 1250; a value
     * already long is copied unchanged. Source and target may be the same key because the old
     * value is removed first.
     */
    private static void spFromFloatToLong(SharedPreferences sp, String from, String into) {
        if (sp.contains(from)){
            long s;
            try {
                // getFloat throws ClassCastException when the stored value is a long, which sends
                // control to getLong.
                s = Math.round(sp.getFloat(from, 0f) * 100f);
            } catch (ClassCastException exception){
                s = sp.getLong(from, 0L);
            }
            // Removing before putting lets from and into name the same key without losing the new
            // value.
            sp.edit().remove(from).apply();
            sp.edit().putLong(into, s).apply();
        }
    }

}
