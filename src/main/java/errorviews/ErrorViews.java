/*
 * A Compose helper that shows a storage error with classic Android views inside an AndroidView:
 * title, message and action button stacked vertically.
 */
package errorviews;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.meldenex.storage.StorageException;

import kotlin.jvm.functions.Function0;

public final class ErrorViews {
    /** Shows the title, the error's message and a button that runs onAction. */
    public static void errorMessage(String title, String actionLabel, StorageException error, Function0 onAction, Composer composer, int changed) {
        // The whole layout is built in the factory, which runs when the view is first created;
        // with the no-op update, values passed on later recompositions do not reach the existing
        // views.
        AndroidView_androidKt.AndroidView(context -> {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            TextView titleView = new TextView(context);
            titleView.setText(title);
            layout.addView(titleView);
            TextView messageView = new TextView(context);
            // The text comes from the exception, so an exception made with a null message shows an
            // empty line.
            messageView.setText(error.getMessage());
            layout.addView(messageView);
            Button button = new Button(context);
            button.setText(actionLabel);
            // onAction runs on the main thread each time the button is clicked.
            button.setOnClickListener(v -> onAction.invoke());
            layout.addView(button);
            return layout;
        }, Modifier.Companion, AndroidView_androidKt.getNoOpUpdate(), composer, 0, 0);
    }
}
