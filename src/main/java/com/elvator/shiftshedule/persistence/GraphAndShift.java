/*
 * Holds the graph list and the shift list as LiveData fetched from the repository's two DAOs. Each
 * list is exposed under two names that point at the same object after construction or reopen.
 * reopen fetches both again, so callers must read the fields or getters again to see the new
 * objects.
 */
package com.elvator.shiftshedule.persistence;

import androidx.lifecycle.LiveData;

import com.elvator.shiftshedule.models.Graph;
import com.elvator.shiftshedule.models.Shift;

import java.util.List;

import javax.inject.Inject;

public class GraphAndShift {

    private LiveData<List<Graph>> graphs;
    private LiveData<List<Shift>> shifts;

    /**
     * The same two LiveData under the names the newer screens read.
     */
    public LiveData<List<Graph>> graphList;
    public LiveData<List<Shift>> selectedGraph;

    @Inject
    public GraphAndShift(ScheduleRepository repository) {
        graphs = repository.graphDao().getAll();
        shifts = repository.shiftDao().getAll();
        graphList = graphs;
        selectedGraph = shifts;
    }
    public void updateShiftsShortName(){

    }
    public LiveData<List<Graph>> getGraphs(){
        return graphs;
    }

    public LiveData<List<Shift>> getShifts() {
        return shifts;
    }

    /**
     * Observers attached to the previous LiveData objects stay on them; only these fields are
     * replaced.
     */
    public void reopen(ScheduleRepository repository) {
        graphs = repository.graphDao().getAll();
        shifts = repository.shiftDao().getAll();
        graphList = graphs;
        selectedGraph = shifts;
    }
}
