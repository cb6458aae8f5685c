package com.easy.abroad.popup

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.R
import com.easy.abroad.activities.AccountsGpListActivity
import com.easy.abroad.adapters.AccountsAdapter
import com.easy.abroad.adapters.diff.DiffAccountsCallback
import com.easy.abroad.databinding.PopupAccountsBinding
import com.easy.abroad.model.GpAccount
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.tencent.mmkv.MMKV
import com.calvitia.sdk.SdkManager
import com.calvitia.sdk.proxy.GPAddAccountActivity
import util.LoginChecker
import util.PopupFactory
import util.PopupListener
import util.concatEvent
import util.fromJson
import util.openUrl
import util.printLog
import util.singleClick
import util.startActivityOfPlugin

class AccountsPopup(
    context: Context,
    val tipsText: String? = null,
    var loginAction: LoginAction? = null
) :
    CenterPopupView(context) {
    /**
     * Bound on first access, which happens from onCreate once the popup's content view exists.
     */
    private val binding: PopupAccountsBinding by lazy { PopupAccountsBinding.bind(popupImplView) }
    /**
     * Read once per popup instance; later changes to the stored value are not seen by this popup.
     */
    private val gpAccount: String? by lazy { MMKV.defaultMMKV().decodeString("gp_account_cache") }
    private val buy_google_account_url: String? by lazy { MMKV.defaultMMKV().decodeString("buy_google_account_url") }

    override fun onCreate() {
        super.onCreate()
        setupViews()
    }

    private fun setupViews() {
        tipsText?.run {
            binding.tvTips.text = this
            binding.tvTips.visibility = View.VISIBLE
        }
        binding.btnAddAccount.singleClick { handleLoginClick() }
        binding.btnAccountsList.singleClick {
            handleAccountsListClick()
        }
        binding.btnGpAccount.singleClick {
            handleGpAccountClick()
        }
        loadGoogleAccounts()
    }

    private fun handleLoginClick() {
        // Types 1 and 2 hand off to loginAction, and 3 and 4 try to add an account in place; any
        // other type leaves the popup open and does nothing.
        LoginChecker.instance.check { type ->
            when (type) {
                1, 2 -> {
                    loginAction?.onLogin()
                    dismiss()
                }
                3, 4 -> {
                    concatEvent("A21060")
                    // Adding an account needs Google Play services inside the SDK; without it the
                    // user only gets a toast and the popup stays open.
                    if (SdkManager.getInstance().isPackageInstalled("com.google.android.gms")) {
                        // The activity starts only after the dismiss animation ends.
                        dismissWith { startActivityOfPlugin(GPAddAccountActivity::class.java) }
                    } else {
                        ToastUtils.onTransact("加载中,请稍等")
                    }
                }
            }
        }
    }

    private fun handleAccountsListClick() {
        dismissWith { startActivityOfPlugin(AccountsGpListActivity::class.java) }
    }

    private fun handleGpAccountClick() {
        concatEvent("A21055")
        // A configured URL takes precedence over the cached account. Either branch dismisses the
        // popup.
        if (!TextUtils.isEmpty(buy_google_account_url)) {
            buy_google_account_url?.let {
                // The popup must be created with an Activity context, or this cast throws.
                openUrl(context as Activity, it)
            }
            dismiss()
        } else {
            val gpAccountData =
                fromJson(gpAccount, GpAccount::class.java)
            // If the cached JSON is missing or unparsable, or lacks an email or password, no trial
            // popup is shown.
            gpAccountData
                ?.let {
                    if (it.email != null && it.password != null)
                        GpTryOutPoput(context, it.email!!, it.password!!).showPopup()
                }
            dismiss()
        }
    }

    private fun loadGoogleAccounts() {
        val accounts = SdkManager.getInstance().getAccounts("com.google", "com.android.vending")

        // With no accounts, the add button keeps its layout visibility and the list gets no
        // adapter.
        if (accounts.isEmpty()) {
            printLog("google 账号列表  数量" + accounts.size)

        } else {
            // The add-account entry is only offered while fewer than five accounts exist
            binding.btnAddAccount.visibility = if (accounts.size < 5) {
                View.VISIBLE
            } else {
                View.GONE
            }
            val adapter = AccountsAdapter().apply {
                setDiffCallback(DiffAccountsCallback())
                setDiffNewData(accounts.toMutableList())
            }
            binding.rvAccounts.apply {
                layoutManager = LinearLayoutManager(this@AccountsPopup.context)
                this.adapter = adapter
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_accounts

    fun showAccounts() {
        PopupFactory.Builder(context)
            .hasShadowBg(true)
            .isDarkTheme(true)
            .setPopupCallback(object : PopupListener {
                override fun onShow(popup: BasePopupView?) {
                    // Logged on each show, not once per instance.
                    concatEvent("A21070")
                }
            })
            .asCustom(this@AccountsPopup)
            .show()
    }

    interface LoginAction {
        fun onLogin()
    }
}
