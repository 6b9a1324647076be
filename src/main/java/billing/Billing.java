package billing;

import billingconfig.BillingSupport;

import com.android.billingclient.api.BillingClient;

import products.ProductsProvider;

/** The app's billing setup, filled in by the application at start. */
public final class Billing {
    public static BillingSupport support;
    public static final PurchasesListener purchasesListener = new PurchasesListener();
    public static BillingClient client;
    public static ProductsProvider productsProvider;
}
