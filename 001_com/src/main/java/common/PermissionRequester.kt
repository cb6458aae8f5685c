package common

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Result of a runtime-permission request. */
interface PermissionCallback {
    /** all is true when every requested permission was granted. */
    fun onGranted(list: List<String>, all: Boolean)

    /** never is true when the user chose not to be asked again. */
    fun onDenied(list: List<String>, never: Boolean)
}

data class PermissionResult(val isAllGranted: Boolean, val isDeniedForever: Boolean)

/** The runtime permissions of each group the app asks for. */
object PermissionGroups {
    @JvmStatic fun phone() = arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE)
    @JvmStatic fun storage() = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    @JvmStatic fun location() = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    @JvmStatic fun sms() = arrayOf(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS, Manifest.permission.SEND_SMS)
    @JvmStatic fun calendar() = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    @JvmStatic fun contacts() = arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)

    object Location {
        val instance get() = this
        fun permissions() = location()
    }

    object Download {
        val instance get() = this
        fun permissions() = storage()
    }

    /**
     * The nine runtime-permission groups of the platform, each one array kept for good, so that a
     * permission's group is the same array instance on every lookup.
     */
    object Holder {
        private val calendar = calendar()
        private val camera = arrayOf(Manifest.permission.CAMERA)
        private val contacts = arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS)
        private val location = location()
        private val microphone = arrayOf(Manifest.permission.RECORD_AUDIO)
        private val phone = arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG)
        private val sensors = arrayOf(Manifest.permission.BODY_SENSORS)
        private val sms = arrayOf(Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS)
        private val storage = storage()

        fun firstGroup() = calendar
        fun secondGroup() = camera
        fun thirdGroup() = contacts
        fun fourthGroup() = location
        fun fifthGroup() = microphone
        fun sixthGroup() = phone
        fun seventhGroup() = sensors
        fun eighthGroup() = sms
        fun ninthGroup() = storage
    }
}

/**
 * Checks and requests runtime permissions. A request from a FragmentActivity goes through a
 * headless fragment that receives the system's answer; from any other context it is answered with
 * the current grant state.
 */
object PermissionRequester {

    @JvmStatic
    fun isGranted(context: Context, groups: Array<out Array<String>>): Boolean =
        groups.all { group -> group.all { isGranted(context, it) } }

    @JvmStatic
    fun isGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun with(context: Context) = Request(context)

    @JvmStatic
    fun of(context: Context) = Request(context)

    /** Opens this app's page in the system settings. */
    @JvmStatic
    fun openSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    class Request(private val context: Context) {
        private val wanted = LinkedHashSet<String>()

        fun permissions(groups: Array<out Array<String>>) = apply { groups.forEach { wanted.addAll(it) } }

        fun permission(vararg permissions: String) = apply { wanted.addAll(permissions) }

        fun prepare() = this

        fun request(callback: PermissionCallback) {
            val missing = wanted.filterNot { isGranted(context, it) }
            if (missing.isEmpty()) {
                callback.onGranted(wanted.toList(), true)
                return
            }
            val activity = context as? FragmentActivity
            if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                deliver(wanted.toList(), missing, false, callback)
                return
            }
            val fragment = RequestFragment()
            fragment.onAnswer = { denied, never ->
                deliver(wanted.toList(), denied, never, callback)
            }
            fragment.asked = missing.toTypedArray()
            activity.supportFragmentManager.beginTransaction().add(fragment, RequestFragment.TAG).commitNowAllowingStateLoss()
        }

        private fun deliver(all: List<String>, denied: List<String>, never: Boolean, callback: PermissionCallback) {
            val granted = all - denied.toSet()
            if (granted.isNotEmpty()) callback.onGranted(granted, denied.isEmpty())
            if (denied.isNotEmpty()) callback.onDenied(denied, never)
        }
    }

    /** Asks for the permissions once it is added, reports the answer and removes itself. */
    class RequestFragment : Fragment() {
        internal var asked: Array<String> = emptyArray()
        internal var onAnswer: ((List<String>, Boolean) -> Unit)? = null

        @Suppress("DEPRECATION")
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            if (onAnswer == null) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            requestPermissions(asked, 1)
        }

        @Deprecated("Deprecated in Java")
        @Suppress("DEPRECATION")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            val denied = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
            val never = denied.isNotEmpty() && denied.any { !shouldShowRequestPermissionRationale(it) }
            onAnswer?.invoke(denied, never)
            onAnswer = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        companion object {
            const val TAG = "permission_requester"
        }
    }
}
