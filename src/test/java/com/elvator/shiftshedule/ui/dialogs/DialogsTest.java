/*
 * Exercises the main screen's dialogs end to end under Robolectric. setUp seeds graph 1 with a
 * daily shift and one piecework detail, then starts MainActivity and waits for the calendar. Each
 * test opens a dialog through the calendar's view model or the menu, fills fields, presses a
 * button and polls the database and calendar cells until the write shows. Database reads go
 * through db, which runs the query on the io scheduler and blocks, because Room refuses the test
 * thread. Money is checked in stored units where 1.00 becomes 100, so 55.5 is 5550.
 */
package com.elvator.shiftshedule.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.models.DayEdit;
import com.elvator.shiftshedule.models.Note;
import com.elvator.shiftshedule.models.Rest;
import com.elvator.shiftshedule.models.Schedule;
import com.elvator.shiftshedule.models.ShiftLine;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.DatePickerFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.TimePickerFragment;
import com.elvator.shiftshedule.ui.main.CommonFragment;
import com.elvator.shiftshedule.ui.main.comparemany.CompareFragment;
import com.elvator.shiftshedule.ui.main.MainActivity;
import com.elvator.shiftshedule.ui.main.dialogs.compare.CompareDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.day.DayDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.days.DaysDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.rest.RestDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.restsalary.RestSalaryDialogFragment;
import com.elvator.shiftshedule.ui.main.twograph.TwoGraphFragment;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import android.widget.EditText;
import com.elvator.shiftshedule.models.Piecework;
import com.elvator.shiftshedule.persistence.ScheduleDatabase;
import com.elvator.shiftshedule.ui.main.dialogs.piecework.PieceworkDialogFragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.threeten.bp.LocalDate;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

/** The main screen's dialogs: one day with its piecework, many days, sick leave / vacation and its pay, compare, go to month. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * The schedule starts here, so every day of the shown month has shift 1 unless a test edits
     * it.
     */
    private final LocalDate first = LocalDate.now().withDayOfMonth(1);
    private ScheduleRepository repo;
    private MainActivity activity;
    /**
     * Holds the row id of the Box detail; saved piecework refers to it.
     */
    private long boxId;

    /**
     * Graph 1 works shift 1, 08:00-16:00, every day from the first of this month; it counts
     * piecework and has one detail: a box at 2.50.
     */
    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Preferences preferences = new Preferences(app);
        // Graph 1 is selected and the piecework flag set before the activity starts, so the day
        // dialog offers piecework.
        preferences.setInt("pref_graph_choose", 1);
        preferences.setBoolean("pref_cons_piecework1", true);
        repo = new ScheduleRepository(app);
        repo.insertSchedule(new Schedule(1, first, 1),
                Arrays.asList(new ShiftLine(1, 1, "8,00", "08:00", "16:00", ""))).subscribeOn(Schedulers.io()).blockingAwait();
        // The detail is inserted with raw SQL on Room's open helper; its value 250 is the 2.50
        // price in stored units, so 12 boxes give 3000.
        boxId = db(() -> {
            android.content.ContentValues values = new android.content.ContentValues();
            values.put("id_graph", 1);
            values.put("name", "Box");
            values.put("value", 250);
            return ScheduleDatabase.getInstance(app).getOpenHelper().getWritableDatabase()
                    .insert("detail", android.database.sqlite.SQLiteDatabase.CONFLICT_NONE, values);
        });
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The calendar fragment and its items load asynchronously, so setUp waits for both before
        // any test uses a day.
        await(() -> calendar() != null && calendar().items.size() > 0);
    }

    /**
     * Polls for up to 10000 ms, idling the main looper and sleeping 20 ms between checks, and
     * fails the test on timeout.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            ShadowLooper.idleMainLooper();
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(20);
        }
    }

    // Room refuses the main thread, which is the test thread
    private static <T> T db(Callable<T> query) {
        return Single.fromCallable(query).subscribeOn(Schedulers.io()).blockingGet();
    }

    private CommonFragment calendar() {
        // The fragment in main_container changes type after a compare, so it is looked up on every
        // call.
        return (CommonFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private Day day(int dayOfMonth) {
        // The grid holds null cells and days from neighbouring months, so only current-month days
        // are matched; a missing day fails the test.
        for (Object item : calendar().items) {
            Day day = (Day) item;
            if (day != null && day.isCurrentMonth() && day.getDate().getDayOfMonth() == dayOfMonth) return day;
        }
        throw new AssertionError("no day " + dayOfMonth);
    }

    @SuppressWarnings("unchecked")
    private <T extends DialogFragment> T dialog(String tag) {
        // Idling first runs the pending transaction that adds a just-shown dialog, so the lookup
        // by tag finds it.
        ShadowLooper.idleMainLooper();
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void press(DialogFragment dialog, int button) {
        ((AlertDialog) dialog.requireDialog()).getButton(button).performClick();
        // Idling after the click runs the work the button posts, such as showing the next dialog.
        ShadowLooper.idleMainLooper();
    }

    private List<DayEdit> edits(LocalDate date) {
        // A range from the date to itself returns only that day's DayEdit rows for graph 1.
        return db(() -> repo.dayEditDao().getListDayEdit(1, date.toString(), date.toString()));
    }

    @Test
    public void editOneDay_hoursNoteAndPayAreSaved() throws Exception {
        Day day = day(3);
        calendar().editViewModel.onClickDay(day);
        DayDialogFragment dialog = dialog("shiftDayDialog");
        // The dialog's data must have loaded before fields are changed.
        await(() -> dialog.viewModel.getShiftsSumData().getValue() != null);

        // time field -> hours dialog -> start field -> time picker
        dialog.binding.timeEdit.performClick();
        HoursDialogFragment hours = dialog("hoursDialog");
        hours.binding.startEdit.performClick();
        TimePickerFragment picker = dialog("time_picker");
        // onTimeSet is called directly with a null view; hour 9 and minute 30 are written as the
        // zero-padded "09:30".
        picker.onTimeSet(null, 9, 30);
        ShadowLooper.idleMainLooper();
        assertEquals("09:30", hours.viewModel.getWorkHour().getStart());
        press(hours, DialogInterface.BUTTON_POSITIVE);

        dialog.binding.notesEdit.setText("Doctor");
        // 55.5 is stored as 5550, checked at the end of the test.
        dialog.binding.salaryEdit.setText("55.5");
        press(dialog, DialogInterface.BUTTON_POSITIVE);

        // The calendar cell is updated from the save, so it is polled before the database rows are
        // read.
        await(() -> "09:30".equals(day.getWorkHours().get(0).getStart()));
        DayEdit edit = edits(day.getDate()).get(0);
        assertEquals("09:30", edit.getWorkStart());
        // Only the start was edited, so the end keeps the shift's 16:00.
        assertEquals("16:00", edit.getWorkEnd());
        await(() -> !db(() -> repo.noteDao().getNoteList(1, day.getDate().toString(), day.getDate().toString())).isEmpty());
        Note note = db(() -> repo.noteDao().getNoteList(1, day.getDate().toString(), day.getDate().toString())).get(0);
        assertEquals("Doctor", note.getText());
        await(() -> day.getSumOfDb().get(0) != null);
        assertEquals(5550, day.getSumOfDb().get(0).getPayment());
    }

    @Test
    public void editManyDays_writesTheShiftToEachDay() throws Exception {
        Day a = day(5), b = day(6);
        // A long click, a click and a long click on the last day select days 5 to 6 and open the
        // many-days dialog.
        calendar().editViewModel.onLongClickDay(a);
        calendar().editViewModel.onClickDay(b);
        calendar().editViewModel.onLongClickDay(b);
        DaysDialogFragment dialog = dialog("shiftDaysDialog");
        assertEquals("5,6", dialog.binding.daysText.getText().toString());

        // spinner position 0 is the day off
        dialog.shiftViewModel.onItemSelectedShift(0);
        press(dialog, DialogInterface.BUTTON_POSITIVE);

        await(() -> edits(a.getDate()).size() == 1 && edits(b.getDate()).size() == 1);
        // The day off is stored as shift id -1.
        assertEquals(-1, edits(a.getDate()).get(0).getIdShift());
        assertEquals(-1, edits(b.getDate()).get(0).getIdShift());
    }

    @Test
    public void sickLeave_isSavedWithItsTag() throws Exception {
        // Argument 0 opens the sick leave form, saved with tag 0.
        activity.showRestDialog(0);
        RestDialogFragment dialog = dialog("restDialog");
        dialog.restViewModel.onClickStartDate();
        ((DatePickerFragment) dialog("datePicker")).onDateSet(null, first.getYear(), first.getMonthValue() - 1, 10);
        dialog.restViewModel.onClickEndDate();
        ((DatePickerFragment) dialog("datePicker")).onDateSet(null, first.getYear(), first.getMonthValue() - 1, 12);
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.restViewModel.getDateEndText().get().length() > 0);
        press(dialog, DialogInterface.BUTTON_POSITIVE);

        // The rest is looked up from the first of this month to the first of the next.
        await(() -> !db(() -> repo.restDao().getRestList(1, first.toString(), first.plusMonths(1).toString())).isEmpty());
        Rest rest = db(() -> repo.restDao().getRestList(1, first.toString(), first.plusMonths(1).toString())).get(0);
        assertEquals(0, rest.getTag());
        assertEquals(first.withDayOfMonth(10), rest.getDateStart());
        assertEquals(first.withDayOfMonth(12), rest.getDateEnd());
        // the calendar reloads with the period on its days
        await(() -> day(11).getRest() != null);
    }

    @Test
    public void restPay_isChangedThenThePeriodDeleted() throws Exception {
        // The rest is inserted straight into the repository, so entries.call() is needed to make
        // the calendar reload and show it.
        repo.insertRest(1, first.withDayOfMonth(20), first.withDayOfMonth(21), 1).subscribeOn(Schedulers.io()).blockingAwait();
        activity.mainViewModel.entries.call();
        await(() -> day(20).getRest() != null);

        calendar().editViewModel.onClickDay(day(20));
        RestSalaryDialogFragment dialog = dialog("restSalaryDialog");
        // 12.5 is stored as 1250.
        dialog.restSalaryViewModel.getSalaryText().set("12.5");
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        await(() -> db(() -> repo.restDao().getRestList(1, first.toString(), first.plusMonths(1).toString())).get(0).getPayment() == 1250);

        // Waiting for the cell to show the new pay makes the second click open the dialog on the
        // stored rest.
        await(() -> day(20).getRest() != null && day(20).getRest().getPayment() == 1250);
        calendar().editViewModel.onClickDay(day(20));
        // The neutral button deletes the period.
        press(dialog("restSalaryDialog"), DialogInterface.BUTTON_NEUTRAL);
        await(() -> db(() -> repo.restDao().getRestList(1, first.toString(), first.plusMonths(1).toString())).isEmpty());
    }

    private void compare(int... rows) {
        // The compare item's id is one past the number of schedules.
        shadowOf(activity).clickMenuItem(activity.graphs.size() + 1);
        CompareDialogFragment dialog = dialog("compare_dialog");
        ViewGroup content = dialog.requireDialog().findViewById(R.id.content);
        // Rows are clicked in the given order, and the stored list keeps that order.
        for (int row : rows) content.getChildAt(row).performClick();
        press(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void compareSchedules_twoSideBySideMoreAsList() throws Exception {
        Preferences sp = new Preferences(RuntimeEnvironment.getApplication());
        // kept in the order they were ticked
        compare(1, 0);
        // -2 marks two schedules shown side by side; -1 marks the list of several.
        assertEquals(-2, sp.getInt("pref_graph_choose", 1));
        // Two ids are joined with a comma and no trailing comma, with the one ticked first
        // leading.
        assertEquals(activity.graphs.get(1).getGraphId() + "," + activity.graphs.get(0).getGraphId(),
                sp.getString("pref_compare_graphs", ""));
        assertTrue(calendar() instanceof TwoGraphFragment);

        compare(0, 1, 2);
        assertEquals(-1, sp.getInt("pref_graph_choose", 1));
        // With three or more, every id is followed by a comma, including the last.
        assertEquals("1,2,3,", sp.getString("pref_compare_graphs", ""));
        assertTrue(calendar() instanceof CompareFragment);
        // items2 begins with an empty header cell, followed by the schedule names.
        await(() -> ((CompareFragment) calendar()).items2.size() == 4);
        assertEquals(Arrays.asList("", "Schedule 1", "Schedule 2", "Schedule 3"), ((CompareFragment) calendar()).items2);
    }

    @Test
    public void searchMonth_movesTheCalendar() throws Exception {
        shadowOf(activity).clickMenuItem(R.id.action_search);
        DialogFragment dialog = dialog("date_search_dialog");
        ((NumberPicker) dialog.requireDialog().findViewById(R.id.month)).setValue(2);
        ((NumberPicker) dialog.requireDialog().findViewById(R.id.year)).setValue(2021);
        press(dialog, DialogInterface.BUTTON_POSITIVE);

        assertEquals(LocalDate.of(2021, 2, 1), activity.mainViewModel.searchDate.getValue());
        // The calendar moves to the searched month after it reloads.
        await(() -> calendar().graphData.getDate().getYear() == 2021 && calendar().graphData.getDate().getMonthValue() == 2);
    }

    private List<Piecework> pieceworks(LocalDate date) {
        // getPieceworks returns a Single, so it is blocked on inside db's io call.
        return db(() -> repo.pieceworkDao().getPieceworks(1, date.toString()).blockingGet());
    }

    private DayDialogFragment openDay(Day day) throws Exception {
        calendar().editViewModel.onClickDay(day);
        DayDialogFragment dialog = dialog("shiftDayDialog");
        // One detail, the Box from setUp, must be loaded before the piecework button is used.
        await(() -> dialog.viewModel.getDetails().size() == 1);
        return dialog;
    }

    @Test
    public void piecework_isEnteredAndSavedWithTheDay() throws Exception {
        Day day = day(3);
        DayDialogFragment dialog = openDay(day);

        dialog.binding.getRoot().findViewById(R.id.piecework_button1).performClick();
        PieceworkDialogFragment piecework = dialog("pieceworkDialog");
        // no piecework yet: one blank row, its detail the first one
        assertEquals(1, piecework.detailsContainer.getChildCount());
        ((EditText) piecework.detailsContainer.getChildAt(0).findViewById(R.id.quantity_edit)).setText("12");
        // The piecework dialog is confirmed first; its entries are saved only when the day dialog
        // is confirmed.
        press(piecework, DialogInterface.BUTTON_POSITIVE);
        press(dialog, DialogInterface.BUTTON_POSITIVE);

        await(() -> pieceworks(day.getDate()).size() == 1);
        Piecework saved = pieceworks(day.getDate()).get(0);
        // The saved row's timestamp field holds the detail's row id.
        assertEquals(boxId, saved.timestamp);
        assertEquals(12, saved.quantity);
        assertEquals(3000, saved.total);

        // reopened, the day shows its stored entry in the piecework dialog
        DayDialogFragment again = openDay(day);
        // The stored entries for the first piecework button must load before the dialog is
        // reopened, or it would show a blank row.
        await(() -> again.viewModel.getPieceworkDetails(0).size() == 1);
        again.binding.getRoot().findViewById(R.id.piecework_button1).performClick();
        PieceworkDialogFragment reopened = dialog("pieceworkDialog");
        assertEquals("12", ((EditText) reopened.detailsContainer.getChildAt(0).findViewById(R.id.quantity_edit)).getText().toString());
    }

    /** A second shift added to a day with one: its pay is stored on slot 1, the first shift keeps none. */
    @Test
    public void secondShift_payIsSavedOnTheSecondSlot() throws Exception {
        Day day = day(5);
        DayDialogFragment dialog = openDay(day);
        await(() -> dialog.viewModel.getShiftsSumData().getValue() != null);
        // Ticking the second shift makes the spinner and pay apply to shift slot 1.
        dialog.binding.secondShiftCheck.performClick();
        android.widget.Spinner spinner = dialog.binding.shiftSpinner;
        for (int i = 0; i < spinner.getCount(); i++) {
            // The loop matches the spinner's text, so it does not depend on the shift's position
            // in the list.
            if (String.valueOf(spinner.getItemAtPosition(i)).contains("Evening")) spinner.setSelection(i);
        }
        ShadowLooper.idleMainLooper();
        dialog.binding.salaryEdit.setText("450");
        press(dialog, DialogInterface.BUTTON_POSITIVE);

        await(() -> edits(day.getDate()).size() == 1 && !sums(day.getDate()).isEmpty());
        com.elvator.shiftshedule.models.SumEdit sum = sums(day.getDate()).get(0);
        assertEquals(1, sum.getShiftType());
        // 450 is stored as 45000.
        assertEquals(45000, sum.getPayment());
        // The DayEdit row also records slot 1.
        assertEquals(1, edits(day.getDate()).get(0).getShiftType());
    }

    /** Pay typed with cents is stored to the cent; a lone point in the pay still saves the days' shift. */
    @Test
    public void payWithCents_isSavedToTheCent() throws Exception {
        Day day = day(7);
        DayDialogFragment dialog = openDay(day);
        await(() -> dialog.viewModel.getShiftsSumData().getValue() != null);
        dialog.binding.salaryEdit.setText("0.29");
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        await(() -> !sums(day.getDate()).isEmpty());
        // 0.29 is stored as 29.
        assertEquals(29, sums(day.getDate()).get(0).getPayment());

        Day a = day(8), b = day(9);
        // Position 1 is the first shift after the day off at position 0.
        DaysDialogFragment days = openDays(a, b, 1);
        days.binding.salaryEdit.setText("1.15");
        press(days, DialogInterface.BUTTON_POSITIVE);
        await(() -> !sums(a.getDate()).isEmpty() && !sums(b.getDate()).isEmpty());
        // 1.15 is stored as 115 on each selected day.
        assertEquals(115, sums(a.getDate()).get(0).getPayment());

        Day c = day(10), d = day(11);
        days = openDays(c, d, 0);
        // A lone point stores no pay row, yet both days still get their DayEdit row.
        days.binding.salaryEdit.setText(".");
        press(days, DialogInterface.BUTTON_POSITIVE);
        await(() -> edits(c.getDate()).size() == 1 && edits(d.getDate()).size() == 1);
        assertTrue(sums(c.getDate()).isEmpty());
    }

    private DaysDialogFragment openDays(Day from, Day to, int shift) throws Exception {
        // The selection sequence is the same as in the many-days test, after which the shift
        // spinner position is applied.
        calendar().editViewModel.onLongClickDay(from);
        calendar().editViewModel.onClickDay(to);
        calendar().editViewModel.onLongClickDay(to);
        DaysDialogFragment dialog = dialog("shiftDaysDialog");
        // Shift data must load before a spinner position is applied.
        await(() -> dialog.shiftViewModel.getShiftsSumData().getValue() != null);
        dialog.shiftViewModel.onItemSelectedShift(shift);
        return dialog;
    }

    private List<com.elvator.shiftshedule.models.SumEdit> sums(LocalDate date) {
        // getSumEdits returns a Single, blocked on inside db's io call.
        return db(() -> repo.sumEditDao().getSumEdits(1, date.toString(), date.toString()).blockingGet());
    }

    /** A day widget on the home screen shows today's shift as edited in the day dialog. */
    @Test
    public void editedDay_redrawsThePlacedWidget() throws Exception {
        android.appwidget.AppWidgetManager manager = android.appwidget.AppWidgetManager.getInstance(activity);
        // Robolectric places a WidgetDay with the widget_day layout; pref_widget_graph plus its id
        // links the widget to graph 1.
        int widget = shadowOf(manager).createWidget(com.elvator.shiftshedule.widget.WidgetDay.class, R.layout.widget_day);
        new Preferences(activity.getApplication()).setInt("pref_widget_graph" + widget, 1);
        // Today's date is edited because the widget shows today's shift.
        DayDialogFragment dialog = openDay(day(LocalDate.now().getDayOfMonth()));
        await(() -> dialog.viewModel.getShiftsSumData().getValue() != null);
        android.widget.Spinner spinner = dialog.binding.shiftSpinner;
        for (int i = 0; i < spinner.getCount(); i++) {
            if (String.valueOf(spinner.getItemAtPosition(i)).contains("Night")) spinner.setSelection(i);
        }
        ShadowLooper.idleMainLooper();
        press(dialog, DialogInterface.BUTTON_POSITIVE);

        // The widget is redrawn from the save, so its text is polled until the Night shift
        // appears.
        await(() -> ((android.widget.TextView) shadowOf(manager).getViewFor(widget).findViewById(R.id.day_shift))
                .getText().toString().contains("Night"));
    }
}
