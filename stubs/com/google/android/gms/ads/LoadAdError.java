/* Stand-in for the Google Mobile Ads SDK (not served): no ad is requested or shown. */
package com.google.android.gms.ads;

public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() { return message; }
}
