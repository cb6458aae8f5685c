/*
 * Binds each installed-app card to a fixed row layout, loading its icon with Glide behind the
 * launcher icon as a placeholder and setting the app name.
 */
package com.easy.abroad.adapters

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.abroad.R
import com.easy.abroad.model.InstalledAppCard

class InstallAppAdapter : BaseQuickAdapter<InstalledAppCard, BaseViewHolder>(
    R.layout.item_app_install
) {

    override fun convert(holder: BaseViewHolder, item: InstalledAppCard) {
        bindApp(holder, item)
    }

    /**
     * convert forwards every item here, so this is the whole binding for a row.
     */
    protected fun bindApp(holder: BaseViewHolder, item: InstalledAppCard) {
        val ivIcon: ImageView = holder.getView(R.id.iv_icon)
        Glide.with(context).load(item.icon).placeholder(R.mipmap.ic_launcher).into(ivIcon)
        holder.setText(R.id.tv_name, item.appName)
    }
}
