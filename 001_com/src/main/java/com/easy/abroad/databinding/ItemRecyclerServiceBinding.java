/*
 * Gives typed access to the views in the item_recycler_service layout. inflate builds that layout
 * and passes the result to bind. bind requires a RecyclerView with ID item_rv inside it and stores
 * it beside the root ConstraintLayout. A missing item_rv makes bind throw a NullPointerException
 * naming the ID, so no holder is ever built without its list.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class ItemRecyclerServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemRv;

  @NonNull
  public final ConstraintLayout root;

  private ItemRecyclerServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemRv, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.itemRv = itemRv;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that attaching happens in one place below. A true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerServiceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the constructor and fall through to the shared
    // error path, keeping id set to the ID that failed.
    missingId: {
      id = R.id.item_rv;
      RecyclerView itemRv = ViewBindings.findChildViewById(rootView, id);
      if (itemRv == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the layout's top view is not a ConstraintLayout;
      // this same object fills both rootView and root.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemRecyclerServiceBinding((ConstraintLayout) rootView, itemRv, root);
    }
    // Converts the numeric ID of the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
