/* Stand-in for the Yandex Mobile Ads SDK (not served): no ad is requested or shown. */
package com.yandex.mobile.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

/** A load always ends with "no fill" on the main thread. */
public class RewardedAdLoader {
    private RewardedAdLoadListener listener;

    public RewardedAdLoader(Context context) {}

    public void setAdLoadListener(RewardedAdLoadListener listener) { this.listener = listener; }

    /**
     * The configuration is ignored and no request is made, unlike the SDK, which loads an ad for
     * the unit.
     */
    public void loadAd(AdRequestConfiguration configuration) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdFailedToLoad(new AdRequestError());
        });
    }
}
