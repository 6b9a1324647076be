/*
 * One class serves several LiveData streams, told apart by n, which is fixed at construction; any
 * n other than 2 is handled as text for a snackbar.
 */
package observers;

import com.meldenex.images.common.customViews.ProgressBarLayout;
import com.meldenex.webp.converter.R;
import com.meldenex.webp.converter.ui.ConvertWebpActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Shows the view models' events (1) and messages (3) in a snackbar, and the status (2) as progress. */
public final class ViewModelEventHandler implements Function1 {
    public final ConvertWebpActivity activity;
    public final int n;

    public ViewModelEventHandler(ConvertWebpActivity activity, int n) {
        this.activity = activity;
        this.n = n;
    }

    @Override
    public Object invoke(Object value) {
        // For the status, null hides the progress layout and a string shows it as the label, as
        // when ConversionViewModel clears the status in its finally block.
        if (n == 2) {
            ProgressBarLayout progress = activity.findViewById(R.id.progress_layout);
            if (value == null) {
                progress.hideProgress();
            } else {
                progress.showProgress((String) value);
            }
        } else if (value != null) {
            activity.showSnackbar(activity.getViewBinding().controlsView, (String) value);
        }
        return Unit.INSTANCE;
    }
}
