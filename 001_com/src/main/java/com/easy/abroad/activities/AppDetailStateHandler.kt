/*
 * Routes a numeric state to either a download or an install on the detail activity.
 */
package com.easy.abroad.activities

internal class AppDetailStateHandler(private val activity: AppDetailActivity) : Function1<Int, Unit> {

    override fun invoke(state: Int) {
        // Values other than 1, 2 and 4, such as 3, do nothing.
        when (state) {
            1, 2 -> {
                activity.startDownload()
            }
            4 -> {
                activity.installApp()
            }
        }
    }
}
