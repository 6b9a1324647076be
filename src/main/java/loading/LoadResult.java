/*
 * The base of LoadSuccess and LoadFailure; every result keeps the uri it came from.
 */
package loading;

import android.net.Uri;

/** What loading one image gave. */
public abstract class LoadResult {
    public final Uri uri;

    protected LoadResult(Uri uri) {
        this.uri = uri;
    }
}
