package internal;

import android.app.job.JobParameters;
import android.os.IBinder;

import o.MirrorBinder;
import o.IntFieldRef;
import o.FieldRef;

/** Handles on the hidden fields of android.app.job.JobParameters: the job's id and its callback binder. */
public class JobParametersRef {
    public static Class<?> TYPE = MirrorBinder.init(JobParametersRef.class, JobParameters.class);

    public static IntFieldRef jobId;

    public static FieldRef<IBinder> callback;
}
