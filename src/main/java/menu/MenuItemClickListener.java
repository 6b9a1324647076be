/*
 * A toolbar click listener whose only state is the Monetization it forwards the premium item's
 * click to.
 */
package menu;

import android.app.Activity;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.meldenex.webp.converter.R;

import monetization.Monetization;

/** The toolbar's items: the premium item opens the paywall. */
public final class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final Monetization monetization;

    public MenuItemClickListener(Monetization monetization, int n, Activity activity) {
        this.monetization = monetization;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false leaves clicks on other items to other handlers; returning true below
        // marks the premium click as consumed.
        if (item.getItemId() != R.id.premium) {
            return false;
        }
        monetization.openPaywall();
        return true;
    }
}
