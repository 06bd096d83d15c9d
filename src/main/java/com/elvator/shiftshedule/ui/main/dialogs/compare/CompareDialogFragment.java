/*
 * Builds a dialog with one checkbox row per graph passed in the "graphs" argument, so the user can
 * choose which to compare. onCreate reads the list, then onCreateDialog inflates a row per graph,
 * bound to its index, its name and one map shared by all rows. The OK button goes to
 * ShiftDialogOkListener with mode 1 and this fragment.
 */
package com.elvator.shiftshedule.ui.main.dialogs.compare;

import com.elvator.shiftshedule.R;
import dialogok.ShiftDialogOkListener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvator.shiftshedule.BR;
import com.elvator.shiftshedule.databinding.DialogCompareBinding;
import com.elvator.shiftshedule.models.Graph;

import androidx.appcompat.app.AlertDialog;

import dagger.android.support.DaggerAppCompatDialogFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class CompareDialogFragment extends DaggerAppCompatDialogFragment {

    public ArrayList graphs;

    /**
     * Handed to every row as selectList alongside that row's own pos, so all rows share one map.
     */
    public final LinkedHashMap extraVariables = new LinkedHashMap();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog recreated from saved state is dismissed rather than restored; arguments are
        // still read below.
        if (savedInstanceState != null)
            this.dismiss();

        Bundle args = this.requireArguments();
        // graphs is read from arguments and used without a null check in onCreateDialog, so callers must
        // supply "graphs".
        graphs = args.getParcelableArrayList("graphs");
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        // Inflated with no parent because the root is handed to the AlertDialog via setView.
        DialogCompareBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_compare, null, false);
        // Lets LiveData used in the dialog layout update its views while this fragment is alive.
        binding.setLifecycleOwner(this);

        for (int i = 0; i < graphs.size(); ++i) {
            // Each row is attached directly to the content container, so the loop builds the list in
            // argument order.
            ViewDataBinding rowBinding = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.check_box, binding.content, true);
            rowBinding.setVariable(BR.selectList, extraVariables);
            rowBinding.setVariable(BR.pos, i);
            // Every element of graphs must be a Graph or this cast throws; with three graphs, rows
            // get pos 0, 1 and 2.
            rowBinding.setVariable(BR.name, ((Graph) graphs.get(i)).name);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext());
        builder.setView(binding.getRoot());
        builder.setTitle(getString(R.string.compare_dialog_title));
        builder.setPositiveButton(android.R.string.ok, new ShiftDialogOkListener(1, this));
        // A null listener means Cancel only closes the dialog.
        builder.setNegativeButton(android.R.string.cancel, null);

        return builder.create();
    }
}
