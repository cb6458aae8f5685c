package o

import android.content.Context
import android.text.TextUtils
import com.aurora.gplayapi.data.models.App
import com.easy.abroad.model.BasicAppInfoCard
import common.AccountStore
import core.AppConfig

/**
 * Action codes handed to the callbacks of checkCard, checkApp and checkState; each call passes
 * exactly one of them.
 */
object ForceLoginChecker {
    const val ACTION_OPEN = 1
    const val ACTION_INSTALL = 2
    const val ACTION_UPDATE = 3
    const val ACTION_DISABLED = 4

    /**
     * 是否强制登录下载
     */
    val isForceLoginDownload: Boolean
        get() {
            // Each of the three getters calls AccountStore.restore() before reading any value; keep that
            // order if another read is added.
            AccountStore.restore()
            val isLogin = AccountStore.isLoggedIn()
            // True only when the value read into isLogin is false and the server's switch is on.
            return !isLogin && AppConfig.current()
                .downloadTheForcedLoginSwitch
        }

    /**
     * 强制登录置灰下载
     */
    val isForceLoginGrayscale: Boolean
        get() {
            AccountStore.restore()
            return (!AccountStore.isLoggedIn()
                    && AppConfig.current().forceLoginGrayscale)
        }


    /**
     * True when the stored token is empty while the account counts as logged in.
     */
    val isEmptyTokenLoggedIn: Boolean
        get() {
            AccountStore.restore()
            return (TextUtils.isEmpty(AccountStore.accessToken())
                    && AccountStore.isLoggedIn())
        }


    /**
     * A null app invokes nothing. Otherwise the callback runs once. The forced-login download
     * check runs first, so it wins over grayscale when both hold. An appStatus other than 0
     * without canUpgrade always gives ACTION_DISABLED.
     */
    fun checkCard(context: Context, app: BasicAppInfoCard?, function: (action: Int) -> Unit) {
        if (app != null) {
            if (app.appStatus == 0 || app.canUpgrade) {
                if (isForceLoginDownload) {
                    function.invoke(ACTION_OPEN)
                } else if (isForceLoginGrayscale) {
                    function.invoke(ACTION_INSTALL)
                } else if (isEmptyTokenLoggedIn) {
                    function.invoke(ACTION_DISABLED)
                } else {
                    function.invoke(ACTION_DISABLED)
                }
            } else {
                function.invoke(ACTION_DISABLED)
            }
        }
    }


    /**
     * Same order as checkCard, but the gate is offerType 0 instead of appStatus or canUpgrade.
     */
    fun checkApp(context: Context, app: App?, function: (action: Int) -> Unit) {
        if (app != null) {
            if (app.offerType == 0) {
                if (isForceLoginDownload) {
                    function.invoke(ACTION_OPEN)
                } else if (isForceLoginGrayscale) {
                    function.invoke(ACTION_INSTALL)
                } else if (isEmptyTokenLoggedIn) {
                    function.invoke(ACTION_DISABLED)
                } else {
                    function.invoke(ACTION_DISABLED)
                }
            } else {
                function.invoke(ACTION_DISABLED)
            }
        }
    }

    /**
     * Unlike the two checks above, there is no app gate, so the callback always runs exactly once.
     */
    fun checkState(function: (action: Int) -> Unit) {
        if (isForceLoginDownload) {
            function.invoke(ACTION_OPEN)
        } else if (isForceLoginGrayscale) {
            function.invoke(ACTION_INSTALL)
        } else if (isEmptyTokenLoggedIn) {
            function.invoke(ACTION_DISABLED)

        } else {
            function.invoke(ACTION_DISABLED)
        }
    }
}
