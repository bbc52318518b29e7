/*
 * Shows a settings screen with three rows that each play a video ad and then open a page. Feedback
 * opens FeedbackActivity, and the other two open PrivacyActivity with rule type 1 or 0.
 */
package ying.jilu.nsjd.activty;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ying.jilu.nsjd.R;
import ying.jilu.nsjd.ad.AdActivity;

public class SettingActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected void init() {
        topBar.setTitle("个人中心");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> finish());
    }

    @OnClick({R.id.feedback, R.id.policy, R.id.layoutPrivacy})
    public void viewClick(View view) {
        // The ad call comes before the switch, so every handled click triggers it, whichever row
        // was tapped.
        showVideoAd();
        switch (view.getId()) {
            case R.id.feedback:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.policy:
                PrivacyActivity.showRule(this, 1);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.showRule(this, 0);
                break;
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_mine;
    }
}
