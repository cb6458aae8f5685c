package com.easy.abroad.store

import android.content.Intent
import android.os.Environment
import com.calvitia.sdk.EngineFacade
import com.easy.abroad.TestSupport
import com.easy.abroad.activities.AppDetailActivity
import com.easy.abroad.model.BasicAppInfoCard
import common.AppDownloadManager
import common.DownloadObserver
import common.DownloadStatus
import common.DownloadStatusListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowStatFs

/** From the detail page's button through the download to the engine's install call. */
@RunWith(RobolectricTestRunner::class)
class DownloadFlowTest {

    @Before
    fun backend() = TestSupport.startBackend()

    @After
    fun forget() {
        listOf("com.whatsapp", "com.grabtaxi.passenger").forEach { AppDownloadManager.uninstall(BasicAppInfoCard(packageName = it)) }
        listOf("com.whatsapp", "no.url", "com.grabtaxi.passenger").forEach { AppDownloadManager.removeTask(it) }
    }

    @Test
    fun detailPageDownloadReachesTheEngineInstall() {
        // 1 GB free on the data partition, so the space check lets the download through.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 262144, 262144, 262144)
        TestSupport.signIn("13800000001")
        val seen = mutableListOf<Pair<DownloadStatus, String>>()
        val observer = DownloadObserver(object : DownloadStatusListener {
            override fun onStatusChanged(status: DownloadStatus, packageName: String, path: String) { seen += status to path }
            override fun onProgress(packageName: String, progress: Int) {}
        })
        val activity = TestSupport.open(AppDetailActivity::class.java, Intent().putExtra("appPkg", "com.whatsapp"))
        TestSupport.waitUntil("the app's page") { activity.binding.tvName.text.toString() == "WhatsApp" }

        activity.binding.btnDownload.performClick()
        TestSupport.waitUntil("the engine's answer") { seen.any { it.first == DownloadStatus.COMPLETE || it.first == DownloadStatus.INSTALL_ERR } }
        observer.release()

        assertEquals(listOf(DownloadStatus.WAIT, DownloadStatus.INSTALLING, DownloadStatus.COMPLETE), seen.map { it.first })
        // The downloaded file went to the engine, which now has the app in the virtual space.
        assertTrue(seen.last().second.endsWith("com.whatsapp/base.apk"))
        assertEquals(6, AppDownloadManager.getStatus("com.whatsapp").first)
    }

    @Test
    fun detailPageUpdateInstallsTheStoresVersion() {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 262144, 262144, 262144)
        TestSupport.signIn("13800000001")
        // Grab 1.0 (version 1) in the space; the store has version 105.
        com.easy.abroad.SpaceApks.install("grab")
        val activity = TestSupport.open(AppDetailActivity::class.java, Intent().putExtra("appPkg", "com.grabtaxi.passenger"))
        TestSupport.waitUntil("the page's 更新") { activity.binding.btnDownload.getText() == "更新" }

        activity.binding.btnDownload.performClick()
        // the store's version 105 replaces it once the install ends
        TestSupport.waitUntil("the update's install") {
            AppDownloadManager.getStatus("com.grabtaxi.passenger").first == 6 && EngineFacade.getService().getPackageInfo("com.grabtaxi.passenger", 0)!!.versionCode == 105
        }
    }

    @Test
    fun aCardWithoutAnyAddressFailsAtOnce() {
        AppDownloadManager.download(BasicAppInfoCard(id = 9, packageName = "no.url"), "1")
        assertEquals(3, AppDownloadManager.getStatus("no.url").first)
    }
}
