package com.easy.abroad.store

import com.easy.abroad.TestSupport
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.easy.abroad.R
import com.easy.abroad.activities.SearchAppActivity
import com.easy.abroad.fragments.AppCategoryFragment
import com.easy.abroad.fragments.AppListFragment
import com.easy.abroad.model.BasicAppInfoCard
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Search results, suggestions, the history cap and the recommendations when nothing is found. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @Before
    fun backend() = TestSupport.startBackend()

    private fun search(activity: SearchAppActivity, text: String) {
        activity.binding.editSearch.setText(text)
        activity.binding.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        activity.binding.editSearch.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
    }

    @Test
    fun searchShowsMatchingApps() {
        val activity = TestSupport.open(SearchAppActivity::class.java)
        search(activity, "maps")
        TestSupport.waitUntil("results") { activity.adapter.data.isNotEmpty() && activity.binding.smartRefresh.visibility == View.VISIBLE }
        assertTrue(activity.adapter.data.any { (it as BasicAppInfoCard).packageName == "com.google.android.apps.maps" })
        assertEquals(View.GONE, activity.binding.ivGpSearchBg.visibility)
    }

    /** The soft keyboard's search key sends its action with no key event. */
    @Test
    fun theKeyboardsSearchKeyAloneSearches() {
        val activity = TestSupport.open(SearchAppActivity::class.java)
        activity.binding.editSearch.setText("maps")
        activity.binding.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestSupport.waitUntil("results") { activity.adapter.data.isNotEmpty() && activity.binding.smartRefresh.visibility == View.VISIBLE }
    }

    @Test
    fun typingShowsTheStoresSuggestionsAndATapSearchesIt() {
        val activity = TestSupport.open(SearchAppActivity::class.java)
        activity.binding.editSearch.setText("transl")
        val tips = activity.binding.recyclerTips
        TestSupport.waitUntil("the suggestions") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            tips.visibility == View.VISIBLE && tips.childCount > 0
        }
        assertEquals("Google Translate", (tips.getChildAt(0) as TextView).text.toString())

        tips.getChildAt(0).performClick()
        TestSupport.waitUntil("results") { activity.adapter.data.isNotEmpty() && activity.binding.smartRefresh.visibility == View.VISIBLE }
        assertEquals("com.google.android.apps.translate", (activity.adapter.data.single() as BasicAppInfoCard).packageName)
    }

    @Test
    fun historyKeepsTheSevenLatestSearches() {
        val activity = TestSupport.open(SearchAppActivity::class.java)
        (1..8).forEach { search(activity, "word$it") }
        TestSupport.waitUntil("history") { activity.binding.layoutSearchHistory.recyclerSearchHistory.adapter?.itemCount == 7 }

        val stored = MMKV.mmkvWithID("app_search_history").decodeString("search_history")
        val history = common.JsonUtils.fromJsonList(stored, String::class.java)
        assertEquals(listOf("word8", "word7", "word6", "word5", "word4", "word3", "word2"), history)
    }

    @Test
    fun clearingTheHistoryEmptiesTheHistoryPopup() {
        common.SearchHistoryStore.add("maps")
        val popup = com.easy.abroad.dialog.SearchAppHistoryPopup(TestSupport.open(SearchAppActivity::class.java))
        popup.show()
        val adapter = popup.findViewById<RecyclerView>(R.id.recycler).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        assertEquals(2, adapter.itemCount)
        adapter.footerLayout!!.getChildAt(0).performClick()
        assertEquals(0, adapter.itemCount)
        assertTrue(common.SearchHistoryStore.getAll().isEmpty())
    }

    @Test
    fun aRegionOrZoneNameOpensItsPage() {
        val activity = TestSupport.open(SearchAppActivity::class.java)
        search(activity, "美国")
        TestSupport.waitUntil("the region's categories") { activity.supportFragmentManager.fragments.any { it is AppCategoryFragment && it.isVisible } }
        search(activity, "社交通讯")
        TestSupport.waitUntil("the zone's apps") { activity.supportFragmentManager.fragments.any { it is AppListFragment && it.isVisible } }
        // the page fills the room below the search field, its app rows laid out on screen
        val apps = activity.supportFragmentManager.fragments.first { it is AppListFragment }.requireView().findViewById<RecyclerView>(R.id.recycler_item)
        TestSupport.waitUntil("the zone's apps on screen") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            apps.height > 0 && apps.childCount > 1
        }
        assertEquals("Chat", (apps.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun nothingFoundShowsTheRecommendedApps() {
        val activity = TestSupport.open(SearchAppActivity::class.java)
        search(activity, "zzzz-no-such-app")
        // The store answers an empty list with its hot apps: they show instead of the empty state.
        TestSupport.waitUntil("the recommendations") { activity.binding.layoutSearchRecommend.root.visibility == View.VISIBLE }
        assertTrue(activity.adapter.data.isNotEmpty())
        assertEquals(View.GONE, activity.binding.layoutSearchEmpty.root.visibility)
        assertEquals(View.GONE, activity.binding.smartRefresh.visibility)
    }
}
