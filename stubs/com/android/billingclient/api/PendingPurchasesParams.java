package com.android.billingclient.api;

/** Stand-in for the Play Billing client's pending purchases parameters. */
public final class PendingPurchasesParams {
    public PendingPurchasesParams(int flags) {
    }
}
