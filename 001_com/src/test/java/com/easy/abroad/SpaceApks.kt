package com.easy.abroad

import com.calvitia.sdk.EngineReset
import com.calvitia.sdk.EngineFacade
import com.calvitia.sdk.model.InstallConfig
import java.io.File
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment

/**
 * Installs APKs of the test resources (apk/<name>.apk) into a fresh virtual space. gms, gsf and
 * vending are manifests alone under the Google services' package names; zoom and grab, under
 * those apps' names, handle the zoomus: and grab: links.
 */
object SpaceApks {
    fun install(vararg names: String) {
        EngineReset.freshEngine()
        for (name in names) {
            val apk = File(RuntimeEnvironment.getApplication().cacheDir, "$name.apk")
            javaClass.getResourceAsStream("/apk/$name.apk")!!.use { input -> apk.outputStream().use { input.copyTo(it) } }
            assertTrue(EngineFacade.getService().installPackageWithConfig(apk.path, InstallConfig.Builder().build())!!.isSucceed)
        }
    }
}
