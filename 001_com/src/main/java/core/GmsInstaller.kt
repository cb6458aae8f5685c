/*
 * Downloads and installs a set of packages chosen by the device's API level, and reports progress
 * to registered listeners as integer codes. refresh picks the config list for SDK 29, 30 or 31 and
 * up, builds one PluginItem per titled entry on the first call and starts their downloads; later
 * calls restart the same items. The download listener sums bytes across all items and sends rising
 * percentages; once every item is in state 2 it sends CODE_COMPLETE. A listener registered in init
 * reacts by installing all downloaded files, then sends CODE_CANCELLED, or CODE_PROGRESS if
 * hasServices passes. The busy and updating flags are shared across these steps.
 */
package core

import android.os.Build
import app.PackageManagerUtils
import com.blankj.utilcode.util.ToastUtils
import java.util.concurrent.CopyOnWriteArrayList

object GmsInstaller {
    /**
     * Percentages from onProgress travel on the same code channel, so a 100 percent report carries
     * the same value as CODE_COMPLETE and differs only in its total.
     */
    const val CODE_NONE = -1
    const val CODE_ERROR = -2
    const val CODE_CANCELLED = -3
    const val CODE_PROGRESS = 101
    const val CODE_COMPLETE = 100

    interface Listener {
        fun onEvent(code: Int, total: Long)
    }

    /**
     * Highest percent sent so far; starting at -1 lets a first computed value of 0 still be sent.
     */
    private var progress = -1
    var updating = false
    /**
     * Keeps a second CODE_COMPLETE from starting another install while one is running.
     */
    private var busy = false
    private var items: List<PluginItem>? = null
    private val listeners = CopyOnWriteArrayList<Listener>()
    private var listApi31: List<PackageConfig>? = null
    private var listApi30: List<PackageConfig>? = null
    private var listApi29: List<PackageConfig>? = null

    init {
        addListener(object : Listener {
            override fun onEvent(code: Int, total: Long) {
                if (code == CODE_COMPLETE && !busy) {
                    busy = true
                    items?.let { list ->
                        PackageManagerUtils.installAll(list.map { PackageManagerUtils.InstallTask(it.path()) }, true) { cancelled ->
                            if (cancelled) {
                                listeners.forEach { it.onEvent(CODE_CANCELLED, total) }
                            } else if (hasServices())
                                listeners.forEach { it.onEvent(CODE_PROGRESS, total) }
                        }
                        // Both flags are cleared as soon as installAll returns.
                        busy = false
                        updating = false
                    }
                }
            }
        })
    }

    fun addListener(activity: Listener) {
        listeners.add(activity)
    }

    fun removeListener(activity: Listener) {
        listeners.remove(activity)
    }

    /**
     * A null list means the SDK is below 29 and an empty list means no config is loaded; each case
     * shows a toast and starts nothing.
     */
    fun refresh() {
        try {
            val list = currentList()
            if (list == null) {
                ToastUtils.showShort("当前机型版本过低")
            } else if (list.isEmpty()) {
                ToastUtils.showShort("配置拉取失败，请先刷新重试!")
            } else {
                updating = true
                loadItems(list)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The highest matching tier wins, so SDK 30 gets listApi30 and SDK 33 gets listApi31.
     */
    fun currentList(): List<PackageConfig>? {
        return try {
            when {
                Build.VERSION.SDK_INT >= 31 -> listApi31
                Build.VERSION.SDK_INT >= 30 -> listApi30
                Build.VERSION.SDK_INT >= 29 -> listApi29
                else -> null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * && binds tighter than ||, so this is true when SDK is 29 or higher and all three packages
     * are present, or when any configured package is installed at its required version or newer.
     */
    fun hasServices(): Boolean {
        return Build.VERSION.SDK_INT >= 29 &&
                com.calvitia.sdk.EngineFacade.getService().isPackageInstalled("com.google.android.gms") &&
                com.calvitia.sdk.EngineFacade.getService().isPackageInstalled("com.google.android.gsf") &&
                com.calvitia.sdk.EngineFacade.getService().isPackageInstalled("com.android.vending") ||
                anyPackageInstalled()
    }

    private fun anyPackageInstalled(): Boolean {
        return currentList()?.any {
            isInstalledAtLeast(it.packageName, it.version)
        } == true
    }

    private fun isInstalledAtLeast(packageName: String, version: Long): Boolean {
        val installed = com.calvitia.sdk.EngineFacade.getService().getPackageInfo(packageName, 0)
        // For example, a required version of 210 passes against an installed versionCode of 212
        // but fails against 205.
        return installed != null && version <= installed.versionCode
    }

    private fun loadItems(list: List<PackageConfig>) {
        val itemsList = items
        if (itemsList == null) {
            // Entries with a blank title are dropped, and each item is created with an empty first
            // argument.
            items = list.mapNotNull { model ->
                if (model.title.isNotBlank()) PluginItem("", model.packageName, model.title, model.link) else null
            }
            items?.let { newItems ->
                val listener = object : PluginItem.Listener {
                    // Until every item has a size or a state of 1 or 2, progress calls only record
                    // bytes on the matching item.
                    private var wasActive = false

                    override fun onFailure(task: PluginItem, throwable: Throwable) {
                        updating = false
                        listeners.forEach {
                            it.onEvent(CODE_ERROR, 0)
                        }
                    }

                    override fun onProgress(task: PluginItem, total: Long, current: Long) {
                        if (wasActive) {
                            currentList()?.let { infoList ->
                                if (infoList.any { it.title == task.title() }) {
                                    val items = items
                                    if (!items.isNullOrEmpty()) {
                                        val totalProgress = items.fold(0L) { sum, item -> sum + item.currentBytes() }
                                        val totalSize = items.fold(0L) { sum, item -> sum + item.totalBytes() }
                                        // For example, 30 of 120 total bytes gives 25; the value
                                        // is sent only when it exceeds the previous one, so
                                        // reports only rise.
                                        val percent = (totalProgress * 100 / totalSize).toInt()
                                        if (percent > progress) {
                                            progress = percent
                                            listeners.forEach {
                                                it.onEvent(progress, totalSize)
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            if (task is PluginItem)
                                (items?.firstOrNull { it.id() == task.id() })?.let {
                                    it.setTotalBytes(total)
                                    it.setCurrentBytes(current)
                                }
                            // Overall progress is reported once every item has a size or a state of 1 or 2
                            wasActive = items!!.all { it.totalBytes() > 0 || it.state() == 1 || it.state() == 2 }
                        }
                    }

                    override fun onComplete(task: PluginItem) {
                        // CODE_COMPLETE goes out only when every item is in state 2; earlier
                        // completions send nothing.
                        if (items!!.all { it.state() == 2 })
                        listeners.forEach {
                            it.onEvent(CODE_COMPLETE, 0)
                        }
                    }

                    override fun onCancel(task: PluginItem) {}
                }
                newItems.forEach {
                    it.listener = listener
                    it.download()
                }
            }
        } else {
            // Later refreshes reuse the existing items and their listener and only restart the
            // downloads.
            itemsList.forEach { item ->
                item.download()
            }
        }
    }

    class PackageConfig(
        val packageName: String,
        val title: String,
        val version: Long,
        val link: String
    )
}
