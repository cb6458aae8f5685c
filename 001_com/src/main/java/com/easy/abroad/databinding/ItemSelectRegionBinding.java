/*
 * Binds the region item layout, which has two texts and two spacer views. inflate builds
 * R.layout.item_select_region and hands it to bind. bind looks up four IDs in a fixed order and
 * stores the views, with the ConstraintLayout root, in final fields. The first ID that finds
 * nothing aborts bind with a NullPointerException naming it. This holder adds viewBottomSpace and
 * viewSpace on top of the two texts found in the app region variant.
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

public final class ItemSelectRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemRegion;

  @NonNull
  public final TextView tvItemRegionInitial;

  /**
   * Declared as a plain View, so whatever view type carries view_bottom_space in the layout is
   * accepted without a cast error.
   */
  @NonNull
  public final View viewBottomSpace;

  /**
   * Also a plain View, with the same type rule as viewBottomSpace.
   */
  @NonNull
  public final View viewSpace;

  private ItemSelectRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemRegion, @NonNull TextView tvItemRegionInitial,
      @NonNull View viewBottomSpace, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.tvItemRegion = tvItemRegion;
    this.tvItemRegionInitial = tvItemRegionInitial;
    this.viewBottomSpace = viewBottomSpace;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; it receives the view below, and only when asked.
    View root = inflater.inflate(R.layout.item_select_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectRegionBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is tv_item_region, tv_item_region_initial, view_bottom_space, view_space. If
    // the first two are found and both spacers are missing, only view_bottom_space is reported,
    // because the block is left at the first failure.
    missingId: {
      id = R.id.tv_item_region;
      TextView tvItemRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRegion == null) {
        break missingId;
      }

      id = R.id.tv_item_region_initial;
      TextView tvItemRegionInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRegionInitial == null) {
        break missingId;
      }

      // Because View is the declared type, only absence can fail this lookup, not a type mismatch.
      id = R.id.view_bottom_space;
      View viewBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSpace == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Every lookup has already passed, so the only failure left is the ConstraintLayout cast on
      // the top view.
      return new ItemSelectRegionBinding((ConstraintLayout) rootView, tvItemRegion,
          tvItemRegionInitial, viewBottomSpace, viewSpace);
    }
    // id is still set to the lookup that failed, so this resolves its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
