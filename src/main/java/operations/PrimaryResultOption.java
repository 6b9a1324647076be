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
        intent.setSelector(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_GALLERY));
        activity.open(intent, activity.galleryNotInstalledRes);
    }
}
