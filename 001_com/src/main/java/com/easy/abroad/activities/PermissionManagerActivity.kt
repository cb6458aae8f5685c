/*
 * Shows one row each for battery optimization, phone, SMS, location and storage, plus an optional
 * notification-help link and a switch for the keep-alive service. Each permission TextView carries
 * its permission array in its tag. onResume reads those tags to compute the row's text and enabled
 * state, and onClick reads the text to choose between opening system settings and making a runtime
 * request. MMKV holds a per-group "asked" flag written by PermissionActionListener, the FAQ JSON,
 * and the keep-alive flag. Switching keep-alive off is intercepted: KeepAliveCheckListener sets
 * the switch back on, and only KeepAliveDialogListener's confirm turns it off and stops the
 * service.
 */
package com.easy.abroad.activities

import common.DialogCallback
import common.EventTracker
import common.LogUtils
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.easy.abroad.R
import com.easy.abroad.components.LiteKeepAliveService
import com.easy.abroad.databinding.ActivityPermissionMgrBinding
import com.easy.abroad.model.ClickAction
import com.easy.abroad.model.FaqConfigCard
import com.tencent.mmkv.MMKV
import app.PageCode
import com.blankj.utilcode.util.DeviceUtils
import common.BatteryOptimizeHelper
import common.CacheKeys
import common.ClickHelper
import common.DialogHelper
import common.JsonUtils
import common.PermissionCallback
import common.PermissionGroups
import common.PermissionRequester
import common.ServiceType

class PermissionManagerActivity : BaseCompatActivity<ActivityPermissionMgrBinding>(),
    View.OnClickListener {

    /**
     * Parsed from the "FAQ_CONFIG" JSON. Its forwardUrl decides whether the notification row is
     * shown, and it is also the page opened when that row is tapped.
     */
    var faqConfig: FaqConfigCard? = null
    /**
     * Set before leaving for the battery settings screen. On the next onResume, event A36030 is
     * tracked once if optimization is now ignored, and the flag is cleared.
     */
    var isOptBatteryPermission: Boolean = false
    override fun initViews() {
        ClickHelper.setOnClick(binding.ivBack, this)
        ClickHelper.setOnClick(binding.tvOptBatteryOn, this)
        ClickHelper.setOnClick(binding.tvPhoneOn, this)
        ClickHelper.setOnClick(binding.tvSmsOn, this)
        ClickHelper.setOnClick(binding.tvLocationOn, this)
        ClickHelper.setOnClick(binding.tvStorageOn, this)
        // Tags must be set here, before onResume and onClick cast them to Array<String>.
        binding.tvPhoneOn.tag = PermissionGroups.phone()
        binding.tvSmsOn.tag = PermissionGroups.sms()
        binding.tvLocationOn.tag = PermissionGroups.location()
        binding.tvStorageOn.tag = PermissionGroups.storage()
        // If the JSON is missing or empty, the notification views keep their layout visibility and
        // get no click listener.
        val strFaqConfig = MMKV.defaultMMKV().decodeString("FAQ_CONFIG")
        if (!strFaqConfig.isNullOrEmpty()) {
            val faqConfigJsonObj = strFaqConfig
            faqConfig =
                JsonUtils.fromJson(faqConfigJsonObj, FaqConfigCard::class.java)!!
            if (faqConfig!!.forwardUrl.isNotEmpty()) {
                binding.tvNotification.visibility = View.VISIBLE
                binding.tvNotificationDesc.visibility = View.VISIBLE
                binding.ivNotificationOn.visibility = View.VISIBLE
                binding.ivNotificationOn.setOnClickListener(this)
            } else {
                binding.tvNotification.visibility = View.GONE
                binding.tvNotificationDesc.visibility = View.GONE
                binding.ivNotificationOn.visibility = View.GONE
            }
        }
        // Defaults to on when the key has never been written.
        val isEnable = MMKV.defaultMMKV().decodeBool("enable_keep_alive_service", true)
        // isChecked is set before the listener is attached, so restoring the saved state fires no
        // callback.
        binding.swcKeepAlive.isChecked = isEnable
        binding.swcKeepAlive.setOnCheckedChangeListener(KeepAliveCheckListener(this))
        // This runs after the listener is attached, so unchecking goes through
        // KeepAliveCheckListener. The switch reverts to on and the confirm dialog opens. If the
        // switch is already off, nothing changes and no callback fires.
        if (intent.getBooleanExtra(CLOSE_KEEP_ALIVE_EXTRA, false)) {
            binding.swcKeepAlive.isChecked = false
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Gives the same close-request handling when an existing instance receives a new intent.
        if (intent.getBooleanExtra(CLOSE_KEEP_ALIVE_EXTRA, false)) {
            binding.swcKeepAlive.isChecked = false
        }
    }

    override fun onResume() {
        super.onResume()
        if (isOptBatteryPermission && BatteryOptimizeHelper.checkBatteryOptimizeStatus(this)) {
            isOptBatteryPermission = false
            EventTracker.track(this, "A36030")
        }
        // Passing !status means "去获取" is shown and the row is clickable only while optimization is
        // not yet ignored.
        setPermissionText(
            binding.tvOptBatteryOn,
            !BatteryOptimizeHelper.checkBatteryOptimizeStatus(this)
        )
        refreshPermissionState(binding.tvPhoneOn)
        refreshPermissionState(binding.tvSmsOn)
        refreshPermissionState(binding.tvLocationOn)
        refreshPermissionState(binding.tvStorageOn)
    }


    /**
     * There are three outcomes. Granted gives "已开启" and a disabled row. Not granted but already
     * asked for this group, or never-show-again set, gives "去开启". Otherwise the row shows "去获取".
     */
    private fun refreshPermissionState(tvPermission: TextView) {
        val tag = tvPermission.tag as Array<String>
        val isEnable = PermissionRequester.isGranted(this, arrayOf(tag))
        if (isEnable) {
            tvPermission.text = "已开启"
        } else {
            // Already asked once (or "never show again") means the user has to go to settings
            val asked = MMKV.defaultMMKV().decodeBool(CacheKeys.joinKeyOf(*tag), false) ||
                MMKV.defaultMMKV().decodeBool("IS_NEVER_SHOW_AGAIN", false)
            if (asked) {
                tvPermission.text = "去开启"
            } else {
                tvPermission.text = "去获取"
            }
        }
        tvPermission.isEnabled = !isEnable
    }

    private fun setPermissionText(view: TextView, enable: Boolean) {
        if (enable) {
            view.text = "去获取"
        } else {
            view.text = "已开启"
        }
        // Rows stay clickable only while an action is still possible.
        view.isEnabled = enable
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityPermissionMgrBinding {
        return ActivityPermissionMgrBinding.inflate(layoutInflater)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_back) {
            finish()
        } else if (arrayOf(
                R.id.tv_permission_mgr_sms_on,
                R.id.tv_permission_mgr_location_on,
                R.id.tv_permission_mgr_phone_on,
                R.id.tv_permission_mgr_storage_on
            ).contains(v.id)
        ) {
            val permissions = v.tag as Array<String>
            // The displayed text decides the action. "去开启" sends the user to app settings. Any
            // other text starts a runtime request.
            val toEnable = TextUtils.equals((v as TextView).text, "去开启")
            when (v.id) {
                R.id.tv_permission_mgr_location_on -> EventTracker.track(this, "A36040")
                R.id.tv_permission_mgr_phone_on -> EventTracker.track(this, "A36060")
                R.id.tv_permission_mgr_sms_on -> EventTracker.track(this, "A36080")
                R.id.tv_permission_mgr_storage_on -> EventTracker.track(this, "A36100")
            }
            LogUtils.w(permissions)
            if (toEnable) {
                PermissionRequester.openSettings(this)
            } else {
                PermissionRequester.with(this).permission(*permissions)
                    .request(PermissionActionListener(v, permissions, toEnable, this))
            }
        } else if (v.id == R.id.tv_permission_mgr_opt_battery_on) {
            EventTracker.track(this, "A36020")
            // Read in onResume after the user returns from the system screen.
            isOptBatteryPermission = true
            BatteryOptimizeHelper.goIgnoreBatteryOptimizeSettings(this)
        } else if (v.id == R.id.iv_permission_mgr_notification_on) {
            EventTracker.report("A0702")
            EventTracker.trackWithParams(this, "A36120") {
                this["messageTopicManufacturer"] = DeviceUtils.getManufacturer()
            }
            // Nothing opens when faqConfig was never parsed or its URL is empty.
            faqConfig?.forwardUrl?.let { url ->
                if (url.isNotEmpty()) {
                    WebViewOnlineActivity.start(
                        ClickAction(
                            type = ServiceType.web.value,
                            url = url,
                            pageSource = PageCode._27200,
                            id = "",
                            isShowTitleBar = 1,
                            marketPackage = "",
                            cacheMode = 0
                        ), this
                    )
                }
            }
        }
    }

    /**
     * Receives the result of a runtime request for one row. It stores the group's "asked" flag and
     * tracks a per-row denial event. The row text changes only when onResume next runs
     * refreshPermissionState.
     */
    private class PermissionActionListener(
        val view: View,
        val permissions: Array<String>,
        val toEnable: Boolean,
        val activity: PermissionManagerActivity
    ) : PermissionCallback {
        override fun onDenied(permission: List<String>, showRationale: Boolean) {
            // A denied group counts as asked, so refreshPermissionState offers the settings page.
            MMKV.defaultMMKV()
                .encode(CacheKeys.joinKeyOf(*permissions), true)
            // Each row maps to its own denial event ID.
            when ((view as TextView).id) {
                R.id.tv_permission_mgr_location_on -> EventTracker.track(
                    activity,
                    "A36050"
                )

                R.id.tv_permission_mgr_phone_on -> EventTracker.track(activity, "A36070")
                R.id.tv_permission_mgr_sms_on -> EventTracker.track(activity, "A36090")
                R.id.tv_permission_mgr_storage_on -> EventTracker.track(
                    activity,
                    "A36110"
                )
            }
        }

        override fun onGranted(permission: List<String>, allRequestedPermissionGranted: Boolean) {
            // The flag is stored only when every requested permission was granted. Partial grants
            // leave it unchanged.
            if (allRequestedPermissionGranted) {
                MMKV.defaultMMKV()
                    .encode(CacheKeys.joinKeyOf(*permissions), true)
                if (toEnable) {
                    PermissionRequester.openSettings(activity)
                }
            }
        }
    }

    /**
     * Handles user toggles of the keep-alive switch. Turning it on persists the setting and starts
     * LiteKeepAliveService at once. Turning it off is deferred to the dialog.
     */
    private class KeepAliveCheckListener(val activity: PermissionManagerActivity) :
        CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            if (!isChecked) {
                // Keep the switch on until the user confirms in the dialog
                activity.binding.swcKeepAlive.setOnCheckedChangeListener(null)
                activity.binding.swcKeepAlive.isChecked = true
                DialogHelper.getKeepAliveDialog(activity, activity.layoutInflater).setListener(
                    KeepAliveDialogListener(activity, this@KeepAliveCheckListener)
                ).show()
            } else {
                EventTracker.report("A0704")
                MMKV.defaultMMKV().encode("enable_keep_alive_service", true)
                activity.startService(Intent(activity, LiteKeepAliveService::class.java))
            }
        }
    }

    /**
     * Applies the user's choice from the keep-alive confirmation dialog and puts the switch
     * listener back afterwards.
     */
    private class KeepAliveDialogListener(
        private val activity: PermissionManagerActivity,
        private val checkListener: KeepAliveCheckListener
    ) : DialogCallback {
        override fun onConfirm(dialog: AlertDialog) {
            EventTracker.report("A0703")
            MMKV.defaultMMKV().encode("enable_keep_alive_service", false)
            activity.stopService(Intent(activity, LiteKeepAliveService::class.java))
            // The check listener is still detached at this point, so unchecking here does not
            // reopen the dialog. It is reattached only in onDismiss.
            activity.binding.swcKeepAlive.isChecked = false
            dialog.dismiss()
        }


        /**
         * Cancelling leaves the switch on and the stored flag unchanged.
         */
        override fun onCancel(dialog: AlertDialog) {
            super.onCancel(dialog)
            EventTracker.report("A0705")
        }

        /**
         * Restores the listener removed in onCheckedChanged so that later user toggles are handled
         * again.
         */
        override fun onDismiss(dialog: AlertDialog) {
            activity.binding.swcKeepAlive.setOnCheckedChangeListener(checkListener)
        }
    }


    companion object {
        const val CLOSE_KEEP_ALIVE_EXTRA = "close_keep_alive_extra"
        /**
         * The returned intent opens this screen with CLOSE_KEEP_ALIVE_EXTRA set. If keep-alive is
         * currently on, the switch flips off and the confirmation dialog appears.
         */
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, PermissionManagerActivity::class.java)
            intent.putExtra(CLOSE_KEEP_ALIVE_EXTRA, true)
            return intent
        }
    }
}
