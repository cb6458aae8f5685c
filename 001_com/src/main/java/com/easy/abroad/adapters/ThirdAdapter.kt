/*
 * A multi-type list of app cards. Type 1 is a section title, and types 0, 2, 3 and 4 share the app
 * layout and get an AppViewHolder. A full bind turns appStatus into a label, a colour and a badge.
 * A partial bind with a card payload only updates the status view's progress. Clicks go through
 * the holder to lambdas set with setOnAppClickListener and setOnAppLongClickListener. As an
 * AsyncListDiffer listener, it also replaces its data whenever the differ's list changes.
 */
package com.easy.abroad.adapters

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.abroad.R
import com.easy.abroad.adapters.diff.DiffAppCallback
import com.easy.abroad.databinding.ItemThirdTitleLayoutBinding
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.view.AppStatusView
import com.chad.library.adapter.base.util.getItemView
import common.ClickHelper

class ThirdAdapter : BaseMultiItemQuickAdapter<BasicAppInfoCard, BaseViewHolder>(null),
    AsyncListDiffer.ListListener<BasicAppInfoCard> {

    //推荐的
    var showRecommendTitle = false

    /**
     * Four types point to item_main_app, and createBaseViewHolder switches on the layout, not the
     * type, so all of them get an AppViewHolder.
     */
    init {
        addItemType(0, R.layout.item_main_app)
        addItemType(1, R.layout.item_third_title_layout)
        addItemType(2, R.layout.item_main_app)
        addItemType(3, R.layout.item_main_app)
        addItemType(4, R.layout.item_main_app)
        setDiffCallback(DiffAppCallback())
    }

    override fun convert(holder: BaseViewHolder, item: BasicAppInfoCard) {
        // Item type 1 is the section title
        if (holder.itemViewType == 1) {
            // The title row is a plain BaseViewHolder, so the binding is rebuilt over its existing
            // view on each bind.
            val binding = ItemThirdTitleLayoutBinding.bind(holder.itemView)
            binding.tvName.text = item.name
        } else {
            bindAppItem(holder, item)
        }
    }

    /**
     * Only the first payload is checked. For example, payloads [card, other] update progress
     * alone, while an empty list or a non-card first payload triggers a full convert. Title
     * holders go to the base implementation.
     */
    override fun convert(holder: BaseViewHolder, item: BasicAppInfoCard, payloads: List<Any>) {
        if (holder is AppViewHolder) {
            if (payloads.isEmpty()) {
                convert(holder, item)
            } else {
                val payload = payloads[0]
                if (payload is BasicAppInfoCard) {
                    holder.statusView.updateProgress(payload)
                } else {
                    convert(holder, item)
                }
            }
        } else {
            super.convert(holder, item, payloads)
        }
    }

    private fun setTextAndColorHex(
        textView: TextView,
        text: String,
        colorHex: String
    ) {
        textView.text = text
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        textView.setTextColor(Color.parseColor(colorHex))
    }

    private fun setTextAndColor(
        textView: TextView,
        text: String,
        color: Int
    ) {
        textView.text = text
        textView.setTextColor(color)
    }


    /**
     * Does nothing for holders that are not AppViewHolder.
     */
    private fun bindAppItem(holder: BaseViewHolder, item: BasicAppInfoCard) {
        if (holder is AppViewHolder) {
            val context = holder.itemView.context

            // This changes the shared item itself, so a card without app info is treated as status
            // 6 from here on. It then shows its name in the title colour, and the update badge is
            // possible if canUpgrade.
            if (!item.isAppInfo) {
                item.appStatus = 6
            }
            holder.statusView.attachData(item)
            if (showRecommendTitle) {
                holder.subtitleView.visibility = View.VISIBLE
                holder.subtitleView.text = item.recommendAreaTitle
            } else {
                holder.subtitleView.visibility = View.GONE
            }

            // Statuses 0 and 8 show the name in the not-installed colour, and 6 shows it in the
            // title colour. Statuses 1, 2, 4 and 7 show a progress text in the primary colour.
            // Statuses 3 and 5 show a failure text in the third-text colour.
            when (item.appStatus) {
                0 -> {
                    setTextAndColor(
                        holder.nameView,
                        item.name ?: "", context.getColor(R.color.text_color_app_not_install)
                    )
                }

                1 -> {
                    setTextAndColor(
                        holder.nameView,
                        "等待下载中", context.getColor(R.color.colorPrimary)
                    )
                }

                6 -> {
                    setTextAndColor(
                        holder.nameView, item.name ?: "", context.getColor(R.color.text_color_title)
                    )
                }

                3 -> {
                    setTextAndColor(
                        holder.nameView,
                        "下载失败", context.getColor(R.color.text_color_third)
                    )
                }

                5 -> {
                    setTextAndColor(
                        holder.nameView,
                        "安装失败", context.getColor(R.color.text_color_third)
                    )
                }

                4 -> {
                    setTextAndColor(
                        holder.nameView, "安装中", context.getColor(R.color.colorPrimary)
                    )
                }

                2 -> {
                    setTextAndColor(
                        holder.nameView, "下载中", context.getColor(R.color.colorPrimary)
                    )
                }

                7 -> {
                    setTextAndColor(
                        holder.nameView, "更新中", context.getColor(R.color.colorPrimary)
                    )
                }

                8 -> {
                    setTextAndColor(
                        holder.nameView,
                        item.name ?: "", context.getColor(R.color.text_color_app_not_install)
                    )
                }
            }
            // The update badge needs both canUpgrade and status 6. For example, canUpgrade true
            // with status 0 falls to the second branch and shows the download badge.
            holder.downloadIcon.visibility =
                if (item.canUpgrade && item.appStatus == 6) {
                    holder.downloadIcon.setImageResource(R.drawable.ic_app_update)
                    View.VISIBLE
                } else if (item.appStatus == 0) {
                    holder.downloadIcon.setImageResource(R.mipmap.download_bottom_right_icon)
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }


    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType)
    }

    /**
     * Keyed on the layout resource, so every item_main_app row is inflated into an AppViewHolder
     * with its views looked up once.
     */
    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int): BaseViewHolder {
        return if (layoutResId == R.layout.item_main_app) {
            AppViewHolder(parent.getItemView(layoutResId))
        } else {
            super.createBaseViewHolder(parent, layoutResId)
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        if (holder is AppViewHolder) {
            // bindingAdapterPosition can be -1 while recycling. getItemOrNull then gives null, and
            // nothing is refreshed.
            val newInfo = getItemOrNull(holder.bindingAdapterPosition)
            if (newInfo != null) {
                // Only items in statuses 2, 7 and 8 get refreshCard on the recycled holder's
                // status view.
                if (newInfo?.appStatus == 2 || newInfo?.appStatus == 7
                    || newInfo?.appStatus == 8
                ) {
                    holder.statusView.refreshCard(newInfo)
                }
            }
        }
    }

    /**
     * Inner so it can reach the adapter's private click lambdas. Listeners are attached once per
     * holder, and the position is resolved at click time.
     */
    inner class AppViewHolder(view: View) : BaseViewHolder(view) {
        val nameView: TextView = view.findViewById(R.id.tv_name)
        val statusView: AppStatusView = view.findViewById(R.id.appStatusView)
        val subtitleView: TextView = view.findViewById(R.id.tv_app_subtitle)
        val downloadIcon: ImageView = view.findViewById(R.id.img_download_icon)

        init {
            ClickHelper.setOnClick(view) { dispatchClick(this@AppViewHolder, this@ThirdAdapter, it) }
            view.setOnLongClickListener { dispatchLongClick(this@AppViewHolder, this@ThirdAdapter, it) }
        }


        private fun dispatchClick(
            viewHolder: AppViewHolder,
            adapter: ThirdAdapter,
            v: View
        ) {
            val position = viewHolder.absoluteAdapterPosition
            // -1 means the holder has no current position, so the click is dropped.
            if (position == -1) return
            adapter.onItemClick?.invoke(v, adapter.data[position], position)
        }

        private fun dispatchLongClick(
            viewHolder: AppViewHolder,
            adapter: ThirdAdapter,
            v: View
        ): Boolean {
            val position = viewHolder.absoluteAdapterPosition
            // Returns true even when no position is found, so the long press is always consumed.
            if (position == -1) return true
            adapter.onItemLongClick?.invoke(v, adapter.data[position], position)
            return true
        }
    }

    /**
     * Both stay null until their setters are called, and clicks are then ignored through the
     * safe-call invoke.
     */
    private var onItemClick: ((View, BasicAppInfoCard, Int) -> Unit)? = null
    private var onItemLongClick: ((View, BasicAppInfoCard, Int) -> Unit)? = null

    fun setOnAppClickListener(listener: (View, BasicAppInfoCard, Int) -> Unit) {
        onItemClick = listener
    }

    fun setOnAppLongClickListener(listener: (View, BasicAppInfoCard, Int) -> Unit) {
        onItemLongClick = listener
    }

    override fun onCurrentListChanged(
        previousList: List<BasicAppInfoCard>,
        currentList: List<BasicAppInfoCard>
    ) {
        // Each differ update replaces the adapter's data with a new ArrayList copy of the current
        // list.
        setNewInstance(ArrayList(currentList))
    }
}
