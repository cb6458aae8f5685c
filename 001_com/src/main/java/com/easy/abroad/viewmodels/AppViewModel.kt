/*
 * Builds flows that fetch app cards and owner or region info from the remote API, tagging most
 * requests with a comma-joined list of the package names reported by EngineFacade's service. Each
 * method wraps its API call in the inherited request builder, then maps the response to its data
 * when isSucceed is true and to null otherwise. The list methods post RefreshPageState events to
 * the shared refreshState before that mapping, comparing the returned count with the inherited
 * pageSize. The region-filtered lists pass successful card lists to AppPreloader and post
 * ERR_RESET_REFRESH if the flow throws.
 */
package com.easy.abroad.viewmodels

import app.RefreshStatus
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.model.OwnerAndAppInfoEntity
import com.calvitia.sdk.EngineFacade
import common.ApiClient
import common.AppPreloader
import app.RefreshPageState
import common.MmkvStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Paged app-list requests; each list call also reports paging state through refreshState so the
 * list UI knows when to stop refreshing or loading.
 */
class AppViewModel: BaseRefreshViewModel() {

    fun getAppList(pageNum: Int) : Flow<List<BasicAppInfoCard>?>{
        return request {
            val currentList = EngineFacade.getService().getInstalledPackageNames()
            // If the service returns no package list, an empty string is sent so the
            // appDownloadedList key is always present.
            val localAppsCompInfos = currentList?.joinToString(",") ?: ""
            val map = mutableMapOf<String, Any>("pageNum" to pageNum).apply {
                this["pageSize"] = +pageSize
                this["appDownloadedList"] = localAppsCompInfos
            }
            ApiClient.instance.service().getOwnerAppList(map)
        }.onEach {
            // This runs before the map below, so events are posted even for a failed response, and
            // null data counts as zero cards. With pageSize 20, a first page of 12 posts
            // FINISH_REFRESH and then NO_MORE_DATA.
            if(pageNum == 1) {
                refreshState.postValue(RefreshPageState(RefreshStatus.FINISH_REFRESH))
                if ((it.data?.size?:0) < pageSize) {
                    refreshState.postValue(RefreshPageState(RefreshStatus.NO_MORE_DATA))
                }
            }else{
                if ((it.data?.size?:0) >= pageSize) {
                    refreshState.postValue(RefreshPageState(RefreshStatus.FINISH_LOAD_MORE))
                }else{
                    refreshState.postValue(RefreshPageState(RefreshStatus.NO_MORE_DATA))
                }
            }
        }.map {
            // A failed response emits null instead of throwing, so collectors see the same value
            // for failure and for missing data.
            if(it.isSucceed) it.data else null
        }

    }

    /**
     * Has no paging and posts nothing to refreshState, so it does not affect the list UI's refresh
     * state.
     */
    fun getOwnerAndAppInfo(countryId: Int): Flow<OwnerAndAppInfoEntity?> {
        return request<OwnerAndAppInfoEntity> {
            val currentList = EngineFacade.getService().getInstalledPackageNames()
            val localAppsCompInfos = currentList?.joinToString(",") ?: ""
            val map = mutableMapOf<String, Any>("countryId" to countryId).apply {
                this["appDownloadedList"] = localAppsCompInfos
            }
            ApiClient.instance.service().getOwnerAndDistrictAppInfo(map)
        }.map {
            if(it.isSucceed) it.data else null
        }
    }

    /**
     * countryId goes to the service as a direct argument rather than in a parameter map.
     */
    fun isAgreed(countryId: Int): Flow<Boolean?> {
        return request<Boolean> {
            ApiClient.instance.service().hasOneMoreGpAppByCountry(countryId)
        }.map {
            if(it.isSucceed) it.data else null
        }
    }

    /**
     * The region-filtered overload sends country, district and isRequiredAg along with the paging
     * fields.
     */
    fun getAppList(
        pageNum: Int,
        countryId: Int,
        districtId: Int,
        isRequiredAg: Boolean
    ) : Flow<List<BasicAppInfoCard>?>{
        return request {
            val currentList = EngineFacade.getService().getInstalledPackageNames()
            val localAppsCompInfos = currentList?.joinToString(",") ?: ""
            val map = mutableMapOf<String, Any>("pageNum" to pageNum).apply {
                this["pageSize"] = +pageSize
                this["countryId"] = countryId
                this["districtId"] = districtId
                this["appDownloadedList"] = localAppsCompInfos
                this["isRequiredAg"] = isRequiredAg
            }


            // -1 means no country given: fall back to the cached one, then to 17
            val cri = countryId.let {
                if (it == -1) {
                    MmkvStore.selectedRegionId()
                } else {
                    it
                }
            }.let {
                if (it == -1) {
                    17
                } else {
                    it
                }
            }
            val dri = districtId
            // This replaces the raw countryId stored above, so the server never receives -1;
            // districtId is sent unchanged.
            map["countryId"] = cri
            ApiClient.instance.service().getDistrictAppClassifyList(map)
        }.onEach {
            // Uses the same paging rules as the first getAppList, so a short page ends paging
            // whether the call succeeded or not.
            if(pageNum == 1) {
                refreshState.postValue(RefreshPageState(RefreshStatus.FINISH_REFRESH))
                if ((it.data?.size?:0) < pageSize) {
                    refreshState.postValue(RefreshPageState(RefreshStatus.NO_MORE_DATA))
                }
            }else{
                if ((it.data?.size?:0) >= pageSize) {
                    refreshState.postValue(RefreshPageState(RefreshStatus.FINISH_LOAD_MORE))
                }else{
                    refreshState.postValue(RefreshPageState(RefreshStatus.NO_MORE_DATA))
                }
            }
        }.map {
            // Preloading runs only for a successful, non-null list, and the same list is emitted
            // afterwards.
            if(it.isSucceed) {
                it.data?.let { cardList ->
                    AppPreloader.preload(cardList)
                }
                it.data
            } else null
        }.catch {
            refreshState.postValue(RefreshPageState(RefreshStatus.ERR_RESET_REFRESH))
        }

    }


    /**
     * Always treated as a first page: no pageNum or pageSize is sent, and FINISH_REFRESH is always
     * posted. With pageSize 20, a reply of 20 cards leaves paging open, while 19 cards also posts
     * NO_MORE_DATA.
     */
    fun getAppListByRegion(countryId: Int, districtId: Int) : Flow<List<BasicAppInfoCard>?>{
        return request {
            ApiClient.instance.service().getDistrictAppClassifyList(mapOf("countryId" to countryId, "districtId" to districtId))
        }.onEach {
            refreshState.postValue(RefreshPageState(RefreshStatus.FINISH_REFRESH))
            if ((it.data?.size?:0) < pageSize) {
                refreshState.postValue(RefreshPageState(RefreshStatus.NO_MORE_DATA))
            }
        }.map {
            if(it.isSucceed) {
                it.data?.let { cardList ->
                    AppPreloader.preload(cardList)
                }
                it.data
            } else null
        }.catch {
            refreshState.postValue(RefreshPageState(RefreshStatus.ERR_RESET_REFRESH))
        }
    }


}
