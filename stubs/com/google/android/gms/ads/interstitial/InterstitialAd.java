/* Stand-in for the Google Mobile Ads SDK (not served): no ad is requested or shown. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    /** A load always ends with "no fill". */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Called back before load returns; the SDK answers later.
        callback.onAdFailedToLoad(new LoadAdError("No ads in this build"));
    }

    public abstract void show(Activity activity);
}
