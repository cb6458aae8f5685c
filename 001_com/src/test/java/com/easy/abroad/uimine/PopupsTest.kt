package com.easy.abroad.uimine

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.easy.abroad.TestSupport
import com.easy.abroad.adapters.SelectRegionAdapter
import com.easy.abroad.databinding.PopupSelectRegionLayoutBinding
import com.easy.abroad.popup.FakeProgressPopup
import com.easy.abroad.popup.SelectRegionPopup
import common.MmkvStore
import common.PopupListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** E9: popups that nothing opens yet still work when shown: the region popup and the fake progress. */
@RunWith(RobolectricTestRunner::class)
class PopupsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = TestSupport.startBackend()
    }

    @Test
    fun regionPopupListsServerRegionsAndSavesTheChoice() {
        val activity = TestSupport.open(AppCompatActivity::class.java)
        val popup = SelectRegionPopup(activity)
        popup.show(object : PopupListener {})
        val binding = PopupSelectRegionLayoutBinding.bind(popup.popupImplView!!)
        val adapter = binding.recyclerRegion.adapter as SelectRegionAdapter
        TestSupport.waitUntil("regions") { adapter.data.isNotEmpty() }
        // the list sits on its own panel from the top of the screen, so every row scrolls into reach
        TestSupport.waitUntil("the list's panel") { binding.recyclerRegion.top == 0 && binding.recyclerRegion.height in 1 until popup.height }
        // hot regions come first as chips in the list header, in the server's order
        val chips = adapter.headerLayout!!.let { header ->
            val flex = com.easy.abroad.databinding.ContentSelectRegionHotBinding.bind(header.getChildAt(0)).flexHot
            (0 until flex.childCount).map { flex.getChildAt(it) as TextView }
        }
        assertEquals("美国", chips.first().text.toString())
        chips.first().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(17, MmkvStore.selectedRegionId())
        assertFalse(popup.isShow)
    }

    @Test
    fun fakeProgressRunsToTheEnd() {
        val activity = TestSupport.open(AppCompatActivity::class.java)
        var done = false
        val popup = FakeProgressPopup(activity, "正在准备", 100)
            .withOnCompletedListener(object : FakeProgressPopup.OnCompletedListener {
                override fun onCompleted() {
                    done = true
                }
            })
        popup.showPopup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(done)
        assertEquals(100, popup.progress - 1)
        assertFalse(popup.isShow)
    }
}
