/*
 * Drives MainActivity under Robolectric against schedules, rests, notes and day edits written
 * through ScheduleRepository, and checks the calendar's day grid, gestures, totals and views. Each
 * test writes its data first, then start() builds the activity and waits until GraphFragment's
 * items hold the current month with loading finished. Later steps change the month by swipes, menu
 * items or the view model, then wait again with awaitMonth before reading the Day items or the
 * bound cells. Preferences set in setUp fix the week to start on Monday and show shift names, and
 * some tests change them before start() or before reopening a view.
 */
package com.elvator.shiftshedule.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceFragmentCompat;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.models.DayEdit;
import com.elvator.shiftshedule.models.Note;
import com.elvator.shiftshedule.models.Schedule;
import com.elvator.shiftshedule.models.ShiftLine;
import com.elvator.shiftshedule.models.Statistics;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.main.comparemany.CompareFragment;
import com.elvator.shiftshedule.ui.main.graph.GraphFragment;
import com.elvator.shiftshedule.ui.main.twograph.TwoGraphFragment;
import com.elvator.shiftshedule.ui.settings.SettingsActivity;
import com.google.android.material.navigation.NavigationView;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The main screen's calendar: the month of the chosen schedules, moving between months, the totals. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {
    /**
     * First day of the current month; shared data starts here and month checks compare against it.
     */
    private final LocalDate first = LocalDate.now().withDayOfMonth(1);
    private Preferences prefs;
    private ScheduleRepository repo;
    private MainActivity activity;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        prefs = new Preferences(app);
        // First day of the week "1" makes the grid and weekday row start on Monday, which
        // weekdayRow_beginsWithTheChosenFirstDay checks as "Mon".
        prefs.setString("pref_first_day_week", "1");
        prefs.setBoolean("pref_shift_name", true);
        repo = new ScheduleRepository(app);
    }

    /** Shifts 1 and 2 by turns from the given day: 08:00-16:00, 8 hours. */
    private void alternate(int graph, LocalDate start) {
        // A schedule with cycle length 2 and two lines makes the start day shift 1, the next day
        // shift 2, and so on.
        db(repo.insertSchedule(new Schedule(graph, start, 2), Arrays.asList(
                new ShiftLine(1, 1, "8,00", "08:00", "16:00", ""),
                new ShiftLine(2, 1, "8,00", "08:00", "16:00", ""))));
    }

    // Room refuses the main thread, which is the test thread
    private static void db(Completable completable) {
        // blockingAwait holds the test until the write has finished, so the data is stored before
        // the activity reads it.
        completable.subscribeOn(Schedulers.io()).blockingAwait();
    }

    /**
     * Same polling as in ExportTest: runs the main looper every 20 ms and fails after 10 seconds.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            ShadowLooper.idleMainLooper();
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(20);
        }
    }

    private Fragment shown() {
        // Idles the looper first so pending fragment transactions commit before the container is
        // looked up.
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private GraphFragment start() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the calendar comes once the list of schedules has loaded
        await(() -> shown() != null);
        GraphFragment calendar = (GraphFragment) shown();
        // Reading the fragment right away could see an earlier state, so it waits for this month's
        // days to load first.
        awaitMonth(calendar, first);
        // a load started just before may still be on its way
        Thread.sleep(300);
        awaitMonth(calendar, first);
        return calendar;
    }

    /** Waits for the days of the month holding the date. */
    private static void awaitMonth(CommonFragment calendar, LocalDate date) throws InterruptedException {
        // Ready means: items not empty, the loading flag cleared, and some in-month day falls in
        // the month of the given date. Null entries are skipped, and days from neighbouring months
        // do not count.
        await(() -> !calendar.items.isEmpty() && !calendar.graphData.getLoading().get()
                && calendar.items.stream().anyMatch(d -> d != null && ((Day) d).isCurrentMonth()
                && ((Day) d).getDate().withDayOfMonth(1).equals(date.withDayOfMonth(1))));
    }

    private static Day day(CommonFragment calendar, LocalDate date) {
        // Linear search of the grid. It throws AssertionError when the date is not among the
        // loaded cells, for example a date two months away.
        for (Object item : calendar.items) {
            if (item != null && ((Day) item).getDate().equals(date)) return (Day) item;
        }
        throw new AssertionError("no day " + date);
    }

    /**
     * Reads the arguments as x, y pairs: the first pair is DOWN, the last is UP and any between
     * are MOVE. Event times step by i*10 ms, and i grows by 2, so events are 20 ms apart. Four
     * pairs give DOWN, MOVE, MOVE, UP.
     */
    private static void gesture(View view, float... xy) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10L, action, xy[i], xy[i + 1], 0));
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void calendar_showsShiftsTodayRestsAndNotes() throws Exception {
        alternate(1, first);
        // Rests on days 10 and 11 of kind 0; the colour check below shows kind 0 is drawn in
        // pref_sick_color.
        db(repo.insertRest(1, first.plusDays(9), first.plusDays(10), 0));
        db(repo.noteDao().insert(new Note(1, first.plusDays(4), "Doctor")));
        prefs.setInt("pref_sick_color", 0xFFAA0000);
        GraphFragment calendar = start();

        Day one = day(calendar, first), two = day(calendar, first.plusDays(1));
        assertEquals(one.getShifts().get(0).getColor(), calendar.graphData.getSolidColor(one));
        assertEquals(two.getShifts().get(0).getColor(), calendar.graphData.getSolidColor(two));
        // The alternate cycle gives day 2 the second shift.
        assertEquals(2, two.getShifts().get(0).getIdShift());
        assertTrue(calendar.graphData.setShiftInfo(one).startsWith(one.getShifts().get(0).getShortName()));
        assertTrue(day(calendar, LocalDate.now()).isToday());
        assertEquals(0xFFAA0000, calendar.graphData.getSolidColor(day(calendar, first.plusDays(10))));
        Day noted = day(calendar, first.plusDays(4));
        // Day 5, which carries the note, is labelled with its number followed by "*".
        assertEquals("5*", calendar.graphData.setDayText(noted, noted.getNote(), false, false));
        boolean drawn = false;
        // Checks the drawn cells as well as the model, because the label is set only when a cell
        // is bound.
        for (int i = 0; i < calendar.binding.recycle.getChildCount(); i++) {
            TextView label = calendar.binding.recycle.getChildAt(i).findViewById(R.id.day_label);
            drawn |= "5*".contentEquals(label.getText());
        }
        assertTrue("the cell of day 5 shows the note mark", drawn);
    }

    @Test
    public void month_movesBySwipeAndToday() throws Exception {
        GraphFragment calendar = start();
        // A leftward swipe from x 300 to 40 moves to the next month; the rightward swipes below
        // move back one month each.
        gesture(calendar.binding.recycle, 300, 100, 250, 100, 150, 100, 40, 100);
        awaitMonth(calendar, first.plusMonths(1));
        assertEquals(first.plusMonths(1).getMonth(), calendar.graphData.getDate().getMonth());

        gesture(calendar.binding.recycle, 40, 100, 150, 100, 250, 100, 300, 100);
        awaitMonth(calendar, first);
        gesture(calendar.binding.recycle, 40, 100, 150, 100, 250, 100, 300, 100);
        awaitMonth(calendar, first.minusMonths(1));

        // The action_calc menu item returns the calendar to the current month, from one month
        // before.
        shadowOf(activity).clickMenuItem(R.id.action_calc);
        awaitMonth(calendar, first);
    }

    @Test
    public void drag_collapsesAndExpandsTheTotals() throws Exception {
        GraphFragment calendar = start();
        // Waits until the totals panel has a height, so the collapse below has something to
        // shrink.
        await(() -> calendar.graphData.getStatisticHeight().get() > 0);

        // A downward drag from y 100 to 220 collapses the totals. The last point repeats the
        // previous one, so UP lands where the drag stopped.
        gesture(calendar.binding.recycle, 100, 100, 100, 140, 100, 180, 100, 220, 100, 220);
        // Runs the looper 500 ms ahead so the collapse animation finishes and the preference is
        // stored.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(prefs.getBoolean("pref_statistic_expand", true));
        assertEquals(0, calendar.graphData.getStatisticHeight().get());
        // With the totals collapsed, the cells show the shift info instead.
        assertTrue(calendar.graphData.getShowShiftInfo().get());

        // An upward drag from y 220 to 100 expands the totals again and stores the expanded state.
        gesture(calendar.binding.recycle, 100, 220, 100, 180, 100, 140, 100, 100, 100, 100);
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(prefs.getBoolean("pref_statistic_expand", false));
        assertTrue(calendar.graphData.getStatisticHeight().get() > 0);
    }

    /** Every day 8 hours at 100.00 an hour; one day edited to 4 hours; two days of sick leave. */
    @Test
    public void totals_countEditsAndRests() throws Exception {
        db(repo.insertSchedule(new Schedule(1, first, 1),
                Arrays.asList(new ShiftLine(1, 1, "8,00", "08:00", "16:00", ""))));
        db(repo.insertDayEdit(new DayEdit(1, first.plusDays(2), 0, 2, "4,00", "08:00", "12:00", "", 0)));
        db(repo.insertRest(1, first.plusDays(9), first.plusDays(10), 0));
        prefs.setInt("pref_rate1", 0);
        // Per the test comment, 10000 here is 100.00 an hour, so 8 hours is 80000 and 4 hours is
        // 40000.
        prefs.setLong("pref_sum_per_hour1", 10000);
        GraphFragment calendar = start();
        await(() -> calendar.viewModel.statisticsField.get() != null);

        int days = first.lengthOfMonth();
        Statistics totals = calendar.viewModel.statisticsField.get();
        assertEquals(days, totals.getCalDays());
        assertEquals(days - 2, totals.getWorkDays());
        // Hours count in minutes. In a 30-day month, 28 days are worked, and 27 of them are full
        // 480-minute days, plus the 240-minute edited day: 27*480+240 = 13200.
        assertEquals((days - 3) * 480 + 240, totals.getWorkHours());
        // For 30 days: 27*80000+40000 = 2200000, that is 22000.00.
        assertEquals((days - 3) * 80000L + 40000L, totals.getShiftsSum());
    }

    /** The grid of January 2025 starts on Monday 30 December 2024 (a leap year) and keeps the cycle and a rest across New Year. */
    @Test
    public void nextMonthAfterDecember_isJanuaryOfTheNextYear() throws Exception {
        LocalDate start = LocalDate.of(2024, 12, 1);
        alternate(1, start);
        // A rest of kind 1 spanning New Year, from 31 December to 2 January.
        db(repo.insertRest(1, LocalDate.of(2024, 12, 31), LocalDate.of(2025, 1, 2), 1));
        GraphFragment calendar = start();
        // Moves the calendar to December 2024 before stepping one month forward.
        activity.mainViewModel.searchDate.setValue(LocalDate.of(2024, 12, 15));
        awaitMonth(calendar, start);

        calendar.editViewModel.changeMonth(1);
        awaitMonth(calendar, LocalDate.of(2025, 1, 1));
        List<?> items = calendar.items;
        // The grid has 42 cells, six weeks. January 2025 begins on a Wednesday, so with Monday
        // first the grid runs from Monday 30 December to 9 February.
        for (int i = 0; i < 42; i++) {
            Day day = (Day) items.get(i);
            LocalDate date = LocalDate.of(2024, 12, 30).plusDays(i);
            assertEquals(date, day.getDate());
            assertEquals(date.getYear() == 2025 && date.getMonthValue() == 1, day.isCurrentMonth());
            boolean rest = !date.isBefore(LocalDate.of(2024, 12, 31)) && !date.isAfter(LocalDate.of(2025, 1, 2));
            assertEquals(date.toString(), rest, day.getRest() != null);
            // The shift follows the parity of days since 1 December. 30 December is 29 days on,
            // odd, so shift 2; 4 January is 34 days on, even, so shift 1.
            if (!rest) assertEquals(ChronoUnit.DAYS.between(start, date) % 2 == 0 ? 1 : 2, day.getShifts().get(0).getIdShift());
        }
    }

    @Test
    public void chosenSchedules_pickTheView() throws Exception {
        alternate(2, first);
        GraphFragment calendar = start();
        // Menu item 2 chooses schedule 2, which sets the title and fills the grid from graph 2.
        shadowOf(activity).clickMenuItem(2);
        await(() -> ((Day) calendar.items.get(10)).getIdGraph() == 2 && !((Day) calendar.items.get(10)).getShifts().isEmpty());
        assertEquals("Schedule 2", activity.getTitle().toString());

        // pref_graph_choose -1 together with two compared schedules opens the two-calendar view.
        prefs.setInt("pref_graph_choose", -1);
        prefs.setString("pref_compare_graphs", "1,2");
        activity.showChosenFragment();
        TwoGraphFragment two = (TwoGraphFragment) shown();
        // Two stacked 42-cell grids make 84 items; item 42 is the first cell of the second grid,
        // which belongs to graph 2.
        await(() -> two.items.size() == 84);
        assertEquals(2, ((Day) two.items.get(42)).getIdGraph());

        // the switch turns the calendar into the list; the list stays chosen for these two
        two.binding.switchCal.performClick();
        CompareFragment list = (CompareFragment) shown();
        assertFalse(prefs.getBoolean("pref_view_is_calendar", true));
        // The list has three rows per day of the month.
        await(() -> list.items.size() == 3 * first.lengthOfMonth());
        // Reopening the chosen view keeps the list, because pref_view_is_calendar now reads false;
        // its switch then turns it back into the calendar.
        activity.showChosenFragment();
        CompareFragment again = (CompareFragment) shown();
        again.binding.switchCal.performClick();
        assertTrue(shown() instanceof TwoGraphFragment);
    }

    /** After a swipe, each two-shift cell shows its own day's second shift, not the one drawn there before. */
    @Test
    public void twoShiftCells_showTheirOwnDayAfterASwipe() throws Exception {
        db(repo.insertSchedule(new Schedule(1, first, 1), Arrays.asList(new ShiftLine(1, 1, "8,00", "08:00", "16:00", ""))));
        // Adds a second shift to every day for two months: id 2 in this month and id 3 in the
        // next. A cell reused from this month that still showed shift 2's name would fail the
        // check below.
        for (LocalDate date = first; date.isBefore(first.plusMonths(2)); date = date.plusDays(1)) {
            db(repo.insertDayEdit(new DayEdit(1, date, 1, date.isBefore(first.plusMonths(1)) ? 2 : 3, "4,00", "18:00", "22:00", "", 0)));
        }
        GraphFragment calendar = start();
        gesture(calendar.binding.recycle, 300, 100, 250, 100, 150, 100, 40, 100);
        awaitMonth(calendar, first.plusMonths(1));
        ShadowLooper.idleMainLooper();
        int twoShiftCells = 0;
        for (int i = 0; i < calendar.binding.recycle.getChildCount(); i++) {
            View cell = calendar.binding.recycle.getChildAt(i);
            TextView second = cell.findViewById(R.id.shift2);
            if (second == null || second.getVisibility() != View.VISIBLE) continue;
            twoShiftCells++;
            // Maps the cell back to its adapter position to find the Day it should show.
            Day day = (Day) calendar.items.get(calendar.binding.recycle.getChildAdapterPosition(cell));
            assertEquals(day.getShifts().get(1).getShortName(), second.getText().toString());
        }
        // Every day of the shown month has a second shift and a month has at least 28 days, so at
        // least 28 cells should show one.
        assertTrue(twoShiftCells > 27);
    }

    private static boolean cellShows(GraphFragment calendar, String text) {
        for (int i = 0; i < calendar.binding.recycle.getChildCount(); i++) {
            // Looks only at the shift info label of each bound cell.
            TextView info = calendar.binding.recycle.getChildAt(i).findViewById(R.id.shift_info_label);
            if (text.contentEquals(info.getText())) return true;
        }
        return false;
    }

    /** The cells show the shift names once they are switched on in the settings the drawer opens. */
    @Test
    public void shiftNames_showAfterTheSettingsSwitch() throws Exception {
        // Shift names start switched off, so the first check finds no name in the cells.
        prefs.setBoolean("pref_shift_name", false);
        alternate(1, first);
        GraphFragment calendar = start();
        String name = day(calendar, first).getShifts().get(0).getShortName();
        assertFalse(name.isEmpty());
        assertFalse(cellShows(calendar, name));

        NavigationView navigation = activity.findViewById(R.id.main_navigation);
        activity.onNavigationItemSelected(navigation.getMenu().findItem(R.id.nav_settings));
        // The drawer opens settings for a result; that intent is used to build the settings
        // activity.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        ((PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings_container))
                .findPreference("pref_shift_name").performClick();
        settings.finish();
        // The result comes back as cancelled, and the check below shows the reopened calendar
        // still picks up the changed preference.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_CANCELED, null);

        GraphFragment again = (GraphFragment) shown();
        awaitMonth(again, first);
        assertTrue(cellShows(again, name));
    }

    @Test
    public void weekdayRow_beginsWithTheChosenFirstDay() throws Exception {
        start();
        android.widget.GridView names = activity.findViewById(R.id.grid_week_name);
        assertEquals("Mon", names.getAdapter().getItem(0));
        // settings -> first day of the week: Wednesday, then back to the main screen
        prefs.setString("pref_first_day_week", "3");
        activity.onNavigationItemSelected(((com.google.android.material.navigation.NavigationView)
                activity.findViewById(R.id.main_navigation)).getMenu().findItem(R.id.nav_settings));
        // Delivering the settings result makes the main screen rebuild the calendar, and the
        // weekday row now starts on Wednesday.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), android.app.Activity.RESULT_OK, null);
        GraphFragment calendar = (GraphFragment) shown();
        assertEquals("Wed", calendar.binding.gridWeekName.getAdapter().getItem(0));
        // The row still holds exactly seven weekday names after the rotation.
        assertEquals(7, calendar.binding.gridWeekName.getAdapter().getCount());
    }
}
