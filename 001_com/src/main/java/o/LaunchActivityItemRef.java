/*
 * Mirrors the framework class android.app.servertransaction.LaunchActivityItem. The static block
 * passes this holder class and that class name to MirrorBinder.init and keeps the returned Class
 * in TYPE. Beside it are typed FieldRef handles, each named like a field of that class.
 */
package o;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IInterface;
import android.os.PersistableBundle;

public class LaunchActivityItemRef {

    public static FieldRef<ActivityInfo> mInfo;

    public static FieldRef<Bundle> mState;

    public static FieldRef<IInterface> mActivityClientController;

    public static FieldRef<Intent> mIntent;

    public static FieldRef<PersistableBundle> mPersistentState;
    // android.app.servertransaction.LaunchActivityItem
    public static Class<?> TYPE;

    static {
        Class<?> mirrored;
        mirrored = MirrorBinder.init(LaunchActivityItemRef.class, "android.app.servertransaction.LaunchActivityItem");
        TYPE=mirrored;
    }
}
