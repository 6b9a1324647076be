/*
 * Extends ContextThemeWrapper only to keep the overlay's resource id in a public field that can be
 * read after construction.
 */
package themecontext;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

/** A context wrapper that remembers which theme overlay it applies. */
public final class ThemedContextWrapper extends ContextThemeWrapper {
    public final int themeResource;

    public ThemedContextWrapper(Context base, int themeResource) {
        super(base, themeResource);
        this.themeResource = themeResource;
    }
}
