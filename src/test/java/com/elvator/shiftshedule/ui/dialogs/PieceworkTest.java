package com.elvator.shiftshedule.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.models.Piecework;
import com.elvator.shiftshedule.models.Schedule;
import com.elvator.shiftshedule.models.ShiftLine;
import com.elvator.shiftshedule.persistence.ScheduleDatabase;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.main.CommonFragment;
import com.elvator.shiftshedule.ui.main.MainActivity;
import com.elvator.shiftshedule.ui.main.dialogs.day.DayDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.piecework.PieceworkDialogFragment;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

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

/** Piecework of a day: entered in the piecework dialog of the day dialog and saved with the day. */
@RunWith(RobolectricTestRunner.class)
public class PieceworkTest {
    private final LocalDate first = LocalDate.now().withDayOfMonth(1);
    private ScheduleRepository repo;
    private MainActivity activity;
    private long boxId;

    /** Graph 1 works every day, counts piecework and has one detail: a box at 2.50. */
    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Preferences preferences = new Preferences(app);
        preferences.setInt("pref_graph_choose", 1);
        preferences.setBoolean("pref_cons_piecework1", true);
        repo = new ScheduleRepository(app);
        repo.insertSchedule(new Schedule(1, first, 1),
                Arrays.asList(new ShiftLine(1, 1, "8,00", "08:00", "16:00", ""))).subscribeOn(Schedulers.io()).blockingAwait();
        // nothing in the app writes details yet
        boxId = db(() -> {
            android.content.ContentValues values = new android.content.ContentValues();
            values.put("id_graph", 1);
            values.put("name", "Box");
            values.put("value", 250);
            return ScheduleDatabase.getInstance(app).getOpenHelper().getWritableDatabase()
                    .insert("detail", android.database.sqlite.SQLiteDatabase.CONFLICT_NONE, values);
        });
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> calendar() != null && calendar().items.size() > 0);
    }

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
        return (CommonFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private Day day(int dayOfMonth) {
        for (Object item : calendar().items) {
            Day day = (Day) item;
            if (day != null && day.isCurrentMonth() && day.getDate().getDayOfMonth() == dayOfMonth) return day;
        }
        throw new AssertionError("no day " + dayOfMonth);
    }

    @SuppressWarnings("unchecked")
    private <T extends DialogFragment> T dialog(String tag) {
        ShadowLooper.idleMainLooper();
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void press(DialogFragment dialog, int button) {
        ((AlertDialog) dialog.requireDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    private List<Piecework> pieceworks(LocalDate date) {
        return db(() -> repo.pieceworkDao().getPieceworks(1, date.toString()).blockingGet());
    }

    private DayDialogFragment openDay(Day day) throws Exception {
        calendar().editViewModel.onClickDay(day);
        DayDialogFragment dialog = dialog("shiftDayDialog");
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
        press(piecework, DialogInterface.BUTTON_POSITIVE);
        press(dialog, DialogInterface.BUTTON_POSITIVE);

        await(() -> pieceworks(day.getDate()).size() == 1);
        Piecework saved = pieceworks(day.getDate()).get(0);
        assertEquals(boxId, saved.timestamp);
        assertEquals(12, saved.quantity);
        assertEquals(3000, saved.total);

        // reopened, the day shows its stored entry in the piecework dialog
        DayDialogFragment again = openDay(day);
        await(() -> again.viewModel.getPieceworkDetails(0).size() == 1);
        again.binding.getRoot().findViewById(R.id.piecework_button1).performClick();
        PieceworkDialogFragment reopened = dialog("pieceworkDialog");
        assertEquals("12", ((EditText) reopened.detailsContainer.getChildAt(0).findViewById(R.id.quantity_edit)).getText().toString());
    }
}
