/*
 * Fetches the grouped time zone list, caches it and turns it into flat rows for a list screen.
 * loadTimeZones asks the API for the letter groups on an IO coroutine and stores a good response
 * through TimeZoneBigData. If the request throws, it uses the cached groups instead.
 * setTimeZoneLetters then turns each group into a header row and its entry rows, and posts them to
 * timeZoneList.
 */
package com.easy.abroad.activities.login.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.easy.abroad.R
import com.easy.abroad.livedata.NoStickMutableLiveData
import com.easy.abroad.model.response.PositionType
import com.easy.abroad.model.response.TimeZoneLetterBean
import com.easy.abroad.model.response.TimeZoneModel
import com.easy.abroad.viewmodels.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.TimeZoneBigData
import common.ApiClient

/**
 * 选择时区的ViewModel
 */
class TimeZoneListViewModel : BaseViewModel() {

    /**
     * Mutable backing field, exposed to observers only as the read-only timeZoneList.
     */
    private val timeZones = NoStickMutableLiveData<ArrayList<TimeZoneModel>>()
    val timeZoneList: LiveData<ArrayList<TimeZoneModel>> =
        timeZones

    /**
     * Uses postValue because setTimeZoneLetters is normally reached from an IO thread, not the
     * main thread.
     */
    private fun postTimeZones(list: ArrayList<TimeZoneModel>) {
        timeZones.postValue(list)
    }

    fun loadTimeZones() {
        viewModelScope.launch(Dispatchers.IO) {
            viewModelScope.launch(Dispatchers.IO) {
                // Starts empty, so a response that did not succeed, or that has null data, posts
                // an empty list. Only a thrown exception falls back to the cached letters.
                var timeZoneLis: MutableList<TimeZoneLetterBean> = arrayListOf()
                try {
                    val response = ApiClient.service().getOverseasSmsCodePrefix()
                    if (response.isSucceed()) {
                        response.data?.apply {
                            TimeZoneBigData.saveTimeZoneLetters(this.toMutableList())
                            timeZoneLis = this.toMutableList()
                        }
                    }
                } catch (e: Exception) {
                    // 网络失败时使用本地缓存
                    timeZoneLis = TimeZoneBigData.getTimeZoneLetters()?.toMutableList() ?: arrayListOf()
                }
                setTimeZoneLetters(timeZoneLis)
            }
        }
    }

    fun setTimeZoneLetters(list: List<TimeZoneLetterBean>?) {
        val list1 = arrayListOf<TimeZoneModel>()
        // A null list posts an empty list. A group whose timeZoneVoList is null or empty is
        // skipped, header included.
        list?.forEach { timeZone ->
            val timeZoneVoList = timeZone.timeZoneVoList
            if (!timeZoneVoList.isNullOrEmpty()) {
                list1.add(
                    TimeZoneModel(
                        R.layout.item_time_zone_first_letter,
                        timeZone.orderBy,
                        null,
                        PositionType.first
                    )
                )
                // Marks where each entry sits in its group. Three entries become first, middle,
                // last. A single entry becomes one, since index 0 is also the last index.
                timeZoneVoList.forEachIndexed { index, timeZoneBean ->
                    list1.add(
                        TimeZoneModel(
                            R.layout.item_time_zone,
                            letter = null,
                            timeZone = timeZoneBean,
                            positionType = if (index == 0 && timeZoneVoList.size - 1 == 0) PositionType.one else
                                if (index == 0) PositionType.first else
                                    if (index == timeZoneVoList.size - 1) PositionType.last else
                                        PositionType.middle
                        )
                    )
                }
            }
        }
        postTimeZones(list1)
    }
}
