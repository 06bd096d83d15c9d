/*
 * Holds the state behind the graph settings screen. Row taps from the adapter arrive in onClick
 * and onLongClick and are stored as the values of single-fire events that the screen observes.
 * Later, updateGraphName and deleteGraph read the stored graph back from those events to decide
 * what to write. Database calls run on the io scheduler and finish on the main thread, where they
 * raise widget, error or alarm-check events. setGraphs and setShifts must be called before adding
 * a graph or deleting one, because those paths read both lists directly.
 */
package com.elvator.shiftshedule.ui.settings.schedulers;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.SingleLiveEvent;
import com.elvator.shiftshedule.models.Graph;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.persistence.ScheduleRepository;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class SchedulersSettingsViewModel extends ViewModel {
    private static final String TAG = "SchedulersSettingsViewM";
    @Inject
    ScheduleRepository repo;
    @Inject
    Preferences sp;
    /**
     * The value of this event also serves as the graph being edited; null means the add row was
     * tapped.
     */
    private SingleLiveEvent<Graph> graphEditEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Graph> graphDeleteEvent = new SingleLiveEvent<>();
    /**
     * Void events carry no data; call() only signals observers.
     */
    private SingleLiveEvent<Void> errorEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<String> updateWidgetEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Integer> deleteWidgetEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> checkAlarmEvent = new SingleLiveEvent<>();
    private List<Graph> graphs;
    private List<Shift> shifts;

    @Inject
    public SchedulersSettingsViewModel() {
    }

    public void setGraphs(List<Graph> graphs) {
        this.graphs = graphs;
    }

    public List<Graph> getGraphs() {
        return graphs;
    }

    public void setShifts(List<Shift> shifts) {
        this.shifts = shifts;
    }

    public void onClick(@Nullable Graph graph) {
        graphEditEvent.setValue(graph);
    }

    /**
     * Long presses on the add row (null) are ignored, so only existing graphs can reach the delete
     * path.
     */
    void onLongClick(@Nullable Graph graph) {
        if (graph != null) graphDeleteEvent.setValue(graph);
    }

    SingleLiveEvent<Graph> getGraphEditEvent() {
        return graphEditEvent;
    }

    public void updateGraphName(String graphName) {
        // Reads back the graph from the last onClick. A null value takes the insert branch, where
        // the new id is the last list entry's id plus one: if the last graph has id 3, the new
        // graph gets 4. An empty graphs list throws IndexOutOfBoundsException there.
        Graph graph = graphEditEvent.getValue();
        if (graph != null) {
            graph.setName(graphName);
            repo.graphDao().update(graph)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onComplete() {
                            // Only a rename of an existing graph raises the widget update,
                            // carrying the new name.
                            updateWidgetEvent.setValue(graphName);
                        }

                        @Override
                        public void onError(Throwable e) {
                            errorEvent.call();
                            Log.e(TAG, "onError updateGraphName graph != null: ", e);
                        }
                    });
        } else {
            // new graph gets the id following the last one
            repo.graphDao().insert(new Graph(graphs.get(graphs.size() - 1).getGraphId() + 1, graphName))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        // A successful insert raises no event.
                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            errorEvent.call();
                            Log.e(TAG, "onError updateGraphName: ", e);
                        }
                    });

        }
    }

    SingleLiveEvent<Graph> getGraphDeleteEvent() {
        return graphDeleteEvent;
    }

    public void deleteGraph() {
        // Uses the graph chosen by the last long press; with no such graph, nothing happens.
        Graph graph = graphDeleteEvent.getValue();
        if (graph != null) {
            // The flag is true only when the list holds more than one graph (2 graphs give true, 1
            // gives false); clearGraphData decides what it changes.
            boolean shifts = graphs.size() > 1;
            repo.clearGraphData(graph.getGraphId(), shifts)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onComplete() {
                            // Preferences are cleared only after the database step succeeds, and
                            // then the widget delete event carries the removed id.
                            deleteGraphData(graph.getGraphId());
                            deleteWidgetEvent.setValue(graph.getGraphId());
                        }

                        @Override
                        public void onError(Throwable e) {
                            errorEvent.call();
                            Log.e(TAG, "onError deleteGraph: ", e);
                        }
                    });
        }
    }

    SingleLiveEvent<Void> getErrorEvent() {
        return errorEvent;
    }

    SingleLiveEvent<String> getUpdateWidgetEvent() {
        return updateWidgetEvent;
    }

    SingleLiveEvent<Integer> getDeleteWidgetEvent() {
        return deleteWidgetEvent;
    }

    private void deleteGraphData(int id) {
        // Both the alarm-check and chosen-graph keys default to 1 when unset.
        int checkGraphForAlarm = sp.getInt("pref_check_graph_for_alarm", 1);
        if (checkGraphForAlarm == id) checkAlarmEvent.call();
        int prevChoose = sp.getInt("pref_graph_choose", 1);
        // The compare string is searched for the id followed by a comma. For example, prevChoose
        // -1, compare "2,5," and id 5 meet the condition, so the chosen graph is moved.
        String compare = sp.getString("pref_compare_graphs", "");
        // switch the chosen graph to another one if the deleted graph was selected
        if (prevChoose == id || (prevChoose < 0 && compare.contains(id + ","))) {
            // Picks the first graph in list order whose id differs from the deleted one. If the
            // deleted graph is the only entry, the preference stays as it was.
            for (Graph graph : graphs) {
                if (id != graph.getGraphId()) {
                    sp.setInt("pref_graph_choose", graph.getGraphId());
                    break;
                }
            }
        }

        // Per-graph keys are the base name with the graph id appended; for id 3 this removes
        // "pref_currency3".
        sp.remove("pref_currency" + id);
        sp.remove("pref_rate" + id);
        sp.remove("pref_evening_night_unit" + id);
        sp.remove("pref_move_hours" + id);
        sp.remove("pref_cons_night_hour" + id);
        sp.remove("pref_evening_prem" + id);
        sp.remove("pref_night_prem" + id);
        sp.remove("pref_overwork_prem" + id);
        sp.remove("pref_cons_prepay" + id);
        sp.remove("pref_cons_premium" + id);
        sp.remove("pref_premium_unit" + id);
        sp.remove("pref_prem_is_prev" + id);
        sp.remove("pref_cons_tax" + id);
        sp.remove("pref_tax_unit" + id);
        sp.remove("pref_set_overwork" + id);
        sp.remove("pref_set_time_norm" + id);
        sp.remove("pref_sum_per_hour" + id);
        // Shift rate keys join the graph id and shift id without a separator; graph 1 with shift
        // 12 gives "pref_shift_rate112".
        for (Shift shift : shifts) {
            sp.remove("pref_shift_rate" + id + shift.getIdShift());
        }

        sp.remove("pref_oklad" + id);
        sp.remove("pref_evening_salary_perc" + id);
        sp.remove("pref_evening_salary" + id);
        sp.remove("pref_night_salary_perc" + id);
        sp.remove("pref_night_salary" + id);
        sp.remove("pref_premium" + id);
        sp.remove("pref_tax" + id);
    }

    public SingleLiveEvent<Void> getCheckAlarmEvent() {
        return checkAlarmEvent;
    }
}
