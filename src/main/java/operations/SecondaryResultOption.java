/*
 * A singleton result option that sends every output URI of the activity at once, typed with the
 * activity's MIME type, through a chooser. Readers get read permission on those URIs through the
 * grant flag.
 */
package operations;

import android.content.Intent;

import com.meldenex.webp.converter.R;

/** Shares all outputs through the FileProvider. */
public final class SecondaryResultOption extends ResultOption {
    public static final SecondaryResultOption INSTANCE = new SecondaryResultOption();

    private SecondaryResultOption() {
        super(R.string.share);
    }

    @Override
    public void run(ImageOperationResultsActivity activity) {
        // Starting it, Android copies EXTRA_STREAM into the ClipData that grants the readers access.
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE).setType(activity.mimeType)
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, activity.outputs)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser makes the user pick a target each time; no_app_found is the message resource
        // given to open.
        activity.open(Intent.createChooser(intent, null), R.string.no_app_found);
    }
}
