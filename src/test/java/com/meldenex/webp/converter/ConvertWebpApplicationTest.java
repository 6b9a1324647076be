/*
 * Checks the billing setup that exists in Billing's static fields once the app has started under
 * Robolectric. The client reports to the shared purchases listener, and only in-app products are
 * supported, with premium_lifetime among the ids. A purchase made through that client turns
 * premium on.
 */
package com.meldenex.webp.converter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import billing.Billing;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConvertWebpApplicationTest {
    @After
    public void forgetPurchases() {
        // Billing's fields are static and outlive each test, so premium is reset here; otherwise
        // the purchase test would leak a premium user into the next test.
        Billing.purchasesListener.premium.setValue(false);
    }

    @Test
    public void startBuildsTheBillingClientForInAppProducts() {
        assertSame(Billing.purchasesListener, Billing.client.listener);
        assertTrue(Billing.support.inApp);
        assertFalse(Billing.support.subscriptions);
        assertTrue(Billing.productsProvider.productIds.containsValue("premium_lifetime"));
        assertFalse(Billing.purchasesListener.premium.getValue());
    }

    @Test
    public void aPurchaseReportedByTheClientMakesTheUserPremium() {
        Billing.client.purchase("premium_lifetime");
        assertTrue(Billing.purchasesListener.premium.getValue());
    }
}
