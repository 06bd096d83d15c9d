/*
 * Covers the alarm chain: AlarmService computes and arms the next alarm and shows it in
 * notification 1. AlarmActivity rings, snoozes through AlarmReceiver or dismisses, and dismissing
 * starts AlarmService again. A snoozed ring arrives as notification 444 and an armed one as
 * notification 6, and each can be stopped from its notification. Boot re-arms through BootService.
 * Tests call receivers and services directly, then read Robolectric's shadows for scheduled
 * alarms, started services and posted notifications. await is shared with the other alarm test
 * class and polls while idling the main looper.
 */
package com.elvator.shiftshedule.ui.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Alarm;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.models.Schedule;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.models.ShiftLine;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmReceiver;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmService;
import com.elvator.shiftshedule.ui.alarmdefine.AlertReceiver;
import com.elvator.shiftshedule.ui.alarmdefine.BootService;
import com.elvator.shiftshedule.ui.alarmdefine.NotificationService;

import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Alarms: compute and arm the next alarm, ring, snooze, dismiss, re-arm, stop from the notification. */
@RunWith(RobolectricTestRunner.class)
public class AlarmTest {

    private Application app;
    private AlarmManager alarmManager;
    private NotificationManager notificationManager;

    /**
     * Every test that reaches AlarmActivity needs a playable sound, so the sound preference and
     * its media info are set before each test.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // the ringing screen plays this sound
        Preferences sp = new Preferences(app);
        sp.setString("pref_alarm_sound", "content://test/alarm");
        // The content URI is registered at 600000 ms so the ringing screen's player can start and
        // isPlaying reports true.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("content://test/alarm")),
                new ShadowMediaPlayer.MediaInfo(600000, 0));
    }

    /**
     * Polls the condition for up to 10000 ms. Each round idles the main looper, so posted work and
     * LiveData deliveries run, then sleeps 20 ms so io-thread work can progress; after the
     * deadline the test fails.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            ShadowLooper.idleMainLooper();
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(20);
        }
    }

    /**
     * Converts through the system default zone to epoch milliseconds, the unit AlarmManager
     * trigger times use.
     */
    private static long millis(LocalDateTime dateTime) {
        return dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private Intent savedIntent(ScheduledAlarm alarm) {
        // Recovers the Intent wrapped in the PendingIntent that the alarm fires.
        return shadowOf(alarm.operation).getSavedIntent();
    }

    private Intent nextStartedService() {
        // Each call takes the next service off Robolectric's queue, so repeated calls see
        // successive starts.
        return shadowOf(app).getNextStartedService();
    }

    /** Graph 1 works shift 1 every day; an alarm at 07:30 on the day before each shift. */
    private void everyDayWithAnEarlyAlarm() {
        // Rows are written with blocking calls on the io scheduler, because Room refuses the main
        // thread and the tests need the data in place before the service runs.
        ScheduleRepository repo = new ScheduleRepository(app);
        repo.insertSchedule(new Schedule(1, LocalDate.now().withDayOfMonth(1), 1),
                Arrays.asList(new ShiftLine(1, 1, "08:00", "08:00", "16:00", ""))).subscribeOn(Schedulers.io()).blockingAwait();
        repo.alarmDao().insertWithIdReturn(new Alarm(1, 1, "Early", LocalTime.of(7, 30), 0, 1))
                .subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void nextAlarmIsArmedWithItsNotification() throws Exception {
        everyDayWithAnEarlyAlarm();

        AlarmService service = Robolectric.buildService(AlarmService.class).create().get();
        // Type 0 makes the service read the schedule and arm the next alarm; the work finishes
        // asynchronously, hence the await.
        service.onHandleIntent(new Intent().putExtra("type", 0));
        await(() -> shadowOf(alarmManager).peekNextScheduledAlarm() != null);

        LocalDateTime today = LocalDate.now().atTime(7, 30);
        // The alarm rings today if 07:30 is still ahead, otherwise tomorrow; for example, run at
        // 09:00 it expects tomorrow at 07:30.
        LocalDateTime expected = today.isAfter(LocalDateTime.now()) ? today : today.plusDays(1);
        ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        assertEquals(millis(expected), alarm.triggerAtTime);
        assertEquals(AlertReceiver.class.getName(), savedIntent(alarm).getComponent().getClassName());
        assertEquals("Early", savedIntent(alarm).getStringExtra("alarm_name"));
        // Notification 1 shows the next alarm's time followed by more text in brackets, so only
        // the "07:30 (" prefix is checked.
        String text = shadowOf(shadowOf(notificationManager).getNotification(1)).getContentText().toString();
        assertTrue(text, text.contains("07:30 ("));
    }

    @Test
    public void nearestAlarmRules() {
        // Today has shift 1; an alarm of the same day already passed at 00:00 is skipped, and with
        // nothing else ahead the check is re-armed at tomorrow's midnight, with no alarm name.
        AlarmService service = Robolectric.buildService(AlarmService.class).create().get();
        Shift shift = new Shift(1, "Day", "D", 0, 1);
        Day today = new Day(LocalDate.now(), true);
        today.setShifts(Collections.singletonList(shift));
        Alarm passed = new Alarm(1, 1, "Passed", LocalTime.MIDNIGHT, 1, 1);
        passed.setShift(shift);
        // The three-day array holds today and two nulls, so no later day offers a shift for the
        // alarm.
        AlarmService.scheduleNextAlarm(service, new Day[]{today, null, null}, Collections.singletonList(passed));

        ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        // With the only alarm already past, the service schedules a re-check at tomorrow's
        // midnight instead of a ring.
        assertEquals(millis(LocalDate.now().plusDays(1).atStartOfDay()), alarm.triggerAtTime);
        // A missing alarm_name marks that scheduled intent as a re-check rather than a named
        // alarm.
        assertNull(savedIntent(alarm).getStringExtra("alarm_name"));
        assertEquals(app.getString(R.string.notification_text),
                shadowOf(shadowOf(notificationManager).getNotification(1)).getContentText().toString());
    }

    private AlarmActivity ring() {
        // Opens the ringing screen with the alarm's name and checks the name is shown and the
        // sound plays; every ring test starts here.
        Intent intent = new Intent(app, AlarmActivity.class).putExtra("alarm_name", "Early");
        AlarmActivity activity = Robolectric.buildActivity(AlarmActivity.class, intent).setup().get();
        assertEquals("Early", ((TextView) activity.findViewById(R.id.alarm_name)).getText().toString());
        assertTrue(activity.viewModel.player.isPlaying());
        return activity;
    }

    private void assertSnoozedFor(int minutes) {
        ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        Intent intent = savedIntent(alarm);
        assertEquals(AlarmReceiver.class.getName(), intent.getComponent().getClassName());
        assertEquals("com.elvator.shiftshedule.alarm", intent.getAction());
        assertEquals("Early", intent.getStringExtra("alarm_title"));
        // The expected time is now plus the minutes, cut to a whole minute, and the 60000 ms
        // tolerance covers that cut; at 10:15:40 with 10 minutes it expects 10:25:00 and accepts
        // 10:24:00 through 10:26:00.
        long expected = millis(LocalDateTime.now().plusMinutes(minutes).withSecond(0).withNano(0));
        assertTrue(Math.abs(alarm.triggerAtTime - expected) <= 60000);
    }

    @Test
    public void ringAndSnooze() {
        // The snooze button reads pref_alarm_interval, so the 10 set here becomes the snooze
        // length.
        new Preferences(app).setInt("pref_alarm_interval", 10);
        AlarmActivity activity = ring();
        activity.findViewById(R.id.btn_snooze).performClick();
        assertSnoozedFor(10);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void untouchedAlarmSnoozesAfterThreeMinutes() {
        AlarmActivity activity = ring();
        // 181 seconds is just past three minutes, so the automatic snooze fires; with no interval
        // stored it snoozes for 5 minutes.
        ShadowLooper.idleMainLooper(181, TimeUnit.SECONDS);
        assertSnoozedFor(5);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dismissArmsTheNextAlarm() {
        AlarmActivity activity = ring();
        activity.findViewById(R.id.btn_dismiss).performClick();
        assertTrue(activity.isFinishing());
        // Dismissing starts AlarmService so the following alarm is armed.
        assertEquals(AlarmService.class.getName(), nextStartedService().getComponent().getClassName());
    }

    @Test
    public void snoozedAlarmRingsThroughNotificationAndStopsFromIt() {
        // This is the intent a snooze fires, with the title under alarm_title and the id given as
        // a string.
        Intent ringing = new Intent("com.elvator.shiftshedule.alarm")
                .putExtra("alarm_title", "Early").putExtra("alarm_id", "0");
        new AlarmReceiver().onReceive(app, ringing);
        // no overlay permission: a full-screen notification opens the ringing screen
        Notification notification = shadowOf(notificationManager).getNotification(444);
        assertNotNull(notification);
        assertEquals(AlarmActivity.class.getName(),
                shadowOf(notification.fullScreenIntent).getSavedIntent().getComponent().getClassName());
        // The receiver stores the title in pref_alarm_title, where the ringing screen can find it.
        assertEquals("Early", new Preferences(app).getString("pref_alarm_title", ""));

        // its Cancel action
        new AlarmReceiver().onReceive(app, new Intent("com.elvator.shiftshedule.notification"));
        // The Cancel intent removes notification 444 and then starts NotificationService.
        assertNull(shadowOf(notificationManager).getNotification(444));
        Intent started = nextStartedService();
        assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());
        // Running NotificationService with the intent it was started with makes it start
        // AlarmService in turn.
        Robolectric.buildService(NotificationService.class, started).create().startCommand(0, 1);
        assertEquals(AlarmService.class.getName(), nextStartedService().getComponent().getClassName());
    }

    @Test
    public void alarmsAreReArmedAfterBoot() {
        // Boot completion is relayed to BootService, which asks AlarmService for type 0, the same
        // request that arms alarms.
        new AlarmReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent started = nextStartedService();
        assertEquals(BootService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(BootService.class, started).create().startCommand(0, 1);
        Intent alarmService = nextStartedService();
        assertEquals(AlarmService.class.getName(), alarmService.getComponent().getClassName());
        // The default -1 makes the check fail if the type extra is missing.
        assertEquals(0, alarmService.getIntExtra("type", -1));
    }

    @Test
    public void armedAlarmRingsThroughFullScreenNotification() {
        new AlertReceiver().onReceive(app, new Intent(app, AlertReceiver.class).putExtra("alarm_name", "Early"));
        // AlertReceiver posts armed alarms as notification 6, whose full-screen intent carries the
        // alarm's name to the ringing screen.
        Notification notification = shadowOf(notificationManager).getNotification(6);
        Intent screen = shadowOf(notification.fullScreenIntent).getSavedIntent();
        assertEquals("Early", screen.getStringExtra("alarm_name"));

        // Dismiss: AlarmService clears the notification (type 5)
        new AlertReceiver().onReceive(app, shadowOf(notification.actions[0].actionIntent).getSavedIntent());
        // Type 5 asks AlarmService to clear the notification.
        assertEquals(5, nextStartedService().getIntExtra("type", 0));
    }

    @Test
    public void dismissFromTheNotificationArmsTheNextAlarm() throws Exception {
        everyDayWithAnEarlyAlarm();
        new AlertReceiver().onReceive(app, new Intent(app, AlertReceiver.class).putExtra("alarm_name", "Early"));
        Notification notification = shadowOf(notificationManager).getNotification(6);
        new AlertReceiver().onReceive(app, shadowOf(notification.actions[0].actionIntent).getSavedIntent());

        // Handling that type 5 request in a real AlarmService also arms the next alarm from the
        // stored schedule, as the following assertions show.
        Robolectric.buildService(AlarmService.class).create().get().onHandleIntent(nextStartedService());
        await(() -> shadowOf(alarmManager).peekNextScheduledAlarm() != null);
        assertEquals("Early", savedIntent(shadowOf(alarmManager).getNextScheduledAlarm()).getStringExtra("alarm_name"));
    }
}
