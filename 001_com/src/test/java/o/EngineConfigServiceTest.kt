package o

import com.calvitia.sdk.EngineReset
import com.calvitia.sdk.model.PackageConfiguration
import core.ContentProviderInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Settings/config: the package configuration the host sets goes to the engine's config service
 * (ConfigurationManager), and the app side creates the interceptors it names from it.
 */
@RunWith(RobolectricTestRunner::class)
class EngineConfigServiceTest {
    class MediaInterceptor : ContentProviderInterceptor()

    @Test
    fun providerInterceptorNamedInThePackageConfigurationIsCreated() {
        EngineReset.freshEngine()
        val config = PackageConfiguration.Builder()
            .registerContentProviderIntercept("media", MediaInterceptor::class.java)
            .build()
        ServiceConfigManager().updatePackageConfiguration(config, false)

        val client = ServiceConfigManager()
        assertEquals(MediaInterceptor::class.java.name, client.packageConfiguration.providerInterceptorClassNames["media"])
        assertTrue(client.getProviderInterceptor("media") is MediaInterceptor)
        assertNull(client.getProviderInterceptor("contacts"))
    }
}
