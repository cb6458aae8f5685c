package o;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Parcel;
import android.os.PersistableBundle;
import android.text.TextUtils;

import com.calvitia.sdk.server.virtualservice.job.ProxyJobService;

/**
 * Translates between a job as the caller built it and the copy handed to the real scheduler, which
 * runs through ProxyJobService. The caller's job id, uid and service class travel in reserved
 * extras keys. An instance describes one proxied run, read back from the JobParameters.
 */
public class JobProxyInfo {
    /**
     * These four keys are written by wrap and stripped by unwrap and clearExtras. All three must
     * use the same set, or a key leaks into the job's own extras.
     */
    private static final String KEY_JOB_ID = "__job_id__";
    private static final String KEY_JOB_UID = "__job_uid__";
    private static final String KEY_COMPONENT_PACKAGE = "__job_component_package__";
    private static final String KEY_COMPONENT_CLASS = "__job_component_class__";

    private static int sCursor = 0;
    private static int sIndex = 1;
    private static int sState;
    private static int sTemp;
    private final int hostId;
    private int jobId;
    private ComponentName component;
    private int uid;

    static {
        sState = 1;
        int i = 0 + 47;
        sState = i % 128;
        int i1 = i % 2;
    }

    private JobProxyInfo(int hostId) {
        this.hostId = hostId;
    }

    /**
     * Builds the id the proxied job runs under from the uid and the caller's job id. For example,
     * (10001, 5) hashes the string "10001_5". The "_" keeps (1, 23) and (12, 3) apart, since both
     * would otherwise read "123". Math.abs leaves Integer.MIN_VALUE negative, so that one hash
     * still gives a negative id.
     */
    public static int combineHash(int packageId, int id) {
        int a = ((String.valueOf(packageId) + "_") + String.valueOf(id)).hashCode();
        sCursor = (sIndex + 57) % 128;
        int b = sState + 49;
        sTemp = b % 128;
        int c = b % 2;
        return Math.abs(a);
    }

    /** Returns the uid stored in the job's extras, or null if there is none. */
    public static Integer readUid(JobInfo info) {
        PersistableBundle extras = info.getExtras();
        if (extras != null) {
            int i = sState + 71;
            sTemp = i % 128;
            int i2 = i % 2;
            sIndex = (sCursor + 53) % 128;
            if (extras.containsKey(KEY_JOB_UID)) {
                Integer uid = extras.getInt(KEY_JOB_UID);
                int i3 = sTemp + 97;
                sState = i3 % 128;
                int i4 = i3 % 2;
                return uid;
            }
        }
        int i5 = sIndex + 61;
        sCursor = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = sTemp + 49;
            sState = i6 % 128;
            if (i6 % 2 == 0) {
                int i7 = 68 / 0;
            }
            return null;
        }
        throw null;
    }

    /** Restores the original job from a proxied one, or returns null if it is not proxied. */
    public static JobInfo unwrap(JobInfo info) {
        sIndex = (sCursor + 113) % 128;
        if (info != null) {
            int i = sState + 111;
            sTemp = i % 128;
            PersistableBundle extras = info.getExtras();
            if (i % 2 != 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
            if (extras != null) {
                sCursor = (sIndex + 91) % 128;
                // Falls back to the job's current id when no caller id was stored.
                int originId = extras.getInt(KEY_JOB_ID, info.getId());
                String pkg = extras.getString(KEY_COMPONENT_PACKAGE);
                String cls = extras.getString(KEY_COMPONENT_CLASS);
                if (!TextUtils.isEmpty(pkg)) {
                    int i2 = sState + 3;
                    sTemp = i2 % 128;
                    int i3 = i2 % 2;
                    if (!TextUtils.isEmpty(pkg)) {
                        // Works on a parcel copy, so removing keys does not change the extras of
                        // the JobInfo passed in.
                        JobInfo realInfo = copy(info);
                        PersistableBundle extras2 = realInfo.getExtras();
                        extras2.remove(KEY_COMPONENT_PACKAGE);
                        extras2.remove(KEY_COMPONENT_CLASS);
                        extras2.remove(KEY_JOB_ID);
                        extras2.remove(KEY_JOB_UID);
                        JobInfoMirror.jobId.set(realInfo, originId);
                        JobInfoMirror.service.set(realInfo, new ComponentName(pkg, cls));
                        return realInfo;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Deep copy made by writing to a Parcel and reading back. The result's fields and extras
     * bundle are new objects, so the caller's JobInfo stays unchanged when the copy is edited.
     */
    private static JobInfo copy(JobInfo jobInfo) {
        int i = sTemp + 17;
        sState = i % 128;
        if (i % 2 != 0) {
            int i2 = sCursor + 25;
            sIndex = i2 % 128;
            int i3 = i2 % 2;
        } else {
            int i2 = sCursor - 27;
            sIndex = i2 + 29129;
            int i3 = i2 << 4;
        }
        Parcel jobParcel = Parcel.obtain();
        jobInfo.writeToParcel(jobParcel, 0);
        // Writing leaves the position at the end; reading must start from the beginning.
        jobParcel.setDataPosition(0);
        JobInfo newInfo = JobInfo.CREATOR.createFromParcel(jobParcel);
        // Recycled only after createFromParcel has read everything out of the parcel.
        jobParcel.recycle();
        int i4 = sState + 13;
        sTemp = i4 % 128;
        if (i4 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return newInfo;
    }

    /**
     * Copies the job so that it runs through ProxyJobService, keeping the original
     * id, uid and service in its extras.
     */
    public static JobInfo wrap(int uid, JobInfo jobInfo) {
        int jobId;
        JobInfo wrappedInfo;
        int sdkInt;
        boolean skipNetwork;
        int i = sIndex + 97;
        sCursor = i % 128;
        if (i % 2 != 0) {
            int i2 = sState + 75;
            sTemp = i2 % 128;
            int minSdk = 28;
            jobId = combineHash(uid, jobInfo.getId());
            wrappedInfo = copy(jobInfo);
            sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= minSdk) {
                skipNetwork = false;
            } else {
                int i3 = sState + 49;
                sTemp = i3 % 128;
                int i4 = i3 % 2;
                skipNetwork = true;
            }
        } else {
            jobId = combineHash(uid, jobInfo.getId());
            wrappedInfo = copy(jobInfo);
            sdkInt = Build.VERSION.SDK_INT;
            skipNetwork = sdkInt < 28;
        }
        // Only for SDK levels below 31 that also pass the threshold above: the uid inside the
        // required network capabilities is replaced with HostEnvironment.getUid().
        if (!skipNetwork && sdkInt < 31) {
            int i2 = sState + 95;
            sTemp = i2 % 128;
            int i3 = i2 % 2;
            NetworkCapabilities cap = NetworkRequestRef.networkCapabilities.get(wrappedInfo.getRequiredNetwork());
            NetworkCapabilitiesRef.setSingleUid.invoke(cap, HostEnvironment.getUid());
        }
        PersistableBundle extras = wrappedInfo.getExtras();
        // A job built without extras gets a new bundle, set on the copy, so the reserved keys have
        // somewhere to go.
        if (extras == null) {
            extras = new PersistableBundle();
            JobInfoMirror.extras.set(wrappedInfo, extras);
            int i4 = sState + 57;
            sTemp = i4 % 128;
            int i5 = i4 % 2;
        }
        // Stores the caller's id from jobInfo, not wrappedInfo, whose id is replaced below.
        extras.putInt(KEY_JOB_ID, jobInfo.getId());
        extras.putInt(KEY_JOB_UID, uid);
        ComponentName component2 = jobInfo.getService();
        // Without a service the package and class keys are left out. unwrap then returns null, and
        // from leaves component null.
        if (component2 != null) {
            int i6 = sIndex + 59;
            sCursor = i6 % 128;
            extras.putString(KEY_COMPONENT_PACKAGE, component2.getPackageName());
            extras.putString(KEY_COMPONENT_CLASS, component2.getClassName());
            if (i6 % 2 != 0) {
                int i7 = 92 / 0;
            }
        }
        ComponentName component3 = new ComponentName(HostEnvironment.getContext(), ProxyJobService.class);
        JobInfoMirror.jobId.set(wrappedInfo, jobId);
        JobInfoMirror.service.set(wrappedInfo, component3);
        return wrappedInfo;
    }

    /**
     * Returns null when params is null or carries no stored job id, meaning the job was not made
     * by wrap. hostId is the id the scheduler ran, which is the combined hash. jobId is the
     * caller's own id.
     */
    public static JobProxyInfo from(JobParameters params) {
        sCursor = (sIndex + 45) % 128;
        PersistableBundle extras;
        if (params == null || !(extras = params.getExtras()).containsKey(KEY_JOB_ID)) {
            sCursor = (sIndex + 57) % 128;
            return null;
        }
        JobProxyInfo fromBundle = new JobProxyInfo(params.getJobId());
        fromBundle.jobId = extras.getInt(KEY_JOB_ID);
        fromBundle.uid = extras.getInt(KEY_JOB_UID);
        String pkg = extras.getString(KEY_COMPONENT_PACKAGE);
        String cls = extras.getString(KEY_COMPONENT_CLASS);
        if (TextUtils.isEmpty(pkg)) {
            return fromBundle;
        }
        int i = sState + 89;
        sTemp = i % 128;
        int i2 = sTemp + 7;
        sState = i2 % 128;
        if (i2 % 2 == 0) {
            sIndex = (sCursor - 62) % 18835;
        } else {
            sIndex = (sCursor + 113) % 128;
        }
        if (TextUtils.isEmpty(pkg)) {
            return fromBundle;
        }
        fromBundle.component = new ComponentName(pkg, cls);
        sCursor = (sIndex + 37) % 128;
        return fromBundle;
    }

    /**
     * Removes the four reserved keys from the running job's extras, so the job's own service sees
     * only its own extras. It does nothing when the stored job id key is absent.
     */
    public static void clearExtras(JobParameters jobParams) {
        if (jobParams == null) {
            int i = sTemp + 65;
            sState = i % 128;
            if (i % 2 == 0) {
                int i1 = sCursor >> 7;
                sIndex = i1 << 26210;
                if ((i1 << 2) != 0) {
                    return;
                }
            } else {
                int i2 = sCursor + 9;
                sIndex = i2 % 128;
                if (i2 % 2 != 0) {
                    return;
                }
            }
            throw null;
        }
        PersistableBundle extras = jobParams.getExtras();
        if (extras != null) {
            int i3 = sState + 49;
            sTemp = i3 % 128;
            if (i3 % 2 != 0) {
                sIndex = sCursor % 9 - 15065;
            } else {
                sIndex = (sCursor + 25) % 128;
            }
            if (!extras.containsKey(KEY_JOB_ID)) {
                return;
            }
            int i4 = sCursor + 21;
            sIndex = i4 % 128;
            if (i4 % 2 == 0) {
                int i5 = sTemp + 67;
                sState = i5 % 128;
                int i6 = i5 % 2;
                extras.remove(KEY_JOB_ID);
                extras.remove(KEY_JOB_UID);
                extras.remove(KEY_COMPONENT_PACKAGE);
                extras.remove(KEY_COMPONENT_CLASS);
                throw null;
            }
            int i7 = sTemp + 17;
            sState = i7 % 128;
            extras.remove(KEY_JOB_ID);
            extras.remove(KEY_JOB_UID);
            extras.remove(KEY_COMPONENT_PACKAGE);
            extras.remove(KEY_COMPONENT_CLASS);
            if (i7 % 2 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
        }
    }

    public int getUid() {
        int i = sTemp + 67;
        sState = i % 128;
        int i1 = i % 2;
        int cursor = sCursor;
        sIndex = (cursor + 91) % 128;
        int uid = this.uid;
        int i2 = cursor + 47;
        sIndex = i2 % 128;
        boolean z = true;
        if (i2 % 2 == 0) {
            int i3 = sState + 59;
            sTemp = i3 % 128;
            z = i3 % 2 != 0;
        }
        if (z) {
            return uid;
        }
        throw null;
    }

    public int getJobId() {
        int cursor = sCursor;
        int i = cursor + 67;
        sIndex = i % 128;
        if (i % 2 == 0) {
            int i2 = sTemp + 89;
            sState = i2 % 128;
            throw null;
        }
        int i3 = sTemp + 11;
        sState = i3 % 128;
        int jobId = this.jobId;
        boolean odd;
        if (i3 % 2 == 0) {
            int i4 = cursor / 89;
            sIndex = i4 * 17505;
            odd = i4 % 2 != 0;
        } else {
            cursor += 43;
            sIndex = cursor % 128;
            odd = cursor % 2 != 0;
        }
        if (!odd) {
            int i5 = sState + 61;
            sTemp = i5 % 128;
            int i6 = i5 % 2;
            throw null;
        }
        int i7 = sTemp + 111;
        sState = i7 % 128;
        int i8 = i7 % 2;
        return jobId;
    }

    public int getHostId() {
        int i = (sCursor + 59) % 128;
        sIndex = i;
        int hostId = this.hostId;
        int i2 = i + 111;
        sCursor = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = sState + 9;
            sTemp = i3 % 128;
            int i4 = i3 % 2;
            int i5 = sTemp + 9;
            sState = i5 % 128;
            int i6 = i5 % 2;
            int i7 = 49 / 0;
            return hostId;
        }
        int i8 = sTemp + 11;
        sState = i8 % 128;
        if (i8 % 2 == 0) {
            int i9 = 84 / 0;
        }
        int i10 = sTemp + 85;
        sState = i10 % 128;
        int i11 = i10 % 2;
        return hostId;
    }

    public ComponentName getComponent() {
        int i = sState + 13;
        sTemp = i % 128;
        boolean ready;
        if (i % 2 != 0) {
            int i2 = sCursor - 116;
            sIndex = i2 + 30454;
            ready = i2 - 3 != 0;
        } else {
            int i2 = sCursor + 7;
            sIndex = i2 % 128;
            ready = i2 % 2 != 0;
        }
        if (!ready) {
            int i3 = sTemp + 77;
            sState = i3 % 128;
            int i4 = i3 % 2;
            throw null;
        }
        return this.component;
    }

    @Override
    public String toString() {
        String str = "JobProxyInfo{" + "uid=" + this.uid + ", id=" + this.jobId + ", hostId=" + this.hostId + ", service=" + this.component;
        int i = sCursor + 97;
        sIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        int i2 = sState + 71;
        sTemp = i2 % 128;
        int i3 = i2 % 2;
        int i4 = sTemp + 9;
        sState = i4 % 128;
        if (i4 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return str;
    }
}
