/*
 * Serves ConvertWebpActivity's Kotlin callbacks, with n picking which one; each branch casts the
 * value to what its source delivers.
 */
package receiver;

import android.content.Intent;

import androidx.core.graphics.Insets;

import com.meldenex.webp.converter.ui.ConvertWebpActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The screen's callbacks: the root's insets (0), new load results (1), the conversion's end (2). */
public final class ReceiverCallback implements Function1 {
    public final ConvertWebpActivity activity;
    public final int n;

    public ReceiverCallback(ConvertWebpActivity activity, int n) {
        this.activity = activity;
        this.n = n;
    }

    @Override
    public Object invoke(Object value) {
        switch (n) {
            case 0:
                Insets insets = (Insets) value;
                // Applies the system bar insets as padding on the root, so content clears the
                // bars.
                activity.getViewBinding().root.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                break;
            case 1:
                // Republishes load results to shownResults, the list that ReceiverContent composes
                // and the convert button submits.
                activity.shownResults.setValue(value);
                break;
            default:
                // An ArrayList is taken as the converted outputs; any other value, such as an
                // error, goes to the images view model's messages.
                if (value instanceof ArrayList) {
                    Intent intent = new Intent(activity, activity.resultsActivityClass).putParcelableArrayListExtra(Intent.EXTRA_STREAM, (ArrayList) value);
                    // The results activity starts only from the interstitial's callback, so it
                    // opens after the ad step.
                    activity.getMonetization().showInterstitial(() -> activity.startActivity(intent));
                } else {
                    activity.getImagesViewModel().messages.set(value);
                }
        }
        return Unit.INSTANCE;
    }
}
