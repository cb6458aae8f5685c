/*
 * Holds the views of popup_select_region_layout: a RecyclerView and two text views under a
 * ConstraintLayout root. inflate builds the tree, optionally adds it to a parent, and then passes
 * it to bind. bind resolves each child by id and fails fast if one is absent. Because the
 * constructor is private and reached only from bind, a holder never carries a null child.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class PopupSelectRegionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerRegion;

  @NonNull
  public final TextView tvFold;

  @NonNull
  public final TextView tvSelect;

  private PopupSelectRegionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerRegion, @NonNull TextView tvFold, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.recyclerRegion = recyclerRegion;
    this.tvFold = tvFold;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectRegionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectRegionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout attributes usable. If
    // attachToParent is true while parent is null, the addView call below throws.
    View root = inflater.inflate(R.layout.popup_select_region_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectRegionLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Each check breaks out of this block on the first missing child. id is assigned before every
    // lookup, so after the break it names exactly the child that was not found, and later children
    // are not searched.
    missingId: {
      id = R.id.recycler_region;
      RecyclerView recyclerRegion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRegion == null) {
        break missingId;
      }

      id = R.id.tv_fold;
      TextView tvFold = ViewBindings.findChildViewById(rootView, id);
      if (tvFold == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a layout whose root is not a ConstraintLayout
      // makes bind throw ClassCastException here.
      return new PopupSelectRegionLayoutBinding((ConstraintLayout) rootView, recyclerRegion, tvFold,
          tvSelect);
    }
    // Converts the failing id into its resource name for the message. For example, a missing
    // tv_fold yields a message ending in package:id/tv_fold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
