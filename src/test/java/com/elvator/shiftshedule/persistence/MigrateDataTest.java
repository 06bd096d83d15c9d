/*
 * Builds an old-format database and its preferences by hand, then opens the repository from the
 * Dagger factory and reads every migrated table back through the DAOs. The asserts pin the
 * conversions: day-of-year dates become LocalDate, unpadded times gain two-digit hours, break
 * texts end in a semicolon, and decimal money becomes whole hundredths.
 */
package com.elvator.shiftshedule.persistence;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elvator.shiftshedule.di.AppModule_ProvideScheduleRepositoryFactory;
import com.elvator.shiftshedule.models.DayEdit;
import com.elvator.shiftshedule.models.Graph;
import com.elvator.shiftshedule.models.Payment;
import com.elvator.shiftshedule.models.Rest;
import com.elvator.shiftshedule.models.ScheduleWithShiftLines;
import com.elvator.shiftshedule.models.ShiftLine;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;

/**
 * An install of the old version holds "calendar_db" at version 10, made by its DBHelper (the
 * statements below are DBHelper's create scripts), and its schedules and shift names in the
 * "PREF" preferences. The repository opens it through MigrateData with every row kept.
 */
@RunWith(RobolectricTestRunner.class)
public class MigrateDataTest {

    /**
     * Run in order by the helper's onCreate below, before any row is inserted.
     */
    private static final String[] DBHELPER_CREATE = {
            "create table cyclical_graphics_tab (_id integer primary key autoincrement, id_graph integer, day integer, month integer, year integer, shift_count integer); ",
            "create table cycle_info_tab (_id integer primary key autoincrement, id_cycle integer, shift integer, day_count integer, work_hour text, work_start text, work_end text, break_hour text); ",
            "create table edit_tab (_id integer primary key autoincrement, id_graph integer, day integer, month integer, year integer, shift_type integer, shift integer, work_hour text, work_start text, work_end text, break_hour text); ",
            "create table rest_tab (_id integer primary key autoincrement, id_graph integer, first_day integer, first_year integer, end_day integer, end_year integer, pay integer, tag integer); ",
            "create table notes_tab (_id integer primary key autoincrement, id_graph integer, notes_date datetime, notes_text text);",
            "create table time_norm_tab (_id integer primary key autoincrement, id_graph integer, time_norm_date datetime, hour integer, minute integer);",
            "create table pay_edit_tab (_id integer primary key autoincrement, id_graph integer, year integer, day integer, shift_type integer, pay real);",
            "create table premium_tab (_id integer primary key autoincrement, id_graph integer, premium_date datetime, premium real);",
            "create table addit_pay_table (_id integer primary key autoincrement, id_graph integer, addit_pay_name text, addit_pay_name_code text, addit_pay_type integer, addit_pay_val real, addit_pay_prem integer);",
            "create table deduct_table (_id integer primary key autoincrement, id_graph integer, deduct_name text, deduct_name_code text, deduct_type integer, deduct_val real, deduct_tax integer);",
            "create table prepayment_tab (_id integer primary key autoincrement, id_graph integer, prepayment_date datetime, prepayment real);",
    };

    /**
     * Values follow each table's column order. Dates are stored as day of year plus year, text
     * dates as day.month.year or month.year, and money as decimals.
     */
    private static final String[] OLD_ROWS = {
            // day 60 of 2024 is 29 Feb, day 65 is 5 Mar
            "insert into cyclical_graphics_tab values (1, 1, 60, 2, 2024, 2)",
            "insert into cycle_info_tab values (1, 1, 1, 2, '8,00', '8:00', '16:30', '12:00-12:30')",
            "insert into cycle_info_tab values (2, 1, 0, 2, '', '', '', '')",
            "insert into edit_tab values (1, 1, 65, 3, 2024, 0, 2, '12,00', '8:00', '20:00', '')",
            "insert into rest_tab values (1, 2, 70, 2024, 75, 2024, 0, 1)",
            "insert into notes_tab values (1, 1, '05.03.2024', 'dentist')",
            "insert into time_norm_tab values (1, 1, '3.2024', 160, 0)",
            "insert into pay_edit_tab values (1, 1, 2024, 65, 0, 1234.5)",
            "insert into pay_edit_tab values (2, 1, 2024, 66, 0, 0.29)",
            "insert into premium_tab values (1, 1, '3.2024', 500.25)",
            "insert into addit_pay_table values (1, 1, 'Night bonus', '', 1, 100.5, 1)",
            "insert into deduct_table values (1, 1, 'Union', '', 0, 1.0, 0)",
            "insert into prepayment_tab values (1, 1, '3.2024', 2000)",
    };

    /**
     * Held as a field so tearDown can close it after the test, even when an assert fails.
     */
    private ScheduleRepository repo;

    @After
    public void tearDown() {
        repo.closeDB();
    }

    @Test
    public void oldDatabaseOpensWithItsData() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the preferences are stored before the repository reads
        // them. The asserts below expect pref_graph0 to name graph 1 and pref_graph1 to name graph
        // 2.
        app.getSharedPreferences("PREF", Context.MODE_PRIVATE).edit()
                .putString("pref_graph_id_list", "1,2")
                .putString("pref_graph0", "Work")
                .putString("pref_graph1", "Home")
                .putString("pref_shift_name1", "Early")
                .commit();
        // Version 10 on a new file means getWritableDatabase calls onCreate, and onUpgrade is
        // never reached.
        SQLiteOpenHelper old = new SQLiteOpenHelper(app, "calendar_db", null, 10) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String sql : DBHELPER_CREATE) db.execSQL(sql);
                for (String sql : OLD_ROWS) db.execSQL(sql);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        old.getWritableDatabase();
        // Closing releases the file before the repository opens the same name.
        old.close();

        repo = AppModule_ProvideScheduleRepositoryFactory.provideScheduleRepository(app);

        List<Graph> graphs = Db.value(repo.graphDao().getAll());
        // Exactly two graphs: only the ids in the list become graphs, and no default schedules are
        // added.
        assertEquals(2, graphs.size());
        assertEquals("Work", graphs.get(0).getName());
        assertEquals("Home", graphs.get(1).getName());
        // Shift 1 takes its name from pref_shift_name1.
        assertEquals("Early", Db.call(() -> repo.shiftDao().getShifts()).get(1).getName());

        ScheduleWithShiftLines schedule = Db.get(repo.scheduleShiftLineDao().getScheduleById(1)).get(0);
        assertEquals(LocalDate.of(2024, 2, 29), schedule.schedule.getDateStart());
        ShiftLine line = schedule.shiftLines.get(0);
        // '8:00' is padded to two hour digits, and the break text gains a trailing semicolon.
        assertEquals("08:00", line.getWorkStart());
        assertEquals("12:00-12:30;", line.getBreakHour());
        // Both cycle_info_tab rows of cycle 1 are kept, including the empty second line.
        assertEquals(2, schedule.shiftLines.size());

        DayEdit edit = Db.call(() -> repo.dayEditDao().getListDayEdit(1, "2024-03-01", "2024-03-31")).get(0);
        assertEquals(LocalDate.of(2024, 3, 5), edit.getDate());
        assertEquals("08:00", edit.getWorkStart());
        // The rest belongs to graph 2; first_day 70 and end_day 75 of 2024 become its start and
        // end dates.
        Rest rest = Db.call(() -> repo.restDao().getRestList(2, "2024-03-01", "2024-03-31")).get(0);
        assertEquals(LocalDate.of(2024, 3, 10), rest.getDateStart());
        assertEquals(LocalDate.of(2024, 3, 15), rest.getDateEnd());
        // The note's text date '05.03.2024' is found by an ISO date query.
        assertEquals("dentist", Db.call(() -> repo.noteDao().getNoteList(1, "2024-03-05", "2024-03-05")).get(0).getText());
        // The time norm's '3.2024' is queried as the month "2024-03", and its 160 hours are kept.
        assertEquals(160, Db.get(repo.normOfTimeDao().getNormOfTime(1, "2024-03").toSingle()).getHour());

        // money becomes hundredths
        assertEquals(123450, Db.get(repo.sumEditDao().getSumEdits(1, "2024-03-05", "2024-03-05")).get(0).getPayment());
        // 0.29 times 100 in double arithmetic is 28.999999999999996, so this row checks that
        // conversion rounds to 29 rather than truncating to 28.
        assertEquals(29, Db.get(repo.sumEditDao().getSumEdits(1, "2024-03-06", "2024-03-06")).get(0).getPayment());
        // premium_tab lands as salary type 6 and prepayment_tab as type 5, both by month: 500.25
        // gives 50025 and 2000 gives 200000.
        assertEquals(50025, Db.get(repo.salaryDao().getSalaryListByDate(1, 6, "2024-03")).get(0).getValue());
        assertEquals(200000, Db.get(repo.salaryDao().getSalaryListByDate(1, 5, "2024-03")).get(0).getValue());
        // addit_pay_table becomes payment type 0 and deduct_table type 1; addit_pay_type carries
        // over as the calc type, and 100.5 becomes 10050.
        Payment addit = Db.get(repo.paymentDao().getAllPaymentsByType(1, 0)).get(0);
        assertEquals("Night bonus", addit.getName());
        assertEquals(10050, addit.getValue());
        assertEquals(1, addit.getCalcType());
        assertEquals("Union", Db.get(repo.paymentDao().getAllPaymentsByType(1, 1)).get(0).getName());
    }
}
