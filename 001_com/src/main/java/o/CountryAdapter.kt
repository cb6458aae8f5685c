/*
 * Shows a country root node's text in a list row built from the item_country_root layout.
 */
package o

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.abroad.R

class CountryAdapter : ItemProvider<ListNode>() {
    override fun convert(holder: BaseViewHolder, item: ListNode) {
        (holder.itemView as TextView).text = (item as CountryRootNode).first
    }

    override val layoutId: Int
        get() = R.layout.item_country_root

    override val itemViewType: Int
        get() = 0
}
