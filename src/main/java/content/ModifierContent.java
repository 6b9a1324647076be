/*
 * Wraps a Bitmap and draws it in Compose through an AndroidView that hosts a plain ImageView.
 */
package content;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.Unit;

/** Draws one loaded image in the modifier's area. */
public final class ModifierContent {
    public final Bitmap bitmap;

    public ModifierContent(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void content(Modifier modifier, Composer composer, int changed) {
        AndroidView_androidKt.AndroidView(context -> {
            // The factory runs when the view is first created; adjustViewBounds lets the ImageView
            // resize itself to keep the bitmap's aspect ratio.
            ImageView view = new ImageView(context);
            view.setAdjustViewBounds(true);
            return view;
        }, modifier, view -> {
            // The update block runs after creation and again on recomposition, setting the held
            // bitmap each time.
            view.setImageBitmap(bitmap);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }
}
