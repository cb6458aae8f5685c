/*
 * Finds the device position and turns it into country, region and mainland-or-not answers, keeping
 * the latest one in a shared LocationInfo. getLocation must run off the main thread. It starts the
 * HMS fused request on EMUI devices and the platform LocationManager lookup in parallel on the io
 * executor, then blocks on a latch for at most the given timeout. Each path wraps its fix in a
 * LocationResult, whose methods derive mainland status, address text and an ISO 3166-2 style code,
 * either from HMS address fields or from a Chinese-locale reverse geocode. Mainland decisions and
 * address fields go through updateLocationInfo into the lazily created LocationInfo and AppUtils,
 * so later calls overwrite earlier ones.
 */
package com.easy.abroad.utils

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
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.CollectionUtils
import com.easy.abroad.ktx.trackEventMap
import com.easy.abroad.manager.AppManager
import com.easy.abroad.utils.concurrent.AppExecutors
import com.huawei.hms.android.SystemUtils
import com.huawei.hms.location.HWLocation
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationServices
import com.calvitia.sdk.context.i
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

object LocationUtil {
    private const val TAG = "OOC-LocationUtil"

    /**
     * Mutable holder for the most recent resolved place. Text fields start as empty strings and
     * are overwritten together by updateLocationInfo, while mainland starts true until a lookup
     * decides otherwise.
     */
    class LocationInfo {
        var countryCode: String? = "" //ISO 3166-1 英文缩写
        var adminArea: String? = "" //省级名称
        var city: String? = "" //市级名称
        var county: String? = "" //区县级名称
        var latitude: String? = ""
        var longitude: String? = ""
        var mainland: Boolean = true
        /**
         * Returns null when countryCode is null. Otherwise it returns the country code unchanged,
         * unless the code matches CN in any case and city names Hong Kong, Macau or Taiwan in
         * Chinese. For example, "cn" with city "香港" gives "CN-HK", while "cn" with city "北京市"
         * gives "cn".
         */
        val regionCode2: String?
            //ISO 3166-2 地区代码，格式为 "国家代码-地区代码"
            get() {
                val countryCode = countryCode ?: return null
                var regionCode = countryCode
                if (regionCode.equals("CN", ignoreCase = true)) { //国内
                    if (city?.contains("香港") == true) {
                        regionCode = "CN-HK"
                    } else if (city?.contains("澳门") == true) {
                        regionCode = "CN-MO"
                    } else if (city?.contains("台湾") == true) {
                        regionCode = "CN-TW"
                    }
                }
                return regionCode
            }
    }

    /**
     * Created on first use. getCurrentLocationInfo hands out this same object, so a caller holding
     * it sees later updates.
     */
    private val locationInfo: LocationInfo by lazy { LocationInfo() }

    fun getCurrentLocationInfo(): LocationInfo {
        return locationInfo
    }

    fun getLocation(context: Context, timeoutInSeconds: Long): LocationResult? {
        // The fused and platform requests below deliver callbacks on the main looper while this
        // method blocks, so a call from the main thread is rejected.
        if (Looper.getMainLooper() == Looper.myLooper())
            throw IllegalStateException("calling on io thread")
        // The HMS task sets this unconditionally, while the platform task uses compareAndSet, so
        // an HMS fix replaces a platform one but not the reverse.
        val result = AtomicReference<LocationResult?>(null)
        val isHuawei = SystemUtils.isEMUI()
        // 带超时的合并逻辑
        val latch = CountDownLatch(1)
        // On EMUI devices only the HMS task opens the latch, so a platform fix alone is returned
        // only after the full timeout. On other devices only the platform task opens it.
        if (isHuawei) {
            AppExecutors.io().execute {
                getHuaweiLocation(context, timeoutInSeconds)?.let {
                    result.set(it)
                }
                if (result.get() != null) {
                    latch.countDown()
                }
            }
        }
        AppExecutors.io().execute {
            val locationResult = getSystemLocation(context, timeoutInSeconds)
            result.compareAndSet(null, locationResult)
            if (result.get() != null && !isHuawei) {
                latch.countDown()
            }
        }
        // Waits for the first success signal or the timeout, whichever comes first, then returns
        // whatever result holds at that moment. If neither task produced a fix in time, the result
        // is null.
        latch.await(timeoutInSeconds, TimeUnit.SECONDS)
        return result.get()
    }

    /**
     * Requests one low-power HMS fix with address data and waits up to timeoutInSeconds for it. On
     * success it refreshes the shared LocationInfo, reports event A9901 and returns a
     * HuaweiLocationResult. It returns null on non-EMUI devices, on timeout, or when the SDK
     * throws, because every exception is caught and dropped.
     */
    fun getHuaweiLocation(
        context: Context,
        timeoutInSeconds: Long
    ): LocationResult? {
        // 检查是否为华为设备
        if (SystemUtils.isEMUI()) {
            try {
                var hwLocation: HWLocation? = null
                // Asks for one update at a 1000 ms interval, with coordinateType 0 marked as WGS84
                // and isNeedAddress set so the callback carries countryCode, state, city and
                // county.
                val request = LocationRequest().apply {
                    interval = 1000
                    priority = LocationRequest.PRIORITY_LOW_POWER
                    numUpdates = 1
                    coordinateType = 0 // WGS84
                    isNeedAddress = true
                }

                // 获取FusedLocationProviderClient对象
                val fusedLocationClient =
                    LocationServices.getFusedLocationProviderClient(context)

                // 使用CountDownLatch等待异步结果
                val latch = CountDownLatch(1)
                // Keeps only the first entry of a non-empty list. A null or empty result leaves
                // the latch closed, so the wait runs to the timeout.
                val callback = object : LocationCallback() {
                        override fun onLocationResult(locationResult: com.huawei.hms.location.LocationResult?) {
                            super.onLocationResult(locationResult)
                            if (locationResult != null) {
                                val results = locationResult.hwLocationList
                                if (!results.isNullOrEmpty()) {
                                    //获取坐标等信息
                                    hwLocation = results[0]
                                    latch.countDown()
                                }
                            }
                        }
                    }
                // Callbacks go to the main looper because this thread is about to block on the
                // latch, and getLocation ensures the caller is not the main thread.
                fusedLocationClient.requestLocationUpdates(
                    request,
                    callback,
                    Looper.getMainLooper()
                )

                // 阻塞等待结果
                latch.await(timeoutInSeconds, TimeUnit.SECONDS)
                // Unregisters whether or not a fix arrived, so a timed-out request stops
                // delivering updates.
                fusedLocationClient.removeLocationUpdates(callback)

                hwLocation?.apply {
                    // Passes state as adminArea and judges mainland from countryCode and city, the
                    // same rule HuaweiLocationResult.isMainland uses.
                    updateLocationInfo(
                        countryCode,
                        state,
                        city,
                        county,
                        latitude.toString(),
                        longitude.toString(),
                        checkMainlandRegion(
                            countryCode,
                            city
                        ) // 更新 mainland 配置
                    )
                }
                // Runs only when a fix arrived. It logs the address fields and reports them under
                // event A9901, with latitude and longitude as strings.
                hwLocation?.trackEventMap("A9901") {
                    LogUtils.d(
                        "华为定位结果",
                        it.countryName,
                        it.countryCode,
                        it.city,
                        it.state,
                        it.county
                    )
                    put("addressCountryCode", it.countryCode)
                    put("addressAdminArea", it.state)
                    put("addressLocality", it.city)
                    put("addressSublocality", it.county)
                    put("addressLatitude", it.latitude.toString())
                    put("addressLongitude", it.longitude.toString())
                }
                hwLocation?.let { info ->
                    return HuaweiLocationResult(info)
                }
            } catch (e: Exception) {
                // 捕获异常，防止SDK调用失败
            }
        }
        return null
    }

    /**
     * Returns the last known location of the preferred provider at once. Otherwise it registers a
     * listener on every provider and waits up to timeoutInSeconds for the first update. It returns
     * null when no provider exists or nothing arrives in time.
     */
    private fun getSystemLocation(
        context: Context,
        timeoutInSeconds: Long
    ): LocationResult? {
        var hwLocation: Location? = null
        // 定位管理类
        val locationManager = context.getSystemService(LocationManager::class.java)
        val providerMap = locationManager!!.allProviders
        if (!CollectionUtils.isEmpty(providerMap)) {
            // 默认取第一个定位方式
            var locationProviderName: String = providerMap[0]
            // GPS 卫星定位 准确高 有时 GPS 芯片会"丢失"卫星信号，或者出现找不到 GPS 信号的情况
            // NETWORK_PROVIDER 网络定位 WIFI定位
            for (item in providerMap) {
                // NETWORK_PROVIDER is chosen whenever it is listed, otherwise the first provider.
                // For example, [passive, gps, network] picks network and [passive, gps] picks
                // passive.
                if (TextUtils.equals(item, LocationManager.NETWORK_PROVIDER)) {
                    locationProviderName = LocationManager.NETWORK_PROVIDER
                }
            }
            // 通过定位管理类 获取到位置
            val lastLocation = locationManager.getLastKnownLocation(locationProviderName)
            hwLocation = lastLocation
            if (lastLocation != null) {
                return AndroidLocationResult(lastLocation)
            }
            val latch = CountDownLatch(1)
            // 一次定位
            val listenerCompat = object : LocationListenerCompat {
                // 定位更新回调
                override fun onLocationChanged(location: Location) {
                    // Removes itself on the first update, so only one fix is kept, whichever
                    // provider delivers it.
                    LocationManagerCompat.removeUpdates(locationManager, this) // 不监听了
                    hwLocation = location
                    latch.countDown()
                }
            }
            for (locationProvider in providerMap) {
                if (!TextUtils.isEmpty(locationProvider)) {
                    // Asks for updates every 1000 ms, with at least 1000 ms between them and 1000
                    // m minimum movement. Only the first callback matters because the listener
                    // unregisters itself.
                    val request = LocationRequestCompat.Builder(1000)
                        .setMinUpdateDistanceMeters(1000f)
                        .setMinUpdateIntervalMillis(1000).build()
                    LocationManagerCompat.requestLocationUpdates(
                        locationManager, locationProvider, request,
                        listenerCompat, Looper.getMainLooper()
                    )
                }
            }
            latch.await(timeoutInSeconds, TimeUnit.SECONDS)
            // Removes the listener again in case the timeout expired before any update.
            LocationManagerCompat.removeUpdates(locationManager, listenerCompat)
        }
        // hwLocation holds the listener's fix here. After a timeout it is still the null cached
        // location.
        return hwLocation?.let { AndroidLocationResult(it) }
    }

    // 判断是否为大陆区域
    @Throws(Exception::class)
    private fun isInMainland(latitude: Double, longitude: Double): Boolean {
        // Filled by the io task below with a fixed 10 second wait, independent of the caller's
        // timeout. A geocoder failure is only logged, so both a failure and a timeout end in
        // IOException("timeout").
        var address: Address? = null
        run {
            val latch = CountDownLatch(1)
            AppExecutors.io().execute {
                try {
                    address = reverseGeocode(latitude, longitude)
                } catch (e: Exception) {
                    LogUtils.e(e)
                }
                latch.countDown()
            }
            latch.await(10, TimeUnit.SECONDS)
        }
        val addressRes = address ?: throw IOException("timeout")
        // adminArea is passed as the city argument, so with code CN a province such as 香港特别行政区
        // yields false.
        return checkMainlandRegion(
            addressRes.countryCode,
            addressRes.adminArea
        ).also { mainland ->
            if (!mainland) {
                AppManager.isMainland = false
            }
            updateLocationInfo(
                addressRes.countryCode,
                addressRes.adminArea,
                addressRes.locality,
                addressRes.subLocality,
                addressRes.latitude.toString(),
                addressRes.longitude.toString(),
                mainland
            )
            addressRes.trackEventMap("A9900") {
                put("addressCountryCode", it.countryCode)
                put("addressAdminArea", it.adminArea)
                put("addressLocality", it.locality)
                put("addressSublocality", it.subLocality)
                put("addressLatitude", it.latitude.toString())
                put("addressLongitude", it.longitude.toString())
            }
        }
    }

    /**
     * Parsed as: empty country OR (CN AND (empty city OR city containing none of the Hong Kong,
     * Macau or Taiwan names)). For example, ("", anything) is true, ("CN", "上海市") is true, ("cn",
     * "澳门") is false and ("US", "") is false.
     */
    private fun checkMainlandRegion(countryCode: String, city: String): Boolean {
        return TextUtils.isEmpty(countryCode) || countryCode.equals(
            "CN",
            ignoreCase = true
        ) && (
                TextUtils.isEmpty(city)
                        || (!city.contains("香港")
                        && !city.contains("澳门")
                        && !city.contains("台湾")))
    }

    /**
     * Each method reverse geocodes the same coordinates again, so every call can block on the
     * geocoder and throw when it returns nothing.
     */
    class AndroidLocationResult(private val location: Location) : LocationResult {
        private val placeholder: String = ""

        /**
         * Delegates to isInMainland, which also updates the shared LocationInfo and AppUtils and
         * reports event A9900 as side effects.
         */
        @Throws(Exception::class)
        override fun isMainland(): Boolean = isInMainland(location.latitude, location.longitude)

        @Throws(Exception::class)
        override fun getAddress(): String {
            val address = reverseGeocode(location.latitude, location.longitude)
            // Parts are joined with no separator, so 中国, 广东省 and 深圳市 give 中国广东省深圳市. Kotlin string
            // concatenation writes a null part as the text null.
            return address.countryName + address.adminArea + address.locality
        }

        @Throws(Exception::class)
        override fun getRegionCode(): String? {
            val address = reverseGeocode(location.latitude, location.longitude)
            // Matches the Chinese names against adminArea, unlike HuaweiLocationResult, which
            // checks city. Otherwise it falls through to the raw country code.
            if (address.countryCode.equals("CN", ignoreCase = true)) { //国内
                if (address.adminArea.contains("香港")) {
                    return "CN-HK"
                }
                if (address.adminArea.contains("澳门")) {
                    return "CN-MO"
                }
                if (address.adminArea.contains("台湾")) {
                    return "CN-TW"
                }
            }
            return address.countryCode
        }

        override fun getSource(): String {
            return "android"
        }
    }

    /**
     * Answers come from fields HMS already returned, so no geocoder call is made.
     */
    class HuaweiLocationResult(val hwLocation: HWLocation) : LocationResult {
        val countryCode: String
            get() = hwLocation.countryCode

        /**
         * Uses the same country and city rule as getHuaweiLocation, without touching shared state.
         */
        @Throws(Exception::class)
        override fun isMainland(): Boolean =
            checkMainlandRegion(hwLocation.countryCode, hwLocation.city)

        @Throws(Exception::class)
        override fun getAddress(): String {
            return hwLocation.countryName + hwLocation.state + hwLocation.city
        }

        /**
         * For example, CN with city 台湾 gives CN-TW, and JP gives JP unchanged.
         */
        override fun getRegionCode(): String? {
            if (hwLocation.countryCode.equals("CN", ignoreCase = true)) { //国内
                if (hwLocation.city.contains("香港")) {
                    return "CN-HK"
                }
                if (hwLocation.city.contains("澳门")) {
                    return "CN-MO"
                }
                if (hwLocation.city.contains("台湾")) {
                    return "CN-TW"
                }
            }
            return hwLocation.countryCode
        }

        override fun getSource(): String {
            return "huawei"
        }
    }

    /**
     * Common view of a fix from either source. getSource returns android or huawei so callers can
     * tell which path produced it.
     */
    interface LocationResult {
        @Throws(Exception::class)
        fun isMainland(): Boolean

        @Throws(Exception::class)
        fun getAddress(): String

        @Throws(Exception::class)
        fun getRegionCode(): String?

        fun getSource(): String
    }

    /**
     * Overwrites every field of the shared LocationInfo together and mirrors mainland into
     * AppUtils, so the latest caller's values replace earlier ones.
     */
    private fun updateLocationInfo(
        countryCode: String?,
        adminArea: String?,
        city: String?,
        county: String?,
        latitude: String?,
        longitude: String?,
        mainland: Boolean
    ) {
        locationInfo.countryCode = countryCode
        locationInfo.adminArea = adminArea
        locationInfo.city = city
        locationInfo.county = county
        locationInfo.latitude = latitude
        locationInfo.longitude = longitude
        locationInfo.mainland = mainland
        AppUtils.setMainland(mainland)
    }

    /**
     * @param latitude 纬度
     * @param longitude 经度
     * @return 定位信息
     * address.getCountryName()    address.getCountrycode()     address.getFeatureName()
     * 国家                         国家代码                        具体地址1
     * address.getAdminArea()      address.getLocality()        address.getSubLocality()
     * 省级名称                      市级名称                        县区级名称
     */
    @Throws(Exception::class)
    private fun reverseGeocode(latitude: Double, longitude: Double): Address {
        // Locale.CHINA requests Chinese place names, which the 香港, 澳门 and 台湾 substring checks
        // elsewhere match against.
        val geocoder = Geocoder(i.c(), Locale.CHINA)
        //geocoder 第一个参数：坐标 ，第二个参数：最大候补数量
        val list = geocoder.getFromLocation(latitude, longitude, 1)
        // Only one candidate is requested, and a null or empty list throws, which callers treat as
        // a failed lookup.
        if (CollectionUtils.isNotEmpty(list)) {
            //定位成功
            return list!![0]
        } else {
            throw Exception("result is empty")
        }
    }

    /**
     * 判断手机定位服务是否正常
     */
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(
            LocationManager::class.java
        )
        // Location counts as available when either the GPS or the network provider is enabled.
        // Other providers are not checked.
        val network = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return network || isNetwork
    }
}
