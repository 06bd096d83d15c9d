package com.elvator.shiftshedule.ui.main.dialogs.compare;

import E2.b_2;

import model.Graph;

import listener.ShiftDialogOkListener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dagger.android.support.DaggerAppCompatDialogFragment;

import g.j_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import databinding.CompareDialogBinding;

/**
 * Dialog with one inflated row per graph passed in the "graphs" argument.
 */
public class CompareDialogFragment extends DaggerAppCompatDialogFragment {

    public ArrayList graphs;

    public final LinkedHashMap extraVariables = new LinkedHashMap();

    @Override
    public final void E(Bundle savedInstanceState) {
        super.E(savedInstanceState);
        // On re-creation from saved state the dialog dismisses itself instead of restoring.
        if (savedInstanceState != null)
            this.d0(false, false);

        Bundle args = this.V();
        // graphs is read from arguments and used without a null check in e0, so callers must
        // supply "graphs".
        graphs = args.getParcelableArrayList("graphs");
    }

    @Override
    public final Dialog e0() {

        LayoutInflater inflater = LayoutInflater.from(this.p());
        CompareDialogBinding binding = (CompareDialogBinding) DataBindingUtil.inflate(inflater, 2131558487, null, false);
        binding.v(this);

        for (int i = 0; i < graphs.size(); ++i) {
            // Each row is attached directly to graphsContainer, so the loop builds the list in
            // argument order.
            ViewDataBinding rowBinding = (ViewDataBinding) DataBindingUtil.inflate(LayoutInflater.from(this.p()), 2131558446, binding.graphsContainer, true);
            // All rows share the same extraVariables map, so a change made in one row is visible
            // to every row.
            rowBinding.setVariable(50, extraVariables);
            rowBinding.setVariable(47, i);
            rowBinding.setVariable(32, ((Graph) graphs.get(i)).name);
        }

        b_2 builder = new b_2(this.W());
        j_2 params = (j_2) builder.d;
        params.r = binding.f;
        params.d = t(2131886206);
        builder.v(android.R.string.ok, new ShiftDialogOkListener(1, this));
        builder.r(null);

        return builder.c();
    }
}
