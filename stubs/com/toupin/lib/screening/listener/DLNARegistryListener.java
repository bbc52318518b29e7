package com.toupin.lib.screening.listener;

import com.toupin.lib.screening.bean.DeviceInfo;

import java.util.List;

/** Stand-in: renderers found. */
public interface DLNARegistryListener {
    void onDeviceChanged(List<DeviceInfo> deviceInfos);
}
