/*
 * Drives a salary statistics screen for one graph over a month, a seven-day week or a custom span
 * of days, chosen by periodType. setDate turns date into dateStart and dateEnd, then
 * loadStatisticsInfo builds one statistics query per calendar-month piece and starts a chain of
 * SalaryData subscriptions. Each setter for the previous-month bonus, bonus, deduction, prepayment
 * and norm-of-time sums stores its value and subscribes the next step, and the chain ends with the
 * merged statistics lines. Payment lists are loaded in a similar chain that updateSpData starts
 * and setAdditAfterBonusPayments ends by calling setDate. calcTotalLine sums the checked lines
 * into the shared totalLine, and calcStatisticsSum turns that into addition and deduction rows
 * with running totals.
 */
package com.elvator.shiftshedule.ui.statistics.main;

import android.app.Application;

import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.SingleLiveEvent;
import com.elvator.shiftshedule.models.Payment;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.models.StatisticsLine;
import com.elvator.shiftshedule.ui.GraphData;
import com.elvator.shiftshedule.ui.Resource;
import com.elvator.shiftshedule.ui.SalaryData;
import com.elvator.shiftshedule.ui.statistics.StatisticsViewModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;
import org.threeten.bp.temporal.ChronoUnit;

import static com.elvator.shiftshedule.util.Converter.getDateFromStr;
import static com.elvator.shiftshedule.util.Converter.getMonthText;
import static com.elvator.shiftshedule.util.Converter.getWeekText;

/**
 * The date fields describe the shown period, the payment lists and sums are inputs to
 * calcStatisticsSum, and the observable fields and events are what the screen reads; all of them
 * persist between reloads.
 */
public class StatisticsMainViewModel extends ViewModel {
    private Preferences sp;
    private SalaryData salaryData;
    /**
     * ISO day-of-week number (1 is Monday, 7 is Sunday), compared with getDayOfWeek().getValue()
     * in setDate.
     */
    private int firstWeekday;
    /**
     * Day of month on which a month period begins; the previous-month bonus ranges also start on
     * it.
     */
    private int firstMonthDay;
    /**
     * Reference date moved by changePeriod and the start picker; setDate derives the period bounds
     * from it.
     */
    private LocalDate date;
    /**
     * 0 is a period starting on firstMonthDay and lasting one month, 1 a seven-day week starting
     * on firstWeekday, and any other value a custom span read from pref_day_st_period and
     * pref_day_end_period.
     */
    private int periodType;
    /**
     * Scratch date used by the constructor and setDate; after setDate it equals dateStart.
     */
    private LocalDate calData;
    /**
     * Running totals over the checked lines, cleared and refilled in place rather than replaced.
     */
    private StatisticsLine totalLine;
    private StatisticsViewModel statisticsViewModel;
    private LocalDate dateStart;
    private LocalDate dateEnd;
    /**
     * dateList and list are filled together in loadStatisticsInfo, one entry per calendar-month
     * piece, so index i of both refers to the same month.
     */
    private List<YearMonth> dateList = new ArrayList<>();
    private List<Single<List<StatisticsLine>>> list = new ArrayList<>();
    private String dateText;

    /**
     * These four lists are replaced wholesale by the payment setters and read only in
     * calcStatisticsSum.
     */
    private List<Payment> addit = new ArrayList<>();
    private List<Payment> additAfterBonus = new ArrayList<>();
    private List<Payment> taxDeducts = new ArrayList<>();
    private List<Payment> deducts = new ArrayList<>();
    /**
     * taxVal and bonusVal are kept in hundredths: as a percentage 1500 means 15%, and as a fixed
     * amount the value is used unchanged.
     */
    private long taxVal;
    private long bonusVal;
    /**
     * Holds the bonus amount already worked out from the previous months' sum, not the raw sum.
     */
    private long prevMonthBonusSum;
    private long bonusSum;
    private long deductSum;
    private long prepaySum;
    /**
     * Norm in minutes for the month; 0 means calcTotalLine sets no norm or overtime.
     */
    private int normOfTimeMin;

    private ObservableField<String> startText = new ObservableField<>();
    private ObservableField<String> endText = new ObservableField<>();
    private ObservableBoolean showPeriodCont = new ObservableBoolean();
    private ObservableArrayMap<Integer, Shift> shiftsMap = new ObservableArrayMap<>();
    private ObservableBoolean loading = new ObservableBoolean();
    /**
     * Handed to the SalaryData payment subscriptions in updateSpData, setAdditPayments and
     * setAdditAfterBonusPayments.
     */
    private SingleLiveEvent<Resource<List<Payment>>> paymentsAdditData = new SingleLiveEvent<>();
    private SingleLiveEvent<Resource<List<Payment>>> paymentsAdditAfterBonusData = new SingleLiveEvent<>();
    private SingleLiveEvent<Resource<List<Payment>>> paymentsDeductData = new SingleLiveEvent<>();
    private SingleLiveEvent<Resource<List<StatisticsLine>>> statisticsLineData = new SingleLiveEvent<>();
    /**
     * One event per step of the sum chain; each step has a setter below that stores its value and
     * subscribes the next step.
     */
    private SingleLiveEvent<Long> prevMonthBonusSumData = new SingleLiveEvent<>();
    private SingleLiveEvent<Long> bonusSumData = new SingleLiveEvent<>();
    private SingleLiveEvent<Long> deductSumData = new SingleLiveEvent<>();
    private SingleLiveEvent<Long> prepaySumData = new SingleLiveEvent<>();
    private SingleLiveEvent<Integer> normOfTimeData = new SingleLiveEvent<>();
    /**
     * Rows built by calcStatisticsSum: the additions with running totals, then the deductions.
     */
    private SingleLiveEvent<List<Payment>> additData = new SingleLiveEvent<>();
    private SingleLiveEvent<List<Payment>> deductData = new SingleLiveEvent<>();

    private SingleLiveEvent<LocalDate> mOpenDateStartEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<LocalDate> mOpenDateEndEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> mOpenSalarySettingsEvent = new SingleLiveEvent<>();

    /**
     * Field-injected, so these are filled only after the constructor returns and must not be used
     * inside it; app is used only for string resources.
     */
    @Inject Application app;
    @Inject GraphData graphData;

    @Inject
    public StatisticsMainViewModel(Preferences sp, SalaryData salaryData) {
        this.sp = sp;
        this.salaryData = salaryData;

        // Both settings are stored as strings, so they are parsed here, with 1 as the default.
        firstWeekday = Integer.parseInt(sp.getString("pref_first_day_week", "1"));
        firstMonthDay = Integer.parseInt(sp.getString("pref_first_day_month", "1"));
        date = LocalDate.now();
        // For a custom period the saved start day is clamped to this month's length, so a saved 31
        // in a 30-day month gives the 30th, and the end text lies pref_day_end_period days later
        // (30 by default).
        periodType = sp.getInt("pref_period_type", 0);
        if (periodType == 2) {
            calData = LocalDate.of(date.getYear(), date.getMonth(), Math.min(sp.getInt("pref_day_st_period", 1), date.lengthOfMonth()));
            startText.set(getWeekText(calData));
            endText.set(getWeekText(calData.plusDays(sp.getInt("pref_day_end_period", 30))));
        }
        // The start and end pickers appear only for the custom period type.
        showPeriodCont.set(periodType == 2);
        // Created once; every later total reuses this instance.
        totalLine = new StatisticsLine(null, false);
    }

    /**
     * Must be called before most other methods, because they read the graph id and the display and
     * salary options from it.
     */
    void setStatisticsViewModel(StatisticsViewModel statisticsViewModel) {
        this.statisticsViewModel = statisticsViewModel;
    }

    public void updateSpData() {
        // These settings are stored per graph, with the graph id appended to the key.
        int idGraph = statisticsViewModel.getIdGraph();
        try {
            bonusVal = sp.getLong("pref_premium" + idGraph, 0);
        } catch (ClassCastException ce) {
            // older versions stored the premium as a float; migrate it to hundredths
            bonusVal = (long) (sp.getFloat("pref_premium" + idGraph, 0) * 100);
            // The float entry is removed before the long is written under the same key, so later
            // reads of the key no longer throw.
            sp.remove("pref_premium" + idGraph);
            sp.setLong("pref_premium" + idGraph, bonusVal);
        }
        taxVal = sp.getLong("pref_tax" + idGraph, 0);
        // Subscribes the addition payments for this graph; setAdditPayments then subscribes the
        // next list.
        salaryData.subscribeAdditPayments(idGraph, paymentsAdditData);
    }

    public void setShiftList(List<Shift> shiftList){
        // Hands the shifts to SalaryData before setDate starts that object's queries.
        salaryData.setData(shiftList, false);

        // The LinkedHashMap keeps list order for graphData, and shiftsMap is the observable copy;
        // a repeated shift id keeps only the later shift in both.
        LinkedHashMap<Integer, Shift> map = new LinkedHashMap<>();
        // Cleared first so shifts absent from the new list do not remain.
        shiftsMap.clear();
        for (Shift shift : shiftList) {
            map.put(shift.getIdShift(), shift);
            shiftsMap.put(shift.getIdShift(), shift);
        }
        graphData.setShiftsMapStatistics(map);
        setDate();
    }

    /**
     * Works out dateStart and dateEnd for the current date and period type, then loads the data.
     * A saved start day that the month lacks becomes the month's last day.
     */
    void setDate() {
        // Marks the statistics as loading before the period is recomputed; refreshDate clears the
        // flag.
        statisticsLineData.setValue(Resource.loading(null));
        loading.set(true);
        int dayOfWeek;
        calData = LocalDate.from(date);
        if (periodType == 0) {
            // Month period: from firstMonthDay of date's month to the day before that day next
            // month. With firstMonthDay 10 it runs from the 10th to the 9th of the next month, and
            // this holds even when date falls before the 10th.
            calData = LocalDate.of(date.getYear(), calData.getMonth(), firstMonthDay);
            dateEnd = calData.plusMonths(1).minusDays(1);
        } else if (periodType == 1) {
            // Week period: steps back to the latest firstWeekday on or before date. For a
            // Wednesday (3) with firstWeekday 1, 3 - 1 = 2 days back gives Monday; with
            // firstWeekday 7, 3 is below 7, so 3 + 7 - 7 = 3 days back gives Sunday.
            dayOfWeek = date.getDayOfWeek().getValue();
            dayOfWeek = dayOfWeek < firstWeekday ? dayOfWeek + 7 : dayOfWeek;
            dayOfWeek -= firstWeekday;
            calData = calData.minusDays(dayOfWeek);
            dateEnd = calData.plusDays(6);
        } else {
            // Custom period: dateEnd is start plus pref_day_end_period, so the default 30 gives a
            // 31-day span counting both ends.
            calData = LocalDate.of(date.getYear(), calData.getMonth(), Math.min(sp.getInt("pref_day_st_period", 1), calData.lengthOfMonth()));
            dateEnd = calData.plusDays(sp.getInt("pref_day_end_period", 30));
        }
        dateStart = LocalDate.from(calData);

        loadStatisticsInfo();
    }

    private void loadStatisticsInfo() {
        int idGraph = statisticsViewModel.getIdGraph();
        List<Single<Long>> bonusList;
        // Both lists are rebuilt from scratch; bonusList is local and used only by
        // mergePrevMonthsSum.
        dateList.clear();
        list.clear();
        bonusList = new ArrayList<>();

        // A single query covers a month period, and a week too unless the rate is 2 and the week
        // crosses a month boundary; every other case is split into monthly pieces.
        if (periodType == 0 || (periodType == 1 && (statisticsViewModel.getRateVal() != 2 || YearMonth.from(dateStart).equals(YearMonth.from(dateEnd))))) {
            dateList.add(YearMonth.from(dateStart));
            // The month passed is date's month, which equals dateStart's month for a month period;
            // for a week that begins in the previous month it is still date's month.
            list.add(salaryData.loadStatisticsLine(YearMonth.from(date), salaryData.loadShiftsSum(YearMonth.from(date), idGraph),
                    graphData.getDaysOneGraph(dateStart, dateEnd, idGraph, true), idGraph));
            // When the bonus is based on previous months, the whole month before the period's
            // month, from firstMonthDay to the day before it, is summed as well.
            if (statisticsViewModel.showBonus() && statisticsViewModel.getBonusPrevious() && statisticsViewModel.getBonusType() == 0) {
                YearMonth ym = YearMonth.from(dateStart).minusMonths(1);
                // These locals shadow the fields of the same name, so the shown period stays
                // unchanged.
                LocalDate dateStart = ym.atDay(firstMonthDay);
                LocalDate dateEnd = dateStart.plusMonths(1).minusDays(1);
                bonusList.add(salaryData.getPrevMonthSum(idGraph, graphData.getDaysOneGraph(dateStart, dateEnd, idGraph, true), ym, salaryData.loadShiftsSum(YearMonth.from(ym), idGraph)));
            }
        } else {
            // Steps from dateStart one month at a time while the step start is on or before
            // dateEnd. From the 20th to the 1st two months later, the pieces run from the 20th to
            // the 19th and from the 20th to the 1st, so dateList holds two months; a 31-day span
            // from the 20th fits in one piece.
            for (LocalDate localDate = LocalDate.from(dateStart); localDate.isBefore(dateEnd) || localDate.isEqual(dateEnd); localDate = localDate.plusMonths(1)) {
                dateList.add(YearMonth.from(localDate));
                LocalDate localDateEnd = localDate.plusMonths(1).minusDays(1);
                // The last piece is cut off at dateEnd.
                localDateEnd = localDateEnd.isAfter(dateEnd) ? LocalDate.from(dateEnd) : localDateEnd;
                list.add(salaryData.loadStatisticsLine(YearMonth.from(localDate), salaryData.loadShiftsSum(YearMonth.from(localDate), idGraph),
                        graphData.getDaysOneGraph(localDate, localDateEnd, idGraph, true), idGraph));
                if (statisticsViewModel.showBonus() && statisticsViewModel.getBonusPrevious() && statisticsViewModel.getBonusType() == 0) {
                    YearMonth ym = YearMonth.from(localDate).minusMonths(1);
                    LocalDate dateStart = ym.atDay(firstMonthDay);
                    LocalDate dateEnd = dateStart.plusMonths(1).minusDays(1);
                    bonusList.add(salaryData.getPrevMonthSum(idGraph, graphData.getDaysOneGraph(dateStart, dateEnd, idGraph, true), ym, salaryData.loadShiftsSum(YearMonth.from(ym), idGraph)));
                }
            }
        }

        // Only the first enabled step of the sum chain is chosen here; each setter continues from
        // its own step, and with nothing enabled the chain goes straight to the merged statistics
        // lines.
        if (statisticsViewModel.showBonus() && statisticsViewModel.getBonusPrevious() && statisticsViewModel.getBonusType() == 0) {
            salaryData.subscribePrevMonthSum(salaryData.mergePrevMonthsSum(bonusList), prevMonthBonusSumData);
        } else if (statisticsViewModel.showBonus()) {
            // The trailing number is passed as it stands: 6 goes with bonusSumData, 7 with
            // deductSumData and 5 with prepaySumData, here and in the setters.
            salaryData.subscribeDataSum(dateList, bonusSumData, idGraph, 6);
        } else if (statisticsViewModel.calcTax()) {
            salaryData.subscribeDataSum(dateList, deductSumData, idGraph, 7);
        } else if (statisticsViewModel.showPrepayment()) {
            salaryData.subscribeDataSum(dateList, prepaySumData, idGraph, 5);
        } else if (periodType == 0 && (statisticsViewModel.showNormOfTime() || statisticsViewModel.getRateVal() == 2)) {
            salaryData.subscribeNormOfTime(dateList.get(0), normOfTimeData, idGraph);
        } else {
            // Final step: the per-month queries in list are merged and delivered through
            // statisticsLineData.
            salaryData.subscribeStatisticsLine(statisticsLineData, salaryData.getMergedStatisticsLine(list));
        }
    }

    /**
     * Restores each line's checked flag from its saved preference, with checked as the default; a
     * line whose preference is false is left as it is, not unchecked. Id -1 uses the rest key, any
     * other negative id the hosp key, and updateTotal uses the same keys.
     */
    public void setStatisticsLine(List<StatisticsLine> lines) {
        for (StatisticsLine line : lines) {
            int idSh = line.getShift().getIdShift();
            String param;
            if (idSh < 0) {
                if (idSh == -1)
                    param = "pref_statis_total_rest";
                else
                    param = "pref_statis_total_hosp";
            } else
                param = "pref_statis_total" + idSh;
            if (sp.getBoolean(param, true))
                line.setChecked(true);
        }
    }

    /**
     * Ends the loading state that setDate set and builds the header: the month name for a month
     * period, otherwise the start and end dates joined by a dash.
     */
    public void refreshDate() {
        loading.set(false);
        if (periodType == 0)
            dateText = getMonthText(date);
        else
            dateText = getWeekText(dateStart) + " - " + getWeekText(dateEnd);
    }

    /**
     * Full recompute over checked lines; the single-line overload below must apply the same
     * conditions so that toggling one line matches a fresh recompute.
     */
    public void calcTotalLine(List<StatisticsLine> lines) {
        totalLine.clear();
        for (StatisticsLine statis : lines) {
            if (statis.getChecked()) {
                totalLine.addCount(statis.getCount());
                totalLine.addMinute(statis.getMinute());
                totalLine.addSum(statis.getSum());
                totalLine.addOverworkMin(statis.getOverworkMin());
                // Evening and night figures count only when night additions are shown, and
                // overwork pay only when the rate is not 1 and overwork is shown.
                if (statisticsViewModel.showNightDopl()) {
                    totalLine.addEveningMin(statis.getEveningMin());
                    totalLine.addNightMin(statis.getNightMin());
                    totalLine.addEveningSum(statis.getEveningSum());
                    totalLine.addNightSum(statis.getNightSum());
                }
                if (statisticsViewModel.getRateVal() != 1 && statisticsViewModel.showOverwork()) {
                    totalLine.addOverworkSum(statis.getOverworkSum());
                }
            }
        }
        // The norm applies only to a month period with a non-zero norm. Overtime is the minutes
        // worked past the norm, floored at 0: 10,200 minutes against a 9,600 norm gives 600, and
        // 9,000 minutes gives 0.
        if (periodType == 0 && statisticsViewModel.getRateVal() != 1 && (statisticsViewModel.showNormOfTime() || statisticsViewModel.getRateVal() == 2) && normOfTimeMin != 0) {
            totalLine.setNormOfTimeMin(normOfTimeMin);
            if (statisticsViewModel.showOvertime()) {
                int overwork = totalLine.getMinute() - normOfTimeMin;
                totalLine.setOvertimeMin(overwork < 0 ? 0 : overwork);
            }
        }
        // The money rows are rebuilt after every change to the totals.
        calcStatisticsSum();
    }

    // Percentage values are stored in hundredths, hence the division by 10000.
    private void calcStatisticsSum() {
        // total is the running figure printed on each row; psum collects the base for a percentage
        // bonus and starts at the plain shift pay.
        List<Payment> list = new ArrayList<>();
        List<Payment> listDeduct = new ArrayList<>();
        long total = totalLine.getSum();
        long psum = totalLine.getSum();
        long sum = 0;

        // Evening, night and overwork pay get their own rows when non-zero; they reach psum only
        // through the premium flags further down.
        if (statisticsViewModel.showNightDopl()) {
            if (totalLine.getEveningSum() != 0) {
                total += totalLine.getEveningSum();
                list.add(new Payment(0, app.getString(R.string.evening_time), totalLine.getEveningSum(), total));
            }
            if (totalLine.getNightSum() != 0) {
                total += totalLine.getNightSum();
                list.add(new Payment(0, app.getString(R.string.night_time), totalLine.getNightSum(), total));
            }
        }
        if (totalLine.getOverworkSum() > 0) {
            total += totalLine.getOverworkSum();
            list.add(new Payment(0, app.getString(R.string.overwork), totalLine.getOverworkSum(), total));
        }

        // The calcType chooses the base, and type 0 takes value as hundredths of a percent of it,
        // while other types use value as a fixed amount. Bases come from totalLine, not from
        // total, so earlier additions never raise later ones: 1 is plain pay, 2 and 4 add evening
        // and night, 6 and 7 add overwork, and 5 and 8 add all three. Types 1, 4, 5 and 7 also add
        // to psum. For example, pay of 4,000,000 at 1250 adds 500,000.
        for (Payment pay : addit) {
            switch (pay.getCalcType()) {
                case 1:
                    if (pay.getType() == 0) {
                        sum = (long) (((double) (totalLine.getSum() * pay.getValue())) / 10000);
                        psum += sum;
                    } else {
                        sum = pay.getValue();
                        psum += sum;
                    }
                    break;
                case 2:
                    if (pay.getType() == 0)
                        sum = (long) (((double) ((totalLine.getSum() + totalLine.getEveningSum() + totalLine.getNightSum()) * pay.getValue())) / 10000);
                    else
                        sum = pay.getValue();
                    break;
                case 4:
                    if (pay.getType() == 0) {
                        sum = (long) (((double) ((totalLine.getSum() + totalLine.getEveningSum() + totalLine.getNightSum()) * pay.getValue())) / 10000);
                        psum += sum;
                    } else {
                        sum = pay.getValue();
                        psum += sum;
                    }
                    break;
                case 5:
                    if (pay.getType() == 0) {
                        sum = (long) (((double) ((totalLine.getSum() + totalLine.getOverworkSum() + totalLine.getEveningSum() + totalLine.getNightSum()) * pay.getValue())) / 10000);
                        psum += sum;
                    } else {
                        sum = pay.getValue();
                        psum += sum;
                    }
                    break;
                case 6:
                    if (pay.getType() == 0)
                        sum = (long) (((double) ((totalLine.getSum() + totalLine.getOverworkSum()) * pay.getValue())) / 10000);
                    else
                        sum = pay.getValue();
                    break;
                case 7:
                    if (pay.getType() == 0) {
                        sum = (long) (((double) ((totalLine.getSum() + totalLine.getOverworkSum()) * pay.getValue())) / 10000);
                        psum += sum;
                    } else {
                        sum = pay.getValue();
                        psum += sum;
                    }
                    break;
                case 8:
                    if (pay.getType() == 0)
                        sum = (long) (((double) ((totalLine.getSum() + totalLine.getOverworkSum() + totalLine.getEveningSum() + totalLine.getNightSum()) * pay.getValue())) / 10000);
                    else
                        sum = pay.getValue();
                    break;
                // An unknown calcType still produces a row, with an amount of 0.
                default:
                    sum = 0;
                    break;
            }
            total += sum;
            list.add(new Payment(0, pay.getName(), sum, total));
        }
        // The premium flags count evening, night and overwork pay toward the bonus base.
        if(statisticsViewModel.getEveningPrem()) {
            psum += totalLine.getEveningSum();
        }
        if(statisticsViewModel.getNightPrem()) {
            psum += totalLine.getNightSum();
        }
        if(statisticsViewModel.getOverworkPrem()) {
            psum += totalLine.getOverworkSum();
        }

        // Previous-month mode adds the amount from setPrevMonthBonusSum. Otherwise bonusType 1
        // adds bonusVal as a fixed amount, and any other type takes bonusVal hundredths of a
        // percent of psum, so 3,000,000 at 1500 gives 450,000. A zero bonus gets no row.
        if (statisticsViewModel.showBonus()) {
            if (statisticsViewModel.getBonusPrevious() && statisticsViewModel.getBonusType() == 0) {
                if(prevMonthBonusSum != 0) {
                    total += prevMonthBonusSum;
                    list.add(new Payment(0, app.getString(R.string.bonus), prevMonthBonusSum, total));
                }
            } else {
                if (statisticsViewModel.getBonusType() == 1)
                    sum = bonusVal;
                else
                    sum = (long) (((double) (psum * bonusVal)) / 10000);

                if (sum != 0) {
                    total += sum;
                    list.add(new Payment(0, app.getString(R.string.bonus), sum, total));
                }
            }
        }

        // percentages after the bonus are taken from the total reached before these payments
        long totalBeforeAfterBonus = total;
        // calcType 3 takes a percentage of the total after the bonus; any other percentage type
        // falls back to plain shift pay.
        for (Payment pay : additAfterBonus) {
            if (pay.getCalcType() == 3)
                if(pay.getType() != 0)
                    sum = pay.getValue();
                else
                    sum = (long) (((double) (totalBeforeAfterBonus * pay.getValue())) / 10000);
            else if(pay.getType() != 0)
                sum = pay.getValue();
            else
                sum = (long) (((double) (totalLine.getSum() * pay.getValue())) / 10000);
            total += sum;
            list.add(new Payment(0, pay.getName(), sum, total));
        }

        // bonusSum comes from the chain step with code 6 and is added under the payment label when
        // non-zero.
        if (statisticsViewModel.showBonus()) {
            if(bonusSum != 0) {
                total += bonusSum;
                list.add(new Payment(0, app.getString(R.string.payment), bonusSum, total));
            }
        }
        // Posted before the deductions, so these rows end at the gross total.
        additData.setValue(list);

        // tax deductions only lower the taxable base, not the total
        long taxBase = total;
        // Each percentage is taken from the base that the previous deduction left: 10% and then
        // 10% of 1,000,000 remove 100,000 and then 90,000. These rows show total unchanged.
        for (Payment pay : taxDeducts) {
            if (pay.getType() == 0)
                sum = (long) (((double) (taxBase * pay.getValue())) / 10000);
            else
                sum = pay.getValue();
            taxBase -= sum;
            listDeduct.add(new Payment(1, pay.getName(), sum, total));
        }
        // Tax type 0 takes taxVal hundredths of a percent of the reduced base, so a base of
        // 5,500,000 at 1300 gives 715,000; other types subtract taxVal as it stands. Unlike the
        // tax deductions, the tax lowers total.
        if (statisticsViewModel.calcTax()) {
            if (statisticsViewModel.getTaxType() == 0)
                sum = (long) ((double) (taxBase * taxVal) / 10000);
            else
                sum = taxVal;

            if (sum != 0) {
                total -= sum;
                listDeduct.add(new Payment(1, app.getString(R.string.tax), sum, total));
            }
        }

        // The remaining deductions compound on the total after tax, each one lowering total before
        // the next percentage is taken.
        for (Payment pay : deducts) {
            if (pay.getType() == 0)
                sum = (long) (((double) (total * pay.getValue())) / 10000);
            else
                sum = pay.getValue();
            total -= sum;
            listDeduct.add(new Payment(1, pay.getName(), sum, total));
        }
        if (statisticsViewModel.calcTax()) {
            if(deductSum != 0) {
                total -= deductSum;
                listDeduct.add(new Payment(1, app.getString(R.string.deduction), deductSum, total));
            }
        }
        // Prepayment is listed with the amount left after it, but total itself is not lowered.
        if (statisticsViewModel.showPrepayment()) {
            if(prepaySum != 0)
                listDeduct.add(new Payment(1, app.getString(R.string.prepayment), prepaySum, total - prepaySum));
        }
        deductData.setValue(listDeduct);
    }

    /**
     * A null sum counts as zero; otherwise the stored bonus is the sum times bonusVal over 10000,
     * so 2,000,000 at 1000 gives 200,000. The chain then continues from the bonus-sum step.
     */
    public void setPrevMonthBonusSum(Long prevMonthsSum) {
        int idGraph = statisticsViewModel.getIdGraph();
        prevMonthBonusSum = prevMonthsSum == null ? 0 : (long) (((double) ((prevMonthsSum * bonusVal))) / 10000);
        if (statisticsViewModel.showBonus()) {
            salaryData.subscribeDataSum(dateList, bonusSumData, idGraph, 6);
        } else if (statisticsViewModel.calcTax()) {
            salaryData.subscribeDataSum(dateList, deductSumData, idGraph, 7);
        } else if (statisticsViewModel.showPrepayment()) {
            salaryData.subscribeDataSum(dateList, prepaySumData, idGraph, 5);
        } else if (periodType == 0 && (statisticsViewModel.showNormOfTime() || statisticsViewModel.getRateVal() == 2)) {
            salaryData.subscribeNormOfTime(dateList.get(0), normOfTimeData, idGraph);
        } else {
            salaryData.subscribeStatisticsLine(statisticsLineData, salaryData.getMergedStatisticsLine(list));
        }
    }

    /**
     * Replaces the additions and then subscribes the after-bonus list for the same graph.
     */
    public void setAdditPayments(List<Payment> payments) {
        this.addit = payments;
        salaryData.subscribeAdditPaymentsAfterBonus(statisticsViewModel.getIdGraph(), paymentsAdditAfterBonusData);
    }

    /**
     * Subscribes the deductions and reruns setDate, so the statistics and totals are recomputed
     * with the new lists.
     */
    public void setAdditAfterBonusPayments(List<Payment> payments) {
        this.additAfterBonus = payments;
        salaryData.subscribeDeductPayments(statisticsViewModel.getIdGraph(), paymentsDeductData);
        setDate();
    }

    /**
     * Deductions with calcType 1 lower only the tax base, and the rest lower the total. Both lists
     * are created anew, and nothing is recomputed here.
     */
    public void setDeductPayments(List<Payment> payments) {
        taxDeducts = new ArrayList<>();
        deducts = new ArrayList<>();
        for (Payment pay : payments) {
            if (pay.getCalcType() == 1)
                taxDeducts.add(pay);
            else
                deducts.add(pay);
        }
    }

    /**
     * The Long is unboxed on assignment, so unlike setPrevMonthBonusSum this needs a non-null
     * value; the chain continues at the deduction-sum step.
     */
    public void setBonusSum(Long bonusSum) {
        int idGraph = statisticsViewModel.getIdGraph();
        this.bonusSum = bonusSum;
        if (statisticsViewModel.calcTax()) {
            salaryData.subscribeDataSum(dateList, deductSumData, idGraph, 7);
        } else if (statisticsViewModel.showPrepayment()) {
            salaryData.subscribeDataSum(dateList, prepaySumData, idGraph, 5);
        } else if (periodType == 0 && (statisticsViewModel.showNormOfTime() || statisticsViewModel.getRateVal() == 2)) {
            salaryData.subscribeNormOfTime(dateList.get(0), normOfTimeData, idGraph);
        } else {
            salaryData.subscribeStatisticsLine(statisticsLineData, salaryData.getMergedStatisticsLine(list));
        }
    }

    /**
     * Also unboxed, so this needs a non-null value; the chain continues at the prepayment step.
     */
    public void setDeductSum(Long deductSum) {
        int idGraph = statisticsViewModel.getIdGraph();
        this.deductSum = deductSum;
        if (statisticsViewModel.showPrepayment()) {
            salaryData.subscribeDataSum(dateList, prepaySumData, idGraph, 5);
        } else if (periodType == 0 && (statisticsViewModel.showNormOfTime() || statisticsViewModel.getRateVal() == 2)) {
            salaryData.subscribeNormOfTime(dateList.get(0), normOfTimeData, idGraph);
        } else {
            salaryData.subscribeStatisticsLine(statisticsLineData, salaryData.getMergedStatisticsLine(list));
        }
    }

    /**
     * Also unboxed; the chain continues at the norm-of-time step or goes to the merged lines.
     */
    public void setPrepaySum(Long prepaySum) {
        int idGraph = statisticsViewModel.getIdGraph();
        this.prepaySum = prepaySum;
        if (periodType == 0 && (statisticsViewModel.showNormOfTime() || statisticsViewModel.getRateVal() == 2)) {
            salaryData.subscribeNormOfTime(dateList.get(0), normOfTimeData, idGraph);
        } else {
            salaryData.subscribeStatisticsLine(statisticsLineData, salaryData.getMergedStatisticsLine(list));
        }
    }

    /**
     * Last value step: stores the norm (unboxed, so it must be non-null) and requests the merged
     * statistics lines.
     */
    public void setNormOfTime(Integer normOfTime) {
        normOfTimeMin = normOfTime;
        salaryData.subscribeStatisticsLine(statisticsLineData, salaryData.getMergedStatisticsLine(list));
    }

    public void onItemSelectedGraph(int position) {
        // A spinner without graphs yet reports position -1 under the test host; there is nothing to select.
        if (position < 0) return;
        // Only a different graph triggers work: its per-graph settings and payments are read again
        // and the statistics reloaded, but the period dates are not recomputed.
        if(statisticsViewModel.getIdGraph() != statisticsViewModel.getIdGraphByPos(position)) {
            statisticsViewModel.setIdGraph(statisticsViewModel.getIdGraphByPos(position));
            updateSpData();
            loadStatisticsInfo();
        }
    }

    /**
     * The spinner position becomes periodType directly and is saved; switching resets date to
     * today and, for the custom type, refreshes the picker texts as the constructor does.
     */
    public void onItemSelectedPeriodType(int position) {
        if (periodType != position) {
            showPeriodCont.set(position == 2);
            periodType = position;
            sp.setInt("pref_period_type", position);
            date = LocalDate.now();
            if (periodType == 2) {
                calData = LocalDate.of(date.getYear(), date.getMonth(), Math.min(sp.getInt("pref_day_st_period", 1), date.lengthOfMonth()));
                startText.set(getWeekText(calData));
                endText.set(getWeekText(calData.plusDays(sp.getInt("pref_day_end_period", 30))));
            }
            setDate();
        }
    }

    /**
     * Only the sign of period matters: below 0 steps back, and 0 or more steps forward. A custom
     * period moves by pref_day_end_period days, and setDate then snaps to the saved start day in
     * the new month, so from the 15th of a 31-day month, 30 days later is the 14th of the next
     * month and the new period starts on its 15th.
     */
    public void changePeriod(int period) {
        switch (periodType) {
            case 0:
                date = period < 0 ? date.minusMonths(1) : date.plusMonths(1);
                break;
            case 1:
                date = period < 0 ? date.minusDays(7) : date.plusDays(7);
                break;
            case 2:
                date = period < 0 ? date.minusDays(sp.getInt("pref_day_end_period", 30)) : date.plusDays(sp.getInt("pref_day_end_period", 30));
                break;
        }
        setDate();
    }

    /**
     * Compares with the saved flag, not the line's own, and does nothing when they agree;
     * otherwise it saves the flag and adjusts totalLine by this line alone.
     */
    public void updateTotal(boolean isChecked, StatisticsLine line) {
        int idSh = line.getShift().getIdShift();
        String param;
        if (idSh < 0) {
            if (idSh == -1)
                param = "pref_statis_total_rest";
            else
                param = "pref_statis_total_hosp";
        } else
            param = "pref_statis_total" + idSh;

        if (sp.getBoolean(param, true) != isChecked) {
            sp.setBoolean(param, isChecked);
            line.setChecked(isChecked);
            calcTotalLine(line);
        }
    }

    /**
     * Adds the line's values when it is now checked and subtracts them when unchecked, under the
     * same options as the full recompute, then rebuilds the money rows.
     */
    private void calcTotalLine(StatisticsLine line){
        int mul = line.getChecked() ? 1 : -1;
        totalLine.addCount(line.getCount() * mul);
        totalLine.addMinute(line.getMinute() * mul);
        totalLine.addSum(line.getSum() * mul);
        totalLine.addOverworkMin(line.getOverworkMin() * mul);

        if (statisticsViewModel.showNightDopl()) {
            totalLine.addEveningMin(line.getEveningMin() * mul);
            totalLine.addNightMin(line.getNightMin() * mul);
            totalLine.addEveningSum(line.getEveningSum() * mul);
            totalLine.addNightSum(line.getNightSum() * mul);
        }

        if (statisticsViewModel.getRateVal() != 1 && statisticsViewModel.showOverwork()) {
            totalLine.addOverworkSum(line.getOverworkSum() * mul);
        }

        calcStatisticsSum();
    }

    /**
     * The picker opens at the date parsed back from the shown start text.
     */
    public void onClickStartDate() {
        mOpenDateStartEvent.setValue(getDateFromStr(startText.get()));
    }

    public void onClickEndDate() {
        mOpenDateEndEvent.setValue(getDateFromStr(endText.get()));
    }

    /**
     * Saves the chosen start's day of month and, as the new length, the days to the current end
     * text, which is negative when the start is after the end. date moves to the chosen start so
     * that setDate uses its month.
     */
    public void setStartText(LocalDate date) {
        startText.set(getWeekText(date));
        sp.setInt("pref_day_st_period", date.getDayOfMonth());
        int days = (int) ChronoUnit.DAYS.between(date, getDateFromStr(endText.get()));
        sp.setInt("pref_day_end_period", days);
        this.date = LocalDate.from(date);
        setDate();
    }

    /**
     * Only the length changes: the days from the shown start to the chosen end.
     */
    public void setEndText(LocalDate date) {
        endText.set(getWeekText(date));
        int days = (int) ChronoUnit.DAYS.between(getDateFromStr(startText.get()), date);
        sp.setInt("pref_day_end_period", days);
        setDate();
    }

    public void onClickSalarySettings() {
        mOpenSalarySettingsEvent.call();
    }

    public int getPeriodType() {
        return periodType;
    }

    public ObservableField<String> getStartText() {
        return startText;
    }

    public ObservableField<String> getEndText() {
        return endText;
    }

    public ObservableBoolean getShowPeriodCont() {
        return showPeriodCont;
    }

    /**
     * Both calcTotalLine methods clear or adjust this same instance in place.
     */
    public StatisticsLine getTotalLine() {
        return totalLine;
    }

    SingleLiveEvent<Resource<List<Payment>>> getPaymentsAdditData() {
        return paymentsAdditData;
    }

    SingleLiveEvent<Resource<List<Payment>>> getPaymentsAdditAfterBonusData() {
        return paymentsAdditAfterBonusData;
    }

    SingleLiveEvent<Resource<List<Payment>>> getPaymentsDeductData() {
        return paymentsDeductData;
    }

    public ObservableArrayMap<Integer, Shift> getShiftsMap() {
        return shiftsMap;
    }

    SingleLiveEvent<Resource<List<StatisticsLine>>> getStatisticsLineData() {
        return statisticsLineData;
    }

    public ObservableBoolean getLoading() {
        return loading;
    }

    SingleLiveEvent<Long> getPrevMonthBonusSumData() {
        return prevMonthBonusSumData;
    }

    SingleLiveEvent<Long> getBonusSumData() {
        return bonusSumData;
    }

    SingleLiveEvent<Long> getDeductSumData() {
        return deductSumData;
    }

    SingleLiveEvent<Long> getPrepaySumData() {
        return prepaySumData;
    }

    SingleLiveEvent<Integer> getNormOfTimeData() {
        return normOfTimeData;
    }

    public String getDateText() {
        return dateText;
    }

    SingleLiveEvent<List<Payment>> getAdditData() {
        return additData;
    }

    SingleLiveEvent<List<Payment>> getDeductData() {
        return deductData;
    }

    SingleLiveEvent<LocalDate> getmOpenDateStartEvent() {
        return mOpenDateStartEvent;
    }

    SingleLiveEvent<LocalDate> getmOpenDateEndEvent() {
        return mOpenDateEndEvent;
    }

    SingleLiveEvent<Void> getmOpenSalarySettingsEvent() {
        return mOpenSalarySettingsEvent;
    }
}
