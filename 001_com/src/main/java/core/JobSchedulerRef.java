/*
 * Declares static handles for the framework's android.app.job.IJobScheduler interface and its
 * nested Stub. Each TYPE holds what MirrorBinder.init returns for the named class.
 * getAllPendingJobs is a MethodRef for the interface, and Stub.asInterface is a StaticMethodRef
 * declared, by its ParamTypes, to take an IBinder.
 */
package core;

import android.os.IBinder;
import android.os.IInterface;
import o.MirrorBinder;
import o.MethodRef;
import o.ParamTypes;
import o.StaticMethodRef;

public class JobSchedulerRef {

    public static Class<?> TYPE = MirrorBinder.init(
            JobSchedulerRef.class,
            "android.app.job.IJobScheduler");

    public static MethodRef<Object> getAllPendingJobs;

    public static class Stub {
        public static Class<?> TYPE = MirrorBinder.init(
                Stub.class,
                "android.app.job.IJobScheduler$Stub");
        @ParamTypes(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
    }
}
