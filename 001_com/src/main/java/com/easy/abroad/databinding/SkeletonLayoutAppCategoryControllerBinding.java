/*
 * Wraps the skeleton_layout_app_category_controller layout with a LinearLayout root and no
 * ID-bound children, so the binding holds only its root. The inflate overloads produce the view
 * and pass it to bind, which only checks for null and casts.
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

public final class SkeletonLayoutAppCategoryControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SkeletonLayoutAppCategoryControllerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonLayoutAppCategoryControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds getRoot() to a parent if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonLayoutAppCategoryControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView call below, so the parent only supplies layout params
    // during inflation.
    View root = inflater.inflate(R.layout.skeleton_layout_app_category_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonLayoutAppCategoryControllerBinding bind(@NonNull View rootView) {
    // A null rootView fails at once with a NullPointerException named rootView, instead of storing
    // null as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no children to look up, so the only remaining requirement is that the root is a
    // LinearLayout; otherwise the cast throws.
    return new SkeletonLayoutAppCategoryControllerBinding((LinearLayout) rootView);
  }
}
