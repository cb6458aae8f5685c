/*
 * Feeds String items to the banner library's adapter, starting with null data. Every page is
 * inflated from item_banner. Its root must be an ImageView, because onBindView casts itemView to
 * one.
 */
package com.easy.abroad.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.easy.abroad.R

class BannerAdapter: com.youth.banner.adapter.BannerAdapter<String, BannerAdapter.BannerViewHolder>(null){

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {

        val viewRoot = LayoutInflater.from(parent?.context).inflate(R.layout.item_banner, parent, false)

        return BannerViewHolder(viewRoot)
    }

    override fun onBindView(holder: BannerViewHolder?, data: String?, position: Int, size: Int) {
        val banner = holder?.itemView!! as ImageView
    }

    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

}
