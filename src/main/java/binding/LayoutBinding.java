/*
 * Keeps direct references to the screen's views so callers skip findViewById lookups. The
 * constructor stores each view, and the fields are final, so one binding stays tied to one
 * inflated layout.
 */
package binding;

import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

/** The views of activity_image_receiver.xml that the screen uses. */
public final class LayoutBinding {
    /**
     * root and coordinatorLayout are both CoordinatorLayouts but are held as separate fields.
     */
    public final CoordinatorLayout root;
    public final FrameLayout adViewContainer;
    /**
     * controlsView and mainContentView are ComposeViews, so their content is set with Compose
     * rather than by adding child views; ViewModelEventHandler anchors its snackbars on
     * controlsView.
     */
    public final ComposeView controlsView;
    public final CoordinatorLayout coordinatorLayout;
    public final ComposeView mainContentView;
    public final MaterialToolbar topAppBar;

    public LayoutBinding(CoordinatorLayout root, FrameLayout adViewContainer, ComposeView controlsView, CoordinatorLayout coordinatorLayout, ComposeView mainContentView, MaterialToolbar topAppBar, int n) {
        this.root = root;
        this.adViewContainer = adViewContainer;
        this.controlsView = controlsView;
        this.coordinatorLayout = coordinatorLayout;
        this.mainContentView = mainContentView;
        this.topAppBar = topAppBar;
    }
}
