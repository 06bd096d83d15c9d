/*
 * Serves as an event hub for the main screen and its fragments. Each SingleLiveEvent carries a
 * one-shot signal: reload the schedule, move to a date, reload the days, refresh the statistics,
 * hide the ads, an ad has loaded, or switch the calendar view. Some of these events are also
 * published under a second name. It also builds a share intent from a screenshot: the root view is
 * captured, written as a JPEG into a ShiftSchedule folder on external storage, and wrapped in an
 * ACTION_SEND intent with a content URI.
 */
package com.elvator.shiftshedule.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModel;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.SingleLiveEvent;

import java.io.File;
import java.io.FileOutputStream;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class MainViewModel extends ViewModel {

    private SingleLiveEvent<Void> idSchedule = new SingleLiveEvent<>();
    private SingleLiveEvent<LocalDate> date = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> loadDays = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> updateStat = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> hideAdEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> adLoadedEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> changeCalViewEvent = new SingleLiveEvent<>();
    // Names the main screen and its fragments use for the events above: today and a searched month
    // both move the calendar, the graph choice reloads it, actionEvent hides the ads.
    public final SingleLiveEvent<LocalDate> dateEvent = date, searchDate = date;
    /**
     * Each alias is the same object as its source, so observing entries means observing loadDays
     * and selectedIndex means updateStat, and a call through either name reaches every observer of
     * both.
     */
    public final SingleLiveEvent<Void> graphUpdate = idSchedule, actionEvent = hideAdEvent, entries = loadDays, selectedIndex = updateStat;

    /**
     * Set by field injection after construction, so hideAd can run only after that.
     */
    @Inject
    public Preferences preferences;

    @Inject
    public MainViewModel() {

    }

    public void setAdLoaded() {
        adLoadedEvent.call();
    }

    public SingleLiveEvent<Void> getAdLoadedEvent() {
        return adLoadedEvent;
    }

    SingleLiveEvent<Void> getIdSchedule() {
        return idSchedule;
    }

    void setIdSchedule() {
        idSchedule.call();
    }

    public void setDate(LocalDate dateNew) {
        date.setValue(dateNew);
    }

    public SingleLiveEvent<LocalDate> getDate() {
        return date;
    }

    public void setLoadDays() {
        loadDays.call();
    }

    SingleLiveEvent<Void> getLoadDays() {
        return loadDays;
    }

    public SingleLiveEvent<Void> getUpdateStat() {
        return updateStat;
    }

    public void setUpdateStat() {
        updateStat.call();
    }

    /**
     * Returns null only when the screenshot fails. The file name is the epoch day, so 1970-01-11
     * gives "10.jpg", and two shares on one day write the same file.
     */
    Intent share(View rootView) {
        Bitmap bitmap = getScreenShot(rootView);
        if (bitmap != null) {
            String fileName = LocalDate.now().toEpochDay()+".jpg";

            return store(bitmap, fileName, rootView.getContext());
        }
        return null;
    }

    /**
     * Captures the whole window from the view's root through the drawing cache; any exception, for
     * example when there is no cache, gives null.
     */
    private Bitmap getScreenShot(View view) {
        try {
            View screenView = view.getRootView();
            screenView.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(screenView.getDrawingCache());
            screenView.setDrawingCacheEnabled(false);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A failed write is only printed, and the share intent is built for the file either way.
     */
    private Intent store(Bitmap bm, String fileName, Context context) {
        String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ShiftSchedule";
        File dir = new File(dirPath);
        if (!dir.exists())
            dir.mkdirs();
        File file = new File(dirPath, fileName);
        try {
            FileOutputStream fOut = new FileOutputStream(file);
            // Quality 100 is the highest JPEG quality setting.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return shareImage(file, context);
    }

    private Intent shareImage(File file, Context context) {
        // The file goes out as the FileProvider's content URI, with read permission.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_STREAM, uri);

        return intent;
    }

    public void hideAd() {
        // The preference is saved before the event fires, so observers that read it already see
        // ads disabled.
        preferences.setBoolean("pref_disabledADS", true);
        hideAdEvent.call();
    }

    public void changeCalendarView() {
        changeCalViewEvent.call();
    }

    public SingleLiveEvent<Void> getChangeCalViewEvent() {
        return changeCalViewEvent;
    }

    SingleLiveEvent<Void> getHideAdEvent() {
        return hideAdEvent;
    }
}
