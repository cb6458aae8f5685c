/*
 * Binds the popup_permissiontip layout, a ConstraintLayout root, to two TextViews. The inflate
 * overloads inflate the layout and pass the root to bind, which finds both children by id or
 * throws naming the missing one.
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

public final class PopupPermissiontipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView permissionText;

  @NonNull
  public final TextView permissionTitle;

  private PopupPermissiontipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView permissionText, @NonNull TextView permissionTitle) {
    this.rootView = rootView;
    this.permissionText = permissionText;
    this.permissionTitle = permissionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPermissiontipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPermissiontipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and bound; a parent
    // is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_permissiontip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPermissiontipBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    // tv_permission_text is checked before tv_permission_title, so when both are missing only the
    // text id is reported.
    missingId: {
      id = R.id.tv_permission_text;
      TextView permissionText = ViewBindings.findChildViewById(rootView, id);
      if (permissionText == null) {
        break missingId;
      }

      id = R.id.tv_permission_title;
      TextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root class throws ClassCastException
      // here.
      return new PopupPermissiontipBinding((ConstraintLayout) rootView, permissionText,
          permissionTitle);
    }
    // Runs only after a break, when the id last tried was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
