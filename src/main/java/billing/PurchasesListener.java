package billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Keeps whether the user owns premium, from the purchases that the billing client reports. */
public final class PurchasesListener implements PurchasesUpdatedListener {
    public final MutableStateFlow<Boolean> premium = StateFlowKt.MutableStateFlow(false);

    @Override
    public void onPurchasesUpdated(int responseCode, List<String> purchasedProductIds) {
        if (responseCode == BillingClient.OK && purchasedProductIds != null) {
            premium.setValue(!purchasedProductIds.isEmpty());
        }
    }
}
