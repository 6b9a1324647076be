package background;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

/** Stand-in for an unidentified outside composable drawn under each loaded image: it paints the modifier's area with the colour. */
public final class ColorBackground {
    public static void draw(Modifier modifier, Object shape, long color, Object border, Object content, Composer composer, int changed, int defaults) {
        // A Compose colour in the sRGB space keeps its ARGB value in the upper 32 bits.
        int argb = (int) (color >>> 32);
        AndroidView_androidKt.AndroidView(context -> {
            View view = new View(context);
            view.setBackgroundColor(argb);
            return view;
        }, modifier, AndroidView_androidKt.getNoOpUpdate(), composer, 0, 0);
    }
}
