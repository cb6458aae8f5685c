/*
 * Holds the root LinearLayout of the layout_skeleton_app_category_app_list_item_item layout, with
 * no child views bound by ID. Both inflate overloads go through bind, which null-checks and casts
 * the root; getRoot returns that view.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.easy.abroad.R;

public final class LayoutSkeletonAppCategoryAppListItemItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutSkeletonAppCategoryAppListItemItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkeletonAppCategoryAppListItemItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkeletonAppCategoryAppListItemItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only so its layout params apply; the false flag keeps the inflater
    // from attaching, leaving that to the check below.
    View root = inflater.inflate(R.layout.layout_skeleton_app_category_app_list_item_item, parent, false);
    // With attachToParent true, parent must not be null or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkeletonAppCategoryAppListItemItemBinding bind(@NonNull View rootView) {
    // Guards callers that ignore the @NonNull annotation, failing with the parameter name before
    // the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSkeletonAppCategoryAppListItemItemBinding((LinearLayout) rootView);
  }
}
