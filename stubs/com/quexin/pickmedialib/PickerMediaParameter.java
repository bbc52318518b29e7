package com.quexin.pickmedialib;

/** Replacement for pickmedialib's request: a picture (default) or video, and a request code. */
public class PickerMediaParameter {
    boolean video;
    int requestCode;

    public PickerMediaParameter picture() {
        video = false;
        return this;
    }

    public PickerMediaParameter video() {
        video = true;
        return this;
    }

    public PickerMediaParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }
}
