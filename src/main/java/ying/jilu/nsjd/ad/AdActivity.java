package ying.jilu.nsjd.ad;

import android.widget.FrameLayout;

import ying.jilu.nsjd.base.BaseActivity;

/**
 * Base of the screens that show ads: a full video ad before an action and a small banner.
 */
public abstract class AdActivity extends BaseActivity {

    /** Shows the full video ad; adCloseCallBack runs once it closes, or at once with ads off. */
    protected void showVideoAd() {
        if (AdConfig.adDisable) {
            adCloseCallBack();
            return;
        }
        AdManager.getInstance().setActivity(this).showFullVideoAd(this::adCloseCallBack);
    }

    protected void showSecondPage_SmallBanner(FrameLayout bannerView) {
        if (AdConfig.adDisable) return;
        AdManager.getInstance().setActivity(this).showBanner(bannerView);
    }

    protected void adCloseCallBack() {
    }
}
