/*
 * A load result that holds the decoded Bitmap for uri, ready to draw or to compress.
 */
package loading;

import android.graphics.Bitmap;
import android.net.Uri;

public final class LoadSuccess extends LoadResult {
    public final Bitmap bitmap;

    public LoadSuccess(Uri uri, Bitmap bitmap) {
        super(uri);
        this.bitmap = bitmap;
    }
}
