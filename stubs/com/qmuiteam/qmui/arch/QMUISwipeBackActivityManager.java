package com.qmuiteam.qmui.arch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Stack;

/** Replacement for QMUI arch's QMUISwipeBackActivityManager: keeps the stack of live activities. */
public final class QMUISwipeBackActivityManager implements Application.ActivityLifecycleCallbacks {
    private final Stack<Activity> activities = new Stack<>();

    /**
     * Each call registers a new instance, whereas QMUI keeps a single one reached through
     * getInstance().
     */
    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new QMUISwipeBackActivityManager());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.push(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    public void onActivityStarted(Activity activity) {}
    public void onActivityResumed(Activity activity) {}
    public void onActivityPaused(Activity activity) {}
    public void onActivityStopped(Activity activity) {}
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
}
