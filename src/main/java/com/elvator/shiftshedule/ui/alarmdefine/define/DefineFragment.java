package com.elvator.shiftshedule.ui.alarmdefine.define;

import com.elvator.shiftshedule.R;
import fragmentresults.FragmentResultHandler;

import resultcallbacks.ResultCallback;

import requests.DialogRequestListener;

import define.DefineObserver;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.databinding.AlarmLineBinding;
import com.elvator.shiftshedule.databinding.FragmentDefineAlarmBinding;
import com.elvator.shiftshedule.models.Alarm;
import com.elvator.shiftshedule.persistence.GraphAndShift;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmDefineViewModel;
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.android.support.DaggerFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Hosts the alarm definition screen: it wires the view model's click and switch events to
 * observers and builds the alarm rows of each shift.
 */
public class DefineFragment extends DaggerFragment {
    @Inject
    public Preferences viewModelFactory;
    @Inject
    public GraphAndShift factory;
    @Inject
    public ViewModelProviderFactory viewModelProviderFactory;
    public DefineFragmentViewModel viewModel;
    public AlarmDefineViewModel sharedViewModel;

    public FragmentDefineAlarmBinding binding;

    // the graph's shifts (one row group each) and the last loaded alarms
    public List items = new ArrayList<>();
    public List<Alarm> alarms;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each request key receives results posted by child dialogs under the same key, so these
        // strings must match what the dialogs send.
        getParentFragmentManager().setFragmentResultListener("timeRequestKey", this, new FragmentResultHandler(this, 21));

        getParentFragmentManager().setFragmentResultListener("textRequestKey", this, new ResultCallback(this, 22));

        getParentFragmentManager().setFragmentResultListener("warningRequestKey", this, new DialogRequestListener(this, 4));
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_define_alarm, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        requireActivity().setTitle(R.string.title_alarms);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        sharedViewModel = new ViewModelProvider(requireActivity(), viewModelProviderFactory).get(AlarmDefineViewModel.class);
        viewModel = new ViewModelProvider(this, viewModelProviderFactory).get(DefineFragmentViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setModel(viewModel);

        // The loading view stays visible until an observer hides it; the view model data has not
        // arrived yet at this point.
        setLoadingVisible(true);
        // The alarms are shown from the reload the graphs trigger, not from a list kept across the back stack.
        alarms = null;

        factory.getGraphs().observe(getViewLifecycleOwner(), new DefineObserver(this, 0));

        factory.getShifts().observe(getViewLifecycleOwner(), new DefineObserver(this, 2));

        viewModel.getAlarmData().observe(getViewLifecycleOwner(), new DefineObserver(this, 3));

        viewModel.getSaveAlarm().observe(getViewLifecycleOwner(), new DefineObserver(this, 4));

        viewModel.getErrorMess().observe(getViewLifecycleOwner(), new DefineObserver(this, 5));

        viewModel.getmOpenNameEvent().observe(getViewLifecycleOwner(), new DefineObserver(this, 6));

        viewModel.getmOpenTimeEvent().observe(getViewLifecycleOwner(), new DefineObserver(this, 7));

        viewModel.getmCheckAlarm().observe(getViewLifecycleOwner(), new DefineObserver(this, 8));

        viewModel.getmShowNotifEvent().observe(getViewLifecycleOwner(), new DefineObserver(this, 9));

        viewModel.getmOpenRateEvent().observe(getViewLifecycleOwner(), new DefineObserver(this, 10));
        viewModel.getmOpenMediaEvent().observe(getViewLifecycleOwner(), new DefineObserver(this, 11));

        // The sound name chosen on the media screen comes from the activity-scoped view model.
        sharedViewModel.getMediaNameData().observe(getViewLifecycleOwner(), new DefineObserver(this, 1));
    }

    /**
     * Inflates one alarm row; a position of -1 appends the row (the shift's first alarm, with a
     * plus button) and any other position inserts an extra alarm there (with a minus button).
     */
    @SuppressLint("InflateParams")
    public final void addItemView(Alarm item, int position) {
        // The row is inflated without a parent and then added by hand, which lets it be placed at
        // a chosen index.
        final AlarmLineBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.alarm_line, null, true);
        itemBinding.setModel(viewModel);
        itemBinding.setAlarm(item);
        itemBinding.setPos(item.getType());
        itemBinding.setDop(position != -1);
        final View btnView = itemBinding.getRoot();
        // -1 appends the view at the end
        if (position == -1)
            binding.alarmCont.addView(btnView);
        else
            binding.alarmCont.addView(btnView, position);
    }

    @SuppressWarnings("SameParameterValue")
    public final void setLoadingVisible(boolean isLoading) {
        if (isLoading) binding.progressCont.setVisibility(View.VISIBLE);
        else binding.progressCont.setVisibility(View.GONE);
    }
}
