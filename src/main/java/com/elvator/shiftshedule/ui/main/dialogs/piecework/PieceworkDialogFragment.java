package com.elvator.shiftshedule.ui.main.dialogs.piecework;

import alert.ColorAlertDialogBuilder;

import model.DetailConfig;
import model.PieceworkDetail;

import viewmodel.ViewModelLoader;

import pieceworkmodel.PieceworkViewModel;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvator.shiftshedule.R;

import dagger.android.support.DaggerAppCompatDialogFragment;

import common.AlertDialogParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import factory.ViewModelFactory;

import bindings.DialogPieceworkBinding;

import observers.ColorListObserver;

import clicks.ShiftDialogOkListener;

/**
 * Dialog editing piecework entries for one shift type, working on copies of the passed entries.
 */
public class PieceworkDialogFragment extends DaggerAppCompatDialogFragment {

    public DialogPieceworkBinding binding;

    @Inject
    public ViewModelFactory viewModelFactory;
    public PieceworkViewModel pieceworkViewModel;

    public final ArrayList<PieceworkDetail> pieceworkDetails = new ArrayList<>();
    public ArrayList<DetailConfig> details = new ArrayList<>();

    public int shiftType;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        details = requireArguments().getParcelableArrayList("details");
        List<PieceworkDetail> pieceworkList = requireArguments().getParcelableArrayList("pieceworkDetails");
        Objects.requireNonNull(pieceworkList);
        // Entries are cloned so edits change only this dialog's list until it is confirmed.
        for (PieceworkDetail pd : pieceworkList) {
            pieceworkDetails.add((PieceworkDetail) pd.clone());
        }
        shiftType = requireArguments().getInt("shiftType");
        // A recreated instance dismisses itself; the arguments are still read first.
        if (savedInstanceState != null) {
            dismissInternal(false, false);
        }
    }

    @NonNull
    @Override
    public final Dialog e0() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_piecework, null, false);
        binding.setLifecycleOwner(this);

        pieceworkViewModel = new ViewModelLoader(this, viewModelFactory).get(PieceworkViewModel.class);
        pieceworkViewModel.pieceworkDetails = pieceworkDetails;
        pieceworkViewModel.details.addAll(details);
        binding.setViewModel(pieceworkViewModel);

        PieceworkDetail item;
        ViewDataBinding detailsBinding;
        // The container is cleared before rows are inflated so rows are not doubled when the
        // dialog is built again.
        binding.detailsContainer.removeAllViews();

        // An empty list still shows one blank row to type into.
        if (pieceworkDetails == null || pieceworkDetails.size() == 0) {
            addEmptyDetail();
        } else {
            for (int i = 0; i < pieceworkDetails.size(); i++) {
                detailsBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_piecework_input, binding.detailsContainer, true);
                item = pieceworkDetails.get(i);

                // Each row is bound to the view model, its entry and its position in the list.
                detailsBinding.setVariable(29, pieceworkViewModel);
                detailsBinding.setVariable(44, item);
                detailsBinding.setVariable(47, i);
            }
        }

        pieceworkViewModel.detailsLiveData.observe(requireActivity(), new ColorListObserver(this, 1));

        ColorAlertDialogBuilder builder = new ColorAlertDialogBuilder(requireActivity());
        ((AlertDialogParams) builder.params).view = binding.getRoot();
        builder.setTitle(R.string.piecework_dialog_title);
        builder.setPositiveButton(android.R.string.ok, new ShiftDialogOkListener(4, this));
        builder.setNegativeButton(null);
        return builder.create();
    }


    /**
     * Adds a zero quantity, zero price row for the current shift type. The index is read before
     * the add, so it matches the new entry's position, e.g. 2 for a list of two.
     */
    public final void addEmptyDetail() {
        DetailConfig config = new DetailConfig();
        config.shiftType = shiftType;
        config.quantity = 0;
        config.price = 0;
        PieceworkDetail newItem = new PieceworkDetail(config, null);

        ViewDataBinding detailsBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_piecework_input, binding.detailsContainer, true);
        detailsBinding.setVariable(29, pieceworkViewModel);
        detailsBinding.setVariable(44, newItem);
        detailsBinding.setVariable(47, pieceworkDetails.size());
        pieceworkDetails.add(newItem);
    }
}
