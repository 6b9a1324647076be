/*
 * A coroutine body that collects the shared premium StateFlow for as long as its job runs.
 * Monetization keeps that job and cancels it in onDestroy.
 */
package monetization;

import android.view.View;
import android.widget.FrameLayout;

import billing.Billing;

import com.google.android.material.appbar.MaterialToolbar;
import com.meldenex.webp.converter.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Follows the premium state: hides the ads and the toolbar's premium item for a premium user, shows them otherwise. */
public final class ToolbarAdsSetup implements Function2 {
    public final MaterialToolbar toolbar;
    public final FrameLayout adContainer;

    public ToolbarAdsSetup(Monetization monetization, MaterialToolbar toolbar, FrameLayout adContainer, Continuation continuation) {
        this.toolbar = toolbar;
        this.adContainer = adContainer;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // collect on a StateFlow never returns by itself. It first delivers the current value, so
        // the ads and the menu are set right away, then delivers each change.
        return Billing.purchasesListener.premium.collect((premium, c) -> {
            adContainer.setVisibility((Boolean) premium ? View.GONE : View.VISIBLE);
            // findItem returns null when the menu has no premium item, so the toolbar's menu must
            // be inflated before this job starts.
            toolbar.getMenu().findItem(R.id.premium).setVisible(!(Boolean) premium);
            return Unit.INSTANCE;
        }, (Continuation) continuation);
    }
}
