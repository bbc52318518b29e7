package ying.jilu.nsjd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ying.jilu.nsjd.activty.FeedbackActivity;
import ying.jilu.nsjd.activty.PrivacyActivity;
import ying.jilu.nsjd.activty.SettingActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private static <T extends Activity> T open(Activity from, int row, Class<T> screen) {
        from.findViewById(row).performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String page(Activity from, int row) {
        PrivacyActivity rule = open(from, row, PrivacyActivity.class);
        return shadowOf((WebView) rule.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void rowsOpenFeedbackAndTheTwoRulePages() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();

        FeedbackActivity feedback = open(setting, R.id.feedback, FeedbackActivity.class);
        feedback.findViewById(R.id.submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.content)).setText("希望增加分类");
        feedback.findViewById(R.id.submit).performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());

        assertEquals("file:///android_asset/user_agreement.html", page(setting, R.id.policy));
        assertEquals("file:///android_asset/privacy_policy.html", page(setting, R.id.layoutPrivacy));
    }
}
