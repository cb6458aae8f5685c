package common

import backend.StoreBackend
import com.easy.abroad.model.UserInfoCard
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A session whose token the server no longer knows ends at the first answer with code 1001:
 * HeaderInterceptor clears AccountStore, so the app shows the user as signed out.
 */
@RunWith(RobolectricTestRunner::class)
class SessionExpiryTest {

    @Test
    fun staleTokenSignsTheUserOut() = runBlocking {
        System.setProperty(ApiClient.BASE_URL_PROPERTY, StoreBackend.start())
        AccountStore.saveUser(UserInfoCard(accessToken = "tk-stale", phoneNum = "5550002"))
        assertTrue(AccountStore.isLoggedIn())

        val answer = ApiClient.service().updateNickName("traveller")

        assertEquals(1001, answer.code)
        assertFalse(AccountStore.isLoggedIn())
        assertEquals("", AccountStore.accessToken())
    }

    @Test
    fun aPhoneWithAChineseModelNameStillReachesTheServer() = runBlocking {
        System.setProperty(ApiClient.BASE_URL_PROPERTY, StoreBackend.start())
        org.robolectric.shadows.ShadowBuild.setModel("红米 K70")

        assertTrue(ApiClient.service().getRateInfo(1).isSucceed)
    }

    @Test
    fun theDeviceKeyOutlivesALostKeyValueStore() {
        val first = util.DeviceUtils.getDeviceUniqueId(AppProcess.context())
        com.tencent.mmkv.MMKV.defaultMMKV().removeValueForKey("device_unique_id")

        assertEquals(first, util.DeviceUtils.getDeviceUniqueId(AppProcess.context()))
    }
}
