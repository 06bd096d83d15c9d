/* Stand-in for the Google Mobile Ads SDK (not served): no ad is requested or shown. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {}
    public void onAdLoaded() {}
    public void onAdClicked() {}
}
