package com.calvitia.sdk

import android.content.Intent
import android.net.Uri
import com.easy.abroad.MainApplication
import com.easy.abroad.activities.TransparentPopupActivity
import core.AppIntentInterceptor
import core.AppNotificationInterceptor
import o.ServiceConfigManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Intent policy: once the user agrees, the host sets the space's package configuration, whose
 * intent interceptor takes a dial from an app of the space over into the host's own popup.
 */
@RunWith(RobolectricTestRunner::class)
class EngineAgreementTest {
    @Test
    fun agreementSetsTheSpacesInterceptorsAndADialOpensTheHostsPopup() {
        EngineReset.freshEngine()
        MainApplication.getInstance().initAfterAgreement()

        val config = ServiceConfigManager()
        assertTrue(config.notificationInterceptor is AppNotificationInterceptor)
        val interceptor = config.intentInterceptor as AppIntentInterceptor
        assertTrue(interceptor.onInterceptStartActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:10086"))))

        val popup = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(TransparentPopupActivity::class.java.name, popup.component!!.className)
        assertEquals("10086", popup.getStringExtra("phone"))
    }
}
