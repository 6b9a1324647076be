/*
 * Supplies a ViewModelLazy with the activity's factory, store or creation extras, chosen by n.
 * Subclasses shift n so that one class covers all three lookups, and invoke asks the activity
 * afresh on each call.
 */
package receiver;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/** What a ViewModelLazy asks of the activity: by n % 3, its factory (0), its store (1) or its creation extras (2). */
public class ActivityViewModelProducer implements Function0 {
    public final ComponentActivity activity;
    public final int n;

    public ActivityViewModelProducer(ComponentActivity activity, int n) {
        this.activity = activity;
        this.n = n;
    }

    @Override
    public final Object invoke() {
        // The remainder lets subclasses offset n: e.g. n 4 gives 1, the store; a negative n gives
        // a negative remainder and falls to the extras.
        switch (n % 3) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
