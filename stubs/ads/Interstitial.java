package ads;

/** Stand-in for the ads SDK's interstitial, which is not served here: it never loads an ad, so it never shows. */
public final class Interstitial {
    public final String adUnitId;

    public Interstitial(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean isLoaded() {
        return false;
    }
}
