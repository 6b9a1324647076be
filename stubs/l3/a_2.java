/*
 * Holds products and purchases only in memory.
 */
package l3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * Stand-in for the Play Billing client: there is no store here, so it offers no products and the
 * user owns nothing. Answers arrive later on the main thread, as the store's would. Only a test's
 * own call to addProduct or purchase gives it products or a purchase.
 */
public class a_2 {
    public static final int OK = 0;
    public static final int BILLING_UNAVAILABLE = 3;
    public final Context context;
    public final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ProductDetails> products = new ArrayList<>();
    private final List<String> purchases = new ArrayList<>();

    public a_2(g pendingParams, Context context) {
        this(pendingParams, context, null);
    }

    public a_2(g pendingParams, Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Always answers OK, where the real client reports a BillingResult.
     */
    public void queryProductDetails(List<String> productIds, BiConsumer<Integer, List<ProductDetails>> callback) {
        List<ProductDetails> found = new ArrayList<>();
        for (ProductDetails details : products) {
            if (productIds.contains(details.productId)) {
                found.add(details);
            }
        }
        handler.post(() -> callback.accept(OK, found));
    }

    /** There is no store to pay in, so the purchase flow never starts. */
    public int launchBillingFlow(Activity activity, String productId) {
        return BILLING_UNAVAILABLE;
    }

    /**
     * Gives product ids where the real client gives Purchase objects.
     */
    public void queryPurchases(BiConsumer<Integer, List<String>> callback) {
        List<String> owned = new ArrayList<>(purchases);
        handler.post(() -> callback.accept(OK, owned));
    }

    public void addProduct(ProductDetails details) {
        products.add(details);
    }

    public void purchase(String productId) {
        purchases.add(productId);
        listener.onPurchasesUpdated(OK, new ArrayList<>(purchases));
    }
}
