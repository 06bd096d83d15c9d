/*
 * Screen for defining an alarm's sound. It applies the stored theme, loads or hides a banner ad,
 * and places a define fragment in the frame container. Volume keys and toolbar items become events
 * and calls on an AlarmDefineViewModel obtained through the factory. Each time the activity
 * becomes visible, onStart runs a series of permission and battery prompts, each guarded by a
 * preference flag and, where relevant, an API level check. The preferences and factory fields must
 * be set before onCreate runs, because the theme and the view model are resolved from them there.
 */
package com.elvator.shiftshedule.ui.alarmdefine;

import ads.AdListener;

import alarmlogic.ColorListObserver;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.support.DaggerAppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.ui.alarmdefine.define.DefineFragment;
import com.elvator.shiftshedule.ui.alarmdefine.media.MediaFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.MessageDialogFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.WarningDialogFragment;
import com.elvator.shiftshedule.util.Constants;
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import alarms.AlarmUtils;

import helpers.PermissionListener;
import helpers.DismissListener;

public class AlarmDefineActivity extends DaggerAppCompatActivity {

    public Preferences preferences;
    public AlarmDefineViewModel viewModel;
    public ViewModelProviderFactory viewModelFactory;

    /**
     * Stored theme position that selects the inverted green theme; every other value, including
     * the missing-key default of 1, keeps the normal green theme.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_DOWN is acted on. A press fires the event once, plus once for each
        // auto-repeat while the key is held, and the up action is ignored.
        int action = event.getAction();
        int keyCode = event.getKeyCode();
        if (action == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_VOLUME_UP:
                    // The null value only signals observers; nothing is carried in it.
                    viewModel.getLoudUpEvent().setValue(null);
                    break;
                case KeyEvent.KEYCODE_VOLUME_DOWN:
                    viewModel.getLoudDownEvent().setValue(null);
                    break;
            }
        }
        // Returning the super result keeps normal key handling, including the system volume
        // change, instead of consuming the key.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Подключим тему
        int styleId = R.style.AppTheme_Green;
        // The theme must be set before setContentView so the inflated layout takes its attributes.
        // With the key absent, the default 1 does not equal 0, so the green theme stays.
        if (preferences.sharedPreferences.getInt("pref_main_color_pos", 1) == DEFAULT_VALUE) {
            styleId = R.style.AppTheme_Green_Inverted;
        }
        setTheme(styleId);

        setContentView(R.layout.activity_alarm_define);

        // The provider hands back the same AlarmDefineViewModel across configuration changes of
        // this activity, and uses the factory only when none exists yet.
        ViewModelProvider viewModelLoader = new ViewModelProvider(this, viewModelFactory);
        viewModel = viewModelLoader.get(AlarmDefineViewModel.class);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // When ads are not disabled, the banner is shown and loaded. Any exception during this,
        // such as a missing view, is swallowed so the screen still opens without an ad.
        if (!preferences.sharedPreferences.getBoolean("pref_disabledADS", false)) {
            try {
                AdView mAdView = findViewById(R.id.gravity_adView);
                mAdView.setVisibility(View.VISIBLE);
                AdRequest mAdRequest = new AdRequest.Builder().build();
                mAdView.loadAd(mAdRequest);
                mAdView.setAdListener(new AdListener(this, 0));

            } catch (Exception e) {
                // ad loading failures are ignored
            }
        } else {
            // With ads disabled the view is collapsed to GONE, so it takes no layout space.
            View viewToRemove = findViewById(R.id.gravity_adView);
            viewToRemove.setVisibility(View.GONE);
        }

        // With this activity as lifecycle owner, the observer only receives media open events
        // while the activity is at least started, and it is removed on destroy.
        viewModel.getMediaOpenEvent().observe(this, new ColorListObserver(this, 0));
        Fragment defineFragment = new DefineFragment();

        // The define fragment is added on first creation only; after recreation the restored
        // fragments, the sound list among them, stay.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_container, defineFragment).commit();
        }
    }

    /**
     * Создадим меню в тулбар.
     *
     * @param menu Menu
     * @return boolean
     */
    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_about, menu);
        return true;
    }

    /**
     * Реакция на нажатие в тулбаре.
     *
     * @param item MenuItem
     * @return boolean
     */
    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        // The first attached fragment is read before the item is handled, so at least one fragment
        // must be attached; an empty list makes get(0) throw.
        final Fragment fragment = getSupportFragmentManager().getFragments().get(0);
        switch (item.getItemId()) {
            // The about item shows an explanatory message dialog and returns early, so it never
            // reaches the media name update or the back navigation below.
            case R.id.menu_about:
                MessageDialogFragment msgFragment =
                        MessageDialogFragment.newInstance(getString(R.string.alarm_Sound),
                                getString(R.string.alarm_Sound_Description), getString(android.R.string.ok),
                                "",
                                "");
                msgFragment.show(getSupportFragmentManager(), "message_dialog");
                return super.onOptionsItemSelected(item);

            default:
                break;
        }

        // For every other item, including home, the view model's setMediaName runs first when the
        // media fragment is the first attached fragment, before any navigation below.
        if (fragment instanceof MediaFragment) {
            viewModel.setMediaName();
        }

        // Home acts as back: it pops the fragment back stack if something was pushed, otherwise it
        // finishes the activity. True is returned for all non-about items.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return true;
    }

    /**
     * Runs on every start, so each prompt below can show again on each return to the screen until
     * the preference it checks turns true. Several WarningDialogFragments can be shown at once
     * under the same tag.
     */
    @Override
        public final void onStart() {
            super.onStart();
            Preferences pref = preferences;
            String manufacturer = Build.MANUFACTURER;
            // The auto-start prompt is offered only on one manufacturer's devices, matched
            // case-insensitively. Its positive button gets an intent for this app's details
            // settings page, built from the package name.
            if (manufacturer.equalsIgnoreCase("xiaomi")) {
                if (!pref.sharedPreferences.getBoolean("skipPermAppCheck", false)) {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                            Uri.parse("package:" + getPackageName()));

                    View view = LayoutInflater.from(this).inflate(R.layout.dialog_do_not_notify, null);
                    TextView message = view.findViewById(R.id.text_view);
                    message.setText(R.string.permission_auto_start);
                    CheckBox checkBox = view.findViewById(R.id.check_dnn);

                    MaterialAlertDialogBuilder alert = new MaterialAlertDialogBuilder(this);
                    alert.setView(view);
                    alert.setTitle(manufacturer);
                    alert.setPositiveButton(R.string.permission_auto_start_action, new PermissionListener(pref, checkBox,
                            this, intent, 1));
                    // Cancel closes the dialog; the other buttons hand the checkbox to listeners that
                    // take the preferences, the prompt type passed as the last argument (1 here, 0
                    // below).
                    alert.setNegativeButton(android.R.string.cancel, null);
                    alert.setNeutralButton(android.R.string.ok, new DismissListener(pref, checkBox, 1));
                    alert.create().show();
                }
            }
            Preferences pref2 = preferences;
            // Each power-manager intent from Constants that resolves to an activity on this device
            // gets its own dialog, so two resolvable intents show two dialogs. The matching intent
            // is passed to the positive-button listener.
            if (!pref2.sharedPreferences.getBoolean("skipProtectedAppCheck", false)) {
                boolean setProtected = false;
                for (Intent intent : Constants.POWERMANAGER_INTENTS) {
                    if (this.getPackageManager()
                            .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                        setProtected = true;

                        String appstring = getResources().getString(R.string.app_name);
                        View view = LayoutInflater.from(this).inflate(R.layout.dialog_do_not_notify, null);
                        TextView message = view.findViewById(R.id.text_view);
                        message.setText(R.string.permission_auto_start_disclaimer);
                        CheckBox checkBox = view.findViewById(R.id.check_dnn);

                        MaterialAlertDialogBuilder alert = new MaterialAlertDialogBuilder(this);
                        alert.setView(view);
                        alert.setTitle(Build.MANUFACTURER + " " + appstring);
                        alert.setPositiveButton(R.string.permission_auto_start_action,
                                new PermissionListener(pref2, checkBox, this, intent, 0));
                        alert.setNegativeButton(android.R.string.cancel, null);
                        alert.setNeutralButton(android.R.string.ok, new DismissListener(pref2, checkBox, 0));
                        alert.create().show();
                    }
                }
                // When no intent resolved, the skip flag is stored, so later starts skip the
                // package-manager queries altogether.
                if (!setProtected) {
                    pref2.putBoolean("skipProtectedAppCheck", true);
                }
            }

            // request notification permission on Android 13 or newer
            if (Build.VERSION.SDK_INT >= 33) {
                NotificationManager notificationManager =
                        (NotificationManager) getApplicationContext().getSystemService(
                                Context.NOTIFICATION_SERVICE);

                // Both conditions must hold: notifications are off and the request flag is not
                // set. The warning dialog receives the settings action to open and a cancel label.
                if (!notificationManager.areNotificationsEnabled() && !preferences
                        .sharedPreferences.getBoolean("pref_allow_notification_request", false)) {
                    FragmentManager fm = getSupportFragmentManager();
                    WarningDialogFragment warningDialogFragment =
                            WarningDialogFragment.newInstance(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    getString(R.string.replacement_notification_permission_warning),
                                    getString(android.R.string.cancel));
                    warningDialogFragment.show(fm, "warning_dialog");
                }
            }

            //request ALERT WINDOW permission
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // From API 29 on, AlarmReceiver starts the ringing screen directly only when
                // overlays are allowed; otherwise it falls back to a full-screen notification.
                if (!Settings.canDrawOverlays(getApplicationContext())
                        && !preferences.sharedPreferences.getBoolean("pref_show_alert_window_request", false)) {
                    FragmentManager fm = getSupportFragmentManager();
                    WarningDialogFragment requestAlertWindowFragment =
                            WarningDialogFragment.newInstance(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    getString(R.string.replacement_settings_permission_warning),
                                    getString(android.R.string.cancel));
                    requestAlertWindowFragment.show(fm, "warning_dialog");
                }
            }

            //request SCHEDULE EXACT ALARM permission
            if (Build.VERSION.SDK_INT >= 31
                    && !AlarmUtils.canScheduleExact(getApplicationContext())
                    && !preferences.sharedPreferences.getBoolean("pref_show_exact_alarm", false)) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                WarningDialogFragment requestScheduleAlarmPermission =
                        WarningDialogFragment.newInstance(
                                Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                                getString(R.string.exact_alarm_warning),
                                getString(android.R.string.cancel));
                requestScheduleAlarmPermission.show(fragmentManager, "warning_dialog");
            }

            //Ask to ignore battery optimization
            if (Build.VERSION.SDK_INT >= 23) {
                Context context = getApplicationContext();
                PowerManager pwrm = (PowerManager) context.getSystemService(
                        Context.POWER_SERVICE);
                String name = context.getPackageName();
                if (Build.VERSION.SDK_INT >= 23) {
                    if (!pwrm.isIgnoringBatteryOptimizations(name)
                            && !preferences.sharedPreferences.getBoolean("pref_show_ignore_battery_request", false)) {
                        FragmentManager fm = getSupportFragmentManager();
                        WarningDialogFragment
                                allowAlarmsOnPowerSaverMode = WarningDialogFragment.newInstance(
                                Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS,
                                getString(R.string.ignore_power_save_mode_warning),
                                getString(android.R.string.cancel));
                        allowAlarmsOnPowerSaverMode.show(fm, "warning_dialog");
                    }
                }
            }
        }
    }
