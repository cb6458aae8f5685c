package com.easy.abroad.store

import com.easy.abroad.TestSupport
import com.easy.abroad.model.BasicAppInfoCard
import common.AppDownloadManager
import common.DownloadObserver
import common.DownloadStatus
import common.DownloadStatusListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** JOBS C8: a download goes through wait, download and install, and the cards hear each step. */
@RunWith(RobolectricTestRunner::class)
class DownloadFlowTest {

    @Before
    fun backend() = TestSupport.startBackend()

    @Test
    fun downloadReachesTheInstallStep() {
        val base = System.getProperty(common.ApiClient.BASE_URL_PROPERTY)
        val card = BasicAppInfoCard(id = 101, packageName = "com.whatsapp", downloadUrl = "${base}files/apk/com.whatsapp.apk")
        val seen = mutableListOf<DownloadStatus>()
        val observer = DownloadObserver(object : DownloadStatusListener {
            override fun onStatusChanged(status: DownloadStatus, packageName: String, path: String) { seen += status }
            override fun onProgress(packageName: String, progress: Int) {}
        })

        AppDownloadManager.download(card, "1")
        TestSupport.waitUntil("the install step") { DownloadStatus.INSTALLING in seen }
        observer.release()

        assertEquals(DownloadStatus.WAIT, seen.first())
        assertTrue(AppDownloadManager.getTasks().any { it.card().packageName == "com.whatsapp" })
    }

    @Test
    fun aCardWithoutAnyAddressFailsAtOnce() {
        AppDownloadManager.download(BasicAppInfoCard(id = 9, packageName = "no.url"), "1")
        assertEquals(3, AppDownloadManager.getStatus("no.url").first)
    }
}
