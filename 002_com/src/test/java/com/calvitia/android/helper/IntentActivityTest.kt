package com.calvitia.android.helper

import android.app.Activity
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class IntentActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var root: File

    @Before
    fun setUp() {
        // Environment.isExternalStorageManager() reads the user's first external dir: the same folder
        // serves as external storage.
        root = ShadowEnvironment.addExternalDir("storage")
        ShadowEnvironment.setExternalStorageDirectory(root.toPath())
        File(root, "Download").mkdirs()
        File(root, "Download/report.txt").writeText("hello")
        File(root, "notes.txt").writeText("abc")
    }

    private fun allFilesAccess(mode: Int) {
        app.getSystemService(AppOpsManager::class.java).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, mode
        )
    }

    private fun start(): IntentActivity {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
        return Robolectric.buildActivity(IntentActivity::class.java, intent).setup().get()
    }

    /** Waits for the listing that runs off the main thread to be shown, then lays the rows out. */
    private fun awaitList(activity: Activity, previous: RecyclerView.Adapter<*>? = null): RecyclerView {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (list.adapter != null && list.adapter !== previous) {
                list.measure(0, 0)
                list.layout(0, 0, 1080, 1920)
                return list
            }
            Thread.sleep(10)
        }
        throw AssertionError("no listing shown")
    }

    private fun names(list: RecyclerView) = (list.adapter as FileAdapter).items.map { it.fileName }

    private fun click(list: RecyclerView, name: String) {
        list.findViewHolderForAdapterPosition(names(list).indexOf(name))!!.itemView.performClick()
    }

    @Test
    fun picksAFileFromExternalStorageAsContentUri() {
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        val activity = start()
        var list = awaitList(activity)
        assertEquals(root.absolutePath, activity.findViewById<TextView>(R.id.path_text).text.toString())
        assertEquals(root.list()!!.toList(), names(list))

        click(list, "Download")
        list = awaitList(activity, list.adapter)
        assertEquals(listOf("..", "report.txt"), names(list))
        click(list, "report.txt")

        val shadow = shadowOf(activity)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        val result = shadow.resultIntent
        assertEquals("content://com.calvitia.android.helper.fileprovider/external/Download/report.txt", result.data.toString())
        assertTrue(result.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertEquals("hello", app.contentResolver.openInputStream(result.data!!)!!.reader().readText())
    }

    @Test
    fun parentRowAndBackClimbOneLevelAndBackAtRootLeaves() {
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        val activity = start()
        var list = awaitList(activity)
        click(list, "Download")
        list = awaitList(activity, list.adapter)
        click(list, "..")
        list = awaitList(activity, list.adapter)
        assertFalse(names(list).contains(".."))

        click(list, "Download")
        list = awaitList(activity, list.adapter)
        activity.onBackPressed()
        list = awaitList(activity, list.adapter)
        assertEquals(root.absolutePath, activity.findViewById<TextView>(R.id.path_text).text.toString())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutAllFilesScreenAsksStoragePermissionThenLists() {
        allFilesAccess(AppOpsManager.MODE_ERRORED)
        val activity = start()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(
            listOf(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
            request.requestedPermissions.toList()
        )
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0, 0))
        assertEquals(root.list()!!.toList(), names(awaitList(activity)))
    }

    @Test
    fun backAfterPermissionRefusedLeaves() {
        allFilesAccess(AppOpsManager.MODE_ERRORED)
        val activity = start()
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1, -1))
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun allFilesAccessGrantedInSettingsLists() {
        allFilesAccess(AppOpsManager.MODE_ERRORED)
        val settings = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
        shadowOf(app.packageManager).addResolveInfoForIntent(settings, resolveInfo("com.android.settings", "AllFiles"))
        val activity = start()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, started.intent.action)

        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        assertEquals(root.list()!!.toList(), names(awaitList(activity)))
    }

    @Test
    fun handsOnToSystemDocumentPickerAndPassesItsResultBack() {
        val open = Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
        shadowOf(app.packageManager).addResolveInfoForIntent(open, resolveInfo("com.android.documentsui", "Picker"))
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        val activity = Robolectric.buildActivity(IntentActivity::class.java, intent).setup().get()

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.intent.action)
        assertEquals("image/*", started.intent.type)
        val picked = Intent().setData(android.net.Uri.parse("content://com.android.providers.media.documents/document/image%3A1"))
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, picked)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(picked.data, shadowOf(activity).resultIntent.data)
    }

    private fun resolveInfo(pkg: String, name: String) = ResolveInfo().apply {
        activityInfo = ActivityInfo().apply {
            packageName = pkg
            this.name = name
        }
    }
}
