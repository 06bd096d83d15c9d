package com.elvator.shiftshedule.ui.settings.backup;

import B1.X0_2;

import I3.U_2;
import I3.o_2;

import actions.ActionCallback;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.storage.StorageManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.F_2;
import androidx.fragment.app.l_2;
import androidx.fragment.app.u_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.z_2;

import backupdata.BackupAdapter;
import backupdata.BackupViewModel;
import backupdata.DriveHelper;
import backupdata.LiveDataObserver;
import backupdata.ResultListener;

import callbacks.ClickListener;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.B_2;
import com.google.android.gms.internal.auth.m_2;
import com.google.api.services.drive.Drive;
import com.elvator.shiftshedule.R;

import d1.q0_2;

import dagger.android.support.DaggerFragment;

import databinding.BackupSettingsBinding;

import errors.StatusMapper;

import f2.a_2;

import handlers.FailureCallback;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import runnables.DriveRunnable;

import storage.AppPreferences;

import t2.h;
import t2.i_2;

import viewmodel.ViewModelFactory;

/**
 * Backup and restore screen with two targets, Google Drive (the appdata scope) and local storage.
 * Which one is used depends on the checked radio button.
 */
public class BackupSettingsFragment extends DaggerFragment  {

    public final String[] storagePermissions = new String[]{
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    public BackupSettingsBinding binding;

    @Inject public ViewModelFactory viewModelFactory;

    public BackupViewModel viewModel;

    @Inject public BackupAdapter backupAdapter;

    @Inject public AppPreferences preferenceHelper;

    @Override
    public final void D(@NonNull Context context) {
        super.D(context);

        // Activity-result launchers must be registered in onAttach, before the fragment is
        // created. Registering them later throws.
        r().X("messageRequestKey", this, new ResultListener(this, 1));
        storageAccessLauncher = (l_2) T(
                new F_2(1),
                new ResultListener(this, 2));
        signInLauncher = (l_2) T(
                new F_2(3),
                new ResultListener(this, 3));
        // The result of this launcher is not stored, so only its registered callback ever runs for
        // it.
        T(
                new F_2(4),
                new ResultListener(this, 4));
        folderPickLauncher = (l_2) T(
                new F_2(3),
                new ClickListener(this, 6, context));
    }

    @Override
    public final View F(@NonNull LayoutInflater inflater, ViewGroup container) {
        binding = (BackupSettingsBinding) androidx.databinding.e.c(inflater, 2131558506, container, false);

        return binding.f;
    }

    @Override
    public final void L() {
        D = true;
        U().setTitle(2131886151);

        // On resume the chosen backup target is re-evaluated, because sign-in or permissions may
        // have changed while the screen was away.
        if (binding.backupLocationGroup.getCheckedRadioButtonId() == R.id.radb_google_drive) {
            GoogleSignInAccount acct = m_2.A(W());
            // An account without an email is treated as not signed in, and the sign-in button is
            // shown instead.
            if (acct != null && acct.e != null) {
                viewModel.setSignedIn();
                viewModel.setStatus(t(2131886286));
                createDriveService(acct.d());
                showLastBackupDate();
            } else {
                viewModel.signInVisible.i(true);
            }
        } else if (binding.backupLocationGroup.getCheckedRadioButtonId() == R.id.radb_storage) {
            // From API 29 onward, storage access goes through a user-picked folder. The picker
            // opens only while sign-in isn't visible and no folder has been chosen yet.
            if (Build.VERSION.SDK_INT >= 29) {//Android 10
                if (!viewModel.signInVisible.c) {
                    if (selectedFolderUri == null) {
                        launchFolderPicker(0);
                    } else {
                        viewModel.loadStorageBackups();
                    }
                }
            } else if (Build.VERSION.SDK_INT >= 23) {//Android M
                // On API 23–28 both runtime permissions are required. If either one is missing,
                // nothing loads here.
                if ((a_2.r(W(), "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED)
                        && (a_2.r(W(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED)) {//Android 6
                    viewModel.loadStorageBackups();
                }
            } else {//Under Android M
                viewModel.loadStorageBackups();
            }
        }
    }

    @Override
    public final void O() {
        D = true;
        // The list is cleared on pause so that stale entries aren't shown before the next load.
        backupAdapter.setItems(new ArrayList<>());
    }

    @Override
    public final void P(@NonNull View view, Bundle savedInstanceState) {
        viewModel = (BackupViewModel) new U_2(this, viewModelFactory).i(BackupViewModel.class);
        binding.setViewModel(viewModel);
        // Drive is the checked target on every view creation, so the first L() after this takes
        // the Drive branch.
        binding.backupLocationGroup.check(R.id.radb_google_drive);

        backupAdapter.viewModel = viewModel;

        binding.backupList.setLayoutManager(new LinearLayoutManager(1));

        z_2 itemDecoration = new z_2(W());
        binding.backupList.q(itemDecoration);

        binding.backupList.setAdapter(backupAdapter);

        viewModel.signInEvent.e(v(), new LiveDataObserver(this, 0));

        viewModel.signOutEvent.e(v(), new LiveDataObserver(this, 1));

        viewModel.backupEvent.e(v(), new LiveDataObserver(this, 2));

        viewModel.restoreEvent.e(v(), new LiveDataObserver(this, 3));

        viewModel.deleteEvent.e(v(), new LiveDataObserver(this, 4));

        viewModel.permissionEvent.e(v(), new LiveDataObserver(this, 5));

        viewModel.folderEvent.e(v(), new LiveDataObserver(this, 6));

        viewModel.messageEvent.e(v(), new LiveDataObserver(this, 7));

    }

    public DriveHelper driveHelper;

    public l_2 storageAccessLauncher;
    public l_2 signInLauncher;
    public l_2 folderPickLauncher;

    public int backupRequestMode = 0;
    public int restoreRequestMode = 0;
    public int pickerRequestMode = 0;
    public Uri selectedFolderUri = null;


    public final void backupToDrive() {
        viewModel.setStatus(t(2131886455));
        // Backs up two files: the preferences XML and the calendar_db database. The upload runs on
        // a new thread, and the callbacks are attached to the task it completes.
        File data = U().getDatabasePath("calendar_db");
        File prefs = new File("/data/data/com.elvator.shifshedule/shared_prefs/PREF.xml");

        // Without a Drive service, which is created only after a successful sign-in, nothing
        // happens and no status is reset.
        if (driveHelper != null) {
            viewModel.startLoading();

            File[] files = {prefs, data};
            h taskSource = new h();
            new Thread(new androidx.emoji2.text.l_2(2, driveHelper, files, taskSource)).start();
            t2.m_2 task = taskSource.a;
            task.g(new ActionCallback(this, 24));
            task.a(i_2.a, new FailureCallback(this, 19));
        }
    }


    public final void showMessage(String err) {
        viewModel.stopLoading();
        Toast.makeText(p(), err, Toast.LENGTH_LONG).show();
    }

    public final void showLastBackupDate() {
        if (driveHelper != null) {
            // The pattern gives output such as "March 05,2024,14:30", with the month in standalone
            // form for the device locale.
            SimpleDateFormat sdf = new SimpleDateFormat("LLLL dd,yyyy,HH:mm", Locale.getDefault());

            h taskSource = new h();
            new Thread(new DriveRunnable(driveHelper, 3, taskSource)).start();
            t2.m_2 task = taskSource.a;
            task.b(i_2.a, new ClickListener(this, 7, sdf));
            task.a(i_2.a, new ResultListener(this, 0));
        }
    }

    public final boolean hasDriveScope() {
        GoogleSignInAccount acc = m_2.A(W());
        Scope scope = new Scope(1, "https://www.googleapis.com/auth/drive.appdata");
        Scope[] scopes = {scope};
        // With no signed-in account there is no scope to check, so the answer is false.
        if (acc == null) return false;
        Set<Scope> requiredScopes = new HashSet<>();
        Collections.addAll(requiredScopes, scopes);
        return new HashSet<>(acc.k).containsAll(requiredScopes);
    }

    public final void requestDriveSignIn() {
        GoogleSignInAccount signedInAccount = m_2.A(W());
        Scope scope = new Scope(1, "https://www.googleapis.com/auth/drive.appdata");
        Scope[] additionalScopes = {scope};
        u_2 activity = n();

        Set<Scope> s = new HashSet<>();
        HashMap extensions = new HashMap<>();

        // The Drive appdata scope is requested on top of the current account, so the user is asked
        // only for the extra grant.
        s.add(additionalScopes[0]);
        s.addAll(Arrays.asList(additionalScopes));

        Account account = null;
        if (signedInAccount != null) {
            String str = signedInAccount.e;
            if (!TextUtils.isEmpty(str)) {
                B_2.g(str);
                B_2.d(str);
                // The account is pinned only when an email exists. Otherwise the sign-in flow lets
                // the user choose an account.
                account = new Account(str, "com.google");
            }
        }

        // When the first of these scopes is present, the second is dropped, so the two are never
        // requested together.
        if (s.contains(GoogleSignInOptions.p)) {
            Scope scope2 = GoogleSignInOptions.o;
            if (s.contains(scope2)) {
                s.remove(scope2);
            }
        }

        ArrayList<Scope> arrayList = new ArrayList<>(s);

        GoogleSignInOptions options = new GoogleSignInOptions(3, arrayList, account, false, false, false, null, null, extensions, null);

        StatusMapper callback = new StatusMapper(12);
        Looper mainLooper = activity.getMainLooper();
        B_2.h(mainLooper, "Looper must not be null.");
        Y1.e resultHandler = new Y1.e(callback, mainLooper);

        W1.i_2 api2 = T1.a_2.a;
        // The result arrives through the fragment's onActivityResult with request code 5.
        i(new V1.a_2(activity, activity, api2, options, resultHandler).c(), 5);
    }

    public final void launchSignIn() {
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.l;
        B_2.g(defaultOptions);

        // Add default scopes.
        Set<Scope> s = new HashSet<>(defaultOptions.c);

        boolean idTokenRequested = defaultOptions.e;
        String serverClientId = defaultOptions.h;
        Account acct = defaultOptions.d;
        String hostedDomain = defaultOptions.i;
        HashMap map = GoogleSignInOptions.b(defaultOptions.j);
        String logSessionId = defaultOptions.k;

        Scope scope = GoogleSignInOptions.m;

        s.add(scope);
        Scope scope2 = new Scope(1, "https://www.googleapis.com/auth/drive.appdata");

        Scope[] scopes = new Scope[0];
        s.add(scope2);
        s.addAll(Arrays.asList(scopes));

        if (s.contains(GoogleSignInOptions.p)) {
            Scope scope3 = GoogleSignInOptions.o;
            if (s.contains(scope3)) {
                s.remove(scope3);
            }
        }

        if (idTokenRequested) {
            // The ID-token scope is added when an ID token is requested, unless an account is
            // fixed and no other scopes are present.
            if (acct == null || !s.isEmpty()) {
                s.add(GoogleSignInOptions.n);
            }
        }

        ArrayList<Scope> arrayList2 = new ArrayList<>(s);

        GoogleSignInOptions options = new GoogleSignInOptions(
                3,
                arrayList2,
                acct,
                idTokenRequested,
                defaultOptions.f,
                defaultOptions.g_3,
                serverClientId,
                hostedDomain,
                map,
                logSessionId);

        GoogleSignInOptions signInOptions = options;
        Context context = W();
        StatusMapper callback = new StatusMapper(12);
        Looper mainLooper = Looper.getMainLooper();
        Y1.e resultHandler = new Y1.e(callback, mainLooper);
        W1.i_2 api2 = T1.a_2.a;
        V1.a_2 signInClient = new V1.a_2(context, null, api2, signInOptions, resultHandler);

        // The sign-in intent starts from the default options plus the appdata scope. Its result
        // goes to the ResultListener registered in D().
        signInLauncher.a(signInClient.c());
    }

    public final void launchFolderPicker(int mode) {
        StorageManager sm = (StorageManager) W().getSystemService(Context.STORAGE_SERVICE);
        // The initial folder is derived from the primary volume's root URI: "/root/" becomes
        // "/document/", then Documents/ShiftSchedule is appended after the encoded colon. For
        // example, ".../root/primary" gives ".../document/primary%3ADocuments%2FShiftSchedule".
        Intent i = sm.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
        String startDir = Environment.DIRECTORY_DOCUMENTS;
        Uri uri = i.getParcelableExtra("android.provider.extra.INITIAL_URI");
        String folderUri = uri.toString();
        String scheme1 = folderUri.replace("/root/", "/document/");
        folderUri = q0_2.l(scheme1, "%3A", startDir);
        folderUri += "%2FShiftSchedule";
        uri = Uri.parse(folderUri);
        i.putExtra("android.provider.extra.INITIAL_URI", uri);

        // The mode is kept so the picker result handler knows which action asked for a folder.
        pickerRequestMode = mode;
        folderPickLauncher.a(i);
    }


    public final void createDriveService(Account account) {
        Context context = p();
        Collection<String> dr_scope = Collections.singleton("https://www.googleapis.com/auth/drive.appdata");
        a_2.l(dr_scope != null && dr_scope.iterator().hasNext());
        String scope = "oauth2: " + new X0_2(String.valueOf(' ')).a((dr_scope));
        o_2 credential = new o_2();
        o_2 newCredential = credential;
        AccountManager.get(context).getClass();
        newCredential.b = context;
        newCredential.c = scope;
        // A null account leaves the credential without an account name.
        newCredential.d = account == null ? null : account.name;


        Drive drive;
        try {
            drive = new Drive.Builder(a_2.d0(), h3.a_2.a, credential).setApplicationName_2(t(2131886138)).build_3();
        } catch (GeneralSecurityException | IOException e2) {
            // Transport or security setup failures are rethrown unchecked, which crashes the
            // caller rather than leaving driveHelper unset silently.
            throw new RuntimeException(e2);
        }
        driveHelper = new DriveHelper(drive);
    }
}
