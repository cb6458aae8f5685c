/*
 * Lays out a flat list of app-zone entities as rows of four covers, one RecyclerView item per row,
 * and carries a scroll listener that snaps horizontal scrolling to whole-width pages. The row
 * count comes from the data size, and each holder maps its row back to flat indices by multiplying
 * by four. Cover clicks report the flat index. The listener keeps its own offset and snapping flag
 * between scroll events.
 */
package com.easy.abroad.adapters.app

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.abroad.R
import com.easy.abroad.databinding.ItemAppZoneBinding
import com.easy.abroad.model.AppZoneEntity

import kotlin.math.abs

class AppZoneAdapter : BaseQuickAdapter<AppZoneEntity, AppZoneAdapter.AppZoneViewHolder>(
    R.layout.item_app_zone, null
) {

    /**
     * One listener per adapter whose offset and snap flag persist across scroll events, so it
     * holds state for the scrolling of a single RecyclerView.
     */
    val scrollListener = AppZoneOnScrollListener()

    /**
     * The item passed in is ignored; the holder reads its four entries from data using its own row
     * position.
     */
    override fun convert(holder: AppZoneViewHolder, item: AppZoneEntity) {
        bind(holder, item)
    }

    protected fun bind(holder: AppZoneViewHolder, entity: AppZoneEntity) {
        holder.bind()
    }

    // each row shows four covers
    override fun getItemCount(): Int {
        if (data.isEmpty()) {
            return 0
        }
        // Rows are the size divided by four, rounded up: 10 entries give 2 full rows plus a row of
        // 2, so 3.
        val size = data.size / 4
        return if (data.size % 4 > 0) {
            size + 1
        } else size
    }

    inner class AppZoneViewHolder(view: View) : BaseViewHolder(view) {
        private val binding = ItemAppZoneBinding.bind(view)

        fun bind() {
            // Flat index of the row's first cover; row 2 starts at entry 8.
            val position = bindingAdapterPosition * 4
            binding.apply {
                // Only the first row hides its left divider.
                leftDivider.visibility =
                    if (position == 0) View.GONE else View.VISIBLE
                if (data[position].coverPicUrl != null) {
                    loadImage(data[position].coverPicUrl!!, firstCover)
                }
                // Fills covers two to four, which recurse from this call.
                loadCover(position + 1)

                binding.firstCover.setOnClickListener {
                    // Listeners report the flat data index of the tapped cover, not the row
                    // position.
                    getOnItemClickListener()?.onItemClick(this@AppZoneAdapter, it, position)
                }
                binding.secondCover.setOnClickListener {
                    getOnItemClickListener()?.onItemClick(this@AppZoneAdapter, it, position + 1)
                }
                binding.thirdCover.setOnClickListener {
                    getOnItemClickListener()?.onItemClick(this@AppZoneAdapter, it, position + 2)
                }
                binding.fourthCover.setOnClickListener {
                    getOnItemClickListener()?.onItemClick(this@AppZoneAdapter, it, position + 3)
                }
            }
        }

        // fills the remaining covers of the row, hiding those past the end of the data
        private fun loadCover(index: Int) {
            // The slot follows index modulo four, which works because the row starts at a multiple
            // of four; modulo 0 means the next row has been reached, so the recursion stops.
            val imageView: ImageView? = when (index % 4) {
                1 -> {
                    binding.secondCover
                }
                2 -> {
                    binding.thirdCover
                }
                3 -> {
                    binding.fourthCover
                }
                else -> null
            } ?: return
            // With 10 entries and the row starting at 8, index 9 shows, indexes 10 and 11 go
            // invisible, and 12 stops. INVISIBLE still takes up its space in the layout.
            if (index >= data.size) {
                imageView!!.visibility = View.INVISIBLE
            } else {
                imageView!!.visibility = View.VISIBLE
                data.elementAtOrNull(index)?.coverPicUrl?.let {
                    loadImage(it, imageView!!)
                }
            }
            loadCover(index + 1)
        }

        private fun loadImage(url: String, image: ImageView) {
            // Shows the loading drawable until Glide delivers the image.
            Glide.with(image.context).load(url)
                .placeholder(R.drawable.ic_home_app_icon_loading)
                .into(image)
        }
    }

    inner class AppZoneOnScrollListener : RecyclerView.OnScrollListener() {

        /**
         * True right after this listener starts a snap, so the idle state that ends the snap's own
         * smooth scroll is skipped instead of snapping again.
         */
        private var snapping = false
        /**
         * Horizontal distance scrolled since the last idle state; reset on every idle.
         */
        private var scrollOffset = 0

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            scrollOffset += dx
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Snaps only when the list can still scroll both ways; at either end the flag is
                // cleared and the position is left as is.
                if (recyclerView.canScrollHorizontally(1)
                    && recyclerView.canScrollHorizontally(-1)) {
                    if (!snapping) {
                        // Offset into the current page. With a width of 1080, a rest of 300
                        // scrolls back 300, a rest of 700 moves forward 380, and a rest of -700
                        // moves back 380 to the page on the left.
                        val rest = scrollOffset % recyclerView.width
                        if (abs(rest) < recyclerView.width / 2) {
                            // scroll back
                            recyclerView.smoothScrollBy(-rest, 0)
                        } else {
                            if (rest < 0) {
                                // scroll back
                                recyclerView.smoothScrollBy(-(recyclerView.width + rest), 0)
                            } else {
                                // scroll forward
                                recyclerView.smoothScrollBy(recyclerView.width - rest, 0)
                            }
                        }
                    }
                    // Toggling means the idle after a snap clears the flag, so the next user
                    // scroll snaps again.
                    snapping = !snapping
                } else {
                    snapping = false
                }
                scrollOffset = 0
            }
        }
    }
}
