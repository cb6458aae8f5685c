package probe

import android.content.pm.PackageParser
import android.content.pm.PackageManager
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ParseProbeTest {
    @Test
    fun probe() {
        val ctx = RuntimeEnvironment.getApplication()
        val f = File(ctx.cacheDir, "tiny.apk")
        javaClass.getResourceAsStream("/apk/tiny.apk")!!.use { i -> f.outputStream().use { i.copyTo(it) } }
        try {
            val pi = ctx.packageManager.getPackageArchiveInfo(f.path, PackageManager.GET_ACTIVITIES or PackageManager.GET_RECEIVERS or PackageManager.GET_SERVICES or PackageManager.GET_PERMISSIONS)
            println("PROBE archive: ${pi?.packageName} ${pi?.versionCode} acts=${pi?.activities?.map { it.name }} recv=${pi?.receivers?.size} perms=${pi?.requestedPermissions?.toList()} label=${pi?.applicationInfo?.nonLocalizedLabel}")
        } catch (t: Throwable) { println("PROBE archive failed: $t") }
        try {
            val pkg = PackageParser().parsePackage(f, 0)
            println("PROBE parser: ${pkg.packageName} ${pkg.mVersionCode} acts=${pkg.activities.map { it.info.name + ":" + it.intents.size }}")
        } catch (t: Throwable) { println("PROBE parser failed: $t"); t.printStackTrace() }
    }
}
