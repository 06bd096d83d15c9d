/*
 * Robolectric tests drive the app's home-screen widgets from creation to rendered text: each test
 * creates a widget through the shadow AppWidgetManager and stores its graph in Preferences under a
 * key ending in the widget id. It then fires the provider, receiver, service, configuration
 * activity or worker and reads back the TextViews the widget shows. setUp inserts one schedule
 * starting on the first of last month, so any week or month grid on screen has a shift to show.
 * Grid cells come from WidgetService's RemoteViewsFactory, loaded on a worker thread by cells.
 * Redraws that finish asynchronously are waited for with AlarmTest's await.
 */
package com.elvator.shiftshedule.widget;

import static com.elvator.shiftshedule.ui.alarm.AlarmTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Alarm;
import com.elvator.shiftshedule.models.Schedule;
import com.elvator.shiftshedule.models.ShiftLine;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmReceiver;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmService;
import com.elvator.shiftshedule.util.Converter;
import com.elvator.shiftshedule.worker.WidgetUpdateWorker;
import com.elvator.shiftshedule.widget.configs.ConfigActivity;
import com.elvator.shiftshedule.widget.configs.ConfigCompare;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.temporal.TemporalAdjusters;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

/** Widgets: month (prev/next), week, day, info, compare, their configuration, the refreshes. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    private Application app;
    private AppWidgetManager manager;
    /**
     * Shared with the widgets and configuration activities, which read and write per-widget keys
     * such as pref_widget_graph plus the widget id.
     */
    private Preferences sp;

    /**
     * Runs before each test; blockingAwait holds setUp until the io-scheduler insert completes, so
     * no widget ever reads an empty database.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        manager = AppWidgetManager.getInstance(app);
        sp = new Preferences(app);
        // graph 1 works shift 1 every day, from before any week or month grid shown
        new ScheduleRepository(app).insertSchedule(new Schedule(1, LocalDate.now().minusMonths(1).withDayOfMonth(1), 1),
                Arrays.asList(new ShiftLine(1, 1, "08:00", "08:00", "16:00", "")))
                .subscribeOn(Schedulers.io()).blockingAwait();
    }

    /**
     * Reads from the view the shadow manager last rendered for the widget, so it sees redraws done
     * by onUpdate, onReceive or the worker; an id that is absent from the layout gives a
     * NullPointerException.
     */
    private String text(int widgetId, int viewId) {
        return ((TextView) shadowOf(manager).getViewFor(widgetId).findViewById(viewId)).getText().toString();
    }

    /** The grid cells the widget's RemoteViewsFactory gives (loaded off the main thread, as the host does). */
    private RemoteViewsService.RemoteViewsFactory cells(int widgetId, String type) throws Exception {
        // The service is built and created through Robolectric so onGetViewFactory runs on a live
        // service instance.
        WidgetService service = Robolectric.buildService(WidgetService.class).create().get();
        RemoteViewsService.RemoteViewsFactory factory = service.onGetViewFactory(new Intent()
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId).putExtra(WidgetService.TYPE, type));
        factory.onCreate();
        // onDataSetChanged runs on a separate thread, as a widget host calls it, and get() blocks
        // until it ends, rethrowing any failure as ExecutionException.
        Executors.newSingleThreadExecutor().submit(factory::onDataSetChanged).get();
        return factory;
    }

    private String shiftName(RemoteViews cell) {
        // apply inflates the RemoteViews into a real view tree under a throwaway parent so its
        // TextViews can be read.
        View view = cell.apply(app, new LinearLayout(app));
        return ((TextView) view.findViewById(R.id.shift2)).getText().toString();
    }

    @Test
    public void monthWidgetShowsTheMonthAndBrowses() throws Exception {
        int id = shadowOf(manager).createWidget(WidgetMonth.class, R.layout.widget_month);
        sp.setInt("pref_widget_graph" + id, 1);
        // createWidget has already rendered the widget, so its month label is read without any
        // explicit update.
        assertEquals(Converter.getMonthText(LocalDate.now()), text(id, R.id.widget_monthName));

        // PREV_BTN and then NEXT_BTN arrive through onReceive with the widget id, and the expected
        // labels show that each press moves the shown month by one and redraws at once.
        new WidgetMonth().onReceive(app, new Intent(app, WidgetMonth.class).setAction("PREV_BTN")
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        assertEquals(Converter.getMonthText(LocalDate.now().minusMonths(1)), text(id, R.id.widget_monthName));
        new WidgetMonth().onReceive(app, new Intent(app, WidgetMonth.class).setAction("NEXT_BTN")
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        assertEquals(Converter.getMonthText(LocalDate.now()), text(id, R.id.widget_monthName));

        // six weeks of cells, today's with the graph's shift
        RemoteViewsService.RemoteViewsFactory factory = cells(id, "month");
        // 42 is six rows of seven: a 31-day month whose first day falls in the last column needs 6
        // leading cells plus 31, 37 in all, more than five rows' 35.
        assertEquals(42, factory.getCount());
        String shift = null;
        for (int i = 0; i < 42; i++) {
            View view = factory.getViewAt(i).apply(app, new LinearLayout(app));
            // The match is by day number alone, so a trailing next-month cell with the same number
            // may be the one read; the check still holds because that day also falls within the
            // schedule.
            if (((TextView) view.findViewById(R.id.day_label)).getText().toString().equals(String.valueOf(LocalDate.now().getDayOfMonth()))) {
                shift = ((TextView) view.findViewById(R.id.shift2)).getText().toString();
            }
        }
        assertTrue(shift != null && !shift.isEmpty());
    }

    @Test
    public void weekWidgetShowsThisWeek() throws Exception {
        int id = shadowOf(manager).createWidget(WidgetWeek.class, R.layout.widget_week);
        sp.setInt("pref_widget_graph" + id, 1);
        RemoteViewsService.RemoteViewsFactory factory = cells(id, "week");
        // One cell per day of the current week.
        assertEquals(7, factory.getCount());
        // the week starts on its Monday (the default first day), with the graph's shift
        View monday = factory.getViewAt(0).apply(app, new LinearLayout(app));
        // For a Wednesday the 15th, previousOrSame gives Monday the 13th, so the first cell must
        // read "13"; on a Monday it is today.
        assertEquals(String.valueOf(LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).getDayOfMonth()),
                ((TextView) monday.findViewById(R.id.day_label)).getText().toString());
        assertTrue(!shiftName(factory.getViewAt(0)).isEmpty());
    }

    @Test
    public void dayAndInfoWidgetsShowTodayTomorrowAndTheNextAlarm() throws Exception {
        // An alarm at 23:59 on graph 1 is stored before the widgets update so the info widget has
        // a next alarm to show; 23:59 is later than almost any moment the test runs.
        new ScheduleRepository(app).alarmDao().insertWithIdReturn(new Alarm(1, 1, "Late", LocalTime.of(23, 59), 0, 1))
                .subscribeOn(Schedulers.io()).blockingGet();
        int day = shadowOf(manager).createWidget(WidgetDay.class, R.layout.widget_day);
        int info = shadowOf(manager).createWidget(WidgetInfo.class, R.layout.widget_info);
        sp.setInt("pref_widget_graph" + day, 1);
        sp.setInt("pref_widget_graph" + info, 1);
        // onUpdate is called directly, and the text appears asynchronously, hence await before the
        // first reads.
        new WidgetDay().onUpdate(app, manager, new int[]{day});
        new WidgetInfo().onUpdate(app, manager, new int[]{info});

        String today = Converter.getDayStringWidget(LocalDate.now());
        await(() -> text(day, R.id.day_date).equals(today));
        assertTrue(!text(day, R.id.day_shift).isEmpty());
        // The info widget's today line is the date label, a comma and a space, then the shift; the
        // tomorrow line starts with the tomorrow string and a colon.
        await(() -> text(info, R.id.todayShiftName).startsWith(today + ", "));
        assertTrue(text(info, R.id.tomorrowShiftName).startsWith(app.getString(R.string.tomorrow) + ": "));
        assertTrue(text(info, R.id.time).endsWith("23:59"));
    }

    @Test
    public void compareWidgetShowsOneRowPerGraph() throws Exception {
        int id = shadowOf(manager).createWidget(WidgetCompare.class, R.layout.widget_compare);
        // Graph ids as a comma-separated list with a trailing comma, in row order.
        sp.setString("pref_widget_compare" + id, "1,2,");
        // a row of dates, then graph 1 and graph 2
        RemoteViewsService.RemoteViewsFactory factory = cells(id, "compare");
        // 21 is three rows of seven: the date row, then one row per listed graph, so index 7 is
        // the first cell of graph 1's row.
        assertEquals(21, factory.getCount());
        assertTrue(!shiftName(factory.getViewAt(7)).isEmpty());
        // The widget's header shows the first entry of weekdays_list as its Monday label.
        assertEquals(app.getResources().getStringArray(R.array.weekdays_list)[0], text(id, R.id.monday));
    }

    @Test
    public void configurationStoresTheChosenGraphs() throws Exception {
        // The same intent, carrying id 41, drives both activities, so both write keys ending in
        // 41; no widget with that id is created.
        Intent intent = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 41);
        ConfigActivity config = Robolectric.buildActivity(ConfigActivity.class, intent).setup().get();
        RadioGroup group = config.findViewById(R.id.rg_graph);
        // The options are added after setup() returns, so the test waits for more than one before
        // checking the view whose id is 2.
        await(() -> group.getChildCount() > 1);
        group.check(2);
        config.findViewById(R.id.btn_config_ok).performClick();
        assertEquals(2, sp.getInt("pref_widget_graph41", -1));
        assertTrue(!sp.getString("pref_widget_graph_name41", "").isEmpty());
        // RESULT_OK is what tells the widget host to keep the newly placed widget.
        assertEquals(Activity.RESULT_OK, shadowOf(config).getResultCode());

        ConfigCompare compare = Robolectric.buildActivity(ConfigCompare.class, intent).setup().get();
        LinearLayout boxes = compare.findViewById(R.id.content);
        await(() -> boxes.getChildCount() > 1);
        ((CheckBox) boxes.getChildAt(1)).setChecked(true);
        ((CheckBox) boxes.getChildAt(0)).setChecked(true);
        compare.findViewById(R.id.btn_config_ok).performClick();
        assertEquals("2,1,", sp.getString("pref_widget_compare41", ""));
        assertEquals(Activity.RESULT_OK, shadowOf(compare).getResultCode());
    }

    @Test
    public void widgetsAreRefreshedAtMidnight() {
        // onEnabled must switch on the WidgetReceiver component and set an alarm for the start of
        // tomorrow in the device's zone, in epoch milliseconds.
        new WidgetProvider().onEnabled(app);
        ComponentName receiver = new ComponentName(app, WidgetReceiver.class);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager().getComponentEnabledSetting(receiver));
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        long midnight = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertEquals(midnight, shadowOf(alarmManager).getNextScheduledAlarm().triggerAtTime);

        // a month widget left on last month comes back to this month, and the alarms are re-armed
        int id = shadowOf(manager).createWidget(WidgetMonth.class, R.layout.widget_month);
        new WidgetMonth().onReceive(app, new Intent(app, WidgetMonth.class).setAction("PREV_BTN")
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        // The NEW_DAY broadcast is expected to redraw the month widget back to the current month
        // and to start AlarmService to re-arm the alarms.
        new WidgetReceiver().onReceive(app, new Intent("NEW_DAY"));
        assertEquals(Converter.getMonthText(LocalDate.now()), text(id, R.id.widget_monthName));
        // getNextStartedService returns the earliest service start not yet read, so AlarmService
        // must be the first service started in this test.
        assertEquals(AlarmService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void periodicUpdateRedrawsTheWidgets() throws Exception {
        int id = shadowOf(manager).createWidget(WidgetMonth.class, R.layout.widget_month);
        new WidgetMonth().onReceive(app, new Intent(app, WidgetMonth.class).setAction("PREV_BTN")
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        // after an app update the 12-hour work is scheduled
        new AlarmReceiver().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("widgets_update_work").get();
        assertEquals(WidgetUpdateWorker.class.getName(), work.get(0).getTags().iterator().next());
        // a run redraws the widgets
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, Runnable::run, null, null, null, null);
        assertEquals(ListenableWorker.Result.success(), new WidgetUpdateWorker(app, parameters).doWork());
        // The widget was left on last month by PREV_BTN, so showing the current month proves the
        // run redrew it.
        assertEquals(Converter.getMonthText(LocalDate.now()), text(id, R.id.widget_monthName));
    }

    @Test
    public void midnightRefreshArmsTheNextMidnight() {
        new WidgetProvider().onEnabled(app);
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // the first midnight comes
        new WidgetReceiver().onReceive(app, shadowOf(shadowOf(alarmManager).getNextScheduledAlarm().operation).getSavedIntent());
        org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm next = shadowOf(alarmManager).getNextScheduledAlarm();
        assertEquals("NEW_DAY", shadowOf(next.operation).getSavedIntent().getAction());
        // The clock does not move, so the next midnight is the same instant as before; the check
        // is that a NEW_DAY alarm is set again for it.
        assertEquals(LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), next.triggerAtTime);
    }
}
