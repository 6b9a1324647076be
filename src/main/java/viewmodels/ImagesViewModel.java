/*
 * Keeps the screen's inputs and their load state in view-model-held LiveValues, so they survive
 * recreation; the test checks that state keeps its instance. uris and state start as empty lists,
 * messages as null.
 */
package viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.collections.CollectionsKt;

/** The images the screen was given: their URIs, their load results and messages for the user. */
public final class ImagesViewModel extends AndroidViewModel {
    public final LiveValue uris = new LiveValue(CollectionsKt.emptyList());
    public final LiveValue state = new LiveValue(CollectionsKt.emptyList());
    public final LiveValue messages = new LiveValue(null);

    public ImagesViewModel(Application application) {
        super(application);
    }
}
