package common

import com.calvitia.sdk.EngineFacade
import core.GmsInstaller

/** State of the virtual space as the app grids see it. */
object AppEnv {

    /** True once the virtual space is up, so that apps open without waiting. */
    fun isLocalOnly(): Boolean = runCatching { EngineFacade.getService().isServerAvailable() }.getOrDefault(false)

    /** True when Google Play and its services are installed in the virtual space. */
    fun canOpenGooglePlay(): Boolean = runCatching { GmsInstaller.hasServices() }.getOrDefault(false)
}
