package common

import kotlinx.coroutines.delay

/** Waits for the virtual space (AppEnv.isLocalOnly) before an app from a web page is installed. */
object AppReadiness {

    suspend fun awaitReady() {
        while (!AppEnv.isLocalOnly()) delay(100)
    }
}
