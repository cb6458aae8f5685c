package core

import android.location.ILocationListener
import android.location.ILocationManager
import android.location.Location
import android.location.LocationRequest
import android.os.Binder
import android.os.IRemoteCallback
import com.calvitia.sdk.EngineReset
import java.lang.reflect.Proxy
import o.VirtualServiceClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowServiceManager

/**
 * A virtual app's location request goes to the engine's location service, which registers it with
 * the system under the host's name; the system's fixes reach the app's listener (location).
 */
@RunWith(RobolectricTestRunner::class)
class LocationServiceTest {
    private val calls = mutableMapOf<String, Array<Any?>>()

    @Before
    fun systemLocationService() {
        val binder = Binder()
        val system = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ILocationManager::class.java)) { _, method, args ->
            if (method.name == "asBinder") binder else { calls[method.name] = args ?: emptyArray(); null }
        } as ILocationManager
        ShadowServiceManager.addBinderService("location", ILocationManager::class.java, system)
        for (type in listOf("core.LocationServiceProxy", "o.LocationManagerProxy")) {
            Class.forName(type).getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        EngineReset.freshEngine()
    }

    @Test
    fun requestIsRegisteredUnderTheHostAndFixesReachTheApp() {
        val service = location.LocationManagerApi.Stub.asInterface(VirtualServiceClient.getServiceBinder("location"))
        val fixes = mutableListOf<Location>()
        val app = object : ILocationListener.Stub() {
            override fun onLocationChanged(locations: MutableList<Location>, callback: IRemoteCallback?) { fixes += locations }
            override fun onProviderEnabledChanged(provider: String?, enabled: Boolean) {}
            override fun onFlushComplete(requestCode: Int) {}
        }
        val request = LocationRequest.createFromDeprecatedProvider("gps", 1000, 0f, false)

        service.requestLocationUpdates(request, app, null, "com.example.tiny", null, "fix")

        val registered = calls.getValue("registerLocationListener")
        assertEquals("gps", registered[0])
        assertEquals(RuntimeEnvironment.getApplication().packageName, registered[3])
        val systemSide = registered[2] as ILocationListener
        assertNotSame(app, systemSide)
        systemSide.onLocationChanged(listOf(Location("gps").apply { latitude = 48.85; longitude = 2.35 }), null)
        assertEquals(48.85, fixes.single().latitude, 0.0)

        service.removeUpdates(app, null, null)
        assertSame(systemSide, calls.getValue("unregisterLocationListener")[0])
    }
}
