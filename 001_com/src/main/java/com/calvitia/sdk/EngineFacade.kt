package com.calvitia.sdk

/**
 * The UI's way into the virtual-space engine: getService() returns the engine client of this process.
 * The constants name the kinds of per-app folder that SdkService.getPackageDir(kind, packageName)
 * returns.
 */
object EngineFacade {
    const val DIR_SDCARD_EXTERNAL_OBB: String = SdkService.DIR_SDCARD_EXTERNAL_OBB
    const val DIR_EXTERNAL_OBB: String = SdkService.DIR_EXTERNAL_OBB
    const val DIR_SOURCE: String = SdkService.DIR_SOURCE
    const val DIR_DATA: String = SdkService.DIR_DATA
    const val DIR_EXTERNAL_DATA: String = SdkService.DIR_EXTERNAL_DATA
    const val DIR_SDCARD_EXTERNAL_DATA: String = SdkService.DIR_SDCARD_EXTERNAL_DATA

    private val client: SdkService by lazy { EngineClient() }

    @JvmStatic
    fun getService(): SdkService = client
}
