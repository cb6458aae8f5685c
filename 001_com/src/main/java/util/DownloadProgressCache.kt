package util

/**
 * The download progress (0..1) last drawn on each app's icon, by package name, so that a rebound
 * icon resumes from where its animation was instead of starting over.
 */
object DownloadProgressCache {
    private val progress = HashMap<String, Float>()

    @Synchronized
    fun getProgress(packageName: String?): Float = progress[packageName ?: ""] ?: 0f

    @Synchronized
    fun saveProgress(packageName: String?, value: Float) {
        progress[packageName ?: ""] = value
    }

    @Synchronized
    fun clearProgress(packageName: String?) {
        progress.remove(packageName ?: "")
    }
}
