package com.quexin.pickmedialib;

/** Replacement for pickmedialib's picked item: a file path. */
public class MediaModel {
    private final String path;

    MediaModel(String path) { this.path = path; }

    public String getPath() { return path; }
}
