/*
 * Adapts a RegionModel collector so it can receive country-list responses. Each successful
 * response becomes one RegionModel holding a hot subset and the full list; each unsuccessful one
 * is forwarded as null.
 */
package com.easy.abroad.viewmodels

import com.easy.abroad.model.CountryCard
import com.easy.abroad.model.RegionModel
import com.easy.abroad.response.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import common.PinyinHelper
import java.util.Locale

class RegionResponseCollector(private val collector: FlowCollector<RegionModel?>) : FlowCollector<BaseResponse<List<CountryCard>>> {
    // Emits null when the response was not successful
    override suspend fun emit(value: BaseResponse<List<CountryCard>>) {
        var region: RegionModel? = null
        if (value.isSucceed()) {
            region = RegionModel()
            // Hot cards are sorted by ascending sequence, and null data leaves hotRegion null.
            region.hotRegion = value.data?.filter {
                it.isHot
            }?.sortedBy {
                it.sequence
            }?.toMutableList()

            // onEach sets initial on the same card objects that hotRegion holds, so those cards
            // carry it too. The stable sort keeps response order within each initial.
            region.allRegion = value.data?.onEach {
                it.initial = PinyinHelper.getFirstLetters(it.chineseName).uppercase(Locale.ROOT)
            }?.sortedBy {
                it.initial
            }?.toMutableList()
        }

        collector.emit(region)
    }
}
