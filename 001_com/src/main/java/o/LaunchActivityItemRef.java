package o;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IInterface;
import android.os.PersistableBundle;

public class LaunchActivityItemRef {

    public static KeyStoreCertificateSource<ActivityInfo> mInfo;

    public static KeyStoreCertificateSource<Bundle> mState;

    public static KeyStoreCertificateSource<IInterface> mActivityClientController;

    public static KeyStoreCertificateSource<Intent> mIntent;

    public static KeyStoreCertificateSource<PersistableBundle> mPersistentState;
    // android.app.servertransaction.LaunchActivityItem
    public static Class<?> TYPE;

    static {
        Class<?> mirrored;
        mirrored = MirrorBinder.init(LaunchActivityItemRef.class, "android.app.servertransaction.LaunchActivityItem");
        TYPE=mirrored;
    }
}
