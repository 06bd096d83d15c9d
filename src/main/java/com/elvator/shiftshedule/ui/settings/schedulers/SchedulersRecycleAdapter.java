/*
 * Shows the graphs as a list of single text rows, with one extra trailing row that shows the
 * add-graph label. setGraphList copies the given list, appends a null entry for that row and
 * redraws the whole list. Each bound row sends taps and long presses to the view model passed to
 * setViewModel, so that must be set before the user can touch a row.
 */
package com.elvator.shiftshedule.ui.settings.schedulers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Graph;

import java.util.ArrayList;
import java.util.List;

public class SchedulersRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Graph> graphList=new ArrayList<>();
    private SchedulersSettingsViewModel viewModel;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.text_view, parent, false);
        return new SchedulersViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SchedulersViewHolder) holder).bind(graphList.get(position));
    }

    @Override
    public int getItemCount() {
        return graphList.size();
    }

    public void setGraphList(List<Graph> graphsList) {
        // Copying keeps the caller's list free of the appended null. After any call, getItemCount
        // is the graph count plus one; for example, 3 graphs give 4 rows.
        graphList = new ArrayList<>(graphsList);
        // trailing null item is the "add graph" entry
        graphList.add(null);
        notifyDataSetChanged();
    }

    public void setViewModel(SchedulersSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public class SchedulersViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        SchedulersViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
        }

        public void bind(@Nullable Graph graph) {
            // A null graph can only be the trailing entry, so it gets the string resource label
            // instead of a name.
            textView.setText(graph!=null?graph.getName():textView.getContext().getString(R.string.add_graph));
            // For the add row the view model receives null, which it treats as a request for a new
            // graph.
            textView.setOnClickListener(view -> viewModel.onClick(graph));
            textView.setOnLongClickListener(view -> {
                viewModel.onLongClick(graph);
                // Returning true marks the long press as consumed, so the click listener does not
                // also fire for the same touch.
                return true;
            });
        }
    }
}
