/*
 * Binds the layout_item_app_skeleton_installed layout, a ConstraintLayout with two placeholder
 * views, to typed fields. Both inflate overloads inflate the tree detached, attach it if asked,
 * and delegate to bind. bind looks up view_app1 and then view_appname1, and builds the instance
 * only when both exist.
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

public final class LayoutItemAppSkeletonInstalledBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

  @NonNull
  public final View viewApp1;

  @NonNull
    public final View viewAppname1;

  private LayoutItemAppSkeletonInstalledBinding(@NonNull ConstraintLayout rootView,
          @NonNull View viewApp1, @NonNull View viewAppname1) {
    this.rootView = rootView;
    this.viewApp1 = viewApp1;
    this.viewAppname1 = viewAppname1;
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
  public static LayoutItemAppSkeletonInstalledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAppSkeletonInstalledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, while parent still shapes the layout params. A
    // true flag with a null parent fails on addView.
    View root = inflater.inflate(R.layout.layout_item_app_skeleton_installed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAppSkeletonInstalledBinding bind(@NonNull View rootView) {
    int id;
    // If view_app1 is missing the block exits at once, so the exception names view_app1 even when
    // view_appname1 is missing too.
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

      // The root is cast to ConstraintLayout, so a different root type throws ClassCastException
      // instead of the missing-view error.
      return new LayoutItemAppSkeletonInstalledBinding((ConstraintLayout) rootView, viewApp1,
          viewAppname1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
