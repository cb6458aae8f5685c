package com.easy.abroad.uimine

import android.os.Looper
import backend.StoreBackend
import com.easy.abroad.activities.SelectCountryCodeActivity
import common.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** E6: the calling-code picker lists the server's codes under A–Z letters, searches them and returns the pick. */
@RunWith(RobolectricTestRunner::class)
class SelectCountryCodeTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty(ApiClient.BASE_URL_PROPERTY, StoreBackend.start())
        }
    }

    @Test
    fun searchesTheServersCodesAndReturnsThePick() {
        val activity = Robolectric.buildActivity(SelectCountryCodeActivity::class.java).setup().get()
        val adapter = activity.binding.rvCountryCode.adapter as SelectCountryCodeActivity.CountryCodeAdapter
        val end = System.currentTimeMillis() + 10_000
        while (adapter.itemCount == 0) {
            assertTrue("no calling codes", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // 美国 (meiguo) is filed first, under M.
        assertEquals(0, adapter.getLetterPosition("M"))

        activity.binding.editSearch.setText("+81")
        assertEquals(2, adapter.itemCount)
        val holder = adapter.onCreateViewHolder(activity.binding.rvCountryCode, adapter.getItemViewType(1))
        adapter.onBindViewHolder(holder, 1)
        holder.itemView.performClick()

        assertEquals("81", shadowOf(activity).resultIntent.getStringExtra("country"))
        assertTrue(activity.isFinishing)
    }
}
