/*
 * Holds the executors and item callback for a list differ and is built through Builder. When build
 * gets no executor, it falls back to one fixed pool of two threads, created on first need and
 * shared by every config built without its own executor. The write executor stays null unless it
 * is set.
 */
package o

import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class DifferConfig<T> {
    val writeExecutor: Executor?
    val executor: Executor
    val diffCallback: DiffUtil.ItemCallback<T>


    constructor(
        writeExecutor: Executor?,
        executor: Executor,
        diffCallback: DiffUtil.ItemCallback<T>
    ) {
        this.writeExecutor = writeExecutor
        this.executor = executor
        this.diffCallback = diffCallback
    }

    class Builder<T>(private val callback: DiffUtil.ItemCallback<T>) {
        private var writeExecutor: Executor? = null
        private var executor: Executor? = null

        fun setWriteExecutor(executor: Executor?): Builder<T> {
            writeExecutor = executor
            return this
        }

        fun setExecutor(executor: Executor?): Builder<T> {
            this.executor = executor
            return this
        }

        fun build(): DifferConfig<T> {
            if (executor == null) {
                // 未指定执行器时使用共享的双线程池
                synchronized(lock) {
                    if (defaultExecutor == null) {
                        defaultExecutor = Executors.newFixedThreadPool(2)
                    }
                }
                executor = defaultExecutor
            }
            return DifferConfig(
                writeExecutor, executor!!,
                callback
            )
        }

        companion object {
            private val lock: Any = Any()
            private var defaultExecutor: Executor? = null
        }
    }
}
