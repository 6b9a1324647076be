/*
 * Holds one FrameLayout and removes all of its child views when the observed lifecycle reaches
 * onDestroy. It acts only after it has been added to a Lifecycle with addObserver.
 */
package adcontainer;

import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Takes the ad view out of its container when the screen goes away. */
public final class AdContainerObserver implements DefaultLifecycleObserver {
    public final FrameLayout container;

    public AdContainerObserver(FrameLayout container, int n) {
        this.container = container;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        container.removeAllViews();
    }
}
