/*
 * A load result that carries the StorageException telling why the image at uri could not be read.
 */
package loading;

import android.net.Uri;

import com.meldenex.storage.StorageException;

public final class LoadFailure extends LoadResult {
    public final StorageException error;

    public LoadFailure(Uri uri, StorageException error) {
        super(uri);
        this.error = error;
    }
}
