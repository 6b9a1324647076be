/*
 * Captures the arguments of one loadResultContent call so that Compose can replay it. invoke
 * receives the composer and calls the activity again with the same result, content and modifier.
 */
package base;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.meldenex.webp.converter.ui.ConvertWebpActivity;

import content.ModifierContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import loading.LoadResult;

/** Runs loadResultContent again when Compose restarts its group. */
public final class RecomposeAction implements Function2 {
    public final ConvertWebpActivity activity;
    public final LoadResult result;
    public final ModifierContent content;
    public final Modifier modifier;
    public final int changed;

    public RecomposeAction(ConvertWebpActivity activity, LoadResult result, ModifierContent content, Modifier modifier, int changed, int n) {
        this.activity = activity;
        this.result = result;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // ORs 1 into the stored changed flags, so the replayed call always runs with the lowest
        // flag bit set, whatever flags the first call had.
        activity.loadResultContent(result, content, modifier, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
