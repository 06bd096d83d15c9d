/* Stand-in for the Google Mobile Ads SDK (not served): no ad is requested or shown. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(Object initializationStatus);
}
