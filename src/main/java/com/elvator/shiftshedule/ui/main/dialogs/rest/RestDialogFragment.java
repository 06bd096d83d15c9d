package com.elvator.shiftshedule.ui.main.dialogs.rest;

import result.DialogRequestListener;

import viewmodel.ViewModelLoader;

import schedule.DateData;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.elvator.shiftshedule.R;

import restmodel.RestObserver;
import restmodel.RestViewModel;

import dagger.android.support.DaggerAppCompatDialogFragment;

import common.AlertDialogParams;

import javax.inject.Inject;

import factory.ViewModelFactory;

import bindings.DialogRestBinding;

import alert.ColorAlertDialogBuilder;

import clicks.ShiftDialogOkListener;

/**
 * Dialog for entering a rest or vacation period; argument "type" 0 selects the rest title, any
 * other value vacation.
 */
public class RestDialogFragment extends DaggerAppCompatDialogFragment {

    @Inject
    public ViewModelFactory viewModelFactory;
    public RestViewModel restViewModel;
    public DateData dateViewModel;

    public Application context;


    public int type;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = requireArguments().getInt("type");


        // Results under "dateRequestKey" from child date dialogs are passed to this fragment while
        // it is alive.
        getParentFragmentManager().setFragmentResultListener("dateRequestKey", this, new DialogRequestListener(this, 11));
    }

    @NonNull
    @Override
    public final Dialog e0() {
        DialogRestBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_rest, null, false);

        FragmentActivity activity = requireActivity();
        // The date data is taken from the activity's own store and default factory, so it is
        // shared with other screens and not built by the injected factory.
        dateViewModel = new ViewModelLoader(activity.getViewModelStore(), activity.getDefaultViewModelProviderFactory(), activity.getDefaultViewModelCreationExtras()).get(DateData.class);
        restViewModel = new ViewModelLoader(this, viewModelFactory).get(RestViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(restViewModel);



        // All view model events are observed with the activity's lifecycle.
        restViewModel.dateLiveData.observe(requireActivity(), new RestObserver(this, 0));
        restViewModel.timeLiveData.observe(requireActivity(), new RestObserver(this, 1));
        restViewModel.typeLiveData.observe(requireActivity(), new RestObserver(this, 2));
        restViewModel.durationLiveData.observe(requireActivity(), new RestObserver(this, 3));
        restViewModel.saveLiveData.observe(requireActivity(), new RestObserver(this, 4));
        restViewModel.cancelLiveData.observe(requireActivity(), new RestObserver(this, 5));


        ColorAlertDialogBuilder builder = new ColorAlertDialogBuilder(requireActivity());
        AlertDialogParams params = (AlertDialogParams) builder.params;
        params.view = binding.getRoot();
        params.title = getString((type == 0) ? R.string.date_dialog_title_rest : R.string.date_dialog_title_vacation);

        builder.setPositiveButton(android.R.string.ok, new ShiftDialogOkListener(5, this));
        builder.setNegativeButton(null);
        return builder.create();
    }
}
