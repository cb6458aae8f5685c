/*
 * Builds a full-width dialog anchored to the bottom of the screen that shows an optional title, at
 * most one custom view and a vertical list of text rows, each with its own optional color. Setters
 * return the dialog itself, so calls can be chained before `show`. Rows are collected in `items`
 * and only handed to a list adapter inside `show`. A row click looks up that row's item by
 * position and calls its listener with this dialog and the position.
 */
package com.easy.abroad.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.easy.abroad.R
import com.easy.abroad.adapters.BindingAdapter
import com.easy.abroad.adapters.BindingHolder
import com.easy.abroad.databinding.DialogItemsBinding
import com.easy.abroad.databinding.ItemDialogItemsKitBinding

class ItemsDialogKit(context: Context) :
    AppCompatDialog(context, R.style.Theme_Aboard_Dialog_Items) {
    data class Item(
        val text: CharSequence?,
        val colorRes: Int? = null,
        val clickListener: DialogInterface.OnClickListener
    )

    private val items = arrayListOf<Item>()

    /**
     * Inflated while the dialog is constructed, so the title and content setters can be called
     * before `show`.
     */
    private val binding: DialogItemsBinding = DialogItemsBinding
        .inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        // Stretching the window to full width and setting bottom gravity makes the dialog sit
        // along the lower edge of the screen.
        window?.also {
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            it.setGravity(Gravity.BOTTOM)
        }
    }

    fun setTitleText(text: CharSequence?) = apply {
        binding.tvDialogMessage.text = text
    }

    fun setTitleRes(@StringRes resId: Int) = apply {
        binding.tvDialogMessage.setText(resId)
    }

    // Only the first content view is added.
    fun addContent(view: View) = apply {
        if (binding.layoutCustomContent.childCount <= 0) {
            binding.layoutCustomContent.addView(
                view,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            binding.layoutCustomContent.isVisible = true
        }
    }

    /**
     * Resolves the string resource through the dialog's context, then follows the same path as
     * `addItem`.
     */
    fun addItemRes(
        @StringRes resId: Int,
        @ColorRes colorRes: Int? = null,
        clickListener: DialogInterface.OnClickListener? = null
    ) = apply {
        addItem(context.getText(resId), colorRes, clickListener)
    }

    // Items without a listener cancel the dialog when clicked.
    fun addItem(
        text: CharSequence?,
        @ColorRes colorRes: Int? = null,
        clickListener: DialogInterface.OnClickListener? = null
    ) = apply {
        items.add(Item(text, colorRes, clickListener ?: DialogInterface.OnClickListener(::cancelDialog)))
    }

    /**
     * Has the same shape as `OnClickListener.onClick`, so `addItem` can wrap it with a function
     * reference.
     */
    private fun cancelDialog(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }

    override fun show() {
        super.show()
        // The layout manager and adapter are attached on every `show`, and each call builds a new
        // adapter over `items`.
        binding.rvDialogItems.layoutManager = LinearLayoutManager(context)
        val itemAdapter = ItemAdapter(items)
        // Clicking the second row calls that item's listener as `onClick(this, 1)`. If `getItem`
        // returns null, nothing is called.
        itemAdapter.setOnItemClickListener { _, _, position ->
            itemAdapter.getItem(position)
                ?.clickListener
                ?.onClick(this, position)
        }
        binding.rvDialogItems.adapter = itemAdapter
    }

    class ItemAdapter(items: List<Item>) :
        BindingAdapter<Item, ItemDialogItemsKitBinding>(items) {
        override fun convert(
            holder: BindingHolder<ItemDialogItemsKitBinding>,
            position: Int,
            item: Item?
        ) {
            // A null item gets empty text and the default `R.color.colorText`.
            holder.binding.tvLabel.text = item?.text
            holder.binding.tvLabel.setTextColor(
                ResourcesCompat.getColor(
                    holder.itemView.resources,
                    item?.colorRes ?: R.color.colorText,
                    null
                )
            )
        }

        override fun inflateBinding(
            parent: ViewGroup,
            viewType: Int
        ): ItemDialogItemsKitBinding {
            // Passes `false` for attaching to the parent because the RecyclerView adds item views
            // itself.
            return ItemDialogItemsKitBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        }
    }
}
