/*
 * Turns remote service calls into flows that callers collect, each reducing the wrapped response
 * to a plain value: the country card list, or a success flag. The list call goes through request,
 * while the two flag calls use requestNoPageState.
 */
package com.easy.abroad.viewmodels

import common.ApiClient
import com.easy.abroad.model.CountryCard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AppCategoryControllerViewModel : BaseViewModel() {

    // 获取国家卡片列表，请求失败时返回 null
    fun getCountryCards(): Flow<List<CountryCard>?> {
        val response = request {
            ApiClient.instance.service().getAppCountryList("")
        }
        return response.map {
            if (it.isSucceed) {
                it.data
            } else {
                null
            }
        }
    }

    // 按卡片 id 发起请求，返回请求是否成功
    fun queryCard(cardId: Int): Flow<Boolean> {
        val response = requestNoPageState {
            ApiClient.instance.service().addFeedbackScore(cardId)
        }
        return response.map {
            it.isSucceed
        }
    }

    // 请求成功且返回数据为 true 时才为 true
    fun queryStatus(): Flow<Boolean> {
        val response = requestNoPageState {
            ApiClient.instance.service().getFeedbackOpenStatus()
        }
        return response.map {
            if (it.isSucceed) {
                // Comparing with true makes a null data field give false instead of failing.
                it.data == true
            } else {
                false
            }
        }
    }
}
