/*
 * Callback through which BillingManager hands a successful, non-null purchase list to its owner.
 */
package billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Told by BillingManager what the store reports as bought.
 */
public interface BillingListener {
    void onPurchasesUpdated(List<Purchase> purchases);
}
