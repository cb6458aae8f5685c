/*
 * Gives typed access to the single required child of content_select_region_hot, a FlexboxLayout
 * under a LinearLayout root. inflate builds the tree and passes its root to bind. bind looks up
 * the flexbox by ID and throws if it is absent, so flexHot is set in any instance.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ContentSelectRegionHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexHot;

  private ContentSelectRegionHotBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexHot) {
    this.rootView = rootView;
    this.flexHot = flexHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSelectRegionHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSelectRegionHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params. When attachToParent is true,
    // parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.content_select_region_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSelectRegionHotBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.flex_hot;
      FlexboxLayout flexHot = ViewBindings.findChildViewById(rootView, id);
      if (flexHot == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ContentSelectRegionHotBinding((LinearLayout) rootView, flexHot);
    }
    // Reached only when flex_hot is missing. The message carries its full resource name, such as
    // <package>:id/flex_hot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
