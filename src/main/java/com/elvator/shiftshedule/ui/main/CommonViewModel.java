/*
 * Backs a month calendar of shift days. It keeps the shift table keyed by id, asks a
 * FirstViewModel for the month range, and pushes the loaded days through a stream that the screen
 * observes, which shows loading first and then the result. A change of shifts or month, or an
 * explicit reload, runs setDate, which marks the stream loading, clears the multi-edit flag,
 * recomputes the range and starts the load through GraphData. Taps on days become one-shot events,
 * and checkDay removes an empty half of a two-slot day, first from storage and then from the day
 * object. setFirstViewModel must run before any method that reaches setDate.
 */
package com.elvator.shiftshedule.ui.main;

import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.SingleLiveEvent;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.GraphData;
import com.elvator.shiftshedule.ui.Resource;
import com.elvator.shiftshedule.ui.main.graph.FirstViewModel;
import com.elvator.shiftshedule.util.DateConverter;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class CommonViewModel extends ViewModel {

    /**
     * Set by field injection after the constructor returns, so the constructor must not use it;
     * only checkDay reads it.
     */
    @Inject
    ScheduleRepository repo;

    private static final String TAG = "CommonViewModel";

    private FirstViewModel firstViewModel;
    protected GraphData graphData;

    private Preferences sp;

    private ArrayList<Day> listDayEdit = new ArrayList<>();
    /**
     * Keyed by shift id, rebuilt in place by setShiftList and then handed to GraphData.
     */
    protected LinkedHashMap<Integer, Shift> shiftsMap = new LinkedHashMap<>();
    /**
     * Receives Resource.loading before each load; GraphData.subscribeDays delivers the outcome
     * into it.
     */
    private SingleLiveEvent<Resource<List<Day>>> daysData = new SingleLiveEvent<>();
    private final SingleLiveEvent<Day> mOpenDayEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Day> mOpenRequestDaysEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> mUpdateStatEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> viewOnlyEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> changeCalendarViewEvent = new SingleLiveEvent<>();
    private ObservableBoolean checkViewCalendar = new ObservableBoolean();
    private ObservableBoolean showChangeView = new ObservableBoolean();

    /**
     * Every setDate resets this to false.
     */
    private boolean manyEdit;

    @Inject
    public CommonViewModel(GraphData graphData, Preferences sp) {
        this.graphData = graphData;
        this.sp = sp;
        // Reads the saved choice between calendar and list; it counts as calendar when nothing is
        // saved.
        checkViewCalendar.set(sp.getBoolean("pref_view_is_calendar", true));
        updateIdSchedule();
    }

    public void updateIdSchedule() {
        graphData.setIdGraphs();

        // Only a negative graph choice makes the comparison list decide the toggle: "3,7" splits
        // into two ids and shows it, while "3,7,9" hides it. For a choice of 0 or more,
        // showChangeView keeps its previous value.
        if (sp.getInt("pref_graph_choose", 1) < 0) {
            String[] ids = sp.getString("pref_compare_graphs", "").split(",");
            showChangeView.set(ids.length == 2);
        }
    }

    public void updateShifts() {
        graphData.setShiftsMap(shiftsMap);
        graphData.setShiftsMapStatistics(shiftsMap);
    }

    /**
     * For duplicate ids the last shift in the list wins, and it keeps the position where that id
     * first appeared, as LinkedHashMap does when a key is put again.
     */
    public void setShiftList(List<Shift> shiftList) {
        shiftsMap.clear();
        for (Shift shift : shiftList) {
            shiftsMap.put(shift.getIdShift(), shift);
        }
        updateShifts();
        setDate();
    }

    void setFirstViewModel(FirstViewModel firstViewModel) {
        this.firstViewModel = firstViewModel;
    }

    /**
     * The loading state is set first, then the range is recomputed, and only then does loadData
     * query with the new range.
     */
    private void setDate() {
        daysData.setValue(Resource.loading(null));
        manyEdit = false;
        firstViewModel.setDate();
        loadData();
    }

    public void setManyEdit(boolean many) {
        manyEdit = many;
    }

    /**
     * Passes the start, end and reference date of the current range, together with daysData, into
     * which GraphData delivers the days.
     */
    private void loadData() {
        graphData.subscribeDays(graphData.getDaysSeveralGraphs(firstViewModel.getDateStart(),
                firstViewModel.getDateEnd(), firstViewModel.getDate()), daysData);
    }

    /**
     * dif counts months: -1 goes back one month and 2 goes ahead two, and the new month is then
     * loaded.
     */
    public void changeMonth(int dif) {
        firstViewModel.addMonth(dif);
        setDate();
    }

    public void setMonth(LocalDate date) {
        firstViewModel.setMonth(date);
        setDate();
    }

    /**
     * A null day raises the view-only event instead. A day of the shown month always opens; a day
     * outside it opens only when other days are shown.
     */
    public void onClickDay(Day day) {
        if (null == day) {
            viewOnlyEvent.call();
            return;
        }
        if (firstViewModel.isShowOtherDays() || day.isCurrentMonth()) {
            mOpenDayEvent.setValue(day);
        }
    }

    /**
     * Follows the same rules as onClickDay but raises the request-days event.
     */
    public void onLongClickDay(Day day) {
        if (null == day) {
            viewOnlyEvent.call();
            return;
        }
        if (firstViewModel.isShowOtherDays() || day.isCurrentMonth()) {
            mOpenRequestDaysEvent.setValue(day);
        }
    }

    public void updateLoad() {
        setDate();
    }

    /**
     * Acts only on a day with exactly two shift slots and one of them empty. If both slots are
     * null, only the first branch runs. The day object changes only after storage completes, on
     * the main thread; on error the day stays as it was and the error is logged.
     */
    public void checkDay(Day day) {
        if (day.getShifts().size() == 2) {
            if (day.getShifts().get(0) == null) {
                repo.updateDateEdit(day.getIdGraph(), DateConverter.toString(day.getDate()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onComplete() {
                                // Drops slot 0 and moves the second sum forward: shifts [null, B]
                                // become [B] and sums [x, y] become [y, null]. sumOfDb keeps two
                                // entries while shifts and work hours shrink to one.
                                day.getShifts().remove(0);
                                day.getWorkHours().remove(0);
                                day.getSumOfDb().set(0, day.getSumOfDb().get(1));
                                day.getSumOfDb().set(1, null);
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e(TAG, "onError checkDay: ", e);
                            }
                        });
            } else if (day.getShifts().get(1) == null) {
                // The day edit is deleted by slot index 1.
                repo.dayEditDao()
                        .deleteDayEdit(day.getIdGraph(), DateConverter.toString(day.getDate()), 1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onComplete() {
                                // Shifts [A, null] become [A]; the sums keep index 0 and hold null
                                // at index 1.
                                day.getShifts().remove(1);
                                day.getWorkHours().remove(1);
                                day.getSumOfDb().set(1, null);
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e(TAG, "onError checkDay == (1): ", e);
                            }
                        });
            }
        }
    }

    /**
     * Saves and fires the event only when the choice differs from the stored one, so a second call
     * with the same value does nothing.
     */
    public void setViewChange(boolean calendar) {
        if (sp.getBoolean("pref_view_is_calendar", true) != calendar) {
            sp.setBoolean("pref_view_is_calendar", calendar);
            changeCalendarViewEvent.call();
        }
    }

    public ArrayList<Shift> getShifts(int idGraph) {
        return graphData.getGraphShifts(idGraph);
    }

    public boolean isNotManyEdit() {
        return !manyEdit;
    }

    public SingleLiveEvent<Resource<List<Day>>> observeDays() {
        return daysData;
    }


    public SingleLiveEvent<Day> getOpenDayEvent() {
        return mOpenDayEvent;
    }

    public SingleLiveEvent<Day> getOpenRequestDaysEvent() {
        return mOpenRequestDaysEvent;
    }

    public ArrayList<Day> getListDayEdit() {
        return listDayEdit;
    }

    public SingleLiveEvent<Void> getUpdateStatEvent() {
        return mUpdateStatEvent;
    }

    public SingleLiveEvent<Void> getViewOnlyEvent() {
        return viewOnlyEvent;
    }

    public ObservableBoolean getCheckViewCalendar() {
        return checkViewCalendar;
    }

    public SingleLiveEvent<Void> getChangeCalendarViewEvent() {
        return changeCalendarViewEvent;
    }

    public ObservableBoolean getShowChangeView() {
        return showChangeView;
    }
}
