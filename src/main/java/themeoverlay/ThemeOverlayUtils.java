/*
 * Wraps a context so that a view picks up the theme overlay named by materialThemeOverlay in its
 * attributes or default style. Any theme set on the view through android:theme or app:theme is
 * then applied on top of that overlay.
 */
package themeoverlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.meldenex.webp.converter.R;

import themecontext.ThemedContextWrapper;

public abstract class ThemeOverlayUtils {
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    public static Context wrapWithThemeOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray overlayAttributes = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int themeOverlayResourceId = overlayAttributes.getResourceId(0, 0);
        overlayAttributes.recycle();

        // The context is returned unchanged when no overlay is set, or when it is already a
        // wrapper for the same overlay, so nested views do not stack that overlay twice.
        boolean alreadyWrapped = context instanceof ThemedContextWrapper && ((ThemedContextWrapper) context).themeResource == themeOverlayResourceId;
        if (themeOverlayResourceId == 0 || alreadyWrapped) {
            return context;
        }

        ThemedContextWrapper wrapper = new ThemedContextWrapper(context, themeOverlayResourceId);
        TypedArray themeAttributes = context.obtainStyledAttributes(attrs, themeAttrs);
        int themeResId = themeAttributes.getResourceId(0, 0);
        int appThemeResId = themeAttributes.getResourceId(1, 0);
        themeAttributes.recycle();
        // android:theme takes precedence, and app:theme is used only when android:theme resolves
        // to 0. The chosen theme is applied with force true, so its values override the overlay's.
        if (themeResId == 0) {
            themeResId = appThemeResId;
        }

        if (themeResId != 0) {
            wrapper.getTheme().applyStyle(themeResId, true);
        }
        return wrapper;
    }
}
