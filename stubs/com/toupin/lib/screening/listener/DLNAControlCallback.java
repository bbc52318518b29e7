package com.toupin.lib.screening.listener;

/** Stand-in: playback command result. */
public interface DLNAControlCallback {
    void onSuccess();

    void onFailure(int errorCode);
}
