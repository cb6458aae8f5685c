/*
 * Wraps item_app_install, a ConstraintLayout with an icon, a Placeholder and two text views.
 * Either inflate path creates the tree and calls bind. bind resolves iv_icon, ph, tv_name and
 * tv_upgrade in that order. The first absent one stops the search and its resource name goes into
 * a NullPointerException; otherwise all four are passed to the private constructor.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAppInstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivIcon;

  /**
   * A Placeholder is a ConstraintLayout helper that can show another view in its place. This
   * binding only holds it and assigns no content view.
   */
  @NonNull
  public final Placeholder ph;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpgrade;

  private ItemAppInstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivIcon, @NonNull Placeholder ph, @NonNull TextView tvName,
      @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ph = ph;
    this.tvName = tvName;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppInstallBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its ID and control breaks to the throw below.
    int id;
    missingId: {
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        id = R.id.iv_icon;
        break missingId;
      }

      // If the view with ID ph is of another type, the assignment's implicit cast throws
      // ClassCastException instead of reaching the missing-ID path.
      Placeholder ph = ViewBindings.findChildViewById(rootView, R.id.ph);
      if (ph == null) {
        id = R.id.ph;
        break missingId;
      }

      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, R.id.tv_upgrade);
      if (tvUpgrade == null) {
        id = R.id.tv_upgrade;
        break missingId;
      }

      return new ItemAppInstallBinding((ConstraintLayout) rootView, ivIcon, ph, tvName, tvUpgrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
