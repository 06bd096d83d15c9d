/*
 * Each test opens the repository through the Dagger factory, drives it with the Db helpers and
 * reads rows back through its DAOs, so every write passes through the repository's own replace and
 * delete rules. Robolectric builds a new application for each test, and the test application drops
 * the database singleton. Every test therefore begins on a file holding only what first start
 * creates, and tearDown closes it.
 */
package com.elvator.shiftshedule.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import com.elvator.shiftshedule.di.AppModule_ProvideGraphShiftFactory;
import com.elvator.shiftshedule.di.AppModule_ProvideScheduleRepositoryFactory;
import com.elvator.shiftshedule.models.Alarm;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.models.DayEdit;
import com.elvator.shiftshedule.models.Graph;
import com.elvator.shiftshedule.models.NormOfTime;
import com.elvator.shiftshedule.models.Note;
import com.elvator.shiftshedule.models.Payment;
import com.elvator.shiftshedule.models.Rest;
import com.elvator.shiftshedule.models.Salary;
import com.elvator.shiftshedule.models.Schedule;
import com.elvator.shiftshedule.models.ScheduleWithShiftLines;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.models.ShiftLine;
import com.elvator.shiftshedule.models.SumEdit;
import com.elvator.shiftshedule.util.TimeConverter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

/**
 * The repository as the app's Dagger module builds it, on a new "calendar_db" file.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleRepositoryTest {

    private static final LocalDate MARCH_5 = LocalDate.of(2024, 3, 5);

    private Application app;
    private ScheduleRepository repo;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Built before each test and closed in tearDown, so no connection carries over to the next
        // test.
        repo = AppModule_ProvideScheduleRepositoryFactory.provideScheduleRepository(app);
    }

    @After
    public void tearDown() {
        repo.closeDB();
    }

    @Test
    public void firstStartHasDefaultSchedulesAndShifts() throws Exception {
        // The graph list and shifts come as LiveData and are read with Db.value after the main
        // looper runs.
        GraphAndShift graphAndShift = AppModule_ProvideGraphShiftFactory.provideGraphShift(repo);
        List<Graph> graphs = Db.value(graphAndShift.graphList);
        // A new database starts with five schedules from id 1 and four shift types from id 0;
        // shift 0 is not a work day and shift 1 is.
        assertEquals(5, graphs.size());
        assertEquals(1, graphs.get(0).getGraphId());
        assertEquals("Schedule 1", graphs.get(0).name);
        List<Shift> shifts = Db.value(graphAndShift.getShifts());
        assertEquals(4, shifts.size());
        assertEquals(0, shifts.get(0).getIdShift());
        assertFalse(shifts.get(0).isWorkDay());
        assertTrue(shifts.get(1).isWorkDay());
    }

    @Test
    public void scheduleAndDayEditsReplaceFromTheirDate() {
        // A schedule from the first of the month with two shift lines.
        Db.run(repo.insertSchedule(new Schedule(1, LocalDate.of(2024, 3, 1), 2), Arrays.asList(
                new ShiftLine(1, 2, "8,00", "08:00", "16:00", "12:00-12:30;"),
                new ShiftLine(0, 2, "", "", "", ""))));
        // The fourth DayEdit argument is the shift id read back by getIdShift below; this edit
        // falls on the fifth.
        Db.run(repo.insertDayEdit(new DayEdit(1, MARCH_5, 0, 2, "12,00", "08:00", "20:00", "", 0)));
        // a schedule from the 4th drops the first's edits and schedules from that date on
        Db.run(repo.insertSchedule(new Schedule(1, LocalDate.of(2024, 3, 4), 1),
                Collections.singletonList(new ShiftLine(2, 1, "12,00", "20:00", "08:00", ""))));
        // Both schedules remain in the month, because the first still covers the days before the
        // fourth.
        List<ScheduleWithShiftLines> schedules = Db.get(repo.scheduleShiftLineDao().getSchedulesInMonth(1, "2024-03-01", "2024-03-31"));
        assertEquals(2, schedules.size());
        assertEquals(LocalDate.of(2024, 3, 4), schedules.get(1).schedule.getDateStart());
        assertEquals("20:00", schedules.get(1).shiftLines.get(0).getWorkStart());
        // The edit on the fifth fell after the new start date and was removed.
        assertEquals(0, Db.call(() -> repo.dayEditDao().getListDayEdit(1, "2024-03-01", "2024-03-31")).size());

        // a day edit is stored once per date and shift type, later saves update it
        Db.run(repo.insertDayEdit(new DayEdit(1, MARCH_5, 0, 2, "12,00", "08:00", "20:00", "", 0)));
        // The second save keeps the one row but replaces shift 2 with shift 1 and takes the new
        // break text, as the three asserts show.
        Db.run(repo.insertDayEdit(new DayEdit(1, MARCH_5, 0, 1, "8,00", "08:00", "16:00", "12:00-12:30;", 0)));
        List<DayEdit> edits = Db.call(() -> repo.dayEditDao().getListDayEdit(1, "2024-03-01", "2024-03-31"));
        assertEquals(1, edits.size());
        assertEquals(1, edits.get(0).getIdShift());
        assertEquals("12:00-12:30;", edits.get(0).getWorkHourData().getBreakTime());

        // removing shift type 1 turns its edits into "no shift" and removes its alarms
        Db.get(repo.alarmDao().insertWithIdReturn(new Alarm(1, 1, "Day", TimeConverter.fromString("06:00"), 1, 1)));
        Db.run(repo.clearShift(1));
        assertEquals(-1, Db.call(() -> repo.dayEditDao().getListDayEdit(1, "2024-03-01", "2024-03-31")).get(0).getIdShift());
        assertEquals(0, Db.get(repo.alarmDao().getAlarmsByGraphId(1)).size());
        // Four shift types before clearShift, three after.
        assertEquals(3, Db.call(() -> repo.shiftDao().getShifts()).size());
    }

    @Test
    public void restsNotesPaySalaryAndNorm() {
        // A ten-day period with tag 0, from the first to the tenth.
        Db.run(repo.insertRest(1, LocalDate.of(2024, 3, 1), LocalDate.of(2024, 3, 10), 0));
        Rest rest = Db.call(() -> repo.restDao().getRestList(1, "2024-03-01", "2024-03-31")).get(0);
        rest.setPayment(100000);
        Db.run(repo.updateRest(rest));
        Rest stored = Db.get(repo.restDao().getRests(1, "2024-03-05", "2024-03-05")).get(0);
        assertEquals(100000, stored.getPayment());
        // The daily share is the payment over the period's days: 100000 / 10 = 10000.
        assertEquals(10000, stored.getSumInOneDay());
        // a new period overlapping the start of the old one replaces it
        Db.run(repo.insertRest(1, LocalDate.of(2024, 2, 25), LocalDate.of(2024, 3, 3), 1));
        List<Rest> rests = Db.get(repo.restDao().getRests(1, "2024-02-01", "2024-03-31"));
        assertEquals(1, rests.size());
        assertEquals(1, rests.get(0).getTag());
        Db.run(repo.deleteRest(rests.get(0)));
        assertEquals(0, Db.get(repo.restDao().getRests(1, "2024-02-01", "2024-03-31")).size());

        Db.run(repo.noteDao().insert(new Note(1, MARCH_5, "dentist")));
        Note note = Db.get(repo.noteDao().getNotes(1, "2024-03-01", "2024-03-31")).get(0);
        assertEquals("dentist", note.getText());
        Db.run(repo.noteDao().delete(note));
        assertEquals(0, Db.call(() -> repo.noteDao().getNoteList(1, "2024-03-01", "2024-03-31")).size());

        Db.run(repo.insertSumEdit(new SumEdit(1, MARCH_5, 0, 2, 5000)));
        // Same graph, date and type as the single insert, so the list insert replaces it and 7000
        // is read back.
        Db.run(repo.insertSumEditList(Collections.singletonList(new SumEdit(1, MARCH_5, 0, 2, 7000))));
        List<SumEdit> sums = Db.get(repo.sumEditDao().getSumEdits(1, "2024-03-01", "2024-03-31"));
        assertEquals(1, sums.size());
        assertEquals(7000, sums.get(0).getPayment());
        Day day = new Day(MARCH_5, true);
        day.setIdGraph(1);
        // The Day gives graph 1 and the fifth, and every sum on that date is gone after the
        // delete.
        Db.run(repo.deleteSumEditList(Collections.singletonList(day)));
        assertEquals(0, Db.get(repo.sumEditDao().getSumEdits(1, "2024-03-01", "2024-03-31")).size());

        YearMonth march = YearMonth.of(2024, 3);
        // Type 6 salaries are kept one per graph and month: the second insert overwrites 20000
        // with 30000.
        Db.run(repo.insertSalary(new Salary(1, 6, 20000, march)));
        Db.run(repo.insertSalary(new Salary(1, 6, 30000, march)));
        List<Salary> salaries = Db.get(repo.salaryDao().getSalaryListByDate(1, 6, "2024-03"));
        assertEquals(1, salaries.size());
        assertEquals(30000, salaries.get(0).getValue());
        Db.run(repo.deleteSalary(salaries.get(0)));
        assertEquals(0, Db.get(repo.salaryDao().getSalaryListByDate(1, 6, "2024-03")).size());

        // Norms are also kept one per graph and month; 160:00 then 151:30 leaves one row with 151
        // hours.
        Db.run(repo.insertNormOfTime(new NormOfTime(1, march, 160, 0)));
        Db.run(repo.insertNormOfTime(new NormOfTime(1, march, 151, 30)));
        assertEquals(1, Db.get(repo.normOfTimeDao().getNormOfTimeList(1, "2024-03")).size());
        assertEquals(151, Db.get(repo.normOfTimeDao().getNormOfTime(1, "2024-03").toSingle()).getHour());
    }

    @Test
    public void alarmsPaymentsGraphsAndShiftTypes() throws Exception {
        // The last constructor argument is the on switch, 0 here, so the alarm is left out of
        // getAlarmsOnByGraphId until setTurnOn(1).
        Alarm alarm = new Alarm(1, 1, "Day", TimeConverter.fromString("06:00"), 1, 0);
        // The returned row id is written back so that the update and delete below hit the same
        // row.
        alarm.setId(Db.get(repo.alarmDao().insertWithIdReturn(alarm)));
        assertEquals(0, Db.get(repo.alarmDao().getAlarmsOnByGraphId(1)).size());
        alarm.setTurnOn(1);
        Db.run(repo.alarmDao().update(alarm));
        Alarm on = Db.get(repo.alarmDao().getAlarmsOnByGraphId(1)).get(0);
        assertEquals(alarm, on);
        Db.run(repo.alarmDao().delete(on));
        assertEquals(0, Db.get(repo.alarmDao().getAlarmsByGraphId(1)).size());

        // additional payments (0) and deductions (1); calc type 3 is counted after the bonus
        Db.run(repo.paymentDao().insert(new Payment(1, 0, "Bonus", 0, 1000, 1)));
        Db.run(repo.paymentDao().insert(new Payment(1, 0, "Late bonus", 1, 50000, 3)));
        Db.run(repo.paymentDao().insert(new Payment(1, 1, "Union", 0, 100, 0)));
        // getPaymentListByGraph returns both type-0 rows; getPaymentsByType gives Bonus first, and
        // getPaymentsAfterBonus gives the calc type 3 row.
        assertEquals(2, Db.get(repo.paymentDao().getPaymentListByGraph(1, 0)).size());
        assertEquals("Bonus", Db.get(repo.paymentDao().getPaymentsByType(1, 0)).get(0).getName());
        assertEquals("Late bonus", Db.get(repo.paymentDao().getPaymentsAfterBonus(1)).get(0).getName());
        Payment union = Db.get(repo.paymentDao().getAllPaymentsByType(1, 1)).get(0);
        Db.run(repo.paymentDao().delete(union));
        assertEquals(0, Db.get(repo.paymentDao().getAllPaymentsByType(1, 1)).size());

        List<Graph> graphs = Db.value(repo.graphDao().getAll());
        // The new graph takes the last id plus one: 5 + 1 = 6 on a first-start database.
        Db.run(repo.graphDao().insert(new Graph(graphs.get(graphs.size() - 1).getGraphId() + 1, "Night job")));
        Graph first = graphs.get(0);
        first.setName("Main");
        Db.run(repo.graphDao().update(first));
        graphs = Db.value(repo.graphDao().getAll());
        assertEquals(6, graphs.size());
        assertEquals("Main", graphs.get(0).getName());
        assertEquals(6, graphs.get(5).getGraphId());

        // getAllShift is a Single read through Db.get, and getShifts is a plain call run through
        // Db.call. Both list shifts in id order, so index 1 is shift 1 and index 4 is the new one.
        Shift shift = Db.get(repo.shiftDao().getAllShift()).get(1);
        shift.setColor(0xFF00FF00);
        Db.run(repo.shiftDao().update(shift));
        Db.run(repo.shiftDao().insert(new Shift(4, "Extra", "Extra", 0xFF0000FF, 1)));
        List<Shift> shifts = Db.call(() -> repo.shiftDao().getShifts());
        assertEquals(0xFF00FF00, shifts.get(1).getColor());
        assertEquals("Extra", shifts.get(4).getName());
    }

    @Test
    public void clearingAScheduleRemovesItsRowsAndSurvivesReopen() throws Exception {
        // Graphs 2 and 3 each get one schedule with one cycle line, so cycle_info_tab holds two
        // rows.
        Db.run(repo.insertSchedule(new Schedule(2, LocalDate.of(2024, 3, 1), 1),
                Collections.singletonList(new ShiftLine(1, 1, "8,00", "08:00", "16:00", ""))));
        Db.run(repo.insertSchedule(new Schedule(3, LocalDate.of(2024, 3, 1), 1),
                Collections.singletonList(new ShiftLine(1, 1, "8,00", "08:00", "16:00", ""))));
        Db.run(repo.insertDayEdit(new DayEdit(2, MARCH_5, 0, 2, "12,00", "08:00", "20:00", "", 0)));
        Db.run(repo.insertRest(2, MARCH_5, MARCH_5, 0));

        // With true, graph 2's schedule, edits and rests go, and so does the graph row, taking the
        // list from five graphs to four.
        Db.run(repo.clearGraphData(2, true));
        assertEquals(0, Db.get(repo.scheduleShiftLineDao().getScheduleById(2)).size());
        assertEquals(0, Db.call(() -> repo.dayEditDao().getListDayEdit(2, "2024-03-01", "2024-03-31")).size());
        assertEquals(0, Db.call(() -> repo.restDao().getRestList(2, "2024-03-01", "2024-03-31")).size());
        // the schedule's cycle lines go with it
        assertEquals(1, Db.call(() -> count("cycle_info_tab")).intValue());
        assertEquals(4, Db.value(repo.graphDao().getAll()).size());
        // the last schedule is only emptied
        Db.run(repo.clearGraphData(3, false));
        assertEquals(0, Db.call(() -> count("cycle_info_tab")).intValue());
        assertEquals(4, Db.value(repo.graphDao().getAll()).size());

        // a restored backup is read after close and reopen
        repo.closeDB();
        repo.reopenDB(app);
        assertEquals(4, Db.value(repo.graphDao().getAll()).size());
    }

    private int count(String table) {
        // A raw count on the database singleton, run inside Db.call so it stays off the main
        // thread; the table name is joined into the SQL as given.
        try (Cursor cursor = ScheduleDatabase.getInstance(app).query("select count(*) from " + table, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
