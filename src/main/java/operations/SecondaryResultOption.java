package operations;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.meldenex.webp.converter.R;

/** Shares all outputs through the FileProvider. */
public final class SecondaryResultOption extends ResultOption {
    public static final SecondaryResultOption INSTANCE = new SecondaryResultOption();

    private SecondaryResultOption() {
        super(R.string.share);
    }

    @Override
    public void run(ImageOperationResultsActivity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE).setType(activity.mimeType)
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, activity.outputs)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ClipData clip = ClipData.newRawUri(null, activity.outputs.get(0));
        for (Uri uri : activity.outputs.subList(1, activity.outputs.size())) {
            clip.addItem(new ClipData.Item(uri));
        }
        intent.setClipData(clip);
        activity.open(Intent.createChooser(intent, null), R.string.no_app_found);
    }
}
