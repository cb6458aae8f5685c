/*
 * Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize), which no registry here
 * serves. Only the member this project calls: the screen width in pixels.
 */
package me.jessyan.autosize

import android.content.res.Resources

class AutoSizeConfig private constructor() {

    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    companion object {
        private val instance = AutoSizeConfig()

        @JvmStatic
        fun getInstance(): AutoSizeConfig = instance
    }
}
