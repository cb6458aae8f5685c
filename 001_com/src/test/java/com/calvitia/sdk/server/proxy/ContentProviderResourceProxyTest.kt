package com.calvitia.sdk.server.proxy

import android.graphics.BitmapFactory
import android.net.Uri
import com.calvitia.sdk.EngineReset
import com.easy.abroad.R
import core.UriUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A resource URI that an app of the space hands out is rewritten under the host's resource
 * authority, and reading it serves the package's resource (content-provider proxying).
 */
@RunWith(RobolectricTestRunner::class)
class ContentProviderResourceProxyTest {
    @Before
    fun engine() = EngineReset.freshEngine()

    @Test
    fun drawableOfAPackageIsServedAsPng() {
        val app = RuntimeEnvironment.getApplication()
        val resource = Uri.parse("android.resource://${app.packageName}/${R.drawable.ic_add}")

        val proxied = UriUtils.resolve(resource)
        assertEquals("${app.packageName}.cp_resource", proxied.authority)

        // Left open: closing a pipe's descriptor needs java.io opened to Robolectric on this JVM.
        val icon = BitmapFactory.decodeStream(app.contentResolver.openInputStream(proxied))
        val drawable = app.getDrawable(R.drawable.ic_add)!!
        assertEquals(drawable.intrinsicWidth, icon.width)
    }
}
