package com.toupin.lib.screening.listener;

import com.toupin.lib.screening.bean.DeviceInfo;

/** Stand-in: renderer connection; errorCode 100000 means connected. */
public interface DLNADeviceConnectListener {
    void onConnect(DeviceInfo deviceInfo, int errorCode);

    void onDisconnect(DeviceInfo deviceInfo, int type, int errorCode);
}
