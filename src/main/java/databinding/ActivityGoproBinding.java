/*
 * Holds references to every view of the paywall layout that the paywall code touches, grouped by
 * view type so callers reach them without lookups. The constructor assigns each field from the
 * parameter of the same name, and every field is final, so a binding stays tied to the one
 * inflated layout it was built from.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/** The views of layout activity_gopro that the paywall uses. */
public final class ActivityGoproBinding {
    /**
     * Plain text views: one description per tier, two message rows, and the status text of the
     * tier list's loading controls.
     */
    public final TextView annualSubscriptionDescription, lifetimePurchaseDescription, messageRow1, messageRow2,
            monthlySubscriptionDescription, tiersListLoadingStatusText, weeklySubscriptionDescription;
    /**
     * The four tier cards, one for each PremiumTier constant; each has a description above and a
     * label below it in these fields.
     */
    public final MaterialCardView annualSubscriptionRoot, lifetimePurchaseRoot, monthlySubscriptionRoot,
            weeklySubscriptionRoot;
    /**
     * Material text labels, one per tier card, separate from the tier description views.
     */
    public final MaterialTextView annualTierLabel, lifetimeTierLabel, monthlyTierLabel, weeklyTierLabel;
    /**
     * askQuestionButton, and the try-again button of the tier list's loading controls.
     */
    public final Button askQuestionButton, tiersListLoadingTryAgainButton;
    /**
     * The paywall's call-to-action button, an extended floating action button.
     */
    public final ExtendedFloatingActionButton callToActionButton;
    /**
     * The close control is an ImageView, not a Button, so it needs its own click listener.
     */
    public final ImageView closeButton;
    /**
     * Layout containers: the message controls, the tier list, the restore-purchases row (a layout,
     * not a Button) and the tier list's loading controls.
     */
    public final LinearLayoutCompat messageControls, proTiersList, restorePurchasesButton, tiersListLoadingControls;
    /**
     * The layout's single RecyclerView, which needs an adapter and a layout manager set from
     * outside this class.
     */
    public final RecyclerView recyclerView;
    /**
     * Two progress spinners: one for restoring purchases and one for loading the tier list.
     */
    public final CircularProgressIndicator restorePurchasesLoadingIndicator, tiersListLoadingIndicator;

    /**
     * After rootView the parameters run in alphabetical order, not in the field groups above, so
     * arguments must be passed in exactly this order; swapping two TextViews or two cards still
     * compiles but binds the wrong view.
     */
    public ActivityGoproBinding(LinearLayoutCompat rootView, TextView annualSubscriptionDescription,
            MaterialCardView annualSubscriptionRoot, MaterialTextView annualTierLabel, Button askQuestionButton,
            ExtendedFloatingActionButton callToActionButton, ImageView closeButton, TextView lifetimePurchaseDescription,
            MaterialCardView lifetimePurchaseRoot, MaterialTextView lifetimeTierLabel, LinearLayoutCompat messageControls,
            TextView messageRow1, TextView messageRow2, TextView monthlySubscriptionDescription,
            MaterialCardView monthlySubscriptionRoot, MaterialTextView monthlyTierLabel, LinearLayoutCompat proTiersList,
            RecyclerView recyclerView, LinearLayoutCompat restorePurchasesButton,
            CircularProgressIndicator restorePurchasesLoadingIndicator, LinearLayoutCompat tiersListLoadingControls,
            CircularProgressIndicator tiersListLoadingIndicator, TextView tiersListLoadingStatusText,
            Button tiersListLoadingTryAgainButton, TextView weeklySubscriptionDescription,
            MaterialCardView weeklySubscriptionRoot, MaterialTextView weeklyTierLabel) {
        // The assignments follow the same alphabetical order as the parameters, which makes a
        // skipped or doubled field easy to spot.
        this.annualSubscriptionDescription = annualSubscriptionDescription;
        this.annualSubscriptionRoot = annualSubscriptionRoot;
        this.annualTierLabel = annualTierLabel;
        this.askQuestionButton = askQuestionButton;
        this.callToActionButton = callToActionButton;
        this.closeButton = closeButton;
        this.lifetimePurchaseDescription = lifetimePurchaseDescription;
        this.lifetimePurchaseRoot = lifetimePurchaseRoot;
        this.lifetimeTierLabel = lifetimeTierLabel;
        this.messageControls = messageControls;
        this.messageRow1 = messageRow1;
        this.messageRow2 = messageRow2;
        this.monthlySubscriptionDescription = monthlySubscriptionDescription;
        this.monthlySubscriptionRoot = monthlySubscriptionRoot;
        this.monthlyTierLabel = monthlyTierLabel;
        this.proTiersList = proTiersList;
        this.recyclerView = recyclerView;
        this.restorePurchasesButton = restorePurchasesButton;
        this.restorePurchasesLoadingIndicator = restorePurchasesLoadingIndicator;
        this.tiersListLoadingControls = tiersListLoadingControls;
        this.tiersListLoadingIndicator = tiersListLoadingIndicator;
        this.tiersListLoadingStatusText = tiersListLoadingStatusText;
        this.tiersListLoadingTryAgainButton = tiersListLoadingTryAgainButton;
        this.weeklySubscriptionDescription = weeklySubscriptionDescription;
        this.weeklySubscriptionRoot = weeklySubscriptionRoot;
        this.weeklyTierLabel = weeklyTierLabel;
    }
}
