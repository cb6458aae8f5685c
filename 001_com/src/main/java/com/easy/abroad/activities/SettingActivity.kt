/*
 * Shows a settings screen whose switches read and write MMKV flags, and sends row taps to other
 * screens or actions. initViews loads the stored flags into the switches, remembers their starting
 * values and then wires the listeners. onStop compares those starting values with the switches and
 * posts one SettingChangeEvent on EventBus for whatever changed. The Wi-Fi upgrade switch is gated
 * by ClickFloatChecker: when login is needed the switch is reverted and a one-key login runs, and
 * its result comes back through OnKeyLoginViewModel's LiveData into handleLogin.
 * wifiUpgradeVisibility carries the requested state across that round trip, and
 * applyWifiUpgradeSwitch applies it.
 */
package com.easy.abroad.activities

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.R
import com.easy.abroad.databinding.ActivitySettingBinding
import com.easy.abroad.model.UserInfoCard
import com.easy.abroad.popup.AppCleanAnimPopup
import com.easy.abroad.response.BaseResponse
import com.easy.abroad.service.WifiUpgradeService
import com.easy.abroad.viewmodels.OnKeyLoginViewModel
import com.easy.abroad.viewmodels.SettingsViewModel
import com.huawei.hms.android.SystemUtils
import org.greenrobot.eventbus.EventBus
import com.tencent.mmkv.MMKV
import com.calvitia.sdk.EngineFacade
import common.ClickFloatChecker
import common.ClickHelper
import common.EventTracker
import common.KvKeys
import common.LogUtils
import common.OneKeyLoginHelper
import o.SettingChangeEvent as SettingChangeEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Handles taps for every row registered in initListener through this one onClick.
 */
class SettingActivity : BaseCompatActivity<ActivitySettingBinding>(), View.OnClickListener {

    private val settingsViewModel by viewModels<SettingsViewModel>()

    /**
     * bannerHidden, uninstallHidden and appRecommend hold the switch states read at start. onStop
     * compares them with the live switches, so they are not updated when the user toggles.
     */
    private var uninstallHidden = false
    private var bannerHidden = false
    /**
     * Requested Wi-Fi upgrade state. The switch listener sets it, it is reverted when login or a
     * phone number is needed, and handleLogin flips it back after a successful login.
     */
    var wifiUpgradeVisibility = false
    private var appRecommend = true;

    // onkey model
    private val onKeyLoginViewModel by viewModels<OnKeyLoginViewModel>()

    override fun inflateBinding(inflater: LayoutInflater): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(inflater)
    }

    override fun initViews() {

        // The stored keys mean "visible" while these two switches mean "hidden", so the value is
        // inverted. A missing key reads as true (visible), so the switch starts unchecked.
        bannerHidden =
            MMKV.defaultMMKV().decodeBool("banner_isvisible18080", true).not();
        uninstallHidden =
            MMKV.defaultMMKV().decodeBool("show_uninstall_app", true).not();
        appRecommend =
            MMKV.defaultMMKV().decodeBool("switch_app_recommend", true);
        binding.switchAppBanner.setChecked(bannerHidden);
        binding.switchAppHideUninstall.setChecked(uninstallHidden);
        binding.switchAppRecommend.setChecked(appRecommend);

        // Read from a separate multi-process MMKV instance. The ID, mode and key must match the
        // ones applyWifiUpgradeSwitch writes. A missing value starts the switch off.
        binding.switchWifiUpgrade.setChecked(
            MMKV.mmkvWithID("switch_app_wifi_upgrade", MMKV.MULTI_PROCESS_MODE)
                .decodeBool("switch", false).apply {
                    LogUtils.log("wifi_upgrades_witch:$this")
                })
        // The row for showing service apps appears only while the "APP_ISSHOW" store holds at
        // least one key. Tapping that row clears the store.
        binding.constraintHideServiceApp.visibility =
            if (MMKV.mmkvWithID("APP_ISSHOW").allKeys()
                    .isNullOrEmpty()
            ) View.GONE else View.VISIBLE
        binding.tvStartClearProgress.visibility = View.GONE
        // Login results are observed here for the activity's lifecycle, and each emitted response
        // is passed to handleLogin.
        onKeyLoginViewModel.oneKeyLoginLiveData.observe(this) {
            handleLogin(it);
        }
        initListener()
    }

    /**
     * 登陆
     *
     */
    private fun handleLogin(
        bean: BaseResponse<UserInfoCard>,
    ) {
        // Launched in lifecycleScope, so the work is tied to this activity and runs on the main
        // thread, where the switch is touched.
        lifecycleScope.launch {
            if (bean.isSucceed()) {
                ToastUtils.showShort("\u767b\u5f55\u6210\u529f")

                // Before login, the switch listener set this to the opposite of the user's choice,
                // so flipping it restores that choice. Example: the user turns the switch on,
                // NEED_LOGIN sets this to false, and success here makes it true and applies it.
                wifiUpgradeVisibility = !wifiUpgradeVisibility;
                applyWifiUpgradeSwitch()

            } else {
                // On failure the switch stays reverted, and a different login screen is opened
                // instead.
                startActivity(Intent(this@SettingActivity, LoginVerifyTelActivity::class.java))
                ToastUtils.showShort("\u767b\u9646\u5931\u8d25,\u5207\u6362\u5230\u5176\u4ed6\u767b\u9646\u65b9\u5f0f")

            }
        }
    }


    /**
     * Keeps the switch, the stored value and the Wi-Fi upgrade job in step. All take
     * wifiUpgradeVisibility as it is at call time.
     */
    private fun applyWifiUpgradeSwitch() {
        binding.switchWifiUpgrade.setChecked(wifiUpgradeVisibility)
        MMKV.mmkvWithID("switch_app_wifi_upgrade", MMKV.MULTI_PROCESS_MODE)
            .encode("switch", wifiUpgradeVisibility)
        WifiUpgradeService.schedule(wifiUpgradeVisibility)
    }

    override fun onResume() {

        super.onResume()
    }

    private fun initListener() {
        ClickHelper.setOnClick(binding.constraintDeskStyle, this)
        ClickHelper.setOnClick(binding.constraintGpAccounts, this)
        ClickHelper.setOnClick(binding.tvAppSettings, this)
        ClickHelper.setOnClick(binding.tvInstallComponent, this)
        ClickHelper.setOnClick(binding.tvPermission, this)
        ClickHelper.setOnClick(binding.tvStartShowServiceApp, this)
        ClickHelper.setOnClick(binding.tvStartClearProgress, this)

        // The checked value is stored first. ClickFloatChecker then decides through its callback
        // whether it can be applied, and only READY writes it through.
        binding.switchWifiUpgrade.setOnCheckedChangeListener { view, isChecked ->
            this.wifiUpgradeVisibility = isChecked
            // 根据返回的状态决定开关的处理方式
            ClickFloatChecker.checkClickFloat { state ->
                when (state) {
                    // The switch is put back to its previous state because the change can't be
                    // applied yet. The one-key login token, or an empty string if it is null, goes
                    // to the view model, and its result reaches handleLogin.
                    ClickFloatChecker.NEED_LOGIN, 2 -> {
                        wifiUpgradeVisibility = !isChecked
                        binding.switchWifiUpgrade.setChecked(wifiUpgradeVisibility)
                        OneKeyLoginHelper.create(this@SettingActivity, object : OneKeyLoginHelper.Callback {
                            override fun onToken(token: String?) {
                                onKeyLoginViewModel.oneKeyLogin(token ?: "")
                            }
                        }).login()
                    }

                    // Also reverts the switch, then opens the phone-binding screen with
                    // isWechatLogin set to false.
                    ClickFloatChecker.NEED_PHONE -> {
                        wifiUpgradeVisibility = !isChecked
                        binding.switchWifiUpgrade.setChecked(wifiUpgradeVisibility)
                        startActivity(
                            Intent(
                                this@SettingActivity,
                                WechatBandTelActivity::class.java
                            ).putExtra(
                                "isWechatLogin", false
                            )
                        )
                    }

                    // Applies the requested state to the switch, the stored value and the
                    // scheduled job in one step.
                    ClickFloatChecker.READY -> {
                        applyWifiUpgradeSwitch()
                    }
                }
            }
            // Tracked with the value the switch changed to, whatever state the checker later
            // reports.
            EventTracker.trackWithParams(this, "A32041") {
                put("trackExtras", isChecked.toString())
            }
        }



        // Each of these switches writes MMKV at once. The banner and uninstall keys store the
        // inverse of the checked state, while the recommend key stores it as is.
        binding.switchAppBanner.setOnCheckedChangeListener { _, isShow ->
            MMKV.defaultMMKV().encode("banner_isvisible18080", !isShow);
        }
        binding.switchAppHideUninstall.setOnCheckedChangeListener { _, isShow ->
            MMKV.defaultMMKV().encode("show_uninstall_app", !isShow);
        }
        binding.switchAppRecommend.setOnCheckedChangeListener { _, isShow ->
            MMKV.defaultMMKV().encode("switch_app_recommend", isShow);
        }

        // The permission row is made visible here only on non-EMUI systems. On EMUI its visibility
        // is left as the layout set it.
        if (!SystemUtils.isEMUI()) {
            binding.tvPermission.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {

        when (v.id) {
            R.id.constraint_desk_style -> {
                startActivity(Intent(this, DeskStyleSettingActivity::class.java))
            }
            R.id.constraint_gp_accounts -> {
                startActivity(Intent(this, AccountsGpListActivity::class.java))
            }
            R.id.tv_app_settings -> {
                EventTracker.track("A1106")
                startActivity(Intent(this, AppManagerActivity::class.java))
            }

            R.id.tv_install_component -> {
                startActivity(Intent(this, ComponentListActivity::class.java))
            }

            R.id.tv_permission -> {
                EventTracker.track("A1103")
                startActivity(Intent(this, PermissionManagerActivity::class.java))
            }
            R.id.tv_start_clear_progress -> {
                val appCleanAnimPopup = AppCleanAnimPopup(this)
                // Runs on the IO dispatcher, and the UI steps switch to Main explicitly.
                lifecycleScope.launch(Dispatchers.IO) {
                    // 收集可关闭进程的应用包名
                    val allIgnorePkg = async {
                        val ignoredPkg = mutableListOf<String>()
                        EngineFacade.getService().getInstalledPackageNames()?.forEach {
                            // A package is left out when its per-package flag under
                            // KvKeys.packageKey is true, when it is not running, or when it is one
                            // of the three listed package names. A null name is looked up as an
                            // empty string.
                            if (MMKV.defaultMMKV().decodeBool(KvKeys.packageKey(it ?: "")) || !EngineFacade.getService()
                                    .isApplicationRunning(it ?: "") || it == "com.google.android.gms" || it == "com.whatsapp" || it == "com.whatsapp.w4b"
                            ) {
                                return@forEach
                            }
                            ignoredPkg += it ?: ""
                        }
                        return@async ignoredPkg;
                    }.await()
                    // When nothing was collected, only a toast is shown and the popup never opens.
                    if (allIgnorePkg.isEmpty()) {
                        ToastUtils.showShort("\u5f53\u524d\u6ca1\u6709\u5e94\u7528\u8fdb\u7a0b\u53ef\u5173\u95ed")
                        return@launch;
                    }
                    // 主线程显示清理动画
                    withContext(Dispatchers.Main) {
                        appCleanAnimPopup.display()
                    }
                    // 耗时操作放在子线程
                    withContext(Dispatchers.IO) {
                        for (i in allIgnorePkg) {
                            EngineFacade.getService().isActivityRunning(i)
                        }
                    }

                    // The popup then stays for a fixed 2000 ms before it is dismissed and the
                    // completion toast is shown.
                    delay(2000)
                    withContext(Dispatchers.Main) {
                        appCleanAnimPopup.dismiss()
                        ToastUtils.showShort("\u5e94\u7528\u8fdb\u7a0b\u5173\u95ed\u5b8c\u6210")
                    }

                }
            }
            // Clearing the store is what hides the row the next time initViews runs. The button is
            // disabled so it can't be tapped again on this screen instance.
            R.id.tv_start_show_service_app -> {
                MMKV.mmkvWithID("APP_ISSHOW").clearAll()
                binding.tvStartShowServiceApp.isEnabled = false
                binding.tvStartShowServiceApp.text = "\u5df2\u5f00\u542f"

                // Receivers learn of this change at once, unlike the switch changes, which are
                // posted only in onStop.
                EventBus.getDefault().post(SettingChangeEvent(showServiceApp = true))
                EventTracker.track(this@SettingActivity, "A37011")
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // Stays null unless a switch differs from its starting value, so nothing is posted when
        // the user changed nothing, and fields for unchanged switches stay null. Example: if only
        // the uninstall switch went from unchecked to checked, the event is created with three
        // nulls and then gets showUninstallApp = false.
        var transitionRes: SettingChangeEvent? = null
        if (bannerHidden != binding.switchAppBanner.isChecked()) {
            transitionRes =
                SettingChangeEvent(binding.switchAppBanner.isChecked().not(), null, null)
        }
        if (uninstallHidden != binding.switchAppHideUninstall.isChecked()) {
            if (transitionRes == null) {
                transitionRes = SettingChangeEvent(null, null, null)
            }
            transitionRes.showUninstallApp = binding.switchAppHideUninstall.isChecked().not()
        }
        if (appRecommend != binding.switchAppRecommend.isChecked()) {
            if (transitionRes == null) {
                transitionRes = SettingChangeEvent(null, null, null)
            }
            transitionRes.showAppRecommend = binding.switchAppRecommend.isChecked()
        }

        if (transitionRes != null) {
            EventBus.getDefault().post(transitionRes)
        };

        // These track the current checked state on every stop, whether or not it changed during
        // this visit.
        if (binding.switchAppBanner.isChecked()) {
            EventTracker.track(this, "A38001")
        }
        if (binding.switchAppHideUninstall.isChecked()) {
            EventTracker.track(this, "A38002")
        }
        if (binding.switchAppRecommend.isChecked()) {
            EventTracker.track(this, "A38003")
        }
    }

}
