/*
 * Stores the interstitial ad loaded by the Google Mobile Ads SDK on the export activity, where
 * ExportObserver tag 0 shows it once an export finishes; on a failed load the field is cleared, so
 * nothing is shown.
 */
package export;

import android.util.Log;

import androidx.annotation.NonNull;

import com.elvator.shiftshedule.ui.export.ExportActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps the interstitial of the export screen once it is loaded; it is shown after an export.
 */
public class InterstitialLoadListener extends InterstitialAdLoadCallback {

    private final ExportActivity activity;

    public InterstitialLoadListener(ExportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        activity.interstitialAd = null;
        // A failure is only logged under the "ExportActivity" tag; no new load is requested here.
        Log.d("ExportActivity", "onAdFailedToLoad: interstitial " + loadAdError.getMessage());
    }
}
