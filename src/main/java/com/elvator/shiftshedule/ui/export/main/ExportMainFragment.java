package com.elvator.shiftshedule.ui.export.main;

import C4.ExportResultCallback;

import E1.ConfirmClickListener;

import E5.DialogRequestListener;

import E7.w_2;

import I3.ExportEventHub;
import I3.U_2;

import Q3.ExportViewModel;

import R3.ExportMainObserver;
import R3.ExportMainViewModel;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.e;
import androidx.fragment.app.F_2;
import androidx.fragment.app.l_2;

import com.elvator.shiftshedule.R;

import dagger.android.support.DaggerFragment;

import f2.a_2;

import g.j_2;

import java.util.LinkedHashMap;

import k0.ViewModelFactory;

import y3.AppPreferences;

import z3.ExportMainBinding;

/**
 * Main export screen: observes shared chart state and the fragment's export events, and checks
 * storage permissions before writing files.
 */
public class ExportMainFragment extends DaggerFragment {
    public ViewModelFactory viewModelFactory;
    public ExportViewModel exportViewModel;
    public ExportEventHub sharedState;
    public ExportMainViewModel fragmentViewModel;
    /**
     * pageIndex, pendingExport, pendingResults and outputUri hold export state that the observers
     * and callbacks read and write.
     */
    public int pageIndex = 0;
    public boolean pendingExport;
    public l_2 singlePermissionLauncher;
    public l_2 multiplePermissionLauncher;
    public AppPreferences preferences;
    public final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public final LinkedHashMap<Integer, Object> pendingResults = new LinkedHashMap<>();
    public Uri outputUri = null;
    public ExportMainBinding binding;

    public ExportMainFragment() {}

    @Override
    public final void D(Context context) {
        super.D(context);

        singlePermissionLauncher = (l_2) T(new F_2(1), new DialogRequestListener(this, 7));

        multiplePermissionLauncher = (l_2) T(new F_2(3), new ExportResultCallback(this, 3, context));
    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        binding = (ExportMainBinding) e.c(inflater, R.layout.fragment_export_main2, container, false);
        return binding.f;
    }

    @Override
    public final void L() {
        D = true;
        // The title is set again on every resume, so it is restored when returning to this screen.
        U().setTitle(R.string.exportTitle);
    }

    @Override
    public final void P(View view, Bundle savedInstanceState) {
        // The export view model is scoped to the host activity, so this fragment shares it with
        // ExportActivity; the second view model belongs to this fragment alone.
        exportViewModel = new U_2(U(), viewModelFactory).i(ExportViewModel.class);
        fragmentViewModel = new U_2(this, viewModelFactory).i(ExportMainViewModel.class);

        binding.v(this);
        binding.setViewModel(fragmentViewModel);

        // Observers use the view lifecycle, so they are dropped when the view is destroyed and
        // added again when it is recreated.
        exportViewModel.spinnerData.e(v(), new ExportMainObserver(this, 1));
        sharedState.graphList.e(v(), new ExportMainObserver(this, 2));
        sharedState.selectedGraph.e(v(), new ExportMainObserver(this, 3));
        fragmentViewModel.excelEvent.e(v(), new ExportMainObserver(this, 4));
        fragmentViewModel.calendarEvent.e(v(), new ExportMainObserver(this, 5));
        fragmentViewModel.calendarWithoutDeleteEvent.e(v(), new ExportMainObserver(this, 6));
        fragmentViewModel.savePdfEvent.e(v(), new ExportMainObserver(this, 7));
        fragmentViewModel.printPdfEvent.e(v(), new ExportMainObserver(this, 8));
        fragmentViewModel.savePngEvent.e(v(), new ExportMainObserver(this, 0));
    }

    /**
     * Returns false only when both storage permissions are missing. Granting either one is enough.
     * Below API 23 permissions are granted at install, so the result is always true there.
     */
    public final boolean hasStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (a_2.r(W(), storagePermissions[0]) != PackageManager.PERMISSION_GRANTED &&
                    a_2.r(W(), storagePermissions[1]) != PackageManager.PERMISSION_GRANTED) {
                // Permission is not granted
                // Should we show an explanation?
                if (b0(storagePermissions[0])) {
                    // Show an explanation to the user
                    Toast.makeText(p(), R.string.hint_permissions, Toast.LENGTH_LONG).show();
                }
                // When false is returned, the caller must request the permissions itself. This
                // method only shows the hint toast.
                return false;
            }
        }
        return true;
    }
    /**
     * Shows a dialog that cannot be cancelled and has a single OK button, so the user must confirm
     * it to continue.
     */
    public final void showPermissionRationale() {
        w_2 builder = new w_2(W());
        String title = t(R.string.alert_title);
        j_2 params = (j_2) builder.d;
        params.d = title;
        params.f = t(R.string.permission_alert_message);
        params.m = false;
        builder.o(android.R.string.ok, new ConfirmClickListener(this, 4));
        builder.c().show();
    }
}
