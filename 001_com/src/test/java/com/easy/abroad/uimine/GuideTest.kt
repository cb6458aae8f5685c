package com.easy.abroad.uimine

import android.os.Looper
import android.view.View
import com.easy.abroad.R
import com.easy.abroad.TestSupport
import com.easy.abroad.activities.MainActivity
import com.easy.abroad.activities.GuideActivity
import com.easy.abroad.fragments.guide.GuideFragment
import com.easy.abroad.fragments.guide.GuildeFirstFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The onboarding guide opens on its first page, filled from the store, with its first tip. */
@RunWith(RobolectricTestRunner::class)
class GuideTest {

    @Before
    fun backend() = TestSupport.startBackend()

    @Test
    fun guideShowsItsFirstPageWithStoreApps() {
        val activity = TestSupport.open(GuideActivity::class.java)
        val guide = activity.supportFragmentManager.fragments.first { it is GuideFragment } as GuideFragment
        TestSupport.waitUntil("the guide's first page") {
            guide.childFragmentManager.fragments.any { it is GuildeFirstFragment && it.view != null }
        }
        val page = guide.childFragmentManager.fragments.first { it is GuildeFirstFragment } as GuildeFirstFragment
        TestSupport.waitUntil("the store's apps on the first page") { page.binding.recyclerApp.data.isNotEmpty() }
        assertTrue(page.binding.recyclerApp.data.any { it.packageName == "com.whatsapp" })
        TestSupport.waitUntil("the first guide tip") { guide.popup?.isShow == true }
        // the first tip stands below its anchor: only the lower card's button shows
        TestSupport.waitUntil("one next button") { guide.popup!!.let { !it.findViewById<View>(R.id.tv_next).isShown && it.findViewById<View>(R.id.tv_next2).isShown } }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun lastTipOpensTheMainScreenOnItsSecondTab() {
        val activity = TestSupport.open(GuideActivity::class.java)
        val guide = activity.supportFragmentManager.fragments.first { it is GuideFragment } as GuideFragment
        TestSupport.waitUntil("the first guide tip") { guide.popup?.isShow == true }
        // Five tips, each closed with its shown "next" button (taps closer than 500 ms apart are
        // dropped), which stands below the anchor, whole on the screen.
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            val next = listOf(R.id.tv_next, R.id.tv_next2).map { id -> guide.popup!!.findViewById<View>(id) }.firstOrNull { it.isShown } ?: error("tip ${it + 1}")
            val shown = android.graphics.Rect()
            assertTrue("tip ${it + 1}", next.isShown && next.getGlobalVisibleRect(shown) && shown.height() == next.height)
            // tip 4 is its own, over the second page's filled category list
            if (it == 3) assertTrue(guide.popup!!.findViewById<android.widget.TextView>(R.id.guile_title_bottom).text.contains("全部应用分类"))
            next.performClick()
        }
        val main = TestSupport.waitStarted(MainActivity::class.java)
        assertEquals(1, main.getIntExtra("tabPosition", -1))
        assertTrue(activity.isFinishing)
    }
}
