package tech.oom.idealrecorder;

import android.content.Context;

/** Replacement for IdealRecorder's setup: keeps the application context. */
public class IdealRecorder {
    private static Context context;

    public static void init(Context c) {
        context = c.getApplicationContext();
    }
}
