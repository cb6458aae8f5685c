package com.easy.abroad

import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import backend.StoreBackend
import com.easy.abroad.activities.ExchangeRateActivity
import com.easy.abroad.activities.MainActivity
import com.easy.abroad.activities.WebViewOnlineActivity
import com.easy.abroad.ad.AdSource
import com.easy.abroad.adapters.NewTabAdapter
import com.easy.abroad.adapters.ProviderMultiAdapter
import com.easy.abroad.adapters.ServiceAdapter
import com.easy.abroad.fragments.HomeFragment
import com.easy.abroad.livedata.CountryLiveData
import com.easy.abroad.model.CountryCard
import com.easy.abroad.viewmodels.HomeViewModel
import com.tencent.mmkv.MMKV
import common.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Jobs B1–B5: the Discover tab (HomeFragment) with the local backend's banners, services, news and
 * discovery ad.
 */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty(ApiClient.BASE_URL_PROPERTY, StoreBackend.start())
        }
    }

    @Before
    fun clearStores() {
        MMKV.defaultMMKV().clearAll()
        MMKV.mmkvWithID("mark").clearAll()
        AdSource.showedInfoAd = false
    }

    private fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openDiscover(): Pair<MainActivity, HomeFragment> {
        val intent = Intent().putExtra("position", 0)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val home = main.supportFragmentManager.findFragmentByTag(HomeFragment::class.java.name) as HomeFragment
        return main to home
    }

    private fun newsAdapter(home: HomeFragment) = home.binding.newsRecycler.adapter as ProviderMultiAdapter?

    @Test
    fun discoverTabShowsBannerServicesAndNewsAndOpensThem() {
        val (main, home) = openDiscover()
        waitFor { (newsAdapter(home)?.data?.size ?: 0) > 0 }

        assertTrue(newsAdapter(home)!!.data.isNotEmpty())
        // a news card's placeholder sits behind its picture and its like pill holds the count
        waitFor { home.binding.newsRecycler.childCount > 0 }
        val card = home.binding.newsRecycler.getChildAt(0)
        assertTrue(card.findViewById<android.view.View>(R.id.iv_placeholder).bottom == card.findViewById<android.view.View>(R.id.image_news).bottom && card.findViewById<android.view.View>(R.id.tv_new_like).parent == card.findViewById(R.id.ll_news_like))
        assertTrue((home.binding.tabRecycler.adapter as NewTabAdapter).data.any { it.select })
        val services = home.binding.serviceRecycler.adapter as ServiceAdapter
        assertTrue(services.data.isNotEmpty())
        assertTrue(home.binding.bnMainBanner.mBanner.realCount > 0)
        // a banner page shows its picture from the backend, not only the placeholder
        val picture = { (home.binding.bnMainBanner.mBanner.adapter.viewHolder.itemView.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? com.bumptech.glide.request.Request)?.isComplete == true }
        waitFor(done = picture); assertTrue(picture())

        // The first card is the built-in converter (custom_coin_exchange); the others are web pages.
        home.onItemClick(services, home.binding.serviceRecycler, 0)
        assertEquals(ExchangeRateActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        home.onItemClick(services, home.binding.serviceRecycler, 1)
        assertEquals(WebViewOnlineActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun newsPagesAppendAndTabSwitchReplaces() {
        val model = HomeViewModel()
        val states = ArrayList<Int>()
        model.loadState().observeForever { states.add(it) }
        model.loadHome(isRefresh = true)
        waitFor { model.homeData().value != null }
        val firstTab = model.currentTabId()
        assertTrue(firstTab.isNotEmpty())

        model.loadNews(2, firstTab)
        waitFor { states.isNotEmpty() }
        // A second page is appended (5) or, when the first page held everything, ends paging (1).
        assertTrue(states.last() == 5 || states.last() == 1)

        states.clear()
        model.switchTab(1, "2", true)
        waitFor { states.isNotEmpty() }
        assertEquals("2", model.currentTabId())
        assertTrue(model.newsData().value!!.all { it.infoCategoryId == 2 })
    }

    @Test
    fun regionChangeReloadsForTheNewCountry() {
        val (_, home) = openDiscover()
        waitFor { (newsAdapter(home)?.data?.size ?: 0) > 0 }

        CountryLiveData.instance.value = CountryCard(chineseName = "日本", id = 3)
        waitFor { (newsAdapter(home)?.data?.size ?: 0) > 0 }
        assertEquals("日本", home.binding.tvCity.text.toString())
    }

    @Test
    fun returningToDiscoverShowsTheDiscoveryAd() {
        val (main, home) = openDiscover()
        waitFor { (newsAdapter(home)?.data?.size ?: 0) > 0 }

        val nav = main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigationView)
        nav.selectedItemId = R.id.menu3
        nav.selectedItemId = R.id.menu1
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<ImageView>(R.id.iv_image) != null }

        val ad = ShadowDialog.getLatestDialog()
        assertTrue(ad.isShowing)
        ad.findViewById<ImageView>(R.id.iv_image).performClick()
        assertEquals(WebViewOnlineActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // the floating ad (ad 2) shows in a dialog of its own
        val floatAd = { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<ImageView>(R.id.iv_ad) != null } }
        waitFor(done = floatAd)
        assertTrue(floatAd())
    }

    @Test
    fun aFloatAdWithoutACloseTimeCountsDownThreeSeconds() {
        val (main, _) = openDiscover()
        val ad = com.easy.abroad.ad.FloatAdDialog(main)
        ad.show(com.easy.abroad.ad.AdEntity(materialFileUrl = "${ApiClient.baseUrl()}files/images/ad_float.png", materialFileType = "png"))
        val close = ad.getMBinding().tvClose
        waitFor { close.text.endsWith("秒后自动关闭") }
        assertEquals("3秒后自动关闭", close.text.toString())
    }
}
