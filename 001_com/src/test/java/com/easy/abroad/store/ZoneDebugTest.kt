package com.easy.abroad.store

import android.content.Intent
import android.os.Looper
import com.easy.abroad.TestSupport
import com.easy.abroad.activities.AppZoneActivity
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZoneDebugTest {
    @Test
    fun zone() {
        TestSupport.startBackend()
        com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshHeaderCreator { c, _ -> com.easy.abroad.view.RefreshHeader(c) }
        val activity = TestSupport.open(AppZoneActivity::class.java,
            Intent().putExtra(AppZoneActivity.KEY_COUNTRY_ID, 17).putExtra(AppZoneActivity.KEY_ID, 1))
        val f = com.scwang.smart.refresh.layout.SmartRefreshLayout::class.java.getDeclaredField("mViceState").apply { isAccessible = true }
        val a = com.scwang.smart.refresh.layout.SmartRefreshLayout::class.java.getDeclaredField("mAttachedToWindow").apply { isAccessible = true }
        val h = com.scwang.smart.refresh.layout.SmartRefreshLayout::class.java.getDeclaredField("mRefreshHeader").apply { isAccessible = true }
        for (i in 0..30) {
            System.out.println("DBG $i state=${activity.binding.refreshLayout.state} vice=${f.get(activity.binding.refreshLayout)} att=${a.get(activity.binding.refreshLayout)} header=${h.get(activity.binding.refreshLayout)} items=${activity.binding.recyclerView.adapter?.itemCount} w=${activity.binding.refreshLayout.measuredWidth}")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
