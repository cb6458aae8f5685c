package common

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import backend.StoreBackend
import com.tonyodev.fetch2.AbstractFetchGroupListener
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.FetchGroup
import com.tonyodev.fetch2.Request
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An app's detail from the backend gives its download URL; the Fetch2 replacement downloads it to
 * a file on disk and reports the group complete.
 */
@RunWith(RobolectricTestRunner::class)
class AppDownloadTest {

    @Test
    fun detailDownloadUrlIsDownloadedToDisk() = runBlocking {
        System.setProperty(ApiClient.BASE_URL_PROPERTY, StoreBackend.start())
        val app = ApiClient.service().getAppDetail("104", -1).data!!.appInfo!!
        val context = RuntimeEnvironment.getApplication()
        val target = File(context.cacheDir, "apk/${app.packageName}/base.apk")
        val fetch = Fetch.getInstance(FetchConfiguration.Builder(context).setNamespace("download-test").build())
        var completed: FetchGroup? = null
        fetch.addListener(object : AbstractFetchGroupListener() {
            override fun onCompleted(groupId: Int, download: Download, fetchGroup: FetchGroup) {
                completed = fetchGroup
            }
        })
        fetch.enqueue(Request(app.downloadUrl!!, target.path).apply { groupId = 7 })
        val deadline = System.currentTimeMillis() + 10_000
        while (completed == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(100, completed!!.groupDownloadProgress)
        assertEquals(7, completed!!.id)
        assertTrue(target.isFile)
        assertEquals(app.apkFileSize, target.length())
    }

    @Test
    fun googleServicesWithNoConfigAreNotLeftUpdating() {
        core.GmsInstaller.refresh()
        assertEquals(false, core.GmsInstaller.updating)
    }
}
