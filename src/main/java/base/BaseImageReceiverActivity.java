/*
 * A base activity whose single field keeps the list of image load results as Compose snapshot
 * state.
 */
package base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.collections.CollectionsKt;

/** A screen that receives images; the load results it shows are Compose state, so its content follows them. */
public abstract class BaseImageReceiverActivity extends AppCompatActivity {
    /**
     * Starts as an empty list; with structural equality, assigning a list equal to the current one
     * does not count as a change.
     */
    public final MutableState shownResults = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
}
