package com.easy.abroad.uimine

import android.Manifest
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.easy.abroad.R
import com.easy.abroad.activities.PermissionManagerActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** E4: the permission manager shows each group's state, and keep-alive is turned off only after confirming. */
@RunWith(RobolectricTestRunner::class)
class PermissionManagerTest {

    @Test
    fun showsGrantedGroupsAndConfirmsKeepAliveOff() {
        val controller = Robolectric.buildActivity(PermissionManagerActivity::class.java).setup()
        val activity = controller.get()
        assertEquals("去获取", activity.binding.tvStorageOn.text.toString())
        assertEquals("存储权限", activity.binding.tvStorage.text.toString())
        assertTrue(activity.binding.tvStorageOn.isEnabled)

        shadowOf(activity.application).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        controller.pause().resume()
        assertEquals("已开启", activity.binding.tvStorageOn.text.toString())
        assertFalse(activity.binding.tvStorageOn.isEnabled)

        activity.binding.swcKeepAlive.isChecked = false
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("stays on until confirmed", activity.binding.swcKeepAlive.isChecked)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<android.view.View>(R.id.tv_dialog_confirm)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.binding.swcKeepAlive.isChecked)
        assertFalse(MMKV.defaultMMKV().decodeBool("enable_keep_alive_service", true))
    }
}
