package o;

import android.os.Bundle;

/**
 * Listener of a virtual app's process for the host's client options (Activity.asInterface
 * (packageName, …) and the like) that reach the app.
 */
public interface UserManagerInternal {
    void onClientOption(String option, Bundle extras);
}
