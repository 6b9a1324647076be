/*
 * One listener type serves every paywall button, and the n fixed at construction picks the action
 * in onClick. The tier cards only write selectedTier, which UpgradeViewModel.purchase reads later.
 * The retry button launches LoadTiersCoroutine in the view model's scope. Restore and purchase
 * call into the view model, and the support button builds a mail intent.
 */
package paywall;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.meldenex.core.monetization.ui.PremiumTier;
import com.meldenex.core.monetization.ui.UpgradeToPremiumActivity;
import com.meldenex.webp.converter.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The paywall's clicks, by n: the weekly (0), monthly (1), annual (2) and lifetime (8) cards select
 * their tier; 3 closes, 4 loads again, 5 restores, 6 purchases, 7 writes a question by e-mail.
 */
public final class ClickListener implements View.OnClickListener {
    public final UpgradeToPremiumActivity activity;
    public final int n;

    public ClickListener(UpgradeToPremiumActivity activity, int n) {
        this.activity = activity;
        this.n = n;
    }

    @Override
    public void onClick(View view) {
        // Fetched from the activity on each click rather than stored in the listener.
        UpgradeViewModel viewModel = activity.getViewModel();
        switch (n) {
            case 0:
                viewModel.selectedTier.setValue(PremiumTier.WEEKLY);
                break;
            case 1:
                viewModel.selectedTier.setValue(PremiumTier.MONTHLY);
                break;
            case 2:
                viewModel.selectedTier.setValue(PremiumTier.ANNUAL);
                break;
            case 3:
                activity.finish();
                break;
            case 4:
                // Runs in the view model's scope, so the load is tied to the view model's lifetime
                // and not the activity's; LoadTiersCoroutine never reads the null continuation.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new LoadTiersCoroutine(viewModel, null));
                break;
            case 5:
                viewModel.restorePurchases();
                break;
            case 6:
                viewModel.purchase();
                break;
            case 7:
                // The address comes from a string resource, and ACTION_SENDTO with a mailto URI
                // targets mail apps.
                Uri uri = Uri.parse("mailto:" + activity.getString(R.string.paywall_support_email));
                activity.startActivity(new Intent(Intent.ACTION_SENDTO, uri));
                break;
            // Every n outside 0–7 lands here, not only 8, and selects the lifetime tier.
            default:
                viewModel.selectedTier.setValue(PremiumTier.LIFETIME);
        }
    }
}
