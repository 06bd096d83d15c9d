/* Stand-in for the Yandex Mobile Ads SDK (not served): no ad is requested or shown. */
package com.yandex.mobile.ads.common;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, InitializationListener listener) {
        // Calls the listener at once on the calling thread, whereas the SDK reports completion
        // after its own setup.
        if (listener != null) listener.onInitializationCompleted();
    }
}
