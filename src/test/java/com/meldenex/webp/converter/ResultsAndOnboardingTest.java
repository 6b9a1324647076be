/*
 * Drives the results screen, the onboarding and the main screen under Robolectric, checking what
 * each shows and which activity it starts next. results() makes two empty output files and opens
 * the results screen on their file URIs; both results tests start from it. The onboarding test
 * starts the activity twice, so the second start sees what the first one stored. texts and
 * withText are borrowed from ConvertWebpActivityTest to read and find views by their text.
 */
package com.meldenex.webp.converter;

import static com.meldenex.webp.converter.ConvertWebpActivityTest.texts;
import static com.meldenex.webp.converter.ConvertWebpActivityTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.meldenex.webp.converter.ui.ConvertWebpActivity;
import com.meldenex.webp.converter.ui.ConvertWebpOnboardingActivity;
import com.meldenex.webp.converter.ui.ImageOperationResultsActivityImpl;
import com.meldenex.webp.converter.ui.MainActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResultsAndOnboardingTest {
    /** Opens the results screen with two outputs, as the convert screen does. */
    static ImageOperationResultsActivityImpl results() throws Exception {
        // FileProvider keeps the roots it has seen; under Robolectric an earlier test's would stand.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // sCache is private in FileProvider, so reflection has to open it before the map can be
        // read.
        cache.setAccessible(true);
        ((Map) cache.get(null)).clear();
        // The share test expects these files to come back under the fileprovider authority, so
        // they must sit in a folder that provider maps.
        File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "converted");
        folder.mkdirs();
        ArrayList<Uri> outputs = new ArrayList<>();
        for (String name : new String[] {"a.webp", "b.webp"}) {
            File file = new File(folder, name);
            // createNewFile leaves an existing file as it is, so later tests reuse a.webp and
            // b.webp instead of failing.
            file.createNewFile();
            outputs.add(Uri.fromFile(file));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageOperationResultsActivityImpl.class).putParcelableArrayListExtra(Intent.EXTRA_STREAM, outputs);
        // setup() takes the activity through create, start and resume, so its views are laid out
        // before the test reads them.
        return Robolectric.buildActivity(ImageOperationResultsActivityImpl.class, intent).setup().get();
    }

    @Test
    public void theResultsScreenListsTheOutputsAndItsOptionsInOrder() throws Exception {
        ImageOperationResultsActivityImpl activity = results();
        List<String> texts = texts(activity.findViewById(R.id.results_list));
        // The exact list means file names come first, then the three options; any added or
        // reordered row breaks this match.
        assertEquals(Arrays.asList("a.webp", "b.webp", "Open in gallery", "Share", "Done"), texts);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ad_view_container).getVisibility());
        // Done is expected to close the screen rather than start anything.
        withText(activity.getWindow().getDecorView(), "Done").performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sharingSendsBothFilesAndAMissingGalleryIsTold() throws Exception {
        ImageOperationResultsActivityImpl activity = results();
        withText(activity.getWindow().getDecorView(), "Share").performClick();
        // Share goes out as a chooser, so the real share intent is read from the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        List<Uri> streams = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, streams.size());
        // The file URIs come out rewritten as content URIs of the fileprovider authority; the
        // second one is checked as a sample.
        assertEquals("com.example.webpconverter.fileprovider", streams.get(1).getAuthority());

        // Robolectric resolves without the gallery selector, so this app's own viewer goes too.
        shadowOf(activity.getPackageManager()).removeActivity(new ComponentName(activity, ConvertWebpActivity.class));
        // With checkActivities on, startActivity throws when nothing resolves the intent, and the
        // screen is expected to answer that with the toast below.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        withText(activity.getWindow().getDecorView(), "Open in gallery").performClick();
        assertEquals("Gallery app not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOnboardingShowsItsPagesOnceThenTheMainScreen() {
        // Titles in page order; each must be on screen before Next moves on, so a reordered or
        // missing page fails at that title.
        String[] titles = {"Welcome to WebP Converter", "Convert to WebP", "Compress images", "You are all set"};
        Activity onboarding = Robolectric.buildActivity(ConvertWebpOnboardingActivity.class).setup().get();
        for (String title : titles) {
            assertTrue(texts(onboarding.getWindow().getDecorView()).contains(title));
            onboarding.findViewById(R.id.next_button).performClick();
        }
        // Next on the last page starts MainActivity and finishes the onboarding instead of turning
        // a page.
        assertEquals(MainActivity.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
        assertTrue(onboarding.isFinishing());

        // A second start shows no pages and goes straight to MainActivity, relying on what the
        // first run stored within this test.
        Activity again = Robolectric.buildActivity(ConvertWebpOnboardingActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void imagesPickedOnTheMainScreenGoToTheConvertScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.pick_images_button).performClick();
        // The pick button starts an activity for a result; the test answers that same request
        // below.
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        Intent picked = new Intent();
        picked.setClipData(ClipData.newRawUri(null, Uri.parse("file:///a.png")));
        // Two picks come back as ClipData items, as a multiple pick returns them; newRawUri with a
        // null label makes the first item.
        picked.getClipData().addItem(new ClipData.Item(Uri.parse("file:///b.png")));
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, picked);
        Intent convert = shadowOf(main).getNextStartedActivity();
        assertEquals(ConvertWebpActivity.class.getName(), convert.getComponent().getClassName());
        assertEquals(Intent.ACTION_SEND_MULTIPLE, convert.getAction());
        // The picks go to the convert screen as a multiple send that keeps the ClipData order, so
        // item 1 is b.png.
        assertEquals(Uri.parse("file:///b.png"), convert.getClipData().getItemAt(1).getUri());
    }
}
