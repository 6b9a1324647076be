/*
 * A singleton result option whose action wraps the activity's view intent in a chooser, so the
 * user picks any app that can view it.
 */
package operations;

import android.content.Intent;

import com.meldenex.webp.converter.R;

/** Opens the first output in any app the user chooses. */
public final class OptionalResultOption extends ResultOption {
    public static final OptionalResultOption INSTANCE = new OptionalResultOption();

    private OptionalResultOption() {
        super(R.string.open_with);
    }

    @Override
    public void run(ImageOperationResultsActivity activity) {
        // The chooser takes no title, and no_app_found is the message resource handed to open.
        activity.open(Intent.createChooser(activity.viewIntent(), null), R.string.no_app_found);
    }
}
