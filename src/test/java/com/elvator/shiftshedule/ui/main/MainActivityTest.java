/*
 * Drives the app's main screen under Robolectric and checks what it shows and what it starts.
 * Every test builds a fresh activity over a fresh database singleton and waits for its schedule
 * list to load before touching it. Screens opened from the drawer are never run: the test reads
 * the intent the activity started and, where needed, feeds a result back through returnFrom.
 * Folder is a small content provider that acts as a document folder, so the screenshot share
 * writes a real file the test can then inspect.
 */
package com.elvator.shiftshedule.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.billingclient.api.BillingClient;
import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Schedule;
import com.elvator.shiftshedule.models.ShiftLine;
import com.elvator.shiftshedule.persistence.ScheduleDatabase;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmDefineActivity;
import com.elvator.shiftshedule.ui.export.ExportActivity;
import com.elvator.shiftshedule.ui.main.dialogs.rest.RestDialogFragment;
import com.elvator.shiftshedule.ui.schedule.ScheduleActivity;
import com.elvator.shiftshedule.ui.settings.SettingsActivity;
import com.elvator.shiftshedule.ui.statistics.StatisticsActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.schedulers.Schedulers;

import org.threeten.bp.LocalDate;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** The main screen: start, the schedules menu, the drawer, the ads purchase and the screenshot share. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept so that later tests can drive lifecycle steps such as pause and resume on the same
     * activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws InterruptedException {
        // Dropping the singleton first means this test's database is opened anew rather than
        // reused from an earlier test.
        ScheduleDatabase.destroyInstance();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The schedule list arrives asynchronously, so the loop idles the main looper every 20 ms
        // until graphs holds at least one schedule or 10 seconds pass; on timeout it just stops,
        // and the first test access to graphs fails instead.
        long end = System.currentTimeMillis() + 10000;
        while ((activity.graphs == null || activity.graphs.isEmpty()) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    @After
    public void tearDown() {
        // Clears any purchase recorded by the ads test, so a purchase made in one test cannot hide
        // the ads in the next.
        BillingClient.clearPurchasesForTest();
        ScheduleDatabase.destroyInstance();
    }

    private Menu optionsMenu() {
        // A new menu on each call, filled by the activity's own onCreateOptionsMenu, so it always
        // mirrors the current schedule list.
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        return menu;
    }

    @Test
    public void startsWithTheChosenScheduleDrawerAndMenu() {
        // At start the first loaded schedule is the chosen one, so its name must be the title, the
        // drawer header and the title of menu item 1.
        String name = activity.graphs.get(0).name;
        assertEquals(name, activity.getTitle().toString());
        assertEquals(name, activity.navHeaderTitle.getText().toString());
        DrawerLayout drawer = activity.findViewById(R.id.main_drawer);
        assertFalse(drawer.isDrawerOpen(8388611));
        Menu menu = optionsMenu();
        assertNotNull(menu.findItem(R.id.action_calc));
        // one item per schedule
        assertEquals(name, menu.findItem(1).getTitle().toString());
    }

    @Test
    public void drawerOpensEachScreen() {
        Class<?>[] screens = {SettingsActivity.class, StatisticsActivity.class, ScheduleActivity.class,
                AlarmDefineActivity.class, ExportActivity.class};
        int[] items = {R.id.nav_settings, R.id.nav_statistics, R.id.nav_create_graph, R.id.nav_alarm_clock, R.id.nav_export};
        NavigationView navigation = activity.findViewById(R.id.main_navigation);
        for (int i = 0; i < items.length; i++) {
            activity.onNavigationItemSelected(navigation.getMenu().findItem(items[i]));
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent started by its own item; screens and items are parallel arrays and must be
            // changed together.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
        activity.onNavigationItemSelected(navigation.getMenu().findItem(R.id.nav_check_rest));
        // The rest dialog is shown through a fragment transaction, which is committed only once
        // the main looper runs.
        ShadowLooper.idleMainLooper();
        RestDialogFragment rest = (RestDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("restDialog");
        // The rest check opened from the drawer passes type 1 in the dialog's arguments.
        assertEquals(1, rest.requireArguments().getInt("type"));
    }

    @Test
    public void adsStayUnlessThePurchaseIsReported() {
        Preferences preferences = activity.preferences;
        NavigationView navigation = activity.findViewById(R.id.main_navigation);
        // the store answers unpaid: the purchase flow ends with the ads still on
        activity.onNavigationItemSelected(navigation.getMenu().findItem(R.id.nav_ad));
        ShadowLooper.idleMainLooper();
        // With no purchase recorded, the flag stays false and the ad view stays visible.
        assertFalse(preferences.getBoolean("pref_disabledADS", false));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        // a purchase the store reports hides the ads on the next check
        BillingClient.recordPurchaseForTest(billing.BillingManager.SKU_DISABLE_ADS);
        // Pausing and resuming makes the activity check purchases again; after the recorded
        // purchase the flag is saved as true, the ad view is gone and the drawer's ad item is
        // hidden.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertTrue(preferences.getBoolean("pref_disabledADS", false));
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        assertFalse(navigation.getMenu().findItem(R.id.nav_ad).isVisible());
    }

    /** A document folder that keeps what is written to it. */
    public static class Folder extends ContentProvider {
        /**
         * Static so the provider instance and the test share it; the keys are display names, which
         * also serve as document ids.
         */
        static final Map<String, File> files = new HashMap<>();

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Every call is treated as document creation whatever method it names: the display
            // name becomes both the map key and the file's name in the cache folder.
            String name = extras.getString(DocumentsContract.Document.COLUMN_DISPLAY_NAME);
            files.put(name, new File(getContext().getCacheDir(), name));
            Bundle out = new Bundle();
            // The returned document URI is built from the tree URI in the extras with the display
            // name as its document id, which openFile later reads back.
            out.putParcelable(DocumentsContract.EXTRA_URI,
                    DocumentsContract.buildDocumentUriUsingTree(extras.getParcelable(DocumentsContract.EXTRA_URI), name));
            return out;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Maps the URI back to its file by document id; parseMode turns the caller's mode
            // string, such as "w", into the flags used to open the file.
            return ParcelFileDescriptor.open(files.get(DocumentsContract.getDocumentId(uri)),
                    ParcelFileDescriptor.parseMode(mode));
        }

        /**
         * Returning true reports the provider as ready; the other operations return null or 0 and
         * store nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void shareAsksForTheScreenshotFolderFirst() {
        // No screenshot folder is saved yet, so sharing first shows a dialog, and confirming it
        // opens the system folder picker.
        activity.onOptionsItemSelected(optionsMenu().findItem(R.id.action_share));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
    }

    @Test
    public void sharedScreenshotIsSavedInTheChosenFolder() {
        // Registers Folder under the authority "folders", so content URIs with that authority
        // reach it.
        Robolectric.setupContentProvider(Folder.class, "folders");
        // With a folder both saved in preferences and set on the activity, sharing skips the
        // folder dialog and goes straight to the chooser.
        activity.preferences.putString("pref_app_screen_folder", "content://folders/tree/shots");
        activity.screenshotUri = Uri.parse("content://folders/tree/shots");
        activity.onOptionsItemSelected(optionsMenu().findItem(R.id.action_share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI's document id is the display name Folder stored, so it finds the written
        // file, which must be a non-empty .jpeg.
        File saved = Folder.files.get(DocumentsContract.getDocumentId(image));
        assertTrue(saved.getName().endsWith(".jpeg") && saved.length() > 0);
    }

    @Test
    public void clearDataEmptiesTheChosenScheduleOnly() throws Exception {
        ScheduleRepository repo = activity.repo;
        for (int graph = 1; graph <= 2; graph++) {
            // Gives schedules 1 and 2 one entry each; the insert runs on the io scheduler and
            // blockingAwait waits until it has finished.
            repo.insertSchedule(new Schedule(graph, LocalDate.of(2024, 1, 1), 1),
                    Arrays.asList(new ShiftLine(1, 1, "8,00", "08:00", "16:00", ""))).subscribeOn(Schedulers.io()).blockingAwait();
        }
        NavigationView navigation = activity.findViewById(R.id.main_navigation);
        activity.onNavigationItemSelected(navigation.getMenu().findItem(R.id.nav_clear_settings));
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Deletion completes off the main thread, so the loop polls for up to 10 seconds; schedule
        // 1, chosen at start, must end up empty while schedule 2 keeps its one entry.
        long end = System.currentTimeMillis() + 10000;
        while (schedules(repo, 1) > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(0, schedules(repo, 1));
        assertEquals(1, schedules(repo, 2));
    }

    private static int schedules(ScheduleRepository repo, int graph) {
        // Counts the schedule's entries within a date range wide enough to cover every schedule
        // these tests insert.
        return repo.scheduleShiftLineDao().getSchedulesInMonth(graph, "2000-01-01", "2100-01-01")
                .subscribeOn(Schedulers.io()).blockingGet().size();
    }

    /** The drawer item opens the screen; the screen's result comes back to the main screen. */
    private void returnFrom(int drawerItem) {
        NavigationView navigation = activity.findViewById(R.id.main_navigation);
        activity.onNavigationItemSelected(navigation.getMenu().findItem(drawerItem));
        // The screen is not launched; receiveResult hands its intent back with RESULT_OK and no
        // data, as if the screen had finished, and the looper then runs the main screen's
        // reaction.
        Intent started = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(started, android.app.Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void scheduleSavedInTheEditor_namesTheTitleAndHeader() {
        // the editor saves schedule 2 and makes it the chosen one
        activity.preferences.setInt("pref_graph_choose", 2);
        returnFrom(R.id.nav_create_graph);
        // Schedule 2 is the second entry of graphs, at index 1, so its name must now be in the
        // title and in the drawer header.
        assertEquals(activity.graphs.get(1).name, activity.getTitle().toString());
        assertEquals(activity.graphs.get(1).name, activity.navHeaderTitle.getText().toString());
    }

    @Test
    public void newMainColour_recreatesTheScreen() {
        returnFrom(R.id.nav_settings);
        // Returning from settings with nothing changed keeps this activity alive.
        assertFalse(activity.isFinishing() || activity.isDestroyed());
        // settings -> main colour "Original"
        activity.preferences.setInt("pref_main_color_pos", 0);
        // After the colour preference changes, the same return recreates the screen, so the
        // instance still held in activity is destroyed.
        returnFrom(R.id.nav_settings);
        assertTrue(activity.isDestroyed());
    }
}
