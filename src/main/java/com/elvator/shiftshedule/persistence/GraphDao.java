/*
 * Declares data access for Graph, adding a LiveData getAll to what BaseDao<Graph> provides.
 */
package com.elvator.shiftshedule.persistence;

import androidx.lifecycle.LiveData;

import com.elvator.shiftshedule.models.Graph;

import java.util.List;

public interface GraphDao extends BaseDao<Graph> {
    LiveData<List<Graph>> getAll();

}
