package com.elvator.shiftshedule;

import A1.WorkManagerConfig;

import A3.ApplicationInjectorFactory;

import G4.DispatchingAndroidInjector;

import X1.NotificationHelper;

import a6.AndroidInjector;
import a6.HasAndroidInjector;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import b8.AdsSdkInitCallback;

import c8.StartupInitializer;

import com.google.android.gms.ads.MobileAds;
import com.sadfxg.fasg.App;

import g.AppCompatDelegate;

import java.io.File;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import u4.WorkerFactory;

import v3.AppInitializer;
import v3.InitFlag;

import y3.AdsInitListener;
import y3.AppPreferences;
import y3.NotificationChannels;

import O0.WorkManager;

import N0.WorkManagerConfiguration;

import n0.MultiDex;

public class BaseApplication extends App implements HasAndroidInjector {

    public WorkerFactory workerFactory;
    public AppPreferences settings;
    public volatile DispatchingAndroidInjector injector;

    public BaseApplication() {
        super(0);
    }

    // Injects the application on first use; double-checked under the application lock.
    public final void ensureInjected() {
        if (this.injector == null) {
            synchronized (this) {
                if (this.injector == null) {
                    new ApplicationInjectorFactory(this).inject(this);
                    // inject is expected to assign the injector field. If it is still null here,
                    // the graph did not cover this class, and failing now beats returning null
                    // later.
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
        HashSet installedApks = MultiDex.installedApk;
        Log.i("MultiDex", "Installing application");
        // On a VM that loads multiple dex files natively, nothing is patched.
        if (MultiDex.IS_VM_MULTIDEX_CAPABLE) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    // On a test Context, installation is skipped and "install done" is not logged.
                    return;
                }
                // Secondary dex files from the APK are loaded before any class in them is used.
                // This is why it happens in attachBaseContext, ahead of onCreate.
                MultiDex.b(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                // An install failure is rethrown, because the app cannot run with classes missing.
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
            Log.i("MultiDex", "install done");
        }
    }

    @Override // a6.HasAndroidInjector
    public final AndroidInjector androidInjector() {
        ensureInjected();
        return this.injector;
    }

    public final void onCreateBase() {
        // The superclass onCreate runs before injection, so its work sees no injected fields.
        super.onCreate();
        ensureInjected();
    }

    @Override
    public final void onCreate() {
        onCreateBase();
        // getAndSet makes this block run once per process, even if onCreate is entered again;
        // later calls skip registering the initializer.
        if (!InitFlag.flag.getAndSet(true)) {
            AppInitializer appInitializer = new AppInitializer(this);
            // A set "initialized" flag means startup already ran, so registering an initializer
            // now is an error.
            if (StartupInitializer.initialized.get()) {
                throw new IllegalStateException("Already initialized");
            }
            AtomicReference initializerRef = StartupInitializer.initializer;
            // Retry the swap until it succeeds; fail once another initializer is already set.
            while (!initializerRef.compareAndSet(null, appInitializer)) {
                if (initializerRef.get() != null) {
                    throw new IllegalStateException("Initializer was already set, possibly with a default during initialization");
                }
            }
        }
        
        // settings is filled in by ensureInjected inside onCreateBase, so this read must stay
        // after that call or it fails with a null reference.
        if (settings.prefs.getBoolean("pref_dark_theme", false)) {
            // Mode 2 forces the night theme and mode 1 forces the day theme, whatever the system
            // setting is.
            AppCompatDelegate.setDefaultNightMode(2);
        } else {
            AppCompatDelegate.setDefaultNightMode(1);
        }
        
        try {
            String myProcessName;
            // From API 28 one WebView data directory cannot be shared by several processes. Giving
            // each non-main process its own suffix keeps the ad SDKs' WebViews from crashing
            // there.
            if (Build.VERSION.SDK_INT >= 28 && !getPackageName().equals((myProcessName = Application.getProcessName()))) {
                WebView.setDataDirectorySuffix(myProcessName);
            }
            MobileAds.a(this, new AdsInitListener());
            Log.d("MainActivity", "onCreate Application: MobileAds.initialize");
            com.yandex.mobile.ads.common.MobileAds.initialize(this, new AdsSdkInitCallback(23));
            Log.d("MainActivity", "onCreate Application: com.yandex.mobile.ads.common.MobileAds.initialize");
        } catch (Exception unused) {
            Log.d("MainActivity", "onCreate Application: ads exception");
        }
        
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
            
            NotificationChannel channel = NotificationChannels.createChannel(getResources().getString(R.string.channel_name));
            // getSystemService may return null; this turns that into an immediate failure instead
            // of a later one.
            Objects.requireNonNull(notificationManager);
            notificationManager.createNotificationChannel(channel);
            
            NotificationChannel secondaryChannel = NotificationChannels.createSecondaryChannel(getString(R.string.schedule_done_work_name));
            NotificationHelper.checkNotNull(secondaryChannel);
            notificationManager.createNotificationChannel(secondaryChannel);
        }
        
        try {
            WorkManagerConfig workManagerConfig = new WorkManagerConfig(false);
            // The injected worker factory lets workers get their dependencies. It must be set
            // before initialize.
            workManagerConfig.workerFactory = this.workerFactory;
            WorkManager.initialize(this, new WorkManagerConfiguration(workManagerConfig));
        } catch (Exception unused2) {
            Log.d("MainActivity", "onCreate Application: WorkManager exception");
        }
    }
}
