package com.calvitia.android.helper

import android.app.AppOpsManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment

/**
 * The helper app's start command (README): opens the file picker and the browser from the intents
 * that start them, saves a picture of each screen to <build output>/screens and prints its texts.
 * Not a test: surefire runs it only when asked for with -Dtest=StartHelper.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartHelper {

    /** <build output>/screens: this class lies in <build output>/test-classes/com/calvitia/android/helper. */
    private val screens = File(File(javaClass.getResource("StartHelper.class")!!.toURI()).parentFile,
        "../../../../../screens").normalize().apply { mkdirs() }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val root = ShadowEnvironment.addExternalDir("storage")
        ShadowEnvironment.setExternalStorageDirectory(root.toPath())
        File(root, "Download").mkdirs()
        File(root, "Download/report.txt").writeText("hello")
        app.getSystemService(AppOpsManager::class.java).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName,
            AppOpsManager.MODE_ALLOWED
        )
        val picker = Robolectric.buildActivity(
            IntentActivity::class.java, Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
        ).setup().get()
        settle()
        show("picker", picker.window.decorView)
        val browser = Robolectric.buildActivity(
            BrowserActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/"))
        ).setup().get()
        settle()
        show("browser", browser.window.decorView)
    }

    private fun settle() {
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
    }

    private fun show(name: String, view: View) {
        val width = view.resources.displayMetrics.widthPixels
        val height = view.resources.displayMetrics.heightPixels
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(screens, "$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $name (${file.path})")
        texts(view).forEach { println("   $it") }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
