package U1;

import android.content.Context;

import l3.PurchasesUpdatedListener;
import l3.g;

/** Stand-in for the Play Billing client's builder: Play Billing has no store to talk to here. */
public final class f_2 {
    public final Context context;
    public g a;
    public PurchasesUpdatedListener c;

    public f_2(Context context) {
        this.context = context;
    }

    /** Whether the alternative billing client is asked for; it never is here. */
    public boolean a() {
        return false;
    }
}
