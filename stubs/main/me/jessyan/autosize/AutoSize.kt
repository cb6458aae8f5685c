/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize), a screen-adaptation library that no registry
 * here serves. Only the member this project calls: it scales the activity's and the application's
 * display metrics so that the screen is DESIGN_WIDTH_DP wide, as the library does with its default
 * design width.
 */
package me.jessyan.autosize

import android.app.Activity

object AutoSize {
    private const val DESIGN_WIDTH_DP = 360f

    @JvmStatic
    fun autoConvertDensityOfGlobal(activity: Activity) {
        val metrics = activity.resources.displayMetrics
        val density = metrics.widthPixels / DESIGN_WIDTH_DP
        val scaledDensity = density * (metrics.scaledDensity / metrics.density)
        listOf(metrics, activity.application.resources.displayMetrics).forEach {
            it.density = density
            it.scaledDensity = scaledDensity
            it.densityDpi = (density * 160).toInt()
        }
    }
}
