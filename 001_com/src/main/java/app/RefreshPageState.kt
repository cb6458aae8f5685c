/*
 * Wraps a single refresh status as an immutable value compared by content.
 */
package app

data class RefreshPageState(val refreshState: RefreshStatus)
