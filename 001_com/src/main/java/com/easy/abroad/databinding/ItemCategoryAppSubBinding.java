/*
 * Binds the item_category_app_sub layout: a ConstraintLayout root with an AppStatusView and two
 * TextViews. inflate builds the layout and gives its root to bind, which finds the children by id
 * and builds the holder, or throws naming the first id not found.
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
import com.easy.abroad.view.AppStatusView;

public final class ItemCategoryAppSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id app_statusView must be an AppStatusView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppStatusView appStatusView;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppOpen;

  private ItemCategoryAppSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppStatusView appStatusView, @NonNull TextView tvAppName,
      @NonNull TextView tvAppOpen) {
    this.rootView = rootView;
    this.appStatusView = appStatusView;
    this.tvAppName = tvAppName;
    this.tvAppOpen = tvAppOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryAppSubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are generated for the root and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryAppSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout root rather than the parent; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_category_app_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryAppSubBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Order is app_statusView, tv_app_name, tv_app_open. If tv_app_name is absent, tv_app_open is
    // never searched and the message names tv_app_name.
    missingId: {
      id = R.id.app_statusView;
      AppStatusView appStatusView = ViewBindings.findChildViewById(rootView, id);
      if (appStatusView == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_open;
      TextView tvAppOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvAppOpen == null) {
        break missingId;
      }

      return new ItemCategoryAppSubBinding((ConstraintLayout) rootView, appStatusView, tvAppName,
          tvAppOpen);
    }
    // Converts the failed id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
