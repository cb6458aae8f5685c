package common

import backend.StoreBackend
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The client holder reaches the local backend through ApiService: a paged list, a search filter,
 * a post read back, and an SMS code check.
 */
@RunWith(RobolectricTestRunner::class)
class ApiClientBackendTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty(ApiClient.BASE_URL_PROPERTY, StoreBackend.start())
        }
    }

    @Test
    fun searchFiltersAndPages() = runBlocking {
        val api = ApiClient.service()
        val first = api.getAppListBySearchKey(-1, 1, 2, "google", false)
        val second = api.getAppListBySearchKey(-1, 2, 2, "google", false)
        assertTrue(first.isSucceed)
        assertEquals(2, first.data!!.size)
        val all = first.data!! + second.data!!
        assertTrue(all.all { it.name!!.contains("Google", true) || it.packageName.contains("google") })
        assertNotEquals(first.data!![0].packageName, second.data!![0].packageName)
        assertTrue(api.getAppListBySearchKey(-1, 1, 20, "no-such-app", false).data!!.isEmpty())
    }

    @Test
    fun postsAreReadBack() = runBlocking {
        val api = ApiClient.service()
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("type", "2")
            .addFormDataPart("contact_way", "traveller@example.com")
            .addFormDataPart("content", "map does not load")
            .build()
        assertTrue(api.addFeedback(body).isSucceed)
        val list = api.getFeedbackInfoList(1).data!!
        assertEquals("map does not load", list.first().content)
        assertEquals(2, list.first().type)
        assertTrue(api.setStatusByType(mapOf("type" to 3, "status" to 1)).isSucceed)
        assertEquals(1, api.getStatusByType(mapOf("type" to 3)).data!!.status)
    }

    @Test
    fun smsCodeIsChecked() = runBlocking {
        val api = ApiClient.service()
        assertTrue(api.sendVerifyCode("5550001", "1").isSucceed)
        val code = StoreBackend.smsCodeFor("1", "5550001")!!
        assertFalse(api.checkVerifyCode("5550001", "000000".takeIf { it != code } ?: "111111", "1").isSucceed)
        val login = api.smsLogin("5550001", code, "1")
        assertTrue(login.isSucceed)
        assertTrue(login.data!!.accessToken!!.isNotEmpty())
    }
}
