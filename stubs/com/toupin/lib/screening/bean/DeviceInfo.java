package com.toupin.lib.screening.bean;

/** Stand-in for a DLNA renderer: its name and the media path it plays. */
public class DeviceInfo {
    private String name;
    private String mediaPath;

    public DeviceInfo() {}

    public DeviceInfo(String name) { this.name = name; }

    public String getName() { return name; }

    public String getMediaPath() { return mediaPath; }

    public void setMediaPath(String mediaPath) { this.mediaPath = mediaPath; }
}
