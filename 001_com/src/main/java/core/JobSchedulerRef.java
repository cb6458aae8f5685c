package core;

import android.os.IBinder;
import android.os.IInterface;

public class JobSchedulerRef {

    public static Class<?> TYPE = RefLoader.init(
            JobSchedulerRef.class,
            "android.app.job.IJobScheduler");

    public static MethodRef<Object> getAllPendingJobs;

    public static class Stub {
        public static Class<?> TYPE = RefLoader.init(
                Stub.class,
                "android.app.job.IJobScheduler$Stub");
        /**
         * asInterface is static on the inner Stub class and takes an IBinder.
         */
        @ParamTypes(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
    }
}
