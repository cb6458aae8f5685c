package common

/**
 * Stand-in for the storage-module sync that the main screen runs on resume; the tree holds no trace of its work, so it does nothing.
 */
class SystemStorageModulesMonitor private constructor() {

    fun sync() {
    }

    companion object {
        val instance: SystemStorageModulesMonitor by lazy { SystemStorageModulesMonitor() }
    }
}
