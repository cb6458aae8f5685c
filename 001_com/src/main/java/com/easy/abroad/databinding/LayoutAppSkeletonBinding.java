/*
 * Wraps the skeleton layout and gives typed access to its ConstraintLayout root and eight child
 * views: a nested ConstraintLayout, three LinearLayouts and four plain Views. Both inflate
 * overloads end in bind, and callers can also call bind directly on a view they already hold. bind
 * looks up each child by ID in a fixed order. An instance is built only when all eight children
 * are found; otherwise bind throws.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class LayoutAppSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSkeletonInstalled;

  @NonNull
  public final View imgBanner;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout l3;

  @NonNull
  public final View viewTitle1;

  @NonNull
  public final View viewTitle3;

  @NonNull
  public final View viewTitle4;

  private LayoutAppSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSkeletonInstalled, @NonNull View imgBanner,
      @NonNull LinearLayout l1, @NonNull LinearLayout l2, @NonNull LinearLayout l3,
      @NonNull View viewTitle1, @NonNull View viewTitle3, @NonNull View viewTitle4) {
    this.rootView = rootView;
    this.clSkeletonInstalled = clSkeletonInstalled;
    this.imgBanner = imgBanner;
    this.l1 = l1;
    this.l2 = l2;
    this.l3 = l3;
    this.viewTitle1 = viewTitle1;
    this.viewTitle3 = viewTitle3;
    this.viewTitle4 = viewTitle4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. The false flag keeps the view
    // detached, so attaching depends only on attachToParent. If attachToParent is true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.layout_app_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppSkeletonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, which is reported if that view is missing.
    int id;
    // The labelled block is the single failure exit: each failed lookup breaks out, skips the
    // return and falls through to the throw. Only the first missing ID is reported. For example,
    // if cl_skeleton_installed and img_banner are found but l1 is not, id still holds R.id.l1 when
    // the block is left.
    missingId: {
      id = R.id.cl_skeleton_installed;
      ConstraintLayout clSkeletonInstalled = ViewBindings.findChildViewById(rootView, id);
      if (clSkeletonInstalled == null) {
        break missingId;
      }

      id = R.id.img_banner;
      View imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.l3;
      LinearLayout l3 = ViewBindings.findChildViewById(rootView, id);
      if (l3 == null) {
        break missingId;
      }

      id = R.id.view_title1;
      View viewTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle1 == null) {
        break missingId;
      }

      id = R.id.view_title3;
      View viewTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle3 == null) {
        break missingId;
      }

      id = R.id.view_title4;
      View viewTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle4 == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ConstraintLayout. Binding any other root type throws
      // ClassCastException here, even after every child was found.
      return new LayoutAppSkeletonBinding((ConstraintLayout) rootView, clSkeletonInstalled,
          imgBanner, l1, l2, l3, viewTitle1, viewTitle3, viewTitle4);
    }
    // getResourceName gives the package:type/entry form, so the message names the ID as something
    // like ...:id/l1 rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
