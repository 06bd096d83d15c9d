/*
 * Shows two schedules side by side. setDayList splits one day list into halves, and each row binds
 * day i of the first half with day i of the second. Rows bind through the data-binding layout with
 * FirstViewModel as their model, while clicks and day checks go to the CommonViewModel. For that
 * reason setViewModel must be called before any row is bound.
 */
package com.elvator.shiftshedule.ui.main.twograph;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.databinding.DayTwoGraphLayoutBinding;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.ui.main.CommonViewModel;
import com.elvator.shiftshedule.ui.main.graph.FirstViewModel;

import java.util.ArrayList;
import java.util.List;

public class TwoGraphAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Day> dayList1 = new ArrayList<>();
    private List<Day> dayList2 = new ArrayList<>();
    private CommonViewModel viewModel;
    private FirstViewModel viewModelFirst;

    public class DayTwoGraphViewHolder extends RecyclerView.ViewHolder {
        DayTwoGraphLayoutBinding binding;

        DayTwoGraphViewHolder(DayTwoGraphLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Clicks and long clicks send null rather than either day. The long click returns true, so
         * it is consumed and no click follows it. checkDay runs on both days before
         * executePendingBindings applies the bindings immediately.
         */
        public void bind(Day day1, Day day2) {
            binding.setModel(viewModelFirst);
            binding.setDay1(day1);
            binding.setDay2(day2);

            binding.getRoot().setOnClickListener(v -> viewModel.onClickDay(null));
            binding.getRoot().setOnLongClickListener(v -> {
                viewModel.onLongClickDay(null);
                return true;
            });

            viewModel.checkDay(day1);
            viewModel.checkDay(day2);
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DayTwoGraphLayoutBinding dayBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.day_two_graph_layout, parent, false);
        return new DayTwoGraphViewHolder(dayBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((DayTwoGraphViewHolder) holder).bind(dayList1.get(position), dayList2.get(position));
    }

    @Override
    public int getItemCount() {
        // The row count follows the first half.
        return dayList1.size();
    }

    public void setDayList(List<Day> dayList) {
        // subList returns views backed by the given list. Example: 62 days give two halves of 31,
        // and row 5 pairs day 5 with day 36. With an odd count, the second half is the longer one.
        this.dayList1 = dayList.subList(0, dayList.size()/2);
        this.dayList2 = dayList.subList(dayList.size()/2, dayList.size());
        notifyDataSetChanged();
    }

    public void setViewModel(CommonViewModel viewModel, FirstViewModel firstModel){
        this.viewModel = viewModel;
        this.viewModelFirst = firstModel;
    }
}
