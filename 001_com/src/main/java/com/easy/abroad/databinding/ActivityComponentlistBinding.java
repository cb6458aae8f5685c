/*
 * Binds the component list layout's views to final fields. inflate loads
 * R.layout.activity_componentlist and calls bind, which resolves six required ids in order and
 * throws for the first absent one. The private constructor runs only after all six are found. The
 * views stay fixed for the life of the binding object.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.easy.abroad.view.TitleBar;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityComponentlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by its own id inside the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout ctItem;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAppDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so the only way to build one is through bind, with every view already checked
   * non-null.
   */
  private ActivityComponentlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctItem, @NonNull ShapeableImageView ivIcon,
      @NonNull TitleBar titleBar, @NonNull TextView tvAppDesc, @NonNull TextView tvName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ctItem = ctItem;
    this.ivIcon = ivIcon;
    this.titleBar = titleBar;
    this.tvAppDesc = tvAppDesc;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComponentlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComponentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and handled by addView so the return value stays the inflated
    // root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_componentlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComponentlistBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ct_item;
      ConstraintLayout ctItem = ViewBindings.findChildViewById(rootView, id);
      if (ctItem == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The assignment casts to TitleBar, so a view of another class at title_bar throws
      // ClassCastException instead of reaching the missing-view path.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_app_desc;
      TextView tvAppDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root cast assumes a
      // ConstraintLayout root.
      return new ActivityComponentlistBinding((ConstraintLayout) rootView, ctItem, ivIcon, titleBar,
          tvAppDesc, tvName, tvStatus);
    }
    // id is the first missing one in check order: with iv_icon and tv_status both gone, the
    // message names iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
