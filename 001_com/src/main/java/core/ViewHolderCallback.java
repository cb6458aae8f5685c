/*
 * Callback for RecyclerView item events: an action or change on a holder at its index, and a move
 * of one holder onto another holder's position.
 */
package core;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderCallback {

    void onItemAction(RecyclerView.ViewHolder viewHolder, int index);

    void onItemMoved(RecyclerView.ViewHolder viewHolder, int index, RecyclerView.ViewHolder target, int targetIndex);

    void onItemChanged(RecyclerView.ViewHolder viewHolder, int index);
}
