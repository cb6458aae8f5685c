/*
 * Makes a hosted app's compatibility-change checks answer according to the app's own target SDK
 * rather than the host's. The static initializer collects change IDs into lists, each keyed by the
 * highest target SDK that should not get the change. applyCompatibility then replaces the static
 * sCallbacks of android.compat.Compatibility with a wrapper: Callbacks on API 30, or
 * BehaviorChangeDelegate above it. Both wrappers first reject any change listed for the app's
 * target and otherwise defer to the wrapped original. The lists are filled when the class is
 * loaded, before any wrapper can be installed.
 */
package com.calvitia.sdk.compat;

import android.app.AppOpsManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.compat.Compatibility;
import android.location.LocationManager;
import android.os.Build;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

import internal.HostConfig;
import o.ReflectionHelper;
import internal.VLog;

public class LiteCompatibility {
    /**
     * Each list holds change IDs treated as disabled for apps whose target SDK is at or below the
     * number in its name; for example, changesUpTo30 covers targets up to 30 (R).
     */
    private static List<Long> changesUpTo28 = new ArrayList<>();
    private static List<Long> changesUpTo29 = new ArrayList<>();
    private static List<Long> changesUpTo30 = new ArrayList<>();
    private static List<Long>  changesUpTo32 = new ArrayList<>();
    private static List<Long>  changesUpTo33 = new ArrayList<>();
    static {
        // Each ID comes from ReflectionHelper.getStaticLongField, given a platform class, a field
        // name and a long. Entries are added only on devices at or above the API level of their
        // block, so on older devices the lists stay empty.
        try {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                changesUpTo29.add(ReflectionHelper.getStaticLongField(AppOpsManager.class, "CALL_BACK_ON_CHANGED_LISTENER_WITH_SWITCHED_OP_CHANGE",148180766L));
                changesUpTo29.add(ReflectionHelper.getStaticLongField(TelephonyManager.class, "GET_DATA_STATE_R_VERSION", 148534348L));
                changesUpTo29.add(ReflectionHelper.getStaticLongField(TelephonyManager.class, "CALLBACK_ON_MORE_ERROR_CODE_CHANGE", 130595455L));
                // GPS_STATUS_USAGE is added only on exactly API 30; from API 31 the
                // BLOCK_GPS_STATUS_USAGE entry below is added instead.
                if(Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
                    changesUpTo30.add(ReflectionHelper.getStaticLongField(LocationManager.class, "GPS_STATUS_USAGE", 144027538L));
                }
                changesUpTo28.add(ReflectionHelper.getStaticLongField(SmsManager.class, "GET_TARGET_SDK_VERSION_CODE_CHANGE", 145147528L));
            }
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                changesUpTo30.add(ReflectionHelper.getStaticLongField(PendingIntent.class,"PENDING_INTENT_EXPLICIT_MUTABILITY_REQUIRED",160794467L ));
                // Has its own try, so a failure here skips only this one ID instead of aborting
                // the additions that follow.
                try {
                    changesUpTo30.add( ReflectionHelper.getStaticLongField(Class.forName("android.hardware.SystemSensorManager"),"CHANGE_ID_SAMPLING_RATE_SENSORS_PERMISSION",136069189L)
                    );
                } catch (Throwable tr){
                    VLog.printError(tr);
                }
                changesUpTo30.add(ReflectionHelper.getStaticLongField(LocationManager.class, "BLOCK_IMMUTABLE_PENDING_INTENTS", 171317480L));
                changesUpTo30.add(ReflectionHelper.getStaticLongField(LocationManager.class, "BLOCK_PENDING_INTENT_SYSTEM_API_USAGE", 169887240L));
                changesUpTo30.add(ReflectionHelper.getStaticLongField(LocationManager.class, "BLOCK_GPS_STATUS_USAGE", 144027538L));
                changesUpTo30.add(ReflectionHelper.getStaticLongField(TelephonyManager.class, "NULL_TELEPHONY_THROW_NO_CB", 182185642L));

            }
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                changesUpTo32.add(ReflectionHelper.getStaticLongField(JobInfo.class,"THROW_ON_INVALID_PRIORITY_VALUE",140852299L));
                changesUpTo32.add(ReflectionHelper.getStaticLongField(JobInfo.class,"DISALLOW_DEADLINES_FOR_PREFETCH_JOBS",194532703L));
            }
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                changesUpTo33.add(ReflectionHelper.getStaticLongField(JobScheduler.class,"THROW_ON_INVALID_DATA_TRANSFER_IMPLEMENTATION",255371817L));
            }
        } catch (Throwable tr){
            // An error anywhere outside the inner try stops all later additions but keeps the
            // entries already added.
            VLog.printError(tr);
        }
    }
    /**
     * Returns false as soon as the change is listed for a range that covers the app's target, and
     * true otherwise. For example, with a target of 29 and a change in changesUpTo30, the first
     * two checks pass and the R check returns false. With a target of 31, that check is skipped
     * and the change is rejected only if it is also in changesUpTo32 or changesUpTo33.
     */
    private static boolean isChangeCompatible (long changeId,int appTargetSdkVersion, int hostTargetSdkVersion) {
        if(appTargetSdkVersion <= Build.VERSION_CODES.P) {
            if(changesUpTo28.contains(changeId)) {
                return false;
            }
        }
        if(appTargetSdkVersion <= Build.VERSION_CODES.Q) {
            if(changesUpTo29.contains(changeId)) {
                return false;
            }
        }
        if(appTargetSdkVersion <= Build.VERSION_CODES.R) {
            if(changesUpTo30.contains(changeId)) {
                return false;
            }
        }

        if(appTargetSdkVersion <= Build.VERSION_CODES.S_V2) {
            if(changesUpTo32.contains(changeId)) {
                return false;
            }
        }
        if(appTargetSdkVersion <= Build.VERSION_CODES.TIRAMISU) {
            if(changesUpTo33.contains(changeId)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Acts only when all four conditions hold: a device on API 30 or later, a host targeting 30 or
     * later, an app target below the host's, and an app target not above the device's. For
     * example, device 33, host 33 and app 29 meets all four, and since 33 is not R it installs the
     * BehaviorChangeDelegate. Otherwise sCallbacks is left as it is.
     */
    public static void applyCompatibility(int appTargetSdkVersion, String vappProcessName){
        try {

            int hostTargetSdkVersion = HostConfig.getTargetSdkVersion();
            VLog.info("compatTargetVersion  appTargetSdkVersion="+appTargetSdkVersion+", hostTargetSdkVersion="+hostTargetSdkVersion+" , vappProcessName="+vappProcessName);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R  //对R以上的设备
                    && hostTargetSdkVersion >= Build.VERSION_CODES.R //打包的app是R以上的app
                    && appTargetSdkVersion < hostTargetSdkVersion // 目标的app打包版本低于打包的app
                    && appTargetSdkVersion <= Build.VERSION.SDK_INT //目标app版本不高于设备版本
            ) {
                // The code casts sCallbacks to Compatibility.Callbacks on API 30 and to
                // Compatibility.BehaviorChangeDelegate above it, so the wrapper chosen must match
                // the device level.
                if(Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
                    installCallbacks(appTargetSdkVersion,hostTargetSdkVersion);
                } else {
                    installBehaviorDelegate(appTargetSdkVersion,hostTargetSdkVersion);
                }
            }
        } catch (Throwable tr){
            VLog.printError(tr);
        }
    }
    private static void installBehaviorDelegate (int appTargetSdkVersion, int hostTargetSdkVersion) {
        // Reads the current sCallbacks before overwriting it, so the new delegate can pass calls
        // through to it.
        Compatibility.BehaviorChangeDelegate origin = (Compatibility.BehaviorChangeDelegate)ReflectionHelper.getStaticObjectField(Compatibility.class,"sCallbacks");
        BehaviorChangeDelegate delegate = new LiteCompatibility.BehaviorChangeDelegate(origin,hostTargetSdkVersion,appTargetSdkVersion);
        ReflectionHelper.setStaticObjectField(Compatibility.class,"sCallbacks",delegate);
    }
    private static void installCallbacks(int appTargetSdkVersion, int hostTargetSdkVersion){
        // Same swap as installBehaviorDelegate, keeping the previous value as the wrapper's
        // origin.
        Compatibility.Callbacks origin = (Compatibility.Callbacks) ReflectionHelper.getStaticObjectField(Compatibility.class,"sCallbacks");
        Callbacks callbacks = new LiteCompatibility.Callbacks(origin,hostTargetSdkVersion,appTargetSdkVersion);
        ReflectionHelper.setStaticObjectField(Compatibility.class,"sCallbacks",callbacks);
    }

    /**
     * Wrapper used on API 30 devices; it filters isChangeEnabled by the app's target SDK and
     * forwards change reports unchanged.
     */
    static class Callbacks extends Compatibility.Callbacks {

        /**
         * The sCallbacks value that was in place before installation; if it is null, reports are
         * dropped and every change reads as disabled.
         */
        private Compatibility.Callbacks origin;

        private int hostTargetSdkVersion;
        private int appTargetSdkVersion;

        public Callbacks(Compatibility.Callbacks origin, int hostTargetSdkVersion, int appTargetSdkVersion) {
            this.origin = origin;
            this.hostTargetSdkVersion = hostTargetSdkVersion;
            this.appTargetSdkVersion = appTargetSdkVersion;
        }

        @Override
        protected void reportChange( long changeId){
            try {
                if(origin != null) {
                    // Goes through ReflectionHelper.callMethod because reportChange is protected
                    // in Compatibility.Callbacks and cannot be called directly through a reference
                    // of that type from this package.
                    ReflectionHelper.callMethod(origin, "reportChange", changeId);
                }
            } catch (Throwable tr) {
                VLog.printError(tr);
            }
        }

        @Override
        protected boolean isChangeEnabled( long changeId){
            try {
                // A listed change is reported as disabled without asking origin; an unlisted one
                // takes origin's answer.
                boolean enabled = LiteCompatibility.isChangeCompatible(changeId,appTargetSdkVersion,hostTargetSdkVersion);
                if(!enabled) {
                    return enabled;
                }
                if(origin != null) {

                    return (boolean)(ReflectionHelper.callMethod(origin,"isChangeEnabled",changeId));
                }
            } catch (Throwable tr){
                VLog.printError(tr);
            }
            // Reached when origin is null or a call throws, so in both cases the change reads as
            // disabled.
            return false;
        }
    }


    /**
     * Wrapper used above API 30; it applies the same filtering as Callbacks, but through the
     * public delegate interface.
     */
    static class BehaviorChangeDelegate implements Compatibility.BehaviorChangeDelegate{

        private Compatibility.BehaviorChangeDelegate origin;

        private int hostTargetSdkVersion;
        private int appTargetSdkVersion;

        public BehaviorChangeDelegate(Compatibility.BehaviorChangeDelegate origin, int hostTargetSdkVersion, int appTargetSdkVersion) {
            this.origin = origin;
            this.hostTargetSdkVersion = hostTargetSdkVersion;
            this.appTargetSdkVersion = appTargetSdkVersion;
        }

        @Override
        public void onChangeReported( long changeId){
            try {
                if(origin != null) {
                    // Reports are passed on unchanged; the app's target SDK plays no part here.
                    ReflectionHelper.callMethod(origin, "onChangeReported", changeId);
                }
            } catch (Throwable tr) {
                VLog.printError(tr);
            }
        }

        @Override
        public boolean isChangeEnabled( long changeId){
            try {
                // Same rule as in Callbacks: a listed change yields false, otherwise origin
                // decides, and a null origin or an exception also yields false.
                boolean enabled = LiteCompatibility.isChangeCompatible(changeId,appTargetSdkVersion,hostTargetSdkVersion);
                if(!enabled) {
                    return enabled;
                }
                if(origin != null) {
                    return (boolean)(ReflectionHelper.callMethod(origin,"isChangeEnabled",changeId));
                }
            } catch (Throwable tr){
                VLog.printError(tr);
            }
            return false;
        }
    }
}
