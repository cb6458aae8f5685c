/*
 * Runs a single background worker that installs queued apk files one at a time and reports each
 * task's status to listeners. Callers go through enqueue, directly or via install and installAll.
 * enqueue resolves the package name, registers an optional per-package listener, and then either
 * copies the status of a queued task with the same package or appends the task. The caller that
 * finds the queue empty starts the worker coroutine, which drains the queue in order, switches to
 * the main dispatcher for every status change and posts an InstallEvent at each stage. Listeners
 * are kept per package name, plus a global list that hears every package.
 */
package app

import common.LogUtils
import core.InstallEvent
import org.greenrobot.eventbus.EventBus
import common.AppProcess
import com.calvitia.sdk.model.InstallConfig
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * apk 安装队列：按入队顺序逐个安装位于指定路径的 apk 文件。apk 和包名是多对一关系。
 *
 * 传入的 apk，如果已经有同包名在队列中等待安装，会直接取得队列中同包名任务的当前状态，而不会重复安装。
 * 安装状态通过 [InstallListener] 回调。
 */
object PackageManagerUtils {

    /**
     * 待安装队列，在队首任务安装结束后，会继续安装队列中的后续任务。
     */
    private val pendingQueue = ConcurrentLinkedQueue<InstallTask>()
    /**
     * Keyed by package name, so a listener registered through one task object also hears status
     * changes reported through any other task object with the same package name.
     */
    private val listenersByPackage = mutableMapOf<String, MutableList<InstallListener>>()
    private val globalListeners = mutableListOf<InstallListener>()

    /**
     * 将位于 [apkPath] 的 apk 文件加入安装队列，不注册监听器。
     */
    fun install(apkPath: String) {
        enqueue(InstallTask(apkPath))
    }

    /**
     * 批量安装 [tasks] 中的所有应用。
     *
     * 内部创建一个 [InstallListener]，所有任务共用该监听器及同一个 [var counts]。
     * 每当收到状态为 [InstallTask.STATUS_SUCCESS] 的回调时，[var counts] 自增。
     *
     * 当 [var counts] 等于 [tasks] 的总长度且未回调过失败结果时，以 `false` 触发 [callback]。
     *
     * @param tasks 需要安装的 [InstallTask] 列表。
     * @param stopOnFailure 为 `true` 时，出现第一个失败的任务即以 `true` 触发 [callback]。
     * @param callback 出现失败（且 [stopOnFailure] 为 `true`）时以 `true` 调用，全部成功时以 `false` 调用。
     */
    fun installAll(tasks: List<InstallTask>, stopOnFailure: Boolean = false, callback: (Boolean) -> Unit) {
        // Captured by the shared listener; with three distinct packages that all succeed, counts
        // goes 1, 2, 3, and on the third callback it equals tasks.size, so callback receives
        // false.
        var counts = 0
        var finished = false // 是否已经回调过失败结果
        val listener = object : InstallListener {
            override fun onStatusChanged(installTask: InstallTask) {
                if (installTask.status == InstallTask.STATUS_SUCCESS) {
                    counts++
                }

                if (!finished) {
                    if (installTask.status == InstallTask.STATUS_FAILED && stopOnFailure) {
                        // 已失败，直接回调。
                        finished = true
                        callback.invoke(true)
                    }

                    // 如果没有失败但是全完成，也要返回结果
                    if (!finished && counts == tasks.size) {
                        finished = true
                        callback.invoke(false)
                    }

                    // Once a result is delivered, the listener unregisters itself from every
                    // task's package, so later status changes no longer reach it; removing it
                    // during notification works because notifyListeners iterates a copy.
                    if (finished) {
                        tasks.forEach { t -> t.packageName?.let { removeListener(it, this) } }
                    }
                }
            }
        }
        // Every task registers the same listener instance, and the contains check in addListener
        // keeps it to one entry per package.
        tasks.forEach { task ->
            enqueue(task, listener)
        }
    }

    /**
     * 将指定的 [InstallTask] 加入安装队列。
     *
     * 如果任务中包名为空，则会通过 [packageNameOf] 获取包名，
     * 获取不到时将任务状态标记为 [InstallTask.STATUS_FAILED]，回调 [listener] 后直接返回。
     *
     * 若传入 [listener]，会立即将其注册到该任务包名的监听器集合中，
     * 无论任务是首次入队还是复用已有任务，都能收到后续状态变更回调。
     *
     * 相同包名的任务在入队时共享状态：后续入队的任务会继承队列中同名任务的当前状态，
     * 并立即触发一次 [notifyListeners]，而不会重复安装。
     */
    fun enqueue(task: InstallTask, listener: InstallListener? = null) {
        // A caller-supplied name skips apk parsing, and an empty string is handled the same as
        // null.
        if(task.packageName.isNullOrEmpty()) {
            // 包名为空时从 apk 文件中解析
            task.packageName = packageNameOf(task.apkPath)
            // 获取不到，则标记失败并退出
            if (task.packageName.isNullOrEmpty()) {
                task.status = InstallTask.STATUS_FAILED
                // On this early failure the listener is called directly, because it has not been
                // registered and notifyListeners would not reach it; global listeners are not
                // told.
                listener?.onStatusChanged(task)
                return
            }
        }

        // 注册监听器（如果非空，立即加入当前包名的监听器集合，之后该包名的所有回调都会通知它）
        listener?.let {
            addListener(task.packageName!!, it)
        }

        LogUtils.log("PackageManagerUtils, ${task.packageName} installPackage")
        // The scan includes the task being installed, because the worker removes a task only after
        // it finishes. Enqueuing a duplicate during installation copies STATUS_INSTALLING into the
        // new task, while later updates arrive through the queued task via the shared package
        // listeners.
        pendingQueue.forEach {
            if (it.packageName == task.packageName) {
                // 重复的包名，不需要继续安装，只需要拿到实时状态
                task.status = it.status
                notifyListeners(task)
                return
            }
        }

        task.status = InstallTask.STATUS_PENDING
        notifyListeners(task)
        LogUtils.log("PackageManagerUtils, ${task.packageName} STATUS_PENDING_INSTALL")
        // Posted before the task is appended; the worker later posts 1 when installing begins, 2
        // on success and 3 on failure.
        EventBus.getDefault().post(
            InstallEvent(
                task.packageName!!,
                0
            )
        )
        // Checking emptiness and adding under the same lock the worker holds when it removes a
        // finished task means either the running worker reaches the new task or this caller sees
        // an empty queue and starts a new worker.
        val firstInstall = synchronized(pendingQueue) {
            val empty = pendingQueue.isEmpty()
            pendingQueue.add(task)
            empty
        }
        if (firstInstall) {
            // 当时队列为空，那么则启动安装。
            GlobalScope.launch(Dispatchers.IO) {
                // The iterator reads the live queue, so tasks appended while an install runs are
                // picked up in order by this same loop.
                var iter = pendingQueue.iterator()
                while (iter.hasNext()) {
                    val nextTask = iter.next()
                    val nextPackage = nextTask.packageName

                    LogUtils.log("PackageManagerUtils, $nextPackage STATUS_INSTALLING")
                    // Status changes and listener callbacks are moved to the main dispatcher,
                    // while the install call itself stays on IO.
                    withContext(Dispatchers.Main) {
                        // 更新监听器状态。
                        nextTask.status = InstallTask.STATUS_INSTALLING
                        notifyListeners(nextTask)
                    }

                    EventBus.getDefault().post(
                        InstallEvent(
                            nextTask.packageName!!,
                            1
                        )
                    )
                    try {
                        // 进入安装 apk 包。
                        val result =
                            com.calvitia.sdk.EngineFacade.getService().installPackageWithConfig(
                                nextTask.apkPath,
                                InstallConfig.Builder()
                                    .setIgnorePackageList(true)
                                    .build()
                            )
                        if (result?.isSucceed() == true) {
                            withContext(Dispatchers.IO) {
                                try {
                                    // Caching errors are logged and swallowed, so they cannot turn
                                    // a successful install into a reported failure.
                                    CacheUtils.cacheApk(
                                        nextTask.apkPath
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    LogUtils.logError(e)
                                }
                            }
                            LogUtils.log("PackageManagerUtils, $nextPackage STATUS_INSTALL_SUCCESS")
                            withContext(Dispatchers.Main) {
                                nextTask.status = InstallTask.STATUS_SUCCESS
                                notifyListeners(nextTask)
                            }
                            EventBus.getDefault().post(
                                InstallEvent(
                                    nextTask.packageName!!,
                                    2
                                )
                            )

                        } else {
                            // 安装失败，记录错误码。
                            LogUtils.log("PackageManagerUtils, $nextPackage STATUS_INSTALL_FAILED")
                            withContext(Dispatchers.Main) {
                                nextTask.status = InstallTask.STATUS_FAILED
                                // When result is null, this stores the text "null", because
                                // toString on a nullable value still yields a string.
                                nextTask.statusMessage = result?.code.toString()
                                notifyListeners(nextTask)
                            }
                            EventBus.getDefault().post(
                                InstallEvent(
                                    nextTask.packageName!!,
                                    3
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // Exceptions from the install call are reported as failure without setting
                        // statusMessage, unlike the failed-result branch.
                        LogUtils.log("PackageManagerUtils, $nextPackage STATUS_INSTALL_FAILED")
                        withContext(Dispatchers.Main) {
                            nextTask.status = InstallTask.STATUS_FAILED
                            notifyListeners(nextTask)
                        }
                        EventBus.getDefault().post(
                            InstallEvent(
                                nextTask.packageName!!,
                                3
                            )
                        )
                    }

                    // 从队列中移除已处理的任务。
                    synchronized(pendingQueue) {
                    // The finished head task is removed only now, after listeners have seen its
                    // final status. When nothing follows it, a fresh iterator is taken under the
                    // lock, so a task added at that moment is still seen, and an empty queue ends
                    // the loop.
                    iter.remove()
                    if (!iter.hasNext()) {
                        iter = pendingQueue.iterator()
                    }
                    }
                }
            }
        }
    }

    /**
     * Asks the engine service to uninstall packageName, posts an InstallEvent with code 4 only
     * when that call returns true, and returns the result.
     */
    fun checkPackage(packageName: String): Boolean {
        val result = com.calvitia.sdk.EngineFacade.getService().uninstallPackage(packageName)
        if (result) {
            EventBus.getDefault().post(
                InstallEvent(
                    packageName,
                    4
                )
            )
        }
        return result
    }

    /**
     * 从 [listenersByPackage] 中取出（合并去重后）该任务包名的监听器，
     * 外加 [globalListeners]，逐一回调 [InstallListener.onStatusChanged]。
     * 只有真正监听该包名的组件才会收到回调，避免其他包名安装时误触发。
     */
    private fun notifyListeners(task: InstallTask) {
        // Collecting into a set means a listener that is both package-specific and global is
        // called only once. Iterating this copy lets callbacks add or remove listeners without
        // disturbing the stored lists.
        val _listeners = mutableSetOf<InstallListener>()
        listenersByPackage[task.packageName]?.let { _listeners.addAll(it) }
        _listeners.addAll(globalListeners)
        _listeners.forEach { it.onStatusChanged(task) }
    }

    /**
     * 通过 PackageManager 解析 apk 文件获取包名，解析失败时返回空字符串。
     */
    private fun packageNameOf(apkPath: String): String {
        val pm = AppProcess.context().getPackageManager()
        // Flags 0 ask only for basic package info; a file the platform cannot parse gives null and
        // therefore an empty string, which enqueue treats as failure.
        val pi = pm.getPackageArchiveInfo(apkPath, 0)
        return pi?.packageName ?: ""
    }

    /**
     * 返回当前等待安装的任务快照，按入队顺序排列。
     */
    fun pendingTasks(): List<InstallTask> = pendingQueue.toList()


    /**
     * Mutable holder shared by the caller, the queue and the listeners: enqueue fills packageName
     * and status, and the worker updates status and statusMessage in place on the queued instance.
     */
    class InstallTask(
        /** apk 文件路径 */
        val apkPath: String,

        /**
         * apk 文件的包名。
         * 调用方可以传入，也可以空，该框架会自动从 apk 文件中获取包名。
         */
        var packageName: String? = null,

        /** 任务状态，取值见下方的 STATUS_ 常量。 */
        var status: Int = STATUS_PENDING,

        /**
         * 任务状态信息，安装失败时，这个字段会携带错误码。
         */
        var statusMessage: String = ""
    ) {
        companion object {
            const val STATUS_PENDING = 0 // 等待安装
            const val STATUS_INSTALLING = 1 // 安装中
            const val STATUS_SUCCESS = 2 // 安装成功
            const val STATUS_FAILED = 3 // 安装失败
            const val STATUS_RESERVED_4 = 4 // 预留状态 4
            const val STATUS_RESERVED_5 = 5 // 预留状态 5
        }
    }

    /**
     * Callbacks from the worker run on the main dispatcher, while callbacks made inside enqueue
     * run on the caller's thread.
     */
    interface InstallListener {
        fun onStatusChanged(installTask: InstallTask)
    }


    /**
     * 将 [listener] 注册为 [packageName] 包名的监听器。
     * 同一个监听器对同一包名只会注册一次，避免重复回调。
     */
    fun addListener(packageName: String, listener: InstallListener) {
        // Membership uses the listener's equals, so adding the same instance twice for one package
        // leaves a single entry.
        val list = listenersByPackage.getOrPut(packageName) { mutableListOf() }
        if (!list.contains(listener)) {
            list.add(listener)
        }
    }

    /**
     * 从 [packageName] 包名的监听器列表中移除指定监听器。
     * 当列表为空时，将该包名条目一并移除。
     */
    fun removeListener(packageName: String, listener: InstallListener) {
        val list = listenersByPackage[packageName] ?: return
        list.remove(listener)
        // Removing the empty entry keeps the map from holding packages that no longer have
        // listeners.
        if (list.isEmpty()) {
            listenersByPackage.remove(packageName)
        }
    }

    /**
     * 注册为全局监听器，该监听器会在**所有包名**的安装状态变更时被回调（持久生效）。
     * 同一实例重复注册会被忽略。
     * 适用于需要接收全局安装状态的场景。
     */
    fun addGlobalListener(listener: InstallListener) {
        // Same equals-based check as addListener, so a repeated global registration does not cause
        // double callbacks.
        if (!globalListeners.contains(listener)) {
            globalListeners.add(listener)
        }
    }

    /**
     * 从全局监听器列表中移除指定监听器。
     */
    fun removeGlobalListener(listener: InstallListener) {
        globalListeners.remove(listener)
    }
}
