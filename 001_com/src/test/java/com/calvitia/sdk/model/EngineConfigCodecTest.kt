package com.calvitia.sdk.model

import core.ContentProviderInterceptor
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The engine's configs travel to its server as JSON: what the host sets must come back the same,
 * and what a JSON lacks takes the documented defaults.
 */
@RunWith(RobolectricTestRunner::class)
class EngineConfigCodecTest {
    class MediaProviderInterceptor : ContentProviderInterceptor()

    @Test
    fun packageConfigurationKeepsItsProviderInterceptorsAndShortcutRules() {
        val sent = PackageConfiguration.Builder()
            .registerContentProviderIntercept("media", MediaProviderInterceptor::class.java)
            .setAllowCreateShortcut(false)
            .build()
        val received = PackageConfiguration.DEFAULT_CONFIG.newBuilder().build()
        received.readFromJSONObject(JSONObject(sent.toJSONObject().toString()))

        assertEquals(MediaProviderInterceptor::class.java.name, received.providerInterceptorClassNames["media"])
        assertFalse(received.isAllowCreateShortcut)

        // A config written before the shortcut flags existed allows shortcuts.
        val old = PackageConfiguration.DEFAULT_CONFIG.newBuilder().build()
        old.readFromJSONObject(JSONObject("{}"))
        assertTrue(old.isAllowCreateShortcut)
        assertTrue(old.providerInterceptorClassNames.isEmpty())
    }

    @Test
    fun installConfigSurvivesTheTripAndReadsMissingFlagsAsFalse() {
        val sent = InstallConfig.Builder().setAllowDowngrade(true).setReferrer("com.host").setExtras(mapOf("channel" to "store")).build()
        val received = InstallConfig.Builder().build()
        received.readFromJSONObject(JSONObject(sent.toJSONObject().toString()))

        assertTrue(received.isAllowDowngrade)
        assertEquals("com.host", received.referrer)
        assertEquals("store", received.extras["channel"])
        assertTrue(received.isMutableDataAppDir)

        val bare = InstallConfig.Builder().build()
        bare.readFromJSONObject(JSONObject("{}"))
        assertFalse(bare.isMutableDataAppDir)
    }
}
