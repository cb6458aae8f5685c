package com.easy.abroad

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import backend.StoreBackend
import com.calvitia.sdk.EngineFacade
import com.calvitia.sdk.proxy.GPAddAccountActivity
import com.easy.abroad.activities.AppDetailActivity
import com.easy.abroad.activities.AppRecommendedActivity
import com.easy.abroad.activities.FeedbackActivity
import com.easy.abroad.activities.MainActivity
import com.easy.abroad.activities.WebActivity
import com.easy.abroad.activities.feedback.FeedbackListActivity
import com.easy.abroad.ad.AdSource
import com.easy.abroad.ad.AdViewModel
import com.easy.abroad.components.CustomAuthenticationService
import com.easy.abroad.components.UserAgreedProtocolReceiver
import com.easy.abroad.popup.FileMovePopup
import common.PopupListener
import com.tencent.mmkv.MMKV
import common.ApiClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/**
 * Jobs A1–A8: the app's start, from SplashActivity to MainActivity, against the local backend.
 */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty(ApiClient.BASE_URL_PROPERTY, StoreBackend.start())
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun clearStores() {
        MMKV.defaultMMKV().clearAll()
        MMKV.mmkvWithID("mark").clearAll()
        // Each test is a fresh process: no pages of earlier tests stay on the page stack.
        ReflectionHelpers.getField<ArrayList<*>>(common.ActivityStack, "activities").clear()
    }

    /** Runs the main looper until [done] holds, letting IO work and the local server answer. */
    private fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nextStarted(activity: Activity): Intent? = shadowOf(activity).peekNextStartedActivity()

    private fun agreed() = MMKV.mmkvWithID("mark").apply {
        encode("agree_start_protocol", true)
        encode("sdk_file_move", false)
    }

    /** The agreement, not the self-update popup that a MainActivity of the test before may still show late. */
    private fun agreementDialog(): Dialog = ShadowDialog.getShownDialogs().last { it.findViewById<TextView>(R.id.negative) != null }

    @Test
    fun firstRunAgreementStartsInitialisationAndRecommendations() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = agreementDialog()
        assertTrue(dialog.isShowing)

        dialog.findViewById<TextView>(R.id.positive).performClick()
        waitFor { nextStarted(splash) != null }

        assertTrue(MMKV.mmkvWithID("mark").decodeBool("agree_start_protocol"))
        assertTrue(shadowOf(app).broadcastIntents.any {
            it.component?.className == UserAgreedProtocolReceiver::class.java.name
        })
        // The server recommends hot apps, so the first run shows the recommendation page once.
        assertEquals(AppRecommendedActivity::class.java.name, nextStarted(splash)!!.component!!.className)
        assertTrue(MMKV.defaultMMKV().decodeBool("is_started_app_recommended_activity"))
    }

    @Test
    fun refusingTheAgreementExitsTheApp() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        val exited = try {
            agreementDialog().findViewById<TextView>(R.id.negative).performClick()
            false
        } catch (e: SecurityException) {
            true
        } finally {
            System.setSecurityManager(previous)
        }
        assertTrue(exited)
        assertFalse(MMKV.mmkvWithID("mark").decodeBool("agree_start_protocol"))
    }

    @Test
    fun agreementLinksOpenTheWebScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val message = agreementDialog().findViewById<TextView>(R.id.message)
        val links = (message.text as Spanned).getSpans(0, message.text.length, ClickableSpan::class.java)
        assertEquals(2, links.size)

        links[1].onClick(message)
        val web = nextStarted(splash)!!
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertTrue(web.extras!!.keySet().any { web.extras!!.get(it).toString().contains("privacyPolicy") })
    }

    @Test
    fun laterRunOpensMainActivity() {
        agreed()
        MMKV.defaultMMKV().encode("is_started_app_recommended_activity", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
        // Robolectric keeps the window GONE for its views; a device shows it, so the GIF plays once.
        ReflectionHelpers.callInstanceMethod<Any>(splash.window.decorView.parent, "dispatchAppVisibility",
            ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))

        waitFor { nextStarted(splash) != null }
        assertEquals(MainActivity::class.java.name, nextStarted(splash)!!.component!!.className)
    }

    @Test
    fun dataMigrationPopupMovesTheDataAndReportsDone() {
        agreed()
        assertEquals(true, confirmDataMigration())
    }

    /** Shows the data-migration popup over a started splash, confirms it and returns what it reports. */
    private fun confirmDataMigration(): Boolean? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var moved: Boolean? = null
        FileMovePopup(splash).showWith(object : PopupListener {
            override fun onResult(ok: Boolean) { moved = ok }
        })
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.btn_confirm) != null }
        assertEquals("数据迁移", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title).text.toString())
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_confirm).performClick()

        waitFor { moved != null }
        return moved
    }

    @Test
    fun dataMigrationStopsWhenTheDataDoesNotFit() {
        agreed()
        SpaceApks.install("zoom")
        val zoom = "us.zoom.videomeetings"
        // A first move: the data is there, its target folder not yet. 8 KB of data, 4 KB free.
        EngineFacade.getService().getPackageDir(zoom, EngineFacade.DIR_DATA)!!.deleteRecursively()
        val data = File(EngineFacade.getService().getPackageDir(zoom, EngineFacade.DIR_EXTERNAL_DATA)!!.apply { mkdirs() }, "db")
        data.writeBytes(ByteArray(8192))
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1, 1, 1)
        com.blankj.utilcode.util.Utils.init(app)
        val moved = confirmDataMigration()
        data.delete()
        assertEquals(false, moved)
    }

    @Test
    fun deepLinksRouteByType() {
        agreed()
        fun open(query: String): Activity {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("easyabroad://open?$query"))
            return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        }

        val home = open("type=activity_home&position=2")
        val main = nextStarted(home)!!
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(2, main.getIntExtra("position", -1))
        assertTrue(home.isFinishing)

        assertEquals(FeedbackListActivity::class.java.name, nextStarted(open("type=activity_feedback&extras=list"))!!.component!!.className)
        assertEquals(FeedbackActivity::class.java.name, nextStarted(open("type=activity_feedback"))!!.component!!.className)

        val detail = nextStarted(open("appId=42&source=push"))!!
        assertEquals(AppDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("42", detail.getStringExtra("appId"))
    }

    @Test
    fun outsideLinksReachTheSplashAndGoOnToTheirApp() {
        agreed()
        fun handler(link: Intent) = app.packageManager.queryIntentActivities(link, 0).single().activityInfo.name
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("zoomus://zoom.us/join?confno=1")).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(SplashActivity::class.java.name, handler(link))
        assertEquals(SplashActivity::class.java.name, handler(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.goo.gl/x1")).addCategory(Intent.CATEGORY_BROWSABLE)))

        assertEquals(SplashActivity::class.java.name, handler(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("content://com.android.contacts/data/5"), "vnd.android.cursor.item/vnd.com.whatsapp.profile")))

        // The links go to the space's app that handles them, never back out to the phone.
        val grab = Uri.parse("grab://open?screenType=FOOD")
        SpaceApks.install()
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, grab)).setup()
        assertEquals("未安装该应用", TestSupport.toastMessage())
        SpaceApks.install("zoom", "grab")
        for ((uri, handler) in listOf(link.data to "us.zoom.videomeetings.ViewActivity", grab to "com.grabtaxi.passenger.ViewActivity")) {
            val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(link).setData(uri)).setup().get()
            waitFor { splash.isFinishing }
            val target = shadowOf(splash).nextStartedActivity.getParcelableExtra<Intent>("_calvitia_intent_")!!
            assertEquals("$handler $uri", "${target.component!!.className} ${target.data}")
        }
    }

    @Test
    fun accountSettingsAddAccountOpensSplashRoute() {
        agreed()
        val service = Robolectric.buildService(CustomAuthenticationService::class.java).create().get()
        val field = CustomAuthenticationService::class.java.getDeclaredField("authenticator").apply { isAccessible = true }
        val authenticator = field.get(service) as android.accounts.AbstractAccountAuthenticator
        val reply = authenticator.addAccount(null, "com.google", null, null, null)!!
        val intent = reply.getParcelable<Intent>(android.accounts.AccountManager.KEY_INTENT)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)

        SpaceApks.install("gms")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        assertTrue(splash.isFinishing)
        assertEquals(GPAddAccountActivity::class.java.name, nextStarted(splash)!!.component!!.className)
    }

    @Test
    fun mainActivityShowsUnreadDotAndNeedsBackTwiceToLeave() {
        runBlocking {
            ApiClient.service().setStatusByType(mapOf("type" to 1, "status" to 1))
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { mainUnread(main) }
        assertTrue(mainUnread(main))

        main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("再按一次退出", TestSupport.toastMessage())
        assertFalse(shadowOf(main).isTaskMovedToBack())
        main.onBackPressed()
        assertTrue(shadowOf(main).isTaskMovedToBack())
    }

    private fun mainUnread(main: MainActivity): Boolean {
        val nav = main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigationView)
        val icon = nav.menu.findItem(R.id.menu1).icon ?: return false
        return shadowOf(icon).createdFromResId == R.drawable.bottom_navigation_unread_icon_discover
    }

    @Test
    fun startUpAdsAreFetchedOncePerHour() {
        AdSource.AD_MAP.clear()
        val model = AdViewModel()
        runBlocking { model.requestAd() }
        assertNotNull(AdSource.AD_MAP[1])
        assertNotNull(MMKV.defaultMMKV().decodeString("app_splash_ad_data_1"))

        AdSource.AD_MAP.clear()
        runBlocking { model.requestAd() }
        assertTrue(AdSource.AD_MAP.isEmpty())
    }

    @Test
    fun selfUpdatePopupDownloadsAndInstalls() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_update) != null }
        assertEquals("忽略此版本", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.cb_ignore_update).text.toString())
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_update).performClick()

        waitFor(20_000) {
            generateSequence { shadowOf(app).nextStartedActivity }.any {
                it.action == Intent.ACTION_VIEW || it.action == Intent.ACTION_INSTALL_PACKAGE
            }
        }
        assertTrue(main.cacheDir.listFiles()!!.any { it.name == "app-update.apk" })
    }
}
