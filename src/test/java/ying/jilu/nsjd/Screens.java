/*
 * next rebuilds whichever activity an activity started, passing the same intent so its extras
 * reach the new screen. tap clicks and then idles the main looper so posted work runs before
 * checks.
 */
package ying.jilu.nsjd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Follows the app's own navigation in tests. */
class Screens {
    /** Builds the activity that `from` started last. */
    static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // This needs an activity to have been started; with none the intent is null and this
        // throws.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
