/*
 * Robolectric tests of the home screen: the dialog shown when startup permissions are denied, and
 * the full path from picking a cast device to casting a picked video. Each test sets the
 * dlna.renderers property first, and the device list is expected to hold exactly those names in
 * that order; the property is cleared afterwards so it cannot reach later tests.
 */
package ying.jilu.nsjd;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.RECORD_AUDIO;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ying.jilu.nsjd.Screens.next;
import static ying.jilu.nsjd.Screens.tap;
import static ying.jilu.nsjd.Screens.text;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.toupin.lib.screening.DLNAManager;

import ying.jilu.nsjd.adapter.DevicesAdapter;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() {
        // Two comma-separated names, so the device list should show two rows.
        System.setProperty("dlna.renderers", "客厅电视,卧室投影");
        ShadowEnvironment.addExternalDir("sdcard");
    }

    @After
    public void tearDown() {
        System.clearProperty("dlna.renderers");
    }

    @Test
    public void deniedPermissionsShowDialog() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Answers the startup permission request with two denials (-1 is PERMISSION_DENIED), which
        // should bring up the QMUI permission dialog.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1});
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(com.qmuiteam.qmui.R.id.qmui_dialog_title_id);
        // QMUI ends the title with a zero-width space
        assertTrue(title.getText().toString().startsWith("权限"));
        ArrayList<View> grant = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(grant, "去授权", View.FIND_VIEWS_WITH_TEXT);
        // The 去授权 button must open this app's details page in system settings.
        grant.get(0).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void connectDeviceThenCastVideo() throws Exception {
        // Granting both permissions before launch keeps the denial dialog from appearing, unlike
        // the test above.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RECORD_AUDIO, ACCESS_FINE_LOCATION);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        DevicesAdapter adapter = (DevicesAdapter) activity.rv.getAdapter();
        // Index 1 holds the second name from the property, so the order is kept.
        assertEquals("卧室投影", adapter.getItem(1).getName());
        assertEquals(2, adapter.getItemCount());

        // Casting before connecting must show the 请先连接设备 toast and leave the device panel cl_ly
        // visible.
        tap(activity, R.id.menu4);
        assertEquals("请先连接设备", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.cl_ly.getVisibility());

        // Selects the second row, then qib_lb confirms it; this must store the device on App and
        // hide the panel.
        activity.rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.qib_lb.performClick();
        assertEquals("连接设备成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.cl_ly.getVisibility());
        assertEquals("卧室投影", App.getContext().getDeviceInfo().getName());

        tap(activity, R.id.menu4);
        // Once connected, the menu opens a video picker; the reply points at a real empty file so
        // the cast screen can show its name.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("video/*", pick.getType());
        File video = new File(activity.getCacheDir(), "movie.mp4");
        assertTrue(video.createNewFile());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));

        Activity screen = next(activity);
        assertEquals("设备：卧室投影", text(screen, R.id.device));
        assertEquals("文件：movie.mp4", text(screen, R.id.file));
        // The state already reads 投屏中 right after launch, so the player's success callback has run
        // by this point.
        assertEquals("状态：投屏中", text(screen, R.id.state));
        tap(screen, R.id.stop);
        assertTrue(screen.isFinishing());

        // After the home screen is destroyed, a new browse reporting one device must not reach its
        // adapter, which still holds the two earlier rows.
        controller.destroy();
        System.setProperty("dlna.renderers", "客厅电视");
        DLNAManager.getInstance().startBrowser();
        assertEquals(2, adapter.getItemCount());
    }
}
