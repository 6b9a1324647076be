/*
 * convert launches one coroutine on the IO dispatcher in the view model's scope, so the work is
 * cancelled when the view model is cleared. The coroutine walks the results in order and writes
 * one WebP file per image. It reports progress through the StatusViewModel's status and ends by
 * posting either the list of file URIs or an error text to events.
 */
package conversion;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.meldenex.storage.OverwriteUriException;
import com.meldenex.webp.converter.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import loading.LoadFailure;
import loading.LoadResult;
import loading.LoadSuccess;

import viewmodels.StatusViewModel;

/**
 * Converts the loaded images to WebP files in the cache's "converted" folder, which the results
 * screen shares through its FileProvider. events gets the list of output URIs, or a message.
 */
public final class ConversionViewModel extends AndroidViewModel {
    /**
     * Holds either an ArrayList of Uri or a String, so observers must check the type; postValue
     * lets the IO thread set it.
     */
    public final MutableLiveData events = new MutableLiveData();

    public ConversionViewModel(Application application) {
        super(application);
    }

    public void convert(List results, int quality, StatusViewModel status) {
        Application app = getApplication();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            ArrayList<Uri> outputs = new ArrayList<>();
            try {
                File folder = new File(app.getCacheDir(), "converted");
                // If the folder cannot be made, opening the output stream fails below and the
                // whole conversion reports an error.
                folder.mkdirs();
                for (int i = 0; i < results.size(); i++) {
                    // Progress counts from 1: for the second of five images, converting_progress
                    // is formatted with 2 and 5.
                    status.status.set(app.getString(R.string.converting_progress, i + 1, results.size()));
                    LoadResult result = (LoadResult) results.get(i);
                    // One failed load stops the batch: its error is thrown to the outer catch, so
                    // events gets a message and no URIs, even for files already written.
                    if (result instanceof LoadFailure) {
                        throw ((LoadFailure) result).error;
                    }
                    // Drops the last extension from the last path segment: photo.jpg becomes
                    // photo.webp and archive.tar.gz becomes archive.tar.webp, while a null segment
                    // becomes null.webp. Two inputs with the same base name map to the same file,
                    // and the later write replaces the earlier one.
                    String name = String.valueOf(result.uri.getLastPathSegment()).replaceFirst("\\.[^.]*$", "") + ".webp";
                    File output = new File(folder, name);
                    // From API 30 the lossy WebP constant is used, and earlier versions use WEBP.
                    // The stream is closed even when compress throws, and any failure is wrapped
                    // with the output path.
                    try (FileOutputStream out = new FileOutputStream(output)) {
                        ((LoadSuccess) result).bitmap.compress(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Bitmap.CompressFormat.WEBP_LOSSY : Bitmap.CompressFormat.WEBP, quality, out);
                    } catch (Exception e) {
                        throw new OverwriteUriException(0, "Cannot write " + output, e);
                    }
                    outputs.add(Uri.fromFile(output));
                }
                // Posted after every image has been written, with the URIs in input order.
                events.postValue(outputs);
            } catch (Exception e) {
                // Any exception, a load error included, becomes one localized message that
                // contains the exception's text.
                events.postValue(app.getString(R.string.conversion_failed, e.getMessage()));
            } finally {
                // Runs on success and on failure alike; ViewModelEventHandler treats a null status
                // as the signal to hide the progress.
                status.status.set(null);
            }
            return Unit.INSTANCE;
        });
    }
}
