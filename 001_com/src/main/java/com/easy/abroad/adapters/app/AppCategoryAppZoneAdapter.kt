/*
 * Shows a vertical list of app zones, each with a title and, when it has apps, a nested horizontal
 * list of app cards drawn by an anonymous inner adapter. Each zone item keeps its nested adapter
 * in adapterList. updateProgress later uses that adapter to redraw one card's download status
 * without rebinding the whole zone. Card binding goes through updateCardView, and both
 * updateCardView and updateProgress draw the status button through updateStatus. Clicks reach the
 * host only through the two lambda properties, which are checked with isInitialized before each
 * call, so setting them is optional.
 */
package com.easy.abroad.adapters.app

import o.DebouncedItemClickListener
import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.abroad.R
import com.easy.abroad.databinding.ItemAppCategoryAppZoneBinding
import com.easy.abroad.databinding.ItemAppCategoryApplicationBinding
import com.easy.abroad.model.BasicAppCategoryAppZone
import com.easy.abroad.model.BasicAppInfoCard
import common.ClickHelper
import o.DisplayUtil
import o.loadAppIcon

class AppCategoryAppZoneAdapter :
    BaseQuickAdapter<BasicAppCategoryAppZone, BaseViewHolder>(R.layout.item_app_category_app_zone) {
    /**
     * Receives the tapped card and its icon view. It may stay unset because each call first checks
     * isInitialized.
     */
    lateinit var itemClickListener: (item: BasicAppInfoCard, v: ImageView) -> Unit
    /**
     * Receives the card whose status button was tapped. It may also stay unset.
     */
    lateinit var onCardClick: (BasicAppInfoCard) -> Unit

    override fun convert(holder: BaseViewHolder, item: BasicAppCategoryAppZone) {
        val binding = ItemAppCategoryAppZoneBinding.bind(holder.itemView)
        val context = holder.itemView.context
        // The first zone gets a 0 dp top padding, the last gets 30 dp of bottom padding, and all
        // others get none. With a single zone, position 0 takes the first branch, so the 30 dp
        // bottom padding is not applied.
        val pos = holder.layoutPosition
        if (pos == 0) {
            binding.root.setPadding(
                0, (DisplayUtil.dpToPx(context, 0.0)), 0, 0
            )
        } else if (pos == data.size -1 ) {
            binding.root.setPadding(0,0,0,
                (DisplayUtil.dpToPx(context, 30.0)))
        } else {
            binding.root.setPadding(0, 0, 0, 0)
        }
        binding.name.text = item.name
        // A zone with no apps hides its nested list and sets adapterList to null. updateProgress
        // then has no nested adapter to refresh for it.
        if (item.list.isNotEmpty()) {
            binding.recyclerView.visibility = View.VISIBLE
            // A new nested adapter object is created on every bind of the zone. "by lazy" only
            // delays its construction until first use when it is attached below.
            val adapter by lazy {
                object :
                    BaseQuickAdapter<BasicAppInfoCard, BaseViewHolder>(R.layout.item_app_category_application) {
                    override fun convert(holder: BaseViewHolder, item: BasicAppInfoCard) {
                        updateCardView(holder, item)
                        val context = holder.itemView.context
                        val binding = ItemAppCategoryApplicationBinding.bind(holder.itemView)
                        val pos = holder.layoutPosition
                        if (pos == 0) {
                            // Only the first card gets an 8 dp left inset. Every other card has
                            // its padding reset, because recycled views may carry the inset.
                            val left = (DisplayUtil.dpToPx(context, 8.0))
                            binding.root.setPadding(left, 0, 0, 0)
                        } else {
                            binding.root.setPadding(0, 0, 0, 0)
                        }

                        // Taps on the status button are throttled by a 500 ms interval listener,
                        // separate from the 200 ms debounce on whole-card taps.
                        binding.status.setOnClickListener(object : ClickHelper.IntervalClickListener(500) {
                            override fun onIntervalClick(view: View?) {
                                if (this@AppCategoryAppZoneAdapter::onCardClick.isInitialized) {
                                    onCardClick.invoke(item)
                                }
                            }
                        })
                    }
                }
            }

            binding.recyclerView.adapter = adapter
            adapter.setList(item.list)
            adapter.setOnItemClickListener(object : DebouncedItemClickListener(200) {
                override fun onClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
                    // Binding the clicked item view yields its icon ImageView, which is passed to
                    // itemClickListener together with the card at that position.
                    val binding = ItemAppCategoryApplicationBinding.bind(view)
                    if (this@AppCategoryAppZoneAdapter::itemClickListener.isInitialized) {
                        itemClickListener.invoke(
                            adapter.data[pos],
                            binding.ivIcon
                        )
                    }
                }
            })
            // Storing the nested adapter on the zone item lets updateProgress reach its
            // RecyclerView later.
            item.adapterList = adapter
        } else {
            binding.recyclerView.visibility = View.GONE
            item.adapterList = null
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateCardView(holder: BaseViewHolder, item: BasicAppInfoCard) {
        val binding = ItemAppCategoryApplicationBinding.bind(holder.itemView)
        // 加载图标
        binding.ivIcon.loadAppIcon(
            item.iconUrl,
            context,
            item.packageName
        )
        binding.name.text = item.name
        updateStatus(
            holder.itemView.resources,
            binding.progressBar,
            binding.status,
            item.appStatus ,
            item.progress ,
        )
        binding.appRank.visibility = if (item.isShowSeq) View.VISIBLE else View.GONE
        // Ranks 0, 1 and 2 get the top, second and third badge drawables. Any other value clears
        // the background with resource 0. The text is always emptied, so only the drawable shows.
        when (item.appRank) {
            0 -> {
                binding.appRank.text = ""
                binding.appRank.setBackgroundResource(R.drawable.ic_rank_top)
            }
            1 -> {
                binding.appRank.text = ""
                binding.appRank.setBackgroundResource(R.drawable.ic_rank_second)
            }
            2 -> {
                binding.appRank.text = ""
                binding.appRank.setBackgroundResource(R.drawable.ic_rank_third)
            }
            else -> {
                binding.appRank.text = ""
                binding.appRank.setBackgroundResource(0)
            }
        }
        if (item.isClassPageTop == true) {
            // Despite its name, textIsEmpty is true when the label text is non-null and has
            // content. The label group shows only in that case, and only when isClassPageTop is
            // true.
            val textIsEmpty: Boolean = item.classPageTopText?.isNotEmpty() == true
            if (textIsEmpty) {
                binding.groupLabel.visibility = View.VISIBLE
                binding.tvLabel.text = item.classPageTopText
            } else {
                binding.groupLabel.visibility = View.GONE
            }
        } else {
            binding.groupLabel.visibility = View.GONE
        }
    }

    // Shows the download state code on the progress bar and the status button
    private fun updateStatus(
        resources: Resources,
        progressBar: ProgressBar,
        txtView: TextView,
        stateCode: Int,
        progress: Int
    ) {
        // Every state starts from the layout's green text and outline; only retry changes them.
        txtView.setTextColor(resources.getColor(R.color.zs_001, null))
        txtView.setBackgroundResource(R.drawable.rectangle_strok_26bf8c_1_r20)
        // Unlisted codes, including 0, fall through to else, which shows the download string
        // resource with no bar.
        when (stateCode) {
            1 -> {
                progressBar.visibility = View.GONE
                txtView.text = "待下载"
                txtView.isSelected = false
            }
            2, 4, 7 -> {
                progressBar.visibility = View.VISIBLE
                val statusTxt =
                    if (stateCode == 4) "安装中" else "$progress%"
                if (stateCode == 4) {
                    progressBar.progress = 100
                } else {
                    progressBar.progress = progress
                }
                txtView.text = statusTxt
                txtView.isSelected = false
            }
            3, 5 -> {
                progressBar.visibility = View.GONE
                txtView.text = "重试"
                txtView.setTextColor(resources.getColor(R.color.yellow_primary, null))
                txtView.setBackgroundResource(R.drawable.rectangle_strok_e3e5e5_1_r20)
            }
            6 -> {
                progressBar.visibility = View.GONE
                txtView.text = "打开"
                txtView.isSelected = false
            }
            8 -> {
                // Code 8 shows the bar at the given progress but a fixed label instead of a
                // percentage.
                progressBar.visibility = View.VISIBLE
                txtView.text = "暂停"
                progressBar.progress = progress
                txtView.isSelected = false
            }

            else -> {
                progressBar.visibility = View.GONE
                txtView.text = resources.getString(R.string.text_app_download)
                txtView.isSelected = false
            }
        }
    }

    /**
     * id indexes the zone in this adapter's data, and pos indexes the card in that zone's nested
     * adapter. The status is drawn from the item passed in, not from the card stored in the nested
     * list. If the card's holder is currently laid out, its status is redrawn in place. Otherwise
     * the nested adapter is notified, so the card updates on its next bind.
     */
    fun updateProgress(id: Int = 0, pos: Int = 0, item: BasicAppInfoCard) {
        this.data[id].adapterList?.recyclerViewOrNull?.let {
            val holder = it.findViewHolderForAdapterPosition(pos)
            if (holder == null) {
                this.data[id].adapterList?.notifyItemChanged(pos)
            } else {
                try {
                    val binding = ItemAppCategoryApplicationBinding.bind(holder.itemView)
                    updateStatus(
                        binding.root.resources,
                        binding.progressBar,
                        binding.status,
                        item.appStatus ,
                        item.progress ,
                    )
                } catch (e: Exception) {
                    // Any exception while binding or updating the visible holder falls back to a
                    // plain change notification.
                    this.data[id].adapterList?.notifyItemChanged(pos)
                }
            }
        } ?: kotlin.run {
            // Reached when adapterList is null or has no attached RecyclerView. When adapterList
            // is null, this call does nothing.
            this.data[id].adapterList?.notifyItemChanged(pos)
        }
    }
}
