/*
 * Wraps item_app_list, a ConstraintLayout with nine children: two image views, an icon, a progress
 * bar and five text views. inflate builds the tree and calls bind. bind looks up every child in a
 * fixed order and either builds the binding or throws a NullPointerException naming the first
 * absent ID. ItemAppExactMatchBinding and ItemAppGpListLayoutBinding call bind on included
 * children, so this class also resolves views nested inside those layouts.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAppListBinding implements ViewBinding {
  /**
   * Root of this layout. When bound from an including layout, it is that included child view, not
   * the outer root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's type is what its lookup casts to: ivAppDisable is an AppCompatImageView, while
   * ivAppDisableUse is a plain ImageView. A layout view of an incompatible class fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivAppDisable;

  @NonNull
  public final ImageView ivAppDisableUse;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAppData;

  @NonNull
  public final TextView tvAppDesc;

  @NonNull
  public final TextView tvAppRank;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private ItemAppListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAppDisable, @NonNull ImageView ivAppDisableUse,
      @NonNull ShapeableImageView ivIcon, @NonNull ProgressBar progressBar,
      @NonNull TextView tvAppData, @NonNull TextView tvAppDesc, @NonNull TextView tvAppRank,
      @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivAppDisable = ivAppDisable;
    this.ivAppDisableUse = ivAppDisableUse;
    this.ivIcon = ivIcon;
    this.progressBar = progressBar;
    this.tvAppData = tvAppData;
    this.tvAppDesc = tvAppDesc;
    this.tvAppRank = tvAppRank;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's LayoutParams from, and the root
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppListBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its ID and control breaks to the throw below.
    int id;
    missingId: {
      // Lookups run in declaration order, starting with iv_app_disable. If several children are
      // missing, only the first in this sequence is reported.
      AppCompatImageView ivAppDisable = ViewBindings.findChildViewById(rootView, R.id.iv_app_disable);
      if (ivAppDisable == null) {
        id = R.id.iv_app_disable;
        break missingId;
      }

      ImageView ivAppDisableUse = ViewBindings.findChildViewById(rootView, R.id.iv_app_disable_use);
      if (ivAppDisableUse == null) {
        id = R.id.iv_app_disable_use;
        break missingId;
      }

      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        id = R.id.iv_icon;
        break missingId;
      }

      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        id = R.id.progress_bar;
        break missingId;
      }

      TextView tvAppData = ViewBindings.findChildViewById(rootView, R.id.tv_app_data);
      if (tvAppData == null) {
        id = R.id.tv_app_data;
        break missingId;
      }

      TextView tvAppDesc = ViewBindings.findChildViewById(rootView, R.id.tv_app_desc);
      if (tvAppDesc == null) {
        id = R.id.tv_app_desc;
        break missingId;
      }

      // The field is tvAppRank but the layout ID is tv_apprank, with no underscore before rank;
      // renaming either side breaks this lookup.
      TextView tvAppRank = ViewBindings.findChildViewById(rootView, R.id.tv_apprank);
      if (tvAppRank == null) {
        id = R.id.tv_apprank;
        break missingId;
      }

      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      TextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tv_status);
      if (tvStatus == null) {
        id = R.id.tv_status;
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root must be a ConstraintLayout or the
      // cast throws.
      return new ItemAppListBinding((ConstraintLayout) rootView, ivAppDisable, ivAppDisableUse,
          ivIcon, progressBar, tvAppData, tvAppDesc, tvAppRank, tvName, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
