/*
 * Adapter that shows one country per row from the item_country_second layout, reported as view
 * type 1.
 */
package o

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.abroad.R

class CountryNameAdapter : SimpleItemAdapter<ListItem>() {
    override val itemLayoutId: Int
        get() = R.layout.item_country_second
    override val itemViewType: Int
        get() = 1

    override fun convert(holder: BaseViewHolder, item: ListItem) {
        (holder.itemView as TextView).text =
            (item as CountryListItem).country.chineseName
    }
}
