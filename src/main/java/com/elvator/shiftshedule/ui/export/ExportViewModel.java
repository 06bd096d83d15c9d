/*
 * Relays one-shot events from the export screen: openOverviewFragment, showRewardedAd and
 * loadXlsData each push into their own SingleLiveEvent, which the screen observes through the
 * matching getters. The injected Preferences object is read only inside showRewardedAd.
 */
package com.elvator.shiftshedule.ui.export;

import androidx.lifecycle.ViewModel;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.SingleLiveEvent;

import javax.inject.Inject;

public class ExportViewModel extends ViewModel {

    // Event emitted when the overview screen should be opened.
    private SingleLiveEvent<Boolean> overviewOpenEvent = new SingleLiveEvent<>();

    /**
     * Fired with no payload when a rewarded ad should be shown.
     */
    private SingleLiveEvent<Void> showRewardedAdEvent = new SingleLiveEvent<>();


    /**
     * Fired with no payload by loadXlsData so an observer can react and load the data.
     */
    private SingleLiveEvent<Void> loadDataAfterAdEvent = new SingleLiveEvent<>();

    private Preferences sp;

    @Inject
    public ExportViewModel(Preferences sp) {
        this.sp = sp;
    }

    SingleLiveEvent<Boolean> getOverviewOpenEvent() {
        return this.overviewOpenEvent;
    }

    public void openOverviewFragment(boolean isSubscribe) {
        // The boolean reaches observers of getOverviewOpenEvent unchanged.
        overviewOpenEvent.setValue(isSubscribe);
    }

    public boolean showRewardedAd() {

        boolean isAdDisabled = sp.getBoolean("pref_disabledADS", false);

        // The ad is shown regardless of the stored preference.
        if (true || !isAdDisabled) {

            showRewardedAdEvent.call();

            // True tells the caller that the ad event was raised.
            return true;

        } else {

            return false;
        }

    }

    SingleLiveEvent<Void> getShowRewardedAdEvent() {
        return showRewardedAdEvent;
    }

    public void loadXlsData() {
        loadDataAfterAdEvent.call();
    }

    public SingleLiveEvent<Void> getLoadDataAfterAdEvent() {
        return loadDataAfterAdEvent;
    }

}
