/*
 * Keeps a process-wide registry of downloads keyed by URL and forwards download-engine callbacks
 * to listeners registered under the same key. start stores the task and creates one engine
 * download per URL through Downloader, while a later start for that URL only copies the existing
 * handle. The one shared ProgressCallback finds the task by info.taskKey(), updates its byte
 * counts and state, then notifies that key's listener set, so lookups only succeed when taskKey()
 * equals the URL used in start. Canceled, error and ended callbacks remove the task, so later
 * callbacks for that key notify nobody.
 */
package app

import common.LogUtils
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

object DownloadRegistry {

    // url -> task
    private val tasks: MutableMap<String, DownloadTask> = ConcurrentHashMap()

    // taskKey -> listener set
    private val listeners: MutableMap<String, CopyOnWriteArraySet<DownloadListener>> = ConcurrentHashMap()
    /**
     * One callback instance serves every download and tells them apart only by info.taskKey().
     */
    private val progressCallback = ProgressCallback()

    // -----------------------------
    // Task
    // -----------------------------

    open class DownloadTask(
        var url: String = "",
        var name: String = "",
        var downloadedBytes: Long = 0,
        var totalBytes: Long = 0,
        var state: Int = 0,
        var handle: Int? = null,
        val packageName: String = "",
        val appVersion: String = "",
        val extraData: String = ""
    ) {
        // Integer states written by ProgressCallback: DOWNLOADING on started and each progress,
        // PENDING and PAUSED from their callbacks, CANCELED on cancel, and ENDED on both error and
        // normal finish.
        companion object {
            const val PENDING = 0
            const val DOWNLOADING = 1
            const val CANCELED = 2
            const val ENDED = 3
            const val PAUSED = 4
            const val CLOSE_MANUALLY = "Close_download_manually"
        }

        // Equality uses only url and name, so progress, state and handle changes do not affect it.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DownloadTask) return false

            val that = other as DownloadTask
            // 依需求比較欄位
            if (url != that.url) return false
            if (name != that.name) return false
            return true
        }

        override fun hashCode(): Int {
            var result = url.hashCode()
            result = 31 * result + name.hashCode()
            return result
        }
    }

    // -----------------------------
    // Listener
    // -----------------------------
    interface DownloadListener {
        /**
         * Default bodies let a listener override only the events it needs; only onError does
         * anything by default.
         */
        fun onProgress(task: DownloadTask, downloaded: Long, total: Long) {}
        fun onPending(task: DownloadTask, downloaded: Long, total: Long) {}
        fun onPaused(task: DownloadTask, downloaded: Long, total: Long) {}
        fun onError(task: DownloadTask, error: Throwable) {
            error.printStackTrace()
        }
        fun onStarted(task: DownloadTask) {}
        fun onFinished(task: DownloadTask) {}
        fun onCanceled(task: DownloadTask) {}
    }

    // -----------------------------
    // Public API
    // -----------------------------
    fun addListener(taskKey: String, listener: DownloadListener?) {
        // A null listener is ignored; computeIfAbsent creates the set atomically, and the set
        // drops duplicate listeners and can be iterated by callbacks while listeners are added or
        // removed.
        listener?.let {
            listeners.computeIfAbsent(taskKey) { CopyOnWriteArraySet() }.add(it)
        }
    }

    fun removeListener(taskKey: String, listener: DownloadListener?) {
        listener?.let {
            listeners[taskKey]?.remove(it)
        }
    }

    /**
     * The listener is registered before the duplicate check, so a second caller for the same URL
     * also receives that download's events.
     */
    fun start(task: DownloadTask, listener: DownloadListener? = null) {
        addListener(task.url, listener)

        // putIfAbsent returns null only for the first task with this URL; only then is an engine
        // download created, with 4 threads, 2 retries and a progress interval of 800.
        if (tasks.putIfAbsent(task.url, task) == null) {
            task.handle = Downloader.getInstance()
                .apply {
                    setThreadCount(4)
                    setEnabled(true)
                }
                .create(task.url)
                .setName(task.name)
                .setRetryCount(2)
                .setProgressInterval(800)
                .setListener(progressCallback)
                .start()
        } else {
            // The passed object is not stored, so callbacks update the registered instance and
            // this one only gains its handle.
            task.handle = tasks[task.url]?.handle
        }
    }

    /**
     * Removes the entry before pausing, so the paused callback that follows finds no task and
     * listeners get no onPaused; listener sets are kept.
     */
    fun stop(taskKey: String) {
        if (tasks.containsKey(taskKey)) {
            val task = tasks[taskKey]
            task?.let {
                tasks.remove(taskKey)
                it.handle?.let { handle ->
                    Downloader.getInstance().pause(handle)
                }
            }
        }
    }

    /**
     * A task whose handle is null is left registered and nothing is sent to the engine.
     */
    fun stop(task: DownloadTask) {
        task.handle?.let { handle ->
            tasks.remove(task.url)
            Downloader.getInstance().remove(handle, task.name)
        }
    }

    fun isRegistered(key: String): Boolean = tasks.containsKey(key)
    fun stateOf(key: String): Int? = tasks[key]?.state
    /**
     * Copies the list at call time, but the task objects in it are shared and keep changing.
     */
    fun taskSnapshot(): List<DownloadTask> = tasks.values.toList()

    // -----------------------------
    // Download callback
    // -----------------------------
    class ProgressCallback : TaskCallback() {
        // Retries only log; task state and listeners are untouched.
        override fun retry(info: TaskInfo, error: Throwable?, retryingTimes: Int, downloaded: Int) {
            LogUtils.d("retryingTimes$retryingTimes")
        }

        override fun connected(
            info: TaskInfo?,
            extra: String?,
            isContinue: Boolean,
            downloaded: Int,
            total: Int
        ) {
            LogUtils.d("connected  isContinue$isContinue")
            super.connected(info, extra, isContinue, downloaded, total)
        }

        override fun started(info: TaskInfo) {
            LogUtils.d("started")
            // Tasks not in the registry, such as ones already stopped, are skipped silently.
            tasks.get(info.taskKey())?.let { t ->
                t.state = DownloadTask.DOWNLOADING
                listeners[info.taskKey()]?.forEach { it.onStarted(t) }
            }
        }

        override fun pending(info: TaskInfo, downloaded: Int, total: Int) {
            LogUtils.d("pending $downloaded   $total")
            tasks[info.taskKey()]?.let { t->
                t.downloadedBytes = downloaded.toLong()
                t.totalBytes = total.toLong()
                t.state = DownloadTask.PENDING
                listeners[info.taskKey()]?.forEach { it.onPending(t, t.downloadedBytes, t.totalBytes) }
            }
        }

        override fun progress(info: TaskInfo, downloaded: Int, total: Int) {
            LogUtils.i("progress $downloaded   $total  Speed = ${info.speed()}KB/s RetryingTimes=${info.retryingTimes()} ${info.taskKey()}")
            tasks[info.taskKey()]?.let { t ->
                t.downloadedBytes = downloaded.toLong()
                t.totalBytes = total.toLong()
                t.state = DownloadTask.DOWNLOADING
                listeners[info.taskKey()]?.forEach { it.onProgress(t, t.downloadedBytes, t.totalBytes) }
            }
        }

        override fun canceled(info: TaskInfo) {
            // remove returns the task only once, so just the first terminal callback for a key
            // notifies listeners.
            tasks.remove(info.taskKey())?.let { t ->
                t.state = DownloadTask.CANCELED
                listeners[info.taskKey()]?.forEach { it.onCanceled(t) }
            }
        }

        override fun paused(info: TaskInfo, downloaded: Int, total: Int) {
            tasks[info.taskKey()]?.let { t ->
                t.state = DownloadTask.PAUSED
                t.downloadedBytes = downloaded.toLong()
                t.totalBytes = total.toLong()
                listeners[info.taskKey()]?.forEach { it.onPaused(t, t.downloadedBytes, t.totalBytes) }
            }
        }

        override fun error(info: TaskInfo, throwable: Throwable) {
            LogUtils.i("error  Speed = ${info.speed()}KB/s RetryingTimes=${info.retryingTimes()} ${info.taskKey()}")
            tasks.remove(info.taskKey())?.let { task ->
                task.state = DownloadTask.ENDED
                // A null message becomes the text "null" here.
                val msg = throwable.message.toString()
                val eMsg = "position = 1\n" +
                        "Throwable msg = $msg\n" +
                        "throwable.printStackTrace() = ${throwable.stackTraceToString()}"

                // The report carries app version, package name, URL and the message plus stack
                // trace passed through truncate(2048).
                reportEvent("A22120") { map, _ ->
                    map["appVersion"] = task.appVersion
                    map["pkgName"] = task.packageName
                    map["url"] = task.url?:""
                    map["exceptionData"] = eMsg.truncate(2048).toString()
                }
                listeners[info.taskKey()]?.forEach { it.onError(task, throwable) }
            }
        }

        // Sets the same ENDED state as error; listeners tell success from failure by receiving
        // onFinished instead of onError.
        override fun ended(info: TaskInfo) {
            tasks.remove(info.taskKey())?.let { task ->
                task.state = DownloadTask.ENDED
                listeners[info.taskKey()]?.forEach { it.onFinished(task) }
            }
        }
    }
}
