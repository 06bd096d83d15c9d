/*
 * Lists plain strings in a RecyclerView, one day_view row per name. setNames replaces the list and
 * redraws every row; each holder casts its root view to TextView, and bind writes the name into
 * it.
 */
package com.elvator.shiftshedule.ui.main.comparemany;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvator.shiftshedule.R;

import java.util.ArrayList;
import java.util.List;

public class GraphNameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so the list shows no rows until setNames is called.
     */
    private List<String> names = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.day_view, parent, false);

        return new GraphNameHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((GraphNameHolder) holder).bind(names.get(position));
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public void setNames(List<String> names) {
        this.names = names;
        notifyDataSetChanged();
    }

    public static class GraphNameHolder extends RecyclerView.ViewHolder {

        TextView textView;

        GraphNameHolder(View view) {
            super(view);
            // The root of the day_view layout must itself be a TextView, or this cast throws
            // ClassCastException when a row is created.
            textView = (TextView) view;
        }

        public void bind(String name) {
            textView.setText(name);
        }
    }
}
