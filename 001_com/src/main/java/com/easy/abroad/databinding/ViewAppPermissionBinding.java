/*
 * Wraps the view_app_permission layout, whose root is a ConstraintLayout, and exposes a
 * SwitchCompat and a TextView found by ID. The inflate overloads inflate the layout, optionally
 * attach it, and always end in bind. bind looks up the switch first and then the title, and throws
 * naming the first missing ID. A returned binding therefore always holds both children.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class ViewAppPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat swcAppPermission;

  @NonNull
  public final TextView tvAppPermissionTitle;

  private ViewAppPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat swcAppPermission, @NonNull TextView tvAppPermissionTitle) {
    this.rootView = rootView;
    this.swcAppPermission = swcAppPermission;
    this.tvAppPermissionTitle = tvAppPermissionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The single explicit addView below
    // keeps the view from being attached twice.
    View root = inflater.inflate(R.layout.view_app_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppPermissionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order, and the first null breaks out to the throw. If both views are
    // missing, the message names swc_app_permission because it is checked first.
    missingId: {
      id = R.id.swc_app_permission;
      SwitchCompat swcAppPermission = ViewBindings.findChildViewById(rootView, id);
      if (swcAppPermission == null) {
        break missingId;
      }

      id = R.id.tv_app_permission_title;
      TextView tvAppPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppPermissionTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ViewAppPermissionBinding((ConstraintLayout) rootView, swcAppPermission,
          tvAppPermissionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
