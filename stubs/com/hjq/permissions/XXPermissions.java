package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Replacement for XXPermissions: requests the missing runtime permissions through the activity's
 * ActivityResultRegistry. MANAGE_EXTERNAL_STORAGE stands for read/write external storage below API 30.
 */
public class XXPermissions {
    private static int requests;
    private final ComponentActivity activity;
    private final List<String> permissions = new ArrayList<>();
    private ActivityResultLauncher<String[]> launcher;

    private XXPermissions(ComponentActivity activity) {
        this.activity = activity;
    }

    /**
     * The flag is ignored in this stub, while XXPermissions keeps it for its storage permission
     * checks.
     */
    public static void setScopedStorage(boolean scopedStorage) {
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions((ComponentActivity) activity);
    }

    public XXPermissions permission(String permission) {
        permissions.add(permission);
        return this;
    }

    private static List<String> runtime(String p) {
        // From API 30, MANAGE_EXTERNAL_STORAGE is never requested here, only reported from
        // isExternalStorageManager. XXPermissions instead opens the all-files access settings page
        // for it.
        if (!p.equals(Permission.MANAGE_EXTERNAL_STORAGE)) return Collections.singletonList(p);
        return Build.VERSION.SDK_INT >= 30 ? Collections.emptyList()
                : Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private boolean granted(String p) {
        // The File overload, as the no-argument one needs external dirs that Robolectric leaves empty.
        if (runtime(p).isEmpty()) return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
        for (String r : runtime(p)) {
            if (ContextCompat.checkSelfPermission(activity, r) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) if (!granted(p)) missing.addAll(runtime(p));
        if (missing.isEmpty()) {
            report(callback, false);
            return;
        }
        launcher = activity.getActivityResultRegistry().register("XXPermissions" + requests++,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.unregister();
                    boolean neverAskAgain = false;
                    for (String p : result.keySet()) {
                        neverAskAgain |= !result.get(p) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
                    }
                    report(callback, neverAskAgain);
                });
        launcher.launch(missing.toArray(new String[0]));
    }

    private void report(OnPermissionCallback callback, boolean neverAskAgain) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : permissions) (granted(p) ? granted : denied).add(p);
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        if (!granted.isEmpty()) callback.onGranted(granted, false);
        callback.onDenied(denied, neverAskAgain);
    }

    /**
     * The permissions argument is ignored and the app details page always opens, whereas
     * XXPermissions picks a settings page suited to the given permissions.
     */
    public static void startPermissionActivity(Activity activity, String[] permissions) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName())));
    }
}
