package common

import android.app.Activity
import android.content.Intent
import com.easy.abroad.activities.LoginVerifyTelActivity
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

/**
 * One-tap carrier login for the screens that log in on the spot: asks the one-tap SDK for a token
 * and hands it to the callback, which logs in with it (OnKeyLoginViewModel.oneKeyLogin). When no
 * token can be had the user goes on to SMS login (LoginVerifyTelActivity), as LoginActivity does;
 * a cancel (700000) just ends.
 */
class OneKeyLoginHelper private constructor(
    private val activity: Activity,
    private val callback: Callback
) : TokenResultListener {

    interface Callback {
        fun onToken(token: String?)
    }

    private val authHelper: PhoneNumberAuthHelper by lazy { PhoneNumberAuthHelper.getInstance(activity, this) }

    fun login() {
        authHelper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO")
        authHelper.setAuthListener(this)
        authHelper.getLoginToken(activity, 2000)
    }

    override fun onTokenSuccess(result: String) {
        val tokenRet = TokenRet.fromJson(result) ?: return
        // 600000 carries the token; other codes (600001: the auth page is shown) wait for the next one.
        if (tokenRet.code == "600000") {
            authHelper.setAuthListener(null)
            authHelper.quitLoginPage()
            callback.onToken(tokenRet.token)
        }
    }

    override fun onTokenFailed(result: String) {
        authHelper.setAuthListener(null)
        authHelper.quitLoginPage()
        if (TokenRet.fromJson(result)?.code != "700000") {
            activity.startActivity(Intent(activity, LoginVerifyTelActivity::class.java))
        }
    }

    companion object {
        @JvmStatic
        fun create(activity: Activity, callback: Callback) = OneKeyLoginHelper(activity, callback)
    }
}
