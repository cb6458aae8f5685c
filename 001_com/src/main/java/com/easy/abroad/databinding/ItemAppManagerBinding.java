/*
 * Wraps item_app_manager, whose root is a SwipeMenuLayout from this app's view package holding six
 * children: two image views, a progress bar and three text views. inflate creates the tree and
 * calls bind. bind searches for each child in a fixed order and stops at the first absent one to
 * throw a NullPointerException with its resource name. Otherwise it builds the binding. Unlike the
 * list-layout bindings it has no nested bindings; each field comes from its own ID lookup under
 * the root.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.easy.abroad.view.SwipeMenuLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAppManagerBinding implements ViewBinding {
  /**
   * Typed as SwipeMenuLayout so getRoot() gives callers that class's API without a cast.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView ivAppManagerRight;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShapeableImageView sivAppManager;

  @NonNull
  public final TextView tvAppManagerName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Looked up like every other child; nothing here attaches a click listener to it.
   */
  @NonNull
  public final TextView tvUninstall;

  private ItemAppManagerBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ImageView ivAppManagerRight, @NonNull ProgressBar progressBar,
      @NonNull ShapeableImageView sivAppManager, @NonNull TextView tvAppManagerName,
      @NonNull TextView tvStatus, @NonNull TextView tvUninstall) {
    this.rootView = rootView;
    this.ivAppManagerRight = ivAppManagerRight;
    this.progressBar = progressBar;
    this.sivAppManager = sivAppManager;
    this.tvAppManagerName = tvAppManagerName;
    this.tvStatus = tvStatus;
    this.tvUninstall = tvUninstall;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. The root joins parent only through the addView below,
    // which fails when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_app_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppManagerBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its ID and control breaks to the throw below.
    int id;
    missingId: {
      ImageView ivAppManagerRight = ViewBindings.findChildViewById(rootView, R.id.iv_app_manager_right);
      if (ivAppManagerRight == null) {
        id = R.id.iv_app_manager_right;
        break missingId;
      }

      // progress_bar and tv_status reuse ID names that also appear in item_app_list. The lookup
      // searches only under this root, so the two layouts do not interfere.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        id = R.id.progress_bar;
        break missingId;
      }

      ShapeableImageView sivAppManager = ViewBindings.findChildViewById(rootView, R.id.siv_app_manager);
      if (sivAppManager == null) {
        id = R.id.siv_app_manager;
        break missingId;
      }

      TextView tvAppManagerName = ViewBindings.findChildViewById(rootView, R.id.tv_app_manager_name);
      if (tvAppManagerName == null) {
        id = R.id.tv_app_manager_name;
        break missingId;
      }

      TextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tv_status);
      if (tvStatus == null) {
        id = R.id.tv_status;
        break missingId;
      }

      TextView tvUninstall = ViewBindings.findChildViewById(rootView, R.id.tv_uninstall);
      if (tvUninstall == null) {
        id = R.id.tv_uninstall;
        break missingId;
      }

      // The cast requires the inflated layout's top element to be a SwipeMenuLayout; otherwise
      // ClassCastException is thrown after all lookups pass.
      return new ItemAppManagerBinding((SwipeMenuLayout) rootView, ivAppManagerRight, progressBar,
          sivAppManager, tvAppManagerName, tvStatus, tvUninstall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
