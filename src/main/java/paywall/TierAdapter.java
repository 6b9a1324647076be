/*
 * A minimal RecyclerView adapter that shows each element of the list it was given as one plain
 * TextView row.
 */
package paywall;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Lists the config's tiers, one text row each. */
public final class TierAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList tiers;

    public TierAdapter(ArrayList tiers) {
        this.tiers = tiers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass around a bare
        // TextView.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    /**
     * The row text is String.valueOf of the element, so a null element shows as "null".
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(tiers.get(position)));
    }

    @Override
    public int getItemCount() {
        return tiers.size();
    }
}
