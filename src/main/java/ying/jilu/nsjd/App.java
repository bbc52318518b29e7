/*
 * Extends Application and keeps its own instance in a static field set in onCreate, so getContext
 * and getAlbumDir work only after onCreate has run. onCreate sets the scoped-storage flag and then
 * initialises LitePal, the swipe-back manager, RxHttpManager, IdealRecorder and the Umeng
 * pre-initialisation, in that order. attachBaseContext installs MultiDex before any of that runs.
 * The other methods build storage folder paths, either public or app-private. getDeviceInfo and
 * setDeviceInfo hold the DLNA device that MainActivity stores after a successful connection.
 */
package ying.jilu.nsjd;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import androidx.multidex.MultiDex;

import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.quexin.pickmedialib.FileUtils;
import com.toupin.lib.screening.bean.DeviceInfo;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;

import org.litepal.LitePal;

import tech.oom.idealrecorder.IdealRecorder;

import ying.jilu.nsjd.ad.AdConfig;
import ying.jilu.nsjd.util.RxHttpManager;

public class App extends Application {
    /**
     * Returns null until onCreate has assigned the field.
     */
    public static App getContext() {
        return context;
    }

    private static App context;
    private DeviceInfo deviceInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        XXPermissions.setScopedStorage(true);
        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);
        RxHttpManager.init(this);
        IdealRecorder.init(this);
        UMConfigure.preInit(this, AdConfig.UmengId, getString(R.string.channel));
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, so classes in secondary dex files can
        // load during the library setup in onCreate.
        MultiDex.install(this);
    }

    public static String getAlbumDir() {
        // For example "<filesDir>/album/". The trailing slash lets callers append a file name
        // directly, and mkdirs creates the folder and any missing parents on the first call.
        String dir = context.getFilesDir() + "/album/";
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dir;
    }

    public String getImgPath() {
        // The public Pictures folder plus a subfolder named after the app. The printed value is
        // whatever FileUtils.createFolder returns.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + getText(R.string.app_name);
        System.out.println(FileUtils.createFolder(path));
        return path;
    }

    public String getVideoPath() {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath() + "/" + getText(R.string.app_name);
        System.out.println(FileUtils.createFolder(path));
        return path;
    }

    public String getDownloadPath() {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + getText(R.string.app_name);
        System.out.println(FileUtils.createFolder(path));
        return path;
    }

    public String getSystemScreenshotPath(int type) {
        // A type of 1 gives DCIM/Screenshots, and any other value, such as 0, gives
        // Pictures/Screenshots.
        String path = Environment.getExternalStoragePublicDirectory(type == 1 ? Environment.DIRECTORY_DCIM : Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/Screenshots";
        System.out.println("getSystemScreenshotPath: " + path);
        FileUtils.createFolder(path);
        return path;
    }

    public String getAudioPath() {
        // App-specific external storage rather than a public folder. The path gets a trailing
        // slash, and createFolder is not called.
        return getExternalFilesDir("ringtones").getPath() + "/";
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public App setDeviceInfo(DeviceInfo deviceInfo) {
        // Returns this so that calls can be chained.
        this.deviceInfo = deviceInfo;
        return this;
    }
}
