/*
 * Plain stand-in for HMS's FusedLocationProviderClient (com.huawei.hms.location): without Huawei's
 * location service there is no last location and no update is ever delivered; requests are kept
 * only until they are removed.
 */
package com.huawei.hms.location;

import android.content.Context;
import android.location.Location;
import android.os.Looper;
import com.huawei.hmf.tasks.Task;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class FusedLocationProviderClient {

    private final Set<LocationCallback> callbacks = new CopyOnWriteArraySet<>();

    FusedLocationProviderClient(Context context) {
    }

    public Task<Location> getLastLocation() {
        return new Task<>(null);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        callbacks.add(callback);
        return new Task<>(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        callbacks.remove(callback);
        return new Task<>(null);
    }
}
