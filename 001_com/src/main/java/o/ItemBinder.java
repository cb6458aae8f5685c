package o;

import androidx.annotation.NonNull;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Receives the item, its holder, the adapter position and the non-null parent view.
 */
public interface ItemBinder<Data, VH extends RecyclerView.ViewHolder> {
    void bindItem(Data item, @NonNull VH holder, int adapterPosition, @NonNull View parent);
}
