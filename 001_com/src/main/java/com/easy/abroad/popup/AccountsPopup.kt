/*
 * Shows a centred popup that lists the device's Google accounts and offers three actions: add an
 * account, open the account list screen, or get a Google Play account. setupViews runs from
 * onCreate, so all binding access happens once the popup has built its content view. Each action
 * records a tracking event or hands off to another screen, and the popup dismisses itself
 * afterwards, except the add-account action in two cases. Two values are read lazily from the
 * default MMKV store: a JSON-cached account and a purchase URL.
 */
package com.easy.abroad.popup

import common.LogUtils
import common.ClickHelper
import com.lxj.xpopup.XPopup
import common.PopupListener
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.easy.abroad.activities.WebActivity
import common.EventTracker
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
import com.calvitia.sdk.EngineFacade
import com.calvitia.sdk.proxy.GPAddAccountActivity
import o.ForceLoginChecker
import common.fromJson

class AccountsPopup(
    context: Context,
    val tipsText: String? = null,
    var loginAction: LoginAction? = null
) :
    CenterPopupView(context) {
    /**
     * Lazy with a non-null assertion on popupImplView, so the first access must come after the
     * popup has inflated its implementation layout.
     */
    private val binding: PopupAccountsBinding by lazy { PopupAccountsBinding.bind(popupImplView!!) }
    private val gpAccount: String? by lazy { MMKV.defaultMMKV().decodeString("gp_account_cache") }
    private val buy_google_account_url: String? by lazy { MMKV.defaultMMKV().decodeString("buy_google_account_url") }

    override fun onCreate() {
        super.onCreate()
        setupViews()
    }

    private fun setupViews() {
        // The title stays at its layout default visibility unless tipsText is non-null.
        tipsText?.run {
            binding.titleText.text = this
            binding.titleText.visibility = View.VISIBLE
        }
        ClickHelper.setOnClick(binding.addAccountText) { handleLoginClick() }
        ClickHelper.setOnClick(binding.settingImage) {
            handleAccountsListClick()
        }
        ClickHelper.setOnClick(binding.playGpAccountText) {
            handleGpAccountClick()
        }
        loadGoogleAccounts()
    }

    private fun handleLoginClick() {
        // The checker passes back a type code. Types 1 and 2 hand off to loginAction and close the
        // popup, 3 and 4 try the add-account screen, and any other value does nothing.
        ForceLoginChecker.checkState { type ->
            when (type) {
                1, 2 -> {
                    loginAction?.onLogin()
                    dismiss()
                }
                3, 4 -> {
                    EventTracker.track("A21060")
                    // If the package is missing, the popup stays open and only a toast is shown.
                    if (EngineFacade.getService().isPackageInstalled("com.google.android.gms")) {
                        dismissWith { context.startActivity(Intent(context, GPAddAccountActivity::class.java)) }
                    } else {
                        ToastUtils.showShort("加载中,请稍等")
                    }
                }
            }
        }
    }

    private fun handleAccountsListClick() {
        dismissWith { context.startActivity(Intent(context, AccountsGpListActivity::class.java)) }
    }

    private fun handleGpAccountClick() {
        EventTracker.track("A21055")
        // A non-empty purchase URL takes priority. The cached account JSON is only read when the
        // URL is null or empty.
        if (!TextUtils.isEmpty(buy_google_account_url)) {
            buy_google_account_url?.let {
                WebActivity.openUrl(context as Activity, it)
            }
            dismiss()
        } else {
            val gpAccountData =
                fromJson(gpAccount, GpAccount::class.java)
            gpAccountData
                ?.let {
                    // The try-out popup needs both the email and the password. If either is null,
                    // or the JSON does not parse to an object, the popup just closes.
                    if (it.email != null && it.password != null)
                        GpTryOutPoput(context, it.email!!, it.password!!).showPopup()
                }
            dismiss()
        }
    }

    private fun loadGoogleAccounts() {
        // Null list entries are dropped and a null result becomes an empty list, so the count
        // below is never null.
        val accounts = EngineFacade.getService().getAccounts(accountType = "com.google", authTokenType = "com.android.vending")?.filterNotNull().orEmpty()

        // With no accounts, only a log line is written. The add entry keeps its layout visibility
        // and the list gets no adapter.
        if (accounts.isEmpty()) {
            LogUtils.log("google 账号列表  数量" + accounts.size)

        } else {
            // The add-account entry is only offered while fewer than five accounts exist
            binding.addAccountText.visibility = if (accounts.size < 5) {
                View.VISIBLE
            } else {
                View.GONE
            }
            val adapter = AccountsAdapter().apply {
                setDiffCallback(DiffAccountsCallback())
                setDiffNewData(accounts.toMutableList())
            }
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(this@AccountsPopup.context)
                this.adapter = adapter
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_accounts

    /**
     * Wraps this instance in an XPopup builder with a shadow and a dark theme, and records an
     * event each time it is shown.
     */
    fun showAccounts() {
        XPopup.Builder(context)
            .hasShadowBg(true)
            .isDarkTheme(true)
            .setPopupCallback(object : PopupListener {
                override fun onShown(popup: BasePopupView?) {
                    EventTracker.track("A21070")
                }
            })
            .asCustom(this@AccountsPopup)
            .show()
    }

    interface LoginAction {
        fun onLogin()
    }
}
