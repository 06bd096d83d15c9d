/*
 * Builds the dialog for entering a rest or vacation period. The title comes from the "type"
 * argument: 0 gives the rest title and any other value the vacation title. onCreate reads the type
 * and registers for date results. onCreateDialog binds a fragment-scoped RestDialogViewModel to
 * the layout, obtains the activity's MainViewModel and observes the view model's start-date,
 * end-date, message and save events. OK goes to a shared listener with code 5.
 */
package com.elvator.shiftshedule.ui.main.dialogs.rest;

import results.DialogRequestListener;

import dialogok.ShiftDialogOkListener;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.databinding.DialogRestBinding;
import com.elvator.shiftshedule.ui.main.MainViewModel;
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import restmodel.RestObserver;

import dagger.android.support.DaggerAppCompatDialogFragment;

import javax.inject.Inject;

public class RestDialogFragment extends DaggerAppCompatDialogFragment {

    @Inject
    public ViewModelProviderFactory viewModelFactory;
    public RestDialogViewModel restViewModel;
    public MainViewModel dateViewModel;

    public Application context;


    /**
     * Read in onCreate and checked only when the title is chosen.
     */
    public int type;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = requireArguments().getInt("type");


        // Results under "dateRequestKey" reach a DialogRequestListener with code 11, and the
        // listener is removed when this fragment is destroyed.
        getParentFragmentManager().setFragmentResultListener("dateRequestKey", this, new DialogRequestListener(this, 11));
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogRestBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_rest, null, false);

        FragmentActivity activity = requireActivity();
        // Looked up in the activity's store, so it is the instance the activity already holds for
        // that class, and the default factory is used only when none exists yet.
        dateViewModel = new ViewModelProvider(activity.getViewModelStore(), activity.getDefaultViewModelProviderFactory()).get(MainViewModel.class);
        restViewModel = new ViewModelProvider(this, viewModelFactory).get(RestDialogViewModel.class);
        // The lifecycle owner must be set for LiveData used in the layout to update the views.
        binding.setLifecycleOwner(this);
        binding.setModel(restViewModel);



        // Each observer gets this fragment and its own code, and all of them stay registered for
        // the activity's lifecycle.
        restViewModel.getOpenDateStartEvent().observe(requireActivity(), new RestObserver(this, 0));
        restViewModel.getOpenDateEndEvent().observe(requireActivity(), new RestObserver(this, 1));
        restViewModel.getMessage().observe(requireActivity(), new RestObserver(this, 2));
        restViewModel.getSaveSuccess().observe(requireActivity(), new RestObserver(this, 4));


        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setView(binding.getRoot());
        builder.setTitle(getString((type == 0) ? R.string.date_dialog_title_rest : R.string.date_dialog_title_vacation));

        builder.setPositiveButton(android.R.string.ok, new ShiftDialogOkListener(5, this));
        builder.setNegativeButton(android.R.string.cancel, null);
        return builder.create();
    }
}
