package com.easy.abroad.uimine

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.easy.abroad.TestSupport
import com.easy.abroad.activities.CityPickerActivity
import com.easy.abroad.adapters.country.CountryAdapter
import com.easy.abroad.livedata.CountryLiveData
import o.CountryChildNode
import o.CountryParentNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** E6: the city picker groups the server's countries under A–Z headings; the index jumps to a letter. */
@RunWith(RobolectricTestRunner::class)
class CityPickerTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = TestSupport.startBackend()
    }

    @Test
    fun groupsByLetterAndJumps() {
        val activity = TestSupport.open(CityPickerActivity::class.java)
        val adapter = activity.binding.recycler.adapter as CountryAdapter
        TestSupport.waitUntil("countries") { adapter.data.isNotEmpty() }
        assertTrue(activity.binding.sidebar.bottom in 1..activity.binding.root.height)
        val letters = adapter.data.filterIsInstance<CountryParentNode>().map { it.letter }
        assertEquals(letters.sorted(), letters)
        val r = adapter.data.indexOfFirst { it is CountryParentNode && it.letter == "R" }
        assertTrue((adapter.data[r + 1] as CountryChildNode).card.chineseName.isNotEmpty())
        assertTrue(adapter.data.filterIsInstance<CountryChildNode>().any { it.card.chineseName == "日本" })

        val recycler = activity.binding.recycler
        val exactly = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        recycler.measure(exactly(1080), exactly(300))
        recycler.layout(0, 0, 1080, 300)
        activity.onTouchingLetterChanged("R")
        recycler.measure(exactly(1080), exactly(300))
        recycler.layout(0, 0, 1080, 300)
        assertEquals(r, (activity.binding.recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())

        activity.onItemClick(adapter, activity.binding.recycler, r + 1)
        assertEquals((adapter.data[r + 1] as CountryChildNode).card, CountryLiveData.instance.value)
        assertTrue(activity.isFinishing)
    }
}
