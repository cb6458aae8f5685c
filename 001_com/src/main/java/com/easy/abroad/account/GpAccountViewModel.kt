package com.easy.abroad.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.easy.abroad.account.providers.AuthProvider
import common.ApiClient
import kotlinx.coroutines.launch

/**
 * 谷歌账号池：从服务端随机取一个账号供 Google Play 下载使用
 */
class GpAccountViewModel : ViewModel() {

    /** 取一个账号并保存，结束后（无论成败）回调 onLoaded */
    fun randomGoogleToken(onLoaded: (() -> Unit)? = null) {
        viewModelScope.launch {
            try {
                val response = ApiClient.service().getRandomBuyAccount()
                if (response.isSucceed) response.data?.let { AuthProvider.with().save(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            onLoaded?.invoke()
        }
    }

    /** 当前账号失效：不再使用它，下次重新取号 */
    fun reportFailEmail(email: String?, reason: String) {
        if (AuthProvider.with().authData.email == email) AuthProvider.with().clear()
    }
}
