/*
 * Wraps the skeleton_layout_item_category_app_list layout, whose LinearLayout root has no ID-bound
 * children, so the binding only carries the root. Inflation passes the view to bind, which rejects
 * null and casts it.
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

public final class SkeletonLayoutItemCategoryAppListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SkeletonLayoutItemCategoryAppListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonLayoutItemCategoryAppListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonLayoutItemCategoryAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, the addView below is the
    // only attach step.
    View root = inflater.inflate(R.layout.skeleton_layout_item_category_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonLayoutItemCategoryAppListBinding bind(@NonNull View rootView) {
    // A null rootView is rejected with a NullPointerException named rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or a ClassCastException is thrown here.
    return new SkeletonLayoutItemCategoryAppListBinding((LinearLayout) rootView);
  }
}
