/*
 * Builds a dialog that lists the colours from the c_array string resource in a vertical
 * RecyclerView and has only a cancel button. The injected adapter is given the dialog-scoped
 * ColorListViewModel and the colour strings. A pick surfaces through the view model's colorEvent,
 * which ColorListObserver handles in mode 3.
 */
package com.elvator.shiftshedule.ui.settings.theme;

import androidx.lifecycle.ViewModelProvider;

import callbacks.ColorListObserver;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvator.shiftshedule.R;

import dagger.android.support.DaggerAppCompatDialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import javax.inject.Inject;

public class ColorListDialogFragment extends DaggerAppCompatDialogFragment {

    @Inject
    public ViewModelProviderFactory viewModelFactory;

    @Inject
    public ColorListAdapter adapter;

    @Inject
    public Preferences colorPalette;

    public ColorListViewModel viewModel;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        viewModel = new ViewModelProvider(this, viewModelFactory)
                .get(ColorListViewModel.class);
        adapter.viewModel = viewModel;
        adapter.colors = requireActivity().getResources().getStringArray(R.array.c_array);
        // The colour array is assigned straight to the field, so the adapter is told to rebind all
        // rows.
        adapter.notifyDataSetChanged();

        LayoutInflater layoutInflater = requireActivity().getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.color_list_layout, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        // vertical orientation
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // The activity is the lifecycle owner because the dialog's content is built in
        // onCreateDialog, not in onCreateView, so there is no fragment view lifecycle to bind to.
        viewModel.colorEvent.observe(requireActivity(), new ColorListObserver(this, 3));

        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setView(view);
        builder.setTitle("Choose the main color");
        builder.setNegativeButton(android.R.string.cancel, null);
        return builder.create();
    }
}
