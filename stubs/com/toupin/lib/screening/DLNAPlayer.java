package com.toupin.lib.screening;

import android.content.Context;

import com.toupin.lib.screening.bean.DeviceInfo;
import com.toupin.lib.screening.listener.DLNAControlCallback;
import com.toupin.lib.screening.listener.DLNADeviceConnectListener;

import java.io.File;

/** Stand-in for the DLNA player: a found renderer takes (start) or drops (stop) a media path. */
public class DLNAPlayer {
    private DLNADeviceConnectListener listener;

    public DLNAPlayer(Context context) {}

    public void setConnectListener(DLNADeviceConnectListener listener) { this.listener = listener; }

    public void destroy() { listener = null; }

    public void connect(DeviceInfo device) {
        listener.onConnect(device, DLNAManager.getInstance().isAnnounced(device) ? 100000 : 100001);
    }

    public void start(DeviceInfo device, String path, DLNAControlCallback callback) {
        if (DLNAManager.getInstance().isAnnounced(device) && new File(path).exists()) {
            device.setMediaPath(path);
            callback.onSuccess();
        } else {
            callback.onFailure(100001);
        }
    }

    public void stop(DeviceInfo device, DLNAControlCallback callback) {
        device.setMediaPath(null);
        callback.onSuccess();
    }
}
