/*
 * An entry screen with one button. The button launches the system picker for several images of any
 * image type, and the chosen URIs go to ConvertWebpActivity in a send-multiple intent.
 */
package com.meldenex.webp.converter.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.meldenex.webp.converter.R;

import java.util.ArrayList;
import java.util.List;

/** The main screen: the user picks images, which go to the convert screen as a share would bring them. */
public final class MainActivity extends AppCompatActivity {
    /**
     * Registered in a field initializer because result launchers must be registered before the
     * activity reaches STARTED; the picked URIs come back to convert.
     */
    public final ActivityResultLauncher<String> picker = registerForActivityResult(new ActivityResultContracts.GetMultipleContents(), this::convert);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.pick_images_button).setOnClickListener(v -> picker.launch("image/*"));
    }

    /**
     * The read grant added to the intent passes this activity's access to the picked content URIs
     * on to the convert screen.
     */
    private void convert(List<Uri> uris) {
        // Cancelling the picker gives an empty list, so no screen is opened.
        if (uris.isEmpty()) {
            return;
        }
        // As with a share, Android copies EXTRA_STREAM into the ClipData that the convert screen reads.
        startActivity(new Intent(this, ConvertWebpActivity.class).setAction(Intent.ACTION_SEND_MULTIPLE).setType("image/*")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(uris)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }
}
