/*
 * Adds one to n before the base class's n % 3 switch, so 0 reaches the store and 1 the extras.
 */
package paywall;

import androidx.activity.ComponentActivity;

/** The activity's view model store (0) or creation extras (1). */
public final class ActivityViewModelProducer extends receiver.ActivityViewModelProducer {
    public ActivityViewModelProducer(ComponentActivity activity, int n) {
        super(activity, n + 1);
    }
}
