package o

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * One background thread for file work (unzipping downloaded packages), so such jobs run one at a
 * time and off the main thread.
 */
object WorkExecutors {
    private val executor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    fun executor(): ExecutorService = executor
}
