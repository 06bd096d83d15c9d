/*
 * Backs the dialog that edits one day of a graph: up to two shift slots, their work hours, a
 * payment sum per slot, a note and piecework. setDay must run first, after setShifts and field
 * injection. It builds a working copy (day) of the stored day (currentDay), seeds the sum fields
 * from stored sum edits, reads pay preferences and asks SalaryData for the month's shift rates.
 * Those rates come back through shiftsSumData and must be handed in with setShiftsSum. Picking
 * shifts and editing hours recompute slot payments with calcPayment, while saveChange and
 * saveSumEdit write the differences through the repository on the io scheduler and report through
 * saveState, where null means a write failed, and sumEditEvent.
 */
package com.elvator.shiftshedule.ui.main.dialogs.day;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModel;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.SingleLiveEvent;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.models.DayEdit;
import com.elvator.shiftshedule.models.Detail;
import com.elvator.shiftshedule.models.Note;
import com.elvator.shiftshedule.models.Piecework;
import com.elvator.shiftshedule.models.PieceworkDetail;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.models.SumEdit;
import com.elvator.shiftshedule.models.WorkHour;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.Resource;
import com.elvator.shiftshedule.ui.SalaryData;
import com.elvator.shiftshedule.util.Converter;
import com.elvator.shiftshedule.util.DateConverter;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

public class DayDialogViewModel extends ViewModel {
    /**
     * Working copy the dialog edits; setDay gives it its own shift and work-hour lists, and it is
     * compared with currentDay on save.
     */
    private Day day;
    /**
     * The day as it was handed in; it takes the copy's shifts, hours and note only after the
     * matching write completes, so later comparisons see what is stored.
     */
    private Day currentDay;
    /**
     * Set by field injection after construction, so it cannot be read in the constructor; setDay
     * reads it through loadSalaryData.
     */
    @Inject
    Preferences sp;
    /**
     * Payment per slot, index 0 and 1, in hundredths: saveSumEdit shows 1250 as "12.5" and saveSum
     * stores "12.5" as 1250. setDay appends one entry per stored sum slot.
     */
    private ObservableList<Long> sumFields = new ObservableArrayList<>();
    /**
     * Field-injected like sp; every database read and write here goes through it.
     */
    @Inject
    ScheduleRepository repo;
    /**
     * The graph's shift choices; selection positions and shiftsSum indices refer to this list.
     */
    private List<Shift> shifts;
    /**
     * When set, the single edited slot stands for the stored day's second shift: saveDayEdit
     * places it behind the stored first shift, and saveSumEdit writes its sum as slot 1.
     */
    private ObservableBoolean secondShift = new ObservableBoolean();
    /**
     * Shift count of the day as loaded; deleteSecond lowers it to 1.
     */
    private ObservableInt shiftCount = new ObservableInt();
    /**
     * Shift count of the working copy, refreshed after each selection.
     */
    private ObservableInt shiftsSize = new ObservableInt();
    private SingleLiveEvent<WorkHour> mOpenHourEvent = new SingleLiveEvent<>();
    /**
     * Receives the working copy after a day edit is written, and null when any write fails.
     */
    private SingleLiveEvent<Day> saveState = new SingleLiveEvent<>();
    /**
     * Sums stored per slot at load, in hundredths, null where none is saved; reselecting a slot's
     * stored shift restores these instead of recomputing.
     */
    private Long[] sumsDb = new Long[2];
    private SalaryData salaryData;
    /**
     * Fires after each stored sum is written or deleted.
     */
    private SingleLiveEvent<Void> sumEditEvent = new SingleLiveEvent<>();
    /**
     * Graph id taken from the day; it suffixes most preference keys and keys every row written.
     */
    private int idGraph;

    /**
     * Result of the month's shift-rate load that setDay starts in SalaryData.
     */
    private SingleLiveEvent<Resource<long[]>> shiftsSumData = new SingleLiveEvent<>();

    /**
     * One rate per entry of shifts, at the same index; calcPayment uses it as the whole payment
     * when rate is 1 and as a per-hour rate otherwise. It stays null until setShiftsSum, and shift
     * selections are ignored until then.
     */
    private long[] shiftsSum;
    /**
     * 1 pays a fixed sum per shift; any other value pays by minutes worked.
     */
    private int rate;
    /**
     * 0 means evening and night values are percentages; otherwise they are amounts compared with
     * the shift rate.
     */
    private int eveningNightType;
    /**
     * When pref_cons_night_hour is off for the graph these stay 0, and calcPayment then adds no
     * evening or night pay.
     */
    private long evenVal;
    private long nightVal;
    /**
     * Read from pref_set_overwork for the graph; when false, calcPayment ignores overtime minutes.
     */
    private boolean calcOverwork;
    /**
     * Multipliers for overtime minutes, the first 120 at overworkFirstVal and the rest at
     * overworkOther, both stored as percent divided by 100, so 150 gives 1.5.
     */
    private double overworkFirstVal;
    private double overworkOther;

    /** On when piecework is counted for the graph (pref_cons_piecework + id). */
    private ObservableBoolean piecework = new ObservableBoolean();
    /** Carries the shift slot (0 or 1) whose piecework dialog is to be shown. */
    private SingleLiveEvent<Integer> pieceworkEvent = new SingleLiveEvent<>();
    /** The graph's details: the kinds of piece, each with the price of one piece. */
    private ArrayList<Detail> details = new ArrayList<>();
    /** The day's piecework of both slots, each entry with the detail it counts. */
    private ArrayList<PieceworkDetail> pieceworkDetails = new ArrayList<>();
    /** Set once the piecework dialog was confirmed, so the day's piecework is written on save. */
    private boolean pieceworkChanged;

    /**
     * Only SalaryData comes through the constructor; repo and sp are injected as fields
     * afterwards, so neither is usable here.
     */
    @Inject
    public DayDialogViewModel(SalaryData salaryData) {
        secondShift.set(false);
        this.salaryData = salaryData;
    }

    /**
     * Stores the list as given; call before setDay, which passes it to SalaryData and indexes it
     * on selection.
     */
    public void setShifts(ArrayList<Shift> shifts) {
        this.shifts = shifts;
    }

    public void setDay(Day day) {
        idGraph = day.getIdGraph();
        currentDay = day;
        // The copy then gets fresh lists of item clones from getShiftsDay and getWorkHours, which
        // read the copy just assigned, so list edits in the dialog stay off currentDay until a
        // save completes.
        this.day = currentDay.clone();
        this.day.setShifts(getShiftsDay());
        this.day.setWorkHours(getWorkHours());
        //Если заметка не создавалась
        if (currentDay.getNote() == null) {
            // A missing note becomes an empty one so the dialog can bind to its text; saveChange
            // writes it only once text is entered.
            this.day.setNote(new Note(idGraph, currentDay.getDate(), ""));
        } else {
            this.day.setNote(currentDay.getNote().clone());
        }
        //Записываем изменения БД
        this.day.setSumOfDb(currentDay.getSumOfDb());
        shiftCount.set(this.day.getShifts().size());
        // Reads the passed day, which is currentDay. sumsDb has two cells, and deleteSecond and
        // the slot-1 paths index sumFields at 1, so the stored sum list is expected to hold two
        // entries, null where no sum is saved; a null becomes 0 in the fields and null in sumsDb.
        for (int i = 0; i < day.getSumOfDb().size(); i++) {
            if (day.getSumOfDb().get(i) != null) {
                sumsDb[i] = day.getSumOfDb().get(i).getPayment();
                sumFields.add(day.getSumOfDb().get(i).getPayment());
            } else {
                sumsDb[i] = null;
                sumFields.add((long) 0);
            }
        }
        shiftsSize.set(day.getShifts().size());

        // Preference values must be read before any calcPayment call.
        loadSalaryData();

        // The rates load asynchronously into shiftsSumData; shiftsSum stays null until
        // setShiftsSum is called with them.
        salaryData.setData(shifts, false);
        salaryData.subscribeShiftsSum(shiftsSumData, salaryData.loadShiftsSum(YearMonth.from(day.getDate()), idGraph));
    }

    private void loadSalaryData() {
        // Evening and night values are read only when the graph counts night hours; otherwise they
        // keep their earlier values, 0 on a fresh instance.
        if (sp.getBoolean("pref_cons_night_hour" + idGraph, false)) {
            eveningNightType = sp.getInt("pref_evening_night_unit" + idGraph, 0);
            // Unit 0 reads the percentage keys; any other unit reads the amount keys.
            if (eveningNightType == 0) {
                evenVal = sp.getLong("pref_evening_salary_perc" + idGraph, 0L);
                nightVal = sp.getLong("pref_night_salary_perc" + idGraph, 0L);
            } else {
                evenVal = (long) (sp.getLong("pref_evening_salary" + idGraph, 0L));
                nightVal = (long) (sp.getLong("pref_night_salary" + idGraph, 0L));
            }
        }
        rate = sp.getInt("pref_rate" + idGraph, 0);

        calcOverwork = sp.getBoolean("pref_set_overwork" + idGraph, false);
        // These two keys carry no graph id, so all graphs share them; the defaults give
        // multipliers 1.5 and 2.0.
        int overworkFirst = sp.getInt("pref_overwork_first", 150);
        int overworkOtherInt = sp.getInt("pref_overwork_other", 200);
        overworkFirstVal = (double) overworkFirst / 100;
        overworkOther = (double) overworkOtherInt / 100;
    }

    /**
     * Copies the working copy's hours item by item, with new break lists, and pads to two entries
     * with empty hours so slots 0 and 1 can always be indexed; one stored hour yields its clone
     * plus one empty WorkHour.
     */
    private List<WorkHour> getWorkHours() {
        List<WorkHour> workHours = new ArrayList<>();
        if (day.getWorkHours() != null) {
            for (WorkHour item : day.getWorkHours()) {
                WorkHour workHour = item.clone();
                workHour.setBreakStart(new ArrayList<>(item.getBreakStart()));
                workHour.setBreakFinish(new ArrayList<>(item.getBreakFinish()));
                workHours.add(workHour);
            }
        }
        for (int i = workHours.size(); i < 2; i++) {
            workHours.add(new WorkHour("", "", "", "", 0));
        }

        return workHours;
    }

    /**
     * Clones the copy's shifts and drops null entries, so a stored [null, B] becomes [B] and B
     * moves to slot 0.
     */
    private List<Shift> getShiftsDay() {
        List<Shift> shifts = new ArrayList<>();
        if (day.getShifts() != null) {
            for (Shift item : day.getShifts()) {
                if (item != null) {
                    shifts.add(item.clone());
                }
            }
        }
        return shifts;
    }

    /**
     * Expects two shifts: drops slot 1, clears its hours and zeroes its sum, and sets both
     * counters to 1.
     */
    public void deleteSecond() {
        day.getShifts().remove(1);
        day.getWorkHours().get(1).updateWorkHour(null);
        sumFields.set(1, (long) 0);
        shiftCount.set(1);
        shiftsSize.set(1);
    }

    /**
     * Only column 1 opens the hour editor; other columns do nothing.
     */
    public void onClickHour(WorkHour wh, int columnIndex) {
        switch (columnIndex) {
            case 1:
                mOpenHourEvent.setValue(wh);
                break;
        }
    }

    /**
     * Yields start, a dash and finish, then the break converted by Converter in parentheses when
     * breakStr is non-empty; breakStr must not be null when a start is given. With no start, only
     * the converted break is returned, or an empty string when there is none.
     */
    public String getHourText(String hourS, String hourF, String breakStr, Context context) {
        StringBuilder builder = new StringBuilder();
        if (hourS != null && !hourS.isEmpty()) {
            builder.append(hourS);
            builder.append("-");
            builder.append(hourF);
            if (!breakStr.isEmpty()) {
                builder.append(" (");
                builder.append(Converter.toHourWithLabel(breakStr, context));
                builder.append(")");
            }
        } else {
            if (breakStr != null && !breakStr.isEmpty()) {
                builder.append(Converter.toHourWithLabel(breakStr, context));
            }
            // Возможно смена выходный
        }
        return builder.toString();
    }

    /**
     * Handles a shift picked for slot column. Until shiftsSum arrives only shiftsSize is
     * refreshed, since payments cannot be computed yet.
     */
    public void onItemSelectedShift(int position, int column) {
        if (shiftsSum == null) {
            shiftsSize.set(day.getShifts().size());
            return;
        }
        // With two slots, position indexes shifts directly. Choosing the slot's stored shift
        // restores its stored hours and stored sum, computing the sum only when none was saved;
        // any other shift brings its default hours and a computed sum.
        if (day.getShifts().size() == 2) {
            day.getShifts().set(column, shifts.get(position));
            // Если смена совпадает с сохранённой
            if (currentDay.getShifts().size() != 0 && currentDay.getShifts().get(column).equals(shifts.get(position))) {
                day.getWorkHours().get(column).updateWorkHour(currentDay.getWorkHours().get(column));
                if (sumsDb[column] != null)
                    sumFields.set(column, sumsDb[column]);
                else
                    calcPayment(column, position);
            } else {
                day.getWorkHours().get(column).updateWorkHour(shifts.get(position).getWorkHour());
                calcPayment(column, position);
            }
        } else {
            // Удаляем все смены
            if (position == 0) {
                day.getShifts().clear();
                day.getWorkHours().get(0).updateWorkHour(null);
                // The stored sum is restored only when the stored day is also a day off; otherwise
                // the slot's sum becomes 0.
                if (currentDay.getShifts().size() == 0) {
                    if (sumsDb[column] != null)
                        sumFields.set(column, sumsDb[column]);
                    else
                        sumFields.set(column, (long) 0);
                } else {
                    sumFields.set(column, (long) 0);
                }
            } else {
                // Иначе делаем отступ в 1, так-как выходной смещает на 1
                position--;
                // Adds or replaces slot 0; a picked position 3 has become 2 here and selects
                // shifts.get(2).
                if (day.getShifts().size() == 0) {
                    day.getShifts().add(shifts.get(position));
                } else {
                    day.getShifts().set(0, shifts.get(position));
                }
                // Если смена совпадает с сохранённой
                if (currentDay.getShifts().size() != 0 && currentDay.getShifts().get(0) != null && currentDay.getShifts().get(0).equals(shifts.get(position))) {
                    day.getWorkHours().get(0).updateWorkHour(currentDay.getWorkHours().get(0));
                    if (sumsDb[column] != null)
                        sumFields.set(column, sumsDb[column]);
                    else
                        calcPayment(column, position);
                } else {
                    day.getWorkHours().get(0).updateWorkHour(shifts.get(position).getWorkHour());
                    calcPayment(column, position);
                }
            }
        }
        shiftsSize.set(day.getShifts().size());
    }

    /**
     * Writes the slot's payment into sumFields in hundredths; integer division truncates each
     * term.
     */
    private void calcPayment(int column, int position) {
        long sum;
        if (rate == 1) {
            sum = getShiftsSum()[position];
        } else {
            long evenHoursSum = 0;
            long nightHoursSum = 0;
            long overworkHoursSum = 0;
            // Base minutes come from the slot's hour text through Converter.strHourToMin.
            int workHourTotal = Converter.strHourToMin(day.getWorkHours().get(column).getHour());

            if (evenVal != 0) {
                // Percentage mode, traced: 120 evening minutes at rate 50000 with evenVal 2000
                // give 120 × 50000 × 2000 / 10000 / 60 = 20000.
                if (eveningNightType == 0) {
                    evenHoursSum = day.getWorkHours().get(column).getEvenMin() * getShiftsSum()[position] * evenVal / 10_000 / 60;
                } else {
                    // Amount mode pays the difference between evenVal and the rate; evenVal 60000,
                    // rate 50000 and 120 minutes give 10000 × 120 / 60 = 20000, and nothing is
                    // added when evenVal is below the rate.
                    long remainder = evenVal - getShiftsSum()[position];
                    if (remainder >= 0) {
                        evenHoursSum = day.getWorkHours().get(column).getEvenMin() * remainder / 60;
                    }
                }
            }
            if (nightVal != 0) {
                // Night minutes follow the same two modes with nightVal.
                if (eveningNightType == 0) {
                    nightHoursSum = day.getWorkHours().get(column).getNightMin() * getShiftsSum()[position] * nightVal / 10_000 / 60;
                } else {
                    long remainder = nightVal - getShiftsSum()[position];
                    if (remainder >= 0) {
                        nightHoursSum = day.getWorkHours().get(column).getNightMin() * remainder / 60;
                    }
                }
            }
            // Часы Переработки
            if (calcOverwork) {
                int overworkMin = day.getWorkHours().get(column).getOverworkMin();
                // Overtime minutes are taken out of the base and paid at the multipliers instead.
                // At rate 50000 with 600 minutes, 180 of them overtime: base 420 × 50000 / 60 =
                // 350000, the first 120 at 1.5 give 150000, the other 60 at 2.0 give 100000, total
                // 600000.
                if (overworkMin > 0) {
                    workHourTotal -= overworkMin;
                    if (overworkMin <= 120) {
                        overworkHoursSum = (long) (overworkFirstVal * (overworkMin * getShiftsSum()[position]) / 60);
                    } else {
                        overworkHoursSum = (long) (overworkFirstVal * (120 * getShiftsSum()[position]) / 60);
                        overworkHoursSum = (long) (overworkHoursSum + overworkOther * ((overworkMin - 120) * getShiftsSum()[position]) / 60);
                    }
                }
            }
            sum = getShiftsSum()[position] * workHourTotal / 60 + evenHoursSum + nightHoursSum + overworkHoursSum;
        }

        sumFields.set(column, sum);
    }

    private void saveDayEdit() {
        LocalDate date = day.getDate();
        // One observer serves both paths and runs on the main thread through observeOn: on
        // completion currentDay takes the copy's shifts and hours and saveState carries the copy;
        // on error saveState gets null.
        CompletableObserver observer = new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {
                currentDay.setShifts(day.getShifts());
                currentDay.setWorkHours(day.getWorkHours());
                saveState.setValue(day);
            }

            @Override
            public void onError(Throwable e) {
                saveState.setValue(null);
            }
        };
        // In second-shift mode a differing stored first shift is put back at index 0, and the
        // edited hours are moved to slot 1 before the stored first hours return to slot 0; this
        // order keeps the edited hours from being overwritten.
        if (secondShift.get()) {
            Shift currShift = null;
            if (currentDay.getShifts().size() != 0 && currentDay.getShifts().get(0) != null)
                currShift = currentDay.getShifts().get(0);
            if (currShift != null && !currShift.equals(day.getShifts().get(0))) {
                day.getShifts().add(0, currentDay.getShifts().get(0));

                day.getWorkHours().set(1, day.getWorkHours().get(0));
                day.getWorkHours().set(0, currentDay.getWorkHours().get(0));
            } else if (currentDay.getShifts().size() != 0 && currentDay.getShifts().get(0) == null) {
                day.getWorkHours().set(0, day.getWorkHours().get(0));
            }
        }

        // Slot 1 is always written, and slot 0 too when it differs from the stored first shift;
        // mergeWith runs both and completes the observer once after both finish.
        if (day.getShifts().size() == 2) {
            Completable complete = repo.insertDayEdit(new DayEdit(idGraph, date, 1,
                    day.getShifts().get(1).getIdShift(), day.getWorkHours().get(1))).subscribeOn(Schedulers.io());
            // Если первая смена изменилась, сохраняем и её
            if (!(currentDay.getShifts().get(0)).equals(day.getShifts().get(0))) {
                repo.insertDayEdit(new DayEdit(idGraph, date, 0,
                        day.getShifts().get(0).getIdShift(), day.getWorkHours().get(0)))
                        .subscribeOn(Schedulers.io()).mergeWith(complete)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer);
            } else {
                complete.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer);
            }
        } else {
            // Если нет смены ставим id -1, это выходной
            int idShift;
            if (day.getShifts().size() == 0) {
                idShift = -1;
            } else {
                idShift = day.getShifts().get(0).getIdShift();
            }
            Completable completable = repo.insertDayEdit(new DayEdit(idGraph, date, 0, idShift, day.getWorkHours().get(0)))
                    .subscribeOn(Schedulers.io());

            // A stored second slot is deleted together with the slot-0 write, since the copy now
            // has at most one shift.
            if (currentDay.getShifts().size() == 2) {
                repo.dayEditDao().deleteDayEdit(idGraph, DateConverter.toString(date), 1)
                        .subscribeOn(Schedulers.io())
                        .mergeWith(completable)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer);
            } else {
                completable.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer);
            }
        }
    }

    /**
     * Deletes the note row when its text is empty, otherwise inserts it; unlike the other writes
     * its callbacks have no observeOn.
     */
    private void saveNote() {
        Completable completable;
        if (day.getNote().getText().isEmpty()) {
            completable = repo.noteDao().delete(day.getNote());
        } else {
            completable = repo.noteDao().insert(day.getNote());
        }
        completable.subscribeOn(Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        // currentDay adopts the result, null for a deleted note, so later saves
                        // compare against what is stored.
                        if (day.getNote().getText().isEmpty()) {
                            currentDay.setNote(null);
                        } else {
                            currentDay.setNote(day.getNote());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        saveState.setValue(null);
                    }
                });
    }

    /**
     * Takes the text of the slot sum fields in display units, such as "12.50", and compares it
     * with sumFields turned into the same units, where 1250 becomes "12.5" and 0 becomes empty.
     */
    public void saveSumEdit(String shiftOneStr, String shiftSecondStr) {
        String currentSumOne = "";
        // A day off drops every stored sum.
        if (day.getShifts().size() == 0) {
            for (int i = 0; i < day.getSumOfDb().size(); i++) {
                deleteSum(i);
            }
        }
        if (day.getShifts().size() == 2) {
            // Second-shift mode has one field, compared with sumFields[0] and stored as slot 1.
            if (secondShift.get()) {
                if (sumFields.get(0) != 0)
                    currentSumOne = String.valueOf((double) (sumFields.get(0)) / 100);
                saveSum(shiftOneStr, currentSumOne, 1, day.getShifts().get(1).getIdShift());
            } else {
                for (int i = 0; i < day.getShifts().size(); i++) {
                    if (sumFields.get(i) == 0) {
                        currentSumOne = "";
                    } else {
                        currentSumOne = String.valueOf((double) (sumFields.get(i)) / 100);
                    }
                    String shiftEdit;
                    if (i == 0) {
                        shiftEdit = shiftOneStr;
                    } else {
                        shiftEdit = shiftSecondStr;
                    }
                    // An emptied field deletes a stored non-zero sum; saveSum then sees the change
                    // as well.
                    if (shiftEdit.isEmpty()) {
                        if (sumsDb != null && sumsDb[i] != null && sumsDb[i] != 0L) {
                            deleteSum(i);
                        }
                    }
                    saveSum(shiftEdit, currentSumOne, i, day.getShifts().get(i).getIdShift());
                }
            }
        } else {
            // One slot or a day off: slot 0 is saved under its shift id, -1 for a day off, and any
            // stored slot-1 sum is deleted.
            if (shiftOneStr.isEmpty()) {
                if (sumsDb != null && sumsDb[0] != null && sumsDb[0] != 0L) {
                    // Удаляем Сумму
                    deleteSum(0);
                }
            }
            if (sumFields.get(0) != 0)
                currentSumOne = String.valueOf((double) (sumFields.get(0)) / 100);
            int idShift;
            if (day.getShifts().size() == 0)
                idShift = -1;
            else
                idShift = day.getShifts().get(0).getIdShift();
            saveSum(shiftOneStr, currentSumOne, 0, idShift);
            deleteSum(1);
        }
    }

    /**
     * Deletes a slot's stored sum, keyed by its graph, date and shift type, then clears that entry
     * in the stored list and fires sumEditEvent; a null entry does nothing.
     */
    private void deleteSum(int finalI) {
        if (day.getSumOfDb().get(finalI) != null) {
            // Удаляем Сумму
            repo.sumEditDao().delete(day.getSumOfDb().get(finalI).getIdGraph(),
                    DateConverter.toString(day.getSumOfDb().get(finalI).getDate()),
                    day.getSumOfDb().get(finalI).getShiftType())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onComplete() {
                            day.getSumOfDb().set(finalI, null);
                            sumEditEvent.call();
                        }

                        @Override
                        public void onError(Throwable e) {
                            saveState.setValue(null);
                        }
                    });
        }
    }

    /**
     * Writes a slot sum only when the new text differs in value from the old one: "12.50" against
     * "12.5" changes nothing, and an empty text equals an empty old one, both as 0.
     */
    private void saveSum(String newValue, String oldValue, int slotType, int idShift) {
        double newValueDouble = 0;
        if (!newValue.isEmpty()) {
            try {
                newValueDouble = Double.parseDouble(newValue);
            } catch (NumberFormatException e) {
                // NaN never equals a number, so unparsable text always counts as a change and
                // reaches the deleting branch below.
                newValueDouble = Double.NaN;
            }
        }
        double currentSumDouble = 0;
        if (!oldValue.isEmpty()) {
            currentSumDouble = Double.parseDouble(oldValue);
        }
        if (newValueDouble != currentSumDouble) {
            // Изменяем бд
            SumEdit sumEdit = new SumEdit(idGraph, day.getDate(), slotType, idShift, 0);
            try {
                long resultLong;
                // Empty or unparsable text throws here, and the slot's saved sum is deleted
                // instead. The value is rounded to the nearest hundredth.
                resultLong = Math.round(Double.parseDouble(newValue) * 100);

                sumEdit.setPayment(resultLong);
                repo.insertSumEdit(sumEdit)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onComplete() {
                                // Keeping the stored list in step lets a later deleteSum find this
                                // row.
                                day.getSumOfDb().set(slotType, sumEdit);
                                sumEditEvent.call();
                            }

                            @Override
                            public void onError(Throwable e) {
                                saveState.setValue(null);
                            }
                        });
            } catch (Exception ignore) {
                // Пустое значение не разбирается, удаляем сумму
                repo.sumEditDao().delete(sumEdit.getIdGraph(), DateConverter.toString(sumEdit.getDate()),
                        sumEdit.getShiftType())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onComplete() {
                                day.getSumOfDb().set(slotType, null);
                                sumEditEvent.call();
                            }

                            @Override
                            public void onError(Throwable e) {
                                saveState.setValue(null);
                            }
                        });
            }
        }
    }

    /**
     * Called with an edited slot hour. When the graph counts night hours, blank evening and night
     * windows get the shared defaults, and their minutes are recalculated before the payment is.
     */
    public void updateSumData(WorkHour workHour) {
        if (sp.getBoolean("pref_cons_night_hour" + idGraph, false)) {
            if (workHour.getEveningTime() == null || workHour.getEveningTime().isEmpty()) {
                workHour.setEveningTime(sp.getString("pref_evening_time", "20:00 - 22:00"));
            }
            if (workHour.getNightTime() == null || workHour.getNightTime().isEmpty()) {
                workHour.setNightTime(sp.getString("pref_night_time", "22:00 - 06:00"));
            }
            workHour.calcEvening();
            workHour.calcNight();
        }

        // The slot is found by position in the copy's hours and its shift by position in shifts;
        // if either is not found, nothing is recomputed.
        int index = day.getWorkHours().indexOf(workHour);
        if (index != -1) {
            int position = shifts.indexOf(day.getShifts().get(index));
            if (position != -1) {
                calcPayment(index, position);
            }
        }
    }

    /**
     * Supplies the rates for shifts, index for index, and enables shift selection handling.
     */
    public void setShiftsSum(long[] shiftsSum) {
        this.shiftsSum = shiftsSum;
    }

    private long[] getShiftsSum() {
        return shiftsSum;
    }

    /**
     * Keeps the graph's details and loads the day's stored piecework, pairing each entry with the
     * detail it counts (null when that detail no longer exists).
     */
    public void setDetails(List<Detail> details) {
        this.details.clear();
        this.details.addAll(details);
        // Needs setDay first for idGraph and the date.
        repo.pieceworkDao().getPieceworks(idGraph, DateConverter.toString(day.getDate()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<Piecework>>() {
                    @Override
                    public void onSuccess(List<Piecework> pieceworks) {
                        pieceworkDetails.clear();
                        for (Piecework item : pieceworks) {
                            Detail detail = null;
                            // Qualified so the loop reads the field's copy, not the captured
                            // parameter; a row matches the detail whose sortOrder equals its
                            // timestamp, and the last match wins.
                            for (Detail d : DayDialogViewModel.this.details) {
                                if (d.sortOrder == item.timestamp) detail = d;
                            }
                            pieceworkDetails.add(new PieceworkDetail(item, detail));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        saveState.setValue(null);
                    }
                });
    }

    public void onClickPiecework(int shiftType) {
        pieceworkEvent.setValue(shiftType);
    }

    /**
     * The day's piecework entries of one shift slot, as the piecework dialog gets them.
     */
    public ArrayList<PieceworkDetail> getPieceworkDetails(int shiftType) {
        // The piecework's rate field holds the slot number here, so filtering on it splits the
        // entries by slot.
        ArrayList<PieceworkDetail> list = new ArrayList<>();
        for (PieceworkDetail item : pieceworkDetails) {
            if (item.piecework.rate == shiftType) list.add(item);
        }
        return list;
    }

    /**
     * Replaces the slot's entries with those confirmed in the piecework dialog; they are written
     * to the database when the day is saved.
     */
    public void setPieceworkDetails(int shiftType, List<PieceworkDetail> list) {
        // Entries are kept as given, not copied, and stamped with the slot in rate.
        Iterator<PieceworkDetail> iterator = pieceworkDetails.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().piecework.rate == shiftType) iterator.remove();
        }
        for (PieceworkDetail item : list) {
            item.piecework.rate = shiftType;
            pieceworkDetails.add(item);
        }
        pieceworkChanged = true;
    }

    /**
     * Rewrites the day's piecework: its stored rows are deleted, then every entry with a detail and
     * a quantity is inserted with the graph, the date, the price of one piece (the detail's value)
     * and the total, e.g. 12 pieces at 250 give 3000.
     */
    private void savePiecework() {
        // Entries without a detail or with quantity 0 are skipped, and since the day's rows are
        // deleted first, they disappear from the store.
        List<Piecework> rows = new ArrayList<>();
        for (PieceworkDetail item : pieceworkDetails) {
            if (item.detail == null || item.piecework.quantity == 0) continue;
            // The entry's own piecework object is filled in place, so the entries in memory carry
            // the written values.
            Piecework row = item.piecework;
            row.employeeId = idGraph;
            row.date = day.getDate();
            row.timestamp = item.detail.sortOrder;
            row.unitRate = (int) item.detail.date;
            row.total = row.quantity * row.unitRate;
            rows.add(row);
        }
        // andThen starts the insert only after the delete completes. pieceworkChanged clears only
        // on success, so a failed write is repeated on the next saveChange.
        repo.pieceworkDao().deleteDay(idGraph, DateConverter.toString(day.getDate()))
                .andThen(repo.pieceworkDao().insertList(rows))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        pieceworkChanged = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        saveState.setValue(null);
                    }
                });
    }

    /**
     * A day edit is written when the copy differs from the stored day, except in second-shift mode
     * with no shift picked. The writes run independently: only the day edit posts a success value
     * to saveState, while the note and piecework writes post only failures.
     */
    public void saveChange() {
        //Если день изменился
        if (!currentDay.equals(day) && !(secondShift.get() && day.getShifts().size() == 0)) {
            saveDayEdit();
        }

        String noteText = day.getNote().getText();
        //Если текст не пуст и заметка новая или изменилась, сохраняем
        if (!noteText.isEmpty() && (currentDay.getNote() == null || !currentDay.getNote().getText().equals(noteText))) {
            saveNote();
        }
        //Если текст пуст, а заметка существует, удаляем её
        else if (noteText.isEmpty() && currentDay.getNote() != null) {
            saveNote();
        }
        // Piecework is written only after the piecework dialog was confirmed.
        if (pieceworkChanged) {
            savePiecework();
        }

    }

    public List<Shift> getShifts() {
        return shifts;
    }

    public Day getDay() {
        return day;
    }

    public ObservableBoolean getSecondShift() {
        return secondShift;
    }

    public ObservableInt getShiftCount() {
        return shiftCount;
    }

    public ObservableInt getShiftsSize() {
        return shiftsSize;
    }

    /**
     * Values are in hundredths.
     */
    public ObservableList<Long> getSumFields() {
        return sumFields;
    }


    public SingleLiveEvent<Resource<long[]>> getShiftsSumData() {
        return shiftsSumData;
    }

    public SingleLiveEvent<WorkHour> getOpenHoursEvent() {
        return mOpenHourEvent;
    }

    /**
     * A null value means one of the writes failed.
     */
    public SingleLiveEvent<Day> getSaveState() {
        return saveState;
    }

    public SingleLiveEvent<Void> getSumEditEvent() {
        return sumEditEvent;
    }

    public ObservableBoolean getPiecework() {
        return piecework;
    }

    public SingleLiveEvent<Integer> getPieceworkEvent() {
        return pieceworkEvent;
    }

    public ArrayList<Detail> getDetails() {
        return details;
    }
}
