/* Stand-in for Google Play Billing (not served): every query answers unpaid; only a test may record a purchase. */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
