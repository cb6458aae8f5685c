package com.easy.abroad.viewmodels

import kotlinx.coroutines.CoroutineScope

/**
 * 退出登录入口参数
 */
val LoginEntranceParamsInjector: MutableMap<String, String>.(CoroutineScope) -> Unit = {
    this["loginOutEntrance"] = "1"
}
