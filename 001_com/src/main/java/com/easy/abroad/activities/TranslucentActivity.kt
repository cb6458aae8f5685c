/*
 * Shows a permission request dialog in a window-configured activity and returns the user's answer
 * to the caller. Intents built by createIntent carry the app name, package and permissions. The
 * dialog's result is turned into a result intent by the EngineFacade service and set with
 * RESULT_OK, and then the activity finishes. Separately, start stores a static consumer that
 * initViews calls with the new instance and onDestroy clears, so start must set it before the
 * activity is created.
 */
package com.easy.abroad.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.easy.abroad.R
import com.easy.abroad.databinding.ActivityTranslucentBinding
import com.calvitia.sdk.EngineFacade
import java.util.function.Consumer
import common.PermissionRequestDialog
import common.WindowHelper

class TranslucentActivity : BaseCompatActivity<ActivityTranslucentBinding>() {
    /**
     * The dialog is created only while this is still null, so an existing dialog is reused rather
     * than rebuilt.
     */
    private var permissionDialog: PermissionRequestDialog? = null
    override fun inflateBinding(inflater: LayoutInflater): ActivityTranslucentBinding {
        return ActivityTranslucentBinding.inflate(inflater)
    }

    override fun initViews() {
        WindowHelper.configureWindow(
            window,
            true,
            false,
            false,
            false
        )
        // Hands this instance to the consumer that start stored; this runs on every creation while
        // the static field is set.
        if (onCreateListener != null) {
            onCreateListener!!.accept(this)
        }
        val intent = intent
        // Only createIntent sets this flag, so an activity opened through start shows no dialog.
        if (intent.getBooleanExtra(EXTRA_SHOW_PERMISSION_REQUEST, false)) {
            // createIntent always puts these extras, and the !! calls throw if one is missing.
            val pkgName = intent.getStringExtra(EXTRA_PKG_NAME)!!
            // For the com.google.android.gms package the dialog shows this app's own name instead
            // of the passed name.
            val appName = if (pkgName == "com.google.android.gms") {
                getString(R.string.app_name)
            } else {
                intent.getCharSequenceExtra(EXTRA_APP_NAME)!!
            }
            val permissions: Array<String> =
                intent.getStringArrayExtra(
                    EXTRA_PERMISSIONS
                )!!
            if (permissionDialog == null) {
                permissionDialog = PermissionRequestDialog(
                    this,
                    permissions,
                    layoutInflater,
                    appName,
                    pkgName
                ) { resultPermissions, grantResults ->
                    setResult(
                        RESULT_OK,
                        EngineFacade.getService().buildRequestPermissionsResultIntent(resultPermissions, grantResults)
                    )
                    finish()
                }
            }
            // show runs whether the dialog was just built or already existed.
            permissionDialog?.show()
        }
    }

    /**
     * Re-applies the same window settings each time the window regains focus.
     */
    override fun onWindowFocusChanged(focused: Boolean) {
        if (focused) {
            WindowHelper.configureWindow(
                window,
                true,
                false,
                false,
                false
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the static consumer stops it from holding a reference after this instance is
        // gone.
        onCreateListener = null
    }

    companion object {
        private const val EXTRA_SHOW_PERMISSION_REQUEST = "show_permission_request_extra"
        private const val EXTRA_APP_NAME = "app_name_extra"
        private const val EXTRA_PKG_NAME = "pkg_name_extra"
        private const val EXTRA_PERMISSIONS = "permissions_extra"
        var onCreateListener: Consumer<TranslucentActivity>? = null

        fun start(activity: Activity, consumer: Consumer<TranslucentActivity>? = null) {
            onCreateListener = consumer
            activity.startActivity(Intent(activity, TranslucentActivity::class.java))
        }

        /**
         * Creates the intent that opens the permission request UI
         *
         * @param pkgName     package name of the apk
         * @param permissions apk required permissions
         */
        fun createIntent(
            context: Context,
            appName: CharSequence, pkgName: String,
            permissions: Array<String>
        ): Intent {
            val intent =
                Intent(context, TranslucentActivity::class.java)
            intent.putExtra(EXTRA_SHOW_PERMISSION_REQUEST, true)
            intent.putExtra(EXTRA_APP_NAME, appName)
            intent.putExtra(EXTRA_PKG_NAME, pkgName)
            intent.putExtra(EXTRA_PERMISSIONS, permissions)
            return intent
        }
    }
}
