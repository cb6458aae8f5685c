/*
 * Shows a list of app cards as desk tiles in a RecyclerView and keeps the tiles in step with that
 * list. An observable-list callback turns each insert, remove, move or range change into the
 * matching adapter notification. A full bind sets visibility from the drag flag, wires click and
 * long-press handlers, and draws the status label and download or update icon. A bind with string
 * payloads redraws only progress, status or drag visibility. The RecyclerView comes from attach
 * and is used to look up live holders by position.
 */
package com.easy.abroad.fragments.desk.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.easy.abroad.R
import com.easy.abroad.databinding.ItemMainDeskAppBinding
import com.easy.abroad.model.BasicAppInfoCard
import common.ClickHelper
import common.LogUtils
import o.loadImageWithOptions

/**
 * Items are read straight from cards at each bind, so adapter positions match the list only while
 * the change callback is registered.
 */
class AppItemAdapter(val cards: ObservableArrayList<BasicAppInfoCard>) :
    RecyclerView.Adapter<AppItemAdapter.DeskAppViewHolder>() {


    companion object {

        /**
         * Payload tokens read by the payload bind: an item change carrying one redraws only
         * progress, drag visibility or status instead of rebinding the whole tile.
         */
        const val PROGRESS_PAYLOAD = "UPDATA_PROGRESS"

        const val DRAG_PAYLOAD = "UPDATA_IS_DRAG"

        const val STATUS_PAYLOAD = "UPDATA_STATUS"
    }

    /**
     * Held on cards while this adapter is attached, so an adapter that a pager page has replaced
     * stops following the list.
     */
    private val cardsCallback: ObservableList.OnListChangedCallback<ObservableArrayList<BasicAppInfoCard>>

    /**
     * The callback is registered here at construction, registered again on attach and removed on
     * detach.
     */
    init {
        cardsCallback = object :
            ObservableList.OnListChangedCallback<ObservableArrayList<BasicAppInfoCard>>() {
            override fun onChanged(sender: ObservableArrayList<BasicAppInfoCard>?) {

            }

            // Each change is forwarded with the list's own positions, so RecyclerView updates and
            // animates only the affected tiles.
            override fun onItemRangeChanged(
                sender: ObservableArrayList<BasicAppInfoCard>?,
                positionStart: Int,
                itemCount: Int
            ) {
                notifyItemRangeChanged(positionStart, itemCount)
                LogUtils.d("123456789", "AppItemAdapter notifyItemRangeChanged", positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<BasicAppInfoCard>?,
                positionStart: Int,
                itemCount: Int
            ) {
                notifyItemRangeInserted(positionStart, itemCount)
                LogUtils.d("123456789", "AppItemAdapter onItemRangeInserted", positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<BasicAppInfoCard>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                notifyItemMoved(fromPosition, toPosition)
                LogUtils.d(
                    "123456789",
                    "AppItemAdapter onItemRangeMoved",
                    fromPosition,
                    toPosition,
                    itemCount
                )
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<BasicAppInfoCard>?,
                positionStart: Int,
                itemCount: Int
            ) {
                notifyItemRangeRemoved(positionStart, itemCount)
                LogUtils.d("123456789", "AppItemAdapter onItemRangeRemoved", positionStart, itemCount)
            }


        }
        cards.addOnListChangedCallback(cardsCallback)
    }

    /**
     * Set on attach; getItemView and getHolder return null while it is still null.
     */
    var recyclerView: RecyclerView? = null
        private set

    /**
     * True once the list holds 20 or more cards, for example 20 gives true and 19 gives false.
     */
    fun isFull(): Boolean {
        return cards.size >= 20
    }

    /**
     * Both are assigned from outside; until one is set, the matching gesture does nothing, because
     * of the isInitialized checks in the bind.
     */
    lateinit var onItemClick: (DeskAppViewHolder, BasicAppInfoCard) -> Unit
    lateinit var onItemLongClick: (DeskAppViewHolder, BasicAppInfoCard) -> Unit

    inner class DeskAppViewHolder(val binding: ItemMainDeskAppBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: DeskAppViewHolder, position: Int) {
        /**
         * This card drives the drag and status drawing for this bind only; the handlers below look
         * the card up again when tapped.
         */
        val info = cards[position]
        updateDragState(holder, info)

        //app 点击
        ClickHelper.setOnClick(holder.itemView) {
            // The tile may have moved since it was bound, or may be mid-removal with NO_POSITION
            // (-1). The current absolute position is used instead of the captured one, and -1 is
            // rejected before indexing cards.
            if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClick
            if (::onItemClick.isInitialized) {
                onItemClick(holder, cards[holder.absoluteAdapterPosition])
            }
        }
        //app的长按菜单
        holder.itemView.setOnLongClickListener {
            if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnLongClickListener false
            if (::onItemLongClick.isInitialized) {
                onItemLongClick(holder, cards[holder.absoluteAdapterPosition])
            }
            // The long press is reported as consumed, so no click follows on release.
            true
        }
        //根据不同的状态更新ui
        updateStatus(holder, info)
    }

    override fun onBindViewHolder(holder: DeskAppViewHolder, position: Int, payloads: MutableList<Any>) {

        // An empty list asks for a full rebind, which the base method forwards to the two-argument
        // bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // The card is read at the current position, so each redrawn part shows the card's
            // latest values.
            val binfo = cards[position]
            LogUtils.d("123456789", "BasicAppInfoCard", binfo.appStatus, binfo.progress, binfo.isDrag)

            // Every merged payload for the same bind is checked.
            for (payload in payloads) {
            when (payload) {
                is String -> {
                    if (PROGRESS_PAYLOAD == payload) {
                        holder.binding.appStatusView.updateProgress(binfo)
                    }

                    if (STATUS_PAYLOAD == payload) {
                        updateStatus(holder, binfo)
                    }
                    if (DRAG_PAYLOAD == payload) {
                        updateDragState(holder, binfo)
                    }
                }

                else -> {
                    // A payload that is not a string falls back to a full bind.
                    super.onBindViewHolder(holder, position, payloads)
                }
            }
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeskAppViewHolder {
        val viewBind = ItemMainDeskAppBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeskAppViewHolder(viewBind)
    }


    override fun onViewRecycled(holder: DeskAppViewHolder) {
        super.onViewRecycled(holder)
        // A holder being recycled may already have lost its position, and -1 fails the indices
        // check, so the list lookup cannot go out of range.
        if (holder.bindingAdapterPosition in cards.indices) {
            val info = cards[holder.bindingAdapterPosition]
            // Only cards in status 2, 7 or 8 get refreshCard on the status view when their tile is
            // recycled.
            if (info.appStatus == 2 || info.appStatus == 7 || info.appStatus == 8) {
                holder.binding.appStatusView.refreshCard(info)
            }
        }
    }

    /**
     * Gives the tile view for a position that is currently laid out. It returns null when the
     * adapter is unattached, the position has no holder, or the holder is another type.
     */
    fun getItemView(position: Int): View? {
        val holder =
            recyclerView?.findViewHolderForAdapterPosition(position)
        return if (holder is DeskAppViewHolder) {
            holder.itemView
        } else {
            null
        }
    }


    /**
     * Same lookup as getItemView, but it returns the holder so callers can reach its binding.
     */
    fun getHolder(position: Int): DeskAppViewHolder? {
        val holder =
            recyclerView?.findViewHolderForAdapterPosition(position)
        return if (holder is DeskAppViewHolder) {
            holder
        } else {
            null
        }
    }


    override fun getItemCount(): Int {
        return cards.size
    }

    /**
     * INVISIBLE hides a dragged tile but keeps its cell, so neighbouring tiles do not shift during
     * the drag.
     */
    private fun updateDragState(holder: DeskAppViewHolder, card: BasicAppInfoCard) {
        if (card.isDrag) {
            holder.itemView.visibility = View.INVISIBLE
        } else {
            holder.itemView.visibility = View.VISIBLE
        }
    }

    private fun updateStatus(holder: DeskAppViewHolder, card: BasicAppInfoCard) {
        val context = holder.itemView.context
        // A card that is not app info is forced to status 6. This writes into the card held in
        // cards, so later binds and onViewRecycled also see 6.
        if (!card.isAppInfo) {
            card.appStatus = 6
        }

        holder.binding.appStatusView.attachData(card)
        holder.binding.appStatusView.setViewAppStrokeVisible(false)//默认此APP和已安装及可更新。专区下载控件均不显示

        // Statuses 1, 2, 4 and 7 show a fixed label in the primary color, and 3 and 5 show a fixed
        // label in the third text color. Statuses 0, 8 and any unknown code show the name in the
        // not-installed color, 6 shows the name in the title color, and a null name shows as empty
        // text.
        when (card.appStatus) {
            0 -> {
                setStatusText(
                    holder.binding.tvName,
                    card.name ?: "",
                    context.getColor(R.color.text_color_app_not_install)
                )
            }
            1 -> {
                setStatusText(holder.binding.tvName,
                    "等待下载中",
                    context.getColor(R.color.colorPrimary))
            }
            2 -> {
                setStatusText(holder.binding.tvName,
                    "下载中",
                    context.getColor(R.color.colorPrimary))
            }
            3 -> {
                setStatusText(holder.binding.tvName,
                    "下载失败",
                    context.getColor(R.color.text_color_third))
            }
            4 -> {
                setStatusText(holder.binding.tvName,
                    "安装中",
                    context.getColor(R.color.colorPrimary))
            }
            5 -> {
                setStatusText(holder.binding.tvName,
                    "安装失败",
                    context.getColor(R.color.text_color_third))
            }
            6 -> {
                setStatusText(
                    holder.binding.tvName,
                    card.name ?: "",
                    context.getColor(R.color.text_color_title)
                )
            }
            7 -> {
                setStatusText(holder.binding.tvName,
                    "更新中",
                    context.getColor(R.color.colorPrimary))
            }
            8 -> {
                setStatusText(
                    holder.binding.tvName,
                    card.name ?: "",
                    context.getColor(R.color.text_color_app_not_install)
                )

            }
            else -> {
                setStatusText(
                    holder.binding.tvName,
                    card.name ?: "",
                    context.getColor(R.color.text_color_app_not_install)
                )

            }
        }
        // The icon shows only for an upgradable card in status 6, which gets the update icon, or
        // for status 0, which gets the download icon. For example, a card with isAppInfo false and
        // canUpgrade true is set to 6 above and so gets the update icon, while status 2 hides the
        // icon.
        val updateVisible: Boolean = if (card.canUpgrade &&
            card.appStatus == 6
        ) {
            holder.binding.imgDownloadIcon.loadImageWithOptions(
                context,
                resId = R.drawable.ic_app_update
            )

            true
        } else if (card.appStatus == 0) {
            holder.binding.imgDownloadIcon.loadImageWithOptions(
                context,
                resId = R.drawable.ic_app_download
            )
            true
        } else {
            false
        }
        holder.binding.imgDownloadIcon.visibility = if (updateVisible) View.VISIBLE else View.GONE
    }

    private fun setStatusText(view: TextView, text: String, color: Int) {
        view.text = text
        view.setTextColor(color)
    }


    /**
     * Keeps the view for the position lookups and registers the callback again, so a reattached
     * adapter goes back to following the list.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        cards.addOnListChangedCallback(cardsCallback)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Once detached, this adapter stops turning list changes into notifications.
        cards.removeOnListChangedCallback(cardsCallback)
    }

}
