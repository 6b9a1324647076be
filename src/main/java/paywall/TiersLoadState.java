/*
 * LoadTiersCoroutine sets LOADING, then LOADED or FAILED; UpgradeObserver lays out the paywall
 * from it.
 */
package paywall;

/** Where the load of the offered tiers from billing stands. */
public enum TiersLoadState {
    LOADING,
    LOADED,
    FAILED
}
