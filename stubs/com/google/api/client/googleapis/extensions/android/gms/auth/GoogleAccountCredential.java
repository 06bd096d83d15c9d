/* Replacement for the Google Drive REST client (google-api-client / google-api-services-drive): the Drive
 * calls of the backup code do real work on files kept in a local folder, with ids (see Drive.java). */
package com.google.api.client.googleapis.extensions.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

import com.google.api.client.http.HttpRequestInitializer;

import java.util.Collection;

/** The OAuth2 credential of one Google account: its context, scope and account name. */
public class GoogleAccountCredential implements HttpRequestInitializer {
    private final Context context;
    private final String scope;
    private String accountName;

    public GoogleAccountCredential(Context context, String scope) {
        this.context = context;
        this.scope = scope;
    }

    public static GoogleAccountCredential usingOAuth2(Context context, Collection<String> scopes) {
        if (scopes == null || !scopes.iterator().hasNext()) throw new IllegalArgumentException("no scopes");
        return new GoogleAccountCredential(context, "oauth2: " + String.join(" ", scopes));
    }

    public GoogleAccountCredential setSelectedAccount(Account account) {
        accountName = account == null ? null : account.name;
        return this;
    }

    public String getSelectedAccountName() {
        return accountName;
    }

    public Context getContext() {
        return context;
    }

    public String getScope() {
        return scope;
    }
}
