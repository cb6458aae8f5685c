package core;

import android.app.Activity;

/**
 * Host-supplied hook on the virtual apps' activity lifecycle callbacks, named by class in PackageConfiguration and created in each app
 * process of the virtual space.
 */
public abstract class ActivityCallbackDelegate {
    /** Before the app's activity runs its onCreate. */
    public void beforeActivityOnCreate(Activity activity) {
    }

    /** Before the app's activity runs its onDestroy. */
    public void callActivityOnDestroy(Activity activity) {
    }
}
