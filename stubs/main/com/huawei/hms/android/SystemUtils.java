/*
 * Stand-in for HMS SystemUtils (com.huawei.hms.android, not served by any registry here): tells
 * whether the device runs Huawei's EMUI, from the build's manufacturer and EMUI version property.
 */
package com.huawei.hms.android;

import android.os.Build;

public final class SystemUtils {

    private SystemUtils() {
    }

    public static boolean isEMUI() {
        if (!"HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) return false;
        try {
            Object value = Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class).invoke(null, "ro.build.version.emui");
            return value != null && !value.toString().isEmpty();
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}
