package o

import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.abroad.R

/** Shows a letter heading (item type 0). */
class CountryParentProvider : BaseNodeProvider() {
    override val itemViewType: Int = 0
    override val layoutId: Int = R.layout.item_country_root

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        (helper.itemView as TextView).text = (item as CountryParentNode).letter
    }
}
