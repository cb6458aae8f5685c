/*
 * Intercepts calls to the alarm service's set method through a hook map keyed by method name.
 * beforeCall screens the arguments for package names before the base class handles the call, and
 * call forwards the real set only when self-launch is allowed.
 */
package app

import common.LogUtils
import java.lang.reflect.Method

class AlarmManagerHooks : ServiceHooks() {
    override val methodHooks = mutableMapOf<String, MethodHook>()

    init {
        // IAlarmManager.set
        methodHooks["set"] = object : MethodHook() {
            // Every String argument is treated as a package name; the first one that is neither
            // the exempt package nor registered ends the scan with true.
            override fun beforeCall(proxy: Any?, method: Method?, args: Array<Any?>?): Boolean {
                args?.let {
                    for (o in it) {
                        if (o is String) {
                            if ("com.google.android.gms" != o) {
                                if (!PackageRegistry.instance.isRegistered(o)) {
                                    return true
                                }
                            }
                        }
                    }
                }
                return super.beforeCall(proxy, method, args)
            }

            @Throws(Exception::class)
            override fun call(proxy: Any?, method: Method?, args: Array<Any?>?): Any? {
                // Exceptions from the settings check or the forwarded call are swallowed, so the
                // caller gets null just as when self-launch is disallowed.
                try {
                    val allow = LaunchSettings.instance.allowSelfLaunch()
                    LogUtils.debug("AlarmServiceProxy", "IAlarmManager set method hook, allowSelfLaunch: $allow")
                    if (allow) {
                        return super.call(proxy, method, args)
                    }
                } catch (ignored: Exception) {
                }
                return null
            }
        }
    }
}
