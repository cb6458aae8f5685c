/*
 * Binds the layout_skeleton_search_app_list_item layout: a ConstraintLayout root and five required
 * child views, view_skeleton_1 to view_skeleton_5. inflate builds the tree and delegates to bind,
 * which looks the children up in order and builds the binding only when all five exist. The first
 * missing one stops the search and is reported by resource name.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class LayoutSkeletonSearchAppListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from view_skeleton_1; skeleton2 to skeleton5 map to view_skeleton_2 to view_skeleton_5
   * in the same order.
   */
  @NonNull
  public final View skeleton1;

  @NonNull
  public final View skeleton2;

  @NonNull
  public final View skeleton3;

  @NonNull
  public final View skeleton4;

  @NonNull
  public final View skeleton5;

  private LayoutSkeletonSearchAppListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View skeleton1, @NonNull View skeleton2, @NonNull View skeleton3,
      @NonNull View skeleton4, @NonNull View skeleton5) {
    this.rootView = rootView;
    this.skeleton1 = skeleton1;
    this.skeleton2 = skeleton2;
    this.skeleton3 = skeleton3;
    this.skeleton4 = skeleton4;
    this.skeleton5 = skeleton5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkeletonSearchAppListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkeletonSearchAppListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_skeleton_search_app_list_item, parent, false);
    // parent has to be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkeletonSearchAppListItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID that failed.
    int id;
    // Any failed lookup leaves this block by break and reaches the exception below without
    // building a binding.
    missingId: {
      // Lookups run from 1 to 5. If view_skeleton_3 is absent, for example, skeleton1 and
      // skeleton2 are found but the error names view_skeleton_3, and skeleton4 and skeleton5 are
      // never searched.
      id = R.id.view_skeleton_1;
      View skeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton1 == null) {
        break missingId;
      }

      id = R.id.view_skeleton_2;
      View skeleton2 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton2 == null) {
        break missingId;
      }

      id = R.id.view_skeleton_3;
      View skeleton3 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton3 == null) {
        break missingId;
      }

      id = R.id.view_skeleton_4;
      View skeleton4 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton4 == null) {
        break missingId;
      }

      id = R.id.view_skeleton_5;
      View skeleton5 = ViewBindings.findChildViewById(rootView, id);
      if (skeleton5 == null) {
        break missingId;
      }

      // Reached only when all five children were found; the root cast can still throw
      // ClassCastException if the root is not a ConstraintLayout.
      return new LayoutSkeletonSearchAppListItemBinding((ConstraintLayout) rootView, skeleton1,
          skeleton2, skeleton3, skeleton4, skeleton5);
    }
    // getResourceName resolves the integer ID to its full resource name so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
