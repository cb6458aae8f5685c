/*
 * Serves the system location Binder interface by answering from the HMS fused location client.
 * Update requests are read from the platform LocationRequest through reflection helpers, turned
 * into an HMS request, and tied to one LocationCallback per listener binder in the callbacks map.
 * Removal, unregistration and binder death each go through removeUpdatesInternal, which drops that
 * entry and stops HMS updates. Each delivered fix is also saved to MMKV under its provider name,
 * and last-location queries fall back to those saved fixes when HMS and the platform service both
 * return nothing. One lazily created instance is shared through instance().
 */
package app

import common.AppProcess
import common.logDebug
import common.logError
import common.toJson
import android.annotation.TargetApi
import android.location.ILocationListener
import android.location.LastLocationRequest
import android.location.LocationManager
import android.os.Build
import android.os.IBinder
import com.easy.abroad.model.LocationInfo
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.tencent.mmkv.MMKV

class LocationService : LocationManagerApi.Stub() {
    /**
     * Created on first use from the application context; last-location reads, update requests and
     * removals all use this one client.
     */
    private val client by lazy {
        LocationServices.getFusedLocationProviderClient(AppProcess.context())
    }
    /**
     * Keyed by the listener's binder rather than the listener proxy, so repeated calls from the
     * same remote listener find the same callback; writes and removals lock on the map itself.
     */
    private val callbacks = LinkedHashMap<IBinder, LocationCallback>()
    /**
     * Holds one JSON fix per provider name; each callback writes to it, and lastLocationOrFallback
     * reads it as the last fallback.
     */
    private val mmkv by lazy {
        MMKV.mmkvWithID("location")
    }
    // Packages that still get updates when the request has no interval
    private val allowedPackages = listOf("com.waze")

    companion object {
        private val instance by lazy { LocationService() }

        fun instance() = instance

        // Runs from the binder death link set in callbackFor, so a dead client's callback is
        // removed from the map and from HMS.
        private fun removeOnDeath(service: LocationService, listener: ILocationListener) {
            service.removeUpdatesInternal(listener)
        }
    }

    override fun removeUpdates(
        listener: ILocationListener?,
        pendingIntent: android.app.PendingIntent?,
        packageName: String?
    ) {
        removeUpdatesInternal(listener)
    }

    /**
     * HMS last location, then the given fallback, then the location cached for the provider.
     */
    private fun lastLocationOrFallback(
        provider: String?,
        fallback: () -> android.location.Location?
    ): android.location.Location? {
        // Any exception from reading the HMS task result is logged and treated as no location, so
        // the fallbacks still run.
        val lastLocationResult = try {
            client.lastLocation.result
        } catch (error: Exception) {
            error.logError()
            null
        }
        // Example: HMS gives null and the platform fallback also gives null, so the JSON cached
        // under "gps" is parsed into LocationInfo and turned into a Location; a parse failure
        // yields null instead of an error.
        return try {
            lastLocationResult
                ?: fallback()
                ?: mmkv.getString(provider, null)
                    ?.let { data ->
                        try {
                            gson().fromJson(data, LocationInfo::class.java)
                        } catch (error: Exception) {
                            null
                        }
                    }?.newLocation()
        } catch (error: Exception) {
            error.logError()
            null
        }
    }

    override fun getLastLocation(
        request: android.location.LocationRequest,
        packageName: String?,
        attributionTag: String?
    ): android.location.Location? {
        // The provider name read from the request picks which MMKV entry is used as the last
        // fallback.
        val provider = LocationRequestRef.getProvider.invoke(request) as String
        return lastLocationOrFallback(provider) {
            LocationManagerService.getDefault().getLastLocation(
                request,
                packageName,
                attributionTag
            )
        }
    }

    override fun requestLocationUpdates(
        request: android.location.LocationRequest,
        listener: ILocationListener?,
        pendingIntent: android.app.PendingIntent?,
        packageName: String?,
        attributionTag: String?,
        listenerId: String?
    ) {
        // The pending intent, attribution tag and listener id are not used; only the request, the
        // listener and the package reach requestUpdates.
        requestUpdates(request, listener, packageName)
    }

    @TargetApi(Build.VERSION_CODES.R)
    override fun getLastLocationApi31(
        provider: String?,
        request: LastLocationRequest?,
        packageName: String?,
        attributionTag: String?
    ): android.location.Location? {
        // A null provider uses the GPS key for the cache lookup, while the platform call still
        // receives the original null.
        return lastLocationOrFallback(provider ?: LocationManager.GPS_PROVIDER) {
            LocationManagerService.getDefault().getLastLocationApi31(
                provider,
                request,
                packageName,
                attributionTag
            )
        }
    }

    @TargetApi(Build.VERSION_CODES.S)
    override fun registerLocationListener(
        provider: String?,
        request: android.location.LocationRequest,
        listener: ILocationListener?,
        packageName: String?,
        attributionTag: String?,
        listenerId: String?
    ) {
        // Shares requestUpdates with the older entry point, so both register the same kind of HMS
        // callback.
        requestUpdates(request, listener, packageName)
    }

    @TargetApi(Build.VERSION_CODES.S)
    override fun unregisterLocationListener(listener: ILocationListener?) {
        removeUpdatesInternal(listener)
    }

    override fun locationCallbackFinished(listener: ILocationListener?) {
    }

    private fun requestUpdates(
        request: android.location.LocationRequest,
        listener: ILocationListener?,
        packageName: String?
    ) {
        // Requests without a listener, such as pending-intent ones, are ignored.
        val listener = listener ?: return
        try {
            val interval: Any = LocationRequestRef.getInterval.invoke(request)
            // Negative intervals clamp to 0, and 0 only continues for packages in allowedPackages;
            // for example, interval 0 from any other package returns without registering.
            val intervalMillis = maxOf(0L, (interval as Number).toLong())
            if (intervalMillis <= 0 && packageName !in allowedPackages) {
                return
            }
            val hmsLocRequest = com.huawei.hms.location.LocationRequest.create()
            hmsLocRequest.interval = intervalMillis
            // The fastest interval equals the requested one, so HMS is not asked to deliver faster
            // than the caller wants.
            hmsLocRequest.fastestInterval = hmsLocRequest.interval
            val quality: Int? = LocationRequestRef.getQuality.invoke(request)
            // Platform quality values 100, 102 and 104 map to HMS priorities; any other or null
            // value uses balanced power.
            hmsLocRequest.priority = when (quality) {
                100 -> com.huawei.hms.location.LocationRequest.PRIORITY_HIGH_ACCURACY
                102 -> com.huawei.hms.location.LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
                104 -> com.huawei.hms.location.LocationRequest.PRIORITY_LOW_POWER
                else -> com.huawei.hms.location.LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            }
            // Newer SDKs expose the update limit as maxUpdates and older ones as numUpdates;
            // either value is read reflectively and passed on as an Int.
            val numUpdates: Any = if (SdkVersion.isMaxUpdatesSupported()) {
                NewLocationRequestRef.getMaxUpdates.invoke(request)
            } else {
                LocationRequestRef.getNumUpdates.invoke(request)
            }
            hmsLocRequest.numUpdates = (numUpdates as Number).toInt()
            // The mProvider field is read directly and handed to the wrapper built for a new
            // callback.
            val provider: String = LocationRequestRef.mProvider.get(request)
            // A repeat request from the same listener gets the stored callback back, so the same
            // callback is passed to HMS again rather than a second one being created.
            val callback = callbackFor(listener, provider)
            // Results are delivered on the main looper.
            client.requestLocationUpdates(
                hmsLocRequest,
                callback,
                android.os.Looper.getMainLooper()
            )
            "LocationService requestLocationUpdates count = ${callbacks.size}, interval = ${hmsLocRequest.interval}, callingPid = ${android.os.Binder.getCallingPid()} , callback = $callback, listener = $listener, listenerBinder = ${listener.asBinder()}".logDebug()
        } catch (error: Exception) {
            error.logError()
        }
    }

    private fun removeUpdatesInternal(listener: ILocationListener?) {
        val listener = listener ?: return
        try {
            // The map removal and the HMS removal run under the same lock as callbackFor, so a
            // concurrent request cannot pick up a callback while it is being removed.
            synchronized(callbacks) {
                val callback = callbacks.remove(listener.asBinder())
                "LocationService removeUpdatesInternal count = ${callbacks.size}, callback = $callback, listener = $listener".logDebug()
                // An unknown binder, such as a second removal or a listener that was never
                // registered, returns after logging.
                callback ?: return
                client.removeLocationUpdates(callback)
            }
        } catch (error: Exception) {
            error.logError()
        }
    }

    private fun callbackFor(
        listener: ILocationListener,
        provider: String?
    ): LocationCallback {
        synchronized(callbacks) {
            val binder = listener.asBinder()
            // An existing callback is returned without linking again, so each binder gets only one
            // death link.
            callbacks[binder]?.let { return it }
            val callback = createCallback(listener, provider)
            // linkToDeath throws if the remote process is already gone; then nothing is stored and
            // requestUpdates logs the error.
            binder.linkToDeath(
                { removeOnDeath(this@LocationService, listener) },
                0
            )
            callbacks[binder] = callback
            return callback
        }
    }

    private fun createCallback(
        listener: ILocationListener,
        provider: String?
    ): LocationCallback {
        // The wrapper is built once per callback and keeps the provider given at registration.
        val compatListener = LocationListenerWrapper(listener, provider)
        return object : LocationCallback() {
            override fun onLocationResult(result: LocationResult?) {
                val lastLocation = result?.lastLocation
                // The newest fix is cached as JSON under its own provider name, where
                // lastLocationOrFallback can find it later.
                lastLocation?.also { location ->
                    mmkv.putString(location.provider, location.toJson())
                }
                // From Android 12 the whole batch goes to the list-taking listener method; earlier
                // versions get only the last fix, through a reflective call to the single-location
                // method.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    compatListener.onLocationChanged(result?.locations, null)
                } else {
                    LegacyLocationListenerRef.onLocationChanged.invoke(
                        compatListener,
                        lastLocation
                    )
                }
            }
        }
    }

    private fun android.location.Location.fakeLocation(): android.location.Location {
        provider = LocationManager.GPS_PROVIDER
        longitude = 116.25159791130939
        latitude = 40.04795863898335
        altitude = 66.78003831673414
        speed = 0f
        bearing = 0f
        accuracy = 1f
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        return this
    }
}
