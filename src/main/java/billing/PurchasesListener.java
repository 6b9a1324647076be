/*
 * Turns billing client callbacks into a StateFlow that screens can read at once or collect over
 * time.
 */
package billing;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import l3.PurchasesUpdatedListener;
import l3.a_2;

/** Keeps whether the user owns premium, from the purchases that the billing client reports. */
public final class PurchasesListener implements PurchasesUpdatedListener {
    /**
     * Starts false, so the user counts as not premium until a successful update arrives.
     */
    public final MutableStateFlow<Boolean> premium = StateFlowKt.MutableStateFlow(false);

    @Override
    public void onPurchasesUpdated(int responseCode, List<String> purchasedProductIds) {
        // A failed response or a null list leaves the last value as it was; an OK response with an
        // empty list sets false, and any product id sets true.
        if (responseCode == a_2.OK && purchasedProductIds != null) {
            premium.setValue(!purchasedProductIds.isEmpty());
        }
    }
}
