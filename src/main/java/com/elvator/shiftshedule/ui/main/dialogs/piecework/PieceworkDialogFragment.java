/*
 * Builds the piecework dialog, a list of rows in which each row pairs a detail chosen in a spinner
 * with a quantity. onCreate clones the "pieceworkDetails" entries one by one into the fragment's
 * own list and reads the detail list and the shift type. onCreateDialog gives that same list
 * object to a fragment-scoped PieceworkViewModel, then fills the container with one row per entry,
 * or with one blank row when there are none, and observes the view model's detail data. Row edits
 * go straight to the view model, and OK is handled by a shared listener with code 4.
 */
package com.elvator.shiftshedule.ui.main.dialogs.piecework;

import androidx.appcompat.app.AlertDialog;

import com.elvator.shiftshedule.models.Detail;
import com.elvator.shiftshedule.models.Piecework;
import com.elvator.shiftshedule.models.PieceworkDetail;

import androidx.lifecycle.ViewModelProvider;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvator.shiftshedule.R;

import dagger.android.support.DaggerAppCompatDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import callbacks.ColorListObserver;

import dialogok.ShiftDialogOkListener;

public class PieceworkDialogFragment extends DaggerAppCompatDialogFragment {

    /**
     * Holds the root view of the inflated layout, not a data binding object.
     */
    public View binding;
    public LinearLayout detailsContainer;

    @Inject
    public ViewModelProviderFactory viewModelFactory;
    public PieceworkViewModel pieceworkViewModel;

    /**
     * The same instance is given to the view model, so entries added here or there are seen by
     * both.
     */
    public final ArrayList<PieceworkDetail> pieceworkDetails = new ArrayList<>();
    /**
     * Replaced by the "details" argument in onCreate; it supplies the list the spinner selection
     * is looked up in.
     */
    public ArrayList<Detail> details = new ArrayList<>();

    /**
     * Used as the rate of every blank entry that addEmptyDetail creates.
     */
    public int shiftType;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        details = requireArguments().getParcelableArrayList("details");
        List<PieceworkDetail> pieceworkList = requireArguments().getParcelableArrayList("pieceworkDetails");
        Objects.requireNonNull(pieceworkList);
        for (PieceworkDetail pd : pieceworkList) {
            // Entries are copied into a new list, so adding rows never changes the list stored in
            // the arguments; the cast is needed because clone returns Object.
            pieceworkDetails.add((PieceworkDetail) pd.clone());
        }
        shiftType = requireArguments().getInt("shiftType");
        // A restored dialog dismisses itself after the arguments have been read.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = LayoutInflater.from(getContext()).inflate(R.layout.dialog_piecework, null, false);
        detailsContainer = binding.findViewById(R.id.details_container);

        pieceworkViewModel = new ViewModelProvider(this, viewModelFactory).get(PieceworkViewModel.class);
        pieceworkViewModel.pieceworkDetails = pieceworkDetails;
        pieceworkViewModel.details.addAll(details);

        PieceworkDetail item;
        View detailsBinding;
        detailsContainer.removeAllViews();

        // With no entries a single blank row is shown, so there is always a row to fill in.
        if (pieceworkDetails == null || pieceworkDetails.size() == 0) {
            addEmptyDetail();
        } else {
            for (int i = 0; i < pieceworkDetails.size(); i++) {
                // The container is passed only for layout parameters, and the row is added to it
                // on the next line.
                detailsBinding = LayoutInflater.from(getContext()).inflate(R.layout.item_piecework_input, detailsContainer, false);
                detailsContainer.addView(detailsBinding);
                item = pieceworkDetails.get(i);

                // The loop index becomes the row position, which the plus button reports to the
                // view model.
                bindRow(detailsBinding, item, i);
            }
        }

        // ColorListObserver gets this fragment and code 1 and stays registered for the activity's
        // lifecycle.
        pieceworkViewModel.detailsLiveData.observe(requireActivity(), new ColorListObserver(this, 1));

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setView(binding);
        builder.setTitle(R.string.piecework_dialog_title);
        builder.setPositiveButton(android.R.string.ok, new ShiftDialogOkListener(4, this));
        builder.setNegativeButton(android.R.string.cancel, null);
        return builder.create();
    }


    /**
     * Adds a blank entry whose rate is the shift type, with zero quantity and unit rate and no
     * detail. The row is bound with the list size before the entry is appended, so its position
     * matches its index; with two entries, the new row gets position 2 and the list grows to 3.
     */
    public final void addEmptyDetail() {
        Piecework config = new Piecework();
        config.rate = shiftType;
        config.quantity = 0;
        config.unitRate = 0;
        PieceworkDetail newItem = new PieceworkDetail(config, null);

        View detailsBinding = LayoutInflater.from(getContext()).inflate(R.layout.item_piecework_input, detailsContainer, false);
        detailsContainer.addView(detailsBinding);
        bindRow(detailsBinding, newItem, pieceworkDetails.size());
        pieceworkDetails.add(newItem);
    }

    /**
     * Wires one row to its entry: the spinner picks the detail (the first one for a new row), the
     * edit holds the quantity and the plus button asks for a new row.
     */
    private void bindRow(View row, PieceworkDetail item, int pos) {
        Spinner detailSpinner = row.findViewById(R.id.detail_spinner);
        EditText quantityEdit = row.findViewById(R.id.quantity_edit);
        detailSpinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, pieceworkViewModel.getDetailNames()));
        // indexOf gives -1 for a detail that is not in the list, and Math.max turns that into the
        // first spinner item.
        detailSpinner.setSelection(Math.max(0, details.indexOf(item.detail)));
        detailSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                pieceworkViewModel.onDetailSelected(item, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // A zero quantity leaves the field empty instead of showing 0.
        if (item.piecework.quantity != 0) quantityEdit.setText(String.valueOf(item.piecework.quantity));
        // The watcher is attached after the text is set, so filling in the stored quantity does
        // not call setQuantity.
        quantityEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The raw text goes to the view model, including an empty string when the field is
                // cleared.
                pieceworkViewModel.setQuantity(item, s.toString());
            }
        });
        // The position is captured when the row is bound and does not change if rows are added
        // later.
        row.findViewById(R.id.btn_plus).setOnClickListener(v -> pieceworkViewModel.onClickAdd(pos));
    }
}
