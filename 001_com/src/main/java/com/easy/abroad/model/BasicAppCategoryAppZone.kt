/*
 * Pairs a named list of app cards with an adapter that starts null and can be assigned later.
 */
package com.easy.abroad.model

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

data class BasicAppCategoryAppZone(
    val name: String,
    val list: List<BasicAppInfoCard>,
    var adapterList: BaseQuickAdapter<BasicAppInfoCard, BaseViewHolder>? = null
) {
}
