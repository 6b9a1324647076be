/*
 * The callback for the activity's single-image picker. It rebuilds the URI list from the view
 * model's current results and launches LoadImagesTask again, so the replacement image is decoded
 * together with the rest.
 */
package launcher;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;

import com.meldenex.webp.converter.ui.ConvertWebpActivity;

import conversion.LoadImagesTask;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import loading.LoadFailure;
import loading.LoadResult;

import viewmodels.ImagesViewModel;

/** The picked image takes the place of the first image that failed to load, and the images load again. */
public final class ActivityResultHandler implements ActivityResultCallback {
    public final ConvertWebpActivity activity;

    public ActivityResultHandler(ConvertWebpActivity activity, int n) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object picked) {
        // A cancelled pick delivers null and leaves the results as they are.
        if (picked == null) {
            return;
        }
        ImagesViewModel viewModel = activity.getImagesViewModel();
        List<Uri> uris = new ArrayList<>();
        boolean replaced = false;
        for (Object item : (List) viewModel.state.value) {
            LoadResult result = (LoadResult) item;
            // Only the first failure is replaced: with results ok A, failed B, failed C and a pick
            // P, the new list is A, P, C; with no failure the list is unchanged and just loads
            // again.
            boolean replace = !replaced && result instanceof LoadFailure;
            uris.add(replace ? (Uri) picked : result.uri);
            replaced |= replace;
        }
        // Launched in the view model's scope rather than the activity's, so loading carries on
        // across configuration changes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadImagesTask(viewModel, uris, null));
    }
}
