/*
 * Sets up app-wide state when the process starts: an activity lifecycle tracker, then the static
 * Billing fields in order. Those fields are the support flags, the client and the products
 * provider. Billing.support is filled before the client is built, and building the client needs
 * Billing.purchasesListener to be set already, or startup throws.
 */
package com.meldenex.webp.converter.ui;

import U1.f_2;

import android.app.Application;

import billing.Billing;
import billing.PurchasesListener;

import billingconfig.BillingSupport;

import kotlin.collections.ArraysKt;

import l3.g;
import l3.u_2;

import products.ProductType;
import products.ProductsProvider;

import tracking.ActivityTracker;

public final class ConvertWebpApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityTracker(this));
        // Product types offered by the app.
        ProductType inApp = ProductType.IN_APP;
        ProductType[] productTypes = {inApp};
        // With only IN_APP in the array, this gives subscriptions false and in-app true.
        boolean hasSubscriptions = ArraysKt.contains(productTypes, ProductType.SUBSCRIPTION);
        boolean hasInApp = ArraysKt.contains(productTypes, inApp);
        BillingSupport billingSupport = new BillingSupport();
        billingSupport.inApp = hasInApp;
        billingSupport.subscriptions = hasSubscriptions;
        Billing.support = billingSupport;
        f_2 builder = new f_2(this);
        // Billing.purchasesListener must already be non-null here, otherwise the check below
        // throws during onCreate.
        builder.c = Billing.purchasesListener;
        builder.a = new g(0);
        if ((PurchasesListener) builder.c == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if ((g) builder.a == null) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        l3.a_2 client;
        if ((PurchasesListener) builder.c != null) {
            g pendingParams = (g) builder.a;
            PurchasesListener listener = (PurchasesListener) builder.c;
            // builder.a() decides which of the two client types is built; both receive the same
            // pending-purchase params, this context and the listener.
            client = builder.a() ? new u_2(pendingParams, this, listener) : new l3.a_2(pendingParams, this, listener);
        } else {
            g pendingParams = (g) builder.a;
            client = builder.a() ? new u_2(pendingParams, this) : new l3.a_2(pendingParams, this);
        }
        Billing.client = client;
        Billing.productsProvider = new ProductsProvider();
    }
}
