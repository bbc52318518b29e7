package com.toupin.lib.screening;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.toupin.lib.screening.bean.DeviceInfo;
import com.toupin.lib.screening.listener.DLNARegistryListener;
import com.toupin.lib.screening.listener.DLNAStateCallback;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the DLNA control point: it finds the renderers named in the property dlna.renderers (a,b,...). */
public class DLNAManager {
    private static final DLNAManager INSTANCE = new DLNAManager();
    private final List<DLNARegistryListener> listeners = new ArrayList<>();
    private final List<DeviceInfo> devices = new ArrayList<>();

    public static void setIsDebugMode(boolean debug) {}

    public static DLNAManager getInstance() { return INSTANCE; }

    /** Like the real service binding, connects after the caller returns. */
    public void init(Context context, DLNAStateCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onConnected);
    }

    public void registerListener(DLNARegistryListener listener) { listeners.add(listener); }

    public void unregisterListener(DLNARegistryListener listener) { listeners.remove(listener); }

    public void stopBrowser() { devices.clear(); }

    public void startBrowser() {
        devices.clear();
        for (String name : System.getProperty("dlna.renderers", "").split(",")) {
            if (!name.trim().isEmpty()) devices.add(new DeviceInfo(name.trim()));
        }
        for (DLNARegistryListener listener : listeners) listener.onDeviceChanged(new ArrayList<>(devices));
    }

    boolean isAnnounced(DeviceInfo device) {
        for (DeviceInfo d : devices) if (d.getName().equals(device.getName())) return true;
        return false;
    }
}
