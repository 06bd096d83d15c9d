/* Stand-in for Google Play Billing (not served): every query answers unpaid; only a test may record a purchase. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    public @interface SkuType {
        String INAPP = "inapp";
    }

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    /** Purchases the store reports; empty unless a test records one. */
    private static final List<String> purchasedSkus = new ArrayList<>();

    /** For tests only: the store reports this product as bought from now on. */
    public static void recordPurchaseForTest(String sku) {
        purchasedSkus.add(sku);
    }

    public static void clearPurchasesForTest() {
        purchasedSkus.clear();
    }

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        // The real client connects asynchronously; here setup reports OK synchronously, before
        // startConnection returns.
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        List<Purchase> purchases = new ArrayList<>();
        for (String sku : purchasedSkus) {
            purchases.add(new Purchase(sku));
        }
        responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), purchases);
    }

    /** There is no store to pay in: the flow ends as cancelled, with nothing bought. */
    public BillingResult launchBillingFlow(Activity activity, String sku) {
        // The real flow opens the store's purchase screen; here the listener gets USER_CANCELED
        // and a null list before OK is returned.
        listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
        return new BillingResult(BillingResponseCode.OK);
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
