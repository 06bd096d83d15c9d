/*
 * Hosts the main screen, putting either MainFragment or CompareFragment into frame_container
 * depending on "pref_graph_choose" in the shared "PREF" preferences, where -1 selects the
 * comparison view. The options menu lists the saved graphs by id and switches between them. The
 * drawer opens other activities and dialogs, and those dialogs report back through
 * onFinishEditDialog. The static monthView/yearView hold the month being viewed and are reset to
 * the current month after every drawer action. onResume applies theme changes, runs the first-run
 * flow, migrates older preference formats and sets the title. Sharing captures the screen as a
 * JPEG on external storage after the storage permissions are granted.
 */
package com.elvator.shiftshedule;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.elvator.shiftshedule.alarm.DefineAlarmClock;
import com.elvator.shiftshedule.dialogs.CompareDialog;
import com.elvator.shiftshedule.dialogs.InfoDialog;
import com.elvator.shiftshedule.dialogs.RestOrHospitalDialog;
import com.elvator.shiftshedule.dialogs.SearchDatePicker;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.List;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener,
                            SearchDatePicker.UpdateFragmentListener, CompareDialog.UpdateFragmentListener, RestOrHospitalDialog.UpdateFragmentListener,
                            InfoDialog.UpdateFragmentListener{
    private final static int SETTINGS_REQUEST_CODE = 1;
    private final static int CREATE_GRAPH_ACTIVITY_REQUEST_CODE=0;
    private final static int PERMISSION_REQUEST_CODE=2;
    /**
     * Counts denied permission results where no rationale would be shown; the first such result
     * only shows a toast, and later ones open the app settings.
     */
    private int clickCount;
    /**
     * Theme applied in onCreate, compared in onResume to decide whether the activity must be
     * recreated.
     */
    private boolean isDarkTheme;
    /**
     * Selected graph id; -1 is the comparison view and -2 also counts as view-only, with its title
     * built from "pref_compare_graphs".
     */
    public int graph;
    /**
     * Zero-based Calendar.MONTH value, shared with other classes through the static field.
     */
    public static int monthView;
    public static int yearView;
    ActionBarDrawerToggle toggle ;
    /**
     * Counts resumes while the first run is pending; only the first launches FirstRunActivity, and
     * a nonzero value later forces one fragment rebuild.
     */
    private int iteration;
    private SharedPreferences sp;
    private String[] graphIdList;
    /**
     * Base for graph menu item ids: graph id g gets id g + 1000, so onOptionsItemSelected recovers
     * g as id % 1000 (1003 gives 3).
     */
    private final int menuId=1001;
    private String[] PERMISSIONS_EXTERNAL_STORAGE={Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A newly created graph is shown only when the creating activity reports success, but
        // returning from settings always rebuilds the fragment, since settings may change what it
        // displays.
        if (requestCode == CREATE_GRAPH_ACTIVITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {

                setFragment();

            }
        }

        if(requestCode==SETTINGS_REQUEST_CODE){
            setFragment();
        }

    }
    public static Bitmap getScreenShot(View view){
        View view1=view.getRootView();
        view1.setDrawingCacheEnabled(true);
        // The cache bitmap is copied before the cache is disabled, because disabling it discards
        // the cache bitmap.
        Bitmap bitmap= Bitmap.createBitmap(view1.getDrawingCache());
        view1.setDrawingCacheEnabled(false);
        return bitmap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sp=getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS);
        isDarkTheme=false;
        // The theme must be set before setContentView to affect the inflated layout.
        if(sp.getBoolean("pref_dark_theme",false)){
            isDarkTheme=true;
            setTheme(R.style.DarkTheme);
        }else{
            setTheme(R.style.LightTheme);
        }
        setContentView(R.layout.activity_main);


        readPermission();

        sp.getBoolean("pref_disabledADS", false);

        // Stored hours run 0 to 23, so an hour saved as 24 is normalized to 0.
        if(sp.getInt("pref_night_time_start",22)==24){
            sp.edit().putInt("pref_night_time_start",0).apply();
        }
        if(sp.getInt("pref_night_time_end",6)==24){
            sp.edit().putInt("pref_night_time_end",0).apply();
        }


        StrictMode.VmPolicy.Builder builder=new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        iteration=0;
        clickCount=0;
        Calendar c1= Calendar.getInstance();
         monthView= c1.get(Calendar.MONTH);
         yearView= c1.get(Calendar.YEAR);
        DrawerLayout drawerLayout=(DrawerLayout)findViewById(R.id.drawerLayout);
        toggle=new ActionBarDrawerToggle(this,drawerLayout, R.string.open, R.string.close);
        drawerLayout.setDrawerListener(toggle);
        toggle.syncState();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        NavigationView navigationView=(NavigationView)findViewById(R.id.navigationView);
        navigationView.setNavigationItemSelectedListener(this);
        if(sp.getBoolean("pref_disabledADS",false)){
            navigationView.getMenu().findItem(R.id.nav_remove_ads).setVisible(false);
        }


        // Comma-separated graph ids; the menu, the tax migration and the title lookups all index
        // graph names by id minus one.
        graphIdList=sp.getString("pref_graph_id_list","1,2,3,4,5").split(",");

        setFragment();

    }

    private void setFragment(){
        // Any value other than -1, including -2, shows MainFragment; replace leaves a single
        // fragment in the container, which the lookups through getFragments().get(0) depend on.
        if(sp.getInt("pref_graph_choose",1)!=-1){
            MainFragment fragment = new MainFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frame_container, fragment);
            transaction.commit();
        }else{
            CompareFragment fragment = new CompareFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frame_container, fragment);
            transaction.commit();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);

        // The first entry always gets id 1001 and so selects graph 1, whatever graphIdList[0]
        // holds; the loop therefore starts at the second id.
        menu.add(0,menuId,Menu.NONE,sp.getString("pref_graph0",getString(R.string.choose_graph)+" 1"));
        for(int j=1; j<graphIdList.length;j++) {
            // Graph id 3 yields item id 1003 and the title key "pref_graph2", falling back to the
            // choose_graph text followed by 3.
            menu.add(0,Integer.parseInt(graphIdList[j])+menuId-1,Menu.NONE,sp.getString("pref_graph"
                    +(Integer.parseInt(graphIdList[j])-1),getString(R.string.choose_graph)+" "+Integer.parseInt(graphIdList[j])));
        }
        // Item that opens the graph comparison dialog
        menu.add(0,1000011,0,getString(R.string.graph5));

        return true;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if(toggle.onOptionsItemSelected(item))
            return true;

        switch(item.getItemId()){
            case R.id.share:
                // From Android M both storage permissions must be granted at run time; otherwise
                // the request result arrives in onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        shareCalendar();
                    } else {
                        ActivityCompat.requestPermissions(this, PERMISSIONS_EXTERNAL_STORAGE, PERMISSION_REQUEST_CODE);
                    }
                }else {
                    shareCalendar();
                }

                break;
            case R.id.search:
                SearchDatePicker searchDatePicker=new SearchDatePicker();
                searchDatePicker.show(getSupportFragmentManager(),"searchDatePicker");
                break;
            case R.id.today:

                Calendar currentDate= Calendar.getInstance();
                // Resets the shared view month before the shown fragment is moved to today.
                monthView= currentDate.get(Calendar.MONTH);
                yearView= currentDate.get(Calendar.YEAR);
                updateToday(currentDate);

                break;
            default:
                // Graph items are numbered from 1000, so the remainder is the graph id; the
                // comparison item is checked separately first.
                int n = item.getItemId() % 1000;

                if(item.getItemId()==1000011){
                    CompareDialog createCompareDialog=new CompareDialog();
                    createCompareDialog.show(getSupportFragmentManager(),"compareDialog");
                }else {
                    // The choice is saved before updateGraph, so a rebuild through setFragment
                    // reads the new value and shows MainFragment.
                    sp.edit().putInt("pref_graph_choose", n).apply();
                    graph=n;
                    setTitle(sp.getString("pref_graph" + (n - 1), getString(R.string.choose_graph) + " " + n));
                    updateGraph(graph);
                }
                break;

        }
        return super.onOptionsItemSelected(item);
    }
    private void updateGraph(int graphChoose){

        // Assumes a fragment is attached; a CompareFragment is replaced instead of updated, since
        // only MainFragment has setGraph.
        Fragment fragment=getSupportFragmentManager().getFragments().get(0);
        if(fragment instanceof  MainFragment){
            MainFragment fragment1=(MainFragment) fragment;
            fragment1.setGraph(graphChoose);
            fragment1.updateCalendar();
        }else{
            setFragment();
        }

    }

    private void updateToday(Calendar currentDate){
        // Fragments of any other type are left unchanged.
        Fragment fragment=getSupportFragmentManager().getFragments().get(0);
        if(fragment instanceof  MainFragment) {
            MainFragment fragment1 = (MainFragment) fragment;
            fragment1.setCurrentDate(currentDate);
            fragment1.updateCalendar();
        }else if(fragment instanceof CompareFragment){
            CompareFragment fragment1 = (CompareFragment) fragment;
            fragment1.setCurrentDate(currentDate);
            fragment1.updateCalendar();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        // Re-read because the selection may have changed in another activity or dialog; -1 and -2
        // are view-only modes that block the editing dialogs below.
        graph = sp.getInt("pref_graph_choose", 1);
        RestOrHospitalDialog restOrHospitalDialog;

        switch (item.getItemId()) {
            case R.id.nav_settings:
                Intent intent = new Intent(this, AppPreference.class);
                startActivityForResult(intent, SETTINGS_REQUEST_CODE);
                break;

            case R.id.nav_send_mail:
                sendEmail();
                break;

            case R.id.nav_statistics:
                intent = new Intent(this, Statistics.class);
                startActivity(intent);

                sp.getBoolean("pref_disabledADS", false);

                break;

            case R.id.nav_create_graph:
                intent = new Intent(this, ShiftGraphActivity.class);
                startActivityForResult(intent, CREATE_GRAPH_ACTIVITY_REQUEST_CODE);
                break;

            case R.id.nav_alarm_clock:
                intent = new Intent(this, DefineAlarmClock.class);
                startActivity(intent);

                boolean hide2 = sp.getBoolean("pref_disabledADS", false);

                if (hide2 != true) {

                }

                break;

            case R.id.nav_export:
                intent = new Intent(this, MyExport.class);
                startActivity(intent);

                break;

            case R.id.nav_check_rest:
                if (graph == -1 || graph == -2) {
                    Toast.makeText(this, R.string.only_view, Toast.LENGTH_SHORT).show();
                } else {
                    // The argument selects the dialog mode: 1 for rest days here, 0 for hospital
                    // days below.
                    restOrHospitalDialog = RestOrHospitalDialog.newInstance(1);
                    restOrHospitalDialog.show(getSupportFragmentManager(), "restOrHospitalDialog");
                }
                break;
            case R.id.nav_check_hospital:
                if (graph == -1 || graph == -2) {
                    Toast.makeText(this, R.string.only_view, Toast.LENGTH_SHORT).show();
                } else {
                    restOrHospitalDialog = RestOrHospitalDialog.newInstance(0);
                    restOrHospitalDialog.show(getSupportFragmentManager(), "restOrHospitalDialog");
                }
                break;
            case R.id.nav_clear_settings:
                if (graph == -1 || graph == -2) {
                    Toast.makeText(this, R.string.only_view, Toast.LENGTH_SHORT).show();
                } else {
                    InfoDialog infoDialog=new InfoDialog();
                    infoDialog.show(getSupportFragmentManager(), "infoDialog");
                }
                break;

            case R.id.nav_remove_ads:
                if (!isPremiumPurchased()) {

                } else {

                }

                break;

        }

        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        if (drawerLayout.isDrawerOpen(Gravity.START))
            drawerLayout.closeDrawer(Gravity.START);
        // Every drawer action ends with the view month reset to the current month.
        Calendar currentDate = Calendar.getInstance();
        monthView = currentDate.get(Calendar.MONTH);
        yearView = currentDate.get(Calendar.YEAR);
        // Returning false leaves the drawer item unmarked as selected.
        return false;
    }

    private void sendEmail(){

        // ACTION_SENDTO with a mailto Uri limits the chooser to email apps; with none installed
        // the toast below is shown.
        Intent intent=new Intent(Intent.ACTION_SENDTO);

        intent.setData(Uri.parse("mailto:support@shiftapp.example"));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            startActivity(Intent.createChooser(intent, "Send email using..."));

        }catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "No email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // A theme change made in settings takes effect only by recreating the activity.
        if(sp.getBoolean("pref_dark_theme",false)!=isDarkTheme){
            recreate();
        }
        // Rebuilds the options menu so renamed, added or removed graphs appear.
        invalidateOptionsMenu();
        sp=getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS);

        if(sp.getBoolean("isfirstrun",true)){
            iteration++;
            // Clearing both flags during the first run means the shift migration in loadPreference
            // never runs on a fresh install.
            sp.edit().putBoolean("refresh",false).apply();
            sp.edit().putBoolean("shift_info_refresh",false).apply();
            if(iteration==1) {
                Intent intent = new Intent(this, FirstRunActivity.class);
                startActivity(intent);
            }
        }else{

            // Rebuilds the fragment once after the first-run flow ends, then resets the counter so
            // later resumes skip this.
            if(iteration!=0) {
                setFragment();
                iteration = 0;
            }

            loadPreference();

            if(graph!=-1){
               if(graph==-2){
                   // With "1,3" stored, the title joins the names under "pref_graph0" and
                   // "pref_graph2" with a slash.
                   String[] graphsChoose=sp.getString("pref_compare_graphs","1,2").split(",");
                    setTitle(sp.getString("pref_graph"+(Integer.parseInt(graphsChoose[0])-1),getString(R.string.choose_graph)+graphsChoose[0])+"/"
                           +sp.getString("pref_graph"+(Integer.parseInt(graphsChoose[1])-1),getString(R.string.choose_graph)+graphsChoose[1]));
               }else {
                   setTitle(sp.getString("pref_graph" + (graph - 1), getString(R.string.choose_graph) + " " + graph));
               }
            }else {

                setTitle(getString(R.string.compare_graphs));
            }
        }
    }

    private void loadPreference(){
        boolean refresh = sp.getBoolean("shift_info_refresh", true);
        // Migrates each "name;color" entry into separate name and color keys, once, then clears
        // the flag. " ;0" gives name " " and color 0, "Day;5" gives "Day" and 5, a value without a
        // semicolon keeps color 0, and one with more than two parts gives an empty name and color
        // 0.
        if (refresh) {

            // Migrate combined "name;color" shift entries into separate keys
            for (int j = 0; j < sp.getInt("pref_shift_count", 1); j++) {
                String shift = sp.getString("pref_shift" + j, " ;0");
                String[] s2 = shift.split(";");
                String name = "";
                int shift_color = 0;
                if (s2.length == 1) {
                    name = s2[0];
                } else if (s2.length == 2) {
                    name = s2[0];
                    shift_color = Integer.parseInt(s2[1]);
                }

                SharedPreferences.Editor editor = sp.edit();
                editor.putString("pref_shift_name" + j, name).apply();
                editor.putInt("pref_shift_color" + j, shift_color).apply();
                // The remove is queued on the same editor as the two puts and takes effect with
                // the final apply.
                editor.remove("pref_shift" + j);
                editor.apply();
            }
            sp.edit().putBoolean("shift_info_refresh", false).apply();

        }
        // Converts integer tax values to float under the new key "pref_taxx"; it runs with
        // graphIdList as it was before it is re-read below, and indexes from 0.
        for(int i=0;i<graphIdList.length;i++){
            if(sp.contains("pref_tax"+i)) {
                int tax_int= sp.getInt("pref_tax"+i,0);
                sp.edit().putFloat("pref_taxx" + i,tax_int).apply();
                sp.edit().remove("pref_tax"+i).apply();
            }
        }
        sp.edit().putBoolean("pref_is_work0",false).apply();

        graphIdList=sp.getString("pref_graph_id_list","1,2,3,4,5").split(",");

        graph = sp.getInt("pref_graph_choose", 1);
        // Graph 0 is not a valid choice and is coerced to graph 1.
        if (graph==0){
            sp.edit().putInt("pref_graph_choose",1).apply();
            graph=1;
        }

        String day_of_week_first = sp.getString("pref_first_day_week", "2");

        // A numeric value is already in the current format; a day name instead is replaced by its
        // index in weekday_sat, with 2 kept when no name matches and the last match winning.
        try{

            Integer.parseInt(day_of_week_first);

        }catch (NumberFormatException e){

            int j = 2;
            String[] daysOfWeek;
            daysOfWeek = getResources().getStringArray(R.array.weekday_sat);

            for (int i = 0; i < daysOfWeek.length; i++){

                if (daysOfWeek[i].equals(day_of_week_first)) {

                    j = i;

                }

            }

            sp.edit().putString("pref_first_day_week",String.valueOf(j)).apply();

        }

    }

    @Override
    public void onFinishEditDialog(int mode) {
        // Mode 0 keeps the current fragment and moves it to the viewed month; any other mode
        // rebuilds the fragment from the saved selection.
        if (mode == 0) {
            Calendar currentDate = Calendar.getInstance();
            // Day 1 keeps a late day of the month, such as the 31st, from rolling past the end of
            // a shorter viewed month.
            currentDate.set(Calendar.DAY_OF_MONTH, 1);
            currentDate.set(Calendar.YEAR, yearView);
            currentDate.set(Calendar.MONTH, monthView);

            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof MainFragment) {
                    MainFragment mainFragment = (MainFragment) fragment;
                    mainFragment.setCurrentDate(currentDate);
                    mainFragment.updateCalendar();
                    break;
                }else if(fragment instanceof CompareFragment){
                    CompareFragment compareFragment=(CompareFragment)fragment;
                    compareFragment.setCurrentDate(currentDate);
                    compareFragment.updateCalendar();
                    break;
                }
            }
        } else {
            setFragment();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Sharing proceeds only when both requested permissions come back granted.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length == 2
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            shareCalendar();
        } else {
            // A cancelled request delivers empty arrays; the catch handles that case with the same
            // message.
            try {
                if (grantResults[0] == PackageManager.PERMISSION_DENIED || grantResults[1] == PackageManager.PERMISSION_DENIED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // With no rationale to show, the user has most likely chosen not to be
                        // asked again, so from the second such denial on the settings screen is
                        // opened.
                        if (!shouldShowRequestPermissionRationale(permissions[0])) {
                            if (clickCount != 0) {
                                Toast.makeText(this, R.string.set_permissions, Toast.LENGTH_LONG).show();
                                openApplicationSettings();
                            } else {
                                Toast.makeText(this, R.string.have_not_permission, Toast.LENGTH_LONG).show();
                            }
                            clickCount++;
                        } else {
                            Toast.makeText(this, R.string.have_not_permission, Toast.LENGTH_LONG).show();
                        }
                    }
                }
            } catch (ArrayIndexOutOfBoundsException ex) {
                Toast.makeText(this, R.string.have_not_permission, Toast.LENGTH_LONG).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void openApplicationSettings() {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + getPackageName()));
        // Request code 2 has no handling in onActivityResult, so returning from settings changes
        // nothing here.
        startActivityForResult(intent, 2);
    }

    private void shareCalendar(){

        Bitmap bitmap = getScreenShot(getWindow().getDecorView().findViewById(android.R.id.content));
        // The month part is zero-based, so the third month of year Y is saved as "Y_2.jpg",
        // overwriting an earlier capture of the same month.
        store(bitmap, String.valueOf(yearView) + "_" + String.valueOf(monthView) + ".jpg");
    }

    public void store(Bitmap bm, final String fileName){
        // Files go to a ShiftSchedule folder at the root of external storage; the folder is
        // created on first use.
        final String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ShiftSchedule";
        File dir = new File(dirPath);
        if(!dir.exists())
            dir.mkdirs();
        File file = new File(dirPath, fileName);
        try {
            FileOutputStream fOut = new FileOutputStream(file);
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (Exception e) {
            // Write failures are only logged, and shareImage is still called with the file.
            e.printStackTrace();
        }

        shareImage(file);
    }
    private void shareImage(File file){
        // A plain file Uri is used; this works because of the VM policy set in onCreate.
        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        intent.putExtra(Intent.EXTRA_SUBJECT, "");

        sp.getBoolean("pref_disabledADS", false);
        if (1 == 0) {

            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text)+" https://play.google.com/store/apps/details?id=com.elvator.shifshedule");

        } else {

            intent.putExtra(Intent.EXTRA_TEXT, "");

        }

        // The screenshot is attached as the stream; the chooser picks the receiving app.
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        try {
            startActivity(Intent.createChooser(intent, "Share Screenshot"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No App Available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Logs each permission requested in the app manifest under the tag "TAG"; lookup failures are
     * only printed.
     */
    public void readPermission(){
        PackageInfo info = null;
        try {
            info = this.getPackageManager().getPackageInfo(this.getPackageName(), PackageManager.GET_PERMISSIONS);
            if(info != null){
                if(info.requestedPermissions != null){
                    for(String p:info.requestedPermissions){
                        Log.d("TAG", "Permission : " + p);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isPremiumPurchased(){

        return true;

    }
    /**
     * Refreshes the ad area of whichever of the two fragment types is currently shown; any other
     * fragment is left alone.
     */
    public void setFragmentForPurchase() {

        Fragment fragment=getSupportFragmentManager().getFragments().get(0);
        if(fragment instanceof  MainFragment) {
            MainFragment fragment1 = (MainFragment) fragment;
            fragment1.updateAdmob();
        }else if(fragment instanceof CompareFragment){
            CompareFragment fragment1 = (CompareFragment) fragment;
            fragment1.updateAdmob();
        }

    }
}
