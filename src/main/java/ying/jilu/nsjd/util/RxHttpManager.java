package ying.jilu.nsjd.util;

import android.app.Application;

/**
 * Entry point for the HTTP client's setup. No screen makes a request, so there is nothing to set up.
 */
public class RxHttpManager {
    public static void init(Application application) {
    }
}
