package com.easy.abroad.uimine

import com.easy.abroad.TestSupport
import com.easy.abroad.activities.SelectCountryCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** E6: the calling-code picker lists the server's codes under A–Z letters, searches them and returns the pick. */
@RunWith(RobolectricTestRunner::class)
class SelectCountryCodeTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = TestSupport.startBackend()
    }

    @Test
    fun searchesTheServersCodesAndReturnsThePick() {
        val activity = TestSupport.open(SelectCountryCodeActivity::class.java)
        val adapter = activity.binding.rvCountryCode.adapter as SelectCountryCodeActivity.CountryCodeAdapter
        TestSupport.waitUntil("calling codes") { adapter.itemCount > 0 }
        // 美国 (meiguo) is filed first, under M.
        assertEquals(0, adapter.getLetterPosition("M"))
        // the clear button shows only once there is text to clear
        assertEquals(android.view.View.GONE, activity.binding.ivClearSearch.visibility)

        activity.binding.editSearch.setText("+81")
        assertEquals(2, adapter.itemCount)
        // the list has room on the screen: its rows are laid out and can be tapped
        TestSupport.waitUntil("the laid-out row") { activity.binding.rvCountryCode.findViewHolderForAdapterPosition(1) != null }
        activity.binding.rvCountryCode.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        assertEquals("81", shadowOf(activity).resultIntent.getStringExtra("country"))
        assertTrue(activity.isFinishing)
    }
}
