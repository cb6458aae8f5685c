/*
 * Binds the layout_item_app_skeleton_world_hot layout to typed fields; it is a ConstraintLayout
 * with one app placeholder and two name placeholders. Inflation is detached, and the tree is
 * attached to the parent only when requested. bind resolves the three IDs in order and returns an
 * instance only when every one is present. The three views are only exposed here; nothing in this
 * class changes them.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class LayoutItemAppSkeletonWorldHotBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

  @NonNull
  public final View viewApp1;

  @NonNull
    public final View viewAppname1;

  @NonNull
    public final View viewAppname2;

  private LayoutItemAppSkeletonWorldHotBinding(@NonNull ConstraintLayout rootView,
          @NonNull View viewApp1, @NonNull View viewAppname1, @NonNull View viewAppname2) {
    this.rootView = rootView;
    this.viewApp1 = viewApp1;
    this.viewAppname1 = viewAppname1;
    this.viewAppname2 = viewAppname2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
    public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAppSkeletonWorldHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAppSkeletonWorldHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params without attaching. Attachment follows only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_item_app_skeleton_world_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAppSkeletonWorldHotBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is view_app1, view_appname1, view_appname2. With the first two present and
    // the third absent, id ends as view_appname2 and that name goes into the exception.
    missingId: {
      id = R.id.view_app1;
      View viewApp1 = ViewBindings.findChildViewById(rootView, id);
      if (viewApp1 == null) {
        break missingId;
      }

      id = R.id.view_appname1;
      View viewAppname1 = ViewBindings.findChildViewById(rootView, id);
      if (viewAppname1 == null) {
        break missingId;
      }

      id = R.id.view_appname2;
      View viewAppname2 = ViewBindings.findChildViewById(rootView, id);
      if (viewAppname2 == null) {
        break missingId;
      }

      return new LayoutItemAppSkeletonWorldHotBinding((ConstraintLayout) rootView, viewApp1,
          viewAppname1, viewAppname2);
    }
    // The message reports only the first missing ID, not every absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
