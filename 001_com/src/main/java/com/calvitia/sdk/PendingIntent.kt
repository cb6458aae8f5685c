package com.calvitia.sdk

/**
 * The UI's way into the virtual-space engine: asBinder() returns the engine client of this process.
 * The constants name the kinds of per-app folder that Activity.asInterface(packageName, kind)
 * returns.
 */
object PendingIntent {
    const val asBinder: String = Activity.asBinder
    const val RemoteActionCompatParcelizer: String = Activity.getDefaultImpl
    const val IconCompatParcelizer: String = Activity.IconCompatParcelizer
    const val asInterface: String = Activity.asInterface
    const val setDefaultImpl: String = Activity.setDefaultImpl
    const val onTransact: String = Activity.onTransact

    private val client: Activity by lazy { ActionBar() }

    @JvmStatic
    fun asBinder(): Activity = client
}
