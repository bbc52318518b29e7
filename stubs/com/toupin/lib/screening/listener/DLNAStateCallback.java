package com.toupin.lib.screening.listener;

/** Stand-in: DLNA service state. */
public interface DLNAStateCallback {
    void onConnected();

    void onDisconnected();
}
