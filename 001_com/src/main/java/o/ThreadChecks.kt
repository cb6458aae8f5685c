package o

import android.os.Looper

object ThreadChecks {
    /**
     * Throws IllegalStateException whenever the caller is on the main looper's thread.
     */
    fun assertNotMainThread() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw IllegalStateException("cur thread is main thread")
        }
    }
}
