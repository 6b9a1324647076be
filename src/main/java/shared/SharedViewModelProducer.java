/*
 * Maps n to 1 or 2 before the base class's n % 3 switch: e.g. 4 gives 1, the store, and 3 gives 2,
 * the extras. The factory is never selected.
 */
package shared;

import androidx.activity.ComponentActivity;

import receiver.ActivityViewModelProducer;

/** The activity's view model store (even n) or creation extras (odd n). */
public final class SharedViewModelProducer extends ActivityViewModelProducer {
    public SharedViewModelProducer(ComponentActivity activity, int n) {
        super(activity, n % 2 + 1);
    }
}
