/*
 * Contract for one item view type: its layout id, how a holder is filled from an item, and whether
 * that item is enabled.
 */
package common

import com.lxj.easyadapter.ViewHolder

interface ItemBinder<T> {
    fun getLayoutId(): Int

    fun convert(holder: ViewHolder, item: T, position: Int)

    fun isEnabled(item: T, position: Int): Boolean
}
