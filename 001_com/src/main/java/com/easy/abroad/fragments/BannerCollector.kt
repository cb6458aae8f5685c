/*
 * Receives each banner list a flow emits and hands it to the fragment's updateBanners inside
 * Dispatchers.Main. The UI update therefore runs on the main thread, whichever dispatcher collects
 * the flow.
 */
package com.easy.abroad.fragments

import com.easy.abroad.model.BannerCard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集 banner 数据
 *
 * @property fragment ThirdAppFragment
 */
internal class BannerCollector(private val fragment: ThirdAppFragment) :
    FlowCollector<List<BannerCard>> {

    override suspend fun emit(value: List<BannerCard>) {
        // 在主线程刷新界面
        withContext(Dispatchers.Main) {
            fragment.updateBanners(value)
        }
    }
}
