package com.quexin.pickmedialib;

import java.io.File;

/** Replacement for pickmedialib's FileUtils: makes a missing folder; true when it exists afterwards. */
public class FileUtils {
    public static boolean createFolder(String path) {
        return new File(path).isDirectory() || new File(path).mkdirs();
    }
}
