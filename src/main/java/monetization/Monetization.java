/*
 * Built once per screen with its ad unit ids: the constructor creates the banner and the
 * interstitial. isPremium reads the shared PurchasesListener flow, and openPaywall hands items to
 * UpgradeToPremiumActivity through a static field before starting it. Once added as a lifecycle
 * observer, it cancels the toolbar job in onDestroy.
 */
package monetization;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import ads.BannerView;
import ads.Interstitial;

import billing.Billing;

import com.meldenex.core.monetization.ui.UpgradeToPremiumActivity;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import paywall.PaywallConfig;

/** A screen's ads and its way to the paywall; neither ads nor the premium item show to a premium user. */
public final class Monetization implements DefaultLifecycleObserver {
    public final Activity activity;
    public final BannerView adView;
    public final Interstitial interstitial;
    public final ArrayList items;
    /**
     * Set by the screen after it launches ToolbarAdsSetup; it stays null until then, which
     * onDestroy allows for.
     */
    public Job toolbarJob;

    public Monetization(CoroutineScope scope, Activity activity, String appName, String bannerAdUnitId, String nativeAdUnitId, String interstitialAdUnitId, String extraAdUnitId, ArrayList items, int n) {
        this.activity = activity;
        this.adView = new BannerView(activity, bannerAdUnitId);
        this.interstitial = new Interstitial(interstitialAdUnitId);
        this.items = items;
    }

    /**
     * Reads the flow's current value without suspending, so it reflects the last purchases update.
     */
    public boolean isPremium() {
        return Billing.purchasesListener.premium.getValue();
    }

    /** Shows the interstitial to a user without premium, then goes on. */
    public void showInterstitial(Runnable next) {
        if (isPremium()) {
            next.run();
        } else {
            interstitial.show(activity, next);
        }
    }

    public void openPaywall() {
        // The config travels through a static field rather than intent extras, so it is assigned
        // before the activity starts, and each call replaces the one before.
        UpgradeToPremiumActivity.pendingPaywallState = new PaywallConfig(items);
        activity.startActivity(new Intent(activity, UpgradeToPremiumActivity.class));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        if (toolbarJob != null) {
            toolbarJob.cancel(null);
        }
    }
}
