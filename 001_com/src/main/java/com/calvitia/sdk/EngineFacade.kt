package com.calvitia.sdk

/**
 * The UI's way into the virtual-space engine: asBinder() returns the engine client of this process.
 * The constants name the kinds of per-app folder that SdkService.asInterface(packageName, kind)
 * returns.
 */
object EngineFacade {
    const val asBinder: String = SdkService.asBinder
    const val RemoteActionCompatParcelizer: String = SdkService.getDefaultImpl
    const val IconCompatParcelizer: String = SdkService.IconCompatParcelizer
    const val asInterface: String = SdkService.asInterface
    const val setDefaultImpl: String = SdkService.setDefaultImpl
    const val onTransact: String = SdkService.onTransact

    private val client: SdkService by lazy { EngineClient() }

    @JvmStatic
    fun asBinder(): SdkService = client
}
