/*
 * Runs no checks: it starts a screen the way a user would reach it and records what is shown. For
 * images, it reuses ConvertWebpActivityTest's helpers to build the share, start the convert screen
 * and wait for the loads. It then draws the decor view into a bitmap, writes it as a PNG and
 * prints the screen's texts.
 */
package com.meldenex.webp.converter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.meldenex.webp.converter.ui.ConvertWebpActivity;
import com.meldenex.webp.converter.ui.ConvertWebpOnboardingActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here (see README): the launcher activity, or, with
 * -Dimages=a.png,b.jpg, the convert screen as a share of those files. Saves target/screen.png and
 * prints the texts on screen. Not a test: the test run leaves it out by its name.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        String images = System.getProperty("images", "");
        Activity activity;
        if (images.isEmpty()) {
            activity = Robolectric.buildActivity(ConvertWebpOnboardingActivity.class).setup().get();
        } else {
            // Paths are split on commas only, so a path containing a comma cannot be given; each
            // is made absolute against the working directory.
            String[] paths = images.split(",");
            Uri[] uris = new Uri[paths.length];
            for (int i = 0; i < paths.length; i++) {
                uris[i] = Uri.fromFile(new File(paths[i]).getAbsoluteFile());
            }
            // One file is shared as ACTION_SEND and several as ACTION_SEND_MULTIPLE, as a real
            // share of one or more files would arrive.
            Intent share = ConvertWebpActivityTest.share(uris).setAction(uris.length > 1 ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND);
            ConvertWebpActivity convert = ConvertWebpActivityTest.start(share).get();
            // Waits until all uris.length images are in, so the count and the screenshot show the
            // loaded screen.
            ConvertWebpActivityTest.loaded(convert, uris.length);
            System.out.println("Images shown: " + ConvertWebpActivityTest.views(convert.getViewBinding().mainContentView, ImageView.class).size());
            activity = convert;
        }
        // Runs the work queued on the main looper so layout is done before the decor view's size
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a width or height of zero would make
        // createBitmap throw.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // The path is relative to the working directory, and the target folder must already exist
        // there or opening the stream fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Texts on screen: " + ConvertWebpActivityTest.texts(root));
    }
}
