package com.easy.abroad.uimine

import android.os.Looper
import com.easy.abroad.TestSupport
import com.easy.abroad.activities.SelectAppRegionActivity
import com.easy.abroad.adapters.SelectAppRegionAdapter
import com.easy.abroad.livedata.CountryLiveData
import common.PinyinHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** E6: the region picker lists the server's regions A–Z under their initials; a tap selects one. */
@RunWith(RobolectricTestRunner::class)
class SelectRegionTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = TestSupport.startBackend()
    }

    @Test
    fun listsRegionsByInitialAndSelectsOne() {
        val controller = Robolectric.buildActivity(SelectAppRegionActivity::class.java).setup()
        val activity = controller.get()
        val adapter = activity.binding.recyclerRegion.adapter as SelectAppRegionAdapter
        TestSupport.waitUntil("regions") { adapter.data.isNotEmpty() }
        assertTrue(activity.binding.tvLocationName.text.isNotEmpty())
        val initials = adapter.data.map { it.initial!! }
        assertEquals(initials.sorted(), initials)
        val japan = adapter.data.first { it.chineseName == "日本" }
        assertEquals("R", japan.initial)

        activity.binding.recyclerRegion.measure(0, 0)
        activity.binding.recyclerRegion.layout(0, 0, 1080, 5000)
        val row = activity.binding.recyclerRegion.findViewHolderForAdapterPosition(
            adapter.headerLayoutCount + adapter.data.indexOf(japan)
        )!!.itemView
        // the initial heads the region's name
        assertTrue(row.findViewById<android.view.View>(com.easy.abroad.R.id.tv_item_region_initial).bottom <= row.findViewById<android.view.View>(com.easy.abroad.R.id.tv_item_region).top)
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("日本", CountryLiveData.instance.value?.chineseName)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun initialOfChineseAndLatinNames() {
        assertEquals("z", PinyinHelper.getFirstLetters("中国港澳"))
        assertEquals("a", PinyinHelper.getFirstLetters("Andorra"))
        assertEquals("#", PinyinHelper.getFirstLetters(""))
    }
}
