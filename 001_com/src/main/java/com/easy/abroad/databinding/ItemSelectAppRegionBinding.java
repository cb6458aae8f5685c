/*
 * Gives typed access to the two texts of the item_select_app_region layout. inflate builds the
 * layout and passes it to bind. bind finds tv_item_region and then tv_item_region_initial, and
 * stores them beside the ConstraintLayout root. A missing view stops bind with a
 * NullPointerException that carries its resource name, so callers can rely on both text fields
 * being set.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class ItemSelectAppRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemRegion;

  @NonNull
  public final TextView tvItemRegionInitial;

  private ItemSelectAppRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemRegion, @NonNull TextView tvItemRegionInitial) {
    this.rootView = rootView;
    this.tvItemRegion = tvItemRegion;
    this.tvItemRegionInitial = tvItemRegionInitial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAppRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAppRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the new item its layout params; it is not attached to parent at this point.
    View root = inflater.inflate(R.layout.item_select_app_region, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAppRegionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's ID. For example, a layout
    // that has tv_item_region but lacks tv_item_region_initial reports tv_item_region_initial.
    missingId: {
      id = R.id.tv_item_region;
      // Only a null result ends the block here; a found view of the wrong type instead throws
      // ClassCastException on assignment.
      TextView tvItemRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRegion == null) {
        break missingId;
      }

      id = R.id.tv_item_region_initial;
      TextView tvItemRegionInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRegionInitial == null) {
        break missingId;
      }

      // The top view must be a ConstraintLayout for this cast to succeed.
      return new ItemSelectAppRegionBinding((ConstraintLayout) rootView, tvItemRegion,
          tvItemRegionInitial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
