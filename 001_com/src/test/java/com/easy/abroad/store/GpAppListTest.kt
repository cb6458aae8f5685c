package com.easy.abroad.store

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import backend.StoreBackend
import com.calvitia.sdk.EngineFacade
import com.easy.abroad.R
import com.easy.abroad.SpaceApks
import com.easy.abroad.TestSupport
import com.easy.abroad.activities.GpAppListActivity
import com.easy.abroad.activities.LaunchAppActivity
import com.easy.abroad.activities.LoginActivity
import com.easy.abroad.model.BasicAppInfoCard
import common.AccountStore
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The old Google Play app list: filled from the store, and a wish for an app it lacks. */
@RunWith(RobolectricTestRunner::class)
class GpAppListTest {

    @Before
    fun backend() = TestSupport.startBackend()

    private fun openList(): GpAppListActivity {
        val activity = TestSupport.open(GpAppListActivity::class.java, Intent().putExtra("auto_load_data_extra", true))
        // A search typed while the refresh is still closing would be dropped by the refresh layout.
        waitFor("the list") { activity.searchAdapter.data.isNotEmpty() && activity.binding.srlAppList.state == RefreshState.None }
        return activity
    }

    private fun waitFor(what: String, done: () -> Boolean) = TestSupport.waitUntil(what) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        done()
    }

    private fun searchNothing(activity: GpAppListActivity, keyword: String) {
        activity.binding.etSearch.setText(keyword)
        activity.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the not-found hint") { activity.binding.clSearchEmptyContainer.visibility == View.VISIBLE }
        assertTrue(activity.searchAdapter.data.isEmpty())
        assertTrue(activity.binding.tvSearchEmpty.text.contains(keyword))
    }

    @Test
    fun listFillsFromTheStoreAndAWishIsStored() {
        TestSupport.signIn("13800000731")
        val activity = openList()
        assertTrue(activity.searchAdapter.data.any { it.packageName == "com.whatsapp" })

        searchNothing(activity, "zzzz-gp-wish")
        activity.binding.tvSearchHint.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_dialog_confirm).performClick()
        waitFor("the stored wish") { StoreBackend.wishes().any { it.get("searchKey").asString == "zzzz-gp-wish" } }
    }

    @Test
    fun openingAnInstalledAppLaunchesItAndKeepsItInstalled() {
        SpaceApks.install("gms", "gsf", "vending", "tiny")
        // The Google network check passed earlier.
        RuntimeEnvironment.getApplication().getSharedPreferences("Location_and_network", 0).edit().putBoolean("isPingGoogle", true).commit()
        val activity = openList()
        activity.searchAdapter.setList(listOf(BasicAppInfoCard(packageName = "com.example.tiny", isRedirectGp = true, isRedirectOwnerInfoPage = false)))
        waitFor("the app's row") { activity.binding.recycler.findViewHolderForAdapterPosition(0) != null }
        // the row's status button has a background under its text
        assertTrue(activity.binding.recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_status).background != null)
        // the disabled-model cover, which this list never shows, takes no room in the row
        assertEquals(View.GONE, activity.binding.recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_app_disable).visibility)
        activity.binding.recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val launch = TestSupport.waitStarted(LaunchAppActivity::class.java)
        assertEquals("com.example.tiny", launch.getStringExtra("package_name"))
        assertTrue(EngineFacade.getService().isPackageInstalled("com.example.tiny"))
        // With no name in the intent, the launch screen's dialog names the app by its label in the space.
        TestSupport.open(LaunchAppActivity::class.java, launch)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.tv_dialog_content).text.startsWith("Tiny "))
    }

    @Test
    fun aSignedOutWishOpensLoginInstead() {
        AccountStore.logout()
        val activity = openList()
        searchNothing(activity, "zzzz-gp-signed-out")
        val dialogs = ShadowDialog.getShownDialogs().size
        activity.binding.tvSearchHint.performClick()
        TestSupport.waitStarted(LoginActivity::class.java)
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
    }
}
