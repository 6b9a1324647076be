/*
 * onCreate builds the screen in one pass. It turns each file URI from EXTRA_STREAM into a
 * FileProvider content URI kept in outputs, lists the file names, and adds one button per
 * ResultOption. It then wires a Monetization for the banner, the premium menu item and the toolbar
 * job. viewIntent and open are helpers that options can call to hand outputs to other apps.
 */
package operations;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.meldenex.webp.converter.R;

import java.io.File;
import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import menu.MenuItemClickListener;

import monetization.Monetization;
import monetization.ToolbarAdsSetup;

/**
 * Shows the files that an operation wrote (EXTRA_STREAM) and the options for them. The subclass
 * fills in the fields below in its constructor.
 */
public abstract class ImageOperationResultsActivity extends AppCompatActivity {
    /**
     * These are set by the subclass constructor and read in onCreate, so they must be in place
     * before super.onCreate runs.
     */
    public int appNameRes;
    public String fileProviderAuthority;
    public int galleryNotInstalledRes;
    public int launcherIconRes;
    public ArrayList options;
    public ResultType resultType;
    public String mimeType;
    public String bannerAdUnitId;
    public String interstitialAdUnitId;
    public ArrayList extraList;
    /**
     * Content URIs in the same order as the incoming files; viewIntent uses the first of them.
     */
    public final ArrayList<Uri> outputs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_results);
        MaterialToolbar toolbar = findViewById(R.id.results_toolbar);
        toolbar.setTitle(appNameRes);
        toolbar.setLogo(launcherIconRes);
        toolbar.setNavigationOnClickListener(v -> finish());
        LinearLayout list = findViewById(R.id.results_list);
        // The intent must carry EXTRA_STREAM with file URIs whose paths lie under a root that the
        // FileProvider authority shares; otherwise getUriForFile throws IllegalArgumentException.
        for (Object item : getIntent().getParcelableArrayListExtra(Intent.EXTRA_STREAM)) {
            File file = new File(((Uri) item).getPath());
            // Other apps are granted access to the content URI; the raw file is used here just for
            // its displayed name.
            outputs.add(FileProvider.getUriForFile(this, fileProviderAuthority, file));
            TextView name = new TextView(this);
            name.setText(file.getName());
            list.addView(name);
        }
        for (Object item : options) {
            ResultOption option = (ResultOption) item;
            Button button = new Button(this);
            button.setText(option.labelRes);
            // Each button captures its own option, and run receives this activity, so an option
            // can call viewIntent, open or finish.
            button.setOnClickListener(v -> option.run(this));
            list.addView(button);
        }
        // extraList becomes the Monetization's items, which openPaywall later passes on to the
        // paywall.
        Monetization monetization = new Monetization(LifecycleOwnerKt.getLifecycleScope(this), this, getString(appNameRes), bannerAdUnitId, null, interstitialAdUnitId, null, extraList, 0);
        FrameLayout adContainer = findViewById(R.id.ad_view_container);
        // The banner is added now; ToolbarAdsSetup hides the whole container for a premium user.
        adContainer.addView(monetization.adView);
        toolbar.setOnMenuItemClickListener(new MenuItemClickListener(monetization, 2, this));
        // The job is stored so that Monetization.onDestroy can cancel it; the observer is added
        // next so that onDestroy reaches it.
        monetization.toolbarJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToolbarAdsSetup(monetization, toolbar, adContainer, null));
        getLifecycle().addObserver(monetization);
    }

    /** Views the first output with the results' type. */
    public Intent viewIntent() {
        // Needs at least one output; the read grant lets the viewing app open the FileProvider
        // URI.
        return new Intent(Intent.ACTION_VIEW).setDataAndType(outputs.get(0), mimeType).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /** Starts the intent, or tells the user with missingRes that no app can take it. */
    public void open(Intent intent, int missingRes) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // ActivityNotFoundException is the one failure caught here, and the user sees the
            // missingRes string as a long toast.
            Toast.makeText(this, missingRes, Toast.LENGTH_LONG).show();
        }
    }
}
