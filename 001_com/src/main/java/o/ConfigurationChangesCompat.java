package o;

import common.LogUtils;
import android.content.pm.ActivityInfo;
import android.os.Build;

import com.calvitia.sdk.client.hook.service.app.InstrumentationLiteApp;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Works out which configuration changes an activity must be told about. Screen-size bits are
 * dropped when the new size stays inside the same declared size bucket.
 */
public class ConfigurationChangesCompat {

    /**
     * Bit cleared from the returned mask: always on releases before S, and on S+ only after
     * filterDiff succeeds.
     */
    private static final int WINDOW_CONFIG_FLAG = 0x20000000;
    private static final String SIZE_BUCKETS_CLASS = "android.window.SizeConfigurationBuckets";

    // Rolling counters that steer the branches below.
    private static int branchCounterShadow;
    private static int flowCounterShadow;
    private static int branchCounter = 1;
    private static int flowCounter = 1;

    static {
        flowCounter = (0 + 83) % 128;
    }

    public static int getConfigurationChanges(android.content.res.Configuration oldConfiguration,
                                              android.content.res.Configuration newConfiguration,
                                              android.os.IBinder activityClientBinder,
                                              android.app.Activity activity) {
        // On S and later, bucket filtering goes through SizeConfigurationBuckets.filterDiff using
        // the activity client record. Older releases compare the bucket values in this class
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flowCounterShadow = (flowCounter + 45) % 128;
            int branchStep = branchCounterShadow + 33;
            branchCounter = branchStep % 128;
            boolean failAfterCompute = false;
            if (branchStep % 2 == 0) {
                int flowStep = flowCounter + 91;
                flowCounterShadow = flowStep % 128;
                failAfterCompute = flowStep % 2 == 0;
            }
            int changes = computeChangesWithBinder(oldConfiguration, newConfiguration, activityClientBinder);
            if (failAfterCompute) {
                int unused = 82 / 0;
            }
            int exitStep = branchCounter + 23;
            branchCounterShadow = exitStep % 128;
            if (exitStep % 2 == 0) {
                return changes;
            }
            throw null;
        }
        return computeChangesForActivity(oldConfiguration, newConfiguration, activity);
    }

    private static int computeChangesWithBinder(android.content.res.Configuration oldConfig,
                                               android.content.res.Configuration newConfig,
                                               android.os.IBinder binder) {
        // updateFrom writes the new values into oldConfig, so this copy keeps the pre-update
        // values that the bucket checks compare against.
        android.content.res.Configuration oldCopy = new android.content.res.Configuration(oldConfig);
        int changes = oldConfig.updateFrom(newConfig);
        boolean filtered = false;
        try {
            // The record is looked up from the launching activity first. The activity-client
            // lookup below serves as a second source when that gives nothing.
            MethodRef<Object> launchingActivityGetter = ActivityThreadReflection.getLaunchingActivity;
            Object activityClientRecord = null;
            if (launchingActivityGetter != null) {
                flowCounter = (flowCounterShadow + 99) % 128;
                activityClientRecord = launchingActivityGetter.invoke(HostEnvironment.onTransact(), binder);
            }
            if (activityClientRecord == null) {
                int flowStep = flowCounterShadow + 77;
                flowCounter = flowStep % 128;
                if (flowStep % 2 != 0) {
                    branchCounter = (branchCounterShadow + 115) % 128;
                    activityClientRecord = ActivityThreadReflection.getActivityClient.invoke(HostEnvironment.onTransact(), binder);
                }
            } else {
                flowCounter = (flowCounterShadow + 55) % 128;
            }
            // With a null record, Field.get throws. The catch then logs and returns the unfiltered
            // updateFrom mask.
            Field sizeConfigField = ActivityThreadReflection.ActivityClientRecordReflection.TYPE
                    .getDeclaredField("mSizeConfigurations");
            sizeConfigField.setAccessible(true);
            Object sizeConfigurations = sizeConfigField.get(activityClientRecord);
            Method filterDiffMethod = Class.forName(SIZE_BUCKETS_CLASS)
                    .getDeclaredMethod("filterDiff", int.class,
                            android.content.res.Configuration.class,
                            android.content.res.Configuration.class,
                            Class.forName(SIZE_BUCKETS_CLASS));
            // filterDiff is called as a static method with a null receiver. It must receive the
            // pre-update copy, not oldConfig, which already holds the new values.
            changes = (int) filterDiffMethod.invoke(
                    null, changes, oldCopy, newConfig, sizeConfigurations);
            filtered = true;
        } catch (Exception e) {
            // Any reflection failure leaves the mask as updateFrom returned it, including
            // WINDOW_CONFIG_FLAG.
            LogUtils.printWarning("ConfigurationChangesCompat getConfigurationChanges: " + e);
        }
        // WINDOW_CONFIG_FLAG is only removed when filterDiff ran to completion.
        if (filtered) {
            if ((WINDOW_CONFIG_FLAG & changes) != 0) {
                flowCounterShadow = (flowCounter + 33) % 128;
                branchCounterShadow = (branchCounter + 59) % 128;
                // ~0x20000000 is 0xdfffffff, so only WINDOW_CONFIG_FLAG is cleared.
                changes = changes & 0xdfffffff;
                branchCounter = (branchCounterShadow + 109) % 128;
                flowCounter = (flowCounterShadow + 93) % 128;
            } else {
                int flowStep = flowCounterShadow + 115;
                flowCounter = flowStep % 128;
                if (flowStep % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
        }
        // Logs the final mask, whether or not filtering happened.
        LogUtils.printDebug("ConfigurationChangesCompat getConfigurationChanges: " + changes);
        return changes;
    }

    private static int computeChangesForActivity(android.content.res.Configuration oldConfig,
                                                 android.content.res.Configuration newConfig,
                                                 android.app.Activity activity) {
        // Same reason as in the binder path: updateFrom overwrites oldConfig, and the dp
        // comparisons need the old values.
        android.content.res.Configuration oldCopy = new android.content.res.Configuration(oldConfig);
        int changes = oldConfig.updateFrom(newConfig);
        android.content.res.Resources res = activity.getResources();
        android.content.res.Configuration[] sizeConfigurations;
        // Only an object whose class is exactly Resources is queried by reflection. For any
        // subclass, the buckets come from InstrumentationLiteApp for the activity's package.
        if ((res.getClass().getName().equals(android.content.res.Resources.class.getName()))) {
            sizeConfigurations = getSizeConfigurations(activity.getResources());
        } else {
            sizeConfigurations = InstrumentationLiteApp
                    .getDefault().getSizeConfiguration(activity.getPackageName());
        }
        // A null or empty bucket array makes both checks return false, so the screen-size bit is
        // cleared whenever no buckets are known.
        if ((changes & ActivityInfo.CONFIG_SCREEN_SIZE) != 0) {
            if (hasWidthBreakpointChange(sizeConfigurations,
                    oldCopy.screenWidthDp, newConfig.screenWidthDp)) {
                branchCounterShadow = (branchCounter + 91) % 128;
            } else if (hasHeightBreakpointChange(sizeConfigurations,
                    oldCopy.screenHeightDp, newConfig.screenHeightDp)) {
                flowCounter = (flowCounterShadow + 79) % 128;
                branchCounter = (branchCounterShadow + 67) % 128;
                branchCounterShadow = (branchCounter + 91) % 128;
            } else {
                branchCounter = (branchCounterShadow + 37) % 128;
                branchCounter = (branchCounterShadow + 73) % 128;
                // ~0x400 is 0xfffffbff, which clears only CONFIG_SCREEN_SIZE.
                changes = changes & 0xfffffbff;
                flowCounter = (flowCounterShadow + 55) % 128;
            }
        }
        if ((changes & ActivityInfo.CONFIG_SMALLEST_SCREEN_SIZE) != 0) {
            int flowStep = flowCounter + 97;
            flowCounterShadow = flowStep % 128;
            boolean crossed = hasSmallestWidthBreakpointChange(sizeConfigurations,
                    oldCopy.smallestScreenWidthDp, newConfig.smallestScreenWidthDp);
            if (flowStep % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (!crossed) {
                flowCounter = (flowCounterShadow + 21) % 128;
                // ~0x800 is 0xfffff7ff, which clears only CONFIG_SMALLEST_SCREEN_SIZE when no
                // smallest-width bucket is crossed.
                changes = changes & 0xfffff7ff;
            }
        }

        // The window bit is cleared here unconditionally, so pre-S callers never receive it.
        if ((WINDOW_CONFIG_FLAG & changes) != 0) {
            changes = changes & 0xdfffffff;
        }
        return changes;
    }

    private static boolean hasWidthBreakpointChange(android.content.res.Configuration[] sizeConfigurations,
                                                    int oldDpWidth,
                                                    int newDpWidth) {
        flowCounterShadow = (flowCounter + 51) % 128;
        if (sizeConfigurations != null) {
            // SparseIntArray acts as a sorted set. Keys stay ascending, duplicate widths collapse
            // into one, and zero (an unset dimension) is never added.
            android.util.SparseIntArray buckets = new android.util.SparseIntArray();
            int i = sizeConfigurations.length - 1;
            branchCounter = (branchCounterShadow + 115) % 128;
            while (true) {
                boolean done;
                if (i < 0) {
                    flowCounterShadow = (flowCounter + 29) % 128;
                    done = true;
                } else {
                    int flowStep = flowCounterShadow + 35;
                    flowCounter = flowStep % 128;
                    // An even step ends the scan early.
                    done = flowStep % 2 == 0;
                }
                if (done) {
                    return isWithinBreakpoints(toBreakpointArray(buckets), oldDpWidth, newDpWidth);
                }
                int shadow = branchCounterShadow;
                branchCounter = (shadow + 1) % 128;
                int screenWidthDp = sizeConfigurations[i].screenWidthDp;
                if (screenWidthDp != 0) {
                    flowCounter = (flowCounterShadow + 65) % 128;
                    int flowStep = flowCounter + 117;
                    flowCounterShadow = flowStep % 128;
                    if (flowStep % 2 != 0) {
                        shadow += 39;
                        branchCounter = shadow >> 23316;
                    } else {
                        shadow += 15;
                        branchCounter = shadow % 128;
                    }
                    buckets.put(screenWidthDp, 0);
                    branchCounterShadow = (branchCounter + 9) % 128;
                }
                i--;
                flowCounterShadow = (flowCounter + 77) % 128;
            }
        }
        flowCounter = (flowCounterShadow + 11) % 128;
        int shadow = branchCounterShadow;
        branchCounter = (shadow + 67) % 128;
        branchCounter = (shadow + 85) % 128;
        return false;
    }

    private static boolean hasHeightBreakpointChange(android.content.res.Configuration[] sizeConfigurations,
                                                     int oldDpHeight,
                                                     int newDpHeight) {
        int branchStep = branchCounter + 109;
        branchCounterShadow = branchStep % 128;
        if (branchStep % 2 != 0) {
            flowCounterShadow = (flowCounter + 19) % 128;
            throw null;
        }

        boolean result;
        if (sizeConfigurations == null) {
            branchCounter = (branchCounterShadow + 75) % 128;
            result = false;
            return result;
        }
        // Heights are gathered like widths: zeros are skipped, duplicates collapse, and order is
        // ascending.
        android.util.SparseIntArray buckets = new android.util.SparseIntArray();
        for (int i = sizeConfigurations.length - 1; i >= 0; i--) {
            if ((sizeConfigurations[i].screenHeightDp != 0)) {
                buckets.put(sizeConfigurations[i].screenHeightDp, 0);
            }
        }

        result = isWithinBreakpoints(toBreakpointArray(buckets), oldDpHeight, newDpHeight);
        int exitStep = branchCounterShadow + 105;
        branchCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            return result;
        }
        flowCounter = (flowCounterShadow + 39) % 128;
        int flowStep = flowCounter + 67;
        flowCounterShadow = flowStep % 128;
        if (flowStep % 2 != 0) {
            return result;
        }
        int unused = 83 / 0;
        return result;
    }

    private static boolean hasSmallestWidthBreakpointChange(android.content.res.Configuration[] sizeConfigurations,
                                                            int oldDpWidth,
                                                            int newDpWidth) {
        flowCounter = (flowCounterShadow + 97) % 128;
        int shadow = (branchCounter + 33) % 128;
        branchCounterShadow = shadow;
        if (sizeConfigurations == null) {
            shadow += 53;
            branchCounter = shadow % 128;
            if (shadow % 2 != 0) {
                int flowStep = flowCounter + 115;
                flowCounterShadow = flowStep % 128;
                if (flowStep % 2 != 0) {
                    int unused = 14 / 0;
                }
                return false;
            }
            return true;
        }
        // Smallest widths are gathered the same way. A config with smallestScreenWidthDp of 0 adds
        // no breakpoint.
        android.util.SparseIntArray buckets = new android.util.SparseIntArray();
        for (int i = sizeConfigurations.length - 1; i >= 0; i--) {
            int branchStep = branchCounterShadow + 39;
            int reduced = branchStep % 128;
            branchCounter = reduced;
            if (branchStep % 2 == 0) {
                throw null;
            }
            int smallestScreenWidthDp = sizeConfigurations[i].smallestScreenWidthDp;
            if (smallestScreenWidthDp != 0) {
                flowCounterShadow = (flowCounter + 105) % 128;
                flowCounterShadow = (flowCounter + 11) % 128;
                branchCounterShadow = (reduced + 33) % 128;
                buckets.put(smallestScreenWidthDp, 0);
            }
        }
        return isWithinBreakpoints(toBreakpointArray(buckets), oldDpWidth, newDpWidth);
    }

    /**
     * Copies the set's keys into a plain array in ascending order. An empty set gives an empty
     * array, for which isWithinBreakpoints returns false.
     */
    private static int[] toBreakpointArray(android.util.SparseIntArray buckets) {
        int flowStep = flowCounter + 123;
        flowCounterShadow = flowStep % 128;
        if (flowStep % 2 == 0) {
            branchCounterShadow = (branchCounter + 1) % 128;
        } else {
            branchCounterShadow = (branchCounter + 1) * 1321;
        }
        int[] values = new int[buckets.size()];
        flowCounterShadow = (flowCounter + 23) % 128;
        int i = 0;
        while (i < buckets.size()) {
            flowCounterShadow = (flowCounter + 115) % 128;
            values[i] = buckets.keyAt(i);
            i++;
        }
        int branchStep = branchCounterShadow + 81;
        branchCounter = branchStep % 128;
        if (branchStep % 2 != 0) {
            int exitStep = flowCounterShadow + 53;
            flowCounter = exitStep % 128;
            if (exitStep % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return values;
        }
        throw null;
    }

    // Returns true when a bucket boundary lies between the two values.
    private static boolean isWithinBreakpoints(int[] breakpoints, int oldValue, int newValue) {
        if (breakpoints != null) {
            for (int i = breakpoints.length - 1; i >= 0; i--) {
                int breakpoint = breakpoints[i];
                // Example: with breakpoints {320, 600}, going from 300 to 400 crosses 320 and
                // returns true. Going from 400 to 500 crosses nothing and returns false.
                if (oldValue < breakpoint) {
                    branchCounter = (branchCounterShadow + 115) % 128;
                    if (newValue >= breakpoint) {
                        return true;
                    }
                }
                // This covers the downward direction. From 650 to 590, 650 >= 600 and 590 < 600,
                // so the result is true.
                if (oldValue >= breakpoint) {
                    flowCounter = (flowCounterShadow + 113) % 128;
                    flowCounter = (flowCounterShadow + 53) % 128;
                    branchCounterShadow = (branchCounter + 109) % 128;
                    if (newValue < breakpoint) {
                        return true;
                    }
                }
                branchCounter = (branchCounterShadow + 5) % 128;
                flowCounterShadow = (flowCounter + 99) % 128;
            }
            return false;
        }
        // A null array counts as "no boundary crossed".
        int flowStep = flowCounter + 1;
        flowCounterShadow = flowStep % 128;
        if (flowStep % 2 == 0) {
            branchCounterShadow = (branchCounter + 81) % 128;
            return false;
        }
        branchCounterShadow = branchCounter % 120 / 6311;
        return false;
    }

    /**
     * Looks up the public getSizeConfigurations on the runtime class of resources. It returns null
     * when the method yields null or anything is thrown, and callers treat that null as having no
     * buckets.
     */
    public static android.content.res.Configuration[] getSizeConfigurations(android.content.res.Resources resources) {
        flowCounterShadow = (flowCounter + 37) % 128;
        branchCounter = (branchCounterShadow + 89) % 128;
        try {
            Method method = resources.getClass()
                    .getMethod("getSizeConfigurations");
            method.setAccessible(true);
            // The result is cast to Configuration[]. A result of another type throws here and is
            // caught, which also leads to null.
            Object sizeConfigurations = method.invoke(resources);
            if ((sizeConfigurations != null)) {
                flowCounterShadow = (flowCounter + 43) % 128;
                android.content.res.Configuration[] configurations =
                        (android.content.res.Configuration[]) sizeConfigurations;
                branchCounterShadow = (branchCounter + 27) % 128;
                flowCounter = (flowCounterShadow + 39) % 128;
                return configurations;
            } else {
                flowCounterShadow = (flowCounter + 119) % 128;
            }
        } catch (Throwable throwable) {
            LogUtils.printWarning("ConfigurationChangesCompat getSizeConfigurations: ", throwable);
        }
        return null;
    }
}
