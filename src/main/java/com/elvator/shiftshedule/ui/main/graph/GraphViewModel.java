/*
 * Computes salary statistics for one month of a single schedule and publishes them through live
 * events. Callers set the shifts and the month, then pass the days. setDays starts the calculation
 * at once, so setShifts and setDate must be called before it. When the schedule's settings ask for
 * a premium based on the previous month, that month's sum is published to prevMonthSum first, and
 * setPrevMonthSumValue later requests the statistics with it; otherwise statistics are requested
 * at once with a previous sum of 0. Results arrive in statisticsData, and setStatisticsValue
 * stores them in statisticsField.
 */
package com.elvator.shiftshedule.ui.main.graph;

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

public class GraphViewModel extends CommonViewModel {

    /**
     * Filled by field injection after the constructor has run, so the constructor cannot use it.
     */
    @Inject
    SalaryData salaryData;

    private Preferences sp;
    private SingleLiveEvent<Long> prevMonthSum = new SingleLiveEvent<>();
    private SingleLiveEvent<Resource<Statistics>> statisticsData = new SingleLiveEvent<>();
    public ObservableField<Statistics> statisticsField = new ObservableField<>();
    private List<Shift> shifts;
    private List<Day> days;
    private YearMonth date;

    public void setShifts(List<Shift> shifts) {
        this.shifts = shifts;
    }

    public void setDate(LocalDate date) {
        this.date = YearMonth.from(date);
    }

    public void setDays(List<Day> days) {
        this.days = days;
        calcSome();
    }

    @Inject
    public GraphViewModel(GraphData graphData, Preferences sp) {
        super(graphData, sp);
        this.sp = sp;
    }

    /**
     * The graph id comes from the first day, so days must be non-empty. The premium preference
     * keys end in that id, so each graph has its own premium settings, while the month's first day
     * is one shared setting.
     */
    private void calcSome() {
        int idGraph = days.get(0).getIdGraph();
        salaryData.setData(shifts, true);
        // A premium counted from the previous month needs that month's sum first
        if (sp.getBoolean("pref_cons_premium" + idGraph, false) && sp.getLong("pref_premium" + idGraph, 0) != 0
                && sp.getInt("pref_premium_unit" + idGraph, 0) == 0
                && sp.getBoolean("pref_prem_is_prev" + idGraph, false)) {
            // Example: with the month starting on day 15, the previous period runs from the 15th
            // of the month before date to the 14th of date's month. A non-numeric setting makes
            // parseInt throw, and a day that the previous month lacks makes atDay throw.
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
     * Sends the same request as the else branch of calcSome, but with value as the previous
     * month's sum instead of 0L. It reuses the days and date from the last setDays call.
     */
    public void setPrevMonthSumValue(Long value) {
        salaryData.subscribeStatistics(statisticsData, salaryData.loadTotalValuesExport(date, salaryData.loadStatisticsLine(
                date, salaryData.loadShiftsSum(date, days.get(0).getIdGraph()), Single.just(days), days.get(0).getIdGraph()),
                Single.just(days), days.get(0).getIdGraph(), value));
    }

    /**
     * A null result is replaced by an empty Statistics, so the field never holds null.
     */
    public void setStatisticsValue(Statistics value) {
        if (value == null) {
            value = new Statistics();
        }
        statisticsField.set(value);
    }

    SingleLiveEvent<Long> getPrevMonthSum() {
        return prevMonthSum;
    }

    SingleLiveEvent<Resource<Statistics>> getStatisticsData() {
        return statisticsData;
    }
}
