package com.easy.abroad.store

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import com.easy.abroad.R
import com.easy.abroad.TestSupport
import com.easy.abroad.activities.AppManagerActivity
import com.easy.abroad.activities.ComponentDetailActivity
import com.easy.abroad.activities.LoginVerifyTelActivity
import com.easy.abroad.activities.TransparentActivity
import com.easy.abroad.activities.WebViewOnlineActivity
import com.easy.abroad.fragments.ThirdAppControllerFragment
import com.easy.abroad.fragments.ThirdAppFragment
import com.easy.abroad.model.BasicAppInfoCard
import common.AccountStore
import common.ApiClient
import common.AppDownloadManager
import common.DeeplinkInstallEvent
import common.JsonUtils
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs

/** JOBS C2, C4, C10, C11 and C12: tap an app, FAQ, plugin install, manage installed apps, components. */
@RunWith(RobolectricTestRunner::class)
class StoreJobsTest {

    @Before
    fun backend() {
        TestSupport.startBackend()
        // Each test gets new data folders: the engine starts afresh on them.
        com.calvitia.sdk.EngineReset.freshEngine()
        // The item-click throttle is one static flag, re-enabled by a task posted on a looper that
        // an earlier test's end may have cleared.
        o.DebouncedItemClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
        // 1 GB free on the data partition, so the space check lets downloads through.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 262144, 262144, 262144)
    }

    @After
    fun forget() {
        // The tests that install use Spotify, so that the other store tests find WhatsApp untouched.
        AppDownloadManager.uninstall(BasicAppInfoCard(packageName = "com.spotify.music"))
        listOf("com.spotify.music", "com.whatsapp").forEach { AppDownloadManager.removeTask(it) }
    }

    private fun appsPage(): ThirdAppFragment {
        val controller = TestSupport.host(ThirdAppControllerFragment())
        TestSupport.waitUntil("the Apps tab page") {
            controller.childFragmentManager.fragments.any { it is ThirdAppFragment && it.view != null }
        }
        return controller.childFragmentManager.fragments.first { it is ThirdAppFragment } as ThirdAppFragment
    }

    private fun installSpotify() {
        val base = System.getProperty(ApiClient.BASE_URL_PROPERTY)
        AppDownloadManager.download(BasicAppInfoCard(id = 109, name = "Spotify", packageName = "com.spotify.music",
            downloadUrl = "${base}files/apk/com.spotify.music.apk"), "1")
        TestSupport.waitUntil("Spotify in the space") { AppDownloadManager.getStatus("com.spotify.music").first == 6 }
    }

    @Test
    fun tappingAnAppWhenSignedOutAsksForLogin() {
        AccountStore.logout()
        val page = appsPage()
        TestSupport.waitUntil("the hot apps") { page.binding.recyclerApp.data.any { it.packageName == "com.whatsapp" } }
        val position = page.binding.recyclerApp.data.indexOfFirst { it.packageName == "com.whatsapp" }
        TestSupport.waitUntil("the card's view") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            page.binding.recyclerApp.findViewHolderForAdapterPosition(position) != null
        }

        page.binding.recyclerApp.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

        TestSupport.waitStarted(LoginVerifyTelActivity::class.java)
        assertEquals(0, AppDownloadManager.getStatus("com.whatsapp").first)
    }

    @Test
    fun customerServiceOpensTheFaqPage() {
        val controller = TestSupport.host(ThirdAppControllerFragment())
        controller.binding.ivCustomerService.performClick()
        val started = TestSupport.waitStarted(WebViewOnlineActivity::class.java)
        assertTrue(started.extras.toString().contains("pages/faq"))
    }

    class InstallRequests {
        val cards = mutableListOf<BasicAppInfoCard>()
        @Subscribe
        fun onInstall(event: DeeplinkInstallEvent) { cards += event.cards() }
    }

    @Test
    fun confirmingAPluginInstallAsksTheStoreToInstallIt() {
        val requests = InstallRequests()
        EventBus.getDefault().register(requests)
        val card = BasicAppInfoCard(name = "Google Play services", packageName = "com.google.android.gms")
        TransparentActivity.card = card
        TestSupport.open(TransparentActivity::class.java)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_dialog_confirm).performClick()
        EventBus.getDefault().unregister(requests)

        assertEquals(listOf("com.google.android.gms"), requests.cards.map { it.packageName })
    }

    @Test
    fun uninstallingFromTheManagerRemovesTheApp() {
        installSpotify()
        val activity = TestSupport.open(AppManagerActivity::class.java)
        val list = activity.binding.appList
        @Suppress("UNCHECKED_CAST")
        val cards = (list.adapter as BaseQuickAdapter<BasicAppInfoCard, *>).data
        // Apps that earlier tests installed may stand before Spotify in the list.
        val position = cards.indexOfFirst { it.packageName == "com.spotify.music" }
        TestSupport.waitUntil("the installed app") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(R.id.tv_uninstall) != null
        }
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.tv_uninstall).performClick()

        TestSupport.waitUntil("the uninstall") { AppDownloadManager.getStatus("com.spotify.music").first == 0 }
        assertTrue(cards.none { it.packageName == "com.spotify.music" })
    }

    @Test
    fun componentPageInstallsTheComponent() {
        TestSupport.signIn("13800000002")
        val detail = runBlocking { ApiClient.service().getAppDetail("109", -1).data!! }
        val activity = TestSupport.open(ComponentDetailActivity::class.java, Intent()
            .putExtra(ComponentDetailActivity.APP_DETAIL_EXTRA, JsonUtils.toJson(detail))
            .putExtra(ComponentDetailActivity.PACKAGE_NAME_EXTRA, "com.spotify.music"))

        activity.binding.btnDownload.performClick()

        TestSupport.waitUntil("the component installed") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            AppDownloadManager.getStatus("com.spotify.music").first == 6
        }
    }
}
