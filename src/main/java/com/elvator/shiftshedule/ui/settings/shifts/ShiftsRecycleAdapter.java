/*
 * Backs a RecyclerView of shifts in which one null entry stands for an "add shift" row.
 * setShiftList stores the list and inserts that null two places before the end. onBindViewHolder
 * hands each entry to ShiftsViewHolder.bind, which shows a name and color swatch for a shift, or
 * the add-shift label for null. Clicks and long clicks go to the view model set through
 * setViewModel, which also builds the swatch drawables, so it must be set before any shift row is
 * bound.
 */
package com.elvator.shiftshedule.ui.settings.shifts;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Shift;

import java.util.ArrayList;
import java.util.List;

public class ShiftsRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Shift> shiftList = new ArrayList<>();

    private ShiftsSettingsViewModel viewModel;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shift_layout, parent, false);
        return new ShiftsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ShiftsViewHolder) holder).bind(shiftList.get(position));
    }

    @Override
    public int getItemCount() {
        return shiftList.size();
    }

    /**
     * The given list itself is kept and changed here. It needs at least two items, or add throws
     * IndexOutOfBoundsException. With five shifts the null goes to index 3, so the last two shifts
     * stay after the add row and the size becomes six.
     */
    public void setShiftList(List<Shift> shiftList) {
        this.shiftList = shiftList;
        int i = shiftList.size() - 2;
        this.shiftList.add(i, null);
        notifyDataSetChanged();
    }

    /**
     * An id of -2 refreshes the second-to-last row, and any other id refreshes the last row; with
     * six entries that is index 4 or 5.
     */
    public void notifyRest(int id) {
        int index = id == -2 ? shiftList.size() - 2 : shiftList.size() - 1;
        notifyItemChanged(index);
    }

    public void setViewModel(ShiftsSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }


    public class ShiftsViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout content;
        TextView text;
        ImageView image;

        ShiftsViewHolder(@NonNull View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
            text = itemView.findViewById(R.id.text);
            image = itemView.findViewById(R.id.image);
        }

        public void bind(Shift shift) {
            content.setOnClickListener(v -> viewModel.onClick(shift));
            content.setOnLongClickListener(v -> {
                viewModel.onLongClick(shift);
                return true;
            });

            // A null shift is the add row, so it gets the string resource instead of a name and
            // hides the swatch; the listeners above still pass the null on to the view model.
            String shiftName = shift == null ? text.getContext().getString(R.string.add_shift) : shift.getName();
            text.setText(shiftName);
            if (shift == null) {
                image.setVisibility(View.GONE);
            } else {
                image.setVisibility(View.VISIBLE);
                Drawable drawable = viewModel.getDrawable(image.getContext(), shift.getColor());
                image.setImageDrawable(drawable);
            }
        }

    }
}
