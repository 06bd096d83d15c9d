/*
 * Checks the export screen end to end under Robolectric: each test starts from one schedule saved
 * through ScheduleRepository and ticked on ExportMainFragment, then drives ExportMainViewModel and
 * checks the result. Results are read from the .xls and .png files written under the export
 * folder, from the calendar provider FakeCalendar, and from the file list in
 * ExportOverviewFragment. Exports finish on background threads, so every check first polls with
 * await, which also runs the main looper so UI callbacks and toasts are delivered.
 */
package com.elvator.shiftshedule.ui.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.CalendarContract;
import android.widget.CheckBox;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Schedule;
import com.elvator.shiftshedule.models.ShiftLine;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.export.main.ExportMainFragment;
import com.elvator.shiftshedule.ui.export.main.ExportMainViewModel;
import com.elvator.shiftshedule.ui.export.overview.ExportOverviewFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import jxl.Sheet;
import jxl.Workbook;

/** Export: the pay period to .xls, to the calendar, to PDF and PNG; the exported files overview. */
@RunWith(RobolectricTestRunner.class)
public class ExportTest {
    /**
     * Folder the exports are written to; exported() lists it and browseAndDeleteExportedFiles
     * creates it by hand.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), "ShiftSchedule/file");
    private ExportActivity activity;
    private ExportMainFragment fragment;
    private ExportMainViewModel model;

    /**
     * Polls the condition every 20 ms and idles the main looper on each pass so posted UI work
     * runs. It fails the test once 10 seconds have passed without the condition holding.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            ShadowLooper.idleMainLooper();
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(20);
        }
    }

    /**
     * listFiles returns null when the folder does not exist yet, so this gives an empty array and
     * a count of 0 instead of a NullPointerException.
     */
    private File[] exported(String ending) {
        File[] files = folder.listFiles((dir, name) -> name.endsWith(ending));
        return files == null ? new File[0] : files;
    }

    /** Graph 1 works shift 1 from 08:00 to 16:00 every day of this month; it is ticked for export. */
    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants the storage and calendar permissions on the shadow application, so Robolectric
        // reports them as held when the exports run.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // the database outlives a test, so graph 1 starts empty
        new ScheduleRepository(app).clearGraphData(1, false).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait();
        // Schedule 1 starts on the first of this month with a single shift line, so every day gets
        // shift 1. Like the clear above, the write runs on the io scheduler and blocks until it is
        // stored.
        new ScheduleRepository(app).insertSchedule(new Schedule(1, LocalDate.now().withDayOfMonth(1), 1),
                Arrays.asList(new ShiftLine(1, 1, "8,00", "08:00", "16:00", ""))).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait();
        // setup() drives the activity through create, start and resume, so its fragment is
        // attached before it is looked up.
        activity = Robolectric.buildActivity(ExportActivity.class).setup().get();
        fragment = (ExportMainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The schedule checkboxes are added after an asynchronous load, so the test waits for at
        // least one row before ticking the first.
        await(() -> fragment.binding.graphsContent.getChildCount() > 0);
        ((CheckBox) fragment.binding.graphsContent.getChildAt(0)).setChecked(true);
        model = fragment.fragmentViewModel;
    }

    @Test
    public void payPeriodToXls() throws Exception {
        // Ticks every content option so the sheet holds the shift block and the totals block that
        // the checks below read.
        model.getCheckShiftsInfo().set(true);
        model.getCheckShiftName().set(true);
        model.getCheckTotalInfo().set(true);
        model.getCheckWorkDayCount().set(true);
        model.onExportClick();
        // Waits for exactly one .xls file; a second file would mean the export ran twice.
        await(() -> exported(".xls").length == 1);

        Sheet sheet = Workbook.getWorkbook(exported(".xls")[0]).getSheet(0);
        String[] months = activity.getResources().getStringArray(R.array.months_name);
        // jxl's getCell takes (column, row). getMonthValue is 1 to 12 and the array is 0-based, so
        // March reads months_name[2].
        assertEquals(months[YearMonth.now().getMonthValue() - 1], sheet.getCell(0, 0).getContents());
        // Cell (1, 1) holds the first day number of the period, "1".
        assertEquals("1", sheet.getCell(1, 1).getContents());
        // the graph's block: its name in column 0, its first day's shift beside it
        String shiftName = activity.getResources().getStringArray(R.array.shifts_name)[1];
        // Index 1 of shifts_name is read as the name of shift id 1, which every day of graph 1
        // has.
        assertEquals(shiftName, sheet.getCell(1, 2).getContents());
        // the totals block two rows below: the graph's name, then its work days in the period
        assertEquals(sheet.getCell(0, 2).getContents(), sheet.getCell(0, 5).getContents());
        // Every day is worked, so the work-day total equals the month length, for example "30" in
        // April.
        assertEquals(String.valueOf(LocalDate.now().lengthOfMonth()), sheet.getCell(2, 6).getContents());
    }

    @Test
    public void nothingChosenWritesNothing() throws Exception {
        // No content option is ticked, so the export should only show the no-data toast.
        model.onExportClick();
        // Idles the looper so the toast posted by the click is shown before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.export_no_data), ShadowToast.getTextOfLatestToast());
        assertEquals(0, exported(".xls").length);
    }

    /** The period to a PNG file, and to the calendar twice: once keeping, once replacing earlier entries. */
    @Test
    public void payPeriodToPngAndCalendar() throws Exception {
        // (PDF: the test host has no PdfDocument backend, so only the PNG file is drawn here)
        byte[] head = new byte[4];
        // Document option 5 draws the period to a PNG file.
        model.onDocumentClick(5);
        await(() -> exported(".png").length == 1);
        new FileInputStream(exported(".png")[0]).read(head);
        // A PNG file starts with a fixed signature whose bytes 1 to 3 spell "PNG", so reading them
        // checks that a real PNG was written.
        assertEquals("PNG", new String(head, 1, 3, "US-ASCII"));

        // Registers FakeCalendar under the calendar authority, so the app's calendar reads and
        // writes reach this in-memory provider.
        FakeCalendar calendar = Robolectric.setupContentProvider(FakeCalendar.class, CalendarContract.AUTHORITY);
        int days = LocalDate.now().lengthOfMonth();
        model.onDocumentClick(2);
        // Option 2 adds one event per day of the month.
        await(() -> calendar.events.size() == days);
        model.onDocumentClick(1);
        // Option 1 first removes the earlier entries with one delete call. Waiting for the count
        // to return to the month length then shows the entries were replaced, not doubled to twice
        // the days.
        await(() -> calendar.deletes == 1);
        await(() -> calendar.events.size() == days);
        // Each event description starts with the app name followed by ": ".
        assertEquals(activity.getString(R.string.app_name) + ": ", calendar.events.get(0).getAsString(CalendarContract.Events.DESCRIPTION)
                .substring(0, activity.getString(R.string.app_name).length() + 2));
    }

    @Test
    public void browseAndDeleteExportedFiles() throws Exception {
        // mkdirs returns false when the folder already exists, so isDirectory covers that case.
        assertTrue(folder.mkdirs() || folder.isDirectory());
        File file = new File(folder, "file_01-01-2024_10-00.xls");
        assertTrue(file.createNewFile());
        // Opens the overview, which replaces the main fragment in R.id.container; idling the
        // looper commits the transaction.
        model.onOverviewClick();
        ShadowLooper.idleMainLooper();
        ExportOverviewFragment overview = (ExportOverviewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // the back entry and the file
        assertEquals(2, overview.adapter.getItemCount());
        // A long click on the file asks for confirmation; onMessageConfirmed answers it, which
        // deletes the file and refreshes the list to the back entry alone.
        overview.viewModel.onListItemLongClick(file);
        ShadowLooper.idleMainLooper();
        overview.onMessageConfirmed();
        assertFalse(file.exists());
        assertEquals(1, overview.adapter.getItemCount());
    }

    /** A calendar provider with one writable calendar that keeps the events in memory. */
    public static class FakeCalendar extends ContentProvider {
        /**
         * Events inserted by the app, in insert order; the test reads their count and the first
         * one's values.
         */
        final List<ContentValues> events = new ArrayList<>();
        /**
         * Number of delete calls, counted separately from events so a replacing export can be told
         * apart from a plain one.
         */
        int deletes;

        @Override public boolean onCreate() { return true; }

        /**
         * Answers every query with one row whose _ID is 7, whatever the selection, so the app
         * always finds exactly one calendar to write to.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{CalendarContract.Calendars._ID});
            cursor.addRow(new Object[]{7L});
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }

        @Override public Uri insert(Uri uri, ContentValues values) {
            events.add(values);
            // Returns the given Uri with the new event count appended, so each insert yields a
            // distinct non-null Uri.
            return Uri.withAppendedPath(uri, String.valueOf(events.size()));
        }

        /**
         * Ignores the selection and clears every event, returning how many were removed.
         */
        @Override public int delete(Uri uri, String selection, String[] args) {
            deletes++;
            int count = events.size();
            events.clear();
            return count;
        }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
