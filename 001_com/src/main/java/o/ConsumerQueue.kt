/*
 * A single background thread takes items in arrival order, hands each to the callback and parks
 * while the queue is empty. offer wakes the worker only while notifyOnOffer is set, and
 * enableNotify turns it on and wakes the worker. After finish, the thread exits once the queue is
 * drained. The thread is created on the first wake-up, when worker is first read.
 */
package o

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.locks.LockSupport
import kotlin.concurrent.thread

class ConsumerQueue<T>(
    private val capacity: Int = Int.MAX_VALUE,
    @Volatile
    private var notifyOnOffer: Boolean = true,
) {
    private val queue: ConcurrentLinkedQueue<T> = ConcurrentLinkedQueue<T>()
    private var callback: ((T) -> Unit)? = null
    @Volatile
    private var finished: Boolean = false
    private val worker: Thread by lazy {
        thread {
            while (true) {
                val item = queue.poll()
                if (item != null) {
                    try {
                        callback?.invoke(item)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    if (finished) {
                        break
                    }
                    LockSupport.park()
                }
            }
        }
    }

    fun offer(item: T) {
        // When the queue is full, the oldest item is dropped so the newest is kept; with capacity
        // 2 holding [a, b], offering c leaves [b, c].
        if (queue.size >= capacity) {
            queue.poll()
        }
        queue.offer(item)
        if (notifyOnOffer) {
            LockSupport.unpark(worker)
        }
    }

    fun enableNotify(): ConsumerQueue<T> {
        notifyOnOffer = true
        LockSupport.unpark(worker)
        return this
    }

    fun finish() {
        finished = true
        LockSupport.unpark(worker)
    }

    fun setCallback(listener: (T) -> Unit): ConsumerQueue<T> {
        callback = listener
        return this
    }
}
