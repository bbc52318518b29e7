package com.quexin.pickmedialib;

import java.util.List;

/** Replacement for pickmedialib's result: the picked media, none when nothing was picked. */
public class PickerMediaResult {
    private final int requestCode;
    private final List<MediaModel> resultData;

    PickerMediaResult(int requestCode, List<MediaModel> resultData) {
        this.requestCode = requestCode;
        this.resultData = resultData;
    }

    public boolean isPicker() { return !resultData.isEmpty(); }

    public int getRequestCode() { return requestCode; }

    public List<MediaModel> getResultData() { return resultData; }
}
