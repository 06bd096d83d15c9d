/*
 * Drives the export screen. When attached it registers two result launchers, and its view is the
 * data-bound layout with the document buttons inflated into the parent of graphsContent. Each
 * document button press goes to ExportMainViewModel.onDocumentClick with a code from 1 to 5. Once
 * the view exists, fourteen LiveData streams are each observed by an ExportMainObserver holding
 * this fragment and a distinct code from 0 to 13; they come from the activity-scoped
 * ExportViewModel, the GraphAndShift store and the fragment's own view model. Those observers and
 * the registered callbacks receive this fragment, so its public pending fields, outputUri and the
 * two permission helpers are state they can share with it.
 */
package com.elvator.shiftshedule.ui.export.main;

import exportresults.ExportResultCallback;

import confirm.ConfirmClickListener;

import exportrequests.DialogRequestListener;

import androidx.appcompat.app.AlertDialog;

import com.elvator.shiftshedule.persistence.GraphAndShift;
import androidx.lifecycle.ViewModelProvider;

import com.elvator.shiftshedule.ui.export.ExportViewModel;

import exportmain.ExportMainObserver;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.elvator.shiftshedule.R;

import dagger.android.support.DaggerFragment;

import java.util.LinkedHashMap;

import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import com.elvator.shiftshedule.Preferences;

import com.elvator.shiftshedule.databinding.FragmentExportMainBinding;

public class ExportMainFragment extends DaggerFragment {
    /**
     * Must be set before onViewCreated, which passes it to both ViewModelProvider calls;
     * graphAndShift is likewise read but never assigned here.
     */
    public ViewModelProviderFactory viewModelFactory;
    public ExportViewModel exportViewModel;
    public GraphAndShift graphAndShift;
    public ExportMainViewModel fragmentViewModel;
    public int pageIndex = 0;
    public boolean pendingExport;
    /**
     * Uses the request-multiple-permissions contract, so it is launched with an array such as
     * storagePermissions; results go to DialogRequestListener with code 7.
     */
    public ActivityResultLauncher<String[]> singlePermissionLauncher;
    /**
     * Uses the start-activity-for-result contract and is launched with an Intent; results go to
     * ExportResultCallback with code 3.
     */
    public ActivityResultLauncher<Intent> multiplePermissionLauncher;
    public Preferences preferences;
    // The document button (ExportMainViewModel.onDocumentClick) waiting for a permission, 0 for
    // the .xls file.
    public int pendingAction;
    /**
     * Index 0 is the read and index 1 the write permission; hasStoragePermissions checks both but
     * asks for a rationale only on index 0.
     */
    public final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public final LinkedHashMap<Integer, Object> pendingResults = new LinkedHashMap<>();
    public Uri outputUri = null;
    public FragmentExportMainBinding binding;

    public ExportMainFragment() {}

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // Launchers are registered in onAttach because the Activity Result API requires
        // registration before the fragment is created, and throws otherwise.
        singlePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new DialogRequestListener(this, 7));

        // The callback keeps the Context passed to onAttach, which is the host activity.
        multiplePermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ExportResultCallback(this, 3, context));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_export_main, container, false);
        // The document buttons go below the .xls part.
        inflater.inflate(R.layout.export_documents, (ViewGroup) binding.graphsContent.getParent(), true);
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Set on each resume, so the title comes back whenever this fragment returns to the front.
        requireActivity().setTitle(R.string.exportTitle);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Activity scope means this is the one ExportViewModel that ExportActivity also observes,
        // so the load-after-ad event below and the activity's ad and overview events live on a
        // shared object.
        exportViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(ExportViewModel.class);
        // Fragment scope: this model survives configuration changes but not the fragment's
        // removal.
        fragmentViewModel = new ViewModelProvider(this, viewModelFactory).get(ExportMainViewModel.class);

        // Lets the binding observe the LiveData that the layout expressions read from the model.
        binding.setLifecycleOwner(this);
        binding.setModel(fragmentViewModel);
        // The document buttons: calendar (deleting or keeping earlier entries), PDF, print, PNG.
        view.findViewById(R.id.calendar_button).setOnClickListener(v -> fragmentViewModel.onDocumentClick(1));
        view.findViewById(R.id.calendar_without_delete_button).setOnClickListener(v -> fragmentViewModel.onDocumentClick(2));
        view.findViewById(R.id.save_pdf_button).setOnClickListener(v -> fragmentViewModel.onDocumentClick(3));
        view.findViewById(R.id.print_pdf_button).setOnClickListener(v -> fragmentViewModel.onDocumentClick(4));
        view.findViewById(R.id.save_png_button).setOnClickListener(v -> fragmentViewModel.onDocumentClick(5));

        // These observers are tied to the view lifecycle. They are removed in onDestroyView and
        // added again when the view is recreated, so they never pile up.
        exportViewModel.getLoadDataAfterAdEvent().observe(getViewLifecycleOwner(), new ExportMainObserver(this, 1));
        graphAndShift.getGraphs().observe(getViewLifecycleOwner(), new ExportMainObserver(this, 2));
        graphAndShift.getShifts().observe(getViewLifecycleOwner(), new ExportMainObserver(this, 3));
        fragmentViewModel.getSaveEvent().observe(getViewLifecycleOwner(), new ExportMainObserver(this, 4));
        fragmentViewModel.calendarEvent.observe(getViewLifecycleOwner(), new ExportMainObserver(this, 5));
        fragmentViewModel.calendarWithoutDeleteEvent.observe(getViewLifecycleOwner(), new ExportMainObserver(this, 6));
        fragmentViewModel.savePdfEvent.observe(getViewLifecycleOwner(), new ExportMainObserver(this, 7));
        fragmentViewModel.printPdfEvent.observe(getViewLifecycleOwner(), new ExportMainObserver(this, 8));
        fragmentViewModel.savePngEvent.observe(getViewLifecycleOwner(), new ExportMainObserver(this, 0));
        // The stages of the .xls export and its outcome.
        fragmentViewModel.getDaysData().observe(getViewLifecycleOwner(), new ExportMainObserver(this, 9));
        fragmentViewModel.getPrevMonthSumData().observe(getViewLifecycleOwner(), new ExportMainObserver(this, 10));
        fragmentViewModel.getStatisticsData().observe(getViewLifecycleOwner(), new ExportMainObserver(this, 11));
        fragmentViewModel.getToastEvent().observe(getViewLifecycleOwner(), new ExportMainObserver(this, 12));
        fragmentViewModel.getOverviewOpenEvent().observe(getViewLifecycleOwner(), new ExportMainObserver(this, 13));
    }

    /**
     * On Android 6.0 and later it returns false only when both read and write are denied; for
     * example, read granted and write denied gives true. Earlier versions grant at install time,
     * so it returns true there. When returning false it may show a hint toast, but it never
     * requests the permissions itself.
     */
    public final boolean hasStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(requireContext(), storagePermissions[0]) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(requireContext(), storagePermissions[1]) != PackageManager.PERMISSION_GRANTED) {
                // Permission is not granted
                // Should we show an explanation?
                if (shouldShowRequestPermissionRationale(storagePermissions[0])) {
                    // Show an explanation to the user
                    Toast.makeText(getContext(), R.string.hint_permissions, Toast.LENGTH_LONG).show();
                }
                return false;
            }
        }
        return true;
    }
    public final void showPermissionRationale() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        String title = getString(R.string.alert_title);
        builder.setTitle(title);
        builder.setMessage(getString(R.string.permission_alert_message));
        builder.setCancelable(false);
        // The dialog is not cancelable and has only the OK button, so it closes only through
        // ConfirmClickListener code 4.
        builder.setPositiveButton(android.R.string.ok, new ConfirmClickListener(this, 4));
        builder.create().show();
    }
}
