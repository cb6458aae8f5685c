package o

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Told which item of a plain RecyclerView adapter was clicked, with its holder and position. */
interface ItemChildClickListener<T, VH : RecyclerView.ViewHolder> {
    fun onItemChildClick(item: T, holder: VH, position: Int, view: View)
}
