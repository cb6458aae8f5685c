/*
 * Stand-in for HMS's LocationCallback (com.huawei.hms.location): receives location results.
 */
package com.huawei.hms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }
}
