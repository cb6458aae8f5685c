/*
 * Binds file and folder entries to list rows: onCreateViewHolder inflates one item layout per row,
 * and bind fills it from a FileItem. Folders get a folder icon and an indicator, with only the
 * modification time shown. Files get a file icon with their formatted size and time, and disabled
 * entries are dimmed.
 */
package com.calvitia.android.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calvitia.android.helper.databinding.ItemFileInfoBinding
import java.text.SimpleDateFormat

/**
 * 文件列表适配器
 */
class FileAdapter(data: List<FileItem>) : BaseBindingAdapter<FileItem, ItemFileInfoBinding>(data) {
    /**
     * One formatter is shared by all rows and formats millisecond timestamps as year/month/day
     * with 24-hour time in the default locale.
     */
    val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingAdapter.BindingHolder<ItemFileInfoBinding> {
        return BaseBindingAdapter.BindingHolder(ItemFileInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun bind(
        holder: BaseBindingAdapter.BindingHolder<ItemFileInfoBinding>,
        item: FileItem,
        position: Int
    ) {
        holder.binding.tvName.text = item.fileName
        // A zero or negative time leaves the text empty, so a file row then shows the size
        // followed by " | ".
        val timeText = if (item.lastModifiedTime > 0) {
            dateFormat.format(item.lastModifiedTime)
        } else {
            ""
        }
        if (item.isDir) {
            holder.binding.ivIcon.setImageResource(R.drawable.ic_folder)
            holder.binding.folderIndicator.visibility = View.VISIBLE
            holder.binding.tvInfo.text = timeText
        } else {
            holder.binding.ivIcon.setImageResource(R.drawable.ic_file)
            holder.binding.folderIndicator.visibility = View.GONE
            holder.binding.tvInfo.visibility = View.VISIBLE
            holder.binding.tvInfo.text = FileSizeFormatter.formatSize(item.sizeBytes) + " | " + timeText
        }
        // Disabled entries are drawn at half opacity but are otherwise bound like any other row.
        holder.binding.root.alpha = if (item.isDisabledState) 0.5f else 1.0f
    }

}
