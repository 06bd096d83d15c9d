/*
 * Edits one WorkHour, including its list of breaks, in a dialog bound to HoursDialogViewModel. The
 * dialog works on a copy of the WorkHour from its arguments and adds one break row for each break
 * entry after the first. It listens for the time results of the picker dialogs and for the view
 * model's edit, remove and add events. The OK button, the clear button and cancelling each go to
 * their own listener.
 */
package com.elvator.shiftshedule.ui.dialogs.hours;

import com.elvator.shiftshedule.R;
import hoursdialog.HoursCancelListener;
import hoursdialog.HoursClickListener;
import hoursdialog.HoursResultListener;
import hoursdialog.HoursObserver;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.elvator.shiftshedule.BR;
import com.elvator.shiftshedule.databinding.DialogHoursBinding;
import com.elvator.shiftshedule.models.WorkHour;
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.android.support.DaggerAppCompatDialogFragment;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

public class HoursDialogFragment extends DaggerAppCompatDialogFragment {
    @Inject
    public ViewModelProviderFactory factory;
    public HoursDialogViewModel viewModel;
    public WorkHour workHour;
    public WorkHour originalWorkHour;
    public boolean isEdit;
    public DialogHoursBinding binding;

    /**
     * Packs the WorkHour and the edit flag into the arguments that onCreate reads back; a null
     * workHour makes onCreate throw.
     */
    public static HoursDialogFragment newInstance(WorkHour workHour, boolean isEdit) {
        final HoursDialogFragment fragment = new HoursDialogFragment();
        final Bundle bundle = new Bundle();
        bundle.putParcelable("workHour", workHour);
        bundle.putBoolean("isEdit", isEdit);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // A dialog recreated from saved state asks to be dismissed instead of being shown
            // again.
            dismiss();
        }
        originalWorkHour = requireArguments().getParcelable("workHour");
        Objects.requireNonNull(originalWorkHour);
        // The clone gets its own break lists, so adding or removing breaks on workHour leaves the
        // lists of originalWorkHour, the argument object, unchanged.
        workHour = (WorkHour) originalWorkHour.clone();
        workHour.setBreakStart(new ArrayList<>(originalWorkHour.getBreakStart()));
        workHour.setBreakFinish(new ArrayList<>(originalWorkHour.getBreakFinish()));
        isEdit = requireArguments().getBoolean("isEdit");

        // Time picker results arrive under timeRequestKey and time value results under
        // timeValRequestKey. Both are listened for on the parent fragment manager, where those
        // dialogs post their results.
        getParentFragmentManager().setFragmentResultListener("timeRequestKey", this, new HoursResultListener(this, 0));

        getParentFragmentManager().setFragmentResultListener("timeValRequestKey", this, new HoursResultListener(this, 1));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_hours, null, false);

        viewModel = new ViewModelProvider(this, factory).get(HoursDialogViewModel.class);
        binding.setModel(viewModel);
        // The view model gets the same copy, so the row bindings and this fragment work on one
        // WorkHour.
        viewModel.workHour = workHour;
        viewModel.isEdit = isEdit;

        //add items
        final int size = workHour.getBreakStart().size();
        // Rows start at index 1: with 0 or 1 breaks the loop adds no row, and with 3 breaks it
        // adds rows for 1 and 2.
        for (int i = 1; i < size; i++) {
            addHourRow(i);
        }

        // These observers use the activity as lifecycle owner, so they stay registered until the
        // activity is destroyed, not until this dialog goes away.
        viewModel.editEvent.observe(requireActivity(), new HoursObserver(this, 0));

        viewModel.removeEvent.observe(requireActivity(), new HoursObserver(this, 1));

        viewModel.addEvent.observe(requireActivity(), new HoursObserver(this, 2));

        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());
        final View view = binding.getRoot();
        dialogBuilder.setView(view);
        dialogBuilder.setTitle(R.string.work_time_title);
        dialogBuilder.setPositiveButton(android.R.string.ok, new HoursClickListener(this, 0));
        dialogBuilder.setNegativeButton(R.string.clear, new HoursClickListener(this, 1));
        dialogBuilder.setOnCancelListener(new HoursCancelListener());

        return dialogBuilder.create();
    }

    /**
     * Inflates a break row straight into brtimeCont and binds it to the view model, with its break
     * index as pos.
     */
    public final void addHourRow(final int index) {
        final ViewDataBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.break_line, binding.brtimeCont, true);
        itemBinding.setVariable(BR.model, viewModel);
        itemBinding.setVariable(BR.pos, index);
    }
}
