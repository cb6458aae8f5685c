package o;

import android.app.job.JobInfo;
import android.content.ComponentName;
import android.os.PersistableBundle;

/** Handles on the hidden fields of android.app.job.JobInfo that a proxied job rewrites. */
public class ScheduleCalendar {
    public static Class<?> TYPE = MirrorBinder.init(ScheduleCalendar.class, JobInfo.class);

    public static Domain jobId;

    public static KeyStoreCertificateSource<ComponentName> service;

    public static KeyStoreCertificateSource<PersistableBundle> extras;
}
