/*
 * Wraps XXPermissions so a screen can ask for several permissions in one request and run a
 * callback only when all of them are granted.
 */
package ying.jilu.nsjd.util;

import android.app.Activity;
import android.widget.Toast;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class MyPermissionsUtils {
    /**
     * Called only when every requested permission is granted; WriteNoteActivity uses it to open
     * the picture picker.
     */
    public interface HavePermissionListener {
        void havePermission();
    }

    /** Runs listener once every permission is granted; any denial only shows a toast. */
    public static void requestPermissionsTurn(Activity activity, HavePermissionListener listener, String... permissions) {
        XXPermissions request = XXPermissions.with(activity);
        for (String permission : permissions) request.permission(permission);
        request.request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean allGranted) {
                // A partial grant also arrives in onGranted with allGranted false; in that case
                // the listener is skipped.
                if (allGranted) listener.havePermission();
            }

            @Override
            public void onDenied(List<String> denied, boolean neverAskAgain) {
                Toast.makeText(activity, "需要授予权限才能使用此功能", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
