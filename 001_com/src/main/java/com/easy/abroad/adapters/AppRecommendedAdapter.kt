/*
 * Shows a fixed list of BasicAppInfoCard items, each as an icon, a name and a selection indicator.
 * Taps on a row go to the supplied listener with the card, the holder, the position and the tapped
 * view. The adapter never changes the list, so a card's selection only shows on screen after that
 * card is bound again.
 */
package com.easy.abroad.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.easy.abroad.R
import com.easy.abroad.databinding.ItemAppRecommendedBinding
import com.easy.abroad.model.BasicAppInfoCard
import o.ItemChildClickListener
import o.loadAppIcon

class AppRecommendedAdapter(
    private val cards: List<BasicAppInfoCard>,
    private val itemClickListener: ItemChildClickListener<BasicAppInfoCard, AppRecommendedAdapter.VH>
) :
    RecyclerView.Adapter<AppRecommendedAdapter.VH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val viewRoot = LayoutInflater.from(parent.context).inflate(R.layout.item_app_recommended, parent, false)

        return VH(viewRoot)
    }

    override fun onBindViewHolder(vh: VH, position: Int) {
        val item = cards[position]
        vh.binding.rivAppRecommendedIcon.loadAppIcon(item.iconUrl, vh.binding.rivAppRecommendedIcon.context, item.packageName)
        // The indicator shows the card's isSelected flag as it was at bind time.
        vh.binding.ivAppRecommendedSelect.isSelected = item.isSelected
        vh.binding.tvAppRecommendedName.text = item.name
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    inner class VH(view: View) : RecyclerView.ViewHolder(view) {

        val binding: ItemAppRecommendedBinding = ItemAppRecommendedBinding.bind(view)

        init {
            // The listener is set once, when the holder is created. The position is therefore
            // looked up at click time rather than captured during bind.
            binding.root.setOnClickListener { onItemClick(this@VH, this@AppRecommendedAdapter, it) }
        }

        private fun onItemClick(
            vh: VH,
            adapter: AppRecommendedAdapter,
            view: View
        ) {

            val position = vh.bindingAdapterPosition

            // NO_POSITION means the holder no longer maps to an item, for example during a pending
            // removal; such taps are ignored.
            if (position != RecyclerView.NO_POSITION) {

                val item = adapter.cards[position]

                // The card is read from the adapter's own list at the current position, so the
                // listener gets the item now shown there.
                adapter.itemClickListener.onItemChildClick(item, vh, position, view)
            }
        }
    }

}
