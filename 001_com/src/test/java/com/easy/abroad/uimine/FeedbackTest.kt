package com.easy.abroad.uimine

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.easy.abroad.TestSupport
import com.easy.abroad.activities.FeedbackActivity
import common.ApiClient
import kotlinx.coroutines.runBlocking
import o.ScoreDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** E7: feedback with type, contact and text reaches the server; a missing field is refused. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = TestSupport.startBackend()
    }

    private fun submit(contact: String, content: String): FeedbackActivity {
        val activity = TestSupport.open(FeedbackActivity::class.java)
        activity.binding.etTel.setText(contact)
        activity.binding.etDetail.setText(content)
        activity.binding.cbCheckType2.performClick()
        activity.binding.tvSubmit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun sendsFeedbackToServer() {
        val activity = submit("traveller@example.com", "the map app does not open")
        TestSupport.waitUntil("the server's answer") { shadowOf(activity).resultCode == Activity.RESULT_OK }
        val stored = runBlocking { ApiClient.service().getFeedbackInfoList(1) }.data!!.first()
        assertEquals("the map app does not open", stored.content)
        assertEquals("traveller@example.com", stored.contactWay)
        // the third box, 闪退或卡顿, is sent as type 3
        assertEquals(3, stored.type)
    }

    @Test
    fun missingContactIsRefused() {
        val activity = submit("  ", "text")
        assertTrue(shows(activity.window.decorView, "请输入联系方式"))
        assertTrue(activity.binding.tvSubmit.isEnabled)
    }

    @Test
    fun emptyTextIsRefused() {
        val activity = submit("traveller@example.com", "")
        assertTrue(shows(activity.window.decorView, "请输入问题描述"))
        // the add-picture tile (the list's footer) has a height to tap
        assertTrue(activity.binding.recycler.getChildAt(0).height > 0)
    }

    /** The rating dialog (Apps tab) scores twice the stars tapped. */
    @Test
    fun aStarTapSendsAScore() {
        val scores = mutableListOf<Int>()
        val dialog = ScoreDialog(TestSupport.open(FeedbackActivity::class.java))
        dialog.callback = object : ScoreDialog.Callback {
            override fun onScore(score: Int) { scores += score }
            override fun onSubmit() {}
        }
        dialog.mBinding.llStar.getChildAt(2).performClick()
        assertEquals(listOf(6), scores)
    }

    private fun shows(view: View, text: String): Boolean = when {
        view is TextView && view.text.toString() == text -> true
        view is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }
}
