package ying.jilu.nsjd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import ying.jilu.nsjd.activty.LauncherActivity;
import ying.jilu.nsjd.activty.StartActivity;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void externalStorage() {
        ShadowEnvironment.addExternalDir("sdcard");
    }

    private static StartActivity start() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void click(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void agreeingReachesHomeAndLaterStartsSkipTheDialog() {
        StartActivity first = start();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(first.isFinishing());
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class, next(first, LauncherActivity.class)).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Robolectric.buildActivity(MainActivity.class, next(launcher, MainActivity.class)).setup();
        assertTrue(launcher.isFinishing());

        StartActivity second = start();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        next(second, LauncherActivity.class);
        assertTrue(second.isFinishing());
    }

    @Test
    public void decliningClosesAndAsksAgainNextTime() {
        StartActivity first = start();
        click(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(first.isFinishing());
        assertNull(shadowOf(first).getNextStartedActivity());
        start();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }
}
