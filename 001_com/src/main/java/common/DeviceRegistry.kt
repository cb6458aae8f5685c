package common

/**
 * Stand-in for the push service's device registration, which can't run here: it does nothing.
 */
class DeviceRegistry private constructor() {

    fun attach(context: android.content.Context) {
    }

    companion object {
        val instance: DeviceRegistry by lazy { DeviceRegistry() }
    }
}
