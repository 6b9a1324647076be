/*
 * Applies the view model's LiveData values to the paywall's bound views. One class serves four
 * observers: the n fixed at construction chooses how invoke casts its value and which views it
 * touches. The binding is read fresh on each call, and invoke returns Unit so the class can stand
 * as a Kotlin function.
 */
package paywall;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.meldenex.core.monetization.ui.PremiumTier;
import com.meldenex.core.monetization.ui.UpgradeToPremiumActivity;
import com.meldenex.webp.converter.R;

import databinding.ActivityGoproBinding;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The paywall's observers, by n: 0 the tiers' load, 1 the restore, 2 the message, 3 the tier labels. */
public final class UpgradeObserver implements Function1 {
    public final UpgradeToPremiumActivity activity;
    public final int n;

    public UpgradeObserver(UpgradeToPremiumActivity activity, int n) {
        this.activity = activity;
        this.n = n;
    }

    @Override
    public Object invoke(Object value) {
        ActivityGoproBinding binding = activity.binding;
        switch (n) {
            case 0:
                boolean loaded = value == TiersLoadState.LOADED;
                boolean failed = value == TiersLoadState.FAILED;
                // The loading controls stay visible for both LOADING and FAILED and hold either
                // the indicator or the failure text with its retry button; a null value counts as
                // none of the three states.
                binding.tiersListLoadingControls.setVisibility(loaded ? View.GONE : View.VISIBLE);
                binding.tiersListLoadingIndicator.setVisibility(value == TiersLoadState.LOADING ? View.VISIBLE : View.GONE);
                binding.tiersListLoadingStatusText.setVisibility(failed ? View.VISIBLE : View.GONE);
                binding.tiersListLoadingTryAgainButton.setVisibility(failed ? View.VISIBLE : View.GONE);
                // The purchase and restore buttons appear only once tiers are loaded.
                binding.callToActionButton.setVisibility(loaded ? View.VISIBLE : View.GONE);
                binding.restorePurchasesButton.setVisibility(loaded ? View.VISIBLE : View.GONE);
                // By tier ordinal: lifetime, annual, weekly, monthly. The cards of the last
                // tiers loaded show; the layout hides the others.
                MaterialCardView[] cards = {binding.lifetimePurchaseRoot, binding.annualSubscriptionRoot,
                        binding.weeklySubscriptionRoot, binding.monthlySubscriptionRoot};
                TextView[] descriptions = {binding.lifetimePurchaseDescription, binding.annualSubscriptionDescription,
                        binding.weeklySubscriptionDescription, binding.monthlySubscriptionDescription};
                // Runs on every state change, but tierItems stays empty until a load delivers
                // items; cards are only ever made visible here and never hidden again.
                for (TierItem tier : activity.getViewModel().tierItems) {
                    cards[tier.type.ordinal()].setVisibility(View.VISIBLE);
                    descriptions[tier.type.ordinal()].setText(activity.formatTierDescription(tier));
                }
                break;
            case 1:
                // True while restorePurchases waits for billing, false once it answers.
                binding.restorePurchasesLoadingIndicator.setVisibility((Boolean) value ? View.VISIBLE : View.GONE);
                break;
            case 2:
                // Both rows are string resource ids, so setText takes its resource overload; the
                // message controls are shown here but never hidden.
                Pair<Integer, Integer> message = (Pair<Integer, Integer>) value;
                binding.messageControls.setVisibility(View.VISIBLE);
                binding.messageRow1.setText(message.getFirst());
                binding.messageRow2.setText(message.getSecond());
                break;
            default:
                // Used for n 3 and any higher n: the tier carrying a free trial gets the
                // free-trial status text.
                activity.showStatusMessage((PremiumTier) value, activity.getString(R.string.paywall_free_trial));
        }
        return Unit.INSTANCE;
    }
}
