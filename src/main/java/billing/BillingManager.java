/*
 * Wraps a Play Billing client for one activity. Callers pass a Runnable to execute, which runs it
 * at once when connected, or after a successful connection otherwise. Purchase queries and live
 * purchase updates both end in onPurchasesUpdated, which forwards only OK results with a list to
 * the BillingListener.
 */
package billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * Connects to the store, checks what was bought and starts the purchase that removes the ads.
 */
public class BillingManager implements PurchasesUpdatedListener {

    public static final String SKU_DISABLE_ADS = "disable_ads";

    public BillingClient billingClient;
    /**
     * Set on a successful setup and cleared on disconnect; execute relies on it to decide whether
     * to connect first.
     */
    public boolean isConnected;
    /** 0 while the purchases are still to be checked. */
    public int state;
    private final Activity activity;
    private final BillingListener listener;

    public BillingManager(Activity activity, BillingListener listener) {
        this.activity = activity;
        this.listener = listener;
        // The Billing library requires enablePendingPurchases before build; this manager is
        // registered as the purchases listener.
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
    }

    /** Connects, then runs the task. */
    public void startServiceConnection(Runnable task) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // On a failed setup the task is dropped, not retried, and isConnected keeps its
                // previous value.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    isConnected = true;
                    task.run();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A disconnect only clears the flag, so the next execute connects again.
                isConnected = false;
            }
        });
    }

    /** Runs the task now when connected, else once the connection is made. */
    public void execute(Runnable task) {
        if (isConnected) {
            task.run();
        } else {
            startServiceConnection(task);
        }
    }

    public void queryPurchases() {
        // Query results go through the same handler as live purchase updates, so the listener
        // cannot tell them apart.
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, this::onPurchasesUpdated);
    }

    public void launchPurchaseFlow() {
        billingClient.launchBillingFlow(activity, SKU_DISABLE_ADS);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            listener.onPurchasesUpdated(purchases);
        }
    }
}
