/*
 * Acts as an entry screen that either goes straight to LauncherActivity or waits on a privacy
 * dialog, and then finishes itself.
 */
package ying.jilu.nsjd.activty;

import android.content.Intent;

import ying.jilu.nsjd.R;
import ying.jilu.nsjd.base.BaseActivity;
import ying.jilu.nsjd.view.PrivacyDialog;

public class StartActivity extends BaseActivity {

    @Override
    protected void init() {
        // When showPrivacy returns true, the listener decides: accepting opens LauncherActivity
        // and declining only finishes. When it returns false, the block below moves on at once.
        if (!PrivacyDialog.showPrivacy(this, new PrivacyDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                startActivity(new Intent(activity, LauncherActivity.class));
                finish();
            }

            @Override
            public void onNegativeClick() {
                finish();
            }
        })) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_start_ui;
    }
}
