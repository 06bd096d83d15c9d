/*
 * Backs a screen for building a schedule of shift lines for one graph and saving it. The host
 * passes graph and shift lists in, and they are stored in observable maps keyed by id. Selecting a
 * graph resets the working schedule and its lines, then loads that graph's stored schedule off the
 * main thread, publishing loading and then success or error through scheduleData. Spinner and
 * click callbacks change ShiftLine objects in place, and dialogs are requested through event
 * objects. onClickSave builds a Schedule from the graph id, the chosen date and the line count,
 * then inserts it with the lines. onItemSelectedGraph must run before addShiftLine, onClickMinus
 * or onClickSave, because it is what creates shiftLines.
 */
package com.elvator.shiftshedule.ui.schedule;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.SingleLiveEvent;
import com.elvator.shiftshedule.models.Graph;
import com.elvator.shiftshedule.models.Schedule;
import com.elvator.shiftshedule.models.ScheduleWithShiftLines;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.models.ShiftLine;
import com.elvator.shiftshedule.models.WorkHour;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.Resource;
import com.elvator.shiftshedule.util.Converter;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class ScheduleViewModel extends ViewModel {
    private static final String TAG = "ScheduleViewModel";

    /**
     * Holds the "pref_graph_choose" value: setGraphList reads it, and a successful save writes it.
     */
    private  Preferences sp;
    @Inject
    ScheduleRepository repo;

    private List<ShiftLine> shiftLines;
    private Schedule schedule;

    private int idGraph;
    private ShiftLine chosenShiftLine;
    private LocalDate localDate;

    /**
     * Spinner positions are turned into ids with keyAt, so position i means the i-th key in this
     * map's own order, not the i-th element of the list passed in.
     */
    private ObservableArrayMap<Integer, Graph> graphsMap = new ObservableArrayMap<>();
    private ObservableArrayMap<Integer, Shift> shiftsMap = new ObservableArrayMap<>();
    private ObservableField<String> date = new ObservableField<>();

    private SingleLiveEvent<Resource<List<ScheduleWithShiftLines>>> scheduleData = new SingleLiveEvent<>();

    private SingleLiveEvent<LocalDate> mOpenDateEvent = new SingleLiveEvent<>();

    private SingleLiveEvent<Void> mPlusShiftEvent = new SingleLiveEvent<>();

    private SingleLiveEvent<WorkHour> mOpenHoursEvent = new SingleLiveEvent<>();

    private SingleLiveEvent<Boolean> saveSuccess = new SingleLiveEvent<>();

    @Inject
    public ScheduleViewModel(Preferences sp) {
        this.sp = sp;
        // The date shown starts at today, because null falls back to LocalDate.now().
        setDate(null);
    }

    public void setGraphList(List<Graph> graphList){
        graphsMap.clear();
        for (Graph g : graphList) {
            graphsMap.put(g.getGraphId(), g);
        }
        // With no stored choice, the graph id defaults to 1. A stored -1 falls back to the first
        // graph in the list, which then must not be empty.
        idGraph = sp.getInt("pref_graph_choose", 1);
        if (idGraph == -1) {
            idGraph = graphList.get(0).getGraphId();
        }
    }

    public void setShiftList(List<Shift> shiftList){
        shiftsMap.clear();
        for (Shift s : shiftList) {
            shiftsMap.put(s.getIdShift(), s);
        }
    }

    public void setDate(LocalDate date) {
        if (date==null)
            date = LocalDate.now();
        localDate = date;
        // The pattern spells the month out in full, ahead of the four-digit year.
        DateTimeFormatter fmt = DateTimeFormatter.ofPattern("dd MMMM yyyy");
        this.date.set(date.format(fmt));
    }

    private void loadScheduleData() {
        // Loading is published before the query starts. The catch covers only the Resource.success
        // wrapping, while failures of the query itself arrive in onError.
        scheduleData.setValue(Resource.loading(null));
        repo.scheduleShiftLineDao().getScheduleById(idGraph)
                .map(data ->{
                    try {
                        return Resource.success(data);
                    } catch (Exception e){
                       return Resource.<List<ScheduleWithShiftLines>>error("Something went wrong", null);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Resource<List<ScheduleWithShiftLines>>>() {
                    @Override
                    public void onSuccess(Resource<List<ScheduleWithShiftLines>> listResource) {
                        scheduleData.setValue(listResource);
                        // Only the first row's schedule is kept. An empty result leaves schedule
                        // unchanged, which is null after onItemSelectedGraph.
                        if (listResource.data != null && listResource.data.size()>0){
                            schedule = listResource.data.get(0).schedule;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        scheduleData.setValue(Resource.error("some error", null));
                        Log.e(TAG, "onError loadScheduleData: ", e);
                    }
                });
    }

    // ----------------LISTENERS--------------------

    public void addShiftLine(ShiftLine shiftLine) {
        shiftLines.add(shiftLine);
    }

    /**
     * The old schedule is dropped and a new empty line list is made before loading, so lines built
     * for the previous graph are not saved under the new id.
     */
    public void onItemSelectedGraph(int position) {
        idGraph = graphsMap.keyAt(position);
        schedule = null;
        shiftLines = new ArrayList<>();
        loadScheduleData();
    }

    public void onClickDate() {
        mOpenDateEvent.setValue(localDate);
    }

    public void onClickPlus() {
        mPlusShiftEvent.call();
    }

    /**
     * For a shift that is not a work day, all four time fields are cleared to empty strings. The
     * shift id is set in every case.
     */
    public void onItemSelectedShift(int position, ShiftLine shiftLine) {
        int idShift =shiftsMap.keyAt(position);
        Shift shift = shiftsMap.get(idShift);
        if (shift != null && !shift.isWorkDay()){
            shiftLine.setWorkStart("");
            shiftLine.setWorkEnd("");
            shiftLine.setWorkHour("");
            shiftLine.setBreakHour("");
        }
        shiftLine.setIdShift(idShift);
    }

    public void onItemSelectedDay(int position, ShiftLine shiftLine) {
        // The day spinner counts from zero but dayCount counts from one: position 0 gives day 1.
        shiftLine.setDayCount(position + 1);
    }

    /**
     * Only work shifts open the hours dialog. The line is remembered so that updateShiftLine
     * writes the dialog's result back into this same object.
     */
    public void onClickHour(ShiftLine shiftLine) {
        Shift shift = shiftsMap.get(shiftLine.getIdShift());
        if (shift != null && shift.isWorkDay()) {
            WorkHour workHour = new WorkHour(shiftLine.getWorkStart(), shiftLine.getWorkEnd(), shiftLine.getWorkHour(), shiftLine.getBreakHour(), 0);
            mOpenHoursEvent.setValue(workHour);
            chosenShiftLine = shiftLine;
        }
    }

    /**
     * Does nothing until onClickHour has picked a line. That line stays chosen, so later results
     * also go to it.
     */
    public void updateShiftLine(WorkHour workHour) {
        if (chosenShiftLine != null) {
            chosenShiftLine.setWorkStart(workHour.getStart());
            chosenShiftLine.setWorkEnd(workHour.getFinish());
            chosenShiftLine.setWorkHour(workHour.getHour());
            chosenShiftLine.setBreakHour(workHour.getBreakTime());
        }
    }

    /**
     * Only lines at index 2 or higher are removed: index 0 and 1 stay, and so does a line not in
     * the list, whose index is -1. The removed row is v's parent, taken out of its own parent, so
     * the button must sit directly inside the row view.
     */
    public void onClickMinus(View v, ShiftLine sh){
        if (shiftLines.indexOf(sh)>1){
            ((ViewGroup)v.getParent().getParent()).removeView((ViewGroup)v.getParent());
            shiftLines.remove(sh);
        }
    }

    /**
     * Builds a new Schedule with the count shiftLines.size(). The graph choice is stored in
     * preferences only once the insert completes, so a failed save leaves the remembered graph as
     * it was.
     */
    public void onClickSave() {
        this.schedule = new Schedule(idGraph, localDate, shiftLines.size());
        repo.insertSchedule(schedule, shiftLines)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        // The remembered graph is updated before the result is published as true;
                        // a failure publishes false instead.
                        sp.setInt("pref_graph_choose", idGraph);
                        saveSuccess.setValue(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        saveSuccess.setValue(false);
                        Log.e(TAG, "onError onClickSave: ", e);
                    }
                });
    }

    // ----------------EXTRA METHODS--------------------

    public String getHour(String hour, Context con) {
        return Converter.toHourWithLabel(hour, con);
    }

    // --------------GETTERS---------------

    public int getIdGraph() {
        return idGraph;
    }
    public ObservableArrayMap<Integer, Graph> getGraphsMap() {
        return graphsMap;
    }

    public ObservableArrayMap<Integer, Shift> getShiftsMap() {
        return shiftsMap;
    }

    public ObservableField<String> getDate() {
        return date;
    }
    public SingleLiveEvent<Resource<List<ScheduleWithShiftLines>>> getScheduleData() {
        return scheduleData;
    }

    public SingleLiveEvent<LocalDate> getOpenDateEvent() {
        return mOpenDateEvent;
    }

    /**
     * This event carries no value; onClickPlus fires it with call().
     */
    public SingleLiveEvent<Void> getPlusShiftEvent() {
        return mPlusShiftEvent;
    }

    public SingleLiveEvent<WorkHour> getOpenHoursEvent() {
        return mOpenHoursEvent;
    }

    public SingleLiveEvent<Boolean> getSaveSuccess() {
        return saveSuccess;
    }
}
