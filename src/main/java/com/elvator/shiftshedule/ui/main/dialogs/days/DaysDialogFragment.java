/*
 * Builds the dialog for editing several days at once, titled with the month of the first passed
 * day. onCreate takes the days and shifts from the fragment arguments, clears each day's many-edit
 * flag and registers a result listener on the parent manager. onCreateDialog then creates a
 * fragment-scoped DaysDialogViewModel and an activity-scoped CommonViewModel, hands both lists to
 * the former, binds it to the layout and observes its four event streams. OK goes to a shared
 * listener given code 3 and this fragment, while Cancel only closes the dialog.
 */
package com.elvator.shiftshedule.ui.main.dialogs.days;

import results.DialogRequestListener;

import dialogok.ShiftDialogOkListener;

import shifts.DaysObserver;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.databinding.DialogDaysBinding;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.ui.main.CommonViewModel;
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.android.support.DaggerAppCompatDialogFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class DaysDialogFragment extends DaggerAppCompatDialogFragment {

    public Application context;

    /**
     * Set in onCreateDialog, so it is null before the dialog is built.
     */
    public DialogDaysBinding binding;

    /**
     * Comes from the "shifts" argument and is passed to the view model without a check, so it is
     * null when that argument is missing.
     */
    public ArrayList<Shift> shiftList;

    public FragmentManager fragmentManager;

    @Inject
    public ViewModelProviderFactory viewModelFactory;
    /**
     * Scoped to this fragment, so a new dialog instance gets its own view model.
     */
    public DaysDialogViewModel shiftViewModel;
    public Preferences preferences;

    public ArrayList<Day> dayList;

    /**
     * Scoped to the activity, so it is the same instance other screens of that activity obtain.
     */
    public CommonViewModel dayViewModel;


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog restored after recreation dismisses itself, but the argument reads below still
        // run, so the arguments must be present then too.
        if (savedInstanceState != null) {
            dismiss();
        }
        shiftList = requireArguments().getParcelableArrayList("shifts");
        dayList = requireArguments().getParcelableArrayList("days");
        // The loop below and the dialog title both read the days, so a missing "days" argument
        // throws here.
        Objects.requireNonNull(dayList);
        for (Day day : dayList) {
            // Every passed day starts with its many-edit flag cleared before the view model sees
            // it.
            day.setManyEdit(false);
        }
        fragmentManager = getParentFragmentManager();
        // Results posted under "workHourRequestKey" on the parent manager reach a
        // DialogRequestListener with code 10, and the listener is removed when this fragment is
        // destroyed.
        getParentFragmentManager().setFragmentResultListener("workHourRequestKey", this, new DialogRequestListener(this, 10));
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated without a parent because the AlertDialog supplies the container.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_days, null, false);
        // Lets LiveData used in the layout update the views while this fragment is active.
        binding.setLifecycleOwner(this);

        shiftViewModel = new ViewModelProvider(this, viewModelFactory).get(DaysDialogViewModel.class);
        dayViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(CommonViewModel.class);

        DaysDialogViewModel viewModel = shiftViewModel;
        // The view model lists the day numbers, e.g. days 3, 4 and 9 give "3,4,9", reads the pay
        // settings of the first day's schedule and loads the shift rates of its month.
        viewModel.setShifts(shiftList);
        viewModel.setDays(dayList);

        binding.setModel(shiftViewModel);



        // Fills the views at once, so the dialog does not first show empty fields.
        binding.executePendingBindings();


        // Each observer gets this fragment and a distinct index from 0 to 3, one per stream, and
        // stays registered until the activity is destroyed.
        shiftViewModel.getOpenHourEvent().observe(requireActivity(), new DaysObserver(this, 0));
        shiftViewModel.getShiftsSumData().observe(requireActivity(), new DaysObserver(this, 1));
        shiftViewModel.getSaveState().observe(requireActivity(), new DaysObserver(this, 2));
        shiftViewModel.getSumEditEvent().observe(requireActivity(), new DaysObserver(this, 3));

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setView(binding.getRoot());
        // The month comes from the first day only, and an empty list throws here.
        LocalDate firstDate = dayList.get(0).getDate();
        // The calendar starts at the current time and only day, year and month are replaced, so
        // any day in March gives month index 2 and, in an English locale, the title "March".
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, firstDate.getYear());
        // Calendar months are zero-based
        calendar.set(Calendar.MONTH, firstDate.getMonthValue() - 1);
        // "LLLL" is the standalone month name in the default locale; day of month is set to the
        // first, so a short month is never pushed over.
        builder.setTitle(new SimpleDateFormat("LLLL", Locale.getDefault()).format(calendar.getTime()));
        builder.setPositiveButton(android.R.string.ok, new ShiftDialogOkListener(3, this));
        // With no listener, Cancel only dismisses the dialog.
        builder.setNegativeButton(android.R.string.cancel, null);
        return builder.create();
    }
}
