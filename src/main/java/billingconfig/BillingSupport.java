/*
 * Two mutable flags that stay false until something sets them.
 */
package billingconfig;

/** Which kinds of products the app sells. */
public final class BillingSupport {
    public boolean inApp;
    public boolean subscriptions;
}
