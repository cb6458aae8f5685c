package com.easy.abroad.account.providers

import com.aurora.gplayapi.data.models.AuthData
import com.easy.abroad.model.GpAccount
import com.tencent.mmkv.MMKV
import common.CacheKeys
import common.fromJson
import common.toJson

/**
 * 当前使用的谷歌账号（取自账号池），以 JSON 保存在默认 MMKV 的 CacheKeys.gpAccountCacheKey 下（试用账号入口也读这里）
 */
class AuthProvider private constructor() {

    private val mmkv get() = MMKV.defaultMMKV()

    val authData: AuthData
        get() = fromJson(mmkv.decodeString(CacheKeys.gpAccountCacheKey), GpAccount::class.java)
            .let { AuthData(it?.email ?: "", it?.password ?: "") }

    fun save(account: GpAccount) {
        mmkv.encode(CacheKeys.gpAccountCacheKey, account.toJson())
    }

    fun clear() {
        mmkv.removeValueForKey(CacheKeys.gpAccountCacheKey)
    }

    companion object {
        private val instance = AuthProvider()

        fun with(): AuthProvider = instance
    }
}
