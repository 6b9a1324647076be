/*
 * Robolectric tests that drive ConvertWebpActivity end to end. They write real images into the
 * cache, start the screen with a share or view intent, pump the main looper until background work
 * lands, and then inspect the view tree, the started intents and the logs. The helpers find views
 * by type or text across the whole hierarchy, so assertions depend on the strings the screen
 * shows. Billing's premium flag is shared static state and is reset after each test, so one test's
 * purchase does not leak into the next.
 */
package com.meldenex.webp.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import billing.Billing;

import com.google.android.material.appbar.MaterialToolbar;
import com.meldenex.images.common.customViews.ProgressBarLayout;
import com.meldenex.core.monetization.ui.UpgradeToPremiumActivity;
import com.meldenex.webp.converter.ui.ConvertWebpActivity;
import com.meldenex.webp.converter.ui.ImageOperationResultsActivityImpl;

import conversion.ConversionViewModel;
import viewmodels.StatusViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ConvertWebpActivityTest {
    @After
    public void forgetPurchases() {
        // Resets the static premium flag that a test's purchase turns on.
        Billing.purchasesListener.premium.setValue(false);
    }

    /** Writes a noisy image of the given size into the app's cache. */
    static Uri image(String name, int width, int height, Bitmap.CompressFormat format) throws Exception {
        // One int per pixel, row by row; e.g. 40×30 gives 1200.
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            // The index times a constant, shifted into the colour bits under full alpha, makes
            // every pixel differ, so the image does not compress trivially.
            pixels[i] = 0xFF000000 | (i * 0x9E3779B1) >>> 8;
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Written as PNG or JPEG at quality 90; the extension in the name is not checked
            // against the format.
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).compress(format, 90, out);
        }
        return Uri.fromFile(file);
    }

    static ActivityController<ConvertWebpActivity> start(Intent intent) {
        // setup runs the lifecycle through resume and makes the window visible, so the screen is
        // live when returned.
        return Robolectric.buildActivity(ConvertWebpActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), ConvertWebpActivity.class)).setup();
    }

    static Intent share(Uri... uris) {
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*");
        // The URIs travel only in ClipData, not in EXTRA_STREAM; the first one seeds the clip and
        // the rest are appended.
        ClipData clip = ClipData.newRawUri(null, uris[0]);
        for (int i = 1; i < uris.length; i++) {
            clip.addItem(new ClipData.Item(uris[i]));
        }
        intent.setClipData(clip);
        return intent;
    }

    /** Runs the main looper until the condition holds; the work runs on background threads meanwhile. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        boolean done = false;
        // At most 1000 rounds of idling and a 10 ms sleep, about ten seconds; done keeps the last
        // check's result.
        for (int i = 0; i < 1000 && !(done = condition.getAsBoolean()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle delivers anything the work posted just as the condition came true.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done);
    }

    static void loaded(ConvertWebpActivity activity, int count) throws InterruptedException {
        // Waits for the list size and for the content to hold more views than results, because the
        // list can update before composition adds the rows; e.g. 2 results need at least 3 views.
        await(() -> ((List) activity.shownResults.getValue()).size() == count && views(activity.getViewBinding().mainContentView, View.class).size() > count);
    }

    static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Depth-first, with the starting view itself included when it matches.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView view : views(root, TextView.class)) {
            // isShown requires the view and all its ancestors to be visible, so hidden controls
            // drop out.
            if (view.isShown()) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    static View withText(View root, String text) {
        for (TextView view : views(root, TextView.class)) {
            // Returns the first match in depth-first order, whether or not it is shown.
            if (view.getText().toString().equals(text)) {
                return view;
            }
        }
        // The failure lists the visible texts to show what the screen held instead.
        throw new AssertionError(text + " not in " + texts(root));
    }

    @Test
    public void sharedImagesAreLoadedAndShownOnce() throws Exception {
        // Two images of different formats and sizes arrive through one share intent.
        ActivityController<ConvertWebpActivity> controller = start(share(image("a.png", 40, 30, Bitmap.CompressFormat.PNG), image("b.jpg", 20, 50, Bitmap.CompressFormat.JPEG)));
        ConvertWebpActivity activity = controller.get();
        loaded(activity, 2);
        // Each successful load shows exactly one ImageView.
        assertEquals(2, views(activity.getViewBinding().mainContentView, ImageView.class).size());
        // The first analytics log records how the screen was started.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.contains("start_activity_from_intent"));
        Object results = activity.getImagesViewModel().state.value;

        // LiveValue posts the message, so the looper must idle before the snackbar appears.
        activity.getImagesViewModel().messages.set("Hello");
        shadowOf(Looper.getMainLooper()).idle();
        // The snackbar is anchored to the controls so it sits above them.
        assertSame(activity.getViewBinding().controlsView, activity.snackbar.getAnchorView());
        assertTrue(activity.snackbar.isShownOrQueued());

        // After recreation the same state instance comes back from the view model, showing the
        // images were not loaded again.
        ConvertWebpActivity recreated = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(results, recreated.getImagesViewModel().state.value);
    }

    @Test
    public void anUnreadableImageCanBeReplaced() throws Exception {
        File text = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.txt");
        // Text bytes under a file URI make the load fail.
        Files.write(text.toPath(), "not an image".getBytes());
        ConvertWebpActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.fromFile(text))).get();
        loaded(activity, 1);
        View content = activity.getViewBinding().mainContentView;
        assertTrue(texts(content).contains("Failed to load image"));

        // The failure row offers a replacement, which opens a content picker.
        withText(content, "Select another image").performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // Returns a freshly written image as the picker's result.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(image("c.png", 10, 10, Bitmap.CompressFormat.PNG)));
        // The replacement loads into the same single row, and the failure text goes away.
        await(() -> views(content, ImageView.class).size() == 1);
        assertFalse(texts(content).contains("Failed to load image"));
    }

    /** Clicks "Convert to WebP" and waits for the results screen to be opened. */
    static Intent convert(ConvertWebpActivity activity) throws InterruptedException {
        // The click starts the conversion asynchronously, so the started activity has to be polled
        // for.
        withText(activity.getViewBinding().controlsView, "Convert to WebP").performClick();
        Intent[] started = new Intent[1];
        // Polls for the next started activity; the array lets the lambda hand it out.
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // The first activity started must be the results screen, with the outputs in EXTRA_STREAM.
        assertEquals(ImageOperationResultsActivityImpl.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    @Test
    public void convertingWritesWebpFilesWithProgressAndOpensTheResults() throws Exception {
        // The large first image gives the size comparison below a clear margin.
        ConvertWebpActivity activity = start(share(image("a.png", 1500, 1000, Bitmap.CompressFormat.PNG), image("b.jpg", 20, 50, Bitmap.CompressFormat.JPEG))).get();
        loaded(activity, 2);
        ProgressBarLayout progress = activity.findViewById(R.id.progress_layout);
        // Observed after the screen's own observer, so each entry is what the progress shows then;
        // a short conversion can show and hide it within one run of the main looper.
        List<String> shown = new ArrayList<>();
        ((StatusViewModel) activity.statusViewModelLazy.getValue()).status.liveData.observeForever(status -> shown.add(progress.progressLayout.getVisibility() == View.VISIBLE ? progress.messageView.getText().toString() : null));
        // The output URIs are file URIs whose paths are read directly below.
        List<Uri> outputs = convert(activity).getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // Progress counts from 1, so the first message shown is for the first of two images.
        assertEquals("Converting 1 of 2…", shown.stream().filter(Objects::nonNull).findFirst().get());
        // The last entry must be null, meaning the progress view was hidden when the work ended.
        assertNull(shown.get(shown.size() - 1));
        // Expected width and height per input, in share order.
        int[][] sizes = {{1500, 1000}, {20, 50}};
        for (int i = 0; i < 2; i++) {
            byte[] webp = Files.readAllBytes(new File(outputs.get(i).getPath()).toPath());
            // A WebP file is a RIFF container with "WEBP" at bytes 8–11.
            assertEquals("RIFF", new String(webp, 0, 4));
            assertEquals("WEBP", new String(webp, 8, 4));
            // Decoding back shows each output kept its input's dimensions.
            Bitmap decoded = BitmapFactory.decodeByteArray(webp, 0, webp.length);
            assertEquals(sizes[i][0], decoded.getWidth());
            assertEquals(sizes[i][1], decoded.getHeight());
        }
        long size = new File(outputs.get(0).getPath()).length();
        // Lowering quality through the seek bar updates both the label and the view model.
        views(activity.getViewBinding().controlsView, SeekBar.class).get(0).setProgress(10);
        assertTrue(texts(activity.getViewBinding().controlsView).contains("Quality: 10"));
        // Converting again writes to the same output paths, so the first file is overwritten.
        convert(activity);
        // Quality 10 must produce a smaller file than the first conversion.
        assertTrue(new File(outputs.get(0).getPath()).length() < size);
    }

    @Test
    public void anOutputThatCannotBeWrittenEndsInAMessage() throws Exception {
        ConvertWebpActivity activity = start(share(image("d.png", 10, 10, Bitmap.CompressFormat.PNG))).get();
        loaded(activity, 1);
        // The view model's application: under Robolectric an earlier test's may stand in.
        new File(((ConversionViewModel) activity.conversionViewModelLazy.getValue()).getApplication().getCacheDir(), "converted/d.webp").mkdirs();
        withText(activity.getViewBinding().controlsView, "Convert to WebP").performClick();
        // The snackbar field stays null until the first message, so non-null means the failure was
        // reported.
        await(() -> activity.snackbar != null);
        String message = ((TextView) activity.snackbar.getView().findViewById(R.id.snackbar_text)).getText().toString();
        assertTrue(message, message.startsWith("Conversion failed: Cannot write "));
        // A failed conversion leaves the screen open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aUserWithoutPremiumSeesAdsAndThePremiumItem() {
        ConvertWebpActivity activity = start(new Intent(Intent.ACTION_SEND)).get();
        shadowOf(Looper.getMainLooper()).idle();
        // Without premium the ad container shows.
        assertEquals(View.VISIBLE, activity.getViewBinding().adViewContainer.getVisibility());
        // The toolbar's premium item is offered.
        assertTrue(activity.getViewBinding().topAppBar.getMenu().findItem(R.id.premium).isVisible());
    }

    @Test
    public void aPremiumUserSeesNeitherAdsNorThePremiumItem() {
        // Buying the lifetime product before the screen starts makes the screen start as premium.
        Billing.client.purchase("premium_lifetime");
        ConvertWebpActivity activity = start(new Intent(Intent.ACTION_SEND)).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.getViewBinding().adViewContainer.getVisibility());
        assertFalse(activity.getViewBinding().topAppBar.getMenu().findItem(R.id.premium).isVisible());
    }

    @Test
    public void thePremiumItemOpensThePaywallWithItsConfig() {
        ConvertWebpActivity activity = start(new Intent(Intent.ACTION_SEND)).get();
        activity.getViewBinding().topAppBar.getMenu().performIdentifierAction(R.id.premium, 0);
        assertEquals(UpgradeToPremiumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The paywall's state is handed over through a static field set before the launch.
        assertNotNull(UpgradeToPremiumActivity.pendingPaywallState);
    }

    @Test
    public void startedWithoutImagesTheScreenStaysUpEmpty() {
        ConvertWebpActivity activity = start(new Intent(Intent.ACTION_SEND)).get();
        shadowOf(Looper.getMainLooper()).idle();
        // An ACTION_SEND without images is logged as a non-fatal report whose message starts with
        // "Unknown intent", rather than crashing.
        assertTrue(ShadowLog.getLogsForTag("Crashlytics").get(0).throwable.getMessage().startsWith("Unknown intent"));
        // The screen keeps an empty result list.
        assertTrue(((List) activity.shownResults.getValue()).isEmpty());
        assertFalse(activity.isFinishing());

        ((MaterialToolbar) activity.getViewBinding().topAppBar).getChildAt(1).performClick();
        // Clicking the toolbar's child at index 1, the navigation button, finishes the screen.
        assertTrue(activity.isFinishing());
    }
}
