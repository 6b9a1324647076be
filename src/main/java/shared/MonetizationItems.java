/*
 * Builds one mutable list of every PremiumTier in declaration order when the class loads; all
 * screens share this single list instance.
 */
package shared;

import com.meldenex.core.monetization.ui.PremiumTier;

import java.util.ArrayList;
import java.util.Arrays;

/** The premium tiers that the app's screens offer on the paywall. */
public final class MonetizationItems {
    public static final ArrayList items = new ArrayList<>(Arrays.asList(PremiumTier.values()));
}
