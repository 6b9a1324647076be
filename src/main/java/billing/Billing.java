/*
 * Static holders that the rest of the app reads. The purchases listener exists as soon as the
 * class loads; the other fields stay null until something assigns them.
 */
package billing;

import billingconfig.BillingSupport;

import l3.a_2;

import products.ProductsProvider;

/** The app's billing setup, filled in by the application at start. */
public final class Billing {
    public static BillingSupport support;
    public static final PurchasesListener purchasesListener = new PurchasesListener();
    public static a_2 client;
    public static ProductsProvider productsProvider;
}
