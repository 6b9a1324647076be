package com.android.billingclient.api;

import android.content.Context;

/** Stand-in for the Play Billing client with alternative billing, which the builder never asks for here. */
public final class AlternativeBillingClient extends BillingClient {
    public AlternativeBillingClient(PendingPurchasesParams pendingParams, Context context) {
        super(pendingParams, context);
    }

    public AlternativeBillingClient(PendingPurchasesParams pendingParams, Context context, PurchasesUpdatedListener listener) {
        super(pendingParams, context, listener);
    }
}
