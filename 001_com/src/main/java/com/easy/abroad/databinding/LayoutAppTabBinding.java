/*
 * Binds the tab layout and exposes its ConstraintLayout root, an ImageView and a TextView. Both
 * inflate overloads pass into bind. bind needs iv_region and then tv_tab to exist, and otherwise
 * throws a NullPointerException naming the first ID it failed to find.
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

public final class LayoutAppTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRegion;

  @NonNull
  public final TextView tvTab;

  private LayoutAppTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRegion,
      @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.ivRegion = ivRegion;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from. The view also
    // stays unattached, so the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_app_tab, parent, false);
    if (attachToParent) {
      // The result is still bound from root, not parent, so getRoot returns the inflated view even
      // after it is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, which is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_region;
      ImageView ivRegion = ViewBindings.findChildViewById(rootView, id);
      if (ivRegion == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // This line runs only after both lookups succeed. The cast throws ClassCastException if the
      // bound view is not a ConstraintLayout.
      return new LayoutAppTabBinding((ConstraintLayout) rootView, ivRegion, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
