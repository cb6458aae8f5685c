/*
 * Binds the layout_skeleton_app_category_content layout: its root LinearLayout plus the required
 * child ll_skeleton_left. inflate builds the tree and delegates to bind, which looks the child up
 * and builds the binding only if it is present; otherwise bind reports the missing ID by resource
 * name.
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

public final class LayoutSkeletonAppCategoryContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Child found under rootView by the ID ll_skeleton_left; bind guarantees it is non-null.
   */
  @NonNull
  public final LinearLayout llSkeletonLeft;

  private LayoutSkeletonAppCategoryContentBinding(@NonNull LinearLayout rootView,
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
  public static LayoutSkeletonAppCategoryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkeletonAppCategoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_skeleton_app_category_content, parent, false);
    // Attaching requires a non-null parent; a null parent with attachToParent true ends in a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkeletonAppCategoryContentBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so the error path after the block can name whichever view was
    // not found.
    int id;
    // Leaving this labelled block by break skips the return and falls through to the exception
    // below.
    missingId: {
      id = R.id.ll_skeleton_left;
      LinearLayout llSkeletonLeft = ViewBindings.findChildViewById(rootView, id);
      if (llSkeletonLeft == null) {
        break missingId;
      }

      // Reached only after the child lookup succeeded; the root cast still throws
      // ClassCastException if the root is not a LinearLayout.
      return new LayoutSkeletonAppCategoryContentBinding((LinearLayout) rootView, llSkeletonLeft);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
