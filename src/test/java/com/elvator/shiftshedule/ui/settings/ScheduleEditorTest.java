/*
 * Drives the schedule editor activity under Robolectric with real spinner selection and checks
 * what it keeps. Each test builds the activity and waits for its two starting shift lines. It then
 * changes those lines through their data bindings, clicks their buttons, and answers the picker
 * fragments by calling their set callbacks directly. The main looper is idled after each step, so
 * fragment transactions and selection callbacks run before the next lookup. The first test reads
 * the saved schedule back through the repository.
 */
package com.elvator.shiftshedule.ui.settings;

import static com.elvator.shiftshedule.ui.settings.ListsTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.widget.Spinner;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.persistence.ScheduleDatabase;
import com.elvator.shiftshedule.databinding.ShiftLineBinding;
import com.elvator.shiftshedule.models.ScheduleWithShiftLines;
import com.elvator.shiftshedule.models.ShiftLine;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.DatePickerFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.TimePickerFragment;
import com.elvator.shiftshedule.ui.schedule.ScheduleActivity;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.threeten.bp.LocalDate;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

/** The schedule editor: a cycle of shifts from a start date, saved for the chosen graph. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleEditorTest {

    /** Spinners report selections the way Android does (after layout), not at once with -1 for an empty list. */
    @BeforeClass
    public static void realSpinners() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /**
     * Clearing the property after the class keeps later test classes in the same JVM on
     * Robolectric's default spinner behaviour.
     */
    @AfterClass
    public static void defaultSpinners() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /**
     * Returns the binding of the i-th line inside shiftCont; the index follows the child order, so
     * it moves down once an earlier line is removed.
     */
    private static ShiftLineBinding line(ScheduleActivity activity, int i) {
        return DataBindingUtil.getBinding(activity.binding.shiftCont.getChildAt(i));
    }

    /** In the hours dialog the line's hours opened: 08:00 to 16:00 on the time pickers, then OK. */
    private static void enterHours(ScheduleActivity activity) {
        // Needs the hours dialog already open. Each edit field opens a time picker tagged
        // time_picker, and its onTimeSet is called with no view, as the picker's own OK would.
        HoursDialogFragment hours = (HoursDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("HoursDialogFragment");
        hours.binding.startEdit.performClick();
        ShadowLooper.idleMainLooper();
        ((TimePickerFragment) activity.getSupportFragmentManager().findFragmentByTag("time_picker")).onTimeSet(null, 8, 0);
        // The picker is looked up again after finishEdit, so the finish time goes to the picker
        // this click opened.
        hours.binding.finishEdit.performClick();
        ShadowLooper.idleMainLooper();
        ((TimePickerFragment) activity.getSupportFragmentManager().findFragmentByTag("time_picker")).onTimeSet(null, 16, 0);
        // Idling here lets the finish time reach the dialog before OK confirms both times.
        ShadowLooper.idleMainLooper();
        ((AlertDialog) hours.requireDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The database is a static singleton: each test's app gets its own file. */
    @After
    public void closeDatabase() {
        ScheduleDatabase.destroyInstance();
    }

    @Test
    public void buildCycleFromDateAndSave() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start and resume; its lines arrive later,
        // hence the wait.
        ScheduleActivity activity = Robolectric.buildActivity(ScheduleActivity.class).setup().get();
        // a graph without a schedule starts with two lines
        await(() -> activity.binding.shiftCont.getChildCount() == 2);

        // start date from the date picker
        activity.binding.workdayEdit.performClick();
        ShadowLooper.idleMainLooper();
        DatePickerFragment picker = (DatePickerFragment) activity.getSupportFragmentManager().findFragmentByTag("DatePickerFragment");
        // DatePicker months count from zero, so month 0 with day 15 is 15 January 2024, as the
        // field text then shows.
        picker.onDateSet(null, 2024, 0, 15);
        ShadowLooper.idleMainLooper();
        assertEquals("15 January 2024", activity.binding.workdayEdit.getText().toString());

        // line 1: shift 1 for two days, 08:00-16:00; line 2: day off for two days
        line(activity, 0).shiftSpinner.setSelection(1);
        // Index 1 is shift 1 on shiftSpinner and two days on daySpinner, as the saved rows assert.
        // The second line keeps shift index 0, the day off.
        line(activity, 0).daySpinner.setSelection(1);
        line(activity, 1).daySpinner.setSelection(1);
        // With real spinner selection the listeners fire only once the looper runs, so the line
        // data changes here.
        ShadowLooper.idleMainLooper();
        // The second test shows a day-off line opens no hours, which is why shift 1 is chosen
        // before the hours are clicked.
        line(activity, 0).hourEdit.performClick();
        ShadowLooper.idleMainLooper();
        enterHours(activity);

        // a third line is added and removed again; the first two cannot be removed
        activity.binding.btnPlus.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, activity.binding.shiftCont.getChildCount());
        // Index 2 is the added line and goes; the click on index 1 is refused, leaving two lines.
        line(activity, 2).btn.performClick();
        line(activity, 1).btn.performClick();
        assertEquals(2, activity.binding.shiftCont.getChildCount());

        shadowOf(activity).clickMenuItem(R.id.action_save);
        // Waits until saving has finished the activity before the stored rows are read.
        await(activity::isFinishing);

        // Schedule 1 is read on an io thread while the test blocks. The asserts expect one
        // schedule whose lines keep their on-screen order.
        List<ScheduleWithShiftLines> saved = new ScheduleRepository(app).scheduleShiftLineDao().getScheduleById(1)
                .subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(1, saved.size());
        assertEquals(LocalDate.of(2024, 1, 15), saved.get(0).schedule.getDateStart());
        ShiftLine first = saved.get(0).shiftLines.get(0);
        assertEquals(1, first.getIdShift());
        assertEquals(2, first.getDayCount());
        assertEquals("08:00", first.getWorkStart());
        assertEquals("16:00", first.getWorkEnd());
        // The day-off line is stored with shift id 0 and its own two-day count.
        assertEquals(0, saved.get(0).shiftLines.get(1).getIdShift());
        assertEquals(2, saved.get(0).shiftLines.get(1).getDayCount());
        assertEquals(2, saved.get(0).shiftLines.size());
    }

    /** A line set to a day off loses its hours, and its hours cannot be opened. */
    @Test
    public void dayOffLineHasNoHours() throws Exception {
        ScheduleActivity activity = Robolectric.buildActivity(ScheduleActivity.class).setup().get();
        await(() -> activity.binding.shiftCont.getChildCount() == 2);
        line(activity, 0).shiftSpinner.setSelection(1);
        ShadowLooper.idleMainLooper();
        line(activity, 0).hourEdit.performClick();
        ShadowLooper.idleMainLooper();
        enterHours(activity);
        // The binding's ShiftLine object is kept, so the clearing below can be seen on the same
        // object.
        ShiftLine data = line(activity, 0).getData();
        // 08:00 to 16:00 gives 8 hours, written with a comma as the decimal separator.
        assertEquals("8,00", data.getWorkHour());

        // Index 0 is the day off; choosing it clears the line's hours and start time on that same
        // object.
        line(activity, 0).shiftSpinner.setSelection(0);
        ShadowLooper.idleMainLooper();
        assertEquals("", data.getWorkHour());
        assertEquals("", data.getWorkStart());
        line(activity, 0).hourEdit.performClick();
        ShadowLooper.idleMainLooper();
        // The click adds no hours dialog, so findFragmentByTag returns null.
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("HoursDialogFragment"));
    }
}
