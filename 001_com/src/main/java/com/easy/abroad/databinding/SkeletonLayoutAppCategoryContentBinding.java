/*
 * Wraps the skeleton_layout_app_category_content layout, whose root is a LinearLayout, and exposes
 * one LinearLayout child found by ID. The inflate overloads inflate the layout, attach it only on
 * request, and hand the view to bind. bind either returns a complete binding or throws, naming the
 * missing ID.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class SkeletonLayoutAppCategoryContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSkeletonLeft;

  private SkeletonLayoutAppCategoryContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSkeletonLeft) {
    this.rootView = rootView;
    this.llSkeletonLeft = llSkeletonLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonLayoutAppCategoryContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back detached, and the caller is responsible for placing getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonLayoutAppCategoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens separately below, so a single
    // addView call is the only way the view joins the parent.
    View root = inflater.inflate(R.layout.skeleton_layout_app_category_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonLayoutAppCategoryContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With only one lookup, reaching the throw always means ll_skeleton_left was absent under
    // rootView.
    missingId: {
      id = R.id.ll_skeleton_left;
      LinearLayout llSkeletonLeft = ViewBindings.findChildViewById(rootView, id);
      if (llSkeletonLeft == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new SkeletonLayoutAppCategoryContentBinding((LinearLayout) rootView, llSkeletonLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
