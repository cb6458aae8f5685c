/*
 * Holds another app's package name and whether it is visible.
 */
package o

data class OtherAppLifecycleEvent(
        val packageName: String? = "",
        val isVisible: Boolean
)
