package com.hjq.permissions;

import java.util.List;

/** Replacement for XXPermissions' result callback. */
public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    /**
     * Unlike XXPermissions, onDenied is abstract here, not a default method.
     */
    void onDenied(List<String> permissions, boolean neverAskAgain);
}
