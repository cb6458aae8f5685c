/*
 * Wraps skeleton_layout_app_category_app_list, whose binding exposes only its LinearLayout root
 * and no child views. inflate builds the tree and hands it to bind, which checks the root and
 * casts it.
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

public final class SkeletonLayoutAppCategoryAppListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SkeletonLayoutAppCategoryAppListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonLayoutAppCategoryAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonLayoutAppCategoryAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_layout_app_category_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonLayoutAppCategoryAppListBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only null handling. A null root
    // therefore throws with the message rootView rather than being passed to the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a LinearLayout root; another root type throws ClassCastException.
    return new SkeletonLayoutAppCategoryAppListBinding((LinearLayout) rootView);
  }
}
