package com.calvitia.android.helper

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * 基于ViewBinding的列表适配器：子类创建ViewHolder并绑定每一项
 */
abstract class BaseBindingAdapter<T, Binding : ViewBinding>(val items: List<T>) :
    RecyclerView.Adapter<BaseBindingAdapter.BindingHolder<Binding>>() {

    class BindingHolder<Binding : ViewBinding>(binding: Binding) : com.calvitia.android.helper.BindingHolder<Binding>(binding)

    private var onItemClickListener: ((view: View, position: Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (view: View, position: Int) -> Unit) {
        onItemClickListener = listener
    }

    abstract fun bind(holder: BindingHolder<Binding>, item: T, position: Int)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BindingHolder<Binding>, position: Int) {
        holder.itemView.setOnClickListener { onItemClickListener?.invoke(it, holder.bindingAdapterPosition) }
        bind(holder, items[position], position)
    }
}
