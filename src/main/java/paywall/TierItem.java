/*
 * Pairs a tier with its store details; LoadTiersCoroutine builds these and UpgradeObserver reads
 * type to find the tier's card.
 */
package paywall;

import billing.PremiumTierDetails;

import com.meldenex.core.monetization.ui.PremiumTier;

/** One offered tier with what the store tells about its product. */
public final class TierItem {
    public final PremiumTier type;
    public final PremiumTierDetails details;

    public TierItem(PremiumTier type, PremiumTierDetails details) {
        this.type = type;
        this.details = details;
    }
}
