/*
 * Runs the main screen: a drawer, a toolbar whose options menu lists the schedules, a banner ad
 * and one of three calendar fragments in main_container. onCreate registers five result launchers,
 * applies the saved theme and checks the ad-free purchase through BillingManager, then shows or
 * hides the banner and wires the drawer. It observes the schedule list, the selected schedule and
 * MainViewModel's action events through MainObserver codes 0 to 2. The stored pref_graph_choose
 * drives most choices: zero or more names one schedule shown in GraphFragment, a negative value
 * means comparison mode, and the menu, the rest dialog and clearing all read it. MainViewModel is
 * activity-scoped, so setting graphUpdate or dateEvent here reaches the fragments built on
 * CommonFragment.
 */
package com.elvator.shiftshedule.ui.main;

import confirm.ConfirmClickListener;

import ads.AdListener;

import mainscreen.MainObserver;
import mainscreen.MainResultCallback;

import billing.BillingManager;
import billing.BillingTask;

import android.Manifest;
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.Purchase;
import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.models.Graph;
import com.elvator.shiftshedule.persistence.GraphAndShift;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.main.billing.MainViewController;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmDefineActivity;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmService;
import com.elvator.shiftshedule.ui.export.ExportActivity;
import com.elvator.shiftshedule.ui.schedule.ScheduleActivity;
import com.elvator.shiftshedule.ui.settings.SettingsActivity;
import com.elvator.shiftshedule.ui.statistics.StatisticsActivity;
import com.elvator.shiftshedule.util.Converter;
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.navigation.NavigationView;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.ui.main.comparemany.CompareFragment;
import com.elvator.shiftshedule.ui.main.dialogs.compare.CompareDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.date.DateSearchDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.rest.RestDialogFragment;
import com.elvator.shiftshedule.ui.main.graph.GraphFragment;
import com.elvator.shiftshedule.ui.main.twograph.TwoGraphFragment;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.LocalDate;

public class MainActivity extends DaggerAppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener,
        billing.BillingListener {

    /**
     * May be null until the schedule list arrives. onCreateOptionsMenu and showChosenFragment
     * handle that, while picking a schedule from the menu indexes it directly.
     */
    public ArrayList<Graph> graphs;
    /**
     * Maps menu item ids 1 to n to the schedules in list order; its size tells the comparison
     * item, id n + 1, apart from them.
     */
    public final LinkedHashMap<Integer, Object> menuEntries = new LinkedHashMap<>();
    public ViewModelProviderFactory viewModelFactory;
    public ScheduleRepository repo;
    public GraphAndShift graphAndShift;
    public MainViewModel mainViewModel;

    public DrawerLayout drawerLayout;
    public Preferences preferences;
    /**
     * The color position that selects the original theme; any other value selects the Material
     * one.
     */
    public static final int DEFAULT_INDEX = 0;
    public int colorPosition;
    public final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public BillingManager consentManager;
    public MainViewController mViewController;
    public TextView navHeaderTitle;
    /**
     * Set to true by onPurchasesUpdated when the ad-free product is found and never reset here.
     * onCreate and onResume copy it into pref_disabledADS whenever the billing state is 0.
     */
    public boolean adsConsentShown = false;
    /**
     * Each launcher is registered at the start of onCreate, as the Activity Result API requires
     * before the activity is started. Each reports to MainResultCallback with its own code from 0
     * to 4.
     */
    public ActivityResultLauncher permissionsLauncher;
    public ActivityResultLauncher documentPickerLauncher;
    public ActivityResultLauncher mediaPickerLauncher;
    public ActivityResultLauncher intentLauncher;
    public ActivityResultLauncher settingsLauncher;
    /**
     * While null, sharing on Android 10 and later shows an explanation dialog instead of a
     * screenshot.
     */
    public Uri screenshotUri = null;

    @Override
    public final void onBackPressed() {
        // Close the navigation drawer first if it is open
        if (drawerLayout.isDrawerOpen(8388611)) {
            drawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Регистрируем обработчики результатов
        permissionsLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                new MainResultCallback(this, 0));
        documentPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new MainResultCallback(this, 1));
        mediaPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new MainResultCallback(this, 2));
        intentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new MainResultCallback(this, 3));
        settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new MainResultCallback(this, 4));


        // The theme is chosen before setContentView so the inflated layout uses it; the value is
        // also kept in colorPosition.
        colorPosition = preferences.sharedPreferences.getInt("pref_main_color_pos", 1);
        int theme = colorPosition;
        setTheme(theme == DEFAULT_INDEX ? R.style.AppTheme_original_NoActionBar : R.style.AppTheme_Material_NoActionBar);
        setContentView(R.layout.activity_main2);
        mainViewModel = new ViewModelProvider(this, viewModelFactory).get(MainViewModel.class);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        consentManager = new BillingManager(this, this);
        // With state 0, BillingTask code 1 runs at once on a connected client, or after
        // startServiceConnection connects it.
        if (consentManager.state == 0) {
            BillingTask task = new BillingTask(consentManager, 1);
            if (consentManager.isConnected) {
                task.run();
            } else {
                // Run the task once the client has connected
                consentManager.startServiceConnection(task);
            }
            // Stores the current flag right away, before the banner check below reads
            // pref_disabledADS.
            preferences.putBoolean("pref_disabledADS", adsConsentShown);
        }


        AdView mAdView = findViewById(R.id.adView);
        boolean isDisabled = preferences.sharedPreferences.getBoolean("pref_disabledADS", false);

        // Any exception while loading the banner is only logged, so the screen still opens.
        if (!isDisabled) {
            try {
                mAdView.setVisibility(View.VISIBLE);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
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
        setSupportActionBar(toolbar);

        NavigationView navigationView = findViewById(R.id.main_navigation);

        // The nav_ad entry, which starts BillingTask code 2, is hidden once ads are disabled.
        if (preferences.sharedPreferences.getBoolean("pref_disabledADS", false)) {
            MenuItem adItem = navigationView.getMenu().findItem(R.id.nav_ad);
            adItem.setVisible(false);
        }

        // The toggle ties the toolbar's navigation icon to the drawer, and syncState aligns the
        // icon with the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this,
                drawerLayout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
        );
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        // The first header view holds the title that shows the chosen schedule's name.
        navHeaderTitle = navigationView.getHeaderView(0).findViewById(R.id.nav_header_title);

        graphAndShift.graphList.observe(this, new MainObserver(this, 0));
        graphAndShift.selectedGraph.observe(this, new MainObserver(this, 1));

        mainViewModel.actionEvent.observe(this, new MainObserver(this, 2));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The fixed menu is inflated every time. Schedule entries are added only when the list has
        // items; otherwise menuEntries keeps its last contents.
        getMenuInflater().inflate(R.menu.main, menu);

        int id = 0;

        if (graphs == null || graphs.size() == 0) {
            return true;
        }
        menuEntries.clear();
        // Ids run from 1 in list order; for example, three schedules get ids 1, 2 and 3, and the
        // comparison entry gets 4.
        for (Graph graph : graphs) {
            id += 1;
            menuEntries.put(id, graph);
            menu.add(0, id, 0, graph.name);
        }
        //Add last item for multiple chart selection
        menu.add(0, id + 1, 0, getString(R.string.action_compare_multiple_charts));
        return true;
    }

    /**
     * Each call puts a new fragment instance into main_container, replacing whatever is there.
     */
    public final void showGraphFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.main_container, new GraphFragment());
        transaction.commit();
    }

    public final void showTwoGraphFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.main_container, new TwoGraphFragment());
        transaction.commit();
    }

    public final void showCompareFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.main_container, new CompareFragment());
        transaction.commit();
    }

    @Override
    public final void onDestroy() {
        // The billing connection is ended only on a ready client, and the reference is cleared
        // afterwards.
        if (consentManager != null && consentManager.billingClient != null && consentManager.billingClient.isReady()) {
            consentManager.billingClient.endConnection();
            consentManager.billingClient = null;
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_calc:
                // Setting today's date on the shared dateEvent lets the observing calendar
                // fragments react to it.
                mainViewModel.dateEvent.setValue(LocalDate.now());
                break;
            case R.id.action_share:
                // Sharing has three paths. Android 10 and later write into the folder chosen in
                // pref_app_screen_folder, Android 6 to 9 need storage permission first, and older
                // versions share at once.
                int version = Build.VERSION.SDK_INT;
                if (version >= Build.VERSION_CODES.Q) {
                    // The dialog's OK goes to ConfirmClickListener code 5; once screenshotUri is
                    // set, the screenshot is shared directly.
                    if (screenshotUri == null) {
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
                        String title = getString(R.string.alert_title);
                        builder.setTitle(title);
                        builder.setMessage(getString(R.string.screenspot_alert_message));
                        builder.setCancelable(false);
                        builder.setPositiveButton(android.R.string.ok, new ConfirmClickListener(this, 5));
                        builder.create().show();
                    } else {
                        shareScreenshot();
                    }
                } else if (version >= Build.VERSION_CODES.M) {
                    // The request is launched only when both read and write are denied, and its
                    // outcome arrives at MainResultCallback code 0. With either one granted,
                    // sharing goes ahead.
                    if (ContextCompat.checkSelfPermission(this, storagePermissions[0]) != PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(this, storagePermissions[1]) != PackageManager.PERMISSION_GRANTED) {
                        // Permission is not granted
                        // Should we show an explanation?
                        if (shouldShowRequestPermissionRationale(storagePermissions[0])) {
                            // Show an explanation to the user

                            Toast.makeText(this, R.string.hint_permissions, Toast.LENGTH_LONG).show();
                        }
                        permissionsLauncher.launch(storagePermissions);
                    } else {
                        shareScreenshot();
                    }
                } else {
                    shareScreenshot();
                }
                break;
            case R.id.action_search:
                new DateSearchDialogFragment()
                        .show(getSupportFragmentManager(), "date_search_dialog");
                break;
            default:
                // An id just past the schedules is the comparison entry; for example, with three
                // schedules, id 4 opens CompareDialogFragment with the whole list.
                if (item.getItemId() == 1 + menuEntries.size()) {
                    ArrayList<Graph> _graphs = graphs;
                    CompareDialogFragment fragment = new CompareDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("graphs", _graphs);
                    fragment.setArguments(bundle);
                    fragment.show(getSupportFragmentManager(), "compare_dialog");
                } else {
                    // The id minus one is the list index, so id 2 picks graphs.get(1); nothing
                    // happens when that schedule is already the stored choice.
                    int prevId = preferences.sharedPreferences.getInt("pref_graph_choose", 1);
                    int newGraphId = graphs.get(item.getItemId() - 1).graphId;
                    if (newGraphId != prevId) {
                        // The arguments are value first, key second.
                        preferences.putInt(newGraphId, "pref_graph_choose");
                        setTitle(graphs.get(item.getItemId() - 1).name);
                        navHeaderTitle.setText(graphs.get(item.getItemId() - 1).name);
                        // Leaving comparison mode needs GraphFragment put in place; otherwise a
                        // null graphUpdate makes the current fragments reload.
                        if (prevId < 0) {
                            showGraphFragment();
                        } else {
                            mainViewModel.graphUpdate.setValue(null);
                        }
                    }

                }
                break;
        }
        // Every item still passes to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    public final void shareScreenshot() {
        // Captures the whole window: the root view's drawing cache is copied into a new bitmap
        // before the cache is disabled, and any failure leaves the bitmap null.
        View content = getWindow().getDecorView().findViewById(android.R.id.content);
        Intent sendIntent = null;
        Bitmap bitmap;
        try {
            View rootView = content.getRootView();
            rootView.setDrawingCacheEnabled(true);
            bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
            rootView.setDrawingCacheEnabled(false);
        } catch (Exception e) {
            bitmap = null;
        }
        if (bitmap != null) {
            // One name per calendar day; for example, epoch day 19000 gives 19000.jpeg, so every
            // share on the same day asks for the same name.
            String path_external_file_name = LocalDate.now().toEpochDay() + ".jpeg";
            Uri path_external_pictures = null;
            try {
                OutputStream stream;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The file is created inside the tree URI saved in pref_app_screen_folder. A
                    // null result becomes an IOException, so no intent is built.
                    DocumentFile createdFile = DocumentFile.fromTreeUri(
                            this,
                            Uri.parse(mainViewModel.preferences
                                    .sharedPreferences
                                    .getString("pref_app_screen_folder", "")
                            )
                    ).createFile("image/jpeg", path_external_file_name);
                    if (createdFile == null) {
                        throw new IOException("Cannot create screenshot file");
                    }
                    path_external_pictures = createdFile.getUri();

                    stream = getContentResolver().openOutputStream(path_external_pictures);
                } else {
                    // Older versions write to a ShiftSchedule folder on external storage and share
                    // the file through this package's FileProvider authority.
                    String stringFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ShiftSchedule";
                    new File(stringFilePath).mkdirs();
                    File file = new File(stringFilePath, path_external_file_name);
                    stream = new FileOutputStream(file);
                    path_external_pictures = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);

                }
                // The stream is flushed and closed before the intent is built, so the receiver
                // gets the whole JPEG written at quality 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                Objects.requireNonNull(stream).flush();
                stream.close();
                sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);

                sendIntent.setType("image/*");
                // The read grant lets the receiving app open the content URI.
                sendIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                sendIntent.putExtra(Intent.EXTRA_STREAM, path_external_pictures);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Any failure above leaves sendIntent null and ends in the generic error toast.
        if (sendIntent != null) {
            // The extra text carries an install invitation only while ads are enabled; otherwise
            // it is empty.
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

    /**
     * The flag goes to RestDialogFragment as type: 0 from nav_check_hospital and 1 from
     * nav_check_rest. In comparison mode, a negative choice, only a hint is shown.
     */
    public final void showRestDialog(int flag) {
        int graphId =
                preferences.sharedPreferences.getInt("pref_graph_choose", 1);
        if (graphId >= 0) {
            //Выводим диалог рассчета выходных дней
            RestDialogFragment fragment = new RestDialogFragment();
            Bundle b = new Bundle();
            b.putInt("type", flag);
            fragment.setArguments(b);
            fragment
                    .show(getSupportFragmentManager(),
                            "restDialog");
        } else {
            Toast.makeText(this, R.string.hint_choose_graph_to_configure, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Repeats the billing check from onCreate each time the activity resumes, and writes the
        // flag again.
        if (consentManager != null && consentManager.state == 0) {
            BillingTask task = new BillingTask(consentManager, 1);
            if (consentManager.isConnected) {
                task.run();
            } else {
                consentManager.startServiceConnection(task);
            }
            preferences.putBoolean("pref_disabledADS", adsConsentShown);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_settings:
                // Settings and schedule creation use launchers so their results come back to
                // MainResultCallback codes 4 and 3; the other screens are started without a
                // result.
                settingsLauncher.launch(new Intent(this, SettingsActivity.class));
                break;
            case R.id.nav_statistics:
                startActivity(new Intent(this, StatisticsActivity.class));
                break;
            case R.id.nav_create_graph:
                intentLauncher.launch(new Intent(this, ScheduleActivity.class));
                break;
            case R.id.nav_alarm_clock:
                startActivity(new Intent(this, AlarmDefineActivity.class));
                break;
            case R.id.nav_export:
                startActivity(new Intent(this, ExportActivity.class));
                break;
            case R.id.nav_check_hospital:
                showRestDialog(0);
                break;
            case R.id.nav_check_rest:
                showRestDialog(1);
                break;
            case R.id.nav_clear_settings:
                // Clearing needs a single chosen schedule, and the confirmed dialog reaches
                // ConfirmClickListener code 6.
                if (preferences.sharedPreferences.getInt("pref_graph_choose", 1) < 0) {
                    Toast.makeText(this, R.string.only_view, Toast.LENGTH_SHORT).show();
                } else {
                    new MaterialAlertDialogBuilder(this)
                            .setTitle(R.string.nav_clear_settings)
                            .setMessage(R.string.clear_graph_message)
                            .setPositiveButton(android.R.string.ok, new ConfirmClickListener(this, 6))
                            .setNegativeButton(android.R.string.cancel, null)
                            .show();
                }
                break;
            case R.id.nav_ad:
                consentManager.execute(new BillingTask(consentManager, 2));
                break;
        }
        // The drawer closes after any item, and returning false leaves the item unmarked as
        // selected.
        drawerLayout.closeDrawers();
        return false;
    }

    /**
     * Shows the calendar of the chosen schedule, or the comparison of the schedules in
     * pref_compare_graphs when the choice is negative: two of them side by side unless the list view
     * is chosen, more as a list.
     */
    public final void showChosenFragment() {
        int graphId = preferences.sharedPreferences.getInt("pref_graph_choose", 1);
        if (graphId >= 0) {
            // The title and the drawer header name the chosen schedule, as the schedule editor may
            // have changed it; the list may still be loading after a restart.
            for (Graph graph : graphs != null ? graphs : new ArrayList<Graph>()) {
                if (graph.graphId == graphId) {
                    setTitle(graph.name);
                    navHeaderTitle.setText(graph.name);
                }
            }
            showGraphFragment();
        } else if (preferences.sharedPreferences.getString("pref_compare_graphs", "").split(",").length == 2
                && preferences.sharedPreferences.getBoolean("pref_view_is_calendar", true)) {
            // Reached when pref_compare_graphs splits into exactly two ids, such as 3,5, and the
            // calendar view is on. Three ids, or an empty string, which splits into one empty
            // part, go to CompareFragment below.
            showTwoGraphFragment();
        } else {
            showCompareFragment();
        }
    }

    /**
     * Empties the chosen schedule (its cycle, edits, rests, notes, pay and alarms), keeps the
     * schedule itself, then reloads the calendar, redraws the widgets and re-arms the alarms.
     */
    public final void clearGraphData() {
        int graphId = preferences.sharedPreferences.getInt("pref_graph_choose", 1);
        // Clearing runs on the io scheduler and the follow-up on the main thread; an error only
        // shows a toast.
        repo.clearGraphData(graphId, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // A null graphUpdate makes the observing fragments reload the now empty
                    // schedule.
                    mainViewModel.graphUpdate.setValue(null);
                    Converter.updateWidget(this);
                    startService(new Intent(this, AlarmService.class));
                }, e -> Toast.makeText(this, R.string.hint_smth_wrong, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onPurchasesUpdated(List<Purchase> purchases) {
        // Each purchase is checked. One carrying the ad-free product sets the flag and hides the
        // banner through the view model, and the flag reaches pref_disabledADS at the next billing
        // check.
        for (Purchase purchase : purchases) {
            if (purchase.getSkus().contains(BillingManager.SKU_DISABLE_ADS)) {
                adsConsentShown = true;
                mainViewModel.hideAd();
            }
        }
    }
}
