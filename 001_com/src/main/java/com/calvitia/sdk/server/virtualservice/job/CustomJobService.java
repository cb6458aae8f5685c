/*
 * Adapts the platform job-scheduler service contract onto an internal JobEngine. onBind creates
 * one engine per service instance and returns its binder. The engine's callbacks for start, stop,
 * work items and job updates are forwarded to the abstract and overridable methods a subclass
 * implements. The final methods a subclass calls back, such as finishing a job, reporting
 * estimated or transferred bytes and attaching a notification, pass to that same engine, so they
 * need onBind to have run first. Static counters shared by every instance are advanced on each
 * call and choose which of two paths a method takes.
 */
package com.calvitia.sdk.server.virtualservice.job;

import android.app.Notification;
import android.app.Service;
import android.app.job.IJobCallback;
import android.app.job.JobParameters;
import android.content.Intent;
import android.os.IBinder;

import internal.JobEngine;
import internal.JobParametersRef;

public abstract class CustomJobService extends Service {
    private static final String TAG = "JobService";
    /**
     * The system binds job services only when the manifest protects them with this permission, so
     * subclasses declare it on their service entry.
     */
    public static final String PERMISSION_BIND = "android.permission.BIND_JOB_SERVICE";
    /**
     * The two policies match the platform's end-of-job notification choices and are meant to be
     * passed as endPolicy to setNotification.
     */
    public static final int NOTIFICATION_POLICY_KEEP = 0;
    public static final int NOTIFICATION_POLICY_REMOVE = 1;
    // Counters that steer the branches below; some branches end in a deliberate exception.
    private static int branchStep;
    private static int branchState;
    private static int flowStep;
    private static int flowState;
    // Counters used by the engine created in onBind.
    private static int engineFlowState;
    private static int engineFlowStep;
    private static int engineBranchState;
    private static int engineBranchStep;
    /**
     * Stays null until the first onBind, and every final forwarding method below dereferences it
     * without a check.
     */
    private JobEngine engine;

    public abstract boolean onStopJob(JobParameters jobParameters);

    public abstract boolean onStartJob(JobParameters jobParameters);

    public abstract void onWorkItemReceived(JobParameters jobParameters, android.app.job.JobWorkItem jobWorkItem);

    public abstract void onWorkItemFinished(JobParameters jobParameters, android.app.job.JobWorkItem jobWorkItem);

    public abstract void onJobUpdated(JobParameters jobParameters);

    /** The scheduler's network and transfer queries; a service that tracks them overrides these. */
    public void onNetworkChanged(JobParameters jobParameters) {
    }

    public void onTransferredDownloadBytes(JobParameters jobParameters, android.app.job.JobWorkItem jobWorkItem) {
    }

    public void onTransferredUploadBytes(JobParameters jobParameters, android.app.job.JobWorkItem jobWorkItem) {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // The counters are static, so calls on any instance, including other subclasses, shift the
        // parity that picks the branch here.
        int bindStep = flowStep + 23;
        flowState = bindStep % 128;
        if (bindStep % 2 != 0) {
            branchStep = (branchState + 7) % 128;
        } else {
            branchStep = branchState * 39 + 587;
        }
        // A repeated bind returns the existing binder, so the system keeps talking to one engine
        // and its job state is not split across engines.
        if (this.engine != null) {
            return this.engine.getBinder();
        }
        // The anonymous engine holds the outer service, and each override reaches the subclass
        // through CustomJobService.this.
        this.engine = new JobEngine(this) {
            @Override
            public boolean onStartJob(JobParameters jobParameters) {
                int step = engineFlowState + 5;
                engineFlowStep = step % 128;
                int parity = step % 2;
                engineBranchStep = (engineBranchState + 47) % 128;
                // The subclass's answer is returned unchanged. In the platform contract, true
                // means the job keeps running until finishJob is called.
                boolean result = CustomJobService.this.onStartJob(jobParameters);
                engineBranchStep = (engineBranchState + 89) % 128;
                int next = engineFlowStep + 109;
                engineFlowState = next % 128;
                int nextParity = next % 2;
                return result;
            }

            @Override
            public boolean onStopJob(JobParameters jobParameters) {
                int step = engineFlowState + 25;
                engineFlowStep = step % 128;
                boolean result;
                // Either branch calls the subclass's onStopJob once and returns its result; only
                // the counter arithmetic differs.
                if (step % 2 != 0) {
                    engineBranchStep = engineBranchState / 47 >> 28263;
                    result = CustomJobService.this.onStopJob(jobParameters);
                    engineBranchState = engineBranchStep >>> 80 >> 19906;
                    return result;
                }
                engineBranchStep = (engineBranchState + 85) % 128;
                result = CustomJobService.this.onStopJob(jobParameters);
                engineBranchState = (engineBranchStep + 83) % 128;
                return result;
            }

            @Override
            public void onWorkItemReceived(JobParameters jobParameters, android.app.job.JobWorkItem jobWorkItem) {
                int step = engineFlowState + 13;
                engineFlowStep = step % 128;
                int parity = step % 2;
                int branch = engineBranchState + 91;
                engineBranchStep = branch % 128;
                // The parity of engineBranchState + 91 picks the path. With the initial state of
                // 1, the sum is 92, which is even, so the first path runs.
                if (branch % 2 == 0) {
                    int next = engineFlowStep + 3;
                    engineFlowState = next % 128;
                    CustomJobService.this.onWorkItemReceived(jobParameters, jobWorkItem);
                    if (next % 2 == 0) {
                        throw null;
                    }
                    return;
                }
                CustomJobService.this.onWorkItemReceived(jobParameters, jobWorkItem);
                throw null;
            }

            @Override
            public void onWorkItemFinished(JobParameters jobParameters, android.app.job.JobWorkItem jobWorkItem) {
                int step = engineFlowState + 73;
                engineFlowStep = step % 128;
                boolean passed;
                if (step % 2 == 0) {
                    engineBranchStep = (engineBranchState + 35) % 128;
                    CustomJobService.this.onWorkItemFinished(jobParameters, jobWorkItem);
                    int next = engineBranchState + 63;
                    engineBranchStep = next % 128;
                    passed = next % 2 == 0;
                } else {
                    // Shifting by 0 leaves the value unchanged, so this is engineBranchState -
                    // 24580.
                    engineBranchStep = (engineBranchState >> 0) - 24580;
                    CustomJobService.this.onWorkItemFinished(jobParameters, jobWorkItem);
                    // A shift count of 112 masks to 16. The result of the comparison depends only
                    // on the upper half of engineBranchState.
                    int next = engineBranchState >>> 112;
                    engineBranchStep = next + 13910;
                    passed = next << 2 == 0;
                }
                if (passed) {
                    int next = engineFlowState + 125;
                    engineFlowStep = next % 128;
                    int parity = next % 2;
                    return;
                }
                int next = engineFlowState + 17;
                engineFlowStep = next % 128;
                int parity = next % 2;
                throw null;
            }

            @Override
            public void onJobUpdated(JobParameters jobParameters) {
                // Unlike its siblings, this method reads engineFlowStep and writes
                // engineFlowState. Either path calls the subclass's onJobUpdated once.
                int step = engineFlowStep + 111;
                engineFlowState = step % 128;
                boolean passed;
                if (step % 2 == 0) {
                    engineBranchStep = (engineBranchState >>> 67) * 15492;
                    CustomJobService.this.onJobUpdated(jobParameters);
                    int next = engineBranchState + 127;
                    engineBranchStep = next >> 16189;
                    passed = next + 3 == 0;
                } else {
                    engineBranchStep = (engineBranchState + 117) % 128;
                    CustomJobService.this.onJobUpdated(jobParameters);
                    int next = engineBranchState + 1;
                    engineBranchStep = next % 128;
                    passed = next % 2 == 0;
                }
                if (passed) {
                    return;
                }
                int next = engineFlowState + 67;
                engineFlowStep = next % 128;
                int parity = next % 2;
                throw null;
            }
        };
        // Counters advance only on the path that builds a new engine, and the fresh binder is then
        // returned the same way as a reused one.
        branchStep = (branchState + 117) % 128;
        int next = flowState + 113;
        flowStep = next % 128;
        int parity = next % 2;
        return this.engine.getBinder();
    }

    /**
     * Both paths hand jobParameters and reschedule to engine.finishJob once; reschedule asks the
     * scheduler to run the job again.
     */
    public final void finishJob(JobParameters jobParameters, boolean reschedule) {
        int step = flowStep + 53;
        flowState = step % 128;
        boolean direct;
        if (step % 2 == 0) {
            // An unsigned shift by 15 keeps the top 17 bits. A negative branchStep therefore gives
            // a large positive value and sets direct.
            int shifted = branchStep >>> 15;
            branchState = shifted % 15805;
            direct = shifted >>> 3 != 0;
        } else {
            int next = branchStep + 123;
            branchState = next % 128;
            direct = next % 2 != 0;
        }
        if (direct) {
            int next = flowState + 31;
            flowStep = next % 128;
            int parity = next % 2;
            this.engine.finishJob(jobParameters, reschedule);
        } else {
            int next = flowStep + 103;
            flowState = next % 128;
            int parity = next % 2;
            this.engine.finishJob(jobParameters, reschedule);
            int trap = 21 / 0;
            int after = flowState + 65;
            flowStep = after % 128;
            int afterParity = after % 2;
        }
    }

    /**
     * Passing a null work item makes the estimate apply to the job as a whole. It uses the same
     * engine method as the overload with a work item.
     */
    public final void updateEstimatedBytes(JobParameters jobParameters, long downloadBytes, long uploadBytes) {
        int step = flowState + 99;
        flowStep = step % 128;
        if (step % 2 != 0) {
            // With branchState at 1, the result is 1 - 4 - 1860 = -1863. The value only feeds
            // later counter arithmetic.
            branchStep = branchState - 4 - 1860;
            this.engine.updateEstimatedBytes(jobParameters, null, downloadBytes, uploadBytes);
            branchStep = branchState * 88 % 997;
        } else {
            branchStep = (branchState + 75) % 128;
            this.engine.updateEstimatedBytes(jobParameters, null, downloadBytes, uploadBytes);
            branchStep = (branchState + 117) % 128;
        }
        // This reads flowState, which the earlier steps in this method did not change, so the
        // parity matches the value the method started with.
        int next = flowState + 119;
        flowStep = next % 128;
        if (next % 2 == 0) {
            return;
        }
        int trap = 24 / 0;
    }

    /**
     * Reports estimated byte counts for one work item, or for the whole job when jobWorkItem is
     * null, through the engine.
     */
    public final void updateEstimatedBytes(JobParameters jobParameters, android.app.job.JobWorkItem jobWorkItem, long downloadBytes, long uploadBytes) {
        int step = flowState + 19;
        flowStep = step % 128;
        int parity = step % 2;
        branchStep = (branchState + 117) % 128;
        this.engine.updateEstimatedBytes(jobParameters, jobWorkItem, downloadBytes, uploadBytes);
        int next = branchState + 41;
        branchStep = next % 128;
        if (next % 2 == 0) {
            return;
        }
        int again = flowState + 79;
        flowStep = again % 128;
        int againParity = again % 2;
        int trap = 33 / 0;
        int last = flowState + 31;
        flowStep = last % 128;
        if (last % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Unlike the other methods, this overload picks its path from branchStep rather than the flow
     * counters. Both paths pass a null work item, so transferred bytes are counted for the job as
     * a whole.
     */
    public final void updateTransferredBytes(JobParameters jobParameters, long downloadBytes, long uploadBytes) {
        int step = branchStep + 41;
        branchState = step % 128;
        if (step % 2 != 0) {
            this.engine.updateTransferredBytes(jobParameters, null, downloadBytes, uploadBytes);
            int next = flowState + 75;
            flowStep = next % 128;
            int parity = next % 2;
            return;
        }
        int next = flowStep + 5;
        flowState = next % 128;
        this.engine.updateTransferredBytes(jobParameters, null, downloadBytes, uploadBytes);
        if (next % 2 != 0) {
            int trap = 16 / 0;
        }
    }

    /**
     * The only forwarding method with a single straight path: the engine call always runs once,
     * between two counter updates.
     */
    public final void updateTransferredBytes(JobParameters jobParameters, android.app.job.JobWorkItem jobWorkItem, long downloadBytes, long uploadBytes) {
        int step = flowState + 25;
        flowStep = step % 128;
        int parity = step % 2;
        branchState = (branchStep + 27) % 128;
        this.engine.updateTransferredBytes(jobParameters, jobWorkItem, downloadBytes, uploadBytes);
        branchStep = (branchState + 115) % 128;
        int next = flowState + 119;
        flowStep = next % 128;
        int nextParity = next % 2;
    }

    /**
     * notificationId and notification are passed to the engine unchanged, and endPolicy should be
     * one of the NOTIFICATION_POLICY constants.
     */
    public final void setNotification(JobParameters jobParameters, int notificationId, Notification notification, int endPolicy) {
        int step = flowState + 29;
        flowStep = step % 128;
        boolean detour;
        if (step % 2 != 0) {
            // Integer division truncates toward zero. A branchStep of 100 gives quotient 1, so
            // branchState becomes 4758.
            int quotient = branchStep / 82;
            branchState = quotient * 4758;
            detour = quotient * 5 == 0;
        } else {
            int next = branchStep + 79;
            branchState = next % 128;
            detour = next % 2 == 0;
        }
        if (detour) {
            this.engine.setNotification(jobParameters, notificationId, notification, endPolicy);
            throw null;
        }
        int next = flowStep + 19;
        flowState = next % 128;
        int parity = next % 2;
        int after = flowStep + 101;
        flowState = after % 128;
        int afterParity = after % 2;
        this.engine.setNotification(jobParameters, notificationId, notification, endPolicy);
        branchStep = (branchState + 1) % 128;
    }

    /**
     * Static helper that needs no bound engine. It reads the callback binder stored in
     * jobParameters through JobParametersRef.callback.
     */
    public static IJobCallback getCallback(JobParameters jobParameters) {
        int step = flowStep + 101;
        flowState = step % 128;
        int parity = step % 2;
        int branch = branchState + 49;
        branchStep = branch % 128;
        if (branch % 2 != 0) {
            int next = flowStep + 13;
            flowState = next % 128;
            int nextParity = next % 2;
            IJobCallback.Stub.asInterface(JobParametersRef.callback.get(jobParameters));
            throw null;
        }
        // asInterface returns an in-process implementation when the binder is local and a proxy
        // otherwise, following standard AIDL stub behaviour.
        IJobCallback callback = IJobCallback.Stub.asInterface(JobParametersRef.callback.get(jobParameters));
        int next = branchStep + 79;
        branchState = next % 128;
        if (next % 2 != 0) {
            return callback;
        }
        throw null;
    }

    static {
        // All four main counters start from their Java default of 0, and the state counters are
        // seeded with 1 before the arithmetic below.
        flowState = 1;
        branchState = 1;
        // 0 + 51 gives 51, so flowState becomes 51 % 128 = 51. Because 51 is odd, the next block
        // is skipped when the class loads.
        int step = 0 + 51;
        flowState = step % 128;
        if (step % 2 == 0) {
            int trap = 74 / 0;
        }
        engineFlowState = 1;
        engineBranchState = 1;
        // Likewise, engineFlowState becomes 3 % 128 = 3, while engineFlowStep and engineBranchStep
        // stay at 0 until the first engine callback.
        int engineStep = 0 + 3;
        engineFlowState = engineStep % 128;
        int engineParity = engineStep % 2;
    }
}
