/*
 * Top-level helpers for views, device and screen checks, number and text formatting, and values
 * persisted in MMKV or SharedPreferences. Most settings are stored as JSON strings (via toJson)
 * and parsed back with JsonUtils; a missing, empty or unparseable entry yields null, a built-in
 * default list, or a default object. getAppConfig re-parses the cached "app_config_cache" string
 * on every call, so each switch getter below pays for a full parse. Several groups of functions
 * share a preferences file, so a clear() in one of them wipes keys that the others read.
 * isPingGoogle and saveVirtualDeviceInfo write flags that isPingGoogleSaved and the readHidden*
 * functions read back later.
 */
package util

import common.AppExecutors
import common.AppProcess
import common.PermissionGroups
import common.ScreenHelper
import common.toJson
import common.JsonUtils
import core.CrashReporter
import common.LogUtils
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Debug
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.NetworkUtils
import com.easy.abroad.R
import com.easy.abroad.model.AppConfigCard
import com.easy.abroad.model.AppConfigWhatsappPrompt
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.model.PermissionIssueBean
import com.easy.abroad.response.VirtualDeviceInfo
import com.tencent.mmkv.MMKV
import java.net.HttpURLConnection
import java.net.URL
import java.text.DecimalFormat
import java.util.TimeZone
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

const val GOOGLE_URL = "https://www.google.com"
/**
 * Keys are model-code fragments matched case-insensitively against a model string by
 * getDeviceVendorModelTag, in insertion order, since mutableMapOf keeps that order.
 */
private val MODEL_NAMES: MutableMap<String, String> = mutableMapOf(
    "CET" to "Mate 50",
    "DCO" to "Mate 50 Pro",
    "NOH" to "Mate 40 Pro",
    "NOP" to "Mate 40 Pro+",
    "OCE" to "Mate 40",
    "ABR" to "P50",
    "JAD" to "P50 Pro",
    "BAL" to "P50 Pocket",
    "PAL" to "Mate Xs2",
    "TAH" to "Mate Xs",
    "ANA" to "P40",
    "ELS" to "P40 Pro",
    "TAS" to "Mate 30",
    "LIO" to "Mate 30 Pro",
    "ELE" to "P30",
    "VOG" to "P30 Pro",
    "HMA" to "Mate 20",
    "LYA" to "Mate 20 Pro",
    "NCO" to "nova 10",
    "NAM" to "nova 9",
    "ANG" to "nova 8"
)

/**
 * A null receiver is a no-op; hiding uses GONE, so the view also stops taking layout space.
 */
fun View?.setVisible(isVisible: Boolean) {
    if (isVisible) {
        this?.visibility = View.VISIBLE
    } else {
        this?.visibility = View.GONE
    }
}

/**
 * Any exception thrown by the utility library is logged and reported as "no network".
 */
fun isNetworkAvailable(): Boolean {
    return try {
        NetworkUtils.isAvailable()
    } catch (e: Exception) {
        LogUtils.e(e)
        false
    }
}

/**
 * Blocks the calling thread for up to 5 seconds while a pooled thread makes the request; connect
 * and read each time out after 2.5 seconds, so the worker usually finishes within the wait.
 */
@JvmOverloads
fun isPingGoogle(url: String = GOOGLE_URL): Boolean {
    val future = AppExecutors.cached().submit(Callable {
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.useCaches = false
            connection.instanceFollowRedirects = true
            connection.connectTimeout = 2500
            connection.readTimeout = 2500
            connection.connect()
            val responseCode = connection.responseCode
            connection.disconnect()
            // Any 1xx–3xx status counts as reachable and is persisted as true; failures are never
            // persisted, so a stored true stays until onLogoutCleanLocalCache clears it.
            return@Callable if (responseCode in 100..399) {
                savePingGoogle(true)
                true
            } else {
                false
            }
        } catch (e: Exception) {
            return@Callable false
        }
    })
    var result = false
    try {
        // Timeout, interruption or execution failure all leave result false; the pooled task is
        // not cancelled and may still finish and persist true later.
        result = future.get(5, TimeUnit.SECONDS)
    } catch (e: Exception) {
        // 超时或失败按未连通处理
    }
    return result
}

/**
 * The context is not read; the result is always 4.
 */
fun getMobileCarrierList(context: Context?): Int {
    return 4
}

fun getVersionName(context: Context) =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName

/**
 * Spins the view one full turn every 1.5 s around its centre, linearly and without end, until the
 * animation is cleared or cancelled.
 */
fun setRotation(view: View) {
    val rotateAnimation = RotateAnimation(
        0f, 360f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    )
    view.animation = rotateAnimation
    rotateAnimation.duration = 1500L
    rotateAnimation.fillAfter = true
    rotateAnimation.interpolator = LinearInterpolator()
    rotateAnimation.repeatCount = Animation.INFINITE
    rotateAnimation.start()
}

private val mobileCarrierCodeHint = Runnable {
    // The config switch is read when the toast is due, not when it is scheduled, so a config
    // change inside the 3 s delay still takes effect.
    if (getAppConfig().registrationpageverificationcodecopyswitch) {
        Toast.makeText(
            AppProcess.context(),
            "移动电信手机号收到验证码概率更高哦",
            Toast.LENGTH_LONG
        ).show()
    }
}

private val domesticCodeHint = Runnable {
    if (getAppConfig().registrationpageverificationcodecopyswitch) {
        Toast.makeText(
            AppProcess.context(),
            "国内手机号可能收不到验证码哦",
            Toast.LENGTH_LONG
        ).show()
    }
}

fun isPortrait(context: Context): Boolean {
    return context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
}

/**
 * Returns the first mapped name whose key appears anywhere in model, ignoring case; e.g.
 * "noh-an00" contains "NOH" and gets that key's name. An unmatched model is returned unchanged.
 */
fun getDeviceVendorModelTag(model: String): String {
    for ((key, value) in MODEL_NAMES) {
        if (model.contains(key, true)) {
            return value
        }
    }
    return model
}

/**
 * Opens the system notification settings only when notifications are off; otherwise nothing
 * happens.
 */
fun checkNotification(activity: Activity) {
    if (!isNotificationEnabled(activity)) {
        openCleanPermission(activity)
    }
}

fun isNotificationEnabled(context: Context): Boolean {
    return try {
        NotificationManagerCompat.from(context).areNotificationsEnabled()
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

/**
 * Android O and later take the package through the public extra; Lollipop up to N use the older
 * app_package/app_uid extras; earlier versions fall back to the app details page.
 */
fun openCleanPermission(activity: Activity) {
    val localIntent = Intent()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        localIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        localIntent.putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        localIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        localIntent.putExtra("app_package", activity.packageName)
        localIntent.putExtra("app_uid", activity.applicationInfo.uid)
    } else {
        localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        localIntent.data = Uri.fromParts("package", activity.packageName, null)
    }
    activity.startActivity(localIntent)
}

/**
 * Removing the pending runnable first means repeated calls within 3 s restart the delay and show a
 * single toast. The two hints are independent, and any type other than 0 or 1 does nothing.
 */
fun showCodeHint(type: Int) {
    if (type == 0) {
        mainHandler.removeCallbacks(mobileCarrierCodeHint)
        mainHandler.postDelayed(mobileCarrierCodeHint, 3000)
    } else if (type == 1) {
        mainHandler.removeCallbacks(domesticCodeHint)
        mainHandler.postDelayed(domesticCodeHint, 3000)
    }
}

private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

fun isCountryCodeChina(): Boolean {
    // 读取结果未使用, 固定返回 false
    MMKV.defaultMMKV().decodeString("cur_user_country_code", "+86")
    return false
}

/**
 * Returns the receiver itself when num is not positive or exceeds the size; otherwise returns a
 * subList view backed by the receiver, not a copy.
 */
fun <T> List<T>.subItems(num: Int): List<T> {
  if(num<=0||this.size<num)return this
  return subList(0, num)
}

/**
 * Only an 11-character string is masked: indices 3..6 are replaced, so "12345678901" becomes
 * "123****8901". Every other value, null included, is returned as is.
 */
fun maskedPhone(phone: String?): String? {
    return if (phone != null && phone.length == 11) {
        phone.replaceRange(3..6, "*".repeat(4)).toString()
    } else {
        phone
    }
}

/**
 * Must run in a coroutine context that may touch the view, because it updates the TextView across
 * suspensions. The button stays disabled until the countdown ends.
 */
suspend fun startTimeJob(tvSendCode: TextView, space: String = "", tip: String = "发送验证码") {
    tvSendCode.isEnabled = false
    val lastTime = MMKV.defaultMMKV().decodeLong("msg_code_time")
    val between = System.currentTimeMillis() - lastTime
    // Resumes a countdown from the stored send time: 12,500 ms elapsed gives sec 12 and 48 ticks.
    // Exactly 60,000 ms gives 0 ticks, so the button is re-enabled at once. A negative gap or a
    // missing key (read as 0) falls back to 60.
    val time = if (between in 0..60000) {
        val sec = (between / 1000).toInt()
        60 - sec
    } else{
        60
    }
    repeat(time) {
        // Shows the seconds left, from time down to 1, with space appended.
        tvSendCode.text = "${time - it}s${space}"
        delay(1000L)
    }
    tvSendCode.text = tip
    tvSendCode.isEnabled = true
}

/**
 * Returns the first card whose packageName equals key, with its index, or null when there is none.
 */
fun findTargetAndIndex(key: String, list: List<BasicAppInfoCard>): Pair<BasicAppInfoCard, Int>? {
   return list.withIndex().firstNotNullOfOrNull {
        if (TextUtils.equals(it.value.packageName,key)) {
            Pair(it.value, it.index)
        } else null
    }
}

/**
 * Items that are not BasicAppInfoCard are skipped but still counted, so the index refers to the
 * mixed list.
 */
fun findCardAndIndex(key: String, list: List<Any>): Pair<BasicAppInfoCard, Int>? {
    return list.withIndex().firstNotNullOfOrNull {
        if ((it.value is BasicAppInfoCard) && TextUtils.equals((it.value as BasicAppInfoCard).packageName,key)) {
            Pair(it.value as BasicAppInfoCard, it.index)
        } else null
    }
}

/**
 * Replaces the decor view's whole systemUiVisibility value, so flags set elsewhere are lost. The
 * status bar is always made transparent.
 */
fun Window.setStyle(isNightMode: Boolean, isFullScreen: Boolean, isLightStatusBar: Boolean, showHideNav: Boolean) {
    // Only the night-mode branch adds LAYOUT_FULLSCREEN, which lets content draw under the status
    // bar.
    var flag = if (isNightMode) {
        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    } else {
        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }
    if (isFullScreen) {
        flag = flag or View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_FULLSCREEN
    }
    if(showHideNav){
        flag = flag or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    }

    var flagNew = flag
    // The light-status-bar flag exists only from API 23, so on older versions the request is
    // ignored.
    if (isLightStatusBar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flagNew = flag or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
    decorView.systemUiVisibility = flagNew
    statusBarColor = Color.TRANSPARENT
}

/**
 * Adding 0.5 before truncating rounds positive results to the nearest pixel: 10dp at density 2.75
 * gives 27.5 + 0.5, which becomes 28.
 */
fun Float.dpToPx(): Int {
    val scale: Float = AppProcess.context().resources.displayMetrics.density
    return (this * scale + 0.5f).toInt()
}

val isNightMode: Boolean
    get() {
        val mode =
            AppProcess.context().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return mode == Configuration.UI_MODE_NIGHT_YES
    }

/**
 * Yields the masked night bits: UI_MODE_NIGHT_YES, UI_MODE_NIGHT_NO or UI_MODE_NIGHT_UNDEFINED.
 */
val uiModeValue: Int
    get() =
        AppProcess.context().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

@Suppress("DEPRECATION")
val PackageInfo.versionCodeCompat: Long
    get() {
        // From API 28 the long code also carries versionCodeMajor in its high 32 bits; older
        // versions only have the int code.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            longVersionCode
        } else {
            versionCode.toLong()
        }
    }

/**
 * Values of 10,000 and above are shown in units of "w" (10,000). 10,400 has a remainder under 500
 * and gives "1w"; 19,600 has a remainder of at least 9500 and gives "2w"; 12,300 goes through
 * DecimalFormat as 1.23 and gives "1.2w". Negative numbers are printed as they are.
 */
fun formatNumber(num: Int): String {
    return when {
        num < 1_0000 -> {
            "$num"
        }
        num % 1_0000 < 500 -> {
            "${num / 1_0000}w"
        }
        num % 1_0000 >= 9500 -> {
            "${num / 1_0000 + 1}w"
        }
        else -> {
            val df = DecimalFormat("0.0")
            df.format(num.toDouble().div(10_000)) + "w"
        }
    }
}

/**
 * Returns true when the cache is missing, empty, the literal "null", or unparseable; only a parsed
 * config supplies its own hideAppModule value.
 */
fun isHideAppModule(): Boolean {
    val mkv: MMKV = MMKV.defaultMMKV()
    val cahce: String? = mkv.decodeString("app_config_cache")
    var configCard: AppConfigCard? = null
    if (!TextUtils.isEmpty(cahce) && cahce != "null") {
        try {
            configCard = JsonUtils.fromJson(cahce, AppConfigCard::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            return true
        }
    }
    return configCard?.hideAppModule ?: true

}

/**
 * Filters in place through the iterator, so the receiver must support removal; returns the same
 * list so calls can be chained.
 */
fun <E> MutableList<E>.removeWhere(filter: (E) -> Boolean): MutableList<E> {
    val iterator = this.iterator()
    while (iterator.hasNext()) {
        if (filter(iterator.next())) {
            iterator.remove()
        }
    }
    return this
}

/**
 * Works on a mutable copy, leaving the receiver untouched, and returns the filtered copy.
 */
@JvmName("removeIf")
fun <E> List<E>.removeIf(filter: (E) -> Boolean): List<E> =
    this.toMutableList().removeWhere(filter)

/**
 * Same in-place iterator removal as removeWhere, for sets.
 */
fun <E> MutableSet<E>.removeIf(filter: (E) -> Boolean): MutableSet<E> {
    val iterator = this.iterator()
    while (iterator.hasNext()) {
        if (filter(iterator.next())) {
            iterator.remove()
        }
    }
    return this
}

/**
 * A null input (through the NullPointerException from !!) and an unparseable string such as "12a"
 * both return defValue.
 */
fun int(s: String?, defValue: Int = 0): Int {
    return try {
        s!!.toInt()
    } catch (e: Exception) {
        defValue
    }
}

fun long(s: String?, defValue: Long = 0): Long {
    return try {
        s!!.toLong()
    } catch (e: Exception) {
        defValue
    }
}

/**
 * Calls Debug's static getMemoryInfo(int, MemoryInfo) through reflection to fill the stats for
 * another process. Any failure is sent to CrashReporter and gives null.
 */
fun getMemInfoByPid(pid: Int): Debug.MemoryInfo? {
    try {
        val method =
            Debug::class.java.getDeclaredMethod(
                "getMemoryInfo",
                Int::class.javaPrimitiveType,
                Debug.MemoryInfo::class.java
            )
        method.isAccessible = true
        val mi = Debug.MemoryInfo()
        method.invoke(null, pid, mi)
        return mi
    } catch (e: Exception) {
        CrashReporter.report(e)
    }
    return null
}

/**
 * An empty list yields 0, which cannot be told apart from a real maximum of 0.
 */
fun <T> List<T>.maxLong(selector: (T) -> Long): Long {
    return if (this.isEmpty()) {
        0
    } else {
        maxOf(selector)
    }
}

/**
 * An empty list yields 0, the same as a real minimum of 0.
 */
fun <T> List<T>.minInt(selector: (T) -> Int): Int {
    return if (this.isEmpty()) {
        0
    } else {
        minOf(selector)
    }
}

/**
 * Never returns null: a missing, empty, "null" or unparseable cache gives a default-constructed
 * AppConfigCard, so every getter below reads that object's defaults.
 */
fun getAppConfig(): AppConfigCard {
    val mkv: MMKV = MMKV.defaultMMKV()
    val cahce: String? = mkv.decodeString("app_config_cache")
    var configCard: AppConfigCard? = null
    if (!TextUtils.isEmpty(cahce) && cahce != "null") {
        try {
            configCard = JsonUtils.fromJson(cahce, AppConfigCard::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    if (configCard == null) {
        configCard = AppConfigCard(
        )
    }
    return configCard
}

fun getLockAppSwitch(): Boolean {
    return getAppConfig().supportTjt
}

fun getLogCollectSwitch(): Boolean {
    return getAppConfig().enableLogCollection
}

fun getAppCacheSwitch(): Boolean {
    return getAppConfig().useCacheInformation
}

fun getAppCardCarouselConfig(): String? {
    return getAppConfig().appCarouselRule
}

fun getMsgCardCarouselConfig(): String? {
    return getAppConfig().informationCarouselRule
}

/**
 * Keeps the first issue of each permission group and drops the rest. The kept issue gets every
 * group member present in issues added to exPermissions, itself included. For example, with A,
 * then B and C sharing a group, the result is [A, B], and B.exPermissions gains B and C.
 */
fun removePermission(issues: MutableList<PermissionIssueBean>) {
    val groupMap = HashMap<String, Boolean>()
    val removeList = ArrayList<PermissionIssueBean>()
    val allPermission = issues.map { it.permission }.toMutableList()
    issues.forEach {
        // The map key is the array's toString(), which depends on the array instance, so grouping
        // holds only when the same instance comes back. A permission outside every group gets a
        // fresh one-element array, so it is always kept.
        if (!(groupMap[getPermissionGroup(it.permission).toString()] ?: false)) {
            getPermissionGroup(it.permission).filter { p-> allPermission.contains(p) }.forEach { p ->
                it.exPermissions.add(p)
            }

            removeList.add(it)
            groupMap[getPermissionGroup(it.permission).toString()] = true
        }
    }
    // Rewrites the caller's list in place so callers holding the reference see the reduced list.
    issues.clear()
    issues.addAll(removeList)
}

/**
 * Groups are checked in order, so a name listed in more than one group resolves to the first; an
 * ungrouped name becomes a one-element group of itself.
 */
fun getPermissionGroup(name: String): Array<String> {
    val permissionGroup = PermissionGroups.Holder
    if (permissionGroup.firstGroup().contains(name)) return permissionGroup.firstGroup()
    if (permissionGroup.secondGroup().contains(name)) return permissionGroup.secondGroup()
    if (permissionGroup.thirdGroup().contains(name)) return permissionGroup.thirdGroup()
    if (permissionGroup.fourthGroup().contains(name)) return permissionGroup.fourthGroup()
    if (permissionGroup.fifthGroup().contains(name)) return permissionGroup.fifthGroup()
    if (permissionGroup.sixthGroup().contains(name)) return permissionGroup.sixthGroup()
    if (permissionGroup.seventhGroup().contains(name)) return permissionGroup.seventhGroup()
    if (permissionGroup.eighthGroup().contains(name)) return permissionGroup.eighthGroup()
    if (permissionGroup.ninthGroup().contains(name)) return permissionGroup.ninthGroup()
    return arrayOf(name)
}


/**
 * True only for these three exact package names.
 */
fun isTiktok(packageName: String) = packageName == "com.ss.android.ugc.trill" ||
        packageName == "com.zhiliaoapp.musically" ||
        packageName == "com.zhiliaoapp.musically.go"


fun isGsm(packageName: String): Boolean = packageName == "com.gsma.mwcapp"


/**
 * Type 0 and type 1 both map to array[0]; types 2 through size-1 map to array[type-1]. Negative or
 * larger types map to array[5], so the resource needs at least six entries.
 */
fun getFeedbackType(context: Context, type: Int): String {
    val array = context.resources.getStringArray(R.array.feedbackType)
    return when {
        type == 0 -> {
            array[0]
        }
        type <= array.size - 1 && type >= 0 -> {
            array[type - 1]
        }
        else -> {
            array[5]
        }
    }
}

 fun isSquareScreen(context: Context):Boolean{
    val displayMetrics = context.resources.displayMetrics
     // Holds the width-to-height ratio, not the density: 1080×1200 gives 0.9, inside 0.8..1.2, so
     // the screen counts as square.
     val density = (displayMetrics.widthPixels.toFloat() / displayMetrics.heightPixels).toDouble()
    if (density in 0.8..1.2) return true
    return false
}
fun Context?.screenWidth():Int{
   // A null context or missing metrics fall back to ScreenHelper's width.
   return this?.resources?.displayMetrics?.widthPixels?: ScreenHelper.getScreenWidth()
}

fun isTabletScreen(context: Context): Boolean {
    val scr = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
    return scr == Configuration.SCREENLAYOUT_SIZE_LARGE || scr == Configuration.SCREENLAYOUT_SIZE_XLARGE
}

// 返回设备类型: 2 手机, 3 平板, 4 方屏
fun Context?.getdeviceType():Int{
   if(this==null){
       return 2
   }
    // The square check runs first, so a square-screen tablet reports 4, not 3.
    if(isSquareScreen(this)){
        return 4
    }
    if(isTabletScreen(this)){
        return 3
    }
    return 2
}

/**
 * Returns true (not dangerous) when a stored list exists without the package, when the time zone
 * is outside the mainland set, or when the stored mainland flag is false. Otherwise, or on any
 * exception, it returns false.
 */
fun checkIsNoDangerApp(context: Context,packageName:String):Boolean{
    try {
        val list = getDangerList(context)
        if (list!=null){
            if (!list.contains(packageName)){
                return true
            }
        }
        if (!isMainland())return true
        if (!isChinaMainland(context))return true
    }catch (e:Exception){
        // 异常时按危险应用处理
    }
  return false
}
/**
 * Decides by the default time-zone ID alone, matched against four fixed IDs.
 */
fun isMainland(): Boolean {
    val id = TimeZone.getDefault().id
    return id != null &&
            (id == "Asia/Shanghai" || id == "Asia/Urumqi" || id == "Asia/Harbin" || id == "Asia/Chongqing")
}
// 存储危险应用包名的列表
fun saveDangerList(list: List<String>?) {
    val preferences = AppProcess.context().getSharedPreferences("danger_list", Context.MODE_PRIVATE)
    val editor = preferences.edit()
    // A null list clears the whole "danger_list" file, not only its one key.
    if (list == null) {
        editor.clear()
    } else {
        editor.putString("appDangerList",list.toJson())
    }
    editor.apply()
}
// 获取危险应用包名的列表
@Suppress("UNCHECKED_CAST")
fun getDangerList(context: Context): List<String>? {
    val preferences = context.getSharedPreferences("danger_list", Context.MODE_PRIVATE)
    val stringList = preferences.getString("appDangerList", null)
    try {
        if(!TextUtils.isEmpty(stringList)){
            return JsonUtils.parseJson(stringList, JsonUtils.listTypeOf(String::class.java)) as List<String>?
        }
    }catch (e:Exception){
        LogUtils.e(e)
    }

    return null
}
//存储 origin_google_list 包名列表
fun saveOriginGoogleList( list: List<String>?) {
    val preferences = AppProcess.context().getSharedPreferences("origin_google_list", Context.MODE_PRIVATE)
    val editor = preferences.edit()
    if (list == null) {
        editor.remove("origin_google_list")
    } else {
        editor.putString("origin_google_list",list.toJson())
    }
    editor.apply()
}
//获取 origin_google_list 包名列表, 没设置使用兜底
@Suppress("UNCHECKED_CAST")
fun getOriginGoogleList(context: Context): List<String>? {
    val preferences = context.getSharedPreferences("origin_google_list", Context.MODE_PRIVATE)
    var stringList = preferences.getString("origin_google_list", null)
    try {
        if(!TextUtils.isEmpty(stringList)){
            return JsonUtils.parseJson(stringList, JsonUtils.listTypeOf(String::class.java)) as List<String>?
        }
    }catch (e:Exception){
        LogUtils.e(e)
    }

    return getDefaultOriginList()
}
//存语音修复包名列表
fun saveSpeechDependencyFixPkgList( list: List<String>?) {
    val preferences = AppProcess.context().getSharedPreferences("origin_google_list", Context.MODE_PRIVATE)
    val editor = preferences.edit()
    if (list == null) {
        editor.remove("speechDependencyFixPkgList")
    } else {
        editor.putString("speechDependencyFixPkgList",list.toJson())
    }
    editor.apply()
}
//获取语音修复包名列表没设置使用兜底
@Suppress("UNCHECKED_CAST")
fun getSpeechDependencyFixPkgList(context: Context): List<String>? {
    val preferences = context.getSharedPreferences("origin_google_list", Context.MODE_PRIVATE)
    var stringList = preferences.getString("speechDependencyFixPkgList", null)
    try {
        if(!TextUtils.isEmpty(stringList)){
            return JsonUtils.parseJson(stringList, JsonUtils.listTypeOf(String::class.java)) as List<String>?
        }
    }catch (e:Exception){
        LogUtils.e(e)
    }

    return getDefaultSpeechFixList()
}
fun isSpeechDependencyFixPkg(context: Context,packgaName:String):Boolean{
    val list = getSpeechDependencyFixPkgList(context)
    if (list!=null){
        if (list.contains(packgaName))return true
    }
    return false
}
//存储 WhatsApp 提示信息
fun saveWhatsAppWatchTips(info:AppConfigWhatsappPrompt? =null) {
    val preferences = AppProcess.context().getSharedPreferences("local_sp_cache", Context.MODE_PRIVATE)
    val editor = preferences.edit()
    if (info == null) {
        editor.clear()
    } else {
        editor.putString("whatsappPrompt",info.toJson())
    }
    editor.apply()
}
// 获取 WhatsApp 提示信息
fun getWhatsAppWatchTips(context: Context):AppConfigWhatsappPrompt? {
    val preferences = context.getSharedPreferences("local_sp_cache", Context.MODE_PRIVATE)
    val stringList = preferences.getString("whatsappPrompt", null)
    try {
        if(!TextUtils.isEmpty(stringList)){
            return JsonUtils.fromJson(stringList,AppConfigWhatsappPrompt::class.java)
        }
    }catch (e:Exception){
        LogUtils.e(e)
    }
    return null
}
fun getDefaultSpeechFixList(): ArrayList<String> {
    return arrayListOf<String>().apply {
        add("com.google.android.apps.maps")
        add("com.gpsnavigation.maps.gpsroutefinder.routema")
    }
}
fun getDefaultOriginList():List<String>? {
    return listOf(
        "com.whatsapp",
        "com.whatsapp.w4b",
        "com.bpi.ng.app",
        "com.global.foodpanda.android",
        "sg.gov.stb.visitsingapore",
        "com.latuabancaperandroid",
        "com.scotiabank.banking",
        "hk.com.hsbc.paymefromhsbc"
    )
}

/**
 * Defaults to true when the flag was never saved or was cleared.
 */
fun isChinaMainland(context:Context):Boolean{
    return context.getSharedPreferences("Location_and_network", Context.MODE_PRIVATE).getBoolean("isChinaMainland",true)
}
fun saveChinaMainland(state:Boolean){
    val preferences = AppProcess.context().getSharedPreferences("Location_and_network", Context.MODE_PRIVATE)
    val editor = preferences.edit()
    editor.putBoolean("isChinaMainland",state)
    editor.apply()
}
/**
 * Clears the whole "Location_and_network" file, so isChinaMainland reads true and
 * isPingGoogleSaved reads false afterwards.
 */
fun onLogoutCleanLocalCache(context: Context){
    val preferences = context.getSharedPreferences("Location_and_network", Context.MODE_PRIVATE)
    val editor = preferences.edit()
    editor.clear()
    editor.apply()
}
fun savePingGoogle(state:Boolean){
    val preferences = AppProcess.context().getSharedPreferences("Location_and_network", Context.MODE_PRIVATE)
    val editor = preferences.edit()
    editor.putBoolean("isPingGoogle",state)
    editor.apply()
}
fun isPingGoogleSaved(context: Context):Boolean{
    return context.getSharedPreferences("Location_and_network", Context.MODE_PRIVATE).getBoolean("isPingGoogle",false)
}
//服务端返回的虚拟设备信息
fun saveInfo(context: Context, info: VirtualDeviceInfo) {
    val preferences =
        context.getSharedPreferences("service_virtualdeviceinfo", Context.MODE_PRIVATE)
    val editor = preferences.edit()
    editor.putString("serverdeviceinfo", info.toJson())
    editor.apply()
}

fun getServerDeviceInfo(context: Context): VirtualDeviceInfo? {
    val preferences =context.getSharedPreferences("service_virtualdeviceinfo", Context.MODE_PRIVATE)
    val stringInfo = preferences.getString("serverdeviceinfo", null)
    try {
        if (!TextUtils.isEmpty(stringInfo)) {
            return JsonUtils.fromJson(stringInfo,VirtualDeviceInfo::class.java)
        }
    } catch (e: Exception) {
        LogUtils.e(e)
    }
    return null
}
//读取 vpn、microg 隐藏开关
 fun readHiddenVpnSwitch(context: Context):Boolean{
    val preferences = context.getSharedPreferences("whatsapp_virtualdeviceinfo", Context.MODE_PRIVATE)
    val hiddenVpn = preferences.getBoolean("hiddenVpn", false)
    LogUtils.d("readHiddenVpn:$hiddenVpn")
    return hiddenVpn
}
/**
 * The stored key is "hiddenGpms", matching the microG argument of saveVirtualDeviceInfo.
 */
fun readHiddenMicroSwitch(context: Context):Boolean{
     val preferences = context.getSharedPreferences("whatsapp_virtualdeviceinfo", Context.MODE_PRIVATE)
    val hiddenMicro = preferences.getBoolean("hiddenGpms", false)
    LogUtils.d("readHiddenGpms:$hiddenMicro")
    return hiddenMicro
}
fun readWifiUpdateSwitch():Boolean{
     // Multi-process mode lets other app processes see the switch; it defaults to false.
     val mkv: MMKV =
        MMKV.mmkvWithID("switch_app_wifi_upgrade", MMKV.MULTI_PROCESS_MODE)
    val getwifiUpdate = mkv.decodeBool("switch", false)
    LogUtils.d("wifi_upgrades_witch:$getwifiUpdate")
    return getwifiUpdate
}
fun saveWifiUpdateSwitch(boolean: Boolean){
    val mkv: MMKV =
        MMKV.mmkvWithID("switch_app_wifi_upgrade", MMKV.MULTI_PROCESS_MODE)
    mkv.encode("switch", boolean)
}
fun savePoTokenStateToMmkv(state: Boolean){
    val mkv: MMKV =
        MMKV.mmkvWithID("id_multi_process", MMKV.MULTI_PROCESS_MODE)
    mkv.encode("get_po_token", state)
}
/**
 * Unlike the other switches, this one defaults to true when never saved.
 */
fun getPoTokenStateMmkv():Boolean{
    val mkv: MMKV =
        MMKV.mmkvWithID("id_multi_process", MMKV.MULTI_PROCESS_MODE)
    val getpoToken = mkv.decodeBool("get_po_token", true)
    LogUtils.d("readPoTokenSwitch:$getpoToken")
    return getpoToken
}
/**
 * Every call overwrites both hidden switches; leaving vpn or microG null stores false, not the
 * previous value.
 */
fun saveVirtualDeviceInfo(context: Context, info: VirtualDeviceInfo, vpn: Boolean?=null, microG: Boolean?=null) {
         val preferences = context.getSharedPreferences("whatsapp_virtualdeviceinfo", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putString("virtualdeviceinfo", info.toJson())
        editor.putBoolean("hiddenVpn", vpn?:false)
        editor.putBoolean("hiddenGpms", microG?:false)
        editor.apply()
}

fun getVirtualDeviceInfo(context: Context): VirtualDeviceInfo? {
    val preferences =context.getSharedPreferences("whatsapp_virtualdeviceinfo", Context.MODE_PRIVATE)
    val stringInfo = preferences.getString("virtualdeviceinfo", null)
    try {
        if (!TextUtils.isEmpty(stringInfo)) {
            return JsonUtils.fromJson(stringInfo,VirtualDeviceInfo::class.java)
        }
    } catch (e: Exception) {
        LogUtils.e(e)
    }
    return null
}

/**
 * True only when the time zone is a mainland one, no network is available, and the A/B feature
 * value is false.
 */
fun isVpnOpen():Boolean = isMainland() && !isNetworkAvailable() && !TimeZonePolicy.instance.abTestFeatureValue(true)

// 空实现
fun <T> List<T>.forEachIgnored(action: (T) -> Any?) {
}
