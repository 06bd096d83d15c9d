/* Stand-in for the Yandex Mobile Ads SDK (not served): no ad is requested or shown. */
package com.yandex.mobile.ads.rewarded;

import android.app.Activity;

public interface RewardedAd {
    void setAdEventListener(RewardedAdEventListener listener);

    void show(Activity activity);
}
