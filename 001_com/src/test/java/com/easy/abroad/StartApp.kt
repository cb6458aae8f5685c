package com.easy.abroad

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.easy.abroad.activities.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start command (README): runs the app as its users do, from the launcher's SplashActivity
 * through the privacy agreement to MainActivity and its three tabs, against the backend
 * replacement on loopback. Saves a picture of each screen to <build output>/screens and prints its texts.
 * Not a test: surefire runs it only when asked for with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    /** <build output>/screens: this class lies in <build output>/test-classes/com/easy/abroad. */
    private val screens = File(File(javaClass.getResource("StartApp.class")!!.toURI()).parentFile,
        "../../../../screens").normalize().apply { mkdirs() }
    private var count = 0

    @Test
    fun start() {
        System.setProperty("api.base.url", backend.StoreBackend.start())
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        settle(1500)
        show("splash", splash.window.decorView)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            show("agreement", dialog.window!!.decorView)
            dialog.findViewById<View>(R.id.positive).performClick()
        }
        var next = follow(splash)
        while (next != null && next !is MainActivity) {
            // The first run's recommendations: skip them, as a user who wants the main screen does.
            next.findViewById<View>(R.id.tv_app_recommended_skip)?.performClick()
            next = follow(next)
        }
        val main = next as? MainActivity ?: return
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        for ((id, name) in listOf(R.id.menu1 to "discover", R.id.menu2 to "apps", R.id.menu3 to "mine")) {
            tabs.selectedItemId = id
            settle(1500)
            show(name, main.window.decorView)
        }
    }

    /** Opens the activity that [from] started last, shows it and returns it. */
    private fun follow(from: Activity): Activity? {
        settle(3000) { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity ?: return null
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        settle(1500)
        show(cls.simpleName, activity.window.decorView)
        return activity
    }

    /** Runs the main looper while background work finishes, for up to [ms] or until [done]. */
    private fun settle(ms: Long, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun show(name: String, view: View) {
        val width = view.resources.displayMetrics.widthPixels
        val height = view.resources.displayMetrics.heightPixels
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // The first frame starts the pictures' fade-in; the second shows them.
        view.draw(Canvas(bitmap))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        view.draw(Canvas(bitmap))
        val file = File(screens, "%02d-%s.png".format(++count, name))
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
