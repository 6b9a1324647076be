/*
 * Records the resumed activity in a static field from lifecycle callbacks, for code such as
 * UpgradeViewModel.purchase that needs an activity but holds none. The callbacks fire only after
 * the tracker is registered as the application's lifecycle callbacks.
 */
package tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Keeps the activity in front, which a purchase flow needs. */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Static and shared. It is null between a pause and the next resume, so readers must allow for
     * null.
     */
    public static Activity resumed;
    public ActivityTracker(Application application) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The latest resume wins, so the field always names the most recently resumed activity.
        resumed = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clears only if the paused activity is still the one recorded, so a newer activity's
        // entry is never wiped.
        if (resumed == activity) {
            resumed = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
