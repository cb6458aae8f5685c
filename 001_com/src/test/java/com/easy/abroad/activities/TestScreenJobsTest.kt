package com.easy.abroad.activities

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.sdk.EngineReset
import com.calvitia.sdk.EngineFacade
import com.calvitia.sdk.model.InstallConfig
import com.easy.abroad.R
import com.easy.abroad.TestSupport.open
import com.easy.abroad.adapters.helper.PagerGridLayoutManager
import common.ScreenHelper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Part E9: the debug screen shows the space's apps in a paged grid; its button and list edit the indicator list. */
@RunWith(RobolectricTestRunner::class)
class TestScreenJobsTest {

    @Before
    fun engine() = EngineReset.freshEngine()

    @Test
    fun gridShowsInstalledAppsAndButtonAddsToTheIndicatorList() {
        val apk = File(RuntimeEnvironment.getApplication().cacheDir, "tiny.apk")
        javaClass.getResourceAsStream("/apk/tiny.apk")!!.use { input -> apk.outputStream().use { input.copyTo(it) } }
        val config = InstallConfig.Builder().setIgnorePackageList(true).build()
        assertTrue(EngineFacade.getService().installPackageWithConfig(apk.path, config)!!.isSucceed)

        val activity = open(TestActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val grid = activity.binding.recycler
        // One app: one row of four, 85dp high, one page.
        assertEquals(ScreenHelper.dp(85f), grid.height)
        assertEquals(1, (grid.layoutManager as PagerGridLayoutManager).getPageCount())
        assertEquals("com.example.tiny", activity.adapter.getItem(grid.getChildAdapterPosition(grid.getChildAt(0))).pkgName)
        assertEquals(1, grid.childCount)

        // The indicator list holds the apps twice; the button adds the first once more, a click removes one.
        val list = activity.binding.irvApp.findViewById<RecyclerView>(R.id.recycler) as RecyclerView
        assertEquals(2, list.childCount)
        activity.binding.btnAdd.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, list.childCount)
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, activity.pagerAdapter.itemCount)
    }
}
