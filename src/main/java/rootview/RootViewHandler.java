/*
 * Forwards the system bar insets of a root view to a callback every time insets are applied.
 */
package rootview;

import android.app.Activity;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function1;

/** Hands the system bars' insets of the root view to the callback. */
public final class RootViewHandler {
    public RootViewHandler(Activity activity, View root, Function1 callback) {
        ViewCompat.setOnApplyWindowInsetsListener(root, (view, insets) -> {
            callback.invoke(insets.getInsets(WindowInsetsCompat.Type.systemBars()));
            // Returning CONSUMED stops the insets from reaching child views, so the callback's
            // handling is the only inset handling below the root.
            return WindowInsetsCompat.CONSUMED;
        });
    }
}
