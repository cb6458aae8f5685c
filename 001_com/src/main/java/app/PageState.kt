/*
 * Pairs a page status with an optional message and error text, both empty by default.
 */
package app

data class PageState(
    val state: PageStatus,
    val msg: String = "",
    val throwableMsg: String = "",
)
