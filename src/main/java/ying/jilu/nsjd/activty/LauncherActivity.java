package ying.jilu.nsjd.activty;

import android.content.Intent;

import ying.jilu.nsjd.MainActivity;
import ying.jilu.nsjd.R;
import ying.jilu.nsjd.ad.AdActivity;

/**
 * The splash shown after the consent; opens the home screen a second later and closes.
 */
public class LauncherActivity extends AdActivity {

    @Override
    protected void init() {
        getWindow().getDecorView().postDelayed(() -> {
            startActivity(new Intent(activity, MainActivity.class));
            finish();
        }, 1000);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_start_ui;
    }
}
