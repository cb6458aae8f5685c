package com.easy.abroad.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.easy.abroad.account.providers.AuthProvider
import com.aurora.gplayapi.data.models.SearchBundle
import com.aurora.gplayapi.helpers.SearchHelper
import common.ApiClient
import helper.HttpClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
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

    /** 用当前账号在 Google Play 搜索 text 的第一页；请求失败时给 null */
    fun searchGooglePlayApp(text: String): Flow<SearchBundle?> = flow {
        emit(playSearch { it.searchResults(text) })
    }

    /** subBundles 指向的下一页；请求失败时给 null */
    fun searchGooglePlayAppNext(text: String, subBundles: Set<SearchBundle.SubBundle>): Flow<SearchBundle?> = flow {
        emit(playSearch { it.next(subBundles) })
    }

    private fun playSearch(block: (SearchHelper) -> SearchBundle): SearchBundle? = try {
        block(SearchHelper(AuthProvider.with().authData).using(HttpClient.get()))
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
