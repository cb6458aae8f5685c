package com.easy.abroad.store

import android.os.Environment
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.easy.abroad.R
import com.easy.abroad.TestSupport
import com.easy.abroad.activities.AppManagerActivity
import com.easy.abroad.activities.ComponentDetailActivity
import com.easy.abroad.activities.ComponentListActivity
import com.easy.abroad.activities.LoginVerifyTelActivity
import com.easy.abroad.activities.TransparentActivity
import com.easy.abroad.activities.WebViewOnlineActivity
import com.easy.abroad.fragments.ThirdAppControllerFragment
import com.easy.abroad.model.BasicAppInfoCard
import common.AccountStore
import common.ApiClient
import common.AppDownloadManager
import common.DeeplinkInstallEvent
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.core.content.pm.ShortcutManagerCompat
import com.calvitia.sdk.EngineFacade
import com.easy.abroad.activities.AppSettingsActivity
import com.easy.abroad.activities.LaunchAppActivity
import common.toJson
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs

/** Tap an app, menu shortcut, FAQ, plugin install, manage installed apps and their data, components. */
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
        // The tests that install use Spotify, HMS Core and YouTube, so that the other store tests find WhatsApp untouched.
        listOf("com.spotify.music", "com.huawei.hwid", "com.google.android.youtube", ZOOM, GRAB).forEach { AppDownloadManager.uninstall(BasicAppInfoCard(packageName = it)) }
        listOf("com.spotify.music", "com.huawei.hwid", "com.whatsapp", "com.google.android.youtube", ZOOM, GRAB).forEach { AppDownloadManager.removeTask(it) }
    }

    private fun installSpotify() = installFromStore(109, "Spotify", "com.spotify.music")

    private fun installFromStore(id: Int, name: String, packageName: String) {
        val base = System.getProperty(ApiClient.BASE_URL_PROPERTY)
        AppDownloadManager.download(BasicAppInfoCard(id = id, name = name, packageName = packageName,
            downloadUrl = "${base}files/apk/$packageName.apk"), "1")
        TestSupport.waitUntil("$name in the space") { AppDownloadManager.getStatus(packageName).first == 6 }
    }

    @Test
    fun tappingAnAppWhenSignedOutAsksForLogin() {
        AccountStore.logout()
        val page = TestSupport.appsPage()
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
        // Spotify stands between Zoom and Grab
        com.easy.abroad.SpaceApks.install("zoom")
        installSpotify()
        installFromStore(105, "Grab", GRAB)
        val activity = TestSupport.open(AppManagerActivity::class.java)
        val list = activity.binding.appList
        TestSupport.waitUntil("the app list") { list.adapter != null }
        @Suppress("UNCHECKED_CAST")
        val cards = (list.adapter as BaseQuickAdapter<BasicAppInfoCard, *>).data
        val position = cards.indexOfFirst { it.packageName == "com.spotify.music" }
        TestSupport.waitUntil("the installed app") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(R.id.tv_uninstall) != null
        }
        // the row shows the app's name within its width; 卸载 waits beyond it for a swipe
        assertTrue(list.findViewHolderForAdapterPosition(position)!!.itemView.let { row -> row.findViewById<View>(R.id.tv_app_manager_name).run { width > 0 && right <= row.width } })
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        val uninstall = row.findViewById<View>(R.id.tv_uninstall)
        fun touch(action: Int, x: Float, on: View = row) = on.dispatchTouchEvent(MotionEvent.obtain(0, android.os.SystemClock.uptimeMillis(), action, x, on.height / 2f, 0))
        // a tap on the row's name opens the app's settings
        row.findViewById<View>(R.id.tv_app_manager_name).run { touch(MotionEvent.ACTION_DOWN, left + width / 2f); touch(MotionEvent.ACTION_UP, left + width / 2f) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(AppSettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        // a swipe to the left brings 卸载 into the row, where a tap reaches it
        touch(MotionEvent.ACTION_DOWN, row.width - 10f)
        (9 downTo 1).forEach { touch(MotionEvent.ACTION_MOVE, row.width * it / 10f) }
        touch(MotionEvent.ACTION_UP, row.width / 10f)
        assertTrue(uninstall.width > 0 && uninstall.left - row.scrollX >= 0 && uninstall.right - row.scrollX <= row.width)
        touch(MotionEvent.ACTION_DOWN, row.width - uninstall.width / 2f); touch(MotionEvent.ACTION_UP, row.width - uninstall.width / 2f)

        TestSupport.waitUntil("the uninstall") { AppDownloadManager.getStatus("com.spotify.music").first == 0 }
        assertTrue(cards.none { it.packageName == "com.spotify.music" })
        // the rows left, rebound together as download statuses rebind them (one on Spotify's row view),
        // show closed, and a touch on the one now in Spotify's place opens its settings
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        list.adapter!!.notifyItemRangeChanged(0, cards.size); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue((0 until list.childCount).all { list.getChildAt(it).scrollX == 0 })
        list.findViewHolderForAdapterPosition(position)!!.itemView.let { next -> next.findViewById<View>(R.id.tv_app_manager_name).run { touch(MotionEvent.ACTION_DOWN, left + width / 2f, next); touch(MotionEvent.ACTION_UP, left + width / 2f, next) } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(AppSettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun componentPageInstallsTheComponent() {
        TestSupport.signIn("13800000002")
        val list = TestSupport.open(ComponentListActivity::class.java)
        TestSupport.waitUntil("the component card") { list.binding.tvName.text.isNotEmpty() }
        assertEquals("HMS Core", list.binding.tvName.text.toString())
        assertTrue(list.binding.tvName.parent === list.binding.ctItem)
        list.binding.ctItem.performClick()
        val activity = TestSupport.open(ComponentDetailActivity::class.java, TestSupport.waitStarted(ComponentDetailActivity::class.java))

        activity.binding.btnDownload.performClick()

        TestSupport.waitUntil("the component installed") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            AppDownloadManager.getStatus("com.huawei.hwid").first == 6
        }
    }

    @Test
    fun clearingAnAppsDataRemovesItsFiles() {
        installSpotify()
        val saved = File(EngineFacade.getService().getApplicationInfo("com.spotify.music", 0)!!.dataDir, "files/saved.txt")
        saved.parentFile!!.mkdirs()
        saved.writeText("saved")
        val settings = TestSupport.open(AppSettingsActivity::class.java, android.content.Intent().putExtra(AppSettingsActivity.APP_INFO_EXTRA,
            BasicAppInfoCard(name = "Spotify", packageName = "com.spotify.music").toJson()))
        // Utils starts from its file provider in the app, which Robolectric creates only when asked.
        com.blankj.utilcode.util.Utils.init(settings.application)
        assertEquals("清除数据", settings.binding.storageCleanText.text.toString())
        settings.binding.storageCleanText.performClick()
        assertEquals("清除数据", ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.tv_dialog_title).text.toString())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_dialog_confirm).performClick()

        TestSupport.waitUntil("the app's data cleared") { !saved.exists() }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun theMenusShortcutOpensTheAppThroughTheLaunchScreen() {
        installSpotify()
        val page = TestSupport.appsPage()
        val menu = TestSupport.cardMenu(page, page.binding.installedApp, "com.spotify.music")
        // the store gives Spotify enableShortcut, so its menu offers the shortcut
        assertEquals(View.VISIBLE, menu.binding.shortcut.visibility)
        menu.binding.shortcut.performClick()
        val pinned = { ShortcutManagerCompat.getShortcuts(page.requireContext(), ShortcutManagerCompat.FLAG_MATCH_PINNED) }
        TestSupport.waitUntil("the pinned shortcut") { pinned().isNotEmpty() }

        val intent = pinned().single().intent
        assertEquals("${LaunchAppActivity::class.java.name} app_shortcut com.spotify.music",
            "${intent.component?.className} ${intent.getStringExtra("type")} ${intent.getStringExtra("package_name")}")
    }

    @Test
    fun aGooglePlayAppInstallsThroughThePooledAccount() {
        com.easy.abroad.SpaceApks.install("gms", "gsf", "vending")
        TestSupport.signIn("13800000003")
        // The Google network check passed earlier.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("Location_and_network", 0).edit().putBoolean("isPingGoogle", true).commit()
        val apps = TestSupport.appsPage().binding.installedApp
        val position = { apps.data.indexOfFirst { it.packageName == "com.google.android.youtube" } }
        TestSupport.waitUntil("YouTube's card") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            position() >= 0 && apps.findViewHolderForAdapterPosition(position()) != null
        }
        apps.findViewHolderForAdapterPosition(position())!!.itemView.performClick()

        TestSupport.waitUntil("YouTube in the space") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            AppDownloadManager.getStatus("com.google.android.youtube").first == 6
        }
        // Play delivered it to an account from the store's pool
        assertTrue(com.easy.abroad.account.providers.AuthProvider.with().authData.email.startsWith("pool.account"))
    }

    // Zoom and Grab of the test APKs are version 1 (1.0); the store has 111 and 105.
    private val ZOOM = "us.zoom.videomeetings"
    private val GRAB = "com.grabtaxi.passenger"
    private fun versionOf(pkg: String) = EngineFacade.getService().getPackageInfo(pkg, 0)!!.versionCode

    /** Waits for the update's install to end (the engine installs before the store hears of it). */
    private fun waitForVersion(pkg: String, version: Int) = TestSupport.waitUntil("$pkg $version installed") {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        AppDownloadManager.getStatus(pkg).first == 6 && versionOf(pkg) == version
    }

    @Test
    fun updatingFromTheManagerInstallsTheStoresVersions() {
        TestSupport.signIn("13800000004")
        com.easy.abroad.SpaceApks.install("zoom", "grab")
        // uninstalling the last app with an update takes 全部更新 away
        val first = TestSupport.open(AppManagerActivity::class.java).binding
        repeat(2) {
            TestSupport.waitUntil("a row") {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                first.appList.findViewHolderForAdapterPosition(0) != null
            }
            first.appList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_uninstall).performClick()
            // past the second that blocks further row taps
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        assertEquals(View.GONE, first.updateButton.visibility)
        TestSupport.waitUntil("the uninstalls") { listOf(ZOOM, GRAB).all { AppDownloadManager.getStatus(it).first == 0 } }
        com.easy.abroad.SpaceApks.install("zoom", "grab")
        val activity = TestSupport.open(AppManagerActivity::class.java)
        val list = activity.binding.appList
        TestSupport.waitUntil("the app list") { list.adapter != null }
        @Suppress("UNCHECKED_CAST")
        val position = (list.adapter as BaseQuickAdapter<BasicAppInfoCard, *>).data.indexOfFirst { it.packageName == ZOOM }
        TestSupport.waitUntil("Zoom's row") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            list.findViewHolderForAdapterPosition(position) != null
        }
        // one row's 更新 updates its app alone
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.tv_status).performClick()
        waitForVersion(ZOOM, 111)
        assertEquals(1, versionOf(GRAB))
        // 全部更新 updates the others
        activity.binding.updateButton.performClick()
        waitForVersion(GRAB, 105)
    }

    @Test
    fun updatingFromTheSettingsPageAndTheAppsMenuInstallsTheStoresVersion() {
        TestSupport.signIn("13800000005")
        com.easy.abroad.SpaceApks.install("zoom", "grab")
        // the settings page, opened with the store's card as the app manager opens it
        val card = kotlinx.coroutines.runBlocking { core.AppCardRepository.loadCards() }.first { it.packageName == GRAB }
        TestSupport.open(AppSettingsActivity::class.java, android.content.Intent().putExtra(AppSettingsActivity.APP_INFO_EXTRA, card.toJson()))
            .binding.statusText.performClick()
        waitForVersion(GRAB, 105)
        // the Apps tab's menu
        val page = TestSupport.appsPage()
        TestSupport.cardMenu(page, page.binding.installedApp, ZOOM).binding.upgrade.performClick()
        waitForVersion(ZOOM, 111)
    }

    @Test
    fun theWipeDataDialogTellsItsDismissListenerWhenItCloses() {
        val activity = TestSupport.open(AppManagerActivity::class.java)
        var dismissed = 0
        val dialog = ui.WipeAppDataConfirmDialog.newInstance(activity, activity.layoutInflater)
        dialog.onDismissListener = android.content.DialogInterface.OnDismissListener { dismissed++ }
        dialog.show()
        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, dismissed)
    }
}
