/*
 * Holds the running work's status in a LiveValue, null when idle; the test observes its LiveData
 * to follow the progress view.
 */
package viewmodels;

import androidx.lifecycle.ViewModel;

/** The progress message of the running work, or null when nothing runs. */
public final class StatusViewModel extends ViewModel {
    public final LiveValue status = new LiveValue(null);
}
