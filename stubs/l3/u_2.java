/*
 * Adds nothing to its parent.
 */
package l3;

import android.content.Context;

/** Stand-in for the Play Billing client with alternative billing, which the builder never asks for here. */
public final class u_2 extends a_2 {
    public u_2(g pendingParams, Context context) {
        super(pendingParams, context);
    }

    public u_2(g pendingParams, Context context, PurchasesUpdatedListener listener) {
        super(pendingParams, context, listener);
    }
}
