package o;

import androidx.annotation.NonNull;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Receives the item, holder, position, the toggled button and its new state.
 */
public interface CheckedChangeListener<Data, VH extends RecyclerView.ViewHolder> {
    void onCheckedChanged(Data item, @NonNull VH holder, int adapterPosition,
                          @NonNull CompoundButton compoundButton, boolean isChecked);
}
