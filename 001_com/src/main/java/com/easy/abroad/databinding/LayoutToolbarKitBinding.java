/*
 * Binds the layout_toolbar_kit layout: a ConstraintLayout root with the required children iv_left,
 * iv_right and tv_title. inflate builds the tree and delegates to bind, which looks the three up
 * in order and builds the binding only if all are found. A missing child stops the lookups, and
 * its resource name goes into the thrown exception.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class LayoutToolbarKitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from iv_left; ivRight and tvTitle come from iv_right and tv_title.
   */
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvTitle;

  private LayoutToolbarKitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarKitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar_kit, parent, false);
    // A true flag calls addView on parent, so parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarKitBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched for, so after a break it names the view that failed.
    int id;
    // Any break from this labelled block skips the return and falls through to the error path.
    missingId: {
      // Lookups run left image, then right image, then title. If iv_right is missing, ivLeft is
      // found, the error names iv_right, and tv_title is never searched.
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three children exist; the root cast still throws ClassCastException
      // for a root that is not a ConstraintLayout.
      return new LayoutToolbarKitBinding((ConstraintLayout) rootView, ivLeft, ivRight, tvTitle);
    }
    // getResourceName turns the failing numeric ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
