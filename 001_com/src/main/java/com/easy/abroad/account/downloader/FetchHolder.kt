/*
 * Holds the shared Fetch downloader, built from the application context on first access to the
 * object. Its configuration runs up to three downloads at once, retries each up to three times
 * automatically, checks hashes and existing files, and hands file storage to a resolver given the
 * temp directory.
 */
package com.easy.abroad.account.downloader

import android.content.Context
import com.easy.abroad.MainApplication
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import common.DownloadStorageResolver
import common.StoragePaths

object FetchHolder {
    var fetch: Fetch =
        Fetch.getInstance(getFetchConfiguration(MainApplication.getContext()))

    private fun getFetchConfiguration(context: Context): FetchConfiguration {
        return FetchConfiguration.Builder(context)
            .setDownloadConcurrentLimit(3)
            .enableLogging(false)
            .enableHashCheck(true)
            .enableFileExistChecks(true)
            .enableRetryOnNetworkGain(false)
            .enableAutoStart(true)
            .setAutoRetryMaxAttempts(3)
            // 进度刷新间隔 1.5s 一次
            .setProgressReportingInterval(1500L)
            .setNamespace("com.easy.abroad")
            .setStorageResolver(
                DownloadStorageResolver(
                    context, StoragePaths.getTempDir(context)
                )
            )
            .build()
    }
}
