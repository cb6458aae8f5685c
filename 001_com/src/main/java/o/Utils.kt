@file:JvmName("Utils")

package o

import java.text.SimpleDateFormat

/**
 * SimpleDateFormat is not thread-safe, so this shared instance must not be used concurrently.
 */
private val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmssSSS")

fun formatTimestamp(timestamp: Long): String {
    return dateFormat.format(timestamp)
}
