/*
 * A click listener that finishes whatever activity it holds.
 */
package receiver;

import android.app.Activity;
import android.view.View;

/** The toolbar's navigation icon closes the screen. */
public final class NavigationClickListener implements View.OnClickListener {
    public final Activity activity;

    /**
     * n is accepted but never stored or read.
     */
    public NavigationClickListener(Activity activity, int n) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
