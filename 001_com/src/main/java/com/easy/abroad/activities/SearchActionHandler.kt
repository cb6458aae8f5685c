/*
 * Dispatches integer action codes to the search activity: 1 or 2 refresh, 4 shows the empty state,
 * any other code does nothing.
 */
package com.easy.abroad.activities

internal class SearchActionHandler(private val activity: SearchAppActivity) : (Int) -> Unit {

    override fun invoke(action: Int) {
        when (action) {
            1, 2 -> activity.refreshSearch()
            4 -> activity.showEmptyState()
        }
    }
}
