/*
 * Robolectric tests that drive the start screen, consent dialog, settings rows, feedback form,
 * rule pages and home menus through real clicks, using the Screens helpers to tap views and fetch
 * the next started activity. Within one test the agreed flag persists, so a second start sees the
 * first answer. Each test gets an external storage directory before it runs, and ads are switched
 * back on afterwards.
 */
package ying.jilu.nsjd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ying.jilu.nsjd.Screens.next;
import static ying.jilu.nsjd.Screens.tap;

import android.app.Activity;
import android.content.DialogInterface;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

import ying.jilu.nsjd.activty.AccountActivity;
import ying.jilu.nsjd.activty.LauncherActivity;
import ying.jilu.nsjd.activty.NoteActivity;
import ying.jilu.nsjd.activty.SettingActivity;
import ying.jilu.nsjd.activty.StartActivity;
import ying.jilu.nsjd.ad.AdConfig;

/** Launch, consent, settings, ads and the app's folders. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Before
    public void externalStorage() {
        // Gives the folder-helper test an external storage root to create its directories under.
        ShadowEnvironment.addExternalDir("sdcard");
    }

    @After
    public void adsOn() {
        // adDisable is static, so a test that turns ads off would otherwise affect the tests after
        // it.
        AdConfig.adDisable = false;
    }

    /**
     * answer is a DialogInterface button constant; 0 clicks nothing, for starts where no dialog
     * should appear or only the dialog count matters.
     */
    private static StartActivity start(int answer) {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The cast assumes the latest dialog is the AppCompat consent dialog built by
        // PrivacyDialog.
        if (answer != 0) ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(answer).performClick();
        // Runs the main-thread work queued by the click before the caller checks what happened.
        ShadowLooper.idleMainLooper();
        return start;
    }

    @Test
    public void agreeingReachesHomeAndLaterStartsSkipTheDialog() throws Exception {
        StartActivity first = start(DialogInterface.BUTTON_POSITIVE);
        assertTrue(first.isFinishing());
        Activity launcher = next(first);
        assertTrue(launcher instanceof LauncherActivity);
        // Moves the clock past the launcher's one-second delay so it starts MainActivity.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(next(launcher) instanceof MainActivity);

        StartActivity second = start(0);
        // The total stays at one dialog, which shows the second start, after agreeing, opened
        // none.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(second.isFinishing());
        assertTrue(next(second) instanceof LauncherActivity);
    }

    @Test
    public void decliningClosesAndAsksAgainNextTime() {
        StartActivity first = start(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(first.isFinishing());
        // Declining closes the start screen without opening any other screen.
        assertNull(shadowOf(first).getNextStartedActivity());
        start(0);
        // The refusal is not saved, so the next start shows the dialog again, making two in total.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    /**
     * Taps a settings row and returns the URL that the opened rule page's WebView loaded.
     */
    private static String page(Activity setting, int row) throws Exception {
        tap(setting, row);
        return shadowOf((WebView) next(setting).findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void settingRowsOpenFeedbackAndTheTwoRulePages() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(setting, R.id.feedback);
        Activity feedback = next(setting);
        // Submitting before typing checks the rejection toast and that the form stays open.
        tap(feedback, R.id.topbar_right_btn);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.content)).setText("希望增加分类");
        tap(feedback, R.id.topbar_right_btn);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());

        // The policy row must load the user agreement page and the layoutPrivacy row the privacy
        // policy page.
        assertEquals("file:///android_asset/user_agreement.html", page(setting, R.id.policy));
        assertEquals("file:///android_asset/privacy_policy.html", page(setting, R.id.layoutPrivacy));
    }

    @Test
    public void menusNavigateAfterTheAdClosesOrWithAdsOff() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Ads are on here; the test expects the notes screen to open once the ad step finishes.
        tap(main, R.id.menu1);
        assertTrue(next(main) instanceof NoteActivity);
        // With ads off, showVideoAd calls adCloseCallBack at once, so the accounts screen opens
        // with no ad.
        AdConfig.adDisable = true;
        tap(main, R.id.menu2);
        assertTrue(next(main) instanceof AccountActivity);
    }

    @Test
    public void folderHelpersCreateAndReturnTheirFolders() {
        App app = App.getContext();
        for (String dir : new String[]{App.getAlbumDir(), app.getImgPath(), app.getVideoPath(), app.getDownloadPath(),
                app.getSystemScreenshotPath(1), app.getAudioPath()}) {
            // The failing path is used as the assertion message, so a failure names the missing
            // folder.
            assertTrue(dir, new File(dir).isDirectory());
        }
        // getSystemScreenshotPath(1) must point at DCIM/Screenshots.
        assertTrue(app.getSystemScreenshotPath(1).endsWith("DCIM/Screenshots"));
    }
}
