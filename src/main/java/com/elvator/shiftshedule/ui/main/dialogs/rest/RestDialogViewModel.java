/*
 * Holds the state of the dialog that records a rest period: the chosen start and end dates, their
 * display texts bound through ObservableField, and one-shot events that ask the view to open a
 * date picker, show a message or report a save. Picked dates come in through setDateStartText and
 * setDateEndText, which keep the start no later than the end. onClickSave then writes the range
 * with a tag to the repository, for the schedule id held in preferences. repo and sp are set after
 * construction, so methods that use them need injection to have run.
 */
package com.elvator.shiftshedule.ui.main.dialogs.rest;

import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.SingleLiveEvent;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.util.Converter;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

public class RestDialogViewModel extends ViewModel {

    private static final String TAG = "RestDialogViewModel";


    @Inject
    ScheduleRepository repo;
    @Inject
    Preferences sp;

    
    /**
     * Both dates stay null until picked; onClickSave checks this, but getAlarmTypeStart needs both
     * already set.
     */
    private LocalDate dateStart;
    private LocalDate dateEnd;



    private ObservableField<String> dateStartText = new ObservableField<>("");
    private ObservableField<String> dateEndText = new ObservableField<>("");

    private SingleLiveEvent<Boolean> saveSuccess = new SingleLiveEvent<>();
    private SingleLiveEvent<String> message = new SingleLiveEvent<>();
    private SingleLiveEvent<LocalDate> mOpenDateStartEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<LocalDate> mOpenDateEndEvent = new SingleLiveEvent<>();

    @Inject
    public RestDialogViewModel() {}


    public void setDateStartText(LocalDate date) {
        // An equal start and end is accepted; a start after an already chosen end keeps the old
        // start and text and posts a message instead.
        if(dateEnd != null && date.isAfter(dateEnd)){
            message.setValue("Wrong data");
        }else {
            dateStart = LocalDate.from(date);
            dateStartText.set(Converter.getRestDateText(date));
        }
    }

    public void setDateEndText(LocalDate date) {
        // Mirror of the start check: an end before the chosen start is rejected and nothing
        // changes.
        if(dateStart != null && date.isBefore(dateStart)){
            message.setValue("Wrong data");
        }else {
            dateEnd = LocalDate.from(date);
            dateEndText.set(Converter.getRestDateText(date));
        }
    }


    public void onClickSave(int tag) {

        if(dateStart == null || dateEnd == null) {
            message.setValue("Wrong data");
        } else {
            // The schedule id comes from the stored choice, or 1 when none is saved.
            int idGraph = sp.getInt("pref_graph_choose",1);
            // The insert runs on the io scheduler and its result arrives on the main thread, where
            // saveSuccess is set to true or false.
            repo.insertRest(idGraph,dateStart,dateEnd,tag)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onComplete() {
                            saveSuccess.setValue(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            saveSuccess.setValue(false);
                            Log.e(TAG, "onError onClickSave: ", e);
                        }
                    });
        }
    }



    public void onClickStartDate() {
        mOpenDateStartEvent.setValue(dateStart);
    }

    public void onClickEndDate() {
        // Tests the start text, not dateStart; it begins as an empty string, so the end picker
        // stays closed until a start has been chosen.
        if(dateStartText.get().isEmpty())
            message.setValue("Enter date start");
        else
            mOpenDateEndEvent.setValue(dateEnd);
    }

    // 1 if the rest starts in the future, 0 if it starts today, -1 if it has already begun
    public int getAlarmTypeStart() {
        int alarm = 0;
        LocalDate day = LocalDate.now();

        // Walks forward one day at a time from today. Example: with start at today+3 and end at
        // today+7, day reaches today+2 and returns 1. With start at today−2 and end at today+1,
        // day moves past the end to today+2 and returns −1.
        while (!dateStart.isEqual(day)) {
            if(ChronoUnit.DAYS.between(day,dateStart) == 1) {
                alarm = 1;
                break;
            }
                day = day.plusDays(1);
                if(day.isBefore(dateEnd) || day.isEqual(dateEnd))
                    alarm = 0;
                else {
                    alarm = -1;
                    break;
                }
        }

        return alarm;
    }

    public ObservableField<String> getDateStartText() {
        return dateStartText;
    }

    public ObservableField<String> getDateEndText() {
        return dateEndText;
    }

    public SingleLiveEvent<Boolean> getSaveSuccess() {
        return saveSuccess;
    }

    public SingleLiveEvent<String> getMessage() {
        return message;
    }

    public SingleLiveEvent<LocalDate> getOpenDateStartEvent() {
        return mOpenDateStartEvent;
    }

    public SingleLiveEvent<LocalDate> getOpenDateEndEvent() {
        return mOpenDateEndEvent;
    }
}
