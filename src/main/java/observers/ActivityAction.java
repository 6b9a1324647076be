/*
 * A no-argument function that holds the activity. Invoking it launches resultLauncher with an
 * image MIME filter, and the pick comes back through the launcher's callback.
 */
package observers;

import com.meldenex.webp.converter.ui.ConvertWebpActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Select another image": opens the system picker for an image. */
public final class ActivityAction implements Function0 {
    public final ConvertWebpActivity activity;

    public ActivityAction(ConvertWebpActivity activity, int n) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.resultLauncher.launch("image/*");
        return Unit.INSTANCE;
    }
}
