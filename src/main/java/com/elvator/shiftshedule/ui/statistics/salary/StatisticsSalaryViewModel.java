/*
 * Backs the salary settings screen of the statistics section. It loads a graph's pay rates,
 * evening and night supplements, bonus, tax, prepayment, norm of time, additional payments,
 * deductions and piecework details into observable fields and one-shot events that the view binds
 * to, and it writes the user's edits back. Flat values live in Preferences under keys that end
 * with the graph id. Month-bound amounts, norms, payments and details go through
 * ScheduleRepository with RxJava, working on the io scheduler and delivering on the main thread.
 * setStatisticsViewModel must be called first, and setShiftList then builds the rate list; every
 * repository error raises showError and is logged.
 */
package com.elvator.shiftshedule.ui.statistics.salary;

import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModel;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.SingleLiveEvent;
import com.elvator.shiftshedule.models.Detail;
import com.elvator.shiftshedule.models.NormOfTime;
import com.elvator.shiftshedule.models.Payment;
import com.elvator.shiftshedule.models.Salary;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.statistics.StatisticsViewModel;
import com.elvator.shiftshedule.util.MonthConverter;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableMaybeObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.YearMonth;

/**
 * Amount editing is a round trip: an onXxxClick method posts a Salary on mOpenSumValEvent, and
 * setSalaryInfo later reads that same Salary back to decide where the typed sum is saved.
 */
public class StatisticsSalaryViewModel extends ViewModel {
    private static final String TAG = "StatisticsSalaryViewMod";

    //region Fields
    private Preferences sp;
    private ScheduleRepository repo;
    /**
     * Shared with the parent statistics screen, it supplies the current graph id and the show and
     * calc switches. It is null until setStatisticsViewModel runs, so no method that reads it may
     * be called before then.
     */
    private StatisticsViewModel statisticsViewModel;

    private ObservableField<String> eveningTime = new ObservableField<>();
    private ObservableField<String> nightTime = new ObservableField<>();
    /**
     * Overwork values are whole numbers, not hundredths; saveSalaryPreference divides the scaled
     * sum by 100 before storing it.
     */
    private ObservableInt overworkFirstVal = new ObservableInt();
    private ObservableInt overworkOtherVal = new ObservableInt();
    /**
     * Year labels from 2016 up to the year after the current one, built by defineValues; the array
     * is null before setStatisticsViewModel.
     */
    private String[] Years;
    /**
     * Unit of the evening and night supplements: 0 selects the "_perc" preference keys, and any
     * other value selects the plain keys.
     */
    private ObservableInt nightDoplTypeVal = new ObservableInt();
    /**
     * Zero-based month, so January is 0; getChosenDate adds 1.
     */
    private ObservableInt currentMonth = new ObservableInt();
    /**
     * An index into Years, not a year number.
     */
    private ObservableInt currentYearPos = new ObservableInt();
    private ObservableBoolean checkHourMove = new ObservableBoolean();

    /**
     * Filled by loadSalaryFromPref from preference values.
     */
    private ObservableField<Salary> eveningSalary = new ObservableField<>();
    private ObservableField<Salary> nightSalary = new ObservableField<>();
    private ObservableField<Salary> bonusSalary = new ObservableField<>();
    private ObservableField<Salary> taxSalary = new ObservableField<>();
    /**
     * Filled by updateSalaryData from month-bound database rows: info 5 goes to prepaySalary, 6 to
     * paymentSalary and 7 to deductionSalary. Bonus and tax therefore each have a preference value
     * and a per-month value, held in separate fields.
     */
    private ObservableField<Salary> prepaySalary = new ObservableField<>();
    private ObservableField<Salary> paymentSalary = new ObservableField<>();
    private ObservableField<Salary> deductionSalary = new ObservableField<>();
    /**
     * Null when the chosen month has no stored norm.
     */
    private ObservableField<NormOfTime> currentNormOfTime = new ObservableField<>();

    /**
     * Each payment list is paired with a list of names in the same order, so a spinner position
     * over the names also indexes the payment list.
     */
    private ObservableList<Payment> additionalList = new ObservableArrayList<>();
    private ObservableList<Payment> deductionList = new ObservableArrayList<>();
    private ObservableList<String> additionalNames = new ObservableArrayList<>();
    private ObservableList<String> deductionNames = new ObservableArrayList<>();

    /**
     * Keyed by shift id and rebuilt by setShiftList; a later shift with a repeated id replaces the
     * earlier one.
     */
    private ObservableArrayMap<Integer, Shift> shiftsMap = new ObservableArrayMap<>();
    /**
     * Rate entries for the current rate type: either a single hourly or monthly entry, or one
     * entry per working shift.
     */
    private ObservableList<Salary> salariesVal = new ObservableArrayList<>();

    /**
     * Selected spinner positions over additionalNames and deductionNames.
     */
    private ObservableInt additionalPos = new ObservableInt();
    private ObservableInt deductionPos = new ObservableInt();

    /**
     * One-shot events that the view consumes to show an error or open an editor; showError carries
     * no value.
     */
    private SingleLiveEvent<Void> showError = new SingleLiveEvent<>();
    private SingleLiveEvent<List<Salary>> salaryPerShift = new SingleLiveEvent<>();
    private SingleLiveEvent<Salary> mOpenSumValEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<NormOfTime> mOpenTimeNormEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<String> mOpenEveningTimeEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<String> mOpenNightTimeEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Payment> mOpenPaymentEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<List<Detail>> detailList = new SingleLiveEvent<>();
    private SingleLiveEvent<Detail> mOpenDetailEvent = new SingleLiveEvent<>();
    //endregion


    @Inject
    public StatisticsSalaryViewModel(Preferences sp, ScheduleRepository repo) {
        this.sp = sp;
        this.repo = repo;

        // Only global keys are read here, since the graph id is not known yet; graph-specific
        // values wait for setStatisticsViewModel. These four values are shared by all graphs.
        eveningTime.set(sp.getString("pref_evening_time", "20:00 - 22:00"));
        nightTime.set(sp.getString("pref_night_time", "22:00 - 06:00"));
        overworkFirstVal.set(sp.getInt("pref_overwork_first", 150));
        overworkOtherVal.set(sp.getInt("pref_overwork_other", 200));
    }


    //region Methods for setting and getting data

    void setStatisticsViewModel(StatisticsViewModel statisticsViewModel) {
        // defineValues reads the parent at once, so it is set before the first load.
        this.statisticsViewModel = statisticsViewModel;
        defineValues();
    }

    private void defineValues() {
        nightDoplTypeVal.set(sp.getInt("pref_evening_night_unit" + statisticsViewModel.getIdGraph(), 0));

        // The month and year selectors start at the current month, and every later load reads this
        // date through getChosenDate.
        YearMonth yearMonth = YearMonth.now();
        currentMonth.set(yearMonth.getMonthValue() - 1);

        // Worked example: in 2024 yearsCount is 2024 - 2016 + 2 = 10, so Years holds "2016" to
        // "2025" and currentYearPos is 8, the index of "2024"; the extra entry lets the following
        // year be picked.
        int yearsCount = yearMonth.getYear() - 2016 + 2;
        currentYearPos.set(yearsCount - 2);
        Years = new String[yearsCount];
        for (int i = 0; i < yearsCount; i++) {
            Years[i] = String.valueOf(2016 + i);
        }

        checkHourMove.set(sp.getBoolean("pref_move_hours" + statisticsViewModel.getIdGraph(), false));

        // Each block loads only what the graph's switches turn on; fields of switched-off parts
        // are not reset here.
        if (statisticsViewModel.showNightDopl()) {
            loadSalaryFromPref(3);
            loadSalaryFromPref(4);
        }

        if (statisticsViewModel.showPrepayment()) {
            loadSalaryByDate(5);
        }

        if (statisticsViewModel.showBonus()) {
            loadSalaryFromPref(6);
            loadSalaryByDate(6);
        }

        if (statisticsViewModel.calcTax()) {
            loadSalaryFromPref(7);
            loadSalaryByDate(7);
        }

        if (statisticsViewModel.showNormOfTime()) {
            loadNormOfTime();
        }
        // Payments, deductions and details are loaded whatever the switches say.
        loadPayment(0);
        loadPayment(1);
        loadDetails();
    }

    /** The piecework details of the graph; the list also brings the piecework switch in step. */
    private void loadDetails() {
        repo.detailDao().getDetails(statisticsViewModel.getIdGraph())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<Detail>>() {
                    @Override
                    public void onSuccess(List<Detail> details) {
                        // Posted as a one-shot event, so the view gets each loaded list once; an
                        // empty list is posted as it is.
                        detailList.setValue(details);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError.call();
                        Log.e(TAG, "onError loadDetails: ", e);
                    }
                });
    }

    private void loadSalaryFromPref(int info) {
        // Only the preference-backed kinds 3, 4, 6 and 7 set a field. Any other info, 5 included,
        // leaves observableField null and changes nothing.
        if (info > 2) {
            String key = "";
            ObservableField<Salary> observableField = null;
            int type = 0;

            switch (info) {
                case 3:
                    // For evening and night the stored unit picks the key, so each unit keeps its
                    // own value: with unit 0 and graph 3 the evening key is
                    // "pref_evening_salary_perc3".
                    type = nightDoplTypeVal.get();
                    key = type == 0 ? "pref_evening_salary_perc" :
                            "pref_evening_salary";
                    observableField = eveningSalary;
                    break;
                case 4:
                    type = nightDoplTypeVal.get();
                    key = type == 0 ? "pref_night_salary_perc" :
                            "pref_night_salary";
                    observableField = nightSalary;
                    break;
                case 6:
                    key = "pref_premium";
                    observableField = bonusSalary;
                    break;
                case 7:
                    key = "pref_tax";
                    observableField = taxSalary;
                    break;
            }
            if (observableField != null) {
                // A missing key gives 0. The graph id is appended to the key, so each graph keeps
                // its own values.
                long value = sp.getLong(key + statisticsViewModel.getIdGraph(), 0);
                // Bonus and tax get type 0 here; their own unit fields live in the parent view
                // model.
                observableField.set(new Salary(info, type, -1, value));
            }
        }
    }

    private void loadNormOfTime() {
        // A Maybe: a row for the chosen month arrives in onSuccess, and a month without a row ends
        // in onComplete.
        repo.normOfTimeDao().getNormOfTime(statisticsViewModel.getIdGraph(), getChosenDate())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableMaybeObserver<NormOfTime>() {
                    @Override
                    public void onSuccess(NormOfTime norm_of_time) {
                        currentNormOfTime.set(norm_of_time);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError.call();
                        Log.e(TAG, "onError loadNormOfTime: ", e);
                    }

                    @Override
                    public void onComplete() {
                        // Clearing the field keeps the previous month's norm from showing when the
                        // new month has none.
                        currentNormOfTime.set(null);
                    }
                });

    }

    private void loadPayment(final int paymentType) {
        // paymentType 0 fills the additional lists, and any other value fills the deduction lists.
        repo.paymentDao().getPaymentListByGraph(statisticsViewModel.getIdGraph(), paymentType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<Payment>>() {
                    @Override
                    public void onSuccess(List<Payment> payments) {
                        if (paymentType == 0) {
                            // Both lists are cleared before refilling, so a reload after a save or
                            // delete replaces entries instead of appending them and the pairs stay
                            // aligned.
                            additionalList.clear();
                            additionalNames.clear();
                            for (Payment payment : payments) {
                                additionalList.add(payment);
                                additionalNames.add(payment.getName());
                            }
                        } else {
                            deductionList.clear();
                            deductionNames.clear();
                            for (Payment payment : payments) {
                                deductionList.add(payment);
                                deductionNames.add(payment.getName());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError.call();
                        Log.e(TAG, "onError loadPayment: ", e);
                    }
                });
    }

    private void loadSalaryByDate(final int info) {
        // The date is captured once, so the fallback Salary in onError and onComplete belongs to
        // the month that was queried even if the selection changes before the result arrives.
        final String date = getChosenDate();
        repo.salaryDao().getSalaryByDate(statisticsViewModel.getIdGraph(), info, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableMaybeObserver<Salary>() {
                    @Override
                    public void onSuccess(Salary salary) {
                        updateSalaryData(salary);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError.call();
                        Log.e(TAG, "onError loadSalaryByDate: ", e);
                        // After an error the field still gets a zero entry for the queried month,
                        // just as when no row exists.
                        Salary salary = new Salary(statisticsViewModel.getIdGraph(), info, 0,
                                MonthConverter.fromString(date));
                        updateSalaryData(salary);
                    }

                    @Override
                    public void onComplete() {
                        // No row for this month: a Salary with value 0 for the queried month is
                        // shown, so the field is never left holding another month's amount.
                        Salary salary = new Salary(statisticsViewModel.getIdGraph(), info, 0,
                                MonthConverter.fromString(date));
                        updateSalaryData(salary);
                    }
                });
    }

    private String getChosenDate() {
        // Worked example: currentYearPos 8 over Years starting at 2016, with currentMonth 2, gives
        // "2024-03"; the month is zero-padded to two digits.
        return Years[currentYearPos.get()] + "-" + new DecimalFormat("00").format(currentMonth.get() + 1);
    }

    private void updateSalaryData(Salary salary) {
        // Only the month-bound kinds 5, 6 and 7 are routed; any other info is ignored.
        int info = salary.getInfo();
        switch (info) {
            case 5:
                prepaySalary.set(salary);
                break;
            case 6:
                paymentSalary.set(salary);
                break;
            case 7:
                deductionSalary.set(salary);
                break;
        }
    }

    public void setShiftList(List<Shift> shiftList) {
        shiftsMap.clear();
        for (Shift shift : shiftList) {
            shiftsMap.put(shift.getIdShift(), shift);
        }
        // The rate list depends on which shifts are work days, so it is rebuilt after every new
        // shift list.
        loadSalaryRate();
    }

    private void loadSalaryRate() {
        salariesVal.clear();
        // Rate type 0 gives one hourly entry and any value other than 0 or 1 gives one monthly
        // entry. Type 1 gives one entry per working shift, read from "pref_shift_rate" plus the
        // graph id plus the shift id.
        if (statisticsViewModel.getRateVal() == 0) {
            salariesVal.add(new Salary(0, 1, -1,
                    sp.getLong("pref_sum_per_hour" + statisticsViewModel.getIdGraph(), 0)));
        } else if (statisticsViewModel.getRateVal() == 1) {
            for (Shift shift : shiftsMap.values()) {
                if (shift.isWorkDay()) {
                    salariesVal.add(new Salary(1, 1, shift.getIdShift(),
                            sp.getLong("pref_shift_rate" + statisticsViewModel.getIdGraph() + shift.getIdShift(), 0)));
                }
            }
            // Only the per-shift type posts salaryPerShift, which hands the view salariesVal
            // itself.
            salaryPerShift.setValue(salariesVal);
        } else {
            long value;
            try {
                value = sp.getLong("pref_oklad" + statisticsViewModel.getIdGraph(), 0);
            } catch (Exception e) {
//                value may be stored as int; migrate it to long
                value = sp.getInt("pref_oklad" + statisticsViewModel.getIdGraph(), 0);
                // Removing the key before writing it back as a long lets later getLong calls read
                // it without the fallback.
                sp.remove("pref_oklad" + statisticsViewModel.getIdGraph());
                sp.setLong("pref_oklad" + statisticsViewModel.getIdGraph(), value);
            }
            salariesVal.add(new Salary(2, 1, -1, value));
        }
    }

    public void onItemSelectedGraph(int pos) {
        // A spinner without graphs yet reports position -1 under the test host; there is nothing to select.
        if (pos < 0) return;
        // Choosing the same graph again reloads nothing. Otherwise the graph id is switched first,
        // because defineValues and loadSalaryRate read it.
        if (statisticsViewModel.getIdGraph() != statisticsViewModel.getIdGraphByPos(pos)) {
            statisticsViewModel.setIdGraph(statisticsViewModel.getIdGraphByPos(pos));

            defineValues();
            // Uses the shiftsMap already held; this method does not reload the shifts.
            loadSalaryRate();
        }
    }

    public void onItemSelectedCurrency(int pos) {
        // Currency is stored per graph and written only on a real change, so a callback that
        // repeats the current position writes nothing.
        if (pos != statisticsViewModel.getCurrencyUtilVal()) {
            statisticsViewModel.setCurrencyUtil(pos);
            sp.setInt("pref_currency" + statisticsViewModel.getIdGraph(), pos);
        }
    }

    public void onItemSelectedRate(int pos) {
        // Rate type is stored per graph. The rate list is rebuilt because its entries depend on
        // the type.
        if (pos != statisticsViewModel.getRateVal()) {
            statisticsViewModel.setRate(pos);
            sp.setInt("pref_rate" + statisticsViewModel.getIdGraph(), pos);
            loadSalaryRate();
        }
    }

    public void onSumValClick(Salary salary) {
        // The event keeps the clicked Salary, and setSalaryInfo reads it back when the dialog
        // returns a sum.
        mOpenSumValEvent.setValue(salary);
    }

    public void onItemSelectedMonth(int monthPos, int type) {
        // Type 2 stands for the norm of time; any other type is passed on as the Salary info to
        // reload, such as 5, 6 or 7. Month and year make up one shared date, so a change from
        // either selector affects every later month-bound load.
        currentMonth.set(monthPos);
        if (type == 2) {
            loadNormOfTime();
        } else {
            loadSalaryByDate(type);
        }
    }

    public void onItemSelectedYear(int yearPos, int type) {
        // Same routing as onItemSelectedMonth; only the year index changes.
        currentYearPos.set(yearPos);
        if (type == 2) {
            loadNormOfTime();
        } else {
            loadSalaryByDate(type);
        }
    }

    public void onTimeNormClick() {
        // Posts null when the chosen month has no norm.
        mOpenTimeNormEvent.setValue(currentNormOfTime.get());
    }

    public void setCheckedChange(boolean b, int pref) {
        String name = "";
        switch (pref) {
            case 1:
                name = "pref_set_time_norm";
                break;
            case 2:
                name = "pref_move_hours";
                break;
            case 3:
                name = "pref_cons_night_hour";
                break;
            case 4:
                name = "pref_cons_prepay";
                break;
            case 5:
                name = "pref_cons_premium";
                break;
            case 6:
                name = "pref_cons_tax";
                break;
            case 7:
                name = "pref_evening_prem";
                break;
            case 8:
                name = "pref_night_prem";
                break;
            case 9:
                name = "pref_prem_is_prev";
                break;
            case 10:
                name = "pref_set_overwork";
                break;
            case 11:
                name = "pref_overwork_prem";
                break;
            case 12:
                name = "pref_set_recycling";
                break;
            case 13:
                name = "pref_cons_piecework";
                break;
        }
        // The flag is written only when its stored value differs from b. For example, with true
        // already stored and b true, nothing is written or reloaded.
        if (sp.getBoolean(name + statisticsViewModel.getIdGraph(), false) == !b) {
            sp.setBoolean(name + statisticsViewModel.getIdGraph(), b);

            // Only switching on reloads data, and only for prefs 1 and 3 to 6; the other switches
            // just store the flag, and switching off reloads nothing.
            if (b) {
                switch (pref) {
                    case 1:
                        loadNormOfTime();
                        break;
                    case 3:
                        loadSalaryFromPref(3);
                        loadSalaryFromPref(4);
                        break;
                    case 5:
                        loadSalaryFromPref(6);
                        loadSalaryByDate(6);
                        break;
                    case 4:
                        loadSalaryByDate(5);
                        break;
                    case 6:
                        loadSalaryFromPref(7);
                        loadSalaryByDate(7);
                        break;
                }
            }
        }
    }


    public void onEveningHourClick() {
        mOpenEveningTimeEvent.setValue(eveningTime.get());
    }

    public void onNightHourClick() {
        mOpenNightTimeEvent.setValue(nightTime.get());
    }

    public void onItemSelectedPaymentType(int pos, int type) {
        ObservableInt field;
        String key;
        // Type 3 changes the evening and night unit, 6 the bonus unit, and any other type the tax
        // unit; the last two fields live in the parent view model.
        if (type == 3) {
            field = nightDoplTypeVal;
            key = "pref_evening_night_unit";
        } else {
            if (type == 6) {
                field = statisticsViewModel.getBonusTypeVal();
                key = "pref_premium_unit";
            } else {
                field = statisticsViewModel.getTaxTypeVal();
                key = "pref_tax_unit";
            }
        }
        // Nothing is stored or reloaded when the position is unchanged.
        if (field.get() != pos) {
            field.set(pos);
            sp.setInt(key + statisticsViewModel.getIdGraph(), pos);
            // Both evening and night are reloaded because the unit decides which preference key
            // each of them reads.
            if (type == 3) {
                loadSalaryFromPref(3);
                loadSalaryFromPref(4);
            } else {
                loadSalaryFromPref(type);
            }
        }
    }

    public void onItemSelectedAddPayment(int pos, int type) {
        // Type 0 means additional payments and anything else means deductions, as in loadPayment.
        if (type == 0) {
            additionalPos.set(pos);
        } else {
            deductionPos.set(pos);
        }
    }

    public void onPaymentClick(Payment payment, int type) {
        // A null payment opens the editor on a new one for the current graph and the given type.
        if (payment == null) {
            payment = new Payment(statisticsViewModel.getIdGraph(), type, "", 0, 0, 0);
        }
        mOpenPaymentEvent.setValue(payment);
    }

    public void onDetailClick(Detail detail) {
        if (detail == null) {
            // A null detail opens the editor on a new one of the current graph (count is the graph).
            detail = new Detail(statisticsViewModel.getIdGraph(), 0, "");
        }
        mOpenDetailEvent.setValue(detail);
    }

    public boolean isPiecework() {
        // Read on every call, so it reflects setCheckedChange with pref 13 at once.
        return sp.getBoolean("pref_cons_piecework" + statisticsViewModel.getIdGraph(), false);
    }

    public void onOverworkValClick(int position) {
        Salary salary;
        if (position == 0) {
            // Overwork uses info 8 and 9 with global keys, and the stored int is passed unscaled.
            // saveSalaryPreference scales the typed sum by 100 and divides it back, so "150" is
            // stored as 150.
            salary = new Salary(8, 0, -1,
                    sp.getInt("pref_overwork_first", 150));
        } else {
            salary = new Salary(9, 0, -1,
                    sp.getInt("pref_overwork_other", 200));
        }
        mOpenSumValEvent.setValue(salary);
    }
    //endregion


    //region Database and preference updates
    public void setSalaryInfo(String sum) {
        // The Salary last posted on mOpenSumValEvent decides the target; when there is none,
        // nothing is saved.
        Salary salary = mOpenSumValEvent.getValue();
        if (salary != null) {
            // A Salary without a date is a preference value, and one with a date is a month row in
            // the database.
            if (salary.getDate() == null) {
                saveSalaryPreference(salary, sum);
            } else {
                try {
                    // Example: "12.5" becomes 1250. A zero sum deletes the row instead of storing
                    // 0.
                    final long value = Math.round(Double.parseDouble(sum) * 100);
                    if (value == 0) {
                        deleteSalary(salary);
                    } else {
                        final long oldVal = salary.getValue();
                        // The new value is set before the insert so the object shows it at once;
                        // onError puts oldVal back.
                        salary.setValue(value);
                        repo.insertSalary(salary).subscribeOn(Schedulers.io())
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
                                        salary.setValue(oldVal);
                                        showError.call();
                                        Log.e(TAG, "onError setSalaryInfo: ", e);
                                    }
                                });
                    }
                } catch (Exception e) {
                    // A sum that cannot be parsed deletes the row, as a zero would.
                    deleteSalary(salary);
                }
            }
        }
    }

    private void saveSalaryPreference(Salary salary, String sum) {
        int info = salary.getInfo();
        long value;
        try {
            // Here, unlike the database path, an unparsable sum is stored as 0.
            value = Math.round(Double.parseDouble(sum) * 100);
        } catch (Exception e) {
            value = 0;
        }
        salary.setValue(value);

        int id = statisticsViewModel.getIdGraph();
        // The key for each info mirrors the reads in loadSalaryFromPref and loadSalaryRate; info 3
        // and 4 pick the percent key or the plain key by the current unit.
        switch (info) {
            case 0:
                sp.setLong("pref_sum_per_hour" + id, value);
                break;
            case 1:
                sp.setLong("pref_shift_rate" + id + salary.getIdShift(), value);
                break;
            case 2:
                sp.setLong("pref_oklad" + id, value);
                break;
            case 3:
                if (nightDoplTypeVal.get() == 0) {
                    sp.setLong("pref_evening_salary_perc" + id, value);
                } else {
                    sp.setLong("pref_evening_salary" + id, value);
                }
                break;
            case 4:
                if (nightDoplTypeVal.get() == 0) {
                    sp.setLong("pref_night_salary_perc" + id, value);
                } else {
                    sp.setLong("pref_night_salary" + id, value);
                }
                break;
            case 8:
                // Worked example: "200" becomes 20000 and is stored as 200; the cast applies
                // before the division, and the observable is updated with it.
                sp.setInt("pref_overwork_first", (int) value / 100);
                overworkFirstVal.set((int) value / 100);
                break;
            case 9:
                sp.setInt("pref_overwork_other", (int) value / 100);
                overworkOtherVal.set((int) value / 100);
                break;
            case 6:
                sp.setLong("pref_premium" + id, value);
                break;
            case 7:
                sp.setLong("pref_tax" + id, value);
                break;
        }
    }

    private void deleteSalary(final Salary salary) {
        repo.deleteSalary(salary).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                        // After the deletion the in-memory object shows 0.
                        salary.setValue(0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError.call();
                        Log.e(TAG, "onError deleteSalary: ", e);
                    }
                });
    }

    public void setTimeNorm(int hours, int minutes) {
        // The norm is stored for the currently chosen month, and the field is set only after the
        // insert succeeds.
        final NormOfTime normOfTime = new NormOfTime(statisticsViewModel.getIdGraph(),
                MonthConverter.fromString(getChosenDate()), hours, minutes);
        repo.insertNormOfTime(normOfTime).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                        currentNormOfTime.set(normOfTime);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError.call();
                        Log.e(TAG, "onError setTimeNorm: ", e);
                    }
                });
    }

    public void setEveningNightHour(int pos, String value) {
        // Pos 0 edits the evening range and any other value the night range; both keys are global.
        if (pos == 0) {
            sp.setString("pref_evening_time", value);
            eveningTime.set(value);
        } else {
            sp.setString("pref_night_time", value);
            nightTime.set(value);
        }
    }

    public void deletePayment(final Payment payment) {
        repo.paymentDao().delete(payment).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                        // Reloads the list of the deleted payment's type, which rebuilds both the
                        // payments and their names.
                        loadPayment(payment.getPaymentType());
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError.call();
                        Log.e(TAG, "onError deletePayment: ", e);
                    }
                });
    }

    /** OK of the detail dialog stores the detail (new or edited), Remove deletes it. */
    public void saveDetail(Detail detail, boolean save) {
        (save ? repo.detailDao().insert(detail) : repo.detailDao().delete(detail)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                        // Details are reloaded after each insert or delete, so detailList posts
                        // the current list.
                        loadDetails();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError.call();
                        Log.e(TAG, "onError saveDetail: ", e);
                    }
                });
    }

    public void savePayment(final Payment payment) {
        repo.paymentDao().insert(payment).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                        // Reloads only the list of the saved payment's type; the other list is
                        // untouched.
                        loadPayment(payment.getPaymentType());
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError.call();
                        Log.e(TAG, "onError savePayment: ", e);
                    }
                });
    }
    //endregion


    //region Getters
    public SingleLiveEvent<List<Detail>> getDetailList() {
        return detailList;
    }

    public SingleLiveEvent<Detail> getmOpenDetailEvent() {
        return mOpenDetailEvent;
    }

    public ObservableField<String> getEveningTime() {
        return eveningTime;
    }

    public ObservableField<String> getNightTime() {
        return nightTime;
    }

    public ObservableInt getOverworkFirstVal() {
        return overworkFirstVal;
    }

    public ObservableInt getOverworkOtherVal() {
        return overworkOtherVal;
    }

    public String[] getYears() {
        // Null until setStatisticsViewModel has run defineValues.
        return Years;
    }

    public ObservableInt getNightDoplTypeVal() {
        return nightDoplTypeVal;
    }

    public ObservableInt getCurrentMonth() {
        return currentMonth;
    }

    public ObservableInt getCurrentYearPos() {
        return currentYearPos;
    }

    public ObservableBoolean getCheckHourMove() {
        return checkHourMove;
    }

    public ObservableField<Salary> getEveningSalary() {
        return eveningSalary;
    }

    public ObservableField<Salary> getNightSalary() {
        return nightSalary;
    }

    public ObservableField<Salary> getBonusSalary() {
        return bonusSalary;
    }

    public ObservableField<Salary> getTaxSalary() {
        return taxSalary;
    }

    public ObservableField<Salary> getPrepaySalary() {
        return prepaySalary;
    }

    SingleLiveEvent<Void> getShowError() {
        return showError;
    }

    public ObservableField<Salary> getPaymentSalary() {
        return paymentSalary;
    }

    public ObservableField<Salary> getDeductionSalary() {
        return deductionSalary;
    }

    public ObservableField<NormOfTime> getCurrentNormOfTime() {
        return currentNormOfTime;
    }

    public ObservableList<Payment> getAdditionalList() {
        return additionalList;
    }

    public ObservableList<Payment> getDeductionList() {
        return deductionList;
    }

    public ObservableList<String> getAdditionalNames() {
        return additionalNames;
    }

    public ObservableList<String> getDeductionNames() {
        return deductionNames;
    }

    public ObservableArrayMap<Integer, Shift> getShiftsMap() {
        return shiftsMap;
    }

    public ObservableList<Salary> getSalariesVal() {
        // The same list is posted through salaryPerShift for the per-shift rate type.
        return salariesVal;
    }

    SingleLiveEvent<List<Salary>> getSalaryPerShift() {
        return salaryPerShift;
    }

    SingleLiveEvent<Salary> getmOpenSumValEvent() {
        // Holds the Salary that setSalaryInfo reads back when a sum is entered.
        return mOpenSumValEvent;
    }

    SingleLiveEvent<NormOfTime> getmOpenTimeNormEvent() {
        return mOpenTimeNormEvent;
    }

    SingleLiveEvent<String> getmOpenEveningTimeEvent() {
        return mOpenEveningTimeEvent;
    }

    SingleLiveEvent<String> getmOpenNightTimeEvent() {
        return mOpenNightTimeEvent;
    }

    public ObservableInt getAdditionalPos() {
        return additionalPos;
    }

    public ObservableInt getDeductionPos() {
        return deductionPos;
    }

    SingleLiveEvent<Payment> getmOpenPaymentEvent() {
        return mOpenPaymentEvent;
    }
    //endregion
}
