/*
 * Computes salary statistics for two schedules shown together for one month. setDays splits the
 * combined day list into two halves, one per schedule, and runs the same calculation on each with
 * its own pair of live events. setShifts and setDate must be called first, because the calculation
 * reads both. Each half either publishes its previous month's sum to prevMonthSum1 or
 * prevMonthSum2 and waits for the matching setPrevMonthSumValue call, or requests statistics at
 * once with a previous sum of 0. Results land in statisticsData1 or statisticsData2, and
 * setStatisticsValue1 or setStatisticsValue2 store them.
 */
package com.elvator.shiftshedule.ui.main.twograph;

import androidx.databinding.ObservableField;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.SingleLiveEvent;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.models.Statistics;
import com.elvator.shiftshedule.ui.GraphData;
import com.elvator.shiftshedule.ui.Resource;
import com.elvator.shiftshedule.ui.SalaryData;
import com.elvator.shiftshedule.ui.main.CommonViewModel;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

public class TwoGraphViewModel extends CommonViewModel {

    @Inject
    SalaryData salaryData;

    private Preferences sp;

    /**
     * Fields ending in 1 serve the first half of the days and those ending in 2 serve the second.
     */
    private SingleLiveEvent<Long> prevMonthSum1 = new SingleLiveEvent<>();
    private SingleLiveEvent<Resource<Statistics>> statisticsData1 = new SingleLiveEvent<>();
    private ObservableField<Statistics> statisticsField1 = new ObservableField<>();

    private SingleLiveEvent<Long> prevMonthSum2 = new SingleLiveEvent<>();
    private SingleLiveEvent<Resource<Statistics>> statisticsData2 = new SingleLiveEvent<>();
    private ObservableField<Statistics> statisticsField2 = new ObservableField<>();

    private List<Shift> shifts;
    private List<Day> days1, days2;
    private YearMonth date;

    public void setShifts(List<Shift> shifts) {
        this.shifts = shifts;
    }

    public void setDate(LocalDate date) {
        this.date = YearMonth.from(date);
    }

    /**
     * Both halves are views over the given list, and each must hold at least one day, so fewer
     * than two days make calcSome throw. The graph id of each half comes from its first day. For
     * each half to hold one schedule, the list must give the first schedule's days followed by the
     * second's, in equal numbers.
     */
    public void setDays(List<Day> days) {
        days1 = days.subList(0, days.size() / 2);
        days2 = days.subList(days.size() / 2, days.size());
        calcSome(days1, prevMonthSum1, statisticsData1);
        calcSome(days2, prevMonthSum2, statisticsData2);
    }

    @Inject
    public TwoGraphViewModel(GraphData graphData, Preferences sp) {
        super(graphData, sp);
        this.sp = sp;
    }


    /**
     * Follows the same steps as the single-schedule version, but the days and the two events to
     * publish into are passed in, so one method serves both halves. The preference keys end in the
     * half's graph id, so each schedule follows its own premium settings.
     */
    private void calcSome(List<Day> days, SingleLiveEvent<Long> prevMonthSum, SingleLiveEvent<Resource<Statistics>> statisticsData) {
        int idGraph = days.get(0).getIdGraph();
        // salaryData is reset from the shared shifts on each call, so both halves are computed
        // against the same shift list.
        salaryData.setData(shifts, true);
        // A premium counted from the previous month needs that month's sum first
        if (sp.getBoolean("pref_cons_premium" + idGraph, false) && sp.getLong("pref_premium" + idGraph, 0) != 0
                && sp.getInt("pref_premium_unit" + idGraph, 0) == 0
                && sp.getBoolean("pref_prem_is_prev" + idGraph, false)) {
            // Example: with the month starting on day 10, the previous period runs from the 10th
            // of the month before date to the 9th of date's month. A day that the previous month
            // lacks makes atDay throw.
            LocalDate startPrevMonth = date.minusMonths(1).atDay(Integer.parseInt(sp.getString("pref_first_day_month", "1")));
            LocalDate endPrevMonth = startPrevMonth.plusMonths(1).minusDays(1);
            salaryData.subscribePrevMonthSum(salaryData.getPrevMonthSum(idGraph,
                    graphData.getDaysOneGraph(startPrevMonth, endPrevMonth, idGraph, true),
                    date.minusMonths(1), salaryData.loadShiftsSum(date.minusMonths(1), idGraph)), prevMonthSum);
        } else {
            salaryData.subscribeStatistics(statisticsData, salaryData.loadTotalValuesExport(date, salaryData.loadStatisticsLine(
                    date, salaryData.loadShiftsSum(date, idGraph), Single.just(days), idGraph),
                    Single.just(days), days.get(0).getIdGraph(), 0L));
        }
    }

    /**
     * Repeats the else branch of calcSome for the first half, with value as the previous month's
     * sum instead of 0L.
     */
    public void setPrevMonthSumValue1(Long value) {
        salaryData.subscribeStatistics(statisticsData1, salaryData.loadTotalValuesExport(date, salaryData.loadStatisticsLine(
                date, salaryData.loadShiftsSum(date, days1.get(0).getIdGraph()), Single.just(days1), days1.get(0).getIdGraph()),
                Single.just(days1), days1.get(0).getIdGraph(), value));
    }

    /**
     * Does the same for the second half and publishes into statisticsData2.
     */
    public void setPrevMonthSumValue2(Long value) {
        salaryData.subscribeStatistics(statisticsData2, salaryData.loadTotalValuesExport(date, salaryData.loadStatisticsLine(
                date, salaryData.loadShiftsSum(date, days2.get(0).getIdGraph()), Single.just(days2), days2.get(0).getIdGraph()),
                Single.just(days2), days2.get(0).getIdGraph(), value));
    }

    /**
     * A null result becomes an empty Statistics, so statisticsField1 never holds null.
     */
    public void setStatisticsValue1(Statistics value) {
        if (value == null) {
            value = new Statistics();
        }
        statisticsField1.set(value);
    }

    /**
     * A null result becomes an empty Statistics, so statisticsField2 never holds null.
     */
    public void setStatisticsValue2(Statistics value) {
        if (value == null) {
            value = new Statistics();
        }
        statisticsField2.set(value);
    }

    SingleLiveEvent<Long> getPrevMonthSum1() {
        return prevMonthSum1;
    }

    SingleLiveEvent<Resource<Statistics>> getStatisticsData1() {
        return statisticsData1;
    }

    SingleLiveEvent<Long> getPrevMonthSum2() {
        return prevMonthSum2;
    }

    SingleLiveEvent<Resource<Statistics>> getStatisticsData2() {
        return statisticsData2;
    }

    public ObservableField<Statistics> getStatisticsField1() {
        return statisticsField1;
    }

    public ObservableField<Statistics> getStatisticsField2() {
        return statisticsField2;
    }
}
