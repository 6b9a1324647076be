/*
 * Runs the paywall screen under Robolectric against the billing client held in Billing's static
 * fields. Each test adds products to that client, opens the screen with a fresh PaywallConfig and
 * checks the views of its binding. open() must set pendingPaywallState before each build: the
 * first test shows that a second screen opened without a new config closes at once. Premium is
 * reset after each test, since Billing outlives it.
 */
package com.meldenex.webp.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import billing.Billing;

import com.meldenex.core.monetization.ui.UpgradeToPremiumActivity;

import databinding.ActivityGoproBinding;

import l3.ProductDetails;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import paywall.PaywallConfig;

import shared.MonetizationItems;

@RunWith(RobolectricTestRunner.class)
public class UpgradeToPremiumActivityTest {
    @After
    public void forgetPurchases() {
        Billing.purchasesListener.premium.setValue(false);
    }

    private static UpgradeToPremiumActivity open() {
        // The config is handed over through a static field, not the intent, so it has to be set
        // again before every build.
        UpgradeToPremiumActivity.pendingPaywallState = new PaywallConfig(MonetizationItems.items);
        UpgradeToPremiumActivity activity = Robolectric.buildActivity(UpgradeToPremiumActivity.class).setup().get();
        // Product loading completes only when the main looper runs, so it is idled before the
        // tiers are read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    @Test
    public void loadedTiersShowTheirCardsAndATapSelectsOne() {
        // The true flag is what brings the Free trial texts below; the second test adds the same
        // product with false and gets no trial.
        Billing.client.addProduct(new ProductDetails("premium_lifetime", "4,99 €", true));
        ActivityGoproBinding b = open().binding;
        // Analytics events here are logged as name plus bundle, so paywall_shown with empty
        // parameters can be read back from the log.
        assertEquals("paywall_shown Bundle[{}]", ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg);
        assertEquals(View.VISIBLE, b.lifetimePurchaseRoot.getVisibility());
        // Only in-app products are sold, so the subscription tiers stay hidden.
        assertEquals(View.GONE, b.annualSubscriptionRoot.getVisibility());
        assertEquals("Free trial, then Pay once 4,99 €, use forever", text(b.lifetimePurchaseDescription));
        assertEquals("Free trial", text(b.lifetimeTierLabel));
        // The call to action stays disabled until a tier is selected.
        assertFalse(b.callToActionButton.isEnabled());
        b.lifetimePurchaseRoot.performClick();
        // A selected card is marked by a stroke wider than zero.
        assertTrue(b.lifetimePurchaseRoot.getStrokeWidth() > 0);
        assertTrue(b.callToActionButton.isEnabled());
        // Opened again without a config, it closes at once.
        assertTrue(Robolectric.buildActivity(UpgradeToPremiumActivity.class).setup().get().isFinishing());
    }

    @Test
    public void anEmptyLoadOffersTryAgainWhichLoadsAgain() {
        // No product has been added yet, so the load comes back empty and only Try again is
        // offered.
        ActivityGoproBinding b = open().binding;
        assertEquals(View.VISIBLE, b.tiersListLoadingTryAgainButton.getVisibility());
        assertEquals(View.GONE, b.lifetimePurchaseRoot.getVisibility());
        Billing.client.addProduct(new ProductDetails("premium_lifetime", "4,99 €", false));
        b.tiersListLoadingTryAgainButton.performClick();
        // Right after the tap the indicator shows, and the reload finishes only once the looper is
        // idled.
        assertEquals(View.VISIBLE, b.tiersListLoadingIndicator.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, b.tiersListLoadingControls.getVisibility());
        // Without a trial, the description drops the Free trial prefix.
        assertEquals("Pay once 4,99 €, use forever", text(b.lifetimePurchaseDescription));
    }

    @Test
    public void thePurchaseStaysUnpaidAndRestoreFindsNothing() {
        Billing.client.addProduct(new ProductDetails("premium_lifetime", "4,99 €", false));
        UpgradeToPremiumActivity activity = open();
        ActivityGoproBinding b = activity.binding;
        b.lifetimePurchaseRoot.performClick();
        // The purchase does not go through here, so the failure appears in messageRow1 and premium
        // stays false.
        b.callToActionButton.performClick();
        assertEquals(activity.getString(R.string.paywall_purchase_failed), text(b.messageRow1));
        assertFalse(Billing.purchasesListener.premium.getValue());
        b.restorePurchasesButton.performClick();
        // Restore also finishes only on the looper; afterwards the nothing-restored message
        // replaces the failure in the same row.
        assertEquals(View.VISIBLE, b.restorePurchasesLoadingIndicator.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, b.restorePurchasesLoadingIndicator.getVisibility());
        assertEquals(activity.getString(R.string.paywall_nothing_restored), text(b.messageRow1));
        b.askQuestionButton.performClick();
        // Ask a question is expected to start an ACTION_SENDTO intent.
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).getNextStartedActivity().getAction());
        b.closeButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
