/*
 * Reacts to the export screen's LiveData. Tag 0 moves to the files overview or shows the
 * interstitial held on the activity. Tag 1 loads a rewarded ad through the Yandex Mobile Ads SDK
 * and starts the .xls export from its callbacks. The export starts through the view model's
 * loadXlsData when the reward is granted, when the ad cannot be shown and when it fails to load.
 * Closing the ad without a reward starts nothing.
 */
package export;

import androidx.lifecycle.Observer;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.ui.export.ExportActivity;
import com.elvator.shiftshedule.ui.export.overview.ExportOverviewFragment;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;

/**
 * The export screen's observers: 0 opens the files overview (true) or, after an export (false),
 * shows the loaded interstitial; 1 shows the rewarded ad that comes before an .xls export, whose
 * reward starts the export. When no ad can be had, the export goes on without it.
 */
public class ExportObserver implements Observer<Object> {

    private final ExportActivity activity;
    private final int tag;

    public ExportObserver(ExportActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onChanged(Object value) {
        switch (tag) {
            case 0:
                if (Boolean.TRUE.equals(value)) {
                    // The overview replaces the container and is put on the back stack, so Back
                    // returns to the previous fragment.
                    activity.getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, new ExportOverviewFragment())
                            .addToBackStack(null)
                            .commit();
                } else if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                    // Cleared after showing, so a loaded interstitial appears once; with none
                    // loaded, the export ends without an ad.
                    activity.interstitialAd = null;
                }
                break;
            case 1:
                // A new loader is made for every request and kept on the activity.
                activity.rewardedAdLoader = new RewardedAdLoader(activity);
                activity.rewardedAdLoader.setAdLoadListener(new RewardedAdLoadListener() {
                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        rewardedAd.setAdEventListener(new RewardedAdEventListener() {
                            @Override
                            public void onAdShown() {
                            }

                            @Override
                            public void onAdFailedToShow(AdError adError) {
                                activity.viewModel.loadXlsData();
                            }

                            @Override
                            public void onAdDismissed() {
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onAdImpression(ImpressionData impressionData) {
                            }

                            @Override
                            public void onRewarded(Reward reward) {
                                // The reward is the only path that exports after the ad was shown;
                                // onAdDismissed does nothing.
                                activity.viewModel.loadXlsData();
                            }
                        });
                        // The ad is shown as soon as it loads, from inside the load callback.
                        rewardedAd.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(AdRequestError error) {
                        activity.viewModel.loadXlsData();
                    }
                });
                // The ad unit id comes from the rewarded_ad_id string resource.
                activity.rewardedAdLoader.loadAd(new AdRequestConfiguration.Builder(activity.getString(R.string.rewarded_ad_id)).build());
                break;
        }
    }
}
