/*
 * Holds the raw list of tiers that LoadTiersCoroutine filters against billing support; the list is
 * kept as given, not copied.
 */
package paywall;

import java.util.ArrayList;

/** What the paywall offers: the premium tiers it lists. */
public final class PaywallConfig {
    public final ArrayList tiers;

    public PaywallConfig(ArrayList tiers) {
        this.tiers = tiers;
    }
}
