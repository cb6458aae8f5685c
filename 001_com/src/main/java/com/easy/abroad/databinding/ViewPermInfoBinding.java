/*
 * Binds the permission info layout. inflate builds the view tree and passes its root to bind,
 * which casts the root to ConstraintLayout and finds the icon, the description text and the
 * permission text beneath it by id. The root is stored twice, as rootView behind getRoot and as
 * the public rootLayout, so both names refer to one object. Lookups run in a fixed order, and the
 * first missing id stops binding with a NullPointerException that names that resource.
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

public final class ViewPermInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, set from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPerm;

  private ViewPermInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivIcon, @NonNull TextView tvDesc,
      @NonNull TextView tvPerm) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvPerm = tvPerm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPermInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPermInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attaching happens below only when asked. A true flag
    // with a null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.view_perm_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPermInfoBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException even when every child exists.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_perm;
      TextView tvPerm = ViewBindings.findChildViewById(rootView, id);
      if (tvPerm == null) {
        break missingId;
      }

      return new ViewPermInfoBinding((ConstraintLayout) rootView, rootLayout, ivIcon, tvDesc,
          tvPerm);
    }
    // id still holds the lookup that failed. If tv_desc is absent while iv_icon is present, the
    // message names the tv_desc resource, not iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
