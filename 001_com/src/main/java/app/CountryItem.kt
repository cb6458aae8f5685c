/*
 * Leaf list item that wraps one country card and has no children.
 */
package app

import com.easy.abroad.model.CountryCard

class CountryItem(val country: CountryCard) : BaseListItem() {

    override fun childItems(): MutableList<BaseListItem>? {
        return null
    }
}
