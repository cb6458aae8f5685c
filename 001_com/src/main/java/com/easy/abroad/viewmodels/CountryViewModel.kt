/*
 * Fetches the country list for a key, groups the cards under the uppercased result of
 * PinyinHelper.getFirstLetters on each Chinese name, and publishes the groups through
 * countriesByInitial. On success it also writes the groups as JSON to an MMKV store. The cached
 * readers decode that store without any network call. regions wraps a request flow in RegionFlow,
 * which passes each response to RegionResponseCollector.
 */
package com.easy.abroad.viewmodels

import common.LogUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.easy.abroad.model.CountryCard
import com.easy.abroad.model.RegionModel
import com.easy.abroad.response.BaseResponse
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import common.ApiClient
import common.JsonUtils
import common.PinyinHelper
import java.util.HashMap
import java.util.Locale
import java.util.SortedMap

class CountryViewModel : BaseViewModel() {
    companion object {
        /**
         * Published whenever loadCountries fails or throws; it lives in the companion object, so
         * every CountryViewModel publishes this same instance.
         */
        val emptyCountries = sortedMapOf<String, List<CountryCard>>()
    }

    /**
     * countryKey in this named store holds the JSON that loadCountries writes and cachedCountries
     * reads back.
     */
    private val store = MMKV.mmkvWithID("country")
    private val countryKey = "COUNTRY_LIST"
    private val hotCountryKey = "HOT_COUNTRY_LIST"

    private val countriesLiveData = MutableLiveData<SortedMap<String, List<CountryCard>>>()
    val countriesByInitial: LiveData<SortedMap<String, List<CountryCard>>>
        get() = countriesLiveData

    private val hotCountriesLiveData = MutableLiveData<List<CountryCard>>()
    val hotCountries: LiveData<List<CountryCard>>
        get() = hotCountriesLiveData

    /**
     * The request runs in viewModelScope, and the default empty key is passed to getCountryList
     * unchanged.
     */
    fun loadCountries(key: String = "") {
        viewModelScope.launch {
            try {
                val response = ApiClient.instance.service().getCountryList(key)
                LogUtils.d(6, response)
                if (response.isSucceed()) {
                    // 分组
                    val groups = HashMap<String, MutableList<CountryCard>>()
                    // When data is null, groups stays empty, so an empty sorted map is published
                    // and cached.
                    response.data?.forEach {
                        val initial = PinyinHelper.getFirstLetters(it.chineseName).uppercase(Locale.ROOT)
                        // The list is created the first time an initial appears, so two cards that
                        // both map to "F" share one list in response order.
                        if (groups[initial] == null) {
                            groups[initial] = ArrayList<CountryCard>()
                        }

                        groups[initial]?.add(it)
                    }

                    // Keys follow natural String order, so "A" precedes "B" and "B" precedes "BA".
                    val sortedCountries: SortedMap<String, List<CountryCard>> = groups.toSortedMap()
                    countriesLiveData.value = sortedCountries
                    // The cache is written only on success and after publishing, so a failed
                    // request leaves the earlier cached JSON in place.
                    store.encode(countryKey, JsonUtils.toJson(sortedCountries))
                    // Returning here skips the empty-map fallback below.
                    return@launch
                }
            }catch (e: Exception) {
                Log.e("CountryViewModel", "loadCountries failed", e)
            }

            // Failed or unsuccessful request: fall back to the shared empty map
            countriesLiveData.value = emptyCountries
        }
    }

    /**
     * A missing or empty entry, or a null result from JsonUtils.fromJson, yields a new empty map.
     */
    fun cachedCountries(): SortedMap<String, List<CountryCard>> {
        val cached = store.decodeString(countryKey)
        if (!cached.isNullOrEmpty()) {
            // The TypeToken carries the full generic map type to JsonUtils.fromJson.
            val type = object : TypeToken<SortedMap<String, List<CountryCard>>>() {}.type
            return JsonUtils.fromJson<SortedMap<String, List<CountryCard>>>(cached, type) ?: sortedMapOf()
        }

        return sortedMapOf()
    }

    /**
     * Uses the same decode pattern for hotCountryKey, with an empty list as the fallback.
     */
    fun cachedHotCountries(): List<CountryCard> {
        val cached = store.decodeString(hotCountryKey)
        if (!cached.isNullOrEmpty()) {
            val type = object : TypeToken<List<CountryCard>>() {}.type
            return JsonUtils.fromJson<List<CountryCard>>(cached, type) ?: listOf()
        }

        return listOf<CountryCard>()
    }

    /**
     * Each response from the flow built by request becomes one RegionModel, or null when it did
     * not succeed.
     */
    fun regions(): Flow<RegionModel?> {
        val request = request {
            ApiClient.instance.service().getAppCountryList()
        }
        return RegionFlow(request)
    }

    // Maps each country list response to a RegionModel
    private class RegionFlow(private val flow: Flow<BaseResponse<List<CountryCard>>>) : Flow<RegionModel?> {
        /**
         * Collects the upstream flow once and hands it the downstream collector wrapped in
         * RegionResponseCollector.
         */
        override suspend fun collect(collector: FlowCollector<RegionModel?>) {
            flow.collect(RegionResponseCollector(collector))
        }
    }
}
