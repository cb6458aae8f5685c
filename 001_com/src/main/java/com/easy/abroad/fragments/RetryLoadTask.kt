/*
 * Retries loading app data. On success it binds the given card at its index using the fragment's
 * cache; on failure it shows a short toast.
 */
package com.easy.abroad.fragments

import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.model.BasicAppInfoCard
import common.AppDataLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RetryLoadTask(
    private val fragment: ThirdAppFragment,
    private val card: BasicAppInfoCard,
    private val index: Int
) {
    suspend fun run() {
        val loaded = AppDataLoader.loadData()
        if (loaded) {
            ThirdAppFragment.bindCard(fragment, card, ThirdAppFragment.readCache(fragment), index)
        } else {
            ToastUtils.showShort("\u6570\u636e\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
        }
        // Prefetch runs on the main thread whether the reload succeeded or not.
        withContext(Dispatchers.Main) { PrefetchTask().run() }
    }
}
