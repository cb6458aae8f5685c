/*
 * Suspends while AppDownloadManager.resumeAll runs, then returns.
 */
package com.easy.abroad.fragments.desk.ui

import common.AppDownloadManager

internal suspend fun runPendingDownloads() {
    AppDownloadManager.resumeAll()
}
