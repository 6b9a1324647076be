/*
 * A RelativeLayout that builds its own centered overlay, an indeterminate circular spinner above a
 * bold white message, hidden until showProgress is called. showProgress raises the overlay, sets
 * its text and fades every other child to 10% opacity; hideProgress hides it and fades them back.
 * The public fields let callers reach the overlay and message directly.
 */
package com.meldenex.images.common.customViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.meldenex.webp.converter.R;

public final class ProgressBarLayout extends RelativeLayout {
    public final LinearLayout progressLayout;
    public final TextView messageView;

    public ProgressBarLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);

        final LinearLayout tmpProgressLayout = new LinearLayout(context);
        tmpProgressLayout.setOrientation(LinearLayout.VERTICAL);

        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;

        // This one params object is shared by the spinner and the message, so both get horizontal
        // centering and the R.dimen._8dp bottom margin.
        layoutParams.setMargins(
                0,
                0,
                0,
                this.getResources().getDimensionPixelSize(R.dimen._8dp));

        final CircularProgressIndicator progressBar = new CircularProgressIndicator(context, null);
        progressBar.setIndeterminate(true);
        tmpProgressLayout.addView(progressBar, layoutParams);

        messageView = new TextView(context);
        messageView.setText(context.getText(R.string.sample_text));
        messageView.setTypeface(Typeface.DEFAULT_BOLD);
        messageView.setTextColor(ContextCompat.getColor(context, android.R.color.white));
        tmpProgressLayout.addView(messageView, layoutParams);
        // Full width with wrapped height, then centered in both axes, so the overlay sits in the
        // middle of this layout.
        final LayoutParams relativeLayoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );
        relativeLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        addView(tmpProgressLayout, relativeLayoutParams);

        progressLayout = tmpProgressLayout;
        // Starts GONE so only the layout's own children show until showProgress runs.
        progressLayout.setVisibility(GONE);
    }

    public final void showProgress(final String progressMessage) {
        // Moving the overlay to the end of the child list makes it draw above children added
        // later, such as those inflated from XML.
        bringChildToFront(progressLayout);
        progressLayout.setVisibility(VISIBLE);
        messageView.setText(progressMessage);
        // Dim every child except the progress overlay
        for (int i = 0; i < getChildCount(); i++) {
            final View view = getChildAt(i);
            if (view != progressLayout) {
                // Dimming takes 50 ms, much quicker than the 300 ms restore in hideProgress.
                view.animate().alpha(0.1f).setDuration(50).start();
            }
        }
    }

    public final void hideProgress() {
        progressLayout.setVisibility(GONE);
        // Restore full opacity of every child except the progress overlay
        for (int i = 0; i < getChildCount(); i++) {
            final View view = getChildAt(i);
            if (view != progressLayout) {
                view.animate().alpha(1.0f).setDuration(300).start();
            }
        }
    }
}
