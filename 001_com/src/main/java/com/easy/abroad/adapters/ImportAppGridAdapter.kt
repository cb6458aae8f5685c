package com.easy.abroad.adapters

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.easy.abroad.databinding.ItemImportAppGridBinding
import com.easy.abroad.model.PackageWrapperInfo
import util.AppInstallUtils

/**
 * Grid of apps to import. Selection lives in each item's checked flag and is mirrored in
 * selectedApps, which toggleChecked keeps in step.
 */
class ImportAppGridAdapter(list: List<PackageWrapperInfo>, private val showCheckBox: Boolean = false) :
    BindingAdapter<PackageWrapperInfo?, ItemImportAppGridBinding>(list) {

    protected override fun createBinding(
        parent: ViewGroup,
        viewType: Int
    ): ItemImportAppGridBinding {
        val binding: ItemImportAppGridBinding =
            ItemImportAppGridBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        // Visibility is fixed when the view is created, so the checkbox state for all rows depends
        // only on the constructor argument.
        binding.checkBox.visibility = if (showCheckBox.not()) View.GONE else View.VISIBLE
        return binding
    }

    fun updateData(data: List<PackageWrapperInfo>) {
        // Passes a copy, so later changes to the caller's list do not reach the adapter.
        setData(data.toList())
    }

    override fun convert(
        holder: BindingHolder<ItemImportAppGridBinding>,
        position: Int, item: PackageWrapperInfo?
    ) {
        val binding: ItemImportAppGridBinding = holder.binding
        val icon = binding.item.icon
        val request = AppInstallUtils.loadIcon(icon, item?.icon)
        AppInstallUtils.applyIcon(request, icon)
        binding.item.appName.text = item?.appName
        // Color is set on every path because recycled views keep their last color. It is red only
        // for items installed by com.easy.abroad, and black otherwise, including null or empty.
        if (TextUtils.isEmpty(item?.installerPackageName)) {
            binding.item.appName.setTextColor(Color.BLACK)
        }
        item?.installerPackageName?.let {
            if (it == "com.easy.abroad") {
                binding.item.appName.setTextColor(Color.RED)
            } else {
                binding.item.appName.setTextColor(Color.BLACK)
            }
        }
        updateBinding(binding, item)
    }

    /**
     * The payload rebind from toggleChecked refreshes only the checkbox and leaves the icon and
     * name untouched.
     */
    override fun convert(
        holder: BindingHolder<ItemImportAppGridBinding>,
        position: Int, item: PackageWrapperInfo?, payloads: List<Any>
    ) {
        updateBinding(holder.binding, item)
    }

    private fun updateBinding(binding: ItemImportAppGridBinding, item: PackageWrapperInfo?) {
        binding.root.context

        binding.checkBox.isChecked = item?.checked ?: false
    }

    protected override fun bindHolder(holder: BindingHolder<ItemImportAppGridBinding>) {
        super.bindHolder(holder)
    }

    private val selectedApps = ArrayList<PackageWrapperInfo>()

    fun toggleChecked(pos: Int) {
        try {
            SystemClock.uptimeMillis()
            val item: PackageWrapperInfo? = data.getOrNull(pos)
            // Positions out of range and items whose status is not 0 are ignored.
            if (item == null || item.status != 0) {
                return
            }
            val checked: Boolean = item.checked
            val newChecked = checked.not()
            if (newChecked.not()) {
                var index: Int = -1
                // Removal matches by packageName, not by object identity.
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
            // Passing a payload routes the rebind to the lighter convert overload.
            notifyItemChanged(pos, newChecked)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    val selectedAppsWrapper: List<PackageWrapperInfo>
        get() = selectedApps

    fun clearSelected() {
        // Only the list is emptied. Items keep their checked flag.
        selectedApps.clear()
    }
}
