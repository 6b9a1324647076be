package ads;

import android.content.Context;
import android.view.View;

/** Stand-in for the ads SDK's banner view, which is not served here: a plain view that loads no ad. */
public final class BannerView extends View {
    public final String adUnitId;

    public BannerView(Context context, String adUnitId) {
        super(context);
        this.adUnitId = adUnitId;
    }

    /** No ad is loaded, so the banner takes no height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
    }
}
