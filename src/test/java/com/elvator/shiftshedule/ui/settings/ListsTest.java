/*
 * Robolectric tests that open the settings activity, move through its preference screens by
 * tapping list rows, fill in dialogs and press their buttons, then check the outcome in the Room
 * database through ScheduleRepository and in the "PREF" SharedPreferences. The static helpers fake
 * the user: row and tap lay views out and touch them, dialog finds a shown fragment by tag, and
 * press clicks a dialog button. Both database work and UI callbacks run asynchronously, so each
 * check goes through await, which keeps draining the main looper until the expected state appears.
 * setUp gives every test a fresh repository, preferences and activity, and closeDatabase drops the
 * database singleton afterwards.
 */
package com.elvator.shiftshedule.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.persistence.ScheduleDatabase;
import com.elvator.shiftshedule.models.Detail;
import com.elvator.shiftshedule.models.Graph;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.settings.schedulers.SchedulersSettingsFragment;
import com.elvator.shiftshedule.ui.settings.shifts.ShiftsSettingsFragment;
import com.elvator.shiftshedule.ui.settings.shifts.dialog.ShiftDialogFragment;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.lifecycle.LiveData;

import io.reactivex.schedulers.Schedulers;

/** Schedules and shift types: add, rename or edit, delete, and the colours of shifts and rest days. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    private SettingsActivity activity;
    private ScheduleRepository repo;
    private SharedPreferences pref;

    /**
     * Polls the condition every 20 ms and fails after 10000 ms. Each pass idles the main looper so
     * that posted UI work and LiveData deliveries can run, while the sleep leaves time for
     * io-thread queries to finish.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            ShadowLooper.idleMainLooper();
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    /**
     * which is one of the DialogInterface.BUTTON_* constants, and the dialog may be either the
     * AppCompat or the framework AlertDialog. Idling afterwards runs the click's callbacks, and
     * any dialog they show, before the caller's next step.
     */
    static void press(DialogFragment fragment, int which) {
        Dialog dialog = fragment.getDialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Idles first so that a pending transaction that shows the dialog has been committed. It
     * returns null when no fragment carries the tag, which addAndRestRowsCannotBeDeleted relies
     * on.
     */
    static DialogFragment dialog(FragmentManager fm, String tag) {
        ShadowLooper.idleMainLooper();
        return (DialogFragment) fm.findFragmentByTag(tag);
    }

    /** A row of a settings list, laid out so it can be tapped. */
    static View row(RecyclerView list, int position) {
        // RecyclerView binds view holders only for rows inside the laid-out 800 by 4000 area. A
        // position outside it has no holder, so findViewHolderForAdapterPosition returns null and
        // the next line throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Drags the colour picker's hue bar to its middle: hue 180, cyan. */
    static void pickCyan(DialogFragment colorDialog) {
        // The bar is sized 30 by 360 and tapped at x 10, inside its width, and y 180, halfway
        // down. The callers assert the picked colour as hue 180 within 1 degree.
        tap(colorDialog.getDialog().findViewById(yuku.ambilwarna.R.id.ambilwarna_viewHue), 30, 360, 10, 180);
    }

    /** Lays the view out at the given size and taps it at (x, y). */
    static void tap(View view, int width, int height, int x, int y) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        // Down and up carry the same timestamp and coordinates, so the view receives a tap with no
        // movement or duration.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Returns the hue in degrees, from 0 to 360. The assertions compare it with a tolerance of 1.
     */
    static float hue(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv[0];
    }

    @Before
    public void setUp() {
        // The repository and the preferences come from the same application instance the activity
        // runs in, so the test reads what the UI wrote.
        Application app = RuntimeEnvironment.getApplication();
        repo = new ScheduleRepository(app);
        pref = app.getSharedPreferences("PREF", 0);
        // setup() takes the activity through create, start and resume, so the settings fragment is
        // attached before a test clicks its preferences.
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /** The graph table as Room's live query last delivered it. */
    private List<Graph> graphs() {
        // The observer is registered once and keeps updating the field on every delivery, so later
        // calls return the newest list Room has sent.
        if (graphs == null) {
            LiveData<List<Graph>> live = repo.graphDao().getAll();
            live.observeForever(list -> graphs = list);
            try {
                await(() -> graphs != null);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return graphs;
    }

    /**
     * Starts null for each test, because JUnit builds a new instance of the class per test method.
     */
    private List<Graph> graphs;

    private List<Shift> shifts() {
        // Runs the query on the io scheduler and blocks until it returns. The tests expect a newly
        // added shift at index before, the old count.
        return repo.shiftDao().getAllShift().subscribeOn(Schedulers.io()).blockingGet();
    }

    /** The database is a static singleton: each test's app gets its own file. */
    @After
    public void closeDatabase() {
        ScheduleDatabase.destroyInstance();
    }

    @Test
    public void schedulesAddRenameDelete() throws Exception {
        ((SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settings_container))
                .findPreference("pref_schedulers_settings").performClick();
        ShadowLooper.idleMainLooper();
        SchedulersSettingsFragment screen = (SchedulersSettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settings_container);
        RecyclerView list = screen.rootView.findViewById(R.id.recyclerView);
        // The adapter shows one row per graph plus the add row, which sits at position before.
        int before = graphs().size();
        await(() -> screen.adapter.getItemCount() == before + 1);
        FragmentManager fm = activity.getSupportFragmentManager();

        // the last row adds a schedule
        row(list, before).performClick();
        DialogFragment text = dialog(fm, "TextDialogFragment");
        ((EditText) text.getDialog().findViewById(R.id.text_input)).setText("Night crew");
        press(text, DialogInterface.BUTTON_POSITIVE);
        // Room runs the insert off the main thread, so the test waits for the live list to grow
        // instead of checking it straight away.
        await(() -> graphs().size() == before + 1);
        Graph added = graphs().get(before);
        assertEquals("Night crew", added.getName());
        // Expects the new id to be the previous last id plus one. This needs at least one graph at
        // the start, because before - 1 must be a valid index.
        assertEquals(graphs().get(before - 1).getGraphId() + 1, added.getGraphId());

        // tapping it renames it
        await(() -> screen.adapter.getItemCount() == before + 2);
        // The new graph now occupies position before, and the add row has moved down to before +
        // 1.
        row(list, before).performClick();
        text = dialog(fm, "TextDialogFragment");
        ((EditText) text.getDialog().findViewById(R.id.text_input)).setText("Day crew");
        press(text, DialogInterface.BUTTON_POSITIVE);
        await(() -> "Day crew".equals(graphs().get(before).getName()));

        // a long press deletes it with its salary settings and piecework details, after a confirmation
        repo.detailDao().insert(new Detail(added.getGraphId(), 150, "Bolt")).subscribeOn(Schedulers.io()).blockingAwait();
        // Keys the currency preference by graph id and marks this graph as the chosen one, so the
        // delete must remove the key and switch the choice to another graph.
        pref.edit().putInt("pref_currency" + added.getGraphId(), 2).putInt("pref_graph_choose", added.getGraphId()).apply();
        row(list, before).performLongClick();
        press(dialog(fm, "MessageDialogFragment"), DialogInterface.BUTTON_POSITIVE);
        await(() -> graphs().size() == before);
        await(() -> !pref.contains("pref_currency" + added.getGraphId()));
        // 1 is only the fallback for when the key is absent.
        assertNotEquals(added.getGraphId(), pref.getInt("pref_graph_choose", 1));
        // The detail row must go together with its graph, as clearDataByIdGraph deletes details by
        // id_graph.
        assertTrue(repo.detailDao().getDetails(added.getGraphId()).subscribeOn(Schedulers.io()).blockingGet().isEmpty());
    }

    @Test
    public void shiftTypesAddEditDeleteWithColour() throws Exception {
        ((SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settings_container))
                .findPreference("pref_shifts_settings").performClick();
        ShadowLooper.idleMainLooper();
        ShiftsSettingsFragment screen = (ShiftsSettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settings_container);
        RecyclerView list = screen.rootView.findViewById(R.id.recyclerView);
        FragmentManager fm = activity.getSupportFragmentManager();
        int before = shifts().size();
        // the shifts, the add row, then vacation and sick leave
        await(() -> screen.adapter.getItemCount() == before + 3);

        row(list, before).performClick();
        ShiftDialogFragment shiftDialog = (ShiftDialogFragment) dialog(fm, "ShiftDialogFragment");
        ((EditText) shiftDialog.getDialog().findViewById(R.id.edit)).setText("Nightshift");
        shiftDialog.getDialog().findViewById(R.id.image).performClick();
        // The colour picker is shown on the shift dialog's child fragment manager, whereas the
        // vacation colour picker in vacationColour uses the activity's manager.
        DialogFragment colour = dialog(shiftDialog.getChildFragmentManager(), "ColorDialogFragment");
        pickCyan(colour);
        press(colour, DialogInterface.BUTTON_POSITIVE);
        press(shiftDialog, DialogInterface.BUTTON_POSITIVE);
        await(() -> shifts().size() == before + 1);
        Shift added = shifts().get(before);
        assertEquals("Nightshift", added.getName());
        assertEquals("Night", added.getShortName());
        assertTrue(added.isWorkDay());
        // The hue picked on the bar has to reach the stored shift unchanged, give or take 1
        // degree.
        assertEquals(180, hue(added.getColor()), 1);

        // edit: a day off under another name
        await(() -> screen.adapter.getItemCount() == before + 4);
        row(list, before).performClick();
        shiftDialog = (ShiftDialogFragment) dialog(fm, "ShiftDialogFragment");
        ((EditText) shiftDialog.getDialog().findViewById(R.id.edit)).setText("Off");
        // Choosing the rbFree button turns the shift into a day off, which the isWorkDay check
        // below confirms.
        shiftDialog.getDialog().findViewById(R.id.rbFree).performClick();
        press(shiftDialog, DialogInterface.BUTTON_POSITIVE);
        await(() -> "Off".equals(shifts().get(before).getName()));
        assertFalse(shifts().get(before).isWorkDay());

        // delete after a confirmation
        row(list, before).performLongClick();
        press(dialog(fm, "MessageDialogFragment"), DialogInterface.BUTTON_POSITIVE);
        await(() -> shifts().size() == before);
    }

    @Test
    public void vacationColour() throws Exception {
        ((SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settings_container))
                .findPreference("pref_shifts_settings").performClick();
        ShadowLooper.idleMainLooper();
        ShiftsSettingsFragment screen = (ShiftsSettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settings_container);
        RecyclerView list = screen.rootView.findViewById(R.id.recyclerView);
        FragmentManager fm = activity.getSupportFragmentManager();
        int count = shifts().size() + 3;
        await(() -> screen.adapter.getItemCount() == count);

        // With count rows in all, count - 3 is the add row, count - 2 vacation and count - 1 sick
        // leave.
        row(list, count - 2).performClick();
        DialogFragment colour = dialog(fm, "ColorDialogFragment");
        pickCyan(colour);
        press(colour, DialogInterface.BUTTON_POSITIVE);
        // The vacation colour is stored in preferences rather than in the database. The default of
        // 0 gives hue 0, so the assertion fails if nothing was saved.
        assertEquals(180, hue(pref.getInt("pref_vacation_color", 0)), 1);
    }

    /** Only real shift types can be deleted: a long press on the add row or a rest row asks nothing. */
    @Test
    public void addAndRestRowsCannotBeDeleted() throws Exception {
        ((SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settings_container))
                .findPreference("pref_shifts_settings").performClick();
        ShadowLooper.idleMainLooper();
        ShiftsSettingsFragment screen = (ShiftsSettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settings_container);
        RecyclerView list = screen.rootView.findViewById(R.id.recyclerView);
        int count = shifts().size() + 3;
        await(() -> screen.adapter.getItemCount() == count);
        // Covers the add row, vacation and sick leave, which are the last three positions.
        for (int position = count - 3; position < count; position++) {
            row(list, position).performLongClick();
            // A null result means no confirmation dialog was shown for this row.
            assertEquals(null, dialog(activity.getSupportFragmentManager(), "MessageDialogFragment"));
        }
    }
}
