/*
 * Tracks which graph's radio button is checked in the widget setup screen and writes the choice
 * into preferences keyed by widget id.
 */
package com.elvator.shiftshedule.widget.configs;

import androidx.lifecycle.ViewModel;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.models.Graph;

import java.util.List;

/**
 * Widget configuration: stores the graph chosen for a widget.
 */
public class ConfigViewModel extends ViewModel {

    /** The graph whose radio button is checked in the list, -1 before any. */
    public int checkedGraphId = -1;

    public void setCheckedChange(boolean checked, Graph graph) {
        // Uncheck events are ignored, so the last checked graph wins.
        if (checked) {
            checkedGraphId = graph.getGraphId();
        }
    }

    /**
     * Saves "pref_widget_graph" + id (the graph id, -1 when none is checked) and
     * "pref_widget_graph_name" + id, which the widgets show as their title.
     */
    public void saveGraph(Preferences sp, int widgetId, int idGraph, List<Graph> graphs) {
        sp.setInt("pref_widget_graph" + widgetId, idGraph);
        // If no graph has idGraph, e.g. -1, the name key keeps its previous value; with several
        // matches, the last one's name is stored.
        if (graphs != null) {
            for (Graph graph : graphs) {
                if (graph.getGraphId() == idGraph) {
                    sp.setString("pref_widget_graph_name" + widgetId, graph.getName());
                }
            }
        }
    }
}
