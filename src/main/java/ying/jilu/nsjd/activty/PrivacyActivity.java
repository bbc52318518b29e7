/*
 * showRule puts the type in the intent, and init reads it back to pick the top-bar title and the
 * local HTML page loaded into the WebView. ButterKnife binds the two fields in BaseActivity before
 * init runs, so they are ready there.
 */
package ying.jilu.nsjd.activty;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ying.jilu.nsjd.R;
import ying.jilu.nsjd.ad.AdActivity;

/**
 * Shows one of the rule pages shipped in assets: 1 the user agreement, 0 the privacy policy.
 */
public class PrivacyActivity extends AdActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    public static void showRule(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // A missing extra reads as 0, so any value other than 1 shows the privacy policy.
        if (getIntent().getIntExtra("type", 0) == 1) {
            topBar.setTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        } else {
            topBar.setTitle("隐私政策");
            webView.loadUrl("file:///android_asset/privacy_policy.html");
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_privacy;
    }
}
