/*
 * Lists the exported files of a folder and lets the user open or delete one after confirming. The
 * fragment-scoped ExportOverviewViewModel lists the folder named by its path text. The file list,
 * the open and delete prompts and the toasts reach ExportOverviewObserver instances with codes 0
 * to 3. askAbout records the file and the action, then shows a MessageDialogFragment. Its answer
 * arrives as a fragment result under messageRequestKey at the DialogRequestListener registered in
 * onCreate, and onMessageConfirmed then acts on the recorded pair.
 */
package com.elvator.shiftshedule.ui.export.overview;

import exportrequests.DialogRequestListener;

import androidx.lifecycle.ViewModelProvider;

import exportoverview.ExportOverviewObserver;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.elvator.shiftshedule.R;

import dagger.android.support.DaggerFragment;

import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import com.elvator.shiftshedule.Preferences;

import com.elvator.shiftshedule.databinding.FragmentExportOverviewBinding;
import com.elvator.shiftshedule.ui.dialogs.pickers.MessageDialogFragment;

import java.io.File;

public class ExportOverviewFragment extends DaggerFragment {
    public ViewModelProviderFactory viewModelFactory;
    public ExportOverviewViewModel viewModel;
    // What the open question is about: 0 opening selectedFile, 1 deleting it.
    public int selectedItem = 0;
    /**
     * Null until askAbout runs; onMessageConfirmed does nothing while it is null.
     */
    public File selectedFile;
    /**
     * Read in onViewCreated but assigned elsewhere, so it must be set before the view is created.
     */
    public FolderRecycleAdapter adapter;
    public FragmentExportOverviewBinding binding;
    public Preferences preferences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered with this fragment as lifecycle owner. Results set on the parent fragment
        // manager, the one askAbout shows the dialog on, are delivered while the fragment is
        // started, and the listener is dropped when the fragment is destroyed.
        getParentFragmentManager().setFragmentResultListener("messageRequestKey", this, new DialogRequestListener(this, 8));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_export_overview, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        requireActivity().setTitle(R.string.nav_export_overview);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Fragment scope, so the listed path and files survive configuration changes together with
        // the fragment.
        viewModel = new ViewModelProvider(this, viewModelFactory)
                .get(ExportOverviewViewModel.class);
        // The folder is listed before the adapter receives the view model; the list reaches the
        // adapter through the observer below.
        viewModel.showPathOnSDCard(viewModel.getPathText().get());
        binding.setLifecycleOwner(this);
        binding.setModel(viewModel);
        adapter.setViewModel(viewModel);
        RecyclerView list = binding.recycle;

        // A vertical list.
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        DividerItemDecoration dividerItemDecoration = new
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        // Add dividers
        binding.recycle.addItemDecoration(dividerItemDecoration);
        binding.recycle.setAdapter(adapter);

        //Listen to events from the view
        viewModel.getFileListData().observe(getViewLifecycleOwner(), new ExportOverviewObserver(this, 0));
        // Like the file list, these observers use the view lifecycle, so they are re-registered
        // each time the view is created.
        viewModel.getOpenMessageEvent().observe(getViewLifecycleOwner(), new ExportOverviewObserver(this, 1));
        viewModel.getOpenDelMessageEvent().observe(getViewLifecycleOwner(), new ExportOverviewObserver(this, 2));
        viewModel.getToastEvent().observe(getViewLifecycleOwner(), new ExportOverviewObserver(this, 3));
    }

    /** Asks whether to open (0) or delete (1) the file; the answer comes to onMessageConfirmed. */
    public final void askAbout(File file, int action) {
        // Recorded before the dialog shows; onMessageConfirmed later reads these two fields.
        selectedFile = file;
        selectedItem = action;
        // The confirming button reads Open for action 0 and Delete for any other value.
        MessageDialogFragment.newInstance(file.getName(), getString(R.string.xls_file_message),
                getString(action == 0 ? R.string.open : R.string.delete), "", getString(android.R.string.cancel))
                .show(getParentFragmentManager(), "message_dialog");
    }

    public final void onMessageConfirmed() {
        if (selectedFile == null) return;
        // Only action 1 deletes; any other value falls through to opening the file.
        if (selectedItem == 1) {
            if (!selectedFile.delete())
                Toast.makeText(requireContext(), R.string.delete_fail, Toast.LENGTH_LONG).show();
            // The folder is listed again whether or not the deletion succeeded, so the list shows
            // what is really there.
            viewModel.showPathOnSDCard(viewModel.getPathText().get());
            return;
        }
        try {
            // The authority must match the FileProvider declared for this package. A file outside
            // its configured paths makes getUriForFile throw IllegalArgumentException, which is
            // caught below.
            Uri uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileprovider", selectedFile);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.ms-excel");
            // The read grant lets the chosen viewer read the content URI, and no-history keeps the
            // viewer out of the back stack once the user leaves it.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity(Intent.createChooser(intent, getString(R.string.open)));
        } catch (ActivityNotFoundException | IllegalArgumentException e) {
            Toast.makeText(requireContext(), R.string.fail_get_file, Toast.LENGTH_LONG).show();
        }
    }
}
