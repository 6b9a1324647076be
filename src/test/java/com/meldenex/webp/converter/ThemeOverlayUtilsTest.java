/*
 * Checks ThemeOverlayUtils.wrapWithThemeOverlay against attribute sets built by Robolectric.
 * wrap() always sets materialThemeOverlay to the dark MaterialComponents overlay and may add one
 * theme attribute. background() reads the resolved colorBackground, so each returned context can
 * be compared with the two known window colours.
 */
package com.meldenex.webp.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import themecontext.ThemedContextWrapper;
import themeoverlay.ThemeOverlayUtils;

@RunWith(RobolectricTestRunner.class)
public class ThemeOverlayUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /** The window backgrounds of ThemeOverlay.MaterialComponents.Dark and .Light. */
    private static final int dark = 0xFF121212, light = 0xFFFFFFFF;

    private static int background(Context context) {
        TypedValue value = new TypedValue();
        // Resolving with references followed gives the final colour in data rather than a resource
        // reference.
        context.getTheme().resolveAttribute(android.R.attr.colorBackground, value, true);
        return value.data;
    }

    private static Context wrap(Context context, int themeAttribute, String theme) {
        Robolectric.AttributeSetBuilder attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialComponents.Dark");
        // Zero stands for no theme attribute, so only the overlay is set.
        if (themeAttribute != 0) {
            attrs.addAttribute(themeAttribute, theme);
        }
        return ThemeOverlayUtils.wrapWithThemeOverlay(context, attrs.build(), 0, 0);
    }

    @Test
    public void withoutAnOverlayOrWithTheSameOneTheContextComesBackAsItIs() {
        AttributeSet none = Robolectric.buildAttributeSet().build();
        assertSame(context, ThemeOverlayUtils.wrapWithThemeOverlay(context, none, 0, 0));

        Context wrapped = wrap(context, 0, null);
        assertEquals(dark, background(wrapped));
        // Wrapping an already wrapped context with the same overlay returns that context itself,
        // with no second layer.
        assertSame(wrapped, wrap(wrapped, 0, null));
    }

    @Test
    public void theThemeIsAppliedOverTheOverlayAndTheAppThemeAttributeIsTheFallback() {
        // An android:theme given beside the dark overlay is applied over it, so the background
        // comes out light.
        Context withAndroidTheme = wrap(context, android.R.attr.theme, "@style/ThemeOverlay.MaterialComponents.Light");
        assertEquals(light, background(withAndroidTheme));
        // The app's own theme attribute gives the same light result when android:theme is absent.
        assertEquals(light, background(wrap(context, R.attr.theme, "@style/ThemeOverlay.MaterialComponents.Light")));
        assertNotSame(context, withAndroidTheme);
        // A changed theme arrives in a new ThemedContextWrapper, not in the context that was
        // passed in.
        assertEquals(true, withAndroidTheme instanceof ThemedContextWrapper);
    }
}
