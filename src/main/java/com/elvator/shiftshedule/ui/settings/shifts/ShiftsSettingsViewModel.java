/*
 * Holds the shift settings screen's state and turns row clicks and color picks into one-shot
 * events for the fragment. A click posts the shift, or null for the add row, as the edit event. A
 * long click on a stored shift posts the delete event, and deleteShift later reads that pending
 * shift back. Writes go through the repository's RxJava Completables on the io scheduler, with
 * results delivered on the main thread, where they raise error, widget and alarm events. Colors of
 * the two rest entries are kept in Preferences.
 */
package com.elvator.shiftshedule.ui.settings.shifts;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.SingleLiveEvent;
import com.elvator.shiftshedule.models.Graph;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.persistence.ScheduleRepository;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ShiftsSettingsViewModel extends ViewModel {
    private static final String TAG = "ShiftsSettingsViewModel";
    @Inject
    Preferences sp;

    private SingleLiveEvent<Shift> shiftEditEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Shift> shiftDeleteEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> errorEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Integer> notifyRestEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> updateWidgetEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> checkAlarmEvent = new SingleLiveEvent<>();
    @Inject
    ScheduleRepository repo;

    private List<Graph> graphs;

    @Inject
    public ShiftsSettingsViewModel() {
    }

    public void onClick(Shift shift) {
        shiftEditEvent.setValue(shift);
    }

    /**
     * The add row (null) and any negative id, such as -2 used for a rest entry, are never offered
     * for deletion.
     */
    void onLongClick(Shift shift) {
        if (shift != null && shift.getIdShift() >= 0) {
            shiftDeleteEvent.setValue(shift);
        }
    }

    public SingleLiveEvent<Shift> getShiftEditEvent() {
        return shiftEditEvent;
    }

    SingleLiveEvent<Shift> getShiftDeleteEvent() {
        return shiftDeleteEvent;
    }

    SingleLiveEvent<Void> getErrorEvent() {
        return errorEvent;
    }

    /**
     * Builds a new drawable on every call: a square filled with the color over a checker pattern,
     * outlined in gray.
     */
    ShiftColorDrawable getDrawable(Context context, int color) {
        return new ShiftColorDrawable(context, color);

    }

    /**
     * observeOn makes the callbacks run on the main thread, so the events can be set there.
     * Success asks for a widget update; failure raises the error event and logs.
     */
    public void updateShift(Shift shift) {
        repo.shiftDao().update(shift).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        updateWidgetEvent.call();
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorEvent.call();
                        Log.e(TAG, "onError updateShift: ", e);
                    }
                });
    }

    public void addNewShift(Shift shift) {
        repo.shiftDao().insert(shift).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        errorEvent.call();
                        Log.e(TAG, "onError addNewShift: ", e);
                    }
                });
    }


    /**
     * Acts on the shift last posted by onLongClick, and does nothing if none was posted.
     */
    public void deleteShift() {
        final Shift shift = shiftDeleteEvent.getValue();
        if (shift == null) {
            return;
        }
        repo.clearShift(shift.getIdShift())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // The stored rates are removed only after the repository has finished; then
                    // widget and alarm checks are requested.
                    @Override
                    public void onComplete() {
                        deleteShiftData(shift.getIdShift());
                        updateWidgetEvent.call();
                        checkAlarmEvent.call();
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorEvent.call();
                        Log.e(TAG, "onError deleteShift: ", e);
                    }
                });
    }

    /**
     * setGraphs must be called first, or the loop meets a null list. Graph 3 and shift 12 give the
     * key "pref_shift_rate312".
     */
    private void deleteShiftData(int shiftId) {
        for (Graph g : graphs) {
            String key = "pref_shift_rate" + g.getGraphId() + shiftId;
            sp.remove(key);
        }

    }

    public void setGraphs(List<Graph> graphs) {
        this.graphs = graphs;
    }

    /**
     * Applies to the shift last opened for editing. Id -2 stores the color as the vacation color,
     * and any other id as the sick color. The color is then set on that same Shift object, and its
     * id is posted so the adapter can refresh the matching row.
     */
    public void updateRestColor(int color) {
        final Shift shift = shiftEditEvent.getValue();
        if (shift != null) {
            if (shift.getIdShift() == -2) {
                sp.setInt("pref_vacation_color", color);
            } else {
                sp.setInt("pref_sick_color", color);
            }
            shift.setColor(color);
            notifyRestEvent.setValue(shift.getIdShift());
        }
    }

    SingleLiveEvent<Integer> getNotifyRestEvent() {
        return notifyRestEvent;
    }

    SingleLiveEvent<Void> getUpdateWidgetEvent() {
        return updateWidgetEvent;
    }

    SingleLiveEvent<Void> getCheckAlarmEvent() {
        return checkAlarmEvent;
    }
}
