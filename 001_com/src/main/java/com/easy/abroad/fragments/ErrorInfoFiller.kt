/*
 * Writes a request error's message and a fixed failure-location label into the given map,
 * replacing any values already under those two keys.
 */
package com.easy.abroad.fragments

import core.RequestError

/**
 * 异常信息数据填充
 */
internal object ErrorInfoFiller : (MutableMap<String, String>, RequestError) -> Unit {
    override fun invoke(errorInfo: MutableMap<String, String>, ex: RequestError) {
        // 错误信息
        errorInfo["errorMessage"] = ex.errorMessage()

        // 出错位置
        errorInfo["trackExtras"] = "应用页接口请求失败1"
    }
}
