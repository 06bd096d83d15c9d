/*
 * Adapts the two billing requests to Runnable, so that BillingManager.execute can hold them until
 * the client is connected.
 */
package billing;

/**
 * A billing request that runs once the client is connected: 1 checks the purchases, 2 starts the
 * purchase of the ads removal.
 */
public class BillingTask implements Runnable {

    private final BillingManager manager;
    private final int tag;

    public BillingTask(BillingManager manager, int tag) {
        this.manager = manager;
        this.tag = tag;
    }

    @Override
    public void run() {
        // Any tag other than 1 starts the purchase flow.
        if (tag == 1) {
            manager.queryPurchases();
        } else {
            manager.launchPurchaseFlow();
        }
    }
}
