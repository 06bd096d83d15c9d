package com.elvator.shiftshedule.ui.settings.shifts.dialog;

import E2.b_2;

import results.DialogRequestListener;

import model.Shift;

import core.ViewModelLoader;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.elvator.shiftshedule.R;

import dagger.android.support.DaggerAppCompatDialogFragment;

import g.j_2;

import java.util.Objects;

import javax.inject.Inject;

import factory.ViewModelFactory;

import shiftdialog.ShiftDialogViewModel;

import callbacks.ColorListObserver;

import actions.ShiftDialogOkListener;

import bindings.DialogShiftBinding;

public class ShiftDialogFragment extends DaggerAppCompatDialogFragment {

    @Inject
    public ViewModelFactory viewModelFactory;

    public ShiftDialogViewModel viewModel;
    public Shift originalShift;
    public Shift shift;

    @Override
    public void E(Bundle savedInstanceState) {
        super.E(savedInstanceState);
        // a dialog restored after recreation is closed
        if (savedInstanceState != null) {
            d0(false, false);
        }
        // A "shift" argument is required; without it creation fails right away.
        originalShift = V().getParcelable("shift");
        Objects.requireNonNull(originalShift);
        // Edits go to a clone, so the original shift stays unchanged if the dialog is cancelled;
        // the OK listener can compare or replace it.
        shift = (Shift) originalShift.clone();

        // Receives the colour picked in the nested colour dialog and applies it to the shift being
        // edited.
        r().X("colorRequestKey", this, new DialogRequestListener(this, 16));
    }

    @Override
    public Dialog e0() {

        LayoutInflater flater = LayoutInflater.from(p());
        DialogShiftBinding binding = (DialogShiftBinding) DataBindingUtil.c(flater, R.layout.dialog_shift, null, false);
        viewModel = new ViewModelLoader(this, viewModelFactory)
                .i(ShiftDialogViewModel.class);

        binding.B(viewModel);
        binding.C(shift);

        // Observed with the host activity as owner, since a dialog built in e0 has no fragment
        // view lifecycle.
        viewModel.d.e(U(), new ColorListObserver(this, 2));

        final b_2 builder = new b_2(W());
        j_2 params = (j_2) builder.d;
        params.r = binding.f;
        // A shift with an empty name is treated as new and gets a generic title.
        params.d = !shift.name.isEmpty() ? shift.name : t(R.string.new_name_of_shift);
        builder.v(android.R.string.ok, new ShiftDialogOkListener(6, this));
        builder.r(null);

        return builder.c();
    }
}
