/*
 * Fixed fetch settings; MAX_AGE_MS works out to 600,000 ms, ten minutes.
 */
package o

object FetchConfig {
    const val NAMESPACE: String = "fetch2"
    const val DEFAULT_DELAY_MS: Long = 2000L
    const val ENABLE_LOGGING: Boolean = false
    const val BUFFER_SIZE: Int = 8192
    const val MAX_AGE_MS: Long = 1000L * 60 * 10
}
