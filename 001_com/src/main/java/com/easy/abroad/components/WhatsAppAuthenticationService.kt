/*
 * Registers an account authenticator with Android's AccountManager and hands the system its binder
 * when it binds to this service. onCreate builds the authenticator as an anonymous object, and
 * onBind returns that object's binder. The service lifecycle runs onCreate before onBind, so the
 * lateinit field is set by the time it is read. Only addAccount does any work: it replies with an
 * intent that opens SplashActivity. Every other operation returns null and never calls the
 * response object.
 */
package com.easy.abroad.components

import androidx.annotation.Nullable

import androidx.annotation.NonNull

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
class WhatsAppAuthenticationService : Service() {

    /**
     * Set only in onCreate. Reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var accountAuthenticator: AbstractAccountAuthenticator

    override fun onCreate() {
        accountAuthenticator = object : AbstractAccountAuthenticator(this) {
            @Nullable
            override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle? {
                return null
            }

            @Nullable
            override fun addAccount(response: AccountAuthenticatorResponse?, accountType: String?, authTokenType: String?, requiredFeatures: Array<String>?, options: Bundle?): Bundle {
                // A reply holding KEY_INTENT makes AccountManager start that activity itself, so
                // no account is created here.
                val reply = Bundle()
                val intent = Intent()
                // The package name is written out rather than taken from the context, so this only
                // resolves while the app's package is exactly "com.easy.abroad".
                intent.setComponent(ComponentName("com.easy.abroad", SplashActivity::class.java.getName()))
                // Marker extra that lets the opened activity tell this launch apart from a normal
                // start.
                intent.putExtra("type", "add_gpaccount")
                reply.putParcelable(AccountManager.KEY_INTENT, intent)
                return reply
            }

            @Nullable
            override fun confirmCredentials(response: AccountAuthenticatorResponse?, account: Account?, options: Bundle?): Bundle? {
                return null
            }

            @Nullable
            override fun getAuthToken(response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?, options: Bundle?): Bundle? {
                return null
            }

            @Nullable
            override fun getAuthTokenLabel(authTokenType: String?): String? {
                return null
            }

            @Nullable
            override fun updateCredentials(response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?, options: Bundle?): Bundle? {
                return null
            }

            @Nullable
            override fun hasFeatures(response: AccountAuthenticatorResponse?, account: Account?, features: Array<String>?): Bundle? {
                return null
            }
        }
    }

    @NonNull
    override fun onBind(@Nullable intent: Intent?): IBinder {
        // The system talks to the authenticator through this binder.
        return accountAuthenticator.getIBinder()
    }
}
