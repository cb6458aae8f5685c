/*
 * Shows BasicAppInfoCard rows in a RecyclerView and keeps them in step with new lists through an
 * AsyncListDiffer. A submitted list is diffed off the main thread, and AppUpdateListCallback turns
 * each change into adapter notifications. onCurrentListChanged then copies the result into the
 * base adapter's data, which is what convert, getItem and the click handlers read. Full binds set
 * the name text, its colour and the download icon; payload binds refresh only the status view.
 * Window attach, detach and recycle hooks pass cards with appStatus 2, 7 or 8 to the status view.
 */
package com.easy.abroad.adapters

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.abroad.R
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.view.AppStatusView
import ext.clickListener
import ext.inflate

class AppAdapter : BaseQuickAdapter<BasicAppInfoCard,BaseViewHolder>(R.layout.item_main_app) , AsyncListDiffer.ListListener<BasicAppInfoCard>{

    /**
     * Nullable until the listener setter is called, so clicks before then do nothing; it receives
     * the clicked view, the card and its absolute position.
     */
    private var onItemClick :((View,BasicAppInfoCard,Int)->Unit)? = null
    fun setOnItemClickListener(onItemClick:(View,BasicAppInfoCard,Int)->Unit){
        this.onItemClick = onItemClick
    }
    private var onItemLongClick :((View,BasicAppInfoCard,Int)->Unit)? = null
    fun setOnItemLongClickListener(onItemLongClick:(View,BasicAppInfoCard,Int)->Unit){
        this.onItemLongClick = onItemLongClick
    }

    /**
     * Items are matched by id, and contents by BasicAppInfoCard's equals, so an unchanged id with
     * changed fields yields onChanged rather than a remove and insert.
     */
    private val differ = AsyncListDiffer<BasicAppInfoCard>(AppUpdateListCallback(this),AsyncDifferConfig.Builder<BasicAppInfoCard>(
        object : DiffUtil.ItemCallback<BasicAppInfoCard>() {
            override fun areItemsTheSame(oldItem: BasicAppInfoCard, newItem: BasicAppInfoCard): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: BasicAppInfoCard, newItem: BasicAppInfoCard): Boolean {
                return oldItem == newItem
            }

        }
    ).build())

    /**
     * Runs after differ is initialised, because property initialisers run in declaration order
     * before this block.
     */
    init {
        differ.addListListener(this)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        val inflate = parent.inflate(R.layout.item_main_app)
        return AppViewHolder(inflate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType)
    }

    /**
     * Only AppViewHolder rows are bound. Codes 1 to 5 and 7 replace the name with a fixed status
     * label, 6 shows the name in title colour, and any other code shows the name in the
     * not-installed colour. A null name becomes an empty string.
     */
    override fun convert(helper: BaseViewHolder, item: BasicAppInfoCard) {
        if (helper is AppViewHolder) {
            val context = helper.itemView.context
            helper.statusView.card = item
            when (item.appStatus) {
                1 -> {
                    bindStatusText(helper.nameView, "等待下载中", context.getColor(R.color.colorPrimary))
                }
                2 -> {
                    bindStatusText(helper.nameView, "下载中", context.getColor(R.color.colorPrimary))
                }
                3 -> {
                    bindStatusText(helper.nameView, "下载失败", context.getColor(R.color.text_color_third))
                }
                4 -> {
                    bindStatusText(helper.nameView, "安装中", context.getColor(R.color.colorPrimary))
                }
                5 -> {
                    bindStatusText(helper.nameView, "安装失败", context.getColor(R.color.text_color_third))
                }
                6 -> {
                    bindStatusText(helper.nameView, item.name?:"", context.getColor(R.color.text_color_title))
                }
                7 -> {
                    bindStatusText(helper.nameView, "更新中", context.getColor(R.color.colorPrimary))
                }
                else -> {
                    bindStatusText(helper.nameView, item.name?:"", context.getColor(R.color.text_color_app_not_install))
                }
            }
            //判断是否展示下载按钮
            val downloadIcon = helper.downloadIcon
            // The icon is shown in just two cases: an upgradable card with code 6 gets the update
            // drawable, and code 0 gets the download drawable. Otherwise it is set to GONE, so a
            // recycled row never keeps a stale icon.
            var downloadShow = false
            if (item.canUpgrade && item.appStatus == 6) {
                downloadShow = true
                helper.downloadIcon.setImageResource(R.drawable.ic_app_update)
            } else if (item.appStatus == 0) {
                downloadShow = true
                helper.downloadIcon.setImageResource(R.mipmap.download_bottom_right_icon)
            }
            downloadIcon.visibility = if (downloadShow) View.VISIBLE else View.GONE
        }
    }

    private fun bindStatusText(textview: TextView, text: String, colorString: String) {
        textview.text = text
        textview.setTextColor(Color.parseColor(colorString))
    }

    private fun bindStatusText(textview: TextView, text: String, colorInt: Int) {
        textview.text = text
        textview.setTextColor(colorInt)
    }

    /**
     * Only the first payload is read. A BasicAppInfoCard payload refreshes the status view alone
     * and leaves the name and icon as they were; an empty or other payload falls back to a full
     * bind.
     */
    override fun convert(helper: BaseViewHolder, item: BasicAppInfoCard, payloads: List<Any>) {
        if (helper !is AppViewHolder) {
            super.convert(helper, item, payloads)
        } else {
            if (payloads.isEmpty()) { // 没有 Payloads，默认更新
                convert(helper, item)
            } else { // 有 Payloads，取第一个元素局部更新
                val value = payloads[0]
                if (value is BasicAppInfoCard) {
                    // 更新数据
                    helper.statusView.refreshCard(value)
                } else {
                    // 不通过 Payloads，默认更新
                    convert(helper, item)
                }
            }
        }
    }

    /**
     * Lists go to the differ, not straight into the base adapter; the data is replaced later in
     * onCurrentListChanged.
     */
    override fun setDiffNewData(list: MutableList<BasicAppInfoCard>?, commitCallback: Runnable?) {
        differ.submitList(list)
    }

    override fun onCurrentListChanged(
        previousList: MutableList<BasicAppInfoCard>,
        currentList: MutableList<BasicAppInfoCard>
    ) {
        // Copies into a new ArrayList because the differ's current list is read-only and shared
        // with the differ.
        setNewData(ArrayList(currentList))
    }

    /**
     * Reads the card at the holder's binding position before it is reused, so its status view gets
     * the card only while it is in code 2, 7 or 8.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        if (holder is AppViewHolder) {
            val item = getItem(holder.bindingAdapterPosition)
            if (item?.appStatus == 2
                || item?.appStatus == 7
                || item?.appStatus == 8) {
                holder.statusView.updateCard(item)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is AppViewHolder) {
            val item = getItem(holder.bindingAdapterPosition)
            if (item?.appStatus == 2
                || item?.appStatus == 7
                || item?.appStatus == 8) {
                holder.statusView.showCard(item)
            }
        }
    }

    /**
     * Mirrors the detach hook: a row returning to the window with a code 2, 7 or 8 card gets that
     * card applied to its status view.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is AppViewHolder) {
            val item = getItem(holder.bindingAdapterPosition)
            if (item?.appStatus == 2
                || item?.appStatus == 7
                || item?.appStatus == 8) {
                holder.statusView.applyCard(item)
            }
        }
    }

    inner class AppViewHolder(view: View) : BaseViewHolder(view) {
         val nameView: TextView
         val statusView: AppStatusView
         val downloadIcon: ImageView

        init {
            nameView = view.findViewById(R.id.tv_name)
            statusView = view.findViewById(R.id.appStatusView)
            downloadIcon = view.findViewById(R.id.img_download_icon)
            view.clickListener { xView ->
                if (this.absoluteAdapterPosition == -1) return@clickListener
                onItemClick?.invoke(xView,data[this.absoluteAdapterPosition],this.absoluteAdapterPosition)
            }
            view.setOnLongClickListener { xView->
                if (this.absoluteAdapterPosition == -1) return@setOnLongClickListener true
                onItemLongClick?.invoke(xView,data[this.absoluteAdapterPosition],this.absoluteAdapterPosition)
                true
            }
        }
    }

    /**
     * Receives the differ's update events. Inserts and removes are forwarded directly; moves and
     * changes are posted to the RecyclerView and skipped if it is not attached.
     */
    inner class AppUpdateListCallback(private val adapter: AppAdapter) : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {
            this.adapter.notifyItemRangeInserted(position, count)
        }

        override fun onRemoved(position: Int, count: Int) {
            adapter.notifyItemRangeRemoved(position, count)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            // Syncs data to the differ's list first, so rows rebound after the move read the new
            // order.
            setNewData(ArrayList(differ.currentList)) // 同步数据
            if (fromPosition == toPosition) { // 位置相同
                adapter.notifyItemChanged(fromPosition)
            } else {
                // The move is notified after a 100 ms delay and caught, so a notification that
                // fails at that point only prints its stack trace.
                recyclerViewOrNull?.postDelayed({ // 延迟 100 ms
                    try {
                        adapter.notifyItemMoved(fromPosition, toPosition)
                        // 刷新移动范围内的所有项
                        if (fromPosition < toPosition) { // 下移
                            // Rebinds every row the move passed over, both ends included. For
                            // example, moving 2 to 5 notifies a count of 5 - 2 + 1 = 4, covering
                            // positions 2 to 5.
                            adapter.notifyItemRangeChanged(fromPosition, toPosition - fromPosition + 1)
                        } else { // 上移
                            // For example, moving 5 to 1 starts the range at 1 with count 5 - 1 +
                            // 1 = 5, covering positions 1 to 5.
                            adapter.notifyItemRangeChanged(toPosition, fromPosition - toPosition + 1)
                        }
                        // 滚动到顶部
                        if (toPosition == 0) {
                            // Scrolls to the top when an item moves to position 0, so the moved
                            // item is visible.
                            this@AppAdapter.recyclerView.scrollToPosition(0)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, 100)
            }
        }

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            try {
                // The range change is posted without the diff payload, so the payload-based
                // convert receives no card payload from this path.
                recyclerViewOrNull?.post { adapter.notifyItemRangeChanged(position, count) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
