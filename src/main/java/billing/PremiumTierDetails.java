/*
 * An immutable value holder: the constructor stores the product id, the price text and the
 * free-trial flag, and nothing in the class changes them afterwards.
 */
package billing;

/** What the store tells about the product of one premium tier. */
public final class PremiumTierDetails {
    public final String productId;
    public final String formattedPrice;
    public final boolean hasFreeTrial;

    public PremiumTierDetails(String productId, String formattedPrice, boolean hasFreeTrial) {
        this.productId = productId;
        this.formattedPrice = formattedPrice;
        this.hasFreeTrial = hasFreeTrial;
    }
}
