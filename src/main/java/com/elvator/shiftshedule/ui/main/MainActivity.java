package com.elvator.shiftshedule.ui.main;

import E1.ConfirmClickListener;

import E7.w_2;

import H2.b_2;

import H3.GraphItem;

import I3.ExportEventHub;
import I3.ExportRepository;
import I3.U_2;

import L3.AdListener;

import T3.MainObserver;
import T3.MainResultCallback;
import T3.SummaryViewModel;

import U3.BillingManager;
import U3.BillingTask;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.F_2;
import androidx.fragment.app.K_2;

import b6.BaseActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.auth.l_2;
import com.google.android.material.navigation.NavigationView;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.ui.main.comparemany.CompareFragment;
import com.elvator.shiftshedule.ui.main.dialogs.compare.CompareDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.date.DateSearchDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.rest.RestDialogFragment;
import com.elvator.shiftshedule.ui.main.graph.GraphFragment;
import com.elvator.shiftshedule.ui.main.twograph.TwoGraphFragment;

import d.h;

import g.I_2;
import g.Q_2;
import g.W_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

import k0.ViewModelFactory;

import n.j_2;

import u1.g_2;

import y3.AppPreferences;

/**
 * Main screen: owns the navigation drawer, the chart selection menu, screenshot sharing, and the
 * billing check that decides whether ads are shown.
 */
public class MainActivity extends BaseActivity
        implements b_2,
        W3.MainNavigation,
        X3.MainActions,
        U3.BillingListener {

    public ArrayList<GraphItem> graphs;
    /**
     * The default branch of onOptionsItemSelected compares against the size of menuEntries to find
     * the "compare multiple" item, so menuEntries is expected to hold one entry per graph.
     */
    public final LinkedHashMap<Integer, Object> menuEntries = new LinkedHashMap<>();
    public ViewModelFactory viewModelFactory;
    public ExportRepository graphViewModel;
    public ExportEventHub statsViewModel;
    public SummaryViewModel mainViewModel;

    public DrawerLayout drawerLayout;
    public AppPreferences preferences;
    public static final int DEFAULT_INDEX = 0;
    public int colorPosition;
    public final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public BillingManager consentManager;
    public TextView navHeaderTitle;
    public boolean adsConsentShown = false;
    public h permissionsLauncher;
    public h documentPickerLauncher;
    public h mediaPickerLauncher;
    public h intentLauncher;
    public h settingsLauncher;
    public Uri screenshotUri = null;

    @Override
    public final void onBackPressed() {
        // Close the navigation drawer first if it is open
        View drawer = drawerLayout.e(8388611);
        if (drawer != null ? DrawerLayout.m(drawer) : false) {
            drawerLayout.c();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Регистрируем обработчики результатов
        permissionsLauncher = (h) q(new F_2(1),
                new MainResultCallback(this, 0));
        documentPickerLauncher = (h) q(new F_2(3),
                new MainResultCallback(this, 1));
        mediaPickerLauncher = (h) q(new F_2(3),
                new MainResultCallback(this, 2));
        intentLauncher = (h) q(new F_2(3),
                new MainResultCallback(this, 3));
        settingsLauncher = (h) q(new F_2(3),
                new MainResultCallback(this, 4));


        colorPosition = preferences.sharedPreferences.getInt("pref_main_color_pos", 1);
        int theme = colorPosition;
        // A colour position of 0 selects the first theme, anything else the second. This must run
        // before setContentView.
        setTheme(theme == DEFAULT_INDEX ? 2131951631 : 2131951628);
        setContentView(R.layout.activity_main2);
        mainViewModel = new U_2(this, viewModelFactory).i(SummaryViewModel.class);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // A default VmPolicy is installed, which replaces any VM policy set before it.
        StrictMode.setVmPolicy(builder.build());

        consentManager = new BillingManager(this, this);
        // The billing task runs only while the state is 0. If the client is not connected yet, it
        // is queued for when the connection completes.
        if (consentManager.state == 0) {
            BillingTask task = new BillingTask(consentManager, 1);
            if (consentManager.isConnected) {
                task.run();
            } else {
                // Run the task once the client has connected
                consentManager.billingClient.e(new l_2(14, consentManager, task, false));
            }
            // The flag is written immediately, before a queued task may finish, so it stores
            // adsConsentShown as it is at this moment.
            preferences.putBoolean("pref_disabledADS", adsConsentShown);
        }


        AdView mAdView = findViewById(R.id.adView);
        boolean isDisabled = preferences.sharedPreferences.getBoolean("pref_disabledADS", false);

        if (!isDisabled) {
            try {
                mAdView.setVisibility(View.VISIBLE);
                g_2 adRequest = new g_2(new j_2(7));
                mAdView.a(adRequest);
                mAdView.setAdListener(new AdListener(this, 2));
            } catch (Exception e) {
                Log.d("MainActivity", "onCreate: ads exception = " + e.toString());
            }
        } else {
            mAdView.setVisibility(View.GONE);
        }

        drawerLayout = findViewById(R.id.main_drawer);
        Toolbar toolbar = findViewById(R.id.main_toolbar);

        // Install the toolbar as the support action bar
        I_2 delegate = (I_2) y();
        if (delegate.k instanceof Activity) {
            delegate.D();
            h2.d_2 actionBar = delegate.p;
            if (actionBar instanceof W_2) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.q = null;
            if (actionBar != null) {
                actionBar.K();
            }
            delegate.p = null;
            if (toolbar != null) {
                Object host = delegate.k;
                Q_2 toolbarActionBar = new Q_2(toolbar, host instanceof Activity ? ((Activity) host).getTitle() : delegate.r, delegate.n_3);
                delegate.p = toolbarActionBar;
                delegate.n_3.c = toolbarActionBar.e;
                toolbar.setBackInvokedCallbackEnabled(true);
            } else {
                delegate.n_3.c = null;
            }
            delegate.b();
        }

        NavigationView navigationView = findViewById(R.id.main_navigation);

        if (preferences.sharedPreferences.getBoolean("pref_disabledADS", false)) {
            MenuItem adItem = navigationView.getMenu().findItem(R.id.nav_ad);
            adItem.setVisible(false);
        }

        // The toggle is added as a drawer listener, then its indicator and description are set
        // from the drawer's current open state.
        g.d_2 toggle = new g.d_2(this,
                drawerLayout,
                toolbar
        );
        DrawerLayout layout = drawerLayout;
        if (layout.t == null) {
            layout.t = new ArrayList<>();
        }
        layout.t.add(toggle);
        // Sync the toggle indicator with the drawer state
        DrawerLayout toggleDrawer = toggle.b;
        View startDrawer = toggleDrawer.e(8388611);
        if (startDrawer != null ? DrawerLayout.m(startDrawer) : false) {
            toggle.a(1.0F);
        } else {
            toggle.a(0.0F);
        }
        View currentDrawer = toggleDrawer.e(8388611);
        // The description is toggle.e when the drawer is open and toggle.d when it is closed.
        int description = (currentDrawer != null ? DrawerLayout.m(currentDrawer) : false) ? toggle.e : toggle.d;
        boolean warned = toggle.f;
        g.b_2 toggleDelegate = toggle.a;
        // The warning is logged at most once per toggle because toggle.f is set afterwards.
        if (!warned && !toggleDelegate.e()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.f = true;
        }
        toggleDelegate.l(toggle.c, description);
        navigationView.setNavigationItemSelectedListener(this);
        navHeaderTitle = navigationView.h.c.getChildAt(0).findViewById(R.id.nav_header_title);

        statsViewModel.graphList.e(this, new MainObserver(this, 0));
        statsViewModel.selectedGraph.e(this, new MainObserver(this, 1));

        mainViewModel.actionEvent.e(this, new MainObserver(this, 2));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);

        int id = 0;

        // With no graphs, only the static menu is shown, and the "compare" item is not added.
        if (graphs == null || graphs.size() == 0) {
            return true;
        }
        // Graph items get IDs 1..n in list order, and the compare item gets n+1. For example, 3
        // graphs give IDs 1, 2, 3 and 4 for compare. onOptionsItemSelected maps an ID back to
        // graphs.get(id - 1).
        for (GraphItem graph : graphs) {
            id += 1;
            menu.add(0, id, 0, graph.name);
        }
        //Add last item for multiple chart selection
        menu.add(0, id + 1, 0, getString(R.string.action_compare_multiple_charts));
        return true;
    }

    public final void showGraphFragment() {
        K_2 fragmentManager = w();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        transaction.h(R.id.main_container, new GraphFragment());
        transaction.e(false);
    }

    public final void showTwoGraphFragment() {
        K_2 fragmentManager = w();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        transaction.h(R.id.main_container, new TwoGraphFragment());
        transaction.e(false);
    }

    public final void showCompareFragment() {
        K_2 fragmentManager = w();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        transaction.h(R.id.main_container, new CompareFragment());
        transaction.e(false);
    }

    @Override
    public final void onDestroy() {
        // The billing connection is closed and the reference cleared only if the client reports it
        // is ready.
        if (consentManager != null && consentManager.billingClient != null && consentManager.billingClient.b()) {
            consentManager.billingClient.a();
            consentManager.billingClient = null;
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_calc:
                mainViewModel.dateEvent.k(X7.g_2.C());
                break;
            case R.id.action_share:
                int version = Build.VERSION.SDK_INT;
                // From API 29, a screenshot folder URI must be chosen first; until then, an
                // explanation dialog is shown instead of sharing.
                if (version >= Build.VERSION_CODES.Q) {
                    if (screenshotUri == null) {
                        w_2 builder = new w_2(this);
                        String title = getString(R.string.alert_title);
                        g.j_2 params = (g.j_2) builder.d;
                        params.d = title;
                        params.f = getString(R.string.screenspot_alert_message);
                        params.m = false;
                        builder.o(android.R.string.ok, new ConfirmClickListener(this, 5));
                        builder.c().show();
                    } else {
                        shareScreenshot();
                    }
                } else if (version >= Build.VERSION_CODES.M) {
                    // On API 23–28, storage permissions are requested when both are missing; the
                    // share happens only when at least one is granted.
                    if (f2.a_2.r(this, storagePermissions[0]) != PackageManager.PERMISSION_GRANTED &&
                            f2.a_2.r(this, storagePermissions[1]) != PackageManager.PERMISSION_GRANTED) {
                        // Permission is not granted
                        // Should we show an explanation?
                        if (shouldShowRequestPermissionRationale(storagePermissions[0])) {
                            // Show an explanation to the user

                            Toast.makeText(this, R.string.hint_permissions, Toast.LENGTH_LONG).show();
                        }
                        permissionsLauncher.a(storagePermissions);
                    } else {
                        shareScreenshot();
                    }
                } else {
                    shareScreenshot();
                }
                break;
            case R.id.action_search:
                new DateSearchDialogFragment()
                        .g0(w(), "date_search_dialog");
                break;
            default:
                // Assumes the size of menuEntries equals the number of graphs, so that size + 1 is
                // the compare item's ID.
                if (item.getItemId() == 1 + menuEntries.size()) {
                    ArrayList<GraphItem> _graphs = graphs;
                    CompareDialogFragment fragment = new CompareDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("graphs", _graphs);
                    fragment.Z(bundle);
                    fragment.g0(w(), "compare_dialog");
                } else {
                    int prevId = preferences.sharedPreferences.getInt("pref_graph_choose", 1);
                    int newGraphId = graphs.get(item.getItemId() - 1).id;
                    // Nothing happens when the already selected graph is picked again.
                    if (newGraphId != prevId) {
                        preferences.putInt(newGraphId, "pref_graph_choose");
                        setTitle(graphs.get(item.getItemId() - 1).name);
                        navHeaderTitle.setText(graphs.get(item.getItemId() - 1).name);
                        // A negative previous ID means no graph was chosen, so the graph fragment
                        // is created. Otherwise the existing one is told to refresh.
                        if (prevId < 0) {
                            showGraphFragment();
                        } else {
                            mainViewModel.graphUpdate.k(null);
                        }
                    }

                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Captures the root view as a bitmap, saves it as a JPEG at quality 100, and opens a share
     * chooser. If any step fails, a generic error toast is shown instead.
     */
    public final void shareScreenshot() {
        View content = getWindow().getDecorView().findViewById(android.R.id.content);
        Intent sendIntent = null;
        Bitmap bitmap;
        try {
            View rootView = content.getRootView();
            rootView.setDrawingCacheEnabled(true);
            bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
            // The drawing cache is disabled again right after copying, so the copied bitmap does
            // not depend on the cache.
            rootView.setDrawingCacheEnabled(false);
        } catch (Exception e) {
            bitmap = null;
        }
        if (bitmap != null) {
            // The file name is the current date-time value followed by ".jpeg".
            String path_external_file_name = X7.g_2.C().l() + ".jpeg";
            Uri path_external_pictures = null;
            try {
                OutputStream stream;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // From API 29, the file is created inside the folder URI stored in
                    // preferences. Below that, it is written to ShiftSchedule on external storage.
                    path_external_pictures = d0.a_2.d(
                            Uri.parse(mainViewModel.preferences
                                    .sharedPreferences
                                    .getString("pref_app_screen_folder", "")
                            ),
                            this
                    ).b("image/jpeg", path_external_file_name).c;

                    stream = getContentResolver().openOutputStream(path_external_pictures);
                } else {
                    String stringFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ShiftSchedule";
                    File file = new File(stringFilePath, path_external_file_name);
                    stream = new FileOutputStream(file);
                    path_external_pictures = Uri.fromFile(file);

                }
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                Objects.requireNonNull(stream).flush();
                stream.close();
                sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);

                sendIntent.setType("image/*");
                // Read permission on the URI is granted to the receiving app.
                sendIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                sendIntent.putExtra(Intent.EXTRA_STREAM, path_external_pictures);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (sendIntent != null) {
            // The install-app text is added only when ads are enabled.
            if (!preferences.sharedPreferences.getBoolean("pref_disabledADS", false)) {
                sendIntent.putExtra(Intent.EXTRA_TEXT, this.getString(R.string.alert_install_app_message) + " https://play.google.com/store/apps/details?id=com.example.rosterapp");
            } else {
                sendIntent.putExtra(Intent.EXTRA_TEXT, "");
            }
            try {
                startActivity(Intent.createChooser(sendIntent, "Share Screenshot"));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, "No App Available", Toast.LENGTH_SHORT).show();
            }
        } else
            Toast.makeText(this, getString(R.string.hint_smth_wrong), Toast.LENGTH_SHORT).show();

    }

    public final void showRestDialog(int flag) {
        int graphId =
                preferences.sharedPreferences.getInt("pref_graph_choose", 1);
        // A negative graph ID means no graph is selected, so the rest dialog is not opened.
        if (graphId >= 0) {
            //Выводим диалог рассчета выходных дней
            RestDialogFragment fragment = new RestDialogFragment();
            Bundle b = new Bundle();
            b.putInt("type", flag);
            fragment.Z(b);
            fragment
                    .g0(w(),
                            "restDialog");
        } else {
            Toast.makeText(this, R.string.hint_choose_graph_to_configure, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The billing check runs again on each resume while the state is still 0, then stores the
        // current consent flag.
        if (consentManager != null && consentManager.state == 0) {
            BillingTask task = new BillingTask(consentManager, 1);
            if (consentManager.isConnected) {
                task.run();
            } else {
                consentManager.billingClient.e(new l_2(14, consentManager, task, false));
            }
            preferences.putBoolean("pref_disabledADS", adsConsentShown);
        }
    }

}
