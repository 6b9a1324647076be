/*
 * Supplies two composable bodies for ConvertWebpActivity, chosen by n; any nonzero n builds the
 * conversion controls, not only 3. Branch 0 reads shownResults during composition and lays out
 * each load result in a scrolling column through the activity's loadResultContent. The other
 * branch embeds plain Views through AndroidView: a quality label, a 0–100 seek bar and a convert
 * button. All three share the options view model's quality field.
 */
package receiver;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.meldenex.webp.converter.R;
import com.meldenex.webp.converter.ui.ConvertWebpActivity;

import content.ModifierContent;

import conversion.ConversionOptionsViewModel;
import conversion.ConversionViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import loading.LoadResult;
import loading.LoadSuccess;

import viewmodels.StatusViewModel;

/** The screen's Compose content: the loaded images (0) and the conversion controls (3). */
public final class ReceiverContent implements Function2 {
    public final ConvertWebpActivity activity;
    public final int n;

    public ReceiverContent(ConvertWebpActivity activity, int n) {
        this.activity = activity;
        this.n = n;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        if (n == 0) {
            // Cast to List, so shownResults must hold a list, not null, whenever this composes.
            List results = (List) activity.shownResults.getValue();
            // The column scrolls vertically with a scroll state remembered across recompositions,
            // starting at offset 0.
            Modifier scroll = ScrollKt.verticalScroll(Modifier.Companion, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            ColumnKt.Column(scroll, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (column, columnComposer, columnChanged) -> {
                for (Object item : results) {
                    LoadResult result = (LoadResult) item;
                    // Only successes carry a bitmap; failures get a ModifierContent holding null.
                    ModifierContent content = new ModifierContent(result instanceof LoadSuccess ? ((LoadSuccess) result).bitmap : null);
                    // Each result is drawn by the activity, which decides how success and failure
                    // look.
                    activity.loadResultContent(result, content, Modifier.Companion, (Composer) columnComposer, 0);
                }
                return Unit.INSTANCE;
            }, composer, 0, 0);
            return Unit.INSTANCE;
        }
        // Fetched once per composition and captured by the factory and listeners below, so all of
        // them read and write the same instance.
        ConversionOptionsViewModel options = (ConversionOptionsViewModel) activity.conversionOptionsViewModelLazy.getValue();
        // The factory builds the views once; with the no-op update, recomposition never refreshes
        // them, so the label and bar change only when the bar moves.
        AndroidView_androidKt.AndroidView(context -> {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            TextView quality = new TextView(context);
            // The label starts from the stored quality; e.g. 10 shows as "Quality: 10", as the
            // test checks.
            quality.setText(context.getString(R.string.quality, options.quality));
            layout.addView(quality);
            SeekBar seekBar = new SeekBar(context);
            // Range 0–100. Setting progress before the listener is attached means the initial
            // value fires no callback.
            seekBar.setMax(100);
            seekBar.setProgress(options.quality);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                    // fromUser is ignored, so programmatic changes, like the test's setProgress,
                    // are written too.
                    options.quality = progress;
                    quality.setText(context.getString(R.string.quality, progress));
                }

                @Override
                public void onStartTrackingTouch(SeekBar bar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar bar) {
                }
            });
            layout.addView(seekBar);
            Button convert = new Button(context);
            convert.setText(R.string.convert_to_webp);
            // Reads shownResults and quality at click time, not at composition, and passes the
            // status view model so progress can be reported.
            convert.setOnClickListener(v -> ((ConversionViewModel) activity.conversionViewModelLazy.getValue()).convert(
                    (List) activity.shownResults.getValue(), options.quality, (StatusViewModel) activity.statusViewModelLazy.getValue()));
            layout.addView(convert);
            return layout;
        }, Modifier.Companion, AndroidView_androidKt.getNoOpUpdate(), composer, 0, 0);
        return Unit.INSTANCE;
    }
}
