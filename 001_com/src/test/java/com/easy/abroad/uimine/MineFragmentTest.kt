package com.easy.abroad.uimine

import android.view.View
import com.easy.abroad.TestSupport
import com.easy.abroad.activities.AboutActivity
import com.easy.abroad.activities.SettingActivity
import com.easy.abroad.activities.feedback.FeedbackDetailActivity
import com.easy.abroad.databinding.MineFragmentBinding
import com.easy.abroad.fragments.MineFragment
import com.tencent.mmkv.MMKV
import common.AccountStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** E1: the Mine page shows the logged-out profile, loads its page links from the server and opens its rows. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = TestSupport.startBackend()
    }

    @Test
    fun showsProfileLinksAndRows() {
        AccountStore.logout()
        // MineFragment needs a BaseCompatActivity host, as MainActivity is.
        val host = TestSupport.open(FeedbackDetailActivity::class.java)
        val fragment = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = fragment.binding as MineFragmentBinding
        assertEquals("登录/注册", binding.nameText.text.toString())
        assertEquals(View.GONE, binding.loginOutText.visibility)
        assertEquals("应用管理", ((binding.userAppManagerLayout as android.view.ViewGroup).getChildAt(0) as android.widget.TextView).text.toString())

        TestSupport.waitUntil("page links from the server") {
            !MMKV.defaultMMKV().decodeString("question_naire_url").isNullOrEmpty()
        }
        assertEquals(View.VISIBLE, binding.appQuestionnaireText.visibility)
        // the profile header comes first (avatar, name, hint), then the rows
        val y = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        assertTrue(y(binding.headImage) < y(binding.nameText) && y(binding.nameText) < y(binding.clickTipsText) && y(binding.clickTipsText) < y(binding.userAppManagerLayout))

        binding.aboutText.performClick()
        assertEquals(AboutActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        binding.settingText.performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }
}
