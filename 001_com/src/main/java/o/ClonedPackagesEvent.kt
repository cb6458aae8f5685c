package o

/**
 * Posted on the EventBus by CloneActivity once every selected app has been tried; holds the
 * package names whose install succeeded (possibly empty).
 */
data class ClonedPackagesEvent(val packageNames: List<String>)
