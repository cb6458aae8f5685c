package o

/**
 * A running or finished download of DownloadHub: the URL and the file it is written to.
 */
data class DownloadTask(val taskId: Int, val url: String, val filePath: String)
