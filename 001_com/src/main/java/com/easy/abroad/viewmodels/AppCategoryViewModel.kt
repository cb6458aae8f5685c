/*
 * Exposes the first-level zone list for a given type as a flow. The service call goes through the
 * base class's request, and ZoneListFlow turns each response into a mutable list, or null, for the
 * caller.
 */
package com.easy.abroad.viewmodels

import com.easy.abroad.model.AppZoneEntity
import com.easy.abroad.response.BaseResponse
import common.ApiClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppCategoryViewModel : BaseRefreshViewModel() {
  fun getAppCategoryData(type: Int): Flow<MutableList<AppZoneEntity>?> =
      ZoneListFlow(request {
        ApiClient
            .service().getFirstLevelListByCountry(type)
      })

  // Maps each response to its list, or null when the request failed
  class ZoneListFlow(
    private val flow: Flow<BaseResponse<List<AppZoneEntity>>>
  ) : Flow<MutableList<AppZoneEntity>?> {
    override suspend fun collect(collector: FlowCollector<MutableList<AppZoneEntity>?>) {
      // Each collection re-collects the wrapped flow with a fresh ZoneResponseCollector bound to
      // this caller's collector.
      flow.collect(ZoneResponseCollector(collector = collector))
    }
  }
}
