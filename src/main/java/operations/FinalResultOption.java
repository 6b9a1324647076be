/*
 * A singleton option whose button is labelled with R.string.done; run finishes the results
 * activity it is given.
 */
package operations;

import com.meldenex.webp.converter.R;

/** Leaves the results screen. */
public final class FinalResultOption extends ResultOption {
    public static final FinalResultOption INSTANCE = new FinalResultOption();

    private FinalResultOption() {
        super(R.string.done);
    }

    @Override
    public void run(ImageOperationResultsActivity activity) {
        activity.finish();
    }
}
