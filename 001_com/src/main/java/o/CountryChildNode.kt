package o

import com.chad.library.adapter.base.entity.node.BaseNode
import com.easy.abroad.model.CountryCard

/** One country row of the country list. */
class CountryChildNode(val card: CountryCard) : BaseNode() {
    override val childNode: MutableList<BaseNode>? = null
}
