/*
 * Maps each premium tier to its store product id and classifies it as a one-time product or a
 * subscription. LoadTiersCoroutine and UpgradeViewModel both read this map.
 */
package products;

import com.meldenex.core.monetization.ui.PremiumTier;

import java.util.EnumMap;
import java.util.Map;

/** The store products the paywall offers, one for each premium tier. */
public final class ProductsProvider {
    /**
     * The EnumMap keeps keys in the tiers' declaration order, and get(null) returns null rather
     * than throwing.
     */
    public final Map<PremiumTier, String> productIds = new EnumMap<>(PremiumTier.class);

    public ProductsProvider() {
        productIds.put(PremiumTier.LIFETIME, "premium_lifetime");
        productIds.put(PremiumTier.ANNUAL, "premium_annual");
        productIds.put(PremiumTier.WEEKLY, "premium_weekly");
        productIds.put(PremiumTier.MONTHLY, "premium_monthly");
    }

    /** Only the lifetime tier is a one-time product; the others are subscriptions. */
    public ProductType typeOf(PremiumTier tier) {
        // Any tier that is not LIFETIME, including one added later, is treated as a subscription.
        return tier == PremiumTier.LIFETIME ? ProductType.IN_APP : ProductType.SUBSCRIPTION;
    }
}
