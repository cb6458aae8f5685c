/*
 * Wraps the skeleton_layout_app_category layout, whose root is a ConstraintLayout, and exposes its
 * two LinearLayout children as fields. Both inflate overloads end in bind, and a caller holding an
 * already inflated view can call bind directly. bind looks up each child by ID in a fixed order
 * and builds the binding only when every child is found. Otherwise it throws, naming the first ID
 * that was missing.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class SkeletonLayoutAppCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSkeletonLeft;

  @NonNull
  public final LinearLayout llSkeletonRight;

  private SkeletonLayoutAppCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSkeletonLeft, @NonNull LinearLayout llSkeletonRight) {
    this.rootView = rootView;
    this.llSkeletonLeft = llSkeletonLeft;
    this.llSkeletonRight = llSkeletonRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonLayoutAppCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonLayoutAppCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here. When a parent is given it only supplies layout params, and
    // the explicit addView below does the attaching, so the view is added at most once.
    View root = inflater.inflate(R.layout.skeleton_layout_app_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonLayoutAppCategoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any failed lookup breaks out to the throw after the block, with id still holding the view
    // that failed. For example, if ll_skeleton_left is found but ll_skeleton_right is not, the
    // message names ll_skeleton_right.
    missingId: {
      id = R.id.ll_skeleton_left;
      LinearLayout llSkeletonLeft = ViewBindings.findChildViewById(rootView, id);
      if (llSkeletonLeft == null) {
        break missingId;
      }

      id = R.id.ll_skeleton_right;
      LinearLayout llSkeletonRight = ViewBindings.findChildViewById(rootView, id);
      if (llSkeletonRight == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new SkeletonLayoutAppCategoryBinding((ConstraintLayout) rootView, llSkeletonLeft,
          llSkeletonRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
