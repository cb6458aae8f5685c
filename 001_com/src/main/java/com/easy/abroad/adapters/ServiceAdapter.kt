/*
 * Binds each service card to its name and to an icon loaded from iconUrl, with the launcher icon
 * used as both the placeholder and the error image.
 */
package com.easy.abroad.adapters

import android.app.Activity
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.abroad.R
import com.easy.abroad.model.ServiceCard
import o.loadImageWithOptions

class ServiceAdapter :
    BaseQuickAdapter<ServiceCard, BaseViewHolder>(R.layout.item_service_card) {
    override fun convert(holder: BaseViewHolder, item: ServiceCard) {
        val icon = holder.getView<ImageView>(R.id.iv_icon)
        holder.setText(R.id.tv_name, item.name)
        icon.context?.let {
            // The name is always set, but the image load is skipped when the icon's context is an
            // Activity that is finishing or destroyed.
            if (it is Activity) {
                if (it.isFinishing) return
                if (it.isDestroyed) return
            }
            icon.loadImageWithOptions(
                it,
                item.iconUrl,
                placeholderRes = R.mipmap.ic_launcher, errorRes = R.mipmap.ic_launcher
            )
        }
    }
}
