package com.elvator.shiftshedule.ui.main.dialogs.restsalary;

import model.Shift;

import viewmodel.ViewModelLoader;

import schedule.DateData;

import format.DateFormatter;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.elvator.shiftshedule.R;

import restsalarymodel.RestSalaryViewModel;

import dagger.android.support.DaggerAppCompatDialogFragment;

import common.ValueFormatter;
import common.AlertDialogParams;

import javax.inject.Inject;

import bindings.DialogRestSalaryBinding;

import alert.ColorAlertDialogBuilder;

import restsalarymodel.RestSalaryObserver;
import restsalarymodel.RestSalaryClickListener;

import model.ShiftDetail;

import dates.DateRange;

import factory.ViewModelFactory;

/**
 * Dialog showing one day's paid rest record, with OK and delete buttons.
 */
public class RestSalaryDialogFragment extends DaggerAppCompatDialogFragment {


    @Inject
    public ViewModelFactory viewModelFactory;
    public RestSalaryViewModel restSalaryViewModel;
    public DateData dateViewModel;

    public Application context;

    public Shift day;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated instance dismisses itself at once rather than rebuild from saved state.
        if (savedInstanceState != null) {
            dismissInternal(false, false);
        }
        day = requireArguments().getParcelable("day");
    }

    @NonNull
    @Override
    public final Dialog e0() {
        DialogRestSalaryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_rest_salary, null, false);
        binding.setLifecycleOwner(this);

        dateViewModel = new ViewModelLoader(requireActivity(), viewModelFactory).get(DateData.class);
        restSalaryViewModel = new ViewModelLoader(this, viewModelFactory).get(RestSalaryViewModel.class);

        RestSalaryViewModel viewModel = restSalaryViewModel;
        // Start and end are kept as epoch days; the period reads like "01 March - 14 March" in the
        // default formatter's locale.
        viewModel.startDate = DateRange.ofEpochDay(day.restSalary.startEpochDay);
        viewModel.endDate = DateRange.ofEpochDay(day.restSalary.endEpochDay);
        String period = viewModel.startDate.format(DateFormatter.ofPattern("dd MMMM")) + " - " + viewModel.endDate.format(DateFormatter.ofPattern("dd MMMM"));
        viewModel.period.set(period);
        String amountText = ValueFormatter.format(day.restSalary.amount);
        viewModel.amountText.set(amountText);
        ShiftDetail detail = day.detail;
        // A day with no detail shows an empty name.
        String detailName = detail != null ? detail.name : "";
        viewModel.detailName.set(detailName);
        viewModel.value = day.restSalary.value;
        binding.setViewModel(restSalaryViewModel);


        // Save, cancel and duration events are observed with the activity's lifecycle.
        restSalaryViewModel.saveLiveData.observe(requireActivity(), new RestSalaryObserver(this, 0));
        restSalaryViewModel.cancelLiveData.observe(requireActivity(), new RestSalaryObserver(this, 1));
        restSalaryViewModel.durationLiveData.observe(requireActivity(), new RestSalaryObserver(this, 2));



        ColorAlertDialogBuilder builder = new ColorAlertDialogBuilder(requireActivity());
        AlertDialogParams params = (AlertDialogParams) builder.params;
        params.view = binding.getRoot();
        params.title = day.date.format(DateFormatter.ofPattern("EEE, dd MMM yyyy"));

        // OK and delete use the same listener class, told apart by the index 0 or 1.
        builder.setPositiveButton(android.R.string.ok, new RestSalaryClickListener(this, 0));
        builder.setNegativeButton(null);
        builder.setNeutralButton(R.string.delete, new RestSalaryClickListener(this, 1));
        return builder.create();
    }
}
