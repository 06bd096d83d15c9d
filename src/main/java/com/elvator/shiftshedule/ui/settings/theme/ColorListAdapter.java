/*
 * Adapter for the main colour list. colors and viewModel are assigned from outside after
 * injection. Each row inflates text_view and shows one name, and a click hands the row's position
 * to ColorListViewModel.onClick.
 */
package com.elvator.shiftshedule.ui.settings.theme;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvator.shiftshedule.R;

import javax.inject.Inject;

/**
 * Rows of the main colour list, one per name in the colour array; a tap goes to the view model
 * with the row's position.
 */
public class ColorListAdapter extends RecyclerView.Adapter<ColorListAdapter.ColorViewHolder> {

    /**
     * Starts empty, so the list shows no rows until an array is assigned.
     */
    public String[] colors = new String[0];
    public ColorListViewModel viewModel;

    @Inject
    public ColorListAdapter() {
    }

    @NonNull
    @Override
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.text_view, parent, false);
        return new ColorViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder holder, int position) {
        holder.textView.setText(colors[position]);
        // The position is read when the row is clicked, not when it is bound, so it stays right
        // after rows move; viewModel has to be assigned by then.
        holder.textView.setOnClickListener(v -> viewModel.onClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    static class ColorViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        ColorViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
        }
    }
}
