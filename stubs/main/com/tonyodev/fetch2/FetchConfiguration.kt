/*
 * Replacement for Fetch2's FetchConfiguration (com.tonyodev.fetch2): how a Fetch instance runs its
 * downloads.
 */
package com.tonyodev.fetch2

import android.content.Context
import com.tonyodev.fetch2core.StorageResolver

class FetchConfiguration private constructor(
    val appContext: Context,
    val namespace: String,
    val concurrentLimit: Int,
    val autoRetryMaxAttempts: Int,
    val progressReportingIntervalMillis: Long,
    val storageResolver: StorageResolver?
) {

    class Builder(context: Context) {
        private val appContext = context.applicationContext ?: context
        private var namespace = "LibGlobalFetchLib"
        private var concurrentLimit = 1
        private var autoRetryMaxAttempts = 0
        private var progressInterval = 2000L
        private var storageResolver: StorageResolver? = null

        fun setNamespace(namespace: String?) = apply { this.namespace = namespace ?: this.namespace }
        fun setDownloadConcurrentLimit(limit: Int) = apply { concurrentLimit = limit.coerceAtLeast(1) }
        fun setAutoRetryMaxAttempts(attempts: Int) = apply { autoRetryMaxAttempts = attempts.coerceAtLeast(0) }
        fun setProgressReportingInterval(millis: Long) = apply { progressInterval = millis.coerceAtLeast(0) }
        fun setStorageResolver(resolver: StorageResolver) = apply { storageResolver = resolver }
        // Logging, hash and file-exist checks, retry on network gain and auto start are how this
        // replacement always behaves (no logging; it checks the written length; it starts at once).
        fun enableLogging(enabled: Boolean) = this
        fun enableHashCheck(enabled: Boolean) = this
        fun enableFileExistChecks(enabled: Boolean) = this
        fun enableRetryOnNetworkGain(enabled: Boolean) = this
        fun enableAutoStart(enabled: Boolean) = this

        fun build() = FetchConfiguration(appContext, namespace, concurrentLimit, autoRetryMaxAttempts, progressInterval, storageResolver)
    }
}
