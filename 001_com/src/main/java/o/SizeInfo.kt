package o

/**
 * Defaults give size 0 and isEmpty false; data-class equality compares both.
 */
data class SizeInfo(val size: Int = 0, val isEmpty: Boolean = false)
