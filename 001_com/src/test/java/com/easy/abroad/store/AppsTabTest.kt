package com.easy.abroad.store

import com.easy.abroad.TestSupport
import com.easy.abroad.fragments.ThirdAppFragment
import com.easy.abroad.viewmodels.ThirdAppViewModel
import com.easy.abroad.model.BasicAppInfoCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Apps tab fills its grids from the store, and a hidden app stays hidden. */
@RunWith(RobolectricTestRunner::class)
class AppsTabTest {

    @Before
    fun backend() = TestSupport.startBackend()

    @Test
    fun appsTabShowsTheGlobalHotApps() {
        val page = TestSupport.appsPage()
        TestSupport.waitUntil("the global hot apps") { page.binding.recyclerApp.data.isNotEmpty() }
        // Nothing is installed, so every card waits to be downloaded (status 0).
        assertTrue(page.binding.recyclerApp.data.map { "${it.itemType}/${it.packageName}/${it.appStatus}" }.toString(), page.binding.recyclerApp.data.filter { it.itemType != 1 }.all { it.appStatus == 0 })
        assertTrue(page.binding.recyclerApp.data.any { it.packageName == "com.whatsapp" })
        // the two list tabs name themselves
        assertEquals("全部应用/本地推荐", "${page.binding.tvWorldHot.text}/${page.binding.tvLocalHot.text}")
        // and stand above the list they switch
        val tab = IntArray(2).also { page.binding.tvWorldHot.getLocationInWindow(it) }
        val list = IntArray(2).also { page.binding.recyclerApp.getLocationInWindow(it) }
        assertTrue("${tab[1]} / ${list[1]}", page.binding.tvWorldHot.height > 0 && tab[1] + page.binding.tvWorldHot.height <= list[1])
        // the banner's page shows its picture from the backend
        TestSupport.waitUntil("the banner's picture") { (page.binding.layoutBanner.mBanner.adapter?.viewHolder?.itemView as? android.widget.ImageView)?.drawable != null }
        // an app delivered through Google Play stands among my apps
        assertTrue(page.binding.installedApp.data.any { it.isRedirectGp })
    }

    @Test
    fun hiddenAppsLeaveTheCachedList() {
        val cards = listOf(BasicAppInfoCard(id = 1, packageName = "a.one"), BasicAppInfoCard(id = 2, packageName = "b.two"))
        com.tencent.mmkv.MMKV.defaultMMKV().encode(common.CacheKeys.appListCacheKeyOf(), common.JsonUtils.toJson(cards))
        ThirdAppViewModel().hideApp(cards[0])

        val cached = ThirdAppViewModel.cachedInstalledApps()

        assertEquals(listOf("b.two"), cached.map { it.packageName })
        assertFalse(cached.any { it.packageName == "a.one" })
    }

    @Test
    fun aNotInterestedAppStaysOutAfterARefreshAndARestart() {
        val shown = { p: ThirdAppFragment -> (p.binding.recyclerApp.data + p.binding.installedApp.data).filter { it.packageName == "com.whatsapp" }.map { "${it.appStatus}" } }
        // Grab was marked 不感兴趣 before and is installed since
        util.NotInterestedManager.addAppId(105)
        com.easy.abroad.SpaceApks.install("grab")
        val page = TestSupport.appsPage()
        val global = page.binding.recyclerApp
        TestSupport.cardMenu(page, global, "com.whatsapp").binding.notInterested.performClick()
        assertEquals("right after the tap", emptyList<String>(), shown(page))

        // a pull-to-refresh calls the layout's refresh listener; the refreshed list brings new cards
        val before = global.data.toList()
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(page.binding.srlMain) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        TestSupport.waitUntil("the refreshed lists") { global.data.isNotEmpty() && global.data.none { c -> before.any { it === c } } }
        assertEquals("after a refresh", emptyList<String>(), shown(page))
        assertTrue("an installed app stays among my apps", page.binding.installedApp.data.any { it.packageName == "com.grabtaxi.passenger" })

        // a restart reads the stores back from their files, and a new Apps tab starts from the cached list
        com.tencent.mmkv.MMKV.initialize(org.robolectric.RuntimeEnvironment.getApplication())
        val again = TestSupport.appsPage()
        TestSupport.waitUntil("the new tab's lists") { again.binding.installedApp.data.any { it.isRedirectGp } }
        assertEquals("after a restart", emptyList<String>(), shown(again))
    }

    @Test
    fun uninstallingFromMyAppsTakesTheLoadingAway() {
        com.easy.abroad.SpaceApks.install("grab")
        val page = TestSupport.appsPage()
        TestSupport.cardMenu(page, page.binding.installedApp, "com.grabtaxi.passenger").binding.uninstall.performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(com.easy.abroad.R.id.positive).performClick()
        val loading = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue("the loading shows", loading.isShowing && loading.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) is com.lxj.xpopup.impl.LoadingPopupView)
        TestSupport.waitUntil("the uninstall, then no loading") { common.AppDownloadManager.getStatus("com.grabtaxi.passenger").first == 0 && !loading.isShowing }
    }
}
