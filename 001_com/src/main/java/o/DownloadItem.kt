package o

/**
 * One file to fetch: its URL and the md5 it must have (empty when none is known).
 */
data class DownloadItem(val item: String, val md5: String = "")
