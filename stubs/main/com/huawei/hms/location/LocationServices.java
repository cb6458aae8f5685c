/*
 * Plain stand-in for HMS location (com.huawei.hms.location, not served by any registry here;
 * Huawei's location service can't run here): hands out the fused location client.
 */
package com.huawei.hms.location;

import android.content.Context;

public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
