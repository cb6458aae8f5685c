/*
 * Adapts a zone-list collector to take BaseResponse values. It forwards a mutable copy of the data
 * on success, and null on failure or when the data is null.
 */
package com.easy.abroad.viewmodels

import com.easy.abroad.model.AppZoneEntity
import com.easy.abroad.response.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

class ZoneResponseCollector(
  private val collector: FlowCollector<MutableList<AppZoneEntity>?>
) : FlowCollector<BaseResponse<List<AppZoneEntity>>> {
  override suspend fun emit(value: BaseResponse<List<AppZoneEntity>>) {
    collector.emit(if (value.isSucceed) value.data?.toMutableList() else null)
  }
}
