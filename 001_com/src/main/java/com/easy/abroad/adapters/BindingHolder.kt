package com.easy.abroad.adapters

import androidx.viewbinding.ViewBinding

/**
 * ViewHolder holding a [ViewBinding].
 */
class BindingHolder<Binding : ViewBinding>(val binding: Binding) : BaseViewHolder(binding.root)
