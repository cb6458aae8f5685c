/*
 * Keeps a shared table of ad entities, AdSource.AD_MAP, keyed by ad type, and mirrors each entry
 * in MMKV as JSON. Construction fills the table from MMKV for types 1, 2, 3, 5 and 6, so cached
 * ads exist before any network call. requestAd fetches the same five types, preloads image or GIF
 * material through Glide, and writes each result to both MMKV and the table under the key that
 * construction reads.
 */
package com.easy.abroad.ad

import android.text.TextUtils
import com.bumptech.glide.Glide
import com.easy.abroad.MainApplication
import com.easy.abroad.viewmodels.BaseViewModel
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import common.ApiClient

class AdViewModel : BaseViewModel() {
    /**
     * Time of the last accepted requestAd call, held only in memory, so it starts at 0 and each
     * new instance lets its first call through.
     */
    private var curRequestTime: Long = 0L

    companion object {
        private const val MAX_REQUEST_INTERVAL: Int = 60 * 60 * 1000 // 1小时
    }

    init {
        val gson = Gson()
        val types = mutableListOf(1, 2, 5, 3, 6)
        for (type in types) {
            //当前类型广告数据
            val key = "app_splash_ad_data_${type}"
            val curAdData: String? =
                MMKV.defaultMMKV().decodeString(key, null)
            if (!TextUtils.isEmpty(curAdData)) {
                // A cached string that fails to parse is logged and skipped, leaving that type out
                // of the table.
                try {
                    val entity = gson.fromJson(
                        curAdData,
                        AdEntity::class.java
                    )
                    AdSource.AD_MAP[type] = entity
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    suspend fun requestAd() {
        // 一小时内只请求一次
        if (System.currentTimeMillis() - curRequestTime < MAX_REQUEST_INTERVAL) {
            return
        }
        // Set before the requests run, so a failed attempt also starts the hour.
        curRequestTime = System.currentTimeMillis()
        // combine emits once all five single-emission flows have emitted, giving one map per call;
        // the fourth and fifth results go under types 5 and 6.
        combine(
            flow { emit(ApiClient.service().getAdvertisingListByType(1)) },
            flow { emit(ApiClient.service().getAdvertisingListByType(2)) },
            flow { emit(ApiClient.service().getAdvertisingListByType(3)) },
            flow { emit(ApiClient.service().getAdvertisingListByType(5)) },
            flow { emit(ApiClient.service().getAdvertisingListByType(6)) },
        )
        { data1, data2, data3, data4, data5 ->
            val adMap = mutableMapOf<Int, AdEntity>()
            if (data1.isSucceed()) {
                data1.data?.let {
                    adMap[1] = it
                }
            }
            if (data2.isSucceed()) {
                data2.data?.let {
                    adMap[2] = it
                }
            }
            if (data3.isSucceed()) {
                data3.data?.let {
                    adMap[3] = it
                }
            }
            if (data4.isSucceed()) {
                data4.data?.let {
                    adMap[5] = it
                }
            }
            if (data5.isSucceed()) {
                data5.data?.let {
                    adMap[6] = it
                }
            }
            adMap
        }.flowOn(Dispatchers.IO).catch { it.printStackTrace() }.collect {
            //广告图片缓存
            for ((index, adData) in it) {
                adData.run {
                    if (isImage() || isGif()) {
                        Glide.with(MainApplication.instance).load(materialFileUrl).preload()
                    }
                }
                val key = "app_splash_ad_data_${index}"
                MMKV.defaultMMKV().encode(key, Gson().toJson(adData))
                // An existing entry is replaced only when it is null or has a different id.
                if (AdSource.AD_MAP.containsKey(index)) {
                    val current = AdSource.AD_MAP[index]
                    if (current == null || current.id != adData.id) {
                        AdSource.AD_MAP[index] = adData
                    }
                } else {
                    AdSource.AD_MAP[index] = adData
                }
            }
        }
    }
}
