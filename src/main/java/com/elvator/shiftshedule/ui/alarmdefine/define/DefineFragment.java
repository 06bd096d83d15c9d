package com.elvator.shiftshedule.ui.alarmdefine.define;

import fragmentresults.FragmentResultHandler;

import resultcallbacks.ResultCallback;

import requests.DialogRequestListener;

import viewmodels.ViewModelLoader;
import viewmodels.ExportEventHub;

import launchers.LaunchResultCallback;

import shared.AlarmSharedViewModel;

import define.DefineObserver;
import define.DefineViewModel;

import callbacks.ActivityResultHandler;

import models.PeriodItem;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.F_2;
import androidx.fragment.app.l_2;

import dagger.android.support.DaggerFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import factories.ViewModelFactory;

import preferences.AppPreferences;

import bindings.DefineBinding;

/**
 * Hosts the alarm definition screen: it wires the view model's click and switch events to
 * observers and builds period rows on demand.
 */
public class DefineFragment extends DaggerFragment {
    @Inject
    public AppPreferences viewModelFactory;
    @Inject
    public ExportEventHub factory;
    @Inject
    public ViewModelFactory viewModelProviderFactory;
    public DefineViewModel viewModel;
    public AlarmSharedViewModel sharedViewModel;

    public DefineBinding binding;

    public List items = new ArrayList<>();
    public l_2 timeLauncher;
    public l_2 textLauncher;

    @Override
    public final void D(Context context) {
        super.D(context);
        // Launchers must be registered while attaching, before the fragment is created;
        // registering later in the lifecycle throws.
        timeLauncher = (l_2) T(new F_2(3), new LaunchResultCallback(29));
        textLauncher = (l_2) T(new F_2(2), new ActivityResultHandler(this, 1, context));
    }

    @Override
    public final void E(Bundle savedInstanceState) {
        super.E(savedInstanceState);

        // Each request key receives results posted by child dialogs under the same key, so these
        // strings must match what the dialogs send.
        r().X("timeRequestKey", this, new FragmentResultHandler(this, 21));

        r().X("textRequestKey", this, new ResultCallback(this, 22));

        r().X("warningRequestKey", this, new DialogRequestListener(this, 4));
    }

    @Override
    public final View F(
            LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, 2131558508, container, false);
        return binding.f;
    }

    @Override
    public final void L() {
        D = true;
        U().setTitle(2131886124);
    }

    @Override
    public final void P(View view, Bundle savedInstanceState) {
        sharedViewModel = new ViewModelLoader(U(), viewModelProviderFactory).get(AlarmSharedViewModel.class);
        viewModel = new ViewModelLoader(this, viewModelProviderFactory).get(DefineViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        // The loading view stays visible until an observer hides it; the view model data has not
        // arrived yet at this point.
        setLoadingVisible(true);

        factory.modeEvent.e(v(), new DefineObserver(this, 0));

        factory.typeEvent.e(v(), new DefineObserver(this, 2));

        viewModel.timeClick.e(v(), new DefineObserver(this, 3));

        viewModel.labelClick.e(v(), new DefineObserver(this, 4));

        viewModel.noteClick.e(v(), new DefineObserver(this, 5));

        viewModel.startTimeClick.e(v(), new DefineObserver(this, 6));

        viewModel.settingsClick.e(v(), new DefineObserver(this, 7));

        viewModel.activeSwitch.e(v(), new DefineObserver(this, 8));

        viewModel.vibrationSwitch.e(v(), new DefineObserver(this, 9));

        viewModel.soundSwitch.e(v(), new DefineObserver(this, 10));
        viewModel.risingSwitch.e(v(), new DefineObserver(this, 11));
        // These three observe with the fragment itself as owner rather than the view lifecycle
        // owner, so they outlive the view.
        viewModel.snoozeSwitch.e(this, new DefineObserver(this, 12));
        viewModel.repeatSwitch.e(this, new DefineObserver(this, 13));
        viewModel.shiftSwitch.e(this, new DefineObserver(this, 14));
        viewModel.silentSwitch.e(v(), new DefineObserver(this, 15));

        viewModel.flashSwitch.e(v(), new DefineObserver(this, 16));

        viewModel.weekendSwitch.e(v(), new DefineObserver(this, 17));
        viewModel.holidaySwitch.e(v(), new DefineObserver(this, 18));
        viewModel.dayOffSwitch.e(v(), new DefineObserver(this, 19));

        // Shared work hours come from the activity-scoped view model, so this fragment sees
        // changes made on sibling screens.
        sharedViewModel.workHours.e(v(), new DefineObserver(this, 1));
    }

    /**
     * Inflates one period row; a position of -1 appends the row and also sets the boolean variable
     * to false, and any other position inserts there with it true.
     */
    @SuppressLint("InflateParams")
    public final void addItemView(PeriodItem item, int position) {
        // The row is inflated without a parent and then added by hand, which lets it be placed at
        // a chosen index.
        final ViewDataBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(p()), 2131558439, null, true);
        itemBinding.setVariable(29, viewModel);
        itemBinding.setVariable(1, item);
        itemBinding.setVariable(47, item.shift);
        itemBinding.setVariable(15, position != -1);
        final View btnView = itemBinding.f;
        // -1 appends the view at the end
        if (position == -1)
            binding.itemContainer.addView(btnView);
        else
            binding.itemContainer.addView(btnView, position);
    }

    @SuppressWarnings("SameParameterValue")
    public final void setLoadingVisible(boolean isLoading) {
        if (isLoading) binding.loadingView.setVisibility(View.VISIBLE);
        else binding.loadingView.setVisibility(View.GONE);
    }
}
