package com.easy.abroad.fragments.desk

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calvitia.sdk.EngineFacade
import com.easy.abroad.R
import com.easy.abroad.SpaceApks
import com.easy.abroad.TestSupport
import com.easy.abroad.activities.DeskStyleSettingActivity
import com.easy.abroad.activities.MainActivity
import com.easy.abroad.activities.SearchAppActivity
import com.easy.abroad.activities.SelectAppRegionActivity
import com.easy.abroad.fragments.desk.adapter.ViewPagerAdapter
import com.easy.abroad.fragments.desk.drag.DragHelper
import com.easy.abroad.fragments.desk.ui.DeskAppDragFragment
import com.easy.abroad.fragments.desk.vm.DeskAppDragViewModel
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.popup.DeskAppMenuPopup
import com.easy.abroad.view.drag.FloatViewHelper
import com.easy.abroad.view.recyclerview.DefaultObservableList
import com.google.android.flexbox.FlexboxLayout
import com.tencent.mmkv.MMKV
import common.ApiClient
import common.AppDownloadManager
import common.CacheKeys
import common.DeskPageStore
import common.JsonUtils
import common.MmkvStore
import kotlinx.coroutines.runBlocking
import o.DeskKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Job B6, the desk (its pages of apps from app/ownerAppListV2, the long-press menu, dragging, the
 * quick-download dialog, and the bar above it: region, clean, search, wallpaper) and job E4, the
 * desk style chosen in DeskStyleSettingActivity. No screen of the app mounts the desk, so it is
 * hosted in a plain activity here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DeskJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = TestSupport.startBackend()
    }

    @Before
    fun clearStores() {
        MMKV.defaultMMKV().clearAll()
        // apps that earlier tests installed would show as installed on the desk
        com.calvitia.sdk.EngineReset.freshEngine()
    }

    private fun pages(desk: DeskAppDragFragment) =
        desk.requireView().findViewById<ViewPager2>(R.id.view_pager).adapter as ViewPagerAdapter?

    /** Hosts a desk and waits until its first page shows the apps the backend sent. */
    private fun loadedDesk(): DeskAppDragFragment {
        val desk = TestSupport.host(DeskAppDragFragment())
        TestSupport.waitUntil("desk pages") { (pages(desk)?.findPageRecycler(0)?.childCount ?: 0) > 1 }
        return desk
    }

    private fun page(desk: DeskAppDragFragment, index: Int): RecyclerView = pages(desk)!!.findPageRecycler(index)!!

    private fun helper(desk: DeskAppDragFragment) =
        DragHelper(desk, FloatViewHelper(), desk.requireView().findViewById(R.id.view_pager), pages(desk)!!)

    private fun touch(action: Int, x: Float, y: Float): MotionEvent {
        val now = SystemClock.uptimeMillis()
        return MotionEvent.obtain(now, now, action, x, y, 0)
    }

    private fun centerOf(view: View): Pair<Float, Float> {
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        return (at[0] + view.width / 2f) to (at[1] + view.height / 2f)
    }

    private fun card(i: Int) = BasicAppInfoCard(id = i, name = "App $i", packageName = "pkg.app$i")

    private fun hostController() = TestSupport.host(DeskAppControllerFragment()).also {
        TestSupport.waitUntil("desk shown") { it.childFragmentManager.fragments.isNotEmpty() }
    }

    @Test
    fun deskShowsBackendAppsAndOpensTheMenuOnLongPress() {
        val desk = loadedDesk()
        val first = pages(desk)!!.pages[0]
        assertEquals(first[0].name, page(desk, 0).getChildAt(0).findViewById<TextView>(R.id.tv_name).text.toString())

        page(desk, 0).getChildAt(0).performLongClick()
        TestSupport.waitUntil("menu") { true }
        val decor = desk.requireActivity().window.decorView as android.view.ViewGroup
        val menu = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<DeskAppMenuPopup>().single()
        assertTrue(menu.isShow)
        assertEquals(first[0].packageName, menu.appPackage)
        assertEquals("详情", menu.binding.itemAppInfo.text.toString())
    }

    @Test
    fun draggingAnAppPastTheNextOneReordersThePageAndSavesIt() {
        val desk = loadedDesk()
        val recycler = page(desk, 0)
        val dragged = pages(desk)!!.pages[0][0]
        val helper = helper(desk)
        helper.startDrag(dragged, recycler.getChildAt(0), 0, 0)
        val (x, y) = centerOf(recycler.getChildAt(1))
        helper.onTouchEvent(touch(MotionEvent.ACTION_MOVE, x, y + 1))
        helper.onTouchEvent(touch(MotionEvent.ACTION_UP, x, y + 1))
        TestSupport.waitUntil("saved layout") { DeskPageStore.loadPages()?.get(0)?.getOrNull(1)?.packageName == dragged.packageName }

        assertEquals(dragged.packageName, pages(desk)!!.pages[0][1].packageName)
    }

    @Test
    fun draggingOntoAFullPageIsRefusedWithATip() {
        val desk = loadedDesk()
        val adapter = pages(desk)!!
        adapter.pages.clear()
        adapter.pages.add(DefaultObservableList<BasicAppInfoCard>().apply { add(card(100)); add(card(101)) })
        adapter.pages.add(DefaultObservableList<BasicAppInfoCard>().apply { (0 until 20).forEach { add(card(it)) } })
        TestSupport.waitUntil("test pages") { adapter.findPageRecycler(0)?.childCount == 2 }

        val recycler = page(desk, 0)
        val helper = helper(desk)
        helper.startDrag(adapter.pages[0][0], recycler.getChildAt(0), 0, 0)
        val at = IntArray(2).also { recycler.getLocationOnScreen(it) }
        val edgeX = at[0] + recycler.width - 10f
        helper.onTouchEvent(touch(MotionEvent.ACTION_MOVE, edgeX, at[1] + 10f))
        helper.onTouchEvent(touch(MotionEvent.ACTION_UP, edgeX, at[1] + 10f))

        assertEquals("当前屏幕已没有空间", TestSupport.toastMessage())
        assertEquals(2, adapter.pages[0].size)
        assertEquals(20, adapter.pages[1].size)
    }

    @Test
    fun aPageBoundAgainLeavesItsOldListAdapterUntold() {
        val desk = loadedDesk()
        val pager = pages(desk)!!
        val old = pager.findPageAdapter(0)!!
        // a payload binds the page again in the same holder
        pager.notifyItemChanged(0, "again")
        TestSupport.waitUntil("page bound again") { pager.findPageAdapter(0).let { it != null && it !== old } }
        var told = 0
        old.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { told++ }
        })

        pager.pages[0].add(card(300))
        assertEquals(0, told)
    }

    @Test
    fun deskShowsItsAppsAgainWhenItsViewIsMadeAgain() {
        val desk = loadedDesk()
        desk.parentFragmentManager.beginTransaction().detach(desk).commitNow()
        desk.parentFragmentManager.beginTransaction().attach(desk).commitNow()
        TestSupport.waitUntil("desk pages in the new view") { (pages(desk)?.findPageRecycler(0)?.childCount ?: 0) > 1 }
    }

    @Test
    fun tappingAnAppNotYetDownloadedShowsItsQuickDownloadDialog() {
        val desk = loadedDesk()
        val app = pages(desk)!!.pages[0][0]
        assertEquals(0, app.appStatus)

        page(desk, 0).getChildAt(0).performClick()
        TestSupport.waitUntil("quick-download dialog") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_general_desc)?.text?.length ?: 0 > 2
        }

        val dialog = ShadowDialog.getLatestDialog()
        val summary = runBlocking {
            ApiClient.service().getAppDetail(app.id.toString(), -1, app.appInfoId.toString(), app.packageName).data!!.appInfo!!.summary
        }
        assertEquals(app.name, dialog.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("\u201c$summary\u201d", dialog.findViewById<TextView>(R.id.tv_general_desc).text.toString())
    }

    @Test
    fun anInstalledAppDownloadedAgainStaysInstalled() {
        SpaceApks.install("tiny")
        loadedDesk()
        // An update: the desk hears it wait and, with no card for it, adds the app's card.
        AppDownloadManager.download(card(7).copy(packageName = "com.example.tiny", downloadUrl = "${ApiClient.baseUrl()}files/apk/none.apk"), "1")
        assertTrue(EngineFacade.getService().isPackageInstalled("com.example.tiny"))
    }

    @Test
    fun regionPickedFromTheRegionTabIsShownOnIt() {
        val controller = hostController()
        val tab = controller.requireView().findViewById<View>(R.id.cl_category)
        tab.performClick()
        tab.performClick()
        val picker = TestSupport.open(SelectAppRegionActivity::class.java, TestSupport.waitStarted(SelectAppRegionActivity::class.java))
        var hot: TextView? = null
        TestSupport.waitUntil("hot regions") {
            hot = picker.findViewById<FlexboxLayout?>(R.id.flex_hot)?.getChildAt(0) as TextView?
            hot != null
        }
        hot!!.performClick()
        TestSupport.waitUntil("region tab") { true }

        assertEquals(hot!!.text.toString(), controller.requireView().findViewById<TextView>(R.id.tv_category).text.toString())
        assertEquals(hot!!.text.toString(), MmkvStore.regionName())
    }

    @Test
    fun cleanWithNoRunningAppsSaysThereIsNothingToClean() {
        val controller = hostController()
        controller.requireView().findViewById<View>(R.id.clear_app_data).performClick()
        TestSupport.waitUntil("clean tip") { TestSupport.toastMessage() != null }
        assertEquals("当前没有应用可清理", TestSupport.toastMessage())
    }

    @Test
    fun searchEntryOpensSearch() {
        val controller = hostController()
        controller.requireView().findViewById<View>(R.id.tv_search).performClick()
        TestSupport.waitStarted(SearchAppActivity::class.java)
    }

    @Test
    fun deskStyleAndWallpaperChosenInSettingsAreStoredAndShownBehindTheDesk() {
        val controller = hostController()
        val style = TestSupport.open(DeskStyleSettingActivity::class.java)
        val list = style.findViewById<RecyclerView>(R.id.rv_app_desk)
        TestSupport.waitUntil("wallpapers") { list.childCount > 0 }
        list.getChildAt(0).performClick()
        assertEquals("确定", style.findViewById<TextView>(R.id.tv_checked_desk_style).text.toString())
        style.findViewById<View>(R.id.tv_checked_desk_style).performClick()

        val wallpaper = MMKV.defaultMMKV().decodeString(DeskKeys.keyDeskBigResource())!!
        assertTrue(wallpaper.endsWith("desk_bg.png"))
        assertEquals(1, MMKV.defaultMMKV().decodeInt(DeskKeys.keyDeskType()))
        assertTrue(TestSupport.waitStarted(MainActivity::class.java).getBooleanExtra("changeDeskType", false))
        val background = controller.requireView().findViewById<ImageView>(R.id.iv_desk_bg)
        assertTrue(background.getTag(R.id.glide_custom_view_target_tag).toString().contains(wallpaper))
    }

    @Test
    fun firstLayoutPutsTwelveAppsOnTheFirstPageAndTwentyOnTheOthers() {
        MMKV.defaultMMKV().encode(CacheKeys.appListCacheKeyOf(), JsonUtils.toJson((1..45).map { card(it) }))
        val model = DeskAppDragViewModel()
        var result: List<List<BasicAppInfoCard>>? = null
        model.pages.observeForever { result = it }

        model.loadApps(false)
        TestSupport.waitUntil("pages") { result != null }

        assertEquals(listOf(12, 20, 13), result!!.map { it.size })
    }

    @Test
    fun aCardsDesktopShortcutNamesItsAppForTheLaunchScreen() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        DeskAppDragViewModel().createShortcut(context, card(5))
        val pinned = { ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_PINNED) }
        TestSupport.waitUntil("the pinned shortcut") { pinned().isNotEmpty() }

        val intent = pinned().single().intent
        // SplashActivity, the app's launch screen, opens the app named by these extras
        assertEquals("app_shortcut pkg.app5", "${intent.getStringExtra("type")} ${intent.getStringExtra("package_name")}")
    }

    @Test
    fun savedLayoutKeepsTheOrderTheUserDraggedTo() {
        MMKV.defaultMMKV().encode(CacheKeys.appListCacheKeyOf(), JsonUtils.toJson((1..3).map { card(it) }))
        DeskPageStore.savePages(listOf(listOf(card(3), card(1)), listOf(card(2))))
        val model = DeskAppDragViewModel()
        var result: List<List<BasicAppInfoCard>>? = null
        model.pages.observeForever { result = it }

        model.loadApps(false)
        TestSupport.waitUntil("pages") { result != null }

        assertEquals(listOf(listOf("pkg.app3", "pkg.app1"), listOf("pkg.app2")), result!!.map { p -> p.map { it.packageName } })
    }

    @Test
    fun confirmingTheInstallDialogReportsTheInstallAlone() {
        val activity = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val told = ArrayList<Boolean>()
        val dialog = common.InstallConfirmDialog.create(activity, activity.layoutInflater, card(1)).setListener { told.add(it) }
        dialog.show()
        dialog.mBinding.confirmText.performClick()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf(true), told)
    }
}
