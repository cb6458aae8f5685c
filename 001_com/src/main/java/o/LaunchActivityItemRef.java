package o;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IInterface;
import android.os.PersistableBundle;

public class LaunchActivityItemRef {

    public static MirrorField<ActivityInfo> mInfo;

    public static MirrorField<Bundle> mState;

    public static MirrorField<IInterface> mActivityClientController;

    public static MirrorField<Intent> mIntent;

    public static MirrorField<PersistableBundle> mPersistentState;
    // android.app.servertransaction.LaunchActivityItem
    public static Class<?> TYPE;

    static {
        Class<?> mirrored;
        mirrored = MirrorLoader.init(LaunchActivityItemRef.class, "android.app.servertransaction.LaunchActivityItem");
        TYPE=mirrored;
    }
}
