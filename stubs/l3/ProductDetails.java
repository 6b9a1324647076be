/*
 * Unlike the real class, it has a public constructor.
 */
package l3;

/** Stand-in for the Play Billing client's product details. */
public final class ProductDetails {
    public final String productId;
    public final String formattedPrice;
    public final boolean freeTrial;

    public ProductDetails(String productId, String formattedPrice, boolean freeTrial) {
        this.productId = productId;
        this.formattedPrice = formattedPrice;
        this.freeTrial = freeTrial;
    }
}
