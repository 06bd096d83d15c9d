/*
 * Android application entry point that builds the Dagger graph on first need, then uses the
 * injected settings and worker factory to configure the app at startup. onCreate runs in a fixed
 * order: injection, the time-zone library, night mode from the dark-theme preference, both ad
 * SDKs, notification channels, and WorkManager. androidInjector also triggers injection, so
 * framework injection requests and onCreate share the same single component.
 */
package com.elvator.shiftshedule;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;

import com.elvator.shiftshedule.di.DaggerAppComponent;
import com.google.android.gms.ads.MobileAds;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.sadfxg.fasg.App;

import java.util.Objects;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import notifications.NotificationChannels;

public class BaseApplication extends App implements HasAndroidInjector {

    /**
     * This field and the two below are filled by the component's inject call, so they stay null
     * until ensureInjected has run.
     */
    public WorkerFactory workerFactory;
    public Preferences settings;
    public volatile DispatchingAndroidInjector<Object> injector;

    public BaseApplication() {
        super(0);
    }

    // Injects the application on first use; double-checked under the application lock.
    public final void ensureInjected() {
        if (this.injector == null) {
            synchronized (this) {
                if (this.injector == null) {
                    DaggerAppComponent.builder().application(this).build().inject(this);
                    // The inject call is what sets this field, so a null here means the component
                    // did not inject this application.
                    if (this.injector == null) {
                        throw new IllegalStateException("The AndroidInjector returned from applicationInjector() did not inject the DaggerApplication");
                    }
                }
            }
        }
    }

    @Override 
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after the superclass call so the base context exists; on API levels below 21 this
        // loads the secondary dex files.
        MultiDex.install(this);
    }

    @Override
    public final AndroidInjector<Object> androidInjector() {
        ensureInjected();
        return this.injector;
    }

    public final void onCreateBase() {
        // The superclass setup runs before injection, so injected fields are not yet available at
        // that point.
        super.onCreate();
        ensureInjected();
    }

    @Override
    public final void onCreate() {
        onCreateBase();
        AndroidThreeTen.init(this);
        
        // This relies on onCreateBase having injected settings, which would otherwise be null
        // here.
        if (settings.sharedPreferences.getBoolean("pref_dark_theme", false)) {
            // 2 is MODE_NIGHT_YES and 1 is MODE_NIGHT_NO.
            AppCompatDelegate.setDefaultNightMode(2);
        } else {
            AppCompatDelegate.setDefaultNightMode(1);
        }
        
        try {
            String myProcessName;
            // Short-circuiting means getProcessName is only called on API 28+. In a secondary
            // process, WebView needs its own data directory suffix, set before any WebView is used
            // there.
            if (Build.VERSION.SDK_INT >= 28 && !getPackageName().equals((myProcessName = Application.getProcessName()))) {
                WebView.setDataDirectorySuffix(myProcessName);
            }
            MobileAds.initialize(this, status -> { });
            Log.d("MainActivity", "onCreate Application: MobileAds.initialize");
            com.yandex.mobile.ads.common.MobileAds.initialize(this, () -> { });
            Log.d("MainActivity", "onCreate Application: com.yandex.mobile.ads.common.MobileAds.initialize");
        } catch (Exception unused) {
            Log.d("MainActivity", "onCreate Application: ads exception");
        }
        
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
            
            NotificationChannel channel = NotificationChannels.createChannel(getResources().getString(R.string.channel_name));
            // Fails fast if the system returned no NotificationManager.
            Objects.requireNonNull(notificationManager);
            notificationManager.createNotificationChannel(channel);
            
            NotificationChannel secondaryChannel = NotificationChannels.createSecondaryChannel(getString(R.string.schedule_done_work_name));
            Objects.requireNonNull(secondaryChannel);
            notificationManager.createNotificationChannel(secondaryChannel);
        }
        
        try {
            // Uses the injected factory so workers can receive dependencies. The catch lets
            // startup continue if initialization fails, such as when WorkManager is already
            // initialized.
            WorkManager.initialize(this, new Configuration.Builder().setWorkerFactory(this.workerFactory).build());
        } catch (Exception unused2) {
            Log.d("MainActivity", "onCreate Application: WorkManager exception");
        }
    }
}
