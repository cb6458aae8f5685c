package core

/**
 * Posted on the EventBus as an app install moves on: type 0 queued, 1 installing, 2 installed,
 * 3 failed.
 */
data class InstallEvent(val packageName: String, val type: Int)
