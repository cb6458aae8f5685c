package com.easy.abroad.account.providers

import com.aurora.gplayapi.data.models.AuthData
import com.easy.abroad.model.GpAccount
import com.tencent.mmkv.MMKV

/**
 * 当前使用的谷歌账号（取自账号池），保存在 MMKV "gp_account"
 */
class AuthProvider private constructor() {

    private val mmkv by lazy { MMKV.mmkvWithID("gp_account") }

    val authData: AuthData
        get() = AuthData(mmkv.decodeString(KEY_EMAIL, "") ?: "", mmkv.decodeString(KEY_TOKEN, "") ?: "")

    fun save(account: GpAccount) {
        mmkv.encode(KEY_EMAIL, account.email ?: "")
        mmkv.encode(KEY_TOKEN, account.password ?: "")
    }

    fun clear() {
        mmkv.encode(KEY_EMAIL, "")
        mmkv.encode(KEY_TOKEN, "")
    }

    companion object {
        private const val KEY_EMAIL = "email"
        private const val KEY_TOKEN = "token"
        private val instance = AuthProvider()

        fun with(): AuthProvider = instance
    }
}
