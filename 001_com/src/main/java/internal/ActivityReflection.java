package internal;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.IBinder;

import o.MirrorBinder;
import o.DirectoryCertificateSource;
import o.Domain;
import o.KeyStoreCertificateSource;

/** Handles on android.app.Activity's private fields. */
public class ActivityReflection {
    public static Class<?> TYPE = MirrorBinder.init(ActivityReflection.class, Activity.class);
    public static KeyStoreCertificateSource<Activity> mParent;
    public static KeyStoreCertificateSource<IBinder> mToken;
    public static KeyStoreCertificateSource<ActivityInfo> mActivityInfo;
    public static KeyStoreCertificateSource<Intent> mResultData;
    public static Domain mResultCode;
    public static DirectoryCertificateSource mFinished;
}
