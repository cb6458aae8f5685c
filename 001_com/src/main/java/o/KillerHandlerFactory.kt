/*
 * Each call starts a new "ProcessKiller" HandlerThread and returns a KillerHandler bound to its
 * looper.
 */
package o

import android.os.HandlerThread

internal object KillerHandlerFactory : Function0<KillerHandler> {
    override fun invoke() = createHandler()
    fun createHandler(): KillerHandler {
        return HandlerThread("ProcessKiller").let {
            it.start()
            KillerHandler(it.looper)
        }
    }
}
