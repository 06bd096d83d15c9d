/* Stand-in for Google Sign-In (play-services-auth, an outside sign-in service). No Google account is
 * reached: the sign-in screen is the Intent of getSignInIntent() (action GOOGLE_SIGN_IN, extra "scopes");
 * whoever answers it puts the chosen account's e-mail in extra AccountManager.KEY_ACCOUNT_NAME of the
 * result. The last signed-in account and its granted scopes are kept in a private SharedPreferences file. */
package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class GoogleSignIn {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final String EXTRA_SCOPES = "scopes";

    /** The application whose sign-in screen was last opened; the account it returns is saved there. */
    private static Context appContext;

    private GoogleSignIn() {
    }

    static SharedPreferences store(Context context) {
        appContext = context.getApplicationContext();
        return context.getApplicationContext().getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    static Intent signInIntent(Context context, Collection<Scope> scopes) {
        appContext = context.getApplicationContext();
        String[] uris = new String[scopes.size()];
        int i = 0;
        for (Scope s : scopes) uris[i++] = s.getScopeUri();
        // The real sign-in intent is answered by Google Play services; this one is restricted to
        // the app's own package, so only an activity of the app itself can answer it.
        return new Intent(ACTION_SIGN_IN).setPackage(context.getPackageName()).putExtra(EXTRA_SCOPES, uris);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences sp = store(context);
        String email = sp.getString("email", null);
        if (email == null) return null;
        Set<Scope> scopes = new HashSet<>();
        for (String uri : sp.getStringSet("scopes", new HashSet<>())) scopes.add(new Scope(uri));
        return new GoogleSignInAccount(email, scopes);
    }

    /** Reads the sign-in screen's result; with no account in it the sign-in counts as cancelled. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        if (email == null) {
            return Tasks.forException(new ApiException(new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED, "Sign in cancelled")));
        }
        String[] uris = data.getStringArrayExtra(EXTRA_SCOPES);
        Set<Scope> scopes = new HashSet<>();
        if (uris != null) for (String uri : uris) scopes.add(new Scope(uri));
        GoogleSignInAccount account = new GoogleSignInAccount(email, scopes);
        // The real library always stores the signed-in account; here it is saved only if
        // signInIntent or store ran earlier in this process, because only they set appContext.
        if (appContext != null) save(appContext, account);
        return Tasks.forResult(account);
    }

    /** Records the account a sign-in screen returned, as the real library does after sign-in. */
    private static void save(Context context, GoogleSignInAccount account) {
        Set<String> uris = new HashSet<>();
        for (Scope s : account.getGrantedScopes()) uris.add(s.getScopeUri());
        store(context).edit().putString("email", account.getEmail()).putStringSet("scopes", uris).apply();
    }

    /** Opens the sign-in screen for the extra scopes; the result comes back with requestCode. */
    public static void requestPermissions(Fragment fragment, int requestCode, GoogleSignInAccount account, Scope... scopes) {
        Set<Scope> all = new HashSet<>(Arrays.asList(scopes));
        if (account != null) all.addAll(account.getGrantedScopes());
        Intent intent = signInIntent(fragment.requireContext(), all);
        if (account != null) intent.putExtra(AccountManager.KEY_ACCOUNT_NAME, account.getEmail());
        fragment.startActivityForResult(intent, requestCode);
    }
}
