/*
 * Once the linked binder dies, clears the ProcessManager client callback and then unlinks this
 * recipient.
 */
package app

import android.os.IBinder

/**
 * 监听客户端退出进程
 */
class BinderDeathRecipient(private val binder: IBinder) : IBinder.DeathRecipient {
    override fun binderDied() {
        ProcessManager.setClientCallback(null)
        binder.unlinkToDeath(this, 0)
    }
}
