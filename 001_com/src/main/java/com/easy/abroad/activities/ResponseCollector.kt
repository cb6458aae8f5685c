/*
 * Receives each paged app list response for `GpAppListActivity` and updates that activity's views.
 * A successful response shows the list, and its items are appended or replace the old rows
 * depending on the activity's `page`. A failed response shows the network error view.
 */
package com.easy.abroad.activities

import android.view.View
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.response.BaseResponse
import helper.updateStatuses
import common.LoadingHelper
import common.ViewHelper
import kotlinx.coroutines.flow.FlowCollector

class ResponseCollector(
    private val activity: GpAppListActivity, val searchKey: String?
) : FlowCollector<BaseResponse<List<BasicAppInfoCard>>> {

    override suspend fun emit(value: BaseResponse<List<BasicAppInfoCard>>) {
        if (value.isSucceed) {
            activity.binding.flNetError.root.visibility = View.GONE
            activity.binding.srlAppList.visibility = View.VISIBLE
            // Null data counts as an empty page. For example, page 1 with key "abc" and no items
            // shows the "not found" panel, and its hint hides after 2000 ms.
            val addItems = value.data ?: mutableListOf()
            updateStatuses(addItems)
            if (addItems.isEmpty() && searchKey != null && activity.page == 1) {
                activity.binding.tvSearchEmpty.text = "哦豁~您需要的应用“$searchKey”暂时未收录"
                activity.binding.clSearchEmptyContainer.visibility = View.VISIBLE
                activity.binding.constraintSearchHint.visibility = View.VISIBLE
                ViewHelper.hideDelayed(activity.binding.constraintSearchHint, 2000L)
            }
            /*
              添加新数据，页数大于1，并且已有数据个数大于0
             */
            if (activity.page != 1 && activity.searchAdapter.data.isNotEmpty()) {
                activity.searchAdapter.addData(addItems)
            } else {
                activity.searchAdapter.setList(addItems)
            }
            activity.showSearchResults()
        } else {
            activity.binding.flNetError.root.visibility = View.VISIBLE
            activity.binding.srlAppList.visibility = View.GONE
        }
        // Both outcomes dismiss the loading dialog and end the refresh animation.
        LoadingHelper.dismiss()
        activity.binding.srlAppList.finishRefresh()
    }
}
