/*
 * Wraps country requests from ApiClient.service() into flows that emit the response data when
 * isSucceed is true and null otherwise. Single-country lookups use requestNoPageState, while the
 * country list uses request and is split into hot and full region lists.
 */
package com.easy.abroad.viewmodels

import com.easy.abroad.model.CountryCard
import com.easy.abroad.model.RegionModel
import com.easy.abroad.response.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import common.ApiClient
import common.PinyinHelper

class LocationViewModel:BaseViewModel() {
    //通过国家名字获取国家
    fun fetchCountryByName(name: String): Flow<CountryCard?> {
        return requestNoPageState<CountryCard> {
            val service = ApiClient.service()
            service.getCountryInfoByCode(name)
        }.map {
            // A failed response becomes null rather than an error, so collectors must handle null.
            if(it.isSucceed) {
                it.data
            }else{
                null
            }
        }
    }

    //通过时区获取国家
    fun fetchCountryByTimeZone(name: String): Flow<CountryCard?>{
       return requestNoPageState<CountryCard> {
           val service = ApiClient.service()
           // The time zone is sent in a map under the key timeZone.
           val map = mutableMapOf("timeZone" to name)
           service.selectInfoByTimeZone(map)
       }.map {
           if(it.isSucceed){
               it.data
           }else{
               null
           }
       }
    }

    //获取区域列表
    fun fetchRegions(): Flow<RegionModel?> {
        return request<List<CountryCard>> {
            val service = ApiClient.service()
            service.getCountryList()
        }.map {
            if(it.isSucceed) {
                val region = RegionModel()
                // If data is null, both lists stay null; hot countries are ordered by sequence.
                region.hotRegion = it.data?.filter {country->
                    country.isHot
                }?.sortedBy {country ->country.sequence}?.toMutableList()

                // 中文名转换后大写，作为排序用的首字母
                region.allRegion = it.data?.onEach {country->
                    country.initial = PinyinHelper.getFirstLetters(country.chineseName)
                        .uppercase()
                }?.sortedBy { country-> country.initial }?.toMutableList()

                // Both lists share the same CountryCard objects, so initials set by onEach also
                // appear in hotRegion.
                region
            }else{
                null
            }
        }
    }
}
