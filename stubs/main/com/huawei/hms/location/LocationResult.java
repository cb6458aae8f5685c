/*
 * Stand-in for HMS's LocationResult (com.huawei.hms.location): one batch of locations.
 */
package com.huawei.hms.location;

import android.location.Location;
import java.util.Collections;
import java.util.List;

public class LocationResult {

    private final List<Location> locations;
    private final List<HWLocation> hwLocations;

    public LocationResult(List<Location> locations, List<HWLocation> hwLocations) {
        this.locations = locations == null ? Collections.emptyList() : locations;
        this.hwLocations = hwLocations == null ? Collections.emptyList() : hwLocations;
    }

    public List<Location> getLocations() { return locations; }
    public Location getLastLocation() { return locations.isEmpty() ? null : locations.get(locations.size() - 1); }
    public List<HWLocation> getHWLocationList() { return hwLocations; }
    public HWLocation getLastHWLocation() { return hwLocations.isEmpty() ? null : hwLocations.get(hwLocations.size() - 1); }
}
