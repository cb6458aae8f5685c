package core

/**
 * Formats one download state entry as a text line.
 */
object DownloadStateFormatter : Function1<String, CharSequence> {
    /**
     * Key "a" gives "a  <state> \n". A missing key prints "null".
     */
    override fun invoke(key: String): CharSequence =
        "$key  ${AppDownloader.downloadStates()[key]} \n"
}
