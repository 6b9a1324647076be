/*
 * A singleton result option whose action narrows the activity's view intent to gallery apps with a
 * selector, then hands it to the activity's open.
 */
package operations;

import android.content.Intent;

import com.meldenex.webp.converter.R;

/** Opens the first output in a gallery app. */
public final class PrimaryResultOption extends ResultOption {
    public static final PrimaryResultOption INSTANCE = new PrimaryResultOption();

    private PrimaryResultOption() {
        super(R.string.open_in_gallery);
    }

    @Override
    public void run(ImageOperationResultsActivity activity) {
        Intent intent = activity.viewIntent();
        // Only a gallery app may take it, not any app that views images (this one does too).
        intent.setSelector(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_GALLERY));
        // Unlike the other options, the failure message comes from the activity's
        // galleryNotInstalledRes field rather than from a fixed resource.
        activity.open(intent, activity.galleryNotInstalledRes);
    }
}
