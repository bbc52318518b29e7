package ying.jilu.nsjd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import ying.jilu.nsjd.activty.AccountActivity;
import ying.jilu.nsjd.activty.NoteActivity;
import ying.jilu.nsjd.ad.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Before
    public void externalStorage() {
        ShadowEnvironment.addExternalDir("sdcard");
    }

    @After
    public void adsOn() {
        AdConfig.adDisable = false;
    }

    @Test
    public void folderHelpersCreateAndReturnTheirFolders() {
        App app = App.getContext();
        for (String dir : new String[]{App.getAlbumDir(), app.getImgPath(), app.getVideoPath(), app.getDownloadPath(),
                app.getSystemScreenshotPath(1), app.getSystemScreenshotPath(0), app.getAudioPath()}) {
            assertTrue(dir, new File(dir).isDirectory());
        }
        assertTrue(app.getSystemScreenshotPath(1).contains("DCIM"));
    }

    private static String menu(int id) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }

    @Test
    public void menusNavigateAfterTheAdClosesOrWithAdsOff() {
        assertEquals(NoteActivity.class.getName(), menu(R.id.menu1));
        AdConfig.adDisable = true;
        assertEquals(AccountActivity.class.getName(), menu(R.id.menu2));
    }
}
