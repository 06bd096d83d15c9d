package com.elvator.shiftshedule.ui.dialogs.hours;

import dialogs.ColorAlertDialogBuilder;

import models.WorkHour;

import viewmodels.ViewModelLoader;

import hoursdialog.HoursCancelListener;
import hoursdialog.HoursClickListener;
import hoursdialog.HoursResultListener;
import hoursdialog.HoursObserver;
import hoursdialog.HoursViewModel;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dagger.android.support.DaggerAppCompatDialogFragment;

import alert.AlertDialogParams;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

import factories.ViewModelFactory;

import bindings.HoursBinding;

/**
 * Edits a copy of a work hour so the original passed in stays unchanged until the user confirms.
 */
public class HoursDialogFragment extends DaggerAppCompatDialogFragment {
    @Inject
    public ViewModelFactory factory;
    public HoursViewModel viewModel;
    public WorkHour workHour;
    public WorkHour originalWorkHour;
    public boolean isEdit;
    public HoursBinding binding;

    public static HoursDialogFragment newInstance(WorkHour workHour, boolean isEdit) {
        final HoursDialogFragment fragment = new HoursDialogFragment();
        final Bundle bundle = new Bundle();
        bundle.putParcelable("workHour", workHour);
        bundle.putBoolean("isEdit", isEdit);
        fragment.Z(bundle);
        return fragment;
    }

    @Override
    public final void E(Bundle savedInstanceState) {
        super.E(savedInstanceState);
        if (savedInstanceState != null) {
            // After recreation the dialog is dismissed instead of restored, because the state
            // lives only in fields that are not saved.
            d0(false, false);
        }
        originalWorkHour = V().getParcelable("workHour");
        Objects.requireNonNull(originalWorkHour);
        // The lists are copied as well as the object, so that editing rows cannot alter the
        // original's lists.
        workHour = (WorkHour) originalWorkHour.clone();
        workHour.hours = new ArrayList<>(originalWorkHour.hours);
        workHour.g(4);
        workHour.periods = new ArrayList<>(originalWorkHour.periods);
        workHour.g(3);
        isEdit = V().getBoolean("isEdit");

        r().X("timeRequestKey", this, new HoursResultListener(this, 0));

        r().X("timeValRequestKey", this, new HoursResultListener(this, 1));
    }

    @Override
    public final Dialog e0() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(p()), 2131558493, null, false);

        viewModel = new ViewModelLoader(this, factory).get(HoursViewModel.class);
        binding.setViewModel(viewModel);
        viewModel.workHour = workHour;
        viewModel.isEdit = isEdit;

        //add items
        final int size = workHour.hours.size();
        // Starts at 1; the first hour entry is part of the base layout, and rows are added only
        // for the rest.
        for (int i = 1; i < size; i++) {
            addHourRow(i);
        }

        viewModel.editEvent.e(U(), new HoursObserver(this, 0));

        viewModel.removeEvent.e(U(), new HoursObserver(this, 1));

        viewModel.addEvent.e(U(), new HoursObserver(this, 2));

        final ColorAlertDialogBuilder dialogBuilder = new ColorAlertDialogBuilder(W());
        final View view = binding.f;
        ((AlertDialogParams) dialogBuilder.params).view = view;
        dialogBuilder.setTitle(2131886535);
        dialogBuilder.setPositiveButton(android.R.string.ok, new HoursClickListener(this, 0));
        dialogBuilder.setNegativeButton(2131886183, new HoursClickListener(this, 1));
        dialogBuilder.setCancelListener(new HoursCancelListener());

        return dialogBuilder.create();
    }

    public final void addHourRow(final int index) {
        // Rows are attached straight to the container, and the index tells each row which hour
        // entry it edits.
        final ViewDataBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(p()), 2131558443, binding.hoursContainer, true);
        itemBinding.setVariable(29, viewModel);
        itemBinding.setVariable(47, index);
    }
}
