/*
 * Backs the dialog that shows an existing rest period and lets the user change its payment and the
 * day's note, or delete the rest. setDay must run first: it copies the rest's dates, payment, note
 * and tag into bound fields, and getAlarmTypeStart relies on the dates it stores. onClickSave
 * writes only what changed: the payment through updateRest and the note through the note DAO, each
 * on the io scheduler. onClickClear deletes the rest, and saveSuccess and clearSuccess carry the
 * outcome to the view.
 */
package com.elvator.shiftshedule.ui.main.dialogs.restsalary;

import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.elvator.shiftshedule.SingleLiveEvent;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.models.Note;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.util.Converter;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

public class RestSalaryDialogViewModel extends ViewModel {

    private static final String TAG = "RestSalaryDialogViewMod";

    @Inject
    ScheduleRepository repo;

    private ObservableField<String> dateText = new ObservableField<>();
    private ObservableField<String> salaryText = new ObservableField<>("");
    private ObservableField<String> noteText = new ObservableField<>();
    /**
     * Tag of the rest as taken in setDay, read back through getRestType.
     */
    private int restType;

    private LocalDate startCal;
    private LocalDate endCal;

    private SingleLiveEvent<Boolean> saveSuccess = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> clearSuccess = new SingleLiveEvent<>();

    @Inject
    public RestSalaryDialogViewModel() {}

    public void setDay(Day day) {
        startCal = LocalDate.from(day.getRest().getDateStart());
        endCal = LocalDate.from(day.getRest().getDateEnd());
        dateText.set(Converter.getDayAndMonthText(startCal) + " - " + Converter.getDayAndMonthText(endCal));
        salaryText.set(Converter.setSumText(day.getRest().getPayment()));
        // A day with no note shows an empty field, which onClickSave treats as having no note.
        noteText.set((day.getNote() == null) ? "" : day.getNote().getText());
        restType = day.getRest().getTag();
    }

    public void onClickSave(Day day) {
        long sum;
        try {
            // Payment is kept in hundredths: "12.34" becomes 1234 and "12.345" rounds to 1235. Any
            // parse failure, including null or empty text, gives 0.
            sum = Math.round(Double.parseDouble(salaryText.get()) * 100);
        }catch (Exception e) {
            sum = 0;
        }

        // The repository is touched only when the parsed sum differs from the stored payment.
        if(day.getRest().getPayment() != sum){
            long newPayment = sum;
            long oldPayment = day.getRest().getPayment();
            // The day's rest holds the new sum before the write finishes; onError puts oldPayment
            // back.
            day.getRest().setPayment(newPayment);
            repo.updateRest(day.getRest())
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
                            day.getRest().setPayment(oldPayment);
                            saveSuccess.setValue(false);
                            Log.e(TAG, "onError onClickSave: ", e);
                        }
                    });
        }


        Completable noteEdit = null;
        Note note = null;
        // There are three cases. A cleared field while a non-empty note exists deletes that note.
        // Non-empty text with no note, or with a different text, inserts a note. Anything else
        // leaves noteEdit null and writes nothing.
        if(noteText.get().isEmpty() && day.getNote() != null && !day.getNote().getText().isEmpty()) {
            note = day.getNote();
            noteEdit = repo.noteDao().delete(note);
        } else if(!noteText.get().isEmpty() && (day.getNote() == null || !day.getNote().getText().equals(noteText.get()))) {
            if(day.getNote() == null)
                note = new Note(day.getIdGraph(),day.getDate(),noteText.get());
            else {
                // The new text goes on the clone, not on the day's current note, which is replaced
                // only in onComplete.
                note = (Note) day.getNote().clone();
                note.setText(noteText.get());
            }
            noteEdit = repo.noteDao().insert(note);
        }

        if(noteEdit != null) {
            // note is assigned in several branches, so a final copy is needed to use it inside the
            // observer.
            Note finalNote = note;
            noteEdit.subscribeOn(Schedulers.io())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onComplete() {
                            // noteText is read again at completion: an empty field clears the
                            // day's note, otherwise the day gets the inserted note.
                            if(noteText.get().isEmpty())
                                day.setNote(null);
                            else
                                day.setNote(finalNote);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e(TAG, "onError note edit: ", e);
                        }
                    });
        }
    }

    public void onClickClear(Day day) {
        // Deletes the day's rest on the io scheduler and sets clearSuccess to the outcome on the
        // main thread.
        repo.deleteRest(day.getRest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        clearSuccess.setValue(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        clearSuccess.setValue(false);
                        Log.e(TAG, "onError onClickClear: ", e);
                    }
                });
    }

    // 1 if the rest starts in the future, 0 if it starts today, -1 if it has already begun
    public int getAlarmTypeStart() {
        int alarm = 0;
        LocalDate day = LocalDate.now();

        // Same walk as in the rest dialog, over startCal and endCal from setDay. Example: a start
        // at today+1 returns 1 on the first pass, and a start today returns 0 without entering the
        // loop. A start at today−1 with the end today returns −1 after one step.
        while (!startCal.isEqual(day)) {
            if(ChronoUnit.DAYS.between(day,startCal) == 1) {
                alarm = 1;
                break;
            }
            day = day.plusDays(1);
            if(day.isBefore(endCal) || day.isEqual(endCal))
                alarm = 0;
            else {
                alarm = -1;
                break;
            }
        }

        return alarm;
    }

    public ObservableField<String> getDateText() {
        return dateText;
    }

    public ObservableField<String> getSalaryText() {
        return salaryText;
    }

    public ObservableField<String> getNoteText() {
        return noteText;
    }

    public SingleLiveEvent<Boolean> getSaveSuccess() {
        return saveSuccess;
    }

    public SingleLiveEvent<Boolean> getClearSuccess() {
        return clearSuccess;
    }

    public int getRestType() {
        return restType;
    }
}
