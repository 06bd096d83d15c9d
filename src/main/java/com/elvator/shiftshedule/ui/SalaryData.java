/*
 * Computes shift pay, per-shift statistics, period totals and deductions for a work schedule. It
 * builds RxJava Singles from Preferences values, repository queries and lists of Day objects, and
 * posts the results into LiveData. setData must store the shift list before any Single built here
 * runs, because loadShiftsSum sizes its rate array from that list and the calculations look up a
 * shift's rate by its position in it. getPrevMonthSum, loadStatisticsLine and loadDaysWithSum zip
 * those rates with day lists, and loadTotalValuesExport combines statistics lines and days with
 * payments, premium, tax and prepayment records. Most preference keys end with the settings type,
 * so each settings type keeps its own rates and switches.
 */
package com.elvator.shiftshedule.ui;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.models.Payment;
import com.elvator.shiftshedule.models.Salary;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.models.Statistics;
import com.elvator.shiftshedule.models.StatisticsLine;
import com.elvator.shiftshedule.models.SumEdit;
import com.elvator.shiftshedule.models.WorkHour;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.util.Converter;
import com.elvator.shiftshedule.util.MonthConverter;

import io.reactivex.Single;
import io.reactivex.observers.DisposableMaybeObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

public class SalaryData {
    private static final String TAG = "SalaryData";
    private Preferences sp;
    private ScheduleRepository repo;
    /**
     * Chooses how getFirstLastDays finds the period bounds: from the month-start preference when
     * true, from the ends of the day list when false.
     */
    private boolean isView;
    /**
     * Order matters: position i of every rate array from loadShiftsSum belongs to the shift at
     * position i here, and shifts found in days are matched to it by indexOf, so by equals.
     */
    private List<Shift> shifts;


    @Inject
    public SalaryData(Preferences sp, ScheduleRepository repo) {
        this.sp = sp;
        this.repo = repo;
    }

    /**
     * Keeps the given list itself, not a copy, so later changes to it reach calculations that run
     * afterwards; call this before subscribing to any Single built from this class.
     */
    public void setData(List<Shift> shifts, boolean isView) {
        this.shifts = shifts;
        this.isView = isView;
    }

    /**
     * Builds one rate per stored shift: rate type 0 gives every shift the same hourly sum, type 1
     * gives each shift its own rate stored under its id, and any other type starts from zeros. The
     * callable runs on subscription, so the stored shift list and the sum preferences are read
     * then, not when this method is called.
     */
    public Single<long[]> loadShiftsSum(YearMonth date, int settingsType) {
        // Read at call time, so it decides both the branch inside the callable and whether the
        // norm-of-time query is zipped in below.
        int rateType = sp.getInt("pref_rate" + settingsType, 0);
        Single<long[]> sumSingle = Single.fromCallable(() -> {
            long[] sums = new long[shifts.size()];
            if (rateType == 0) {
                for (int i = 0; i < sums.length; i++) {
                    sums[i] = sp.getLong("pref_sum_per_hour" + settingsType, 0);
                }
            } else if (rateType == 1) {
                for (int i = 0; i < shifts.size(); i++) {
                    sums[i] = sp.getLong("pref_shift_rate" + settingsType + shifts.get(i).getIdShift(), 0);
                }
            } else {
                for (int i = 0; i < shifts.size(); i++) {
                    sums[i] = 0;
                }
            }
            return sums;
        }).subscribeOn(Schedulers.single());
        // Type 2 derives an hourly rate from the monthly salary and the month's norm of time. If
        // no norm row exists the zeros stay; a norm of zero hours and zero minutes makes the
        // division throw, and the error reaches the subscriber.
        if (rateType == 2) {
            return sumSingle.zipWith(repo.normOfTimeDao().getNormOfTimeList(settingsType, MonthConverter.toString(date)).subscribeOn(Schedulers.io()),
                    (longs, normOfTimes) -> {
                        if (normOfTimes != null && normOfTimes.size() != 0) {
                            // Example: salary 30000 and a norm of 160 hours 0 minutes give 60 *
                            // 30000 / 9600 = 187 after integer division, written into every
                            // position.
                            Arrays.fill(longs, 60L* sp.getLong("pref_oklad" + settingsType, 0) / ((normOfTimes.get(0).getHour() * 60) + normOfTimes.get(0).getMinute()));
                        }
                        return longs;
                    }).subscribeOn(Schedulers.io());
        } else {
            return sumSingle;
        }
    }

    /**
     * Subscribing starts the Single; a failure posts an error Resource with no data and logs the
     * cause.
     */
    public void subscribeShiftsSum(MutableLiveData<Resource<long[]>> shiftsSumLiveData, Single<long[]> singleShiftSum) {
        singleShiftSum.subscribe(new DisposableSingleObserver<long[]>() {
            @Override
            public void onSuccess(long[] longs) {
                shiftsSumLiveData.postValue(Resource.success(longs));
            }

            @Override
            public void onError(Throwable e) {
                shiftsSumLiveData.postValue(Resource.error("some error", null));
                Log.e(TAG, "onError subscribeShiftsSum: ", e);
            }
        });
    }

    /**
     * Waits for both the rates and the days, then prices the days through calcPrevMonthSum on the
     * single scheduler; that call changes the days' work hours in place.
     */
    public Single<Long> getPrevMonthSum(int settingsType, Single<List<Day>> dayListSingle, YearMonth date, Single<long[]> singleShiftSum) {
        return singleShiftSum.zipWith(dayListSingle, (longs, days) -> {
            long sum = calcPrevMonthSum(date, days, longs, settingsType);
            return sum;
        }).subscribeOn(Schedulers.single());
    }

    /**
     * Adds the Singles pairwise from left to right, e.g. 100, 200 and 300 give 600. The list must
     * hold at least one Single, since element 0 is taken before the loop, and any failing Single
     * fails the total.
     */
    public Single<Long> mergePrevMonthsSum(List<Single<Long>> singles) {
        Single<Long> totalSingle = singles.get(0);
        for (int i = 1; i < singles.size(); i++) {
            totalSingle = totalSingle.zipWith(singles.get(i), (aLong, aLong2) -> {
                long ret = 0L;
                if (aLong != null) ret += aLong;
                if (aLong2 != null) ret += aLong2;
                return ret;
            }).subscribeOn(Schedulers.single());
        }
        return totalSingle;
    }

    /**
     * On error the LiveData gets 0, so observers always receive a number.
     */
    public void subscribePrevMonthSum(Single<Long> sumSingle, MutableLiveData<Long> prevMonthSumLiveData) {
        sumSingle.subscribe(new DisposableSingleObserver<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                prevMonthSumLiveData.postValue(aLong);
            }

            @Override
            public void onError(Throwable e) {
                prevMonthSumLiveData.postValue(0L);
                Log.e(TAG, "onError subscribePrevMonthSum: ", e);
            }
        });
    }

    /**
     * Sums the pay of every working shift whose day falls inside the period from getFirstLastDays.
     * When hours are moved across midnight it edits the days' own WorkHour objects rather than
     * copies.
     */
    private long calcPrevMonthSum(YearMonth date, List<Day> days, long[] shiftsSumArray, int settingsType) {

        long sum = 0L;
        boolean moveHours = sp.getBoolean("pref_move_hours" + settingsType, false);
        int rateType = sp.getInt("pref_rate" + settingsType, 0);
        LocalDate[] firstLastDays = getFirstLastDays(date, days, moveHours);
        LocalDate firstDay = firstLastDays[0];
        LocalDate lastDay = firstLastDays[1];

        for (Day day : days) {
            // Both comparisons together make the range inclusive: a day equal to firstDay or
            // lastDay is counted.
            if ((day.getDate().isAfter(firstDay) || day.getDate().isEqual(firstDay))
                    && (day.getDate().isBefore(lastDay) || day.getDate().isEqual(lastDay))) {
                // Rest days add nothing to this sum.
                if (day.getRest() != null) continue;
                for (int j = 0; j < day.getShifts().size(); j++) {
                    // A null slot means no shift in that position; the index j still lines up each
                    // shift with its WorkHour and its edited sum.
                    if (day.getShifts().get(j) == null) continue;

                    // With moved hours the first day belongs to the previous period, so a shift
                    // that runs past midnight keeps only the part after 00:00, and any other shift
                    // has its hours cleared.
                    if (moveHours && day.getDate().isEqual(firstDay)) {
                        if (day.getWorkHours().get(j).isBringToNextDay()) {
                            day.getWorkHours().get(j).setStart("00:00");
                        } else {
                            day.getWorkHours().get(j).setHour("");
                        }
                    }

                    // On the last day the part of an overnight shift after midnight is cut off by
                    // setting finish to 00:00, since it falls into the next period.
                    if (moveHours && (day.getDate().isEqual(lastDay))) {
                        if (day.getWorkHours().get(j).isBringToNextDay()) {
                            day.getWorkHours().get(j).setFinish("00:00");
                        }
                    }

                    // Overwork minutes are subtracted, so only the remaining minutes are paid at
                    // the plain rate; this method adds no separate overwork pay.
                    int minutes = Converter.strHourToMin(day.getWorkHours().get(j).getHour())
                            - day.getWorkHours().get(j).getOverworkMin();

                    // The rate is found by the shift's position in the stored list; a shift absent
                    // from it yields index -1, and the array access throws, which fails the
                    // Single.
                    sum += getDaySum(moveHours, shiftsSumArray[shifts.indexOf(day.getShifts().get(j))], day.getSumOfDb().get(j),
                            rateType, day.getDate().isEqual(firstDay), minutes);
                }
            }
        }
        return sum;
    }

    /**
     * Returns {firstDay, lastDay}. In view mode the period starts on the configured day of the
     * given month and ends the day before the same day of the next month. With moved hours it
     * starts one day earlier, so the overnight part of the previous day's shift can be taken.
     */
    private LocalDate[] getFirstLastDays(YearMonth date, List<Day> days, boolean moveHours) {
        LocalDate firstDay;
        LocalDate lastDay;
        LocalDate[] dateArray = new LocalDate[2];
        if (isView) {
            // Example: first-day preference "10" and March give 10 March to 9 April, or 9 March to
            // 9 April when hours are moved.
            firstDay = date.atDay(Integer.parseInt(sp.getString("pref_first_day_month", "1")));
            lastDay = firstDay.plusMonths(1).minusDays(1);
            if (moveHours) {
                firstDay = firstDay.minusDays(1);
            }
        } else {
            // Outside view mode the list must be non-empty and run from earliest to latest day,
            // since only its first and last entries are read.
            firstDay = LocalDate.from(days.get(0).getDate());
            lastDay = LocalDate.from(days.get(days.size() - 1).getDate());
        }
        dateArray[0] = firstDay;
        dateArray[1] = lastDay;
        return dateArray;
    }

    /**
     * Prices one shift: an edited sum stored for it wins; otherwise rate type 1 pays the shift
     * rate once, and other types pay by the minute.
     */
    private long getDaySum(boolean moveHours, long shiftSumArray, SumEdit sumOfDb, int rateType, boolean isFirstDay, int minutes) {
        long res;
        boolean isUsingEdit = false;
        long sumEdit = 0L;
        if (sumOfDb != null) {
            sumEdit = sumOfDb.getPayment();
            isUsingEdit = true;
        }
        if (!isUsingEdit) {
            if (rateType == 1) {
                res = shiftSumArray;
            } else {
                // Example: 480 minutes at an hourly rate of 300 give 480 * 300 / 60 = 2400; the
                // product is a long, and the division truncates.
                res = minutes * shiftSumArray / 60;
            }
        } else {
            res = sumEdit;
        }
        // On the first day of a moved-hours period an edited sum gives 0, while a computed sum is
        // returned as is; callers trim that day's minutes before calling.
        if (!moveHours || !isFirstDay) {
            return res;
        } else {
            if (!isUsingEdit) {
                return res;
            }
            return 0;
        }
    }

    /**
     * Builds one StatisticsLine per stored shift plus two lines for rest days, then walks the days
     * inside the period, adding counts, minutes, evening and night minutes and sums, overwork and
     * pay. Work hours are cloned before trimming, so, unlike in calcPrevMonthSum, the days' own
     * WorkHour objects stay unchanged.
     */
    public Single<List<StatisticsLine>> loadStatisticsLine(YearMonth date, Single<long[]> singleShiftSum, Single<List<Day>> singleDays,
                                                 int settingsType) {
        return singleShiftSum.zipWith(singleDays, (longs, days) -> {
            // LinkedHashMap keeps insertion order, so the result lists the shifts in stored order
            // followed by id -1 and id -2; getMergedStatisticsLine relies on this order to add
            // lists position by position.
            Map<Integer, StatisticsLine> map = new LinkedHashMap<>();
            for (Shift shift : shifts) {
                map.put(shift.getIdShift(), new StatisticsLine(shift));
            }
            // Rest days with tag 0 go to the -1 line and all other tags to the -2 line;
            // loadTotalValuesExport treats these negative ids as rest lines.
            map.put(-1, new StatisticsLine(new Shift(-1, "", "", 0, 0)));
            map.put(-2, new StatisticsLine(new Shift(-2, "", "", 0, 0)));

            boolean moveHours = sp.getBoolean("pref_move_hours" + settingsType, false);
            int rateType = sp.getInt("pref_rate" + settingsType, 0);

            LocalDate[] firstLastDays = getFirstLastDays(date, days, moveHours);
            LocalDate firstDay = firstLastDays[0];
            LocalDate lastDay = firstLastDays[1];

            boolean isEveningNight = sp.getBoolean("pref_cons_night_hour" + settingsType, false);
            long eveningSalary = 0L;
            long nightSalary = 0L;
            int eveningNightUnit = sp.getInt("pref_evening_night_unit" + settingsType, 0); // 0 - %, 1 - sum
            // Evening and night pay stay 0 unless this switch is on, which then makes
            // getEveningNightSum return zeros.
            if (isEveningNight) {
                if (eveningNightUnit == 0) {
                    eveningSalary = sp.getLong("pref_evening_salary_perc" + settingsType, 0);
                    nightSalary = sp.getLong("pref_night_salary_perc" + settingsType, 0);
                } else {
                    eveningSalary = sp.getLong("pref_evening_salary" + settingsType, 0);
                    nightSalary = sp.getLong("pref_night_salary" + settingsType, 0);
                }
            }

            boolean isOverwork = sp.getBoolean("pref_set_overwork" + settingsType, false);
            // These two keys carry no settings-type suffix, so all settings types share them; the
            // defaults 150 and 200 become multipliers 1.5 and 2.0.
            double overWorkFirsLimit = (double) sp.getInt("pref_overwork_first", 150) / 100;
            double overWorkSecondLimit = (double) sp.getInt("pref_overwork_other", 200) / 100;

            for (Day day : days) {
                if (!((day.getDate().isAfter(firstDay) || day.getDate().isEqual(firstDay))
                        && (day.getDate().isBefore(lastDay) || day.getDate().isEqual(lastDay)))) {
                    continue;
                }
                if (day.getRest() != null) {
                    // As for shifts, the extra first day of a moved-hours period belongs to the
                    // previous period, so its rest day is neither counted nor paid.
                    if (moveHours && day.getDate().isEqual(firstDay)) continue;
                    if (day.getRest().getTag() == 0) {
                        map.get(-1).addCount();
                        map.get(-1).addSum(day.getRest().getSumInOneDay());
                    } else {
                        map.get(-2).addCount();
                        map.get(-2).addSum(day.getRest().getSumInOneDay());
                    }
                    continue;
                }
                List<Shift> shiftList = day.getShifts();
                if (shiftList == null || shiftList.size() == 0 ) continue;

                for (int j = 0; j < shiftList.size(); j++) {
                    if (shiftList.get(j) == null) continue;
                    // The clone lets defineFirstLastDay and the overwork step change hours without
                    // touching the day's stored WorkHour.
                    WorkHour copyWorkHour = (WorkHour) day.getWorkHours().get(j).clone();

                    // The shift counts toward the line's shift count on every day except the first
                    // day of a moved-hours period, whose hours are still added when they run past
                    // midnight.
                    boolean isCount = defineFirstLastDay(moveHours, day, firstDay, lastDay, copyWorkHour);
                    if (isCount) map.get(shiftList.get(j).getIdShift()).addCount();

                    int minutes = Converter.strHourToMin(copyWorkHour.getHour());
                    int overWorkMin = copyWorkHour.getOverworkMin();
                    // Overwork minutes are recorded for every rate type, but they are priced and
                    // subtracted below only when the rate type is not 1.
                    map.get(shiftList.get(j).getIdShift()).addOverworkMin(overWorkMin);

                    long sum;

                    // Gives the shift's position in the stored list, which picks its rate. The map
                    // lookups by id also need the shift to be in that list, or map.get returns
                    // null.
                    int index = shifts.indexOf(shiftList.get(j));

                    // Rate type 1 pays a flat amount per shift, so the minutes are only recorded,
                    // and no evening, night or overwork pay is computed.
                    if (rateType == 1) {
                        map.get(shiftList.get(j).getIdShift()).addMinute(minutes);
                    } else {
                        if (isEveningNight) {
                            map.get(shiftList.get(j).getIdShift()).addEveningMin(copyWorkHour.getEvenMin());
                            map.get(shiftList.get(j).getIdShift()).addNightMin(copyWorkHour.getNightMin());
                            // Evening and night pay use this shift's hourly rate and go into their
                            // own fields of the line.
                            long[] nightEvenSum = getEveningNightSum(eveningSalary, nightSalary, eveningNightUnit, copyWorkHour.getEvenMin(), copyWorkHour.getNightMin(), longs[index]);
                            map.get(shiftList.get(j).getIdShift()).addEveningSum(nightEvenSum[0]);
                            map.get(shiftList.get(j).getIdShift()).addNightSum(nightEvenSum[1]);
                        }
                        // Overwork minutes are paid separately by getOverworkSum and removed from
                        // the plain minutes, so they are not paid twice. Example: 600 minutes with
                        // 120 overwork at rate 300 give 900 overwork pay and 480 plain minutes
                        // worth 2400.
                        if (isOverwork) {
                            long overWorkSum = getOverworkSum(overWorkMin, longs[index], overWorkFirsLimit, overWorkSecondLimit);
                            map.get(shiftList.get(j).getIdShift()).addOverworkSum(overWorkSum);
                            minutes -= overWorkMin;
                        }
                        map.get(shiftList.get(j).getIdShift()).addMinute(minutes);
                    }
                    // The line's sum holds only the plain pay; evening, night and overwork pay
                    // stay in their own fields.
                    sum = getDaySum(moveHours, longs[index], day.getSumOfDb().get(j), rateType, day.getDate().isEqual(firstDay), minutes);
                    map.get(shiftList.get(j).getIdShift()).addSum(sum);
                }
            }
            return (List<StatisticsLine>) new ArrayList<>(map.values());
        }).subscribeOn(Schedulers.single());
    }


    /**
     * Accepts null because getMergedStatisticsLine returns null for an empty input; that case is
     * posted as an error without subscribing.
     */
    public void subscribeStatisticsLine(MutableLiveData<Resource<List<StatisticsLine>>> statisticsLineLiveData,
                                        Single<List<StatisticsLine>> maybeMap) {
        if (maybeMap == null) {
            statisticsLineLiveData.postValue(Resource.error("error", null));
            Log.e(TAG, "subscribeStatisticsLine: maybeMap = null");
            return;
        }

        maybeMap.subscribe(new DisposableSingleObserver<List<StatisticsLine>>() {
            @Override
            public void onSuccess(List<StatisticsLine> statisticsLines) {
                statisticsLineLiveData.postValue(Resource.success(statisticsLines));
            }

            @Override
            public void onError(Throwable e) {
                statisticsLineLiveData.postValue(Resource.error("error ", null));
                Log.e(TAG, "onError subscribeStatisticsLine: ", e);
            }
        });
    }

    /**
     * Adds each later list into the first one field by field, position by position, and changes
     * the first list's objects in place. Overwork minutes and overwork sums are merged too.
     * Returns null for an empty input, which subscribeStatisticsLine reports as an error.
     */
    public Single<List<StatisticsLine>> getMergedStatisticsLine(List<Single<List<StatisticsLine>>> maps) {
        if (maps.size() != 0) {
            Single<List<StatisticsLine>> listSingle = maps.get(0);
            for (int i = 1; i < maps.size(); i++) {
                listSingle = listSingle.zipWith(maps.get(i), (aLong, aLong2) -> {
                    // Entries are matched by position only, so every list must come from the same
                    // stored shift list; a shorter later list makes get(j) throw, which fails the
                    // merged Single.
                    for (int j = 0; j < aLong.size(); j++) {
                        aLong.get(j).addCount(aLong2.get(j).getCount());
                        aLong.get(j).addMinute(aLong2.get(j).getMinute());
                        aLong.get(j).addEveningMin(aLong2.get(j).getEveningMin());
                        aLong.get(j).addNightMin(aLong2.get(j).getNightMin());
                        aLong.get(j).addSum(aLong2.get(j).getSum());
                        aLong.get(j).addEveningSum(aLong2.get(j).getEveningSum());
                        aLong.get(j).addNightSum(aLong2.get(j).getNightSum());
                        aLong.get(j).addOverworkMin(aLong2.get(j).getOverworkMin());
                        aLong.get(j).addOverworkSum(aLong2.get(j).getOverworkSum());
                    }
                    return aLong;
                });
            }
            return listSingle;
        }
        return null;
    }

    /**
     * Success wraps the Statistics in a Resource; failure posts an error Resource with no data and
     * logs.
     */
    public void subscribeStatistics(MutableLiveData<Resource<Statistics>> statisticsLiveData, Single<Statistics> statisticsSingle) {
        statisticsSingle.subscribe(new DisposableSingleObserver<Statistics>() {
            @Override
            public void onSuccess(Statistics statistics) {
                statisticsLiveData.postValue(Resource.success(statistics));
            }

            @Override
            public void onError(Throwable e) {
                statisticsLiveData.postValue(Resource.error("error", null));
                Log.e(TAG, "onError subscribeStatistics: ", e);
            }
        });
    }

    /**
     * Loads the payments stored for the settings type with second argument 0 and posts them; the
     * query runs on the io scheduler.
     */
    public void subscribeAdditPayments(int settingsType, MutableLiveData<Resource<List<Payment>>> paymentsLiveData) {
        repo.paymentDao().getPaymentsByType(settingsType, 0).subscribeOn(Schedulers.io())
                .subscribe(new DisposableSingleObserver<List<Payment>>() {
                    @Override
                    public void onSuccess(List<Payment> payments) {
                        paymentsLiveData.postValue(Resource.success(payments));
                    }

                    @Override
                    public void onError(Throwable e) {
                        paymentsLiveData.postValue(Resource.error("error", null));
                        Log.e(TAG, "onError subscribeAdditPayments: ", e);
                    }
                });
    }

    /**
     * Loads the list from getPaymentsAfterBonus, the same query loadTotalValuesExport adds to the
     * payments sum after the premium step.
     */
    public void subscribeAdditPaymentsAfterBonus(int settingsType, MutableLiveData<Resource<List<Payment>>> paymentsLiveData) {
        repo.paymentDao().getPaymentsAfterBonus(settingsType).subscribeOn(Schedulers.io())
                .subscribe(new DisposableSingleObserver<List<Payment>>() {
                    @Override
                    public void onSuccess(List<Payment> payments) {
                        paymentsLiveData.postValue(Resource.success(payments));
                    }

                    @Override
                    public void onError(Throwable e) {
                        paymentsLiveData.postValue(Resource.error("error", null));
                        Log.e(TAG, "onError subscribeAdditPaymentsAfterBonus: ", e);
                    }
                });
    }

    /**
     * Loads the type 1 payments for the settings type; loadTotalValuesExport subtracts the same
     * list before and after tax.
     */
    public void subscribeDeductPayments(int settingsType, MutableLiveData<Resource<List<Payment>>> paymentsLiveData) {
        repo.paymentDao().getAllPaymentsByType(settingsType, 1).subscribeOn(Schedulers.io())
                .subscribe(new DisposableSingleObserver<List<Payment>>() {
                    @Override
                    public void onSuccess(List<Payment> payments) {
                        paymentsLiveData.postValue(Resource.success(payments));
                    }

                    @Override
                    public void onError(Throwable e) {
                        paymentsLiveData.postValue(Resource.error("error", null));
                        Log.e(TAG, "onError subscribeDeductPayments: ", e);
                    }
                });
    }

    /**
     * Sums one salary value per month: for each month it queries salaries of the given type and
     * takes the first row's value, or 0 when there is none. Example: months holding 1000, nothing
     * and 2500 give 3500. The month list must not be empty, and an error posts 0.
     */
    public void subscribeDataSum(List<YearMonth> dates, MutableLiveData<Long> sumLiveData, int settingsType, int salaryType) {
        List<Single<List<Salary>>> salarySingles = new ArrayList<>();
        for (YearMonth date : dates) {
            salarySingles.add(repo.salaryDao().getSalaryListByDate(settingsType, salaryType, MonthConverter.toString(date))
                    .subscribeOn(Schedulers.io()));
        }
        Single<Long> sumSingle = salarySingles.get(0).map(salaries ->
                salaries != null && salaries.size() != 0 ? salaries.get(0).getValue() : 0L);
        for (int i = 1; i < salarySingles.size(); i++) {
            sumSingle = sumSingle.zipWith(salarySingles.get(i), (aLong, salaries) ->
                    (aLong == null ? 0L : aLong)
                            + (salaries != null && salaries.size() != 0 ? salaries.get(0).getValue() : 0L))
                    .subscribeOn(Schedulers.single());
        }
        sumSingle.subscribeOn(Schedulers.single()).subscribe(new DisposableSingleObserver<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                sumLiveData.postValue(aLong);
            }

            @Override
            public void onError(Throwable e) {
                sumLiveData.postValue(0L);
                Log.e(TAG, "onError subscribeDataSum: ", e);
            }
        });
    }

    /**
     * Posts the month's norm of time in minutes, e.g. 168 hours 30 minutes give 10110.
     */
    public void subscribeNormOfTime(YearMonth date, MutableLiveData<Integer> normOfTimeLiveData, int settingsType) {
        repo.normOfTimeDao().getNormOfTime(settingsType, MonthConverter.toString(date))
                .map(normOfTime -> normOfTime != null ? normOfTime.getHour() * 60 + normOfTime.getMinute() : 0)
                .subscribeOn(Schedulers.io())
                .subscribe(new DisposableMaybeObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer minutes) {
                        normOfTimeLiveData.postValue(minutes);
                    }

                    @Override
                    public void onError(Throwable e) {
                        normOfTimeLiveData.postValue(0);
                        Log.e(TAG, "onError subscribeNormOfTime: ", e);
                    }

                    @Override
                    public void onComplete() {
                        // A Maybe can finish without a value when no row exists, so this posts 0
                        // just as onError does.
                        normOfTimeLiveData.postValue(0);
                    }
                });
    }

    /**
     * Returns {evening pay, night pay} for the given minutes. In unit 0 the hourly rate is
     * multiplied by the setting and divided by 10000. In unit 1 the setting is an hourly amount,
     * of which only the excess over the base rate is paid, and nothing when it is below the base
     * rate. A zero setting gives 0 for that part.
     */
    private long[] getEveningNightSum(long eveningSalary, long nightSalary, int eveningNightUnit, int evenMin, int nightMin, long shiftSum) {
        long evenSum = 0;
        if (eveningSalary != 0) {
            if (eveningNightUnit == 0) {
                // Example: rate 300 and setting 2000 give 300 * 2000 / 10000 = 60 extra per hour,
                // and 90 evening minutes give 90 * 60 / 60 = 90; the inner division truncates
                // first.
                evenSum = (evenMin * (shiftSum * eveningSalary / 10000)) / 60;
            } else {
                // Example: an evening amount of 400 against a rate of 300 leaves 100 per hour, so
                // 90 minutes give 150.
                long summToAdd = eveningSalary - shiftSum;
                if (summToAdd >= 0) {
                    evenSum = (evenMin * summToAdd) / 60;
                }
            }
        }
        long nightSum = 0;
        if (nightSalary != 0) {
            if (eveningNightUnit == 0) {
                nightSum = (nightMin * (shiftSum * nightSalary / 10000)) / 60;
            } else {
                long summToAdd = nightSalary - shiftSum;
                if (summToAdd >= 0) {
                    nightSum = (summToAdd * nightMin) / 60;
                }
            }
        }
        return new long[]{evenSum, nightSum};
    }

    /**
     * Pays overwork at the first multiplier for up to 120 minutes and at the second multiplier for
     * the minutes beyond.
     */
    private long getOverworkSum(int overWorkMin, long shiftRate, double overWorkFirsLimit, double overWorkSecondLimit) {
        long overWorkSum;
        // Example with multipliers 1.5 and 2.0 and a rate of 600: 180 minutes give 120 * 600 * 1.5
        // / 60 = 1800 plus 60 * 600 * 2.0 / 60 = 1200, so 3000.
        if (overWorkMin <= 120) {
            overWorkSum = (long) (0L + (double) (overWorkMin * shiftRate) * overWorkFirsLimit / (double) 60);
        } else {
            overWorkSum = (long) (0L + (double) (120 * shiftRate) * overWorkFirsLimit / (double) 60);
            overWorkSum += (long) (double) ((overWorkMin - 120) * shiftRate) * overWorkSecondLimit / (double) 60;
        }
        return overWorkSum;
    }

    /**
     * Trims a cloned WorkHour to the period when hours are moved and reports whether the shift
     * counts. On the first day only a shift that runs past midnight keeps hours, starting at 00:00
     * with evening and night minutes recalculated; other shifts lose their hours and their evening
     * and night minutes and are not counted.
     */
    private boolean defineFirstLastDay(boolean moveHours, Day day, LocalDate firstDay, LocalDate lastDay, WorkHour copyWorkHour) {
        boolean isCount = false;
        if (moveHours && day.getDate().isEqual(firstDay)) {
            if (copyWorkHour.isBringToNextDay()) {
                copyWorkHour.setStart("00:00");
                copyWorkHour.calcEvening();
                copyWorkHour.calcNight();
            } else {
                copyWorkHour.setHour("");
                copyWorkHour.setEvenMin(0);
                copyWorkHour.setNightMin(0);
            }
        } else {
            isCount = true;
        }

        // On the last day an overnight shift ends at 00:00, and its evening and night minutes are
        // recalculated for the shortened hours.
        if (moveHours && (day.getDate().isEqual(lastDay))) {
            if (copyWorkHour.isBringToNextDay()) {
                copyWorkHour.setFinish("00:00");
                copyWorkHour.calcEvening();
                copyWorkHour.calcNight();
            }
        }
        return isCount;
    }

    /**
     * Builds the period totals in stages, each a zip that waits for one more source: day and shift
     * counts from the days, hours and sums from the statistics lines, the norm of time, additional
     * payments and premium, payments after the bonus, then deductions, tax and prepayment. The
     * premium, tax and prepayment switches outside the lambdas are read when this method is
     * called; those inside are read when the Single runs.
     */
    public Single<Statistics> loadTotalValuesExport(YearMonth date, Single<List<StatisticsLine>> singleStatisticsLine,
                                                    Single<List<Day>> singleDays, int settingsType, long prevMonthSum) {

        Single<Statistics> statisticsSingle = singleDays.map(days -> {
            try {
                // The period here always comes from the month-start preference, whatever isView
                // and moved hours say, so it can differ from the range used for the statistics
                // lines.
                LocalDate firstDay = date.atDay(Integer.parseInt(sp.getString("pref_first_day_month", "1")));
                LocalDate lastDay = firstDay.plusMonths(1).minusDays(1);
                LocalDate today = LocalDate.now();
                int countDay = 0;
                int workDay = 0;
                int restDay = 0;
                int countShift = 0;
                int proceedShifts = 0;

                for (Day day : days) {
                    if (!((day.getDate().isAfter(firstDay) || day.getDate().isEqual(firstDay))
                            && (day.getDate().isBefore(lastDay) || day.getDate().isEqual(lastDay)))) {
                        continue;
                    }
                    countDay++;
                    // A rest day counts toward the day total only, not toward work days or rest
                    // days.
                    if (day.getRest() != null) continue;

                    if (day.getShifts() == null || day.getShifts().size() == 0) continue;
                    List<Shift> nonNullShift = new ArrayList<>();
                    for (Shift shift : day.getShifts()) {
                        if (shift != null) nonNullShift.add(shift);
                    }

                    if (nonNullShift.size() == 0) continue;
                    // A day with one shift is a work day when that shift is a work shift, and a
                    // rest day otherwise; work shifts dated up to and including today also count
                    // as done.
                    if (nonNullShift.size() == 1) {
                        if (!nonNullShift.get(0).isWorkDay()) {
                            restDay++;
                        } else {
                            workDay++;
                            countShift++;
                            if (day.getDate().isBefore(today) || day.getDate().isEqual(today)) proceedShifts++;
                        }
                    } else {
                        // With two or more shifts only the first two are checked: one work shift
                        // gives one counted shift, two give two, and none makes the day a rest
                        // day.
                        if (nonNullShift.get(0).isWorkDay() || nonNullShift.get(1).isWorkDay()) {
                            workDay++;
                            if (nonNullShift.get(0).isWorkDay() && nonNullShift.get(1).isWorkDay()) {
                                countShift += 2;
                                if (day.getDate().isBefore(today) || day.getDate().isEqual(today)) proceedShifts += 2;
                            } else {
                                countShift++;
                                if (day.getDate().isBefore(today) || day.getDate().isEqual(today)) proceedShifts++;
                            }
                        } else {
                            restDay++;
                        }
                    }
                }
                return new Statistics(countDay, workDay, restDay, countShift, proceedShifts);
            } catch (Exception e) {
                Log.e(TAG, "loadTotalValuesExport: ", e);
            }
            return new Statistics();
        }).zipWith(singleStatisticsLine, (statistics, lines) -> {
            long shiftsSum = 0;
            long restSum = 0;
            long evenSum = 0;
            long nightSum = 0;
            long overWorkSum = 0;
            int hourMin = 0;
            int evenMin = 0;
            int nightMin = 0;
            int overWorkMin = 0;

            for (StatisticsLine line : lines) {
                if (line.getShift().getIdShift() >= 0) {
                    hourMin += line.getMinute();
                    shiftsSum += line.getSum();
                    if (sp.getInt("pref_rate" + settingsType, 0) != 1) {
                        if (sp.getBoolean("pref_cons_night_hour" + settingsType, false)) {
                            evenMin += line.getEveningMin();
                            nightMin += line.getNightMin();
                            evenSum += line.getEveningSum();
                            nightSum += line.getNightSum();
                        }
                        overWorkMin += line.getOverworkMin();
                        if (sp.getBoolean("pref_set_overwork" + settingsType, false)) {
                            overWorkSum += line.getOverworkSum();
                        }
                    }
                } else {
                    restSum += line.getSum();
                }
            }

            statistics.setWorkHours(hourMin);
            statistics.setShiftsSum(shiftsSum);
            statistics.setRestSum(restSum);
            if (sp.getInt("pref_rate" + settingsType, 0) != 1) {
                if (sp.getBoolean("pref_cons_night_hour" + settingsType, false)) {
                    statistics.setEveningHours(evenMin);
                    statistics.setNightHours(nightMin);
                    statistics.setEvenSum(evenSum);
                    statistics.setNightSum(nightSum);
                }
                statistics.setOverworkMin(overWorkMin);
                if (sp.getBoolean("pref_set_overwork" + settingsType, false)) {
                    statistics.setOverworkSum(overWorkSum);
                }
            }
            return statistics;
        }).subscribeOn(Schedulers.single())
                .zipWith(repo.normOfTimeDao().getNormOfTimeList(settingsType, MonthConverter.toString(date)).subscribeOn(Schedulers.io()),
                        (statistics, normOfTimes) -> {

                    // Formats the norm as hours, a comma and two-digit minutes, e.g. 160 hours 5
                    // minutes give "160,05"; without a norm row the text stays "0,00".
                    String normOfTime = "0,00";
                            if (normOfTimes != null && normOfTimes.size() != 0) {
                                normOfTime = normOfTimes.get(0).getHour() + "," + new DecimalFormat("00").format(normOfTimes.get(0).getMinute());
                            }
                    statistics.setNormOfTime(normOfTime);
                    return statistics;
                }).subscribeOn(Schedulers.single())
                .zipWith(repo.paymentDao().getPaymentsByType(settingsType, 0).subscribeOn(Schedulers.io()),
                        (statistics, payments) -> {
            // base for a percentage premium: shifts sum plus the payments that count towards it
            long premiumBase = statistics.getShiftsSum();
            long premium = 0;
            long paymentsTotal = 0;
            // Each payment is a percentage (type 0: base * value / 10000) or a fixed amount.
            // calcType picks the base: 1 uses the shifts sum, 2 and 4 add evening and night pay, 6
            // and 7 add overwork pay, and 5 and 8 add all three. Types 1, 4, 5 and 7 also raise
            // the premium base, and unknown types pay 0.
            for (Payment payment : payments) {
                long payments1;
                switch (payment.getCalcType()) {
                    case 1:
                        if (payment.getType() == 0) {
                            // Example: shifts sum 50000 and value 1000 give 50000 * 1000 / 10000 =
                            // 5000, and the premium base becomes 55000.
                            payments1 = (long) (((double) (statistics.getShiftsSum() * payment.getValue())) / 10000d);
                        } else {
                            payments1 = payment.getValue();
                        }
                        premiumBase += payments1;
                        break;
                    case 2:
                        if (payment.getType() == 0) {
                            payments1 = (long) ((double) ((statistics.getShiftsSum() + statistics.getEvenSum() + statistics.getNightSum())
                                    * payment.getValue()) / 10000d);
                        } else {
                            payments1 = payment.getValue();
                        }
                        break;
                    case 4:
                        if (payment.getType() == 0) {
                            payments1 = (long) ((double) ((statistics.getShiftsSum() + statistics.getEvenSum() + statistics.getNightSum())
                                    * payment.getValue()) / 10000d);
                        } else {
                            payments1 = payment.getValue();
                        }
                        premiumBase += payments1;
                        break;
                    case 5:
                        if (payment.getType() == 0) {
                            payments1 = (long) ((double) ((statistics.getShiftsSum() + statistics.getOverworkSum() + statistics.getEvenSum() + statistics.getNightSum())
                                    * payment.getValue())
                                    / 10000d);
                        } else {
                            payments1 = payment.getValue();
                        }
                        premiumBase += payments1;
                        break;
                    case 6:
                        if (payment.getType() == 0) {
                            payments1 = (long) ((double) ((statistics.getShiftsSum() + statistics.getOverworkSum())
                                    * payment.getValue()) / 10000d);
                        } else {
                            payments1 = payment.getValue();
                        }
                        break;
                    case 7:
                        if (payment.getType() == 0) {
                            payments1 = (long) ((double) ((statistics.getShiftsSum() + statistics.getOverworkSum())
                                    * payment.getValue()) / 10000d);
                        } else {
                            payments1 = payment.getValue();
                        }
                        premiumBase += payments1;
                        break;
                    case 8:
                        if (payment.getType() == 0) {
                            payments1 = (long) ((double) ((statistics.getShiftsSum() + statistics.getOverworkSum() + statistics.getEvenSum() + statistics.getNightSum())
                                    * payment.getValue()) / 10000d);
                        } else {
                            payments1 = payment.getValue();
                        }
                        break;
                    default:
                        payments1 = 0;
                        break;
                }
                paymentsTotal += payments1;
            }

            // The payments sum excludes the shifts sum itself but carries evening, night and
            // overwork pay; the deduction stage adds the shifts sum back.
            long val = paymentsTotal + statistics.getEvenSum() + statistics.getNightSum() + statistics.getOverworkSum();

            boolean eveningPrem = sp.getBoolean("pref_evening_prem" + settingsType, false);
            boolean nightPrem = sp.getBoolean("pref_night_prem" + settingsType, false);
            boolean overWorkPrem = sp.getBoolean("pref_overwork_prem" + settingsType, false);
            if (eveningPrem) {
                premiumBase += statistics.getEvenSum();
            }
            if (nightPrem) {
                premiumBase += statistics.getNightSum();
            }
            if (overWorkPrem) {
                premiumBase += statistics.getOverworkSum();
            }
            // The premium is a percentage of the previous month's sum when that switch is on,
            // though only for unit 0, since other units then leave 0. Otherwise it is a fixed
            // amount for unit 1, or a percentage of the premium base. Example: base 55000 and
            // value 2000 give 11000.
            if (sp.getBoolean("pref_cons_premium" + settingsType, false)) {
                int premUnit = sp.getInt("pref_premium_unit" + settingsType, 0);
                long value = sp.getLong("pref_premium" + settingsType, 0);
                if (sp.getBoolean("pref_prem_is_prev" + settingsType, false)) {
                    if (premUnit == 0) {
                        premium = (long) ((double) (prevMonthSum * value) / 10000d);
                    }
                } else if (premUnit == 1) {
                    premium = value;
                } else {
                    premium = (long) ((double) (premiumBase * value) / 10000d);
                }
                val += premium;
            }

                        statistics.setPaymentsSum(val);
                        return statistics;
                })
                .zipWith(repo.paymentDao().getPaymentsAfterBonus(settingsType)
                        .subscribeOn(Schedulers.io()), (statistics, payments) -> {

                    // Every payment here is priced from the payments sum as it was before this
                    // loop, since statistics is updated only after it. calcType 3 uses the shifts
                    // sum plus that payments sum as its base; any other type uses the shifts sum
                    // alone.
                    long paymentAfterBonus = statistics.getPaymentsSum();
                    for (Payment payment : payments) {

                        long val = 0;
                        switch (payment.getCalcType()) {
                            case 3:
                                if (payment.getType() == 0) {
                                    val = (long) ((double) ((statistics.getShiftsSum() + statistics.getPaymentsSum()) * payment.getValue()) / 10000d);
                                } else {
                                    val = payment.getValue();
                                }
                                break;
                            default:
                                if (payment.getType() == 0) {
                                    val = (long) ((double) (statistics.getShiftsSum() * payment.getValue()) / 10000d);
                                } else {
                                    val = payment.getValue();
                                }
                                break;
                        }
                        paymentAfterBonus += val;
                    }
                    statistics.setPaymentsSum(paymentAfterBonus);
                    return statistics;
                }).subscribeOn(Schedulers.single());

        // Adds the month's first salary record of type 6 to the payments sum, only when the
        // premium switch is on at build time.
        if (sp.getBoolean("pref_cons_premium" + settingsType, false)) {
            statisticsSingle = statisticsSingle.zipWith(repo.salaryDao().getSalaryListByDate(settingsType, 6, MonthConverter.toString(date)).subscribeOn(Schedulers.io()),
                        (statistics, salaries) -> {
                            if (salaries != null && salaries.size() != 0) {
                                statistics.setPaymentsSum(statistics.getPaymentsSum() + salaries.get(0).getValue());
                            }
                            return statistics;
                        }).subscribeOn(Schedulers.single());
        }

        statisticsSingle = statisticsSingle.zipWith(repo.paymentDao().getAllPaymentsByType(settingsType, 1)
                .subscribeOn(Schedulers.io()),
                        (statistics, payments) -> {
            // The gross is the shifts sum plus the payments sum. calcType 1 entries are taken from
            // it one after another, each percentage applied to what is left, e.g. 100000 with two
            // entries of value 1000 leaves 90000, then 81000; that remainder serves only as the
            // base for a percentage tax.
            long sumBeforeTaxAndPrepayment = statistics.getShiftsSum() + statistics.getPaymentsSum();
            for (Payment payment : payments) {

                long val = 0;
                switch (payment.getCalcType()) {
                    case 1:
                        if (payment.getType() == 0) {
                            val = (long) ((double) (sumBeforeTaxAndPrepayment * payment.getValue()) / 10000d);
                        } else {
                            val = payment.getValue();
                        }
                        break;
                }
                sumBeforeTaxAndPrepayment -= val;
            }
            long payment = statistics.getShiftsSum() + statistics.getPaymentsSum();
            // With tax on, the tax is a percentage of the reduced base (unit 0) or a fixed amount.
            // Without tax the result stays the gross.
            if (sp.getBoolean("pref_cons_tax" + settingsType, false)) {
                int taxUnit = sp.getInt("pref_tax_unit" + settingsType, 0);
                long value = sp.getLong("pref_tax" + settingsType, 0);
                if (taxUnit == 0) {
                    payment = (long) ((double) (sumBeforeTaxAndPrepayment * value) / 10000d);
                } else {
                    payment = value;
                }
                // The variable first holds the tax and is then replaced by gross minus tax.
                payment = (statistics.getShiftsSum() + statistics.getPaymentsSum()) - payment;
            }
            // calcType 0 deductions come off the after-tax amount one after another, each
            // percentage computed on what remains; other calcTypes are skipped here.
            for (Payment payment1 : payments) {
                if (payment1.getCalcType() == 0) {
                    long val = 0;
                    if (payment1.getType() == 0) {
                        val = (long) ((double) (payment * payment1.getValue()) / 10000d);
                    } else {
                        val = payment1.getValue();
                    }
                    payment -= val;
                }
            }
            statistics.setSumAfterDeduct(payment);
                    return statistics;
                }).subscribeOn(Schedulers.single());
        // With tax on, the month's first salary record of type 7 is subtracted from the sum after
        // deductions.
        if (sp.getBoolean("pref_cons_tax" + settingsType, false)) {
            statisticsSingle = statisticsSingle.zipWith(repo.salaryDao().getSalaryListByDate(settingsType, 7, MonthConverter.toString(date)).subscribeOn(Schedulers.io()),
                    (statistics, salaries) -> {
                if (salaries != null && salaries.size() != 0) {
                    statistics.setSumAfterDeduct(statistics.getSumAfterDeduct() - salaries.get(0).getValue());
                }
                return statistics;
            }).subscribeOn(Schedulers.single());
        }
        // With prepayment on, the month's first salary record of type 5 is subtracted and also
        // stored as the prepayment.
        if (sp.getBoolean("pref_cons_prepay" + settingsType, false)) {
            statisticsSingle = statisticsSingle.zipWith(repo.salaryDao().getSalaryListByDate(settingsType, 5, MonthConverter.toString(date)).subscribeOn(Schedulers.io()),
                    (statistics, salaries) -> {
                        if (salaries != null && salaries.size() != 0) {
                            statistics.setSumAfterDeduct(statistics.getSumAfterDeduct() - salaries.get(0).getValue());
                            statistics.setPrepayment(salaries.get(0).getValue());
                        }
                        return statistics;
                    }).subscribeOn(Schedulers.single());
        }
        return statisticsSingle;
    }

    /**
     * Computes the previous month's pay only when the premium is on with a non-zero value, unit 0
     * and the previous-month switch; every other case returns a ready 0, so the result is always a
     * Single.
     */
    public Single<Long> setPrevMonthSumExport(int settingsType, Single<List<Day>> dayListSingle,
                                                           YearMonth date, Single<long[]> singleShiftSum) {
        if (sp.getBoolean("pref_cons_premium" + settingsType, false) && sp.getLong("pref_premium" + settingsType, 0) != 0) {
            if (sp.getInt("pref_premium_unit" + settingsType, 0) == 0) {
                if (sp.getBoolean("pref_prem_is_prev" + settingsType, false)) {
                    return getPrevMonthSum(settingsType, dayListSingle, date, singleShiftSum);
                }
            }
        }
        return Single.just(0L);
    }

    /**
     * Collects the Singles' values into one list in input order, growing the list created for the
     * first element with each zip. The input must not be empty, and a failure posts null.
     */
    public void subscribePrevMonthSumExport(MutableLiveData<List<Long>> prevMonthSumExportLiveData, List<Single<Long>> singleList) {
        Single<List<Long>> singleT = singleList.get(0).map(aLong -> {
            List<Long> longList = new ArrayList<>();
            longList.add(aLong);
            return longList;
        });
        for (int i = 1; i < singleList.size(); i++) {
            singleT = singleT.zipWith(singleList.get(i),
                    (longs, aLong) -> {
                        longs.add(aLong);
                        return longs;
                    }).subscribeOn(Schedulers.single());
        }
        singleT.subscribeOn(Schedulers.single()).subscribe(new DisposableSingleObserver<List<Long>>() {
            @Override
            public void onSuccess(List<Long> statistics) {
                prevMonthSumExportLiveData.postValue(statistics);
            }

            @Override
            public void onError(Throwable e) {
                prevMonthSumExportLiveData.postValue(null);
                Log.e(TAG, "onError subscribePrevMonthSumExport: ", e);
            }
        });
    }

    /**
     * Collects the Statistics the same way as subscribePrevMonthSumExport, in input order; the
     * input must not be empty, and null is posted on error.
     */
    public void subscribeTotalValues(MutableLiveData<List<Statistics>> statisticsLiveData, List<Single<Statistics>> singleList) {
        Single<List<Statistics>> singleT = singleList.get(0).map(statistics -> {
            List<Statistics> statisticsList = new ArrayList<>();
            statisticsList.add(statistics);
            return statisticsList;
        });
        for (int i = 1; i < singleList.size(); i++) {
            singleT = singleT.zipWith(singleList.get(i),
                    (statistics, statistics2) -> {
                        statistics.add(statistics2);
                        return statistics;
                    }).subscribeOn(Schedulers.single());
        }
        singleT.subscribeOn(Schedulers.single()).subscribe(new DisposableSingleObserver<List<Statistics>>() {
            @Override
            public void onSuccess(List<Statistics> statistics) {
                statisticsLiveData.postValue(statistics);
            }

            @Override
            public void onError(Throwable e) {
                statisticsLiveData.postValue(null);
                Log.e(TAG, "onError subscribeTotalValues: ", e);
            }
        });
    }

    /**
     * Fills each day's sum list with its pay, changing the given days in place. Unlike
     * loadStatisticsLine, it applies no period bounds and no moved-hours trimming: rest days get
     * their one-day sum, and each non-null shift gets its pay including evening, night and
     * overwork.
     */
    private List<Day> getDaysWithSalary(long[] shiftsSumArray, List<Day> days, int settingsType) {
        boolean isEveningNight = sp.getBoolean("pref_cons_night_hour" + settingsType, false);
        long eveningSalary = 0L;
        long nightSalary = 0L;
        int eveningNightUnit = sp.getInt("pref_evening_night_unit" + settingsType, 0); // 0 - %, 1 - sum
        if (isEveningNight) {
            if (eveningNightUnit == 0) {
                eveningSalary = sp.getLong("pref_evening_salary_perc" + settingsType, 0);
                nightSalary = sp.getLong("pref_night_salary_perc" + settingsType, 0);
            } else {
                eveningSalary = sp.getLong("pref_evening_salary" + settingsType, 0);
                nightSalary = sp.getLong("pref_night_salary" + settingsType, 0);
            }
        }

        boolean isOverwork = sp.getBoolean("pref_set_overwork" + settingsType, false);
        double overWorkFirsLimit = (double) sp.getInt("pref_overwork_first", 150) / 100;
        double overWorkSecondLimit = (double) sp.getInt("pref_overwork_other", 200) / 100;
        for (Day day : days) {
            // Cleared first, so loading the same days again does not append a second set of sums.
            day.getSumList().clear();
            if (day.getRest() != null) {
                day.addSum(day.getRest().getSumInOneDay());
                continue;
            }
            List<Shift> shiftList = day.getShifts();
            if (shiftList == null || shiftList.size() == 0 ) continue;
            for (int j = 0; j < shiftList.size(); j++) {
                // A null slot adds no entry, so the sum list holds one value per non-null shift,
                // not one per slot.
                if (shiftList.get(j) == null) continue;
                WorkHour copyWorkHour = (WorkHour) day.getWorkHours().get(j).clone();
                int minutes = Converter.strHourToMin(copyWorkHour.getHour());
                int overWorkMin = copyWorkHour.getOverworkMin();
                int index = shifts.indexOf(shiftList.get(j));
                boolean isUsingEdit = false;
                long sumEdit = 0L;
                // An edited sum stored for this slot replaces the whole calculation, as in
                // getDaySum.
                if (day.getSumOfDb().get(j) != null) {
                    sumEdit = day.getSumOfDb().get(j).getPayment();
                    isUsingEdit = true;
                }
                long sum;
                if (!isUsingEdit) {
                    if (sp.getInt("pref_rate" + settingsType, 0) == 1) {
                        sum = shiftsSumArray[index];
                    } else {
                        // When evening and night pay are off, both settings stay 0, so
                        // getEveningNightSum adds nothing.
                        long[] nightEvenSum = getEveningNightSum(eveningSalary, nightSalary, eveningNightUnit, copyWorkHour.getEvenMin(), copyWorkHour.getNightMin(), shiftsSumArray[index]);
                        sum = sumEdit + nightEvenSum[0] + nightEvenSum[1];
                        // As in loadStatisticsLine, overwork minutes are paid by getOverworkSum
                        // and removed from the plain minutes before the minute pay below.
                        if (isOverwork) {
                            sum += getOverworkSum(overWorkMin, shiftsSumArray[index], overWorkFirsLimit, overWorkSecondLimit);
                            minutes -= overWorkMin;
                        }
                        sum += minutes * shiftsSumArray[index] / 60;
                    }

                } else {
                    sum = sumEdit;
                }
                day.addSum(sum);
            }
        }
        return days;
    }


    /**
     * Zips the rates with the days and fills per-day sums through getDaysWithSalary; the emitted
     * list is the same day list, changed in place.
     */
    public Single<List<Day>> loadDaysWithSum(Single<long[]> singleShiftSum, Single<List<Day>> singleDays, int settingsType) {
        return singleShiftSum.zipWith(singleDays, (longs, days) -> getDaysWithSalary(longs, days, settingsType)).subscribeOn(Schedulers.single());
    }

}
