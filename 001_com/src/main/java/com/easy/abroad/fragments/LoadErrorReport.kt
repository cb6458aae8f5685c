/*
 * Fills event parameters for a failed card load: the exception message (the text "null" when
 * absent) and a fixed extra label.
 */
package com.easy.abroad.fragments

import kotlinx.coroutines.CoroutineScope

class LoadErrorReport(private val e: Exception) : (MutableMap<String, String>, CoroutineScope) -> Unit {
    override fun invoke(map: MutableMap<String, String>, scope: CoroutineScope) {
        map["errorMessage"] = e.message.toString()
        map["trackExtras"] = "\u5e94\u7528\u9875\u63a5\u53e3\u8bf7\u6c42\u5931\u8d252"
    }
}
