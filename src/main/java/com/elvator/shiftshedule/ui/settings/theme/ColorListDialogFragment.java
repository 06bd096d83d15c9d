package com.elvator.shiftshedule.ui.settings.theme;

import core.ViewModelLoader;

import callbacks.ColorListObserver;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvator.shiftshedule.R;

import dagger.android.support.DaggerAppCompatDialogFragment;

import E2.b_2;

import g.j_2;

import colorlist.ColorListAdapter;
import colorlist.ColorListViewModel;

import factory.ViewModelFactory;

import javax.inject.Inject;

import prefs.AppPreferences;

public class ColorListDialogFragment extends DaggerAppCompatDialogFragment {

    @Inject
    public ViewModelFactory viewModelFactory;

    @Inject
    public ColorListAdapter adapter;

    @Inject
    public AppPreferences colorPalette;

    public ColorListViewModel viewModel;

    @Override
    public Dialog e0() {

        // The view model is created before the adapter is wired, because the adapter forwards row
        // selections to it.
        viewModel = new ViewModelLoader(this, viewModelFactory)
                .i(ColorListViewModel.class);
        adapter.k = viewModel;
        // Rows come from the c_array string array; notifyDataSetChanged is needed since the list
        // is replaced after the adapter was created.
        adapter.j = U().getResources().getStringArray(R.array.c_array);
        adapter.notifyDataSetChanged();

        LayoutInflater layoutInflater = U().getLayoutInflater();
        View view = layoutInflater.inflate(2131558520, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        p();
        // 1 = vertical orientation
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        recyclerView.setAdapter(adapter);

        // Uses the activity as lifecycle owner, as a dialog has no view lifecycle here; the
        // observer reacts to the chosen colour.
        viewModel.d.e(U(), new ColorListObserver(this, 3));

        final b_2 builder = new b_2(W());
        j_2 params = (j_2) builder.d;
        params.r = view;
        params.d = "Choose the main color";
        // No negative-button handler; the dialog closes without further action.
        builder.r(null);
        return builder.c();
    }
}
