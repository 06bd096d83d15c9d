/*
 * Binds a list of Day objects to a RecyclerView grid, one cell per day, each cell using
 * day_layout. setViewModel must be called before any item is bound. Each bind hands the
 * FirstViewModel to the layout for text and colours, and sends clicks, long clicks and a checkDay
 * call to the CommonViewModel. A day that isn't a rest and has more than one shift also shows a
 * second layout held in a view stub. That stub is inflated once per cell and then shown or hidden
 * on each rebind.
 */
package com.elvator.shiftshedule.ui.main.graph;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.databinding.DayLayoutBinding;
import com.elvator.shiftshedule.databinding.TwoShiftLayoutBinding;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.ui.main.CommonViewModel;

import java.util.ArrayList;
import java.util.List;

public class GraphAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Day> dayList = new ArrayList<>();

    private CommonViewModel viewModel;
    private FirstViewModel viewModelFirst;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DayLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.day_layout, parent, false);
        return new DayViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((DayViewHolder)holder).bind(dayList.get(position));
    }

    @Override
    public int getItemCount() {
        return dayList.size();
    }

    /**
     * Keeps the given list itself and redraws every cell; later edits to that list appear only
     * after another notify.
     */
    public void setDayList(List<Day> dayList) {
        this.dayList = dayList;
        notifyDataSetChanged();
    }

    public void setViewModel(CommonViewModel viewModel, FirstViewModel viewModelFirst) {
        this.viewModel = viewModel;
        this.viewModelFirst = viewModelFirst;
    }

    public class DayViewHolder extends RecyclerView.ViewHolder{

        DayLayoutBinding binding;

        DayViewHolder(@NonNull DayLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * This runs on every rebind, so the stub's inflate listener is replaced each time to
         * capture the current day. It takes effect only on the first inflation, so an already
         * inflated two-shift view is rebound to the current day below.
         */
        public void bind(Day day) {
            binding.setModel(viewModelFirst);
            binding.setDay(day);
            binding.getRoot().setOnClickListener(view -> viewModel.onClickDay(day));
            binding.getRoot().setOnLongClickListener(view -> {
                viewModel.onLongClickDay(day);
                return true;
            });
            viewModel.checkDay(day);
            binding.dayWithTwoShift.setOnInflateListener((viewStub, view) -> {
                TwoShiftLayoutBinding twoBinding = DataBindingUtil.bind(view);
                twoBinding.setDay(day);
                twoBinding.setModel(viewModelFirst);
            });
            if(day.getRest() == null && day.getShifts().size() > 1) {
                inflateViewStub();
                TwoShiftLayoutBinding twoBinding = DataBindingUtil.bind(binding.dayWithTwoShift.getRoot());
                twoBinding.setDay(day);
                twoBinding.setModel(viewModelFirst);
            } else
                goneViewStub();
            // Applies the bindings immediately rather than on the next frame, so a recycled cell
            // does not briefly show the previous day.
            binding.executePendingBindings();
        }

        void inflateViewStub(){
            if(!binding.dayWithTwoShift.isInflated()){
                binding.dayWithTwoShift.getViewStub().inflate();
            }
            else {
                binding.dayWithTwoShift.getRoot().setVisibility(View.VISIBLE);
            }
        }

        /**
         * A stub that was never inflated takes no space, so it is left alone.
         */
        void goneViewStub(){
            if(binding.dayWithTwoShift.isInflated()){
                binding.dayWithTwoShift.getRoot().setVisibility(View.GONE);
            }
        }
    }
}
