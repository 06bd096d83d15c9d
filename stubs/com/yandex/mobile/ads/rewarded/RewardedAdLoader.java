/* Stand-in for the Yandex Mobile Ads SDK (not served): no ad is requested or shown. */
package com.yandex.mobile.ads.rewarded;

import android.content.Context;

public class RewardedAdLoader {
    public RewardedAdLoader(Context context) {}
}
