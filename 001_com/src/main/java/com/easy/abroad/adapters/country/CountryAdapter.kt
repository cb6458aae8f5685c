/*
 * Shows a tree of country parent and child nodes, with parent rows spanning the full width of a
 * grid. getItemType gives 0 for parents, 1 for children and -1 for any other node, and that type
 * selects the provider that draws each row.
 */
package com.easy.abroad.adapters.country

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

import o.CountryChildNode
import o.CountryChildProvider
import o.CountryParentNode
import o.CountryParentProvider

class CountryAdapter : BaseNodeAdapter() {
    init {
        addFullSpanNodeProvider(CountryParentProvider())
        addNodeProvider(CountryChildProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int =
        when (data[position]) {
            is CountryParentNode -> 0
            is CountryChildNode -> 1
            else -> -1
        }
}
