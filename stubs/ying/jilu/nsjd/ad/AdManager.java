package ying.jilu.nsjd.ad;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad network, which is not rebuilt: a full video ad closes as soon as it is shown,
 * and no banner is ever filled.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public AdManager setActivity(Activity activity) {
        return this;
    }

    public void loadFullVideoAd(boolean show) {
    }

    public void showFullVideoAd(Runnable onClose) {
        onClose.run();
    }

    public void showBanner(FrameLayout container) {
        container.removeAllViews();
    }
}
