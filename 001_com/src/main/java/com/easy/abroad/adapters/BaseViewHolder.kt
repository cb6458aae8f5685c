/*
 * A ViewHolder built either by inflating a layout resource into a parent or by wrapping an
 * existing root view, such as a binding's root.
 */
package com.easy.abroad.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder : RecyclerView.ViewHolder {
    /**
     * Passes false for attachToRoot because RecyclerView attaches item views itself.
     */
    constructor(inflater: ViewGroup,@LayoutRes layoutRes: Int) : super(LayoutInflater.from(inflater.context).inflate(layoutRes,inflater,false))

    constructor(root: View) : super(root)

}
