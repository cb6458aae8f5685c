package com.easy.abroad.store

import com.easy.abroad.TestSupport
import android.content.Intent
import com.easy.abroad.activities.AppDetailActivity
import com.easy.abroad.activities.AppZoneActivity
import com.easy.abroad.activities.LaunchAppActivity
import com.easy.abroad.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/** A zone's apps, the detail page, its download gate and the launch screen. */
@RunWith(RobolectricTestRunner::class)
class DetailAndLaunchTest {

    @Before
    fun backend() = TestSupport.startBackend()

    @Test
    fun zonePageListsTheZoneApps() {
        val activity = TestSupport.open(AppZoneActivity::class.java,
            Intent().putExtra(AppZoneActivity.KEY_COUNTRY_ID, 17).putExtra(AppZoneActivity.KEY_ID, 1))
        // The pull-to-refresh starts the load after its animation, so the clock has to move.
        TestSupport.waitUntil("the zone's apps") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            activity.binding.recyclerView.adapter?.itemCount ?: 0 > 0
        }
    }

    @Test
    fun categoriesPageShowsAZoneCardsAndOpensOne() {
        val page = TestSupport.host(com.easy.abroad.fragments.AppCategoryFragment.newInstance(17, "美国"))
        var cards: android.view.ViewGroup? = null
        // the first category's zone lays its two chat apps out side by side
        TestSupport.waitUntil("the zone's app cards") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            cards = page.childFragmentManager.fragments.filterIsInstance<com.easy.abroad.fragments.AppCategoryAppZoneFragment>()
                .firstOrNull { it.view != null }?.binding?.recyclerItem?.getChildAt(0)?.findViewById(R.id.rv_list)
            (cards?.childCount ?: 0) >= 2
        }
        cards!!.getChildAt(1).performClick()
        val card = TestSupport.waitStarted(AppDetailActivity::class.java).getSerializableExtra("app_card") as com.easy.abroad.model.BasicAppInfoCard
        assertEquals("org.telegram.messenger", card.packageName)
    }

    /** The first zone page of 美国's categories, once its first card is laid out. */
    private fun firstZonePage(): com.easy.abroad.fragments.AppCategoryAppZoneFragment {
        val page = TestSupport.host(com.easy.abroad.fragments.AppCategoryFragment.newInstance(17, "美国"))
        var zone: com.easy.abroad.fragments.AppCategoryAppZoneFragment? = null
        TestSupport.waitUntil("the zone's app cards") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            zone = page.childFragmentManager.fragments.filterIsInstance<com.easy.abroad.fragments.AppCategoryAppZoneFragment>().firstOrNull { it.view != null }
            (zone?.binding?.recyclerItem?.getChildAt(0)?.findViewById<android.view.ViewGroup>(R.id.rv_list)?.childCount ?: 0) > 0
        }
        return zone!!
    }

    @Test
    fun aZoneCardLeavesTheRetryStyleWithItsState() {
        val zone = firstZonePage()
        val adapter = zone.binding.recyclerItem.adapter as com.easy.abroad.adapters.app.AppCategoryAppZoneAdapter
        val status = zone.binding.recyclerItem.getChildAt(0).findViewById<android.view.ViewGroup>(R.id.rv_list)
            .getChildAt(0).findViewById<android.widget.TextView>(R.id.tv_status)
        val card = adapter.data[0].list[0]
        card.appStatus = 5
        adapter.updateProgress(0, 0, card)
        assertEquals("重试", status.text.toString())
        // the failed download starts again: the card shows its progress in the green style
        card.appStatus = 2
        card.progress = 30
        adapter.updateProgress(0, 0, card)
        assertEquals("30%", status.text.toString())
        assertEquals(zone.resources.getColor(R.color.zs_001, null), status.currentTextColor)
    }

    @Test
    fun pullingUpToTheNextZoneEndsThePullUp() {
        val zone = firstZonePage()
        val refresh = zone.binding.smartRefresh
        refresh.autoLoadMore()
        TestSupport.waitUntil("the pull-up") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            refresh.state == com.scwang.smart.refresh.layout.constant.RefreshState.Loading
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(com.scwang.smart.refresh.layout.constant.RefreshState.None, refresh.state)
    }

    @Test
    fun detailPageLoadsTheAppByPackage() {
        val activity = TestSupport.open(AppDetailActivity::class.java, Intent().putExtra("appPkg", "com.whatsapp"))
        TestSupport.waitUntil("the app's page") { activity.binding.tvName.text.toString() == "WhatsApp" }
        assertTrue(activity.binding.recycler.adapter!!.itemCount > 0)
        assertTrue(!activity.binding.imageNoNet.isShown)
        // the enabled 下载 shows its green state background: the bar's track over it is clear
        assertEquals(0, ((activity.binding.btnDownload.findViewById<android.widget.ProgressBar>(R.id.progress_bar).progressDrawable as android.graphics.drawable.LayerDrawable)
            .findDrawableByLayerId(android.R.id.background) as android.graphics.drawable.GradientDrawable).color!!.defaultColor)
    }

    @Test
    fun blockedModelIsStoppedBeforeTheLoginGate() {
        // The store doesn't know this app, so the page keeps the card it was opened with.
        val activity = TestSupport.open(AppDetailActivity::class.java,
            Intent().putExtra("app_card", com.easy.abroad.model.BasicAppInfoCard(id = 999, name = "Blocked", packageName = "com.example.blocked", modelDisabled = true)))
        activity.binding.btnDownload.performClick()
        TestSupport.waitUntil("the tip") { TestSupport.toastMessage() == activity.getString(R.string.tips_download_model_disabled) }
        // No login screen and no download: the app stays as it was.
        assertEquals(0, common.AppDownloadManager.getStatus("com.example.blocked").first)
    }

    @Test
    fun launchingAnAppMissingFromTheSpaceOpensItsPage() {
        kotlinx.coroutines.runBlocking { com.easy.abroad.ad.AdViewModel().requestAd() } // as MainActivity does
        val launch = TestSupport.open(LaunchAppActivity::class.java,
            Intent().putExtra("package_name", "com.whatsapp").putExtra("app_name", "WhatsApp"))
        // the store's launch-screen ad (location 3) shows
        assertEquals(android.view.View.VISIBLE, launch.binding.layoutAd.findViewById<android.view.View>(R.id.iv_ad).visibility)
        // a picture ad leaves the ad box's video player hidden
        assertEquals(android.view.View.GONE, launch.binding.layoutAd.findViewById<android.view.View>(R.id.gsy_video).visibility)
        // the app's name stands centred under its icon, above the ad
        assertTrue(launch.binding.tvAppName.gravity and android.view.Gravity.HORIZONTAL_GRAVITY_MASK == android.view.Gravity.CENTER_HORIZONTAL && launch.binding.tvAppName.top < launch.binding.layoutAd.top)
        var started: Intent? = null
        TestSupport.waitUntil("the detail page") {
            generateSequence { TestSupport.nextStarted() }.firstOrNull { it.component?.className == AppDetailActivity::class.java.name }?.let { started = it }
            started != null
        }
        assertEquals("com.whatsapp", started!!.getStringExtra("appPkg"))
    }
}
