package common

import android.content.Context
import app.openApp
import com.calvitia.sdk.EngineFacade

/** Opens apps of the virtual space for callers that must know whether one opened. */
object AppLauncher {

    /** Opens [packageName] when it is installed in the virtual space; false when it is not. */
    @JvmStatic
    fun launch(packageName: String, context: Context): Boolean {
        if (!EngineFacade.getService().isPackageInstalled(packageName)) return false
        openApp(context, packageName)
        return true
    }
}
