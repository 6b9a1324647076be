/*
 * Holds one-off user messages in a LiveValue that starts as null.
 */
package viewmodels;

import androidx.lifecycle.ViewModel;

/** One-off messages for the user. */
public final class EventsViewModel extends ViewModel {
    public final LiveValue events = new LiveValue(null);
}
