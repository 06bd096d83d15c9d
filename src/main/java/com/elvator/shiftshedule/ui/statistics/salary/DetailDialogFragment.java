/*
 * Shows an editor dialog for one Detail passed in the "detail" argument. The dialog has a title
 * field and a second field filled from the detail's date value through Converter.setSumText. The
 * OK button goes to a ColorPickListener, which gets this fragment, the activity-scoped
 * StatisticsViewModel and code 4. The remove button goes to a ShiftDialogOkListener with code 7.
 * sendDetailResult posts the detail under "detailRequestKey", a key StatisticsSalaryFragment
 * registers for with ResultListener code 5.
 */
package com.elvator.shiftshedule.ui.statistics.salary;

import com.elvator.shiftshedule.models.Detail;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.util.Converter;

import dagger.android.support.DaggerAppCompatDialogFragment;

import javax.inject.Inject;

import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import com.elvator.shiftshedule.ui.statistics.StatisticsViewModel;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import detailpicks.ColorPickListener;

import dialogok.ShiftDialogOkListener;

public class DetailDialogFragment extends DaggerAppCompatDialogFragment {

    @Inject
    public ViewModelProviderFactory viewModelFactory;

    public Detail detail;
    public View binding;
    public EditText titleEdit, countEdit;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // dismiss the dialog when it is recreated
            dismiss();
        }
        // Callers must put a "detail" parcelable in the arguments, because onCreateDialog reads
        // detail.title with no null check.
        detail = requireArguments().getParcelable("detail");
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The layout is inflated with no parent because the dialog builder hosts it. The views are
        // kept in public fields, and the button listeners are given this fragment.
        binding = LayoutInflater.from(getContext()).inflate(R.layout.dialog_detail, null, false);
        titleEdit = binding.findViewById(R.id.title_edit);
        countEdit = binding.findViewById(R.id.count_edit);

        // The provider is scoped to the activity, so this is the same StatisticsViewModel instance
        // the salary screen uses.
        StatisticsViewModel statisticsViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(StatisticsViewModel.class);

        titleEdit.setText(detail.title);
        // count is the detail's graph; the edit shows its price (date, in hundredths).
        countEdit.setText(Converter.setSumText(detail.date));

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity());
        builder.setView(binding);
        builder.setTitle(R.string.detail);
        builder.setPositiveButton(android.R.string.ok, new ColorPickListener(this, statisticsViewModel, 4));
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.setNeutralButton(R.string.remove, new ShiftDialogOkListener(7, this));
        return builder.create();
    }

    /**
     * A null detail posts nothing, so the listener gets no result. Otherwise the bundle carries
     * the detail plus RESULT_OK under "code".
     */
    public final void sendDetailResult(Detail detail) {
        if (detail != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("detail", detail);
            bundle.putInt("code", Activity.RESULT_OK);
            getParentFragmentManager().setFragmentResult("detailRequestKey", bundle);
        }
    }
}
