/*
 * Backs up and restores the app's database and its "PREF" settings, either to the appdata folder
 * of Google Drive or to a folder in local storage. onAttach registers the result launchers and the
 * fragment-result listener. onViewCreated binds the view model and subscribes numbered
 * LiveDataObserver handlers to its events. onResume then checks sign-in or storage access for
 * whichever target radio button is checked. Drive work needs driveHelper, which createDriveService
 * builds only once a signed-in account is found; each Drive call runs a DriveRunnable on a new
 * thread and reports through a TaskCompletionSource whose listeners handle the outcome.
 */
package com.elvator.shiftshedule.ui.settings.backup;

import actions.ActionCallback;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import backupdata.LiveDataObserver;
import backupdata.ResultListener;

import callbacks.ClickListener;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.javanet.GoogleNetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.databinding.FragmentBackupSettingsBinding;
import com.elvator.shiftshedule.models.Backup;
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.android.support.DaggerFragment;

import handlers.FailureCallback;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import runnables.DriveRunnable;

public class BackupSettingsFragment extends DaggerFragment  {

    /**
     * These are the same two permissions that onResume checks by name on Android 6 to 9.
     */
    public final String[] storagePermissions = new String[]{
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    public FragmentBackupSettingsBinding binding;

    @Inject public ViewModelProviderFactory viewModelFactory;

    public BackupSettingsViewModel viewModel;

    @Inject public BackupRecycleAdapter backupAdapter;

    @Inject public Preferences preferenceHelper;

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Registering here, before the fragment is started, is what registerForActivityResult
        // requires; each callback is a listener class picked by its number.
        getParentFragmentManager().setFragmentResultListener("messageRequestKey", this, new ResultListener(this, 1));
        storageAccessLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                (ActivityResultCallback) new ResultListener(this, 2));
        signInLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                (ActivityResultCallback) new ResultListener(this, 3));
        registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                (ActivityResultCallback) new ResultListener(this, 4));
        // The picked folder comes back to ClickListener code 6 together with the attach context.
        folderPickLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ClickListener(this, 6, context));
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_backup_settings, container, false);

        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        requireActivity().setTitle(R.string.backup_title);

        // The Drive branch is taken whenever Drive is checked, which onViewCreated makes the
        // default.
        if (binding.rbGroup.getCheckedRadioButtonId() == R.id.rb_google_drive) {
            GoogleSignInAccount acct = GoogleSignIn.getLastSignedInAccount(requireContext());
            // An account without an email is treated as not signed in; a backup or restore then
            // starts the sign-in.
            if (acct != null && acct.getEmail() != null) {
                viewModel.setSignedIn();
                viewModel.setStatus(getString(R.string.backup_signed_in));
                createDriveService(acct.getAccount());
                showLastBackupDate();
            } else {
                viewModel.signInVisible.set(true);
            }
        } else if (binding.rbGroup.getCheckedRadioButtonId() == R.id.rb_local) {
            // From Android 10 local backups live in a user-picked document tree: the picker opens
            // in mode 0 until a folder is chosen, and nothing happens while the sign-in prompt is
            // visible.
            if (Build.VERSION.SDK_INT >= 29) {//Android 10
                if (!viewModel.signInVisible.get()) {
                    if (selectedFolderUri == null) {
                        launchFolderPicker(0);
                    } else {
                        viewModel.loadStorageBackups();
                    }
                }
            } else if (Build.VERSION.SDK_INT >= 23) {//Android M
                // On Android 6 to 9 the list loads only once both storage permissions are granted;
                // below Android 6 they are granted at install, so it loads directly.
                if ((ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED)
                        && (ContextCompat.checkSelfPermission(requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED)) {//Android 6
                    viewModel.loadStorageBackups();
                }
            } else {//Under Android M
                viewModel.loadStorageBackups();
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The list is cleared on stop so that stale entries aren't shown before the next load.
        backupAdapter.setBackupList(new ArrayList<>());
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // The view model is created through the injected factory and scoped to this fragment; it
        // has to exist before the binding and the observers below use it.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(BackupSettingsViewModel.class);
        binding.setModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Drive is the checked target on every view creation, so the first onResume after this
        // takes the Drive branch.
        binding.rbGroup.check(R.id.rb_google_drive);

        // The adapter receives the same view model instance that the observers below watch.
        backupAdapter.setViewModel(viewModel);

        binding.recycle.setLayoutManager(new LinearLayoutManager(requireContext()));

        DividerItemDecoration itemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        binding.recycle.addItemDecoration(itemDecoration);

        binding.recycle.setAdapter(backupAdapter);

        // Drive chosen: the list is cleared and the account checked again.
        viewModel.getClearAdapterEvent().observe(getViewLifecycleOwner(), new LiveDataObserver(this, 0));

        // Each observer is tied to the view's lifecycle, so it is removed when the view is
        // destroyed and added again on the next onViewCreated.
        viewModel.getUpdateAfterRestore().observe(getViewLifecycleOwner(), new LiveDataObserver(this, 1));

        viewModel.getBackupClickEvent().observe(getViewLifecycleOwner(), new LiveDataObserver(this, 2));

        viewModel.getRestoreClickEvent().observe(getViewLifecycleOwner(), new LiveDataObserver(this, 3));

        viewModel.getErrorMess().observe(getViewLifecycleOwner(), new LiveDataObserver(this, 4));

        // Local storage chosen: permissions or the folder are asked for, then the list is read.
        viewModel.getShowBackupOnSDEvent().observe(getViewLifecycleOwner(), new LiveDataObserver(this, 5));

        viewModel.getBackupData().observe(getViewLifecycleOwner(), new LiveDataObserver(this, 6));

        viewModel.getOpenMessageEvent().observe(getViewLifecycleOwner(), new LiveDataObserver(this, 7));

    }

    /**
     * This stays null until createDriveService runs; every Drive method below does nothing while
     * it is null.
     */
    public DriveHelper driveHelper;

    public ActivityResultLauncher<String[]> storageAccessLauncher;
    public ActivityResultLauncher<Intent> signInLauncher;
    public ActivityResultLauncher<Intent> folderPickLauncher;

    /**
     * These mode fields carry state between a request and its result callbacks; launchFolderPicker
     * stores its mode in pickerRequestMode before launching.
     */
    public int backupRequestMode = 0;
    public int restoreRequestMode = 0;
    public int pickerRequestMode = 0;
    /**
     * Null means no folder has been chosen, so onResume on Android 10 and later opens the picker.
     */
    public Uri selectedFolderUri = null;


    public final void backupToDrive() {
        viewModel.setStatus(getString(R.string.backup_in_progress));
        // The database is staged as a copy in the cache; the settings are read from
        // shared_prefs/PREF.xml, the file that backs the "PREF" preferences.
        File data = new File(requireContext().getCacheDir(), "calendar_db");
        File prefs = new File(requireContext().getApplicationInfo().dataDir + "/shared_prefs/PREF.xml");
        // The database is copied while it is closed, as the local backup does: an open database
        // keeps its latest changes in a separate journal file that the upload would miss.
        try {
            viewModel.closeDb();
            DriveHelper.copy(requireActivity().getDatabasePath("calendar_db"), data);
        } catch (IOException e) {
            // A null exception message shows as the text "null" rather than failing.
            showMessage(String.valueOf(e.getMessage()));
            return;
        } finally {
            // The finally block reopens the database whether or not the copy succeeded, including
            // after the return above.
            viewModel.reopenDb();
        }

        // Without a Drive helper the copy is made but nothing is uploaded and no loading state is
        // shown.
        if (driveHelper != null) {
            viewModel.startLoading();

            // Settings come first and the database second in the array handed to DriveRunnable
            // mode 2.
            File[] files = {prefs, data};
            TaskCompletionSource<Object> taskSource = new TaskCompletionSource<>();
            new Thread(new DriveRunnable(driveHelper, 2, files, taskSource)).start();
            Task<Object> task = taskSource.getTask();
            task.addOnSuccessListener(new ActionCallback(this, 24));
            // Failures from every Drive operation in this class go to FailureCallback code 19 on
            // the main thread.
            task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new FailureCallback(this, 19));
        }
    }


    public final void showMessage(String err) {
        // Loading stops before the toast, so any error also ends the progress display.
        viewModel.stopLoading();
        Toast.makeText(getContext(), err, Toast.LENGTH_LONG).show();
    }

    public final void showLastBackupDate() {
        if (driveHelper != null) {
            // The pattern gives a standalone full month name, a two-digit day, a four-digit year
            // and a 24-hour time, in the device locale.
            SimpleDateFormat sdf = new SimpleDateFormat("LLLL dd,yyyy,HH:mm", Locale.getDefault());

            TaskCompletionSource<Object> taskSource = new TaskCompletionSource<>();
            new Thread(new DriveRunnable(driveHelper, 3, taskSource)).start();
            Task<Object> task = taskSource.getTask();
            // The formatter reaches ClickListener code 7 so it can format the result; a failure
            // goes to ResultListener code 0.
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ClickListener(this, 7, sdf));
            task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new ResultListener(this, 0));
        }
    }

    public final boolean hasDriveScope() {
        // Returns false with no signed-in account; otherwise true only when the account's granted
        // scopes include the Drive appdata scope.
        GoogleSignInAccount acc = GoogleSignIn.getLastSignedInAccount(requireContext());
        Scope scope = new Scope("https://www.googleapis.com/auth/drive.appdata");
        Scope[] scopes = {scope};
        if (acc == null) return false;
        Set<Scope> requiredScopes = new HashSet<>();
        Collections.addAll(requiredScopes, scopes);
        return new HashSet<>(acc.getGrantedScopes()).containsAll(requiredScopes);
    }

    public final void requestDriveSignIn() {
        GoogleSignInAccount signedInAccount = GoogleSignIn.getLastSignedInAccount(requireContext());
        Scope scope = new Scope("https://www.googleapis.com/auth/drive.appdata");
        // The Drive appdata scope is requested on top of the current account, so the user is asked
        // only for the extra grant. It comes back with request code 5; the next resume checks the
        // account's scopes again.
        GoogleSignIn.requestPermissions(this, 5, signedInAccount, scope);
    }

    public final void launchSignIn() {
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
        Scope scope2 = new Scope("https://www.googleapis.com/auth/drive.appdata");
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(defaultOptions)
                .requestEmail()
                .requestScopes(scope2)
                .build();

        // The sign-in intent starts from the default options plus the appdata scope. Its result
        // goes to the ResultListener registered in onAttach.
        signInLauncher.launch(GoogleSignIn.getClient(requireContext(), signInOptions).getSignInIntent());
    }

    /**
     * Opens the system folder picker for the primary volume, starting at Documents/ShiftSchedule.
     * The initial URI is rewritten from a root URI to a document URI: "/root/" becomes
     * "/document/", and then "%3A", "Documents" and "%2FShiftSchedule" are appended, the encoded
     * forms of ":" and "/". createOpenDocumentTreeIntent needs Android 10, which the onResume
     * caller checks.
     */
    public final void launchFolderPicker(int mode) {
        StorageManager sm = (StorageManager) requireContext().getSystemService(Context.STORAGE_SERVICE);
        Intent i = sm.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
        String startDir = Environment.DIRECTORY_DOCUMENTS;
        Uri uri = i.getParcelableExtra("android.provider.extra.INITIAL_URI");
        String folderUri = uri.toString();
        String scheme1 = folderUri.replace("/root/", "/document/");
        folderUri = scheme1 + "%3A" + startDir;
        folderUri += "%2FShiftSchedule";
        uri = Uri.parse(folderUri);
        i.putExtra("android.provider.extra.INITIAL_URI", uri);

        pickerRequestMode = mode;
        folderPickLauncher.launch(i);
    }


    /**
     * The credential is limited to the appdata scope and bound to the given account; setup errors
     * from the transport are rethrown unchecked.
     */
    public final void createDriveService(Account account) {
        Context context = getContext();
        Collection<String> dr_scope = Collections.singleton("https://www.googleapis.com/auth/drive.appdata");
        GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(context, dr_scope);
        credential.setSelectedAccount(account);


        Drive drive;
        try {
            drive = new Drive.Builder(GoogleNetHttpTransport.newTrustedTransport(), GsonFactory.getDefaultInstance(), credential).setApplicationName(getString(R.string.app_name)).build();
        } catch (GeneralSecurityException | IOException e2) {
            throw new RuntimeException(e2);
        }
        driveHelper = new DriveHelper(drive);
    }

    /** Lists the backup kept on Google Drive. */
    public final void showDriveBackups() {
        // DriveRunnable mode 5 fetches the listing; ActionCallback code 25 handles it on the main
        // thread.
        if (driveHelper != null) {
            viewModel.startLoading();
            TaskCompletionSource<Object> taskSource = new TaskCompletionSource<>();
            new Thread(new DriveRunnable(driveHelper, 5, taskSource)).start();
            Task<Object> task = taskSource.getTask();
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ActionCallback(this, 25));
            task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new FailureCallback(this, 19));
        }
    }

    /**
     * Downloads the Drive backup into the cache, then puts it in place of the database and the
     * settings the way a restore from the local storage does.
     */
    public final void restoreFromDrive(Backup backup) {
        if (driveHelper != null) {
            viewModel.startLoading();
            File dir = requireContext().getCacheDir();
            // The backup and the two cache targets are passed as one Object array to DriveRunnable
            // mode 4, with settings first and the database second; ActionCallback code 26 receives
            // the result.
            File[] files = {new File(dir, "settings"), new File(dir, "shift_db")};
            TaskCompletionSource<Object> taskSource = new TaskCompletionSource<>();
            new Thread(new DriveRunnable(driveHelper, 4, new Object[]{backup, files}, taskSource)).start();
            Task<Object> task = taskSource.getTask();
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ActionCallback(this, 26));
            task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new FailureCallback(this, 19));
        }
    }

    /**
     * Copies the database while it is closed and reopens it before replacing PREF.xml, then
     * refreshes the view model's data. The outcome is reported as the key "restore_success" or
     * "restore_fail" through errorMess, which observer 4 watches. On an IOException the database
     * is reopened, and loading stops in either case.
     */
    public final void applyDriveRestore(File settings, File db) {
        try {
            viewModel.closeDb();
            DriveHelper.copy(db, requireActivity().getDatabasePath("calendar_db"));
            viewModel.reopenDb();
            DriveHelper.copy(settings, new File(requireContext().getApplicationInfo().dataDir + "/shared_prefs/PREF.xml"));
            viewModel.updateData();
            viewModel.updateCurrentInfo();
            viewModel.getErrorMess().setValue("restore_success");
        } catch (IOException e) {
            viewModel.reopenDb();
            viewModel.getErrorMess().setValue("restore_fail");
        } finally {
            viewModel.stopLoading();
        }
    }

    public final void deleteFromDrive(Backup backup) {
        if (driveHelper != null) {
            viewModel.startLoading();
            TaskCompletionSource<Object> taskSource = new TaskCompletionSource<>();
            // DriveRunnable mode 6 deletes the given backup; ActionCallback code 27 handles
            // success.
            new Thread(new DriveRunnable(driveHelper, 6, new Object[]{backup}, taskSource)).start();
            Task<Object> task = taskSource.getTask();
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ActionCallback(this, 27));
            task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new FailureCallback(this, 19));
        }
    }
}
