package o;

import android.app.job.JobInfo;
import android.content.ComponentName;
import android.os.PersistableBundle;

/** Handles on the hidden fields of android.app.job.JobInfo that a proxied job rewrites. */
public class JobInfoMirror {
    public static Class<?> TYPE = MirrorBinder.init(JobInfoMirror.class, JobInfo.class);

    public static IntFieldRef jobId;

    public static FieldRef<ComponentName> service;

    public static FieldRef<PersistableBundle> extras;
}
