package ying.jilu.nsjd.ad;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad network, which is not rebuilt: a full video ad closes as soon as it is shown,
 * and no banner is ever filled.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private Activity activity;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public AdManager setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /** Nothing to preload: the stand-in has no ads to fetch. */
    public void loadFullVideoAd(boolean show) {
    }

    /** Shows the loaded video ad (none plays here) and reports it closed. */
    public void showFullVideoAd(Runnable onClose) {
        onClose.run();
    }

    public void showBanner(FrameLayout container) {
        container.removeAllViews();
    }
}
