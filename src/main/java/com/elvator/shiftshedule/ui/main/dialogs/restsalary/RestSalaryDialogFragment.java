/*
 * Builds the dialog for one day's rest pay, titled with that day's date. onCreate takes the day
 * from the "day" argument. onCreateDialog gives the day to a fragment-scoped
 * RestSalaryDialogViewModel, binds that view model to the layout, obtains the activity's
 * MainViewModel through the injected factory and observes save and clear results. OK and Delete
 * each go to a RestSalaryClickListener, with codes 0 and 1, and Cancel only closes the dialog.
 */
package com.elvator.shiftshedule.ui.main.dialogs.restsalary;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.databinding.DialogRestSalaryBinding;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.ui.main.MainViewModel;
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.android.support.DaggerAppCompatDialogFragment;

import javax.inject.Inject;

import org.threeten.bp.format.DateTimeFormatter;

import restsalarymodel.RestSalaryObserver;
import restsalarymodel.RestSalaryClickListener;

public class RestSalaryDialogFragment extends DaggerAppCompatDialogFragment {


    @Inject
    public ViewModelProviderFactory viewModelFactory;
    public RestSalaryDialogViewModel restSalaryViewModel;
    public MainViewModel dateViewModel;

    public Application context;

    public Day day;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog restored after recreation dismisses itself; the day is still read below.
        if (savedInstanceState != null) {
            dismiss();
        }
        // Null when the argument is missing, and both the view model setup and the title use it.
        day = requireArguments().getParcelable("day");
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogRestSalaryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_rest_salary, null, false);
        binding.setLifecycleOwner(this);

        // Scoped to the activity, so it is the instance that activity's other users share.
        dateViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel.class);
        // Scoped to this fragment, so each dialog instance gets its own view model.
        restSalaryViewModel = new ViewModelProvider(this, viewModelFactory).get(RestSalaryDialogViewModel.class);

        // The view model shows the period, e.g. "01 March - 14 March", its pay and the day's note.
        restSalaryViewModel.setDay(day);
        binding.setModel(restSalaryViewModel);


        // Save and delete events are observed with the activity's lifecycle.
        restSalaryViewModel.getSaveSuccess().observe(requireActivity(), new RestSalaryObserver(this, 0));
        restSalaryViewModel.getClearSuccess().observe(requireActivity(), new RestSalaryObserver(this, 1));



        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setView(binding.getRoot());
        // The title shows the short weekday, a two-digit day, the short month name and a
        // four-digit year, formatted in the default locale.
        builder.setTitle(day.getDate().format(DateTimeFormatter.ofPattern("EEE, dd MMM yyyy")));

        // OK goes to a RestSalaryClickListener with code 0, the same listener class that Delete
        // uses with code 1.
        builder.setPositiveButton(android.R.string.ok, new RestSalaryClickListener(this, 0));
        builder.setNegativeButton(android.R.string.cancel, null);
        // The neutral button is the delete action; its listener gets code 1.
        builder.setNeutralButton(R.string.delete, new RestSalaryClickListener(this, 1));
        return builder.create();
    }
}
