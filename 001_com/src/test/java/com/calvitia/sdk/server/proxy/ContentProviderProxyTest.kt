package com.calvitia.sdk.server.proxy

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import com.calvitia.sdk.EngineReset
import com.calvitia.sdk.EngineFacade
import com.calvitia.sdk.model.InstallConfig
import com.easy.abroad.MainApplication
import core.UriUtils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implements

/** The provider that notes.apk (an app of the space) declares under "com.example.notes.items". */
class NotesProvider : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
        MatrixCursor(arrayOf("title")).apply { addRow(arrayOf<Any>("note ${uri.lastPathSegment}")) }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}

/**
 * Robolectric's own ContentProviderClient answers only clients that its resolver made; with this
 * empty shadow the framework's client runs and talks to the provider binder it was given.
 */
@Implements(android.content.ContentProviderClient::class)
class FrameworkContentProviderClient

/**
 * A content URI of an app of the space, rewritten under the host's cp_proxy authority, is answered
 * by the app's own provider, created in the app's process slot (content-provider proxying).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FrameworkContentProviderClient::class])
class ContentProviderProxyTest {
    @Before
    fun installNotes() {
        EngineReset.freshEngine()
        val apk = File(RuntimeEnvironment.getApplication().cacheDir, "notes.apk")
        javaClass.getResourceAsStream("/apk/notes.apk")!!.use { input -> apk.outputStream().use { input.copyTo(it) } }
        assertTrue(EngineFacade.getService().installPackageWithConfig(apk.path, InstallConfig.Builder().build())!!.isSucceed)
    }

    /** The engine's activity-manager client outlives EngineReset: leave no app running for later tests. */
    @After
    fun stopNotes() = EngineFacade.getService().forceStopPackage("com.example.notes")

    @Test
    fun queryThroughTheProxyReachesTheAppsProvider() {
        MainApplication.getInstance().initAfterAgreement()
        val proxied = UriUtils.resolve(Uri.parse("content://com.example.notes.items/notes/7"))
        assertEquals("${RuntimeEnvironment.getApplication().packageName}.cp_proxy", proxied.authority)

        RuntimeEnvironment.getApplication().contentResolver.query(proxied, null, null, null, null)!!.use { cursor ->
            assertTrue(cursor.moveToFirst())
            assertEquals("note 7", cursor.getString(0))
        }
    }
}
