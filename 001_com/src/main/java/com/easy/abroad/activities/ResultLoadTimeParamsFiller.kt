/*
 * Puts three event parameters into the given map: the responded flag, the search key, and the
 * milliseconds since the activity's startTime, measured when the map is filled.
 */
package com.easy.abroad.activities

import kotlinx.coroutines.CoroutineScope

class ResultLoadTimeParamsFiller(
    private val isResponded: String,
    private val searchKey: String,
    private val activity: SearchAppActivity
) : (MutableMap<String, String>, CoroutineScope) -> Unit {
    override fun invoke(map: MutableMap<String, String>, scope: CoroutineScope) {
        map["appSearchIsRespon"] = isResponded
        map["appSerachKey"] = searchKey
        map["loadTime"] = (System.currentTimeMillis() - activity.startTime).toString()
    }
}
