/*
 * Shows a dialog for editing one day of a graph. onCreate reads the day and shift list from the
 * arguments and listens for work-hour and piecework results from the parent fragment manager.
 * onCreateDialog then builds a dialog-scoped DayDialogViewModel, feeds it the shifts and the day,
 * and turns on piecework from a per-graph preference. In piecework mode it shows two piecework
 * buttons and loads that graph's details. The view model's events and sums are observed through
 * DayDialogObserver, and OK goes to ShiftDialogOkListener with mode 2.
 */
package com.elvator.shiftshedule.ui.main.dialogs.day;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.databinding.DialogDayBinding;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.ui.main.CommonViewModel;
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dialogok.ShiftDialogOkListener;

import dayedit.DayDialogObserver;
import dayedit.DayResultListener;

import callback.DetailsObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.support.DaggerAppCompatDialogFragment;

import java.util.ArrayList;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * Dialog for editing one day. The view model works on a deep copy of the day, so the original day
 * stays unchanged until confirmed.
 */
public class DayDialogFragment extends DaggerAppCompatDialogFragment {
    public Day day;
    public DayDialogViewModel viewModel;
    public FragmentManager fragmentManager;
    public CommonViewModel sharedViewModel;
    public DialogDayBinding binding;
    public ArrayList shifts;
    public Preferences appPrefs;
    public Application application;
    /**
     * Used in onCreateDialog for both view models, so it must be set before the dialog is created.
     */
    public ViewModelProviderFactory viewModelFactory;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated dialog is dismissed rather than rebuilt from saved state.
        if (savedInstanceState != null)
            this.dismiss();

        Bundle args = this.requireArguments();
        day = args.getParcelable("day");
        shifts = args.getParcelableArrayList("shifts");

        fragmentManager = this.getParentFragmentManager();
        // Listeners are tied to this fragment's lifecycle, so results arrive only while it is
        // started and stop once it is destroyed. Child dialogs must post results on this same
        // parent manager under these exact keys.
        fragmentManager.setFragmentResultListener("workHourRequestKey", this, new DayResultListener(this, 0));
        fragmentManager.setFragmentResultListener("pieceworkRequestKey", this, new DayResultListener(this, 1));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_day, null, false);
        binding.setLifecycleOwner(this);

        // The first provider is scoped to this dialog, so its state ends with it, while the second
        // is scoped to the activity and shared with other screens there.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(DayDialogViewModel.class);
        sharedViewModel = new ViewModelProvider(this.requireActivity(), viewModelFactory).get(CommonViewModel.class);
        // The view model copies the day (shifts, hours, note), reads the pay settings of its graph
        // and loads the month's shift rates.
        viewModel.setShifts(this.shifts);
        viewModel.setDay(day);

        boolean isPiecework;

        // The key appends the graph id, e.g. graph 4 reads "pref_cons_piecework4"; a missing key
        // counts as false.
        if (viewModel.sp.getBoolean("pref_cons_piecework"
                + viewModel.getDay().getIdGraph(), false)) {
            isPiecework = true;
        } else {
            isPiecework = false;
        }

        viewModel.getPiecework().set(isPiecework);

        // A piecework button per shift slot (plain views, not bound) opens that slot's piecework.
        View piecework1 = binding.getRoot().findViewById(R.id.piecework_button1);
        View piecework2 = binding.getRoot().findViewById(R.id.piecework_button2);
        piecework1.setVisibility(viewModel.getPiecework().get() ? View.VISIBLE : View.GONE);
        // The second button copies the first's visibility, so the two always show or hide
        // together.
        piecework2.setVisibility(piecework1.getVisibility());
        piecework1.setOnClickListener(v -> viewModel.onClickPiecework(0));
        piecework2.setOnClickListener(v -> viewModel.onClickPiecework(1));

        // Details are fetched on the io scheduler and delivered on the main thread, and only in
        // piecework mode.
        if (viewModel.getPiecework().get()) {
            int graphId = viewModel.getDay().getIdGraph();
            viewModel.repo.detailDao().getDetails(graphId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DetailsObserver(viewModel, 7));
        }

        // Set after the piecework flag, so the layout binds with the final mode.
        binding.setModel(viewModel);

        // Observers use the activity as lifecycle owner, so they stay registered for as long as
        // the activity lives, not just while the dialog is shown.
        viewModel.getSumEditEvent().observe(requireActivity(), new DayDialogObserver(this, 1));
        viewModel.getShiftsSumData().observe(requireActivity(), new DayDialogObserver(this, 3));
        viewModel.getPieceworkEvent().observe(requireActivity(), new DayDialogObserver(this, 4));
        viewModel.getOpenHoursEvent().observe(requireActivity(), new DayDialogObserver(this, 5));
        viewModel.getSaveState().observe(requireActivity(), new DayDialogObserver(this, 0));

        AlertDialog.Builder builder = new AlertDialog.Builder(this.requireActivity());
        builder.setView(binding.getRoot());
        // The title uses the original day's date, giving abbreviated weekday, two-digit day,
        // abbreviated month name and four-digit year in the default locale.
        builder.setTitle(this.day.getDate().format(DateTimeFormatter.ofPattern("EEE, dd MMM yyyy")));
        builder.setPositiveButton(android.R.string.ok, new ShiftDialogOkListener(2, this));
        builder.setNegativeButton(android.R.string.cancel, null);
        return builder.create();
    }

}
