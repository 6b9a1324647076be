/*
 * Runs as a coroutine block. It filters the paywall config's tiers by what billing supports,
 * queries their product details and publishes the result to UpgradeViewModel. tiers and productIds
 * are built as parallel lists, so a returned product id maps back to its tier by index. The
 * callback replaces tierItems before it sets the final state, so observers of tiersLoadingState
 * read the new items.
 */
package paywall;

import billing.Billing;
import billing.PremiumTierDetails;

import com.meldenex.core.monetization.ui.PremiumTier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import l3.ProductDetails;

import products.ProductType;

/** Loads the config's tiers that billing supports: LOADING, then LOADED, or FAILED when none came back. */
public final class LoadTiersCoroutine implements Function2 {
    public final UpgradeViewModel viewModel;

    public LoadTiersCoroutine(UpgradeViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Set first, so the paywall shows the loading indicator while the query runs.
        viewModel.tiersLoadingState.setValue(TiersLoadState.LOADING);
        ArrayList<PremiumTier> tiers = new ArrayList<>();
        ArrayList<String> productIds = new ArrayList<>();
        for (Object tier : viewModel.paywallConfig.tiers) {
            // An IN_APP tier needs in-app support and every other tier needs subscription support;
            // e.g. with subscriptions unsupported, only LIFETIME survives.
            if (Billing.productsProvider.typeOf((PremiumTier) tier) == ProductType.IN_APP
                    ? Billing.support.inApp : Billing.support.subscriptions) {
                tiers.add((PremiumTier) tier);
                productIds.add(Billing.productsProvider.productIds.get(tier));
            }
        }
        Billing.client.queryProductDetails(productIds, (code, found) -> {
            ArrayList<TierItem> items = new ArrayList<>();
            for (ProductDetails details : found) {
                // indexOf finds the id's position in productIds, which is the same position in
                // tiers; this relies on every returned id being one that was asked for.
                PremiumTier tier = tiers.get(productIds.indexOf(details.productId));
                items.add(new TierItem(tier, new PremiumTierDetails(details.productId, details.formattedPrice, details.freeTrial)));
                if (details.freeTrial) {
                    // Each tier with a free trial is set in turn, so when several have one, the
                    // last in found order is the one that stays.
                    viewModel.tierLabelsState.setValue(tier);
                }
            }
            viewModel.tierItems = items;
            // Empty counts as failure, whether the query failed or nothing was supported; the code
            // argument is never consulted.
            viewModel.tiersLoadingState.setValue(items.isEmpty() ? TiersLoadState.FAILED : TiersLoadState.LOADED);
        });
        return Unit.INSTANCE;
    }
}
