package o

import com.chad.library.adapter.base.entity.node.BaseNode

/** A letter heading of the country list; its countries follow it as child rows. */
class CountryParentNode(val letter: String, override val childNode: MutableList<BaseNode>?) : BaseNode()
