package common

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/**
 * Background executors shared by the app: io/background/executor/cached run work on one cached
 * pool, scheduler runs delayed and periodic work, newPool makes a fixed pool of its own.
 */
object AppExecutors {

    private val cachedPool: ExecutorService by lazy { Executors.newCachedThreadPool() }

    private val scheduledPool: ScheduledExecutorService by lazy { Executors.newScheduledThreadPool(2) }

    @JvmStatic fun io(): ExecutorService = cachedPool

    @JvmStatic fun background(): ExecutorService = cachedPool

    @JvmStatic fun executor(): ExecutorService = cachedPool

    @JvmStatic fun cached(): ExecutorService = cachedPool

    @JvmStatic fun scheduler(): ScheduledExecutorService = scheduledPool

    @JvmStatic fun newPool(threads: Int): ExecutorService = Executors.newFixedThreadPool(threads)
}
