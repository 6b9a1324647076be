/*
 * A coroutine body launched in an ImagesViewModel's scope. It first stores the requested URIs,
 * then switches to the IO dispatcher and decodes each URI in order. It then writes the full result
 * list to the view model's state in one step, so observers never see a partial list.
 */
package conversion;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.meldenex.storage.ReadStorageException;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import loading.LoadFailure;
import loading.LoadSuccess;

import viewmodels.ImagesViewModel;

/** Decodes each image off the main thread and publishes the results; an image that can't be read becomes a LoadFailure. */
public final class LoadImagesTask implements Function2 {
    public final ImagesViewModel viewModel;
    public final List uris;

    public LoadImagesTask(ImagesViewModel viewModel, List uris, Continuation continuation) {
        this.viewModel = viewModel;
        this.uris = uris;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Set on the calling dispatcher before any decoding, so uris reflects the request even
        // while the results are still loading.
        viewModel.uris.set(uris);
        ContentResolver resolver = viewModel.getApplication().getContentResolver();
        return BuildersKt.withContext(Dispatchers.getIO(), (ioScope, ioContinuation) -> {
            List results = new ArrayList<>();
            for (Object item : uris) {
                Uri uri = (Uri) item;
                // A stream that cannot be decoded gives a null bitmap from decodeStream, which is
                // turned into a ReadStorageException here.
                try (InputStream input = resolver.openInputStream(uri)) {
                    Bitmap bitmap = BitmapFactory.decodeStream(input);
                    if (bitmap == null) {
                        throw new ReadStorageException("Not an image: " + uri);
                    }
                    results.add(new LoadSuccess(uri, bitmap));
                } catch (ReadStorageException e) {
                    results.add(new LoadFailure(uri, e));
                } catch (Exception e) {
                    results.add(new LoadFailure(uri, new ReadStorageException("Cannot read " + uri + ": " + e.getMessage())));
                }
            }
            // Holds one result per URI in the same order as uris; ActivityResultHandler walks this
            // list to find the first failure.
            viewModel.state.set(results);
            return Unit.INSTANCE;
        }, (Continuation) continuation);
    }
}
