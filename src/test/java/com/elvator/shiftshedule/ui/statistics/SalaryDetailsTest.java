/*
 * Runs StatisticsActivity, opens the salary screen through its view model, and drives the
 * piecework switch and the detail dialog. Each dialog is found by tag after idling the main
 * looper, filled through its public edit fields and confirmed with OK. Stored details are read
 * back from the repository on an io thread, and the test polls until the list or the store shows
 * the change.
 */
package com.elvator.shiftshedule.ui.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Detail;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.statistics.salary.DetailDialogFragment;
import com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryFragment;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** Salary details: piecework is turned on for the schedule and its details are added and edited. */
@RunWith(RobolectricTestRunner.class)
public class SalaryDetailsTest {

    /**
     * Blocks on an io thread until the details stored under id 1 are read.
     */
    private static List<Detail> details(Application app) {
        return new ScheduleRepository(app).detailDao().getDetails(1).subscribeOn(Schedulers.io()).blockingGet();
    }

    /** OK of the detail dialog on the fragment's open dialog, entering a name and a price. */
    private static void enter(StatisticsSalaryFragment fragment, String title, String price) {
        // Idling lets the add or row click commit the detail_dialog fragment before it is looked
        // up.
        ShadowLooper.idleMainLooper();
        DetailDialogFragment dialog = (DetailDialogFragment) fragment.getParentFragmentManager().findFragmentByTag("detail_dialog");
        dialog.titleEdit.setText(title);
        dialog.countEdit.setText(price);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void pieceworkDetailIsAddedAndEdited() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StatisticsActivity activity = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        activity.viewModel.openStatisticsSalaryFragment();
        ShadowLooper.idleMainLooper();
        StatisticsSalaryFragment fragment = (StatisticsSalaryFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_layout_container);

        fragment.pieceworkSwitch.performClick();
        // The switch writes pref_cons_piecework1; the default of false makes a missed write fail.
        assertTrue(new Preferences(app).getBoolean("pref_cons_piecework1", false));
        fragment.requireView().findViewById(R.id.add_detail_button).performClick();
        enter(fragment, "Box", "2.5");
        StatisticsTest.await(() -> fragment.detailsList.getChildCount() == 1);
        assertEquals("Box", details(app).get(0).title);
        // The price 2.5 is kept as 250 hundredths in the date field.
        assertEquals(250, details(app).get(0).date);

        // A tap on the row edits the stored detail rather than adding another.
        fragment.detailsList.getChildAt(0).performClick();
        enter(fragment, "Box", "3");
        // Polling the store rather than the screen waits until the update is written; 3 becomes
        // 300, and the count stays at one.
        StatisticsTest.await(() -> details(app).get(0).date == 300);
        assertEquals(1, details(app).size());
    }
}
