/*
 * Serves a job service over binder: binding hands back the binder of one JobServiceStub that is
 * built with this service and forwards job calls.
 */
package com.calvitia.sdk.proxy;

import android.app.Service;
import android.app.job.IJobService;
import android.content.Intent;
import android.os.IBinder;

public class JobServiceProxyStub extends Service {
    private final IJobService jobService = new JobServiceStub(this);

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind returns the same stub's binder.
        IBinder obj = this.jobService.asBinder();
        return obj;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
