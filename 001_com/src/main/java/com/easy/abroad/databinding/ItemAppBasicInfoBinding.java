/*
 * Binds an item layout that shows an app icon and an app name. inflate builds the tree and calls
 * bind. bind resolves the image view and then the text view by ID, and builds the binding only if
 * both exist. Otherwise it throws with the name of the first missing ID, so a caller never sees a
 * binding with an empty field.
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

public final class ItemAppBasicInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final TextView tvAppName;

  private ItemAppBasicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAppIcon, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes the addView call below throw, after the layout
    // has already been inflated.
    View root = inflater.inflate(R.layout.item_app_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppBasicInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its ID.
    int id;
    missingId: {
      // The icon is looked up first, so a layout missing both views reports iv_app_icon.
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, R.id.iv_app_icon);
      if (ivAppIcon == null) {
        id = R.id.iv_app_icon;
        break missingId;
      }

      TextView tvAppName = ViewBindings.findChildViewById(rootView, R.id.tv_app_name);
      if (tvAppName == null) {
        id = R.id.tv_app_name;
        break missingId;
      }

      // The cast assumes the item root is a ConstraintLayout and throws ClassCastException
      // otherwise, even when both children were found.
      return new ItemAppBasicInfoBinding((ConstraintLayout) rootView, ivAppIcon, tvAppName);
    }
    // The label and this local variable share the name missingId without a conflict, because
    // labels and variables use separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
