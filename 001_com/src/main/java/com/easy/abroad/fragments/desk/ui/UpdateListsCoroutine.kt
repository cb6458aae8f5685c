/*
 * Sets the visibility of the recent list and the empty view from a pair of card lists, then diffs
 * each list into its view.
 */
package com.easy.abroad.fragments.desk.ui

import android.view.View
import com.easy.abroad.model.BasicAppInfoCard

/**
 * 更新列表协程
 * 
 * 更新最近使用和默认列表的显示状态及内容
 *
 * @param lists 最近使用列表和默认列表的Pair
 */
internal fun DeskAppListFragment.updateLists(lists: Pair<List<BasicAppInfoCard>, List<BasicAppInfoCard>>) {
    // 最近使用列表非空时显示topList，两个列表都为空时显示bottomView
    binding.topList.visibility = if (lists.first.isNotEmpty()) View.VISIBLE else View.GONE
    binding.bottomView.root.visibility = if (lists.first.isEmpty() && lists.second.isEmpty()) View.VISIBLE else View.GONE

    binding.recyclerView.setDiffNewData(lists.second.toMutableList()) {
        viewModels
    }
    // After the diff, the top list's height is set again and it is laid out anew to fit its new
    // content.
    binding.topList.setDiffNewData(lists.first.toMutableList()) {
        binding.topList.setRvHeight()
        binding.topList.requestLayout()
    }
}
