package com.meldenex.webp.converter.ui;

import android.app.Application;

import billing.Billing;
import billing.PurchasesListener;

import billingconfig.BillingSupport;

import com.android.billingclient.api.AlternativeBillingClient;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;

import kotlin.collections.ArraysKt;

import products.ProductType;
import products.ProductsProvider;

import tracking.ActivityTracker;

public final class ConvertWebpApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        // The tracker is registered before any billing setup.
        registerActivityLifecycleCallbacks(new ActivityTracker(this));
        // Product types offered by the app.
        ProductType inApp = ProductType.IN_APP;
        // Only IN_APP is listed, so hasSubscriptions is false and hasInApp is true. Adding
        // SUBSCRIPTION here turns subscription support on.
        ProductType[] productTypes = {inApp};
        boolean hasSubscriptions = ArraysKt.contains(productTypes, ProductType.SUBSCRIPTION);
        boolean hasInApp = ArraysKt.contains(productTypes, inApp);
        BillingSupport billingSupport = new BillingSupport();
        billingSupport.inApp = hasInApp;
        billingSupport.subscriptions = hasSubscriptions;
        // Billing.support is assigned before the client is built.
        Billing.support = billingSupport;
        BillingClient.Builder builder = new BillingClient.Builder(this);
        builder.listener = Billing.purchasesListener;
        builder.pendingPurchasesParams = new PendingPurchasesParams(0);
        // Startup fails here when Billing.purchasesListener is null.
        if (builder.listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (builder.pendingPurchasesParams == null) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        BillingClient client;
        if (builder.listener != null) {
            PendingPurchasesParams pendingParams = builder.pendingPurchasesParams;
            PurchasesListener listener = (PurchasesListener) builder.listener;
            client = builder.usesAlternativeBilling() ? new AlternativeBillingClient(pendingParams, this, listener) : new BillingClient(pendingParams, this, listener);
        } else {
            PendingPurchasesParams pendingParams = builder.pendingPurchasesParams;
            client = builder.usesAlternativeBilling() ? new AlternativeBillingClient(pendingParams, this) : new BillingClient(pendingParams, this);
        }
        Billing.client = client;
        // The products provider is set last, after Billing.client is assigned.
        Billing.productsProvider = new ProductsProvider();
    }
}
