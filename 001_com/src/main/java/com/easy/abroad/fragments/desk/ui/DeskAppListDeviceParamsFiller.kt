/*
 * Fills a request parameter map with device details: SIM and network operator codes from the
 * TelephonyManager, a color mode code from the current night mode, and a foldable-screen flag. The
 * class is itself a function of (params, fragment), so invoke just delegates to fillParams. The
 * fragment argument is never read, and each call overwrites the same four keys.
 */
package com.easy.abroad.fragments.desk.ui

import common.ScreenHelper
import android.content.Context
import android.content.res.Configuration
import android.telephony.TelephonyManager
import androidx.fragment.app.FragmentActivity
internal class DeskAppListDeviceParamsFiller(
    private val activity: FragmentActivity
) : (MutableMap<String, String>, DeskAppListFragment) -> Unit {

    override fun invoke(params: MutableMap<String, String>, fragment: DeskAppListFragment) {
        fillParams(params, fragment)
    }

    fun fillParams(
        params: MutableMap<String, String>,
        fragment: DeskAppListFragment
    ) {
        val telephonyService =
            activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // A null operator is stored as an empty string, so the key is always written.
        params["simOperator"] = telephonyService.simOperator ?: ""
        params["simNetworkType"] = telephonyService.networkOperator ?: ""
        // Report the current night mode as a color mode code
        when (ScreenHelper.getNightMode()) {
            // Each of the three known modes gets its own code, for example night mode yes gives
            // "1"; any other value falls through to "-1".
            Configuration.UI_MODE_NIGHT_UNDEFINED -> params["colorMode"] = "3"
            Configuration.UI_MODE_NIGHT_NO -> params["colorMode"] = "2"
            Configuration.UI_MODE_NIGHT_YES -> params["colorMode"] = "1"
            else -> params["colorMode"] = "-1"
        }
        // A foldable screen gives "1" and anything else "2", so this key is always set.
        if (ScreenHelper.isFoldable(activity)) {
            params["isFoldableScreen"] = "1"
        } else {
            params["isFoldableScreen"] = "2"
        }

    }
}
