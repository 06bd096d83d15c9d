package com.elvator.shiftshedule.ui.settings.shifts.dialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import results.DialogRequestListener;

import com.elvator.shiftshedule.models.Shift;

import androidx.lifecycle.ViewModelProvider;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.elvator.shiftshedule.R;

import dagger.android.support.DaggerAppCompatDialogFragment;

import java.util.Objects;

import javax.inject.Inject;

import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import callbacks.ColorListObserver;

import actions.ShiftDialogOkListener;

import com.elvator.shiftshedule.databinding.DialogShiftBinding;

public class ShiftDialogFragment extends DaggerAppCompatDialogFragment {

    @Inject
    public ViewModelProviderFactory viewModelFactory;

    public ShiftDialogViewModel viewModel;
    public Shift originalShift;
    public Shift shift;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // a dialog restored after recreation is closed
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
        // A "shift" argument is required; without it creation fails right away.
        originalShift = requireArguments().getParcelable("shift");
        Objects.requireNonNull(originalShift);
        // Edits go to a clone, so the original shift stays unchanged if the dialog is cancelled;
        // the OK listener can compare or replace it.
        shift = (Shift) originalShift.clone();

        // Receives the colour picked in the nested colour dialog and applies it to the shift being
        // edited. The colour dialog is shown in this dialog's own fragment manager: on the shared
        // one this key would replace the list screen's listener for rest colours and remove it
        // when this dialog closes.
        getChildFragmentManager().setFragmentResultListener("colorRequestKey", this, new DialogRequestListener(this, 16));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater flater = LayoutInflater.from(getContext());
        DialogShiftBinding binding = DataBindingUtil.inflate(flater, R.layout.dialog_shift, null, false);
        viewModel = new ViewModelProvider(this, viewModelFactory)
                .get(ShiftDialogViewModel.class);

        binding.setModel(viewModel);
        binding.setShift(shift);

        // Observed with the host activity as owner, since a dialog built in onCreateDialog has no fragment
        // view lifecycle.
        viewModel.colorEvent.observe(requireActivity(), new ColorListObserver(this, 2));

        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setView(binding.getRoot());
        // A shift with an empty name is treated as new and gets a generic title.
        builder.setTitle(!shift.getName().isEmpty() ? shift.getName() : getString(R.string.new_name_of_shift));
        builder.setPositiveButton(android.R.string.ok, new ShiftDialogOkListener(6, this));
        builder.setNegativeButton(android.R.string.cancel, null);

        return builder.create();
    }
}
