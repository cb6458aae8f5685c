/*
 * Binds the activity_select_region layout to seven typed view fields, including the app's TitleBar
 * and a RecyclerView. inflate builds the tree from the layout and passes it to bind, which looks
 * up each id in turn and throws naming the first that is missing; getRoot returns the
 * ConstraintLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.easy.abroad.view.TitleBar;

public final class ActivitySelectRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final RecyclerView recyclerRegion;

  @NonNull
  public final ConstraintLayout regionLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationName;

  /**
   * Typed only as View, so callers get nothing type-specific from it and must cast to use it as a
   * subclass.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind after every argument has been found.
   */
  private ActivitySelectRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLocation, @NonNull RecyclerView recyclerRegion,
      @NonNull ConstraintLayout regionLayout, @NonNull TitleBar titleBar,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationName, @NonNull View view) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.recyclerRegion = recyclerRegion;
    this.regionLayout = regionLayout;
    this.titleBar = titleBar;
    this.tvLocation = tvLocation;
    this.tvLocationName = tvLocationName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params; the root is added to parent below, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectRegionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order; the first null leaves the block with id still naming the view
    // that failed.
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.recycler_region;
      RecyclerView recyclerRegion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRegion == null) {
        break missingId;
      }

      id = R.id.region_layout;
      ConstraintLayout regionLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; rootView must be a ConstraintLayout or the cast
      // throws.
      return new ActivitySelectRegionBinding((ConstraintLayout) rootView, ivLocation, recyclerRegion,
          regionLayout, titleBar, tvLocation, tvLocationName, view);
    }
    // For example, if only tv_location_name is absent, the first five lookups pass, the message
    // ends with id/tv_location_name, and view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
