package com.calvitia.sdk

/**
 * Robolectric keeps the engine's process-wide singletons from one test to the next, while each
 * test gets a new application and data folder: forget them so each test starts a fresh engine.
 */
object EngineReset {
    private val singletons = mapOf(
        "o.HostEnvironment" to "context",
        "server.ServerServices" to "instance",
        "com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManager" to "instance",
        "com.calvitia.sdk.server.virtualservice.am.VirtualActivityManager" to "instance",
        "com.calvitia.sdk.server.virtualservice.permission.PermissionManagerService" to "instance",
        "internal.AccountStore" to "instance",
        "core.PackageManagerClient" to "instance",
        "core.VirtualPermissionManager" to "instance",
        "o.ActivityManagerProxy" to "mInst",
    )

    fun freshEngine() {
        for ((type, field) in singletons) {
            Class.forName(type).getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        Class.forName("internal.ProcessInitializer").getDeclaredField("ready").apply { isAccessible = true }.setBoolean(null, false)
        internal.ProcessInitializer.start()
    }
}
