/*
 * Specialises BaseRecyclerAdapter for holders that wrap a ViewBinding. For each view type,
 * subclasses supply an inflated binding and the adapter wraps it in a BindingHolder. Inflation
 * therefore does not use getLayoutResId.
 */
package com.easy.abroad.adapters

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Adapter whose view holders wrap a [ViewBinding].
 */
abstract class BindingAdapter<T, B : ViewBinding>(items: List<T>?) : BaseRecyclerAdapter<T, BindingHolder<B>>(items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<B> {
        return BindingHolder(inflateBinding(parent, viewType))
    }

    /**
     * Only delegates to the base class, whose value is 0.
     */
    override fun getLayoutResId(): Int {
        return super.getLayoutResId()
    }

    protected abstract fun inflateBinding(inflater: ViewGroup, viewType: Int):B

}
