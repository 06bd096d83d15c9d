/* Stand-in for Google Sign-In (play-services-auth, an outside sign-in service). */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
    }

    /** The intent of the account picker; see GoogleSignIn for what its result must carry. */
    public Intent getSignInIntent() {
        return GoogleSignIn.signInIntent(context, options.getScopes());
    }
}
