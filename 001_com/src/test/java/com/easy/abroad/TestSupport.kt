package com.easy.abroad

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import backend.StoreBackend
import com.easy.abroad.R
import com.easy.abroad.fragments.ThirdAppControllerFragment
import com.easy.abroad.fragments.ThirdAppFragment
import com.easy.abroad.popup.AppMenuPopup
import com.easy.abroad.view.AppsGridView
import common.AccountStore
import common.ApiClient
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Backend, waiting, screen and message helpers shared by the app's tests. */
object TestSupport {

    fun startBackend() {
        System.setProperty(ApiClient.BASE_URL_PROPERTY, StoreBackend.start())
    }

    /** Runs the main looper until [done] holds (network replies arrive on other threads). */
    fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /** Shows [fragment] in a plain activity, as MainActivity shows its tabs. */
    fun <T : Fragment> host(fragment: T): T {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** The Apps tab's page, shown as MainActivity shows the tab. */
    fun appsPage(): ThirdAppFragment {
        val controller = host(ThirdAppControllerFragment())
        waitUntil("the Apps tab page") {
            controller.childFragmentManager.fragments.any { it is ThirdAppFragment && it.view != null }
        }
        return controller.childFragmentManager.fragments.first { it is ThirdAppFragment } as ThirdAppFragment
    }

    /** Long-presses the card of [packageName] in [list] of the Apps tab's [page] and returns the menu it opens. */
    fun cardMenu(page: ThirdAppFragment, list: AppsGridView, packageName: String): AppMenuPopup {
        val position = { list.data.indexOfFirst { it.packageName == packageName } }
        waitUntil("$packageName's card") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            position() >= 0 && list.findViewHolderForAdapterPosition(position()) != null
        }
        list.findViewHolderForAdapterPosition(position())!!.itemView.performLongClick()
        val decor = page.requireActivity().window.decorView as ViewGroup
        val menu = { (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<AppMenuPopup>().singleOrNull() }
        waitUntil("the menu") { menu() != null }
        return menu()!!
    }

    /** The next activity started by the app, or null. */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Waits for the app to start an activity of [cls] and returns its intent. */
    fun waitStarted(cls: Class<*>): Intent {
        var found: Intent? = null
        waitUntil("start of ${cls.simpleName}") {
            generateSequence { nextStarted() }.firstOrNull { it.component?.className == cls.name }?.let { found = it }
            found != null
        }
        return found!!
    }

    /** The text of the last ToastPopup shown, in a dialog or on the screen itself (view mode). */
    fun shownMessage(): String? {
        val windows = android.view.WindowManagerGlobal.getInstance()
        for (name in windows.viewRootNames.reversed()) lastToastText(windows.getRootView(name))?.let { return it }
        return ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.toast_text)?.text?.toString()
    }

    private fun lastToastText(view: android.view.View): String? {
        if (view.id == R.id.toast_text && view is TextView) return view.text.toString()
        if (view is android.view.ViewGroup) for (i in view.childCount - 1 downTo 0) lastToastText(view.getChildAt(i))?.let { return it }
        return null
    }

    fun toastMessage(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
            ?: ShadowToast.getTextOfLatestToast()

    /** Signs a user in through the backend's SMS login and returns the phone. */
    fun signIn(phone: String, prefix: String = "86"): String {
        kotlinx.coroutines.runBlocking {
            val api = ApiClient.service()
            api.sendVerifyCode(phone, prefix)
            val user = api.smsLogin(phone, StoreBackend.smsCodeFor(prefix, phone)!!, prefix).data!!
            AccountStore.saveUser(user)
        }
        return phone
    }

    fun smsCode(phone: String, prefix: String = "86") = StoreBackend.smsCodeFor(prefix, phone)!!
}
