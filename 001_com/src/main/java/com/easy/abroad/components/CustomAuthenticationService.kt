/*
 * Hosts an account authenticator that the system binds to for this app's account type. The
 * authenticator is built in onCreate and exposed through onBind, which depends on that order.
 * Every operation answers null except addAccount. addAccount returns an intent that opens
 * SplashActivity to handle the add-account flow.
 */
package com.easy.abroad.components

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import com.easy.abroad.SplashActivity

/**
 * 验证服务组件
 */
class CustomAuthenticationService : Service() {

    /**
     * lateinit because the authenticator needs the Service as its Context; it is only valid once
     * onCreate has run.
     */
    private lateinit var authenticator: AbstractAccountAuthenticator

    override fun onCreate() {
        authenticator = object: AbstractAccountAuthenticator(this) {
            // Returning null from these callbacks gives AccountManager no result for labels,
            // credentials, properties, features or tokens.
            override fun getAuthTokenLabel(authTokenType: String?): String? {
                return null
            }

            override fun confirmCredentials(
                response: AccountAuthenticatorResponse?,
                account: Account?,
                options: Bundle?
            ): Bundle? {
                return null
            }

            override fun updateCredentials(
                response: AccountAuthenticatorResponse?,
                account: Account?,
                authTokenType: String?,
                options: Bundle?
            ): Bundle? {
                return null
            }

            override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle? {
                return null
            }

            override fun hasFeatures(
                response: AccountAuthenticatorResponse?,
                account: Account?,
                features: Array<out String>?
            ): Bundle? {
                return null
            }

            override fun getAuthToken(
                response: AccountAuthenticatorResponse?,
                account: Account?,
                authTokenType: String?,
                options: Bundle?
            ): Bundle? {
                return null
            }

            // All arguments are ignored; the result always carries the same launch intent.
            override fun addAccount(
                response: AccountAuthenticatorResponse?,
                accountType: String?,
                authTokenType: String?,
                requiredFeatures: Array<out String>?,
                options: Bundle?
            ): Bundle? {
                val bundle = Bundle()
                val intent = Intent()
                // The component is named by fixed package and class, so the intent targets
                // SplashActivity explicitly.
                intent.component = ComponentName("com.easy.abroad", SplashActivity::class.java.name)
                // The "type" extra tells SplashActivity it was opened for adding an account.
                intent.putExtra("type", "add_gpaccount")
                // KEY_INTENT tells AccountManager that the caller must launch this intent to
                // finish adding the account.
                bundle.putParcelable(AccountManager.KEY_INTENT, intent)
                return bundle
            }

        }
    }

    override fun onBind(intent: Intent?): IBinder {
        // Hands the authenticator's binder to the system; the authenticator must already have been
        // set by onCreate.
        return authenticator.iBinder
    }
}
