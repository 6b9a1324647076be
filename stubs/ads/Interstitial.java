package ads;

import android.app.Activity;

/** Stand-in for the ads SDK's interstitial, which is not served here: it loads no ad, so showing it goes straight on. */
public final class Interstitial {
    public final String adUnitId;

    public Interstitial(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void show(Activity activity, Runnable afterwards) {
        afterwards.run();
    }
}
