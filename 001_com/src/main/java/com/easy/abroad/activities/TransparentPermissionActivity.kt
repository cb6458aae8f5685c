/*
 * Works as a see-through gate that checks the Bluetooth connect permission and then replays a
 * click that a caller handed over through the companion fields. A caller stores a listener and
 * view via start, and the activity launches. initViews then either decides at once, when the
 * permission is already held, or asks through PermissionRequester and decides in the callback.
 * Granting runs the stored click and closes the screen; a permanent denial opens a dialog whose
 * two button listeners both close it. The companion fields are static and are not cleared after
 * use, so each start call overwrites the previous pending click.
 */
package com.easy.abroad.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.easy.abroad.R
import com.easy.abroad.databinding.ActivityTranslucentBinding
import com.easy.abroad.dialog.AlertDialogKit
import common.PermissionCallback
import common.PermissionRequester
import common.PermissionResult
import common.StatusBarUtils
import o.PermissionDescriptions

class TransparentPermissionActivity : BaseCompatActivity<ActivityTranslucentBinding>() {
    companion object {
        /**
         * Pending click to replay once the permission is granted. It is set by start and read both
         * in initViews and in the request callbacks, and it is held statically, so it outlives the
         * activity that used it.
         */
        var clickListener: View.OnClickListener? = null
        /**
         * View handed to the replayed onClick; if it is null, the listener receives null.
         */
        var hostView: View? = null
        /**
         * Stores the listener and view before launching, because initViews reads them from these
         * shared fields. The new-task flag lets a non-Activity context start it.
         */
        fun start(view: View?, listener: View.OnClickListener?, context: Context) {
            clickListener = listener
            hostView = view
            val starter = Intent(context, TransparentPermissionActivity::class.java)
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ContextCompat.startActivity(context, starter, null)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityTranslucentBinding {
        return ActivityTranslucentBinding.inflate(inflater)
    }
    override fun onPreCreate() {
        super.onPreCreate()
    }

    // Runs the pending click once Bluetooth permission is granted; when it is denied for good, offers the settings page.
    override fun initViews() {
        // Only this one permission is checked and requested. The same key picks the dialog title
        // and message from PermissionDescriptions.
        val permissions = arrayOf(Manifest.permission.BLUETOOTH_CONNECT)
        StatusBarUtils.setStatusBar(window, true, false, false, false)
        try {
            if (PermissionRequester.isGranted(this, arrayOf(permissions))) {
                // The result is built from fixed flags here because the permission is already
                // held, rather than coming from a request.
                val rationale = PermissionResult(true, false)
                if (rationale.isAllGranted) {
                    if (clickListener != null) {
                        // The click runs while this activity is still on top, and finish follows
                        // right after it.
                        clickListener!!.onClick(hostView)
                    }
                    finish()
                } else if (rationale.isDeniedForever) {
                    AlertDialogKit.Builder(this@TransparentPermissionActivity)
                        .setCancelable(true)
                        .setTitle(PermissionDescriptions.APPLICATION.permissionDescriptions[Manifest.permission.BLUETOOTH_CONNECT]?.first)
                        .setMessage(PermissionDescriptions.APPLICATION.permissionDescriptions[Manifest.permission.BLUETOOTH_CONNECT]?.second)
                        .setNegativeButton(R.string.btn_negative_button,
                            CancelListener(this@TransparentPermissionActivity))
                        .setPositiveButton("去设置", SettingsListener(this@TransparentPermissionActivity))
                        .create()
                        .show()
                }
            } else {
                // Asks for the permission. The answer arrives later in one of the two callbacks,
                // so initViews returns before the outcome is known.
                PermissionRequester.of(this)
                    .permission(*permissions)
                    .prepare()
                    .request(object : PermissionCallback {
                        override fun onGranted(permissions: List<String>,
                                               allGranted: Boolean) {
                            // Wraps the callback's allGranted flag; the second flag is always
                            // false in this callback.
                            val rationale = PermissionResult(allGranted, false)
                            if (rationale.isAllGranted) {
                                if (clickListener != null) {
                                    clickListener!!.onClick(hostView)
                                }
                                finish()
                            } else if (rationale.isDeniedForever) {
                                AlertDialogKit.Builder(this@TransparentPermissionActivity)
                                    .setCancelable(true)
                                    .setTitle(
                                        PermissionDescriptions.APPLICATION.permissionDescriptions[Manifest.permission.BLUETOOTH_CONNECT]?.first)
                                    .setMessage(
                                        PermissionDescriptions.APPLICATION.permissionDescriptions[Manifest.permission.BLUETOOTH_CONNECT]?.second)
                                    .setNegativeButton(R.string.btn_negative_button,
                                        CancelListener(this@TransparentPermissionActivity))
                                    .setPositiveButton("去设置", SettingsListener(this@TransparentPermissionActivity))
                                    .create()
                                    .show()
                            }
                        }

                        override fun onDenied(permissions: List<String>,
                                              doNotAskAgain: Boolean) {
                            // The permission was refused here. doNotAskAgain chooses between the
                            // settings dialog and simply closing.
                            val rationale = PermissionResult(false, doNotAskAgain)
                            if (rationale.isAllGranted) {
                                if (clickListener != null) {
                                    clickListener!!.onClick(hostView)
                                }
                                finish()
                            } else if (rationale.isDeniedForever) {
                                AlertDialogKit.Builder(this@TransparentPermissionActivity)
                                    .setCancelable(true)
                                    .setTitle(
                                        PermissionDescriptions.APPLICATION.permissionDescriptions[Manifest.permission.BLUETOOTH_CONNECT]?.first)
                                    .setMessage(
                                        PermissionDescriptions.APPLICATION.permissionDescriptions[Manifest.permission.BLUETOOTH_CONNECT]?.second)
                                    .setNegativeButton(R.string.btn_negative_button,
                                        CancelListener(this@TransparentPermissionActivity))
                                    .setPositiveButton("去设置", SettingsListener(this@TransparentPermissionActivity))
                                    .create()
                                    .show()
                            } else {
                                // A plain refusal closes the gate without running the click, so
                                // the caller's action is dropped.
                                finish()
                            }
                        }
                    })
            }
        } catch (e: Exception) {
            // Any exception while checking or requesting just closes the activity, and the click
            // is not run.
            finish()
        }
    }

    /**
     * Applies the same bar setup as initViews each time focus returns, such as after the permission
     * prompt or dialog closes.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if(hasFocus){
            StatusBarUtils.setStatusBar(window, true, false, false, false)
        }
    }

    /**
     * Negative button: closes the dialog and the activity, and the pending click is never run.
     */
    private class CancelListener(private val activity: TransparentPermissionActivity) :
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.cancel() // 去除弹窗
            activity.finish()
        }
    }

    /**
     * Positive button: sends the user to the app's settings page so the permission can be granted
     * by hand, then closes. The click is not replayed on return.
     */
    private class SettingsListener(private val activity: TransparentPermissionActivity) :
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss() // 去除弹窗
            PermissionRequester.openSettings(activity)
            activity.finish()
        }
    }
}
