/*
 * Drives the alarm definition screen under Robolectric. It checks that ticking an alarm saves it
 * and starts AlarmService, and that the schedule, interval, vibration and notification choices
 * reach Preferences. It also checks that a sound picked on the media screen comes back as its
 * name, that a permission warning opens system settings, and that default alarms are created only
 * once. Each test builds the activity through open, which writes the four prompt flags first. The
 * DefineFragment's rows fill in asynchronously, so tests poll them with AlarmTest.await. Started
 * services are cleared before the action under test, so getNextStartedService sees only what that
 * action started.
 */
package com.elvator.shiftshedule.ui.alarm;

import static com.elvator.shiftshedule.ui.alarm.AlarmTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.databinding.AlarmLineBinding;
import com.elvator.shiftshedule.models.Alarm;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmDefineActivity;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmService;
import com.elvator.shiftshedule.ui.alarmdefine.define.DefineFragment;
import com.elvator.shiftshedule.ui.alarmdefine.media.MediaFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.MessageDialogFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.WarningDialogFragment;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

/** Alarm definition screen: alarms per shift, options, sound, permission prompts, help text. */
@RunWith(RobolectricTestRunner.class)
public class AlarmDefineTest {

    /**
     * Every test writes Preferences for this application before open builds the activity, because
     * the activity reads them during setup.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the screen; without prompts unless asked (the test device lacks those permissions). */
    private AlarmDefineActivity open(boolean prompts) {
        // The flags must be written before the activity is built, since the prompts are decided
        // while it starts.
        Preferences sp = new Preferences(app);
        for (String key : new String[]{"pref_show_alert_window_request", "pref_show_exact_alarm",
                "pref_show_ignore_battery_request", "pref_allow_notification_request"}) {
            // Writing !prompts stores true when no prompts are wanted; the permission test shows
            // true is also what a ticked "don't show again" leaves behind.
            sp.setBoolean(key, !prompts);
        }
        // setup() takes the activity through create, start and resume, and idling the looper runs
        // posted fragment transactions so the DefineFragment exists on return.
        AlarmDefineActivity activity = Robolectric.buildActivity(AlarmDefineActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * The screen swaps DefineFragment and MediaFragment in R.id.frame_container, so this cast
     * holds only while the list is showing; callers look it up again after going back.
     */
    private static DefineFragment define(AlarmDefineActivity activity) {
        return (DefineFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    @Test
    public void alarmsPerShiftAreDefinedAndArmed() throws Exception {
        AlarmDefineActivity activity = open(false);
        DefineFragment fragment = define(activity);
        // at least one row per shift (the defaults have four); a shift's first alarm is new and off
        await(() -> fragment.binding.alarmCont.getChildCount() >= 4);
        int rows = fragment.binding.alarmCont.getChildCount();
        // The test works on the row at index 1, whose binding carries the Alarm object that the
        // checkbox and the plus button act on.
        AlarmLineBinding row = DataBindingUtil.getBinding(fragment.binding.alarmCont.getChildAt(1));
        Alarm alarm = row.getAlarm();
        CheckBox check = fragment.binding.alarmCont.getChildAt(1).findViewById(R.id.check);
        // Unchecking first makes the later setChecked(true) a real change, so the listener fires
        // and saves; await polls until the bound Alarm reads off.
        check.setChecked(false);
        await(() -> alarm.getTurnOn() == 0);
        // This drops services started while loading and by the uncheck, so the next started
        // service can only come from switching on.
        shadowOf(app).clearStartedServices();

        // switching it on saves it and arms the alarms again
        check.setChecked(true);
        // Saving and arming happen off the main thread, so the started service is polled for
        // rather than read at once.
        await(() -> shadowOf(app).peekNextStartedService() != null);
        assertEquals(AlarmService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(1, alarm.getTurnOn());

        // the plus button adds a second alarm of the same shift right after it
        row.btn.performClick();
        // The count is taken before the click; the new row must appear at index 2, directly after
        // the clicked row at index 1.
        await(() -> fragment.binding.alarmCont.getChildCount() == rows + 1);
        AlarmLineBinding added = DataBindingUtil.getBinding(fragment.binding.alarmCont.getChildAt(2));
        assertEquals(alarm.getIdShift(), added.getAlarm().getIdShift());
    }

    @Test
    public void scheduleDrivingTheAlarmsIsChosen() throws Exception {
        AlarmDefineActivity activity = open(false);
        DefineFragment fragment = define(activity);
        // At least two schedules must be loaded so that spinner position 1 exists.
        await(() -> fragment.binding.graphSpinner.getCount() > 1);
        shadowOf(app).clearStartedServices();
        fragment.binding.graphSpinner.setSelection(1);
        // keyAt(1) ties spinner position 1 to the second key of the graphs map, so the spinner
        // lists schedules in the map's order.
        await(() -> fragment.viewModel.getIdGraph() == fragment.viewModel.getGraphsMap().keyAt(1));
        // The chosen schedule is persisted under pref_check_graph_for_alarm, and the change also
        // re-arms alarms through AlarmService.
        assertEquals(fragment.viewModel.getIdGraph(), new Preferences(app).getInt("pref_check_graph_for_alarm", 1));
        assertEquals(AlarmService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void optionsAreSaved() throws Exception {
        AlarmDefineActivity activity = open(false);
        DefineFragment fragment = define(activity);
        Preferences sp = new Preferences(app);
        // Rate index 2 is stored as 15 minutes in pref_alarm_interval, as the next line asserts.
        fragment.viewModel.changeRate(2);
        assertEquals(15, sp.getInt("pref_alarm_interval", 5));
        fragment.viewModel.setVibrate(true);
        assertTrue(sp.getBoolean("pref_alarm_vibrate", false));
        // hiding the next-alarm notification (with an alarm on) asks AlarmService to remove it
        await(() -> fragment.binding.alarmCont.getChildCount() >= 4);
        // Passing true switches the row-1 alarm on; the service is asked to remove the
        // notification only when an alarm is on.
        fragment.viewModel.applyAlarm(((AlarmLineBinding) DataBindingUtil.getBinding(fragment.binding.alarmCont.getChildAt(1))).getAlarm(), true);
        // Setting false first makes the later true a real change; the clear in between leaves only
        // the request made by hiding.
        fragment.viewModel.setHideNotif(false);
        shadowOf(app).clearStartedServices();
        fragment.viewModel.setHideNotif(true);
        ShadowLooper.idleMainLooper();
        // Extra type 2 is the removal request; the default 0 makes the check fail if the extra is
        // absent.
        assertEquals(2, shadowOf(app).getNextStartedService().getIntExtra("type", 0));
    }

    @Test
    public void soundIsPickedOnTheMediaScreen() throws Exception {
        // a song in the phone's music folder, which the app may read
        File song = new File(Environment.getExternalStorageDirectory(), "Music/Horn.mp3");
        // mkdirs and createNewFile each return false when the folder or file already exists, so
        // this assertion fails unless both are created here.
        assertTrue(song.getParentFile().mkdirs() && song.createNewFile());
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Media info registered for the file's path lets ShadowMediaPlayer prepare it as a 600000
        // ms clip.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(song.getPath())), new ShadowMediaPlayer.MediaInfo(600000, 0));

        AlarmDefineActivity activity = open(false);
        // Tapping the sound row replaces DefineFragment with MediaFragment in the same container.
        activity.findViewById(R.id.music_cont).performClick();
        ShadowLooper.idleMainLooper();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        assertTrue(shown instanceof MediaFragment);
        MediaFragment media = (MediaFragment) shown;
        // the phone's files: "..." then the song
        activity.findViewById(R.id.phone_rb).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView list = media.binding.recycle;
        // A RecyclerView creates no view holders until it is measured and laid out; 800 by 4000
        // pixels leaves room for both rows, so position 1 has a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 4000);
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The stored value is the song's full path, not just its file name.
        assertEquals(song.getPath(), new Preferences(app).getString("pref_alarm_sound", ""));

        // back on the alarm list the chosen name is shown
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        ShadowLooper.idleMainLooper();
        assertEquals("Horn.mp3", define(activity).viewModel.getMediaName().get());
    }

    @Test
    public void permissionPromptOpensSettingsAndCanBeSilenced() {
        // open(true) leaves every prompt flag false, so all warnings the device calls for are
        // shown on start.
        AlarmDefineActivity activity = open(true);
        // no overlay permission here: its warning is among the prompts shown on start; tick "don't show again", then OK
        WarningDialogFragment warning = null;
        // Several warnings can be open at once; the loop keeps the one whose action is the overlay
        // settings action.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof WarningDialogFragment && android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(((WarningDialogFragment) f).action)) warning = (WarningDialogFragment) f;
        }
        ((CheckBox) warning.requireDialog().findViewById(R.id.warning_check)).setChecked(true);
        ((AlertDialog) warning.requireDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The positive button starts an activity carrying the warning's own action.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        // True is the silenced state, written because the checkbox was ticked before OK.
        assertTrue(new Preferences(app).getBoolean("pref_show_alert_window_request", false));
    }

    @Test
    public void helpTextIsShown() {
        AlarmDefineActivity activity = open(false);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_about));
        ShadowLooper.idleMainLooper();
        // The help text appears as a MessageDialogFragment under the tag message_dialog.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("message_dialog") instanceof MessageDialogFragment);
    }

    @Test
    public void defaultAlarmsAreCreatedOnceAcrossTheSoundScreen() throws Exception {
        AlarmDefineActivity activity = open(false);
        // first visit: one default alarm per shift
        await(() -> define(activity).binding.alarmCont.getChildCount() == 4);
        // Leaving for the sound screen and coming back recreates DefineFragment, which must find
        // the stored alarms instead of adding defaults again.
        define(activity).viewModel.showMusicChoose();
        ShadowLooper.idleMainLooper();
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        ShadowLooper.idleMainLooper();
        // progressCont turns GONE when loading ends, so the child count read next is final.
        await(() -> define(activity).binding.progressCont.getVisibility() == android.view.View.GONE);
        assertEquals(4, define(activity).binding.alarmCont.getChildCount());
        // The database count confirms no duplicates were stored, not just none shown; Room is
        // queried on the io scheduler because it refuses the main thread.
        assertEquals(4, new com.elvator.shiftshedule.persistence.ScheduleRepository(app).alarmDao().getAlarmsByGraphId(1)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet().size());
    }
}
