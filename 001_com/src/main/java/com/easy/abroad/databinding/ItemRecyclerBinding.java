/*
 * Binds the item_recycler layout, whose only looked-up child is a RecyclerView. inflate creates
 * the view tree, and bind finds item_rv in it. The holder then exposes the RecyclerView and the
 * ConstraintLayout root through public final fields. If item_rv is not in the tree, bind throws a
 * NullPointerException with the resource name.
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

public final class ItemRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemRv;

  @NonNull
  public final ConstraintLayout root;

  private ItemRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView itemRv,
      @NonNull ConstraintLayout root) {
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
  public static ItemRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the view is added to it below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // There is just one lookup, so the only ID this block can report as missing is item_rv.
    missingId: {
      id = R.id.item_rv;
      RecyclerView itemRv = ViewBindings.findChildViewById(rootView, id);
      if (itemRv == null) {
        break missingId;
      }

      // root is rootView itself, cast once; getRoot returns the same object.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemRecyclerBinding((ConstraintLayout) rootView, itemRv, root);
    }
    // Reached only by the break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
