/*
 * Holds the paywall's state as LiveData that UpgradeObserver renders, plus tierItems, a plain list
 * that LoadTiersCoroutine replaces before it posts LOADED or FAILED. ClickListener writes
 * selectedTier, and purchase reads it to pick the product. Restore toggles restorePurchasesState
 * around the billing query and ends with a two-row message.
 */
package paywall;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import billing.Billing;

import com.meldenex.core.monetization.ui.PremiumTier;
import com.meldenex.webp.converter.R;

import java.util.ArrayList;

import kotlin.Pair;

import l3.a_2;

import tracking.ActivityTracker;

/** The paywall's state, its purchase and its restore. */
public final class UpgradeViewModel extends ViewModel {
    /**
     * Not set by the view model itself; LoadTiersCoroutine reads its tiers, so it must be assigned
     * before a load starts.
     */
    public PaywallConfig paywallConfig;
    /**
     * Starts empty, so UpgradeObserver shows no cards before the first load completes.
     */
    public ArrayList<TierItem> tierItems = new ArrayList<>();
    public final MutableLiveData<TiersLoadState> tiersLoadingState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> restorePurchasesState = new MutableLiveData<>();
    // The message's two rows, as string resources.
    public final MutableLiveData<Pair<Integer, Integer>> messageState = new MutableLiveData<>();
    // The tier labelled as having a free trial.
    public final MutableLiveData<PremiumTier> tierLabelsState = new MutableLiveData<>();
    public final MutableLiveData<PremiumTier> selectedTier = new MutableLiveData<>();

    /** Starts the selected tier's purchase from the activity in front, or tells why it can't. */
    public void purchase() {
        // With no tier selected yet, the EnumMap lookup yields null, and that null id goes to the
        // billing flow.
        String productId = Billing.productsProvider.productIds.get(selectedTier.getValue());
        // Needs the resumed activity recorded by ActivityTracker; any result other than OK only
        // produces the failure message and nothing is retried.
        if (Billing.client.launchBillingFlow(ActivityTracker.resumed, productId) != a_2.OK) {
            messageState.setValue(new Pair<>(R.string.paywall_purchase_failed, R.string.paywall_billing_unavailable));
        }
    }

    /** Hands the purchases billing finds to the purchases listener. */
    public void restorePurchases() {
        restorePurchasesState.setValue(true);
        Billing.client.queryPurchases((code, productIds) -> {
            // The found purchases are forwarded first; after that the spinner stops and the
            // message is chosen.
            Billing.purchasesListener.onPurchasesUpdated(code, productIds);
            restorePurchasesState.setValue(false);
            // An empty result reads as nothing restored, whatever the code; e.g. one found id
            // gives the restored pair.
            messageState.setValue(productIds.isEmpty()
                    ? new Pair<>(R.string.paywall_nothing_restored, R.string.paywall_no_purchase_found)
                    : new Pair<>(R.string.paywall_restored, R.string.paywall_premium_active));
        });
    }
}
