/*
 * Shows a grid of app entries that can be checked for import, keeping a separate list of checked
 * entries alongside the checked flag on each entry. A full bind sets the icon, name, name color
 * and checkbox. The payload bind refreshes only the checkbox, and toggleChecked and clearSelected
 * both notify with a payload. toggleChecked is the one place entries join or leave the selection;
 * clearSelected empties the selection and unchecks every entry it held.
 */
package com.easy.abroad.adapters

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.easy.abroad.databinding.ItemImportAppGridBinding
import com.easy.abroad.model.PackageWrapperInfo
import com.bumptech.glide.Glide

/**
 * showCheckBox is fixed at construction and decides, for every inflated row, whether the checkbox
 * is shown at all.
 */
class ImportAppGridAdapter(list: List<PackageWrapperInfo>, private val showCheckBox: Boolean = false) :
    BindingAdapter<PackageWrapperInfo?, ItemImportAppGridBinding>(list) {

    override fun inflateBinding(
        parent: ViewGroup,
        viewType: Int
    ): ItemImportAppGridBinding {
        val binding: ItemImportAppGridBinding =
            ItemImportAppGridBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        binding.cbAppChecked.visibility = if (showCheckBox.not()) View.GONE else View.VISIBLE
        return binding
    }

    /**
     * Replaces the backing data with a copy of the given list; it calls no notify method itself
     * and leaves selectedApps unchanged, so entries already selected stay selected.
     */
    fun updateData(data: List<PackageWrapperInfo>) {
        this.data = data.toList()
    }

    override fun convert(
        holder: BindingHolder<ItemImportAppGridBinding>,
        position: Int, item: PackageWrapperInfo?
    ) {
        val binding: ItemImportAppGridBinding = holder.binding
        Glide.with(binding.root).load(item?.icon).into(binding.layoutAppInfo.ivAppIcon)
        binding.layoutAppInfo.tvAppName.text = item?.appName
        // Every path sets the name color: red only when the installer package is exactly
        // "com.easy.abroad", black for null, empty or any other installer, so a recycled row never
        // keeps an earlier color.
        if (TextUtils.isEmpty(item?.installerPackageName)) {
            binding.layoutAppInfo.tvAppName.setTextColor(Color.BLACK)
        }
        item?.installerPackageName?.let {
            if (it == "com.easy.abroad") {
                binding.layoutAppInfo.tvAppName.setTextColor(Color.RED)
            } else {
                binding.layoutAppInfo.tvAppName.setTextColor(Color.BLACK)
            }
        }
        updateBinding(binding, item)
    }

    /**
     * Only the checkbox is refreshed here; icon, name and color keep what the last full bind set.
     */
    override fun convert(
        holder: BindingHolder<ItemImportAppGridBinding>,
        position: Int, item: PackageWrapperInfo?, payloads: MutableList<Any>
    ) {
        updateBinding(holder.binding, item)
    }

    private fun updateBinding(binding: ItemImportAppGridBinding, item: PackageWrapperInfo?) {
        binding.root.context

        binding.cbAppChecked.isChecked = item?.checked ?: false
    }

    private val selectedApps = ArrayList<PackageWrapperInfo>()

    /**
     * Only an entry whose status is STATUS_NOT_IMPORTED can be toggled; an out-of-range position
     * yields null from getOrNull and is ignored.
     */
    fun toggleChecked(pos: Int) {
        try {
            SystemClock.uptimeMillis()
            val item: PackageWrapperInfo? = items.getOrNull(pos)
            if (item == null || item.status != PackageWrapperInfo.STATUS_NOT_IMPORTED) {
                return
            }
            val newChecked = item.checked.not()
            // Unchecking removes the first selected entry with the same packageName rather than
            // the same object; checking appends, so the list keeps the order of selection.
            if (newChecked.not()) {
                var index: Int = -1
                for ((i, app) in selectedApps.withIndex()) {
                    if (item.packageName == app.packageName) {
                        index = i
                        break
                    }
                }
                if (index >= 0) {
                    selectedApps.removeAt(index)
                }
            } else {
                selectedApps.add(item)
            }
            item.checked = newChecked
            // The new state goes out as a payload, so the row can be rebound through the payload
            // convert and only its checkbox changes.
            notifyItemChanged(pos, newChecked)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Exposes the backing list itself, so later toggles also show up in a list a caller already
     * holds.
     */
    val selectedAppsWrapper: List<PackageWrapperInfo>
        get() = selectedApps

    fun clearSelected() {
        // The selected items are unchecked too, and the rows rebound, so the checkboxes follow.
        selectedApps.forEach { it.checked = false }
        selectedApps.clear()
        notifyItemRangeChanged(0, itemCount, false)
    }
}
