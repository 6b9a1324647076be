package l3;

import java.util.List;

/** Stand-in for the Play Billing client's purchases listener: it gets the product ids the user owns. */
public interface PurchasesUpdatedListener {
    /**
     * The real listener receives Purchase objects.
     */
    void onPurchasesUpdated(int responseCode, List<String> purchasedProductIds);
}
