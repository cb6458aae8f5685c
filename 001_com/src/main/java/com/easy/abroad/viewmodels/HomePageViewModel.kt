/*
 * HomePageViewModel keeps home-screen helpers that are backed by MMKV stores. Those stores hold a
 * per-package blacklist flag, a per-user pair of preset-app keys, and marks for a one-time hint
 * and the last region. getInstalledPackageWrappers passes each installed package through
 * buildPackageWrapperInfo. That method drops system packages and this app, then records size,
 * version, installer, native ABI folders and a cached icon path. launchPinShortcut loads an avatar
 * off the main thread, falls back to the launcher icon, then requests a pinned shortcut on the
 * main thread and shows a hint dialog once. calculateColumnCount sizes the app grid to at least
 * three columns.
 */
package com.easy.abroad.viewmodels

import common.AccountStore
import core.CrashReporter
import common.LogUtils
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.easy.abroad.R
import com.easy.abroad.activities.MainActivity
import com.easy.abroad.dialog.AlertDialogKit
import com.easy.abroad.model.PackageWrapperInfo
import com.tencent.mmkv.MMKV
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.easy.abroad.MainApplication
import o.AppIconCache
import java.io.File
import java.util.Locale
import java.util.zip.ZipFile
import kotlin.math.floor
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class HomePageViewModel : ViewModel() {

    private val markStore = MMKV.mmkvWithID("mark")
    private val cloneConfigStore = MMKV.mmkvWithID("clone_config")
    private val presetAppsStore = MMKV.mmkvWithID("aHR0cF9jYWNoZQ==")
    private val remotePrefs: SharedPreferences = MainApplication.getContext()
        .getSharedPreferences("remote", Context.MODE_MULTI_PROCESS)

    fun addToBlacklist(packageName: String) {
        // Only the key's presence matters, because isBlacklisted checks containsKey and the stored
        // value plays no part.
        cloneConfigStore.putBoolean("online_app_blacklist_$packageName", true)
    }

    fun isBlacklisted(packageName: String?): Boolean {
        // Null or empty names count as not blacklisted, and the store is not touched.
        if (packageName.isNullOrEmpty()) return false
        return cloneConfigStore.containsKey("online_app_blacklist_$packageName")
    }

    fun clearPresetApps() {
        // Both keys are scoped by the current user id, so only this user's preset list and its
        // timestamp are removed.
        val userId = AccountStore.instance.getUserId()
        presetAppsStore.removeValueForKey("preset_apps_$userId")
        presetAppsStore.removeValueForKey("preset_apps_time_$userId")
    }

    private fun isAppPackage(packageName: String): Boolean {
        return packageName.startsWith("com.easy")
    }

    fun buildPackageWrapperInfo(
        context: Context,
        pkgInfo: PackageInfo,
        is64Bit: Boolean
    ): PackageWrapperInfo? {
        val appInfo = pkgInfo.applicationInfo
        var packageWrapperInfo: PackageWrapperInfo? = null
        try {
            // System apps return null before any file or zip work is done.
            if ((appInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0) return null

            val packageName = appInfo.packageName
            if (packageName == MainApplication.getContext().packageName) return null
            val packageManager = context.packageManager

            val packageFile = File(appInfo.sourceDir)
            val name: String = appInfo.loadLabel(packageManager).toString()
            val installedPackageName = packageManager.getInstallerPackageName(packageName)
            LogUtils.log(packageName, packageManager.getInstallerPackageName(packageName), name)

            val nativeLibDir = appInfo.nativeLibraryDir
            // versionCode is widened to Long here and also keys the icon cache lookup below.
            val versionCode = pkgInfo.versionCode.toLong()
            // ApplicationInfo.minSdkVersion exists only from API 24, so older devices pass null.
            val minVersion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                appInfo.minSdkVersion
            } else {
                null
            }
            packageWrapperInfo = PackageWrapperInfo(
                name,
                packageFile.length(),
                packageName,
                packageFile.absolutePath,
                versionCode,
                pkgInfo.versionName ?: "1.0.0",
                minVersion,
                installerPackageName = installedPackageName,
            )
            // 获取应用的ABI版本
            if (is64Bit || nativeLibDir != null) {
                // An abi counts when some entry lies under its folder, and the abi list keeps
                // the order of prefixList.
                val zipFile = ZipFile(packageFile)
                val prefixList = arrayOf(
                    "armeabi-v7a",
                    "armeabi",
                    "arm64-v8a",
                    "lib/armeabi",
                    "lib/armeabi-v7a",
                    "lib/arm64-v8a"
                )
                // Example: an APK with entries under lib/armeabi-v7a/ and lib/arm64-v8a/ yields
                // ["lib/armeabi-v7a", "lib/arm64-v8a"]. Because each prefix gets a trailing slash,
                // "lib/armeabi" does not match "lib/armeabi-v7a/", and prefixes without "lib/"
                // match only top-level folders.
                val tempSet = mutableListOf<String>()
                prefixList.forEach { prefix ->
                    if (zipFile.entries().asSequence().any { it.name.startsWith("$prefix/") }) {
                        tempSet.add(prefix)
                    }
                }
                packageWrapperInfo.abi = tempSet
                zipFile.close()
            }
            val appData =
                AppIconCache.getIconFile(context, versionCode, appInfo)
            packageWrapperInfo.icon = appData.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return packageWrapperInfo
    }

    fun getInstalledPackageWrappers(context: Context): List<PackageWrapperInfo> {
        val packageManager = context.packageManager
        val installedPackages = packageManager.getInstalledPackages(0)
        val result = mutableListOf<PackageWrapperInfo>()
        for (pkg in installedPackages) {
            // is64Bit is passed as true, so the ABI scan runs for every package that survives the
            // system and self filters.
            val wrapper = buildPackageWrapperInfo(context, pkg, true)
            if (wrapper != null) {
                result.add(wrapper)
            }
        }

        return result
    }

    fun launchPinShortcut(
        context: Context,
        packageName: String,
        appName: String?,
        avatarUrl: String?
    ) {
        // packageName also serves as the shortcut id, so an empty name stops here before any
        // coroutine starts.
        if (TextUtils.isEmpty(packageName)) return
        
        // 在后台线程加载图标，在主线程创建快捷方式
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val intent = Intent(Intent.ACTION_MAIN, Uri.EMPTY, context, MainActivity::class.java).apply {
                    flags = 0x400000
                }
                intent.putExtra("package_name", packageName)
                // Glide's submit().get() blocks until the bitmap loads, which is why this runs on
                // Dispatchers.Default. Any thrown failure becomes null, and that null selects the
                // launcher icon.
                val avatarBitmap = runCatching { Glide.with(context).asBitmap().load(avatarUrl).submit().get() }.getOrNull()

                val disPlayBitmap = if (avatarBitmap != null) {
                     avatarBitmap
                } else {
                    BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
                }

                val icon = IconCompat.createWithBitmap(disPlayBitmap)
                // Building and pinning the shortcut and showing the dialog happen back on the main
                // thread.
                withContext(Dispatchers.Main) {
                    // The label falls back to packageName when appName is null.
                    val label = (appName ?: packageName)
                    val shortcutInfo = ShortcutInfoCompat.Builder(context, packageName)
                        .setShortLabel(label)
                        .setLongLabel(label)
                        .setIcon(icon)
                        .setIntent(intent)
                        .build()
                    // A repeat request for the same package reuses the same shortcut id.
                    ShortcutManagerCompat.requestPinShortcut(context, shortcutInfo, null)
                    showShortcutHint(context)
                }
            } catch (e: Exception) {
                // Failures from icon decoding or the shortcut request go to CrashReporter and are
                // not rethrown.
                CrashReporter.report(e)
            }
        }
    }

    private fun hasShownShortcutHint(): Boolean {
        return markStore.getBoolean("showed_shortcut_hint", false)
    }

    private fun showShortcutHint(context: Context) {
        if (!hasShownShortcutHint()) {
            // The mark is written before the dialog shows, so the hint appears at most once, even
            // if the user dismisses it.
            markStore.putBoolean("showed_shortcut_hint", true)
            AlertDialogKit.Builder(context)
                .setTitle(R.string.title_shortcut_create)
                .setMessage(R.string.message_shortcut_create)
                .setNegativeButton(R.string.btn_negative_button, null)
                .setPositiveButton(R.string.btn_positive_shortcut_setting) { dialog, _ ->
                    AppUtils.launchAppDetailsSettings()
                    dialog.dismiss()
                }
                .create()
                .show()
        }
    }

    fun calculateColumnCount(context: Context): Int {
        val resources = context.resources
        val iconSize = resources.getDimensionPixelSize(R.dimen.item_app_size)

        val metrics = resources.displayMetrics
        val screenWidthDp = metrics.widthPixels

        // Example: a width of 1080 px with item_app_size of 200 px gives floor(5.4) = 5 columns. A
        // 400 px item gives 2, which max raises to 3.
        val columnCount = floor(screenWidthDp.toDouble() / iconSize).toInt()

        return max(3, columnCount)
    }

    /**
     * 获取上次配置的地区
     */
    fun getLastConfigurationRegion(): String {
        val key = "last_configuration_region"
        // On the first call nothing is stored yet. This call saves the current locale's country
        // for later calls but returns an empty string itself.
        val lastRegion = markStore.getString(key, null)
        if (lastRegion == null) {
            saveCurrentRegion()
        }
        return lastRegion ?: ""
    }

    /**
     * 保存当前地区
     */
    fun saveCurrentRegion() {
        val key = "last_configuration_region"
        val country = Locale.getDefault().country
        markStore.putString(key, country)
    }
}
