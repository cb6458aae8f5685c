/*
 * Finds the device's location and decides whether it lies in mainland China or in the CN-HK, CN-MO
 * or CN-TW regions. locate runs an HMS fused-location lookup on EMUI devices and an Android
 * LocationManager lookup on AppExecutors io threads, blocks the caller on a latch, and prefers the
 * HMS result. A fix is wrapped as a LocationInfo. Resolving an address (an HMS fix, or
 * AndroidLocation.isInChina through checkChina) overwrites the shared LocationDetails and
 * RegionCache and reports an event. Everything here blocks, so callers must be off the main
 * thread.
 */
package app

import common.AppExecutors
import common.AppProcess
import common.EventTracker
import common.LogUtils
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.text.TextUtils
import androidx.core.location.LocationListenerCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.location.LocationRequestCompat
import com.huawei.hms.android.SystemUtils
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.HWLocation
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

object LocationUtil {

  private const val TAG = "OOC-LocationUtil"

  /**
   * One lazily created LocationDetails shared by every lookup. storeLocation overwrites it in
   * place, so readers of locationDetails see the most recently stored address.
   */
  private val locationDetailsHolder by lazy { LocationDetails() }

  /*
   * 获取当前省市县等信息
   */
  val locationDetails get() = locationDetailsHolder

  /*
   * 定位服务是否开启
   */
  fun isLocationEnabled(context: Context): Boolean {
    // Returns true when either the GPS or the network provider is on. Other providers are not
    // consulted.
    val lm = context.getSystemService(LocationManager::class.java)
    val gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
    val networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    return gpsEnabled || networkEnabled
  }

  /*
   * 存储位置信息
   */
  private fun storeLocation(
    countryCode: String?,
    adminArea: String?,
    locality: String?,
    subLocality: String?,
    latitude: String?,
    longitude: String?,
    isInChina: Boolean
  ) {
    // Fields are replaced, not merged: a null from the provider erases the earlier value.
    // RegionCache is kept in step with inChina.
    locationDetailsHolder.countryCode = countryCode
    locationDetailsHolder.adminArea = adminArea
    locationDetailsHolder.locality = locality
    locationDetailsHolder.subLocality = subLocality
    locationDetailsHolder.latitude = latitude
    locationDetailsHolder.longitude = longitude
    locationDetailsHolder.inChina = isInChina
    RegionCache.setInChina(isInChina)
  }

  /*
   * 获取位置信息
   */
  fun locate(context: Context, timeoutSeconds: Long): LocationInfo? {
    // Both lookups block on latches, so the main looper is rejected rather than stalling the UI
    // for up to timeoutSeconds.
    if (Looper.getMainLooper() == Looper.myLooper()) throw IllegalStateException("calling on io thread")
    val isHuawei = SystemUtils.isEMUI()
    // A single-count latch. The first permitted countDown ends the wait early; otherwise await
    // returns after timeoutSeconds.
    val counter = CountDownLatch(1)
    var result: LocationInfo? = null
    if (isHuawei) {
      AppExecutors.io().execute {
        // The elvis keeps a value the Android task may already have set when the HMS lookup
        // returns null. The latch is released only for a non-null HMS result.
        result = locateHuawei(context, timeoutSeconds) ?: result
        if (result != null) counter.countDown()
      }
    }
    AppExecutors.io().execute {
      // 华为定位结果优先，android定位结果只在没有结果时使用
      val androidResult = locateAndroid(context, timeoutSeconds)
      if (result == null) result = androidResult
      // On EMUI only the HMS task can release the latch, so an Android fix alone is returned only
      // once await times out.
      if (result != null && !isHuawei) counter.countDown()
    }
    // Returns whatever result holds when the wait ends. Tasks still running keep going after a
    // timeout.
    counter.await(timeoutSeconds, TimeUnit.SECONDS)
    return result
  }

  /*
   * 华为获取位置信息
   */
  fun locateHuawei(context: Context, timeoutSeconds: Long): LocationInfo? {
    // Direct calls on non-EMUI devices get null without touching HMS.
    if (!SystemUtils.isEMUI()) return null
    try {
      var location: HWLocation? = null
      val mLocationRequest = LocationRequest()
      val mFusedLocationProviderClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)
      // A single update is requested with address data, so the HWLocation carries the country,
      // state, city and county used below.
      mLocationRequest.setInterval(1000)
      mLocationRequest.setPriority(104)
      mLocationRequest.setNumUpdates(1)
      mLocationRequest.setCoordinateType(0)
      mLocationRequest.setNeedAddress(true)
      val counter = CountDownLatch(1)
      val mLocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
          if (locationResult != null) {
            location = locationResult.lastHWLocation
          }
          // The latch is released even for a null result, so an empty callback ends the wait at
          // once.
          counter.countDown()
        }
      }
      // Callbacks are delivered on the main looper. If this thread were the main thread, the
      // callback could not run until the wait timed out.
      mFusedLocationProviderClient.requestLocationUpdates(
        mLocationRequest,
        mLocationCallback, Looper.getMainLooper()
      )
      counter.await(timeoutSeconds, TimeUnit.SECONDS)
      // Unregistered after the wait, whether or not a fix arrived.
      mFusedLocationProviderClient.removeLocationUpdates(mLocationCallback)
      location?.let {
        // Maps state to adminArea, city to locality and county to subLocality. Mainland status is
        // judged from city, not state.
        storeLocation(
          countryCode = it.countryCode,
          adminArea = it.state,
          locality = it.city,
          subLocality = it.county,
          latitude = it.latitude.toString(),
          longitude = it.longitude.toString(),
          isInChina = isMainland(it.countryCode, it.city)
        )
      }
      location?.let {
        EventTracker.report(it, "A9901") { m, l ->
          LogUtils.log(arrayOf("华为定位结果", l.countryName, l.countryCode, l.city, l.state, l.county))
          m["addressCountryCode"] = l.countryCode
          m["addressAdminArea"] = l.state
          m["addressLocality"] = l.city
          m["addressSublocality"] = l.county
          m["addressLatitude"] = l.latitude.toString()
          m["addressLongitude"] = l.longitude.toString()
        }
      }
      return location?.let { HuaweiLocation(it) }
    } catch (e: Exception) {
    }
    return null
  }

  /*
   * android定位获取位置信息
   */
  private fun locateAndroid(context: Context, timeoutSeconds: Long): LocationInfo? {
    val lm = context.getSystemService(LocationManager::class.java)!!
    val provides = lm.allProviders
    if (provides.isEmpty()) return null
    // Uses the network provider if it is listed; otherwise the first provider.
    var provide = provides[0]
    provides.forEach {
      if (TextUtils.equals(it, LocationManager.NETWORK_PROVIDER)) {
        provide = it
      }
    }
    // A cached fix is returned immediately, with no listener registered.
    var location = lm.getLastKnownLocation(provide)
    if (location != null) return AndroidLocation(location)
    val counter = CountDownLatch(1)
    // One listener is shared by all providers. The first fix from any provider unregisters the
    // listener, and that fix wins.
    val locationListenerCompat = object : LocationListenerCompat {
      override fun onLocationChanged(location1: Location) {
        LocationManagerCompat.removeUpdates(lm, this)
        location = location1
        counter.countDown()
      }
    }
    provides.forEach {
      if (!TextUtils.isEmpty(it))
        // Empty provider names are skipped. Each request asks for 1000 ms intervals and at least
        // 1000 m between updates.
        LocationManagerCompat.requestLocationUpdates(
          lm, it, LocationRequestCompat.Builder(1000)
            .setMinUpdateDistanceMeters(1000f)
            .setMinUpdateIntervalMillis(1000)
            .build(), locationListenerCompat, Looper.getMainLooper()
        )
    }
    counter.await(timeoutSeconds, TimeUnit.SECONDS)
    // Unregisters the listener from every provider after a fix or a timeout.
    LocationManagerCompat.removeUpdates(lm, locationListenerCompat)
    return location?.let { AndroidLocation(it) }
  }

  /**
   * Methods may geocode on demand, which is why they declare that they throw.
   */
  interface LocationInfo {
    @Throws(Exception::class)
    fun fullAddress(): String

    @Throws(Exception::class)
    fun isInChina(): Boolean

    @Throws(Exception::class)
    fun regionCode(): String?

    fun source(): String
  }

  class AndroidLocation(private val location: Location) : LocationInfo {
    private val label: String = ""

    @Throws(Exception::class)
    override fun fullAddress(): String {
      // Geocodes again on every call and joins the names with no separator.
      val address = reverseGeocode(location.latitude, location.longitude)
      return address.countryName + address.adminArea + address.locality
    }

    @Throws(Exception::class)
    override fun isInChina(): Boolean {
      // Besides answering, checkChina stores the geocoded address and reports it.
      return checkChina(location.latitude, location.longitude)
    }

    @Throws(Exception::class)
    override fun regionCode(): String? {
      val address = reverseGeocode(location.latitude, location.longitude)
      // For example, countryCode "CN" with an adminArea containing 香港 yields "CN-HK". A CN address
      // with a null adminArea yields "CN".
      if (address.countryCode.equals("CN", ignoreCase = true)) {
        if (address.adminArea == null) return address.countryCode
        if (address.adminArea.contains("香港")) {
          return "CN-HK"
        } else if (address.adminArea.contains("澳门")) {
          return "CN-MO"
        } else if (address.adminArea.contains("台湾")) {
          return "CN-TW"
        }
      }
      return address.countryCode
    }

    override fun source(): String {
      return "android"
    }
  }

  class HuaweiLocation(val location: HWLocation) : LocationInfo {
    @Throws(Exception::class)
    override fun fullAddress(): String {
      // Built from the address HMS returned with the fix; no geocoder call.
      return location.countryName + location.state + location.city
    }

    @Throws(Exception::class)
    override fun isInChina(): Boolean {
      return isMainland(location.countryCode, location.city)
    }

    override fun regionCode(): String? {
      // Same mapping as AndroidLocation, but it tests city rather than adminArea.
      if (location.countryCode.equals("CN", ignoreCase = true)) {
        if (location.city.contains("香港")) {
          return "CN-HK"
        } else if (location.city.contains("澳门")) {
          return "CN-MO"
        } else if (location.city.contains("台湾")) {
          return "CN-TW"
        }
      }
      return location.countryCode
    }

    /**
     * The raw country code, without the HK/MO/TW mapping.
     */
    fun countryCodeValue(): String {
      return location.countryCode
    }

    override fun source(): String {
      return "huawei"
    }
  }

  /*
   *  逆向解析经纬度，获取对应位置信息
   */
  @Throws(Exception::class)
  private fun reverseGeocode(lat: Double, lng: Double): Address {
    // Locale.CHINA asks for Chinese names, matching the Chinese substrings tested in this object.
    val coder = Geocoder(AppProcess.context(), Locale.CHINA)
    val result: List<Address> = coder.getFromLocation(lat, lng, 1) ?: emptyList()
    // A null or empty geocoder result becomes an exception. Only the first of at most one address
    // is used.
    if (result.isEmpty()) throw Exception("result is empty")
    return result.first()
  }

  /*
   * 判断是不是中国大陆
   */
  @Throws(Exception::class)
  private fun checkChina(lat: Double, lng: Double): Boolean {
    var address: Address? = null
    val counter = CountDownLatch(1)
    // Geocodes on an io thread and waits at most 10 seconds. A geocoder exception is logged and
    // leaves address null.
    AppExecutors.io().execute {
      try {
        address = reverseGeocode(lat, lng)
      } catch (e: Exception) {
        LogUtils.error(e)
      }
      counter.countDown()
    }
    counter.await(10, TimeUnit.SECONDS)
    // A timeout and a geocoding failure both surface as IOException("timeout").
    val addressR = address ?: throw IOException("timeout")
    val inChina = isMainland(addressR.countryCode, addressR.adminArea).also {
      if (!it) {
        // Only a non-mainland result is pushed to RegionCache here. Mainland results leave it
        // unchanged until storeLocation below.
        RegionCache.setInChina(it)
      }
    }
    // Stores the geocoded address's own coordinates, not those of the original fix.
    storeLocation(
      countryCode = addressR.countryCode,
      adminArea = addressR.adminArea,
      locality = addressR.locality,
      subLocality = addressR.subLocality,
      latitude = addressR.latitude.toString(),
      longitude = addressR.longitude.toString(),
      isInChina = inChina
    )
    EventTracker.report(addressR, "A9900") { m, l ->
      m["addressCountryCode"] = l.countryCode
      m["addressAdminArea"] = l.adminArea
      m["addressLocality"] = l.locality
      m["addressSublocality"] = l.subLocality
      m["addressLatitude"] = l.latitude.toString()
      m["addressLongitude"] = l.longitude.toString()
    }
    return inChina
  }

  /**
   * An empty code counts as mainland, and any non-CN code does not. CN counts as mainland unless
   * adminArea contains one of the three region names. For example, ("US", x) gives false, ("", x)
   * gives true, and ("CN", "") gives true.
   */
  private fun isMainland(countryCode: String, adminArea: String): Boolean {
    if (TextUtils.isEmpty(countryCode)) return true
    if (!countryCode.equals("CN", ignoreCase = true)) return false
    if (!TextUtils.isEmpty(adminArea) &&
      (adminArea.contains("香港") || adminArea.contains("澳门") || adminArea.contains("台湾"))
    ) return false
    return true
  }

  class LocationDetails {
    /**
     * Before any fix is stored, regionCode returns "" and inChina is true.
     */
    var countryCode: String? = ""
    var adminArea: String? = ""
    var locality: String? = ""
    var subLocality: String? = ""
    var latitude: String? = ""
    var longitude: String? = ""
    var inChina: Boolean = true
    /**
     * A null countryCode gives null. For CN, the test runs on locality, not adminArea; a null
     * locality returns "CN". Any other code is returned unchanged.
     */
    fun regionCode(): String? {
      var res = countryCode ?: return null
      if (res.equals("CN", ignoreCase = true)) {
        val adminArea = locality ?: return res
        if (adminArea.contains("香港")) return "CN-HK"
        else if (adminArea.contains("澳门")) return "CN-MO"
        else if (adminArea.contains("台湾")) return "CN-TW"
      }
      return res
    }
  }
}
