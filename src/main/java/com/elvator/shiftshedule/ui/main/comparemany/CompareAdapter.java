/*
 * Shows a list of Day objects in a RecyclerView, each row built from the compare_temp data-binding
 * layout. setDayList supplies the rows and setViewModel the two view models; bind gives every row
 * its Day and FirstViewModel and sends taps and long presses to CommonViewModel. Each row holds
 * two lazily inflated stubs: weekdayInfo for days without a shift list and dayInfo for days with
 * one, which contains a further two-shift stub. Because holders are recycled between days, bind
 * shows one stub and hides the other on every call.
 */
package com.elvator.shiftshedule.ui.main.comparemany;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.databinding.CompareDayLayoutBinding;
import com.elvator.shiftshedule.databinding.CompareTempBinding;
import com.elvator.shiftshedule.databinding.TwoShiftLayoutBinding;
import com.elvator.shiftshedule.databinding.WeekdayLayoutBinding;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.ui.main.CommonViewModel;
import com.elvator.shiftshedule.ui.main.graph.FirstViewModel;

import java.util.ArrayList;
import java.util.List;

public class CompareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Day> dayList = new ArrayList<>();
    private CommonViewModel viewModel;
    private FirstViewModel viewModelFirst;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CompareTempBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.compare_temp, parent, false);
        return new CompareViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((CompareViewHolder) holder).bind(dayList.get(position));
    }

    @Override
    public int getItemCount() {
        return dayList.size();
    }

    /**
     * Keeps the caller's list object itself and redraws every row, since no finer change
     * notification is sent.
     */
    public void setDayList(List<Day> dayList) {
        this.dayList = dayList;
        notifyDataSetChanged();
    }

    /**
     * Both view models must be set before the first row binds, because bind reads them for the
     * click handlers, checkDay and every binding.
     */
    public void setViewModel(CommonViewModel viewModel, FirstViewModel viewModelFirst) {
        this.viewModel = viewModel;
        this.viewModelFirst = viewModelFirst;
    }

    public class CompareViewHolder extends RecyclerView.ViewHolder {

        CompareTempBinding binding;

        CompareViewHolder(CompareTempBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Sets one Day's bindings, click handlers and stub visibility; it runs again each time a
         * recycled holder gets a new position.
         */
        public void bind(Day day) {
            binding.setDay(day);
            binding.setModel(viewModelFirst);
            binding.getRoot().setOnClickListener(v -> viewModel.onClickDay(day));
            binding.getRoot().setOnLongClickListener(v -> {
                viewModel.onLongClickDay(day);
                return true;
            });

            // Only days with a shift list reach checkDay; a null list sends the row down the
            // weekday path below.
            if (day.getShifts() != null) {
                viewModel.checkDay(day);
            }

            // The listener is registered before any inflate call so that, when visibleViewStub
            // first inflates the stub, the new view gets this Day and model at once.
            binding.weekdayInfo.setOnInflateListener((stub, inflated) -> {
                WeekdayLayoutBinding bind = DataBindingUtil.bind(inflated);
                bind.setDay(day);
                bind.setModel(viewModelFirst);
            });

            // Same pattern for dayInfo, with a listener on its nested two-shift stub, which is
            // then shown or hidden right after inflation.
            binding.dayInfo.setOnInflateListener((stub, inflated) -> {
                CompareDayLayoutBinding bind = DataBindingUtil.bind(inflated);
                bind.setDay(day);
                bind.setModel(viewModelFirst);
                bind.dayWithTwoShift.setOnInflateListener((twoShiftStub, twoShiftInflated) -> {
                    TwoShiftLayoutBinding twoShiftLayoutBinding = DataBindingUtil.bind(twoShiftInflated);
                    twoShiftLayoutBinding.setDay(day);
                    twoShiftLayoutBinding.setModel(viewModelFirst);
                });

                // The two-shift view appears only with no rest and more than one shift: rest null
                // with 2 shifts shows it, while a rest value or a single shift hides it.
                if( day.getRest() == null && day.getShifts().size() > 1 ) {
                    visibleViewStub(bind.dayWithTwoShift);
                } else {
                    goneViewStub(bind.dayWithTwoShift);
                }
            });


            // Weekday path: shows and binds weekdayInfo, then hides dayInfo, which may still be
            // inflated from a day this holder showed before.
            if (day.getShifts() == null) {
                visibleViewStub(binding.weekdayInfo);
                WeekdayLayoutBinding weekdayBind = DataBindingUtil.bind(binding.weekdayInfo.getRoot());
                weekdayBind.setDay(day);
                weekdayBind.setModel(viewModelFirst);
                goneViewStub(binding.dayInfo);
            } else {
                visibleViewStub(binding.dayInfo);

                if( !binding.dayInfo.isInflated() ) {
                    binding.dayInfo.getViewStub().inflate();
                } else {
                    // The inflate listener will not fire again for an inflated stub, so the
                    // existing view is rebound here, and the nested listener is re-registered so a
                    // later first inflation of the two-shift stub gets this Day rather than an
                    // earlier one.
                    CompareDayLayoutBinding bind = DataBindingUtil.bind(binding.dayInfo.getRoot());
                    bind.setDay(day);
                    bind.setModel(viewModelFirst);
                    bind.dayWithTwoShift.setOnInflateListener((twoShiftStub, twoShiftInflated) -> {
                        TwoShiftLayoutBinding twoShiftLayoutBinding = DataBindingUtil.bind(twoShiftInflated);
                        twoShiftLayoutBinding.setDay(day);
                        twoShiftLayoutBinding.setModel(viewModelFirst);
                    });

                    if( day.getRest() == null && day.getShifts().size() > 1 ) {
                        visibleViewStub(bind.dayWithTwoShift);
                        TwoShiftLayoutBinding twoShiftBind = DataBindingUtil.bind(bind.dayWithTwoShift.getRoot());
                        twoShiftBind.setDay(day);
                        twoShiftBind.setModel(viewModelFirst);
                    } else {
                        goneViewStub(bind.dayWithTwoShift);
                    }
                }
                // Hides a weekday layout left over from a recycled weekday row.
                goneViewStub(binding.weekdayInfo);
            }

            // Applies the new values at once instead of on the next frame, so the row is measured
            // and drawn with this day's data.
            binding.executePendingBindings();
        }

        /**
         * The first call inflates the stub, which fires any inflate listener set on it; later
         * calls only make the inflated root visible again.
         */
        void visibleViewStub(ViewStubProxy viewStub) {
            if( !viewStub.isInflated() ) {
                viewStub.getViewStub().inflate();
            } else {
                viewStub.getRoot().setVisibility(View.VISIBLE);
            }
        }

        /**
         * A stub that was never inflated has nothing on screen, so it is left alone rather than
         * inflated just to be hidden.
         */
        void goneViewStub(ViewStubProxy viewStub) {
            if( viewStub.isInflated() ) {
                viewStub.getRoot().setVisibility(View.GONE);
            }
        }
    }
}
