package com.easy.abroad.uimine

import com.easy.abroad.activities.SettingActivity
import com.easy.abroad.model.UserInfoCard
import com.easy.abroad.service.WifiUpgradeService
import common.AccountStore
import common.JobSchedulingHelper
import com.tencent.mmkv.MMKV
import o.SettingChangeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** E3: each settings switch is stored at once, and leaving the screen reports what changed. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {

    class Receiver {
        var event: SettingChangeEvent? = null

        @Subscribe
        fun on(event: SettingChangeEvent) {
            this.event = event
        }
    }

    @Test
    fun switchesAreStoredAndChangesReported() {
        val receiver = Receiver()
        EventBus.getDefault().register(receiver)
        try {
            val controller = Robolectric.buildActivity(SettingActivity::class.java).setup()
            val binding = controller.get().binding
            // the rows that take the taps hold their labels
            assertTrue(binding.tvSetDeskStyle.parent == binding.constraintDeskStyle && binding.tvMyGpaccount.parent == binding.constraintGpAccounts)
            binding.switchAppBanner.setChecked(true)
            binding.switchAppRecommend.setChecked(false)
            assertFalse(MMKV.defaultMMKV().decodeBool("banner_isvisible18080", true))
            assertFalse(MMKV.defaultMMKV().decodeBool("switch_app_recommend", true))

            controller.pause().stop()
            val event = receiver.event!!
            assertEquals(false, event.showBanner)
            assertEquals(false, event.showAppRecommend)
            assertNull(event.showUninstallApp)
        } finally {
            EventBus.getDefault().unregister(receiver)
        }
    }

    @Test
    fun wifiUpgradeSwitchSchedulesAndCancelsTheJob() {
        AccountStore.saveUser(UserInfoCard(accessToken = "tk-wifi", phoneNum = "5550003"))
        try {
            val binding = Robolectric.buildActivity(SettingActivity::class.java).setup().get().binding
            val scheduled = { JobSchedulingHelper.scheduler().allPendingJobs.any { it.service.className == WifiUpgradeService::class.java.name } }
            binding.switchWifiUpgrade.setChecked(true)
            assertTrue(scheduled())
            binding.switchWifiUpgrade.setChecked(false)
            assertFalse(scheduled())
        } finally {
            AccountStore.clear()
        }
    }
}
