/*
 * Binds the activity_app_recommended layout: inflate builds the view tree and passes its root to
 * bind, which looks up six required children (two images, a list and three text views) and stores
 * them in final fields. Lookups run in a fixed order, and the first one that fails stops the chain
 * and raises an exception naming that view. Callers reach the views only through the returned
 * holder, since the constructor is private.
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

public final class ActivityAppRecommendedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final TextView installButton;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final TextView titleText;

  private ActivityAppRecommendedBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView background, @NonNull ImageView giftImage,
      @NonNull RecyclerView appList, @NonNull TextView installButton,
      @NonNull TextView skipButton, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.background = background;
    this.giftImage = giftImage;
    this.appList = appList;
    this.installButton = installButton;
    this.skipButton = skipButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAppRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with a null parent and no attaching, the result is a free-standing
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater only uses parent to build layout params
    // and returns the layout's own root rather than the parent. Attaching afterwards with addView
    // needs a non-null parent, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_app_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppRecommendedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The block works as a single exit for every failed lookup: a break leaves id set to the
    // lookup that returned null, and the code after the block turns that ID into an error. For
    // example, if only the skip view is absent, the four lookups before it succeed and the title
    // lookup never runs.
    missingId: {
      id = R.id.iv_app_recommended_bg;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.iv_app_recommended_gift;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.rv_app_recommended;
      RecyclerView appList = ViewBindings.findChildViewById(rootView, id);
      if (appList == null) {
        break missingId;
      }

      id = R.id.tv_app_recommended_install;
      TextView installButton = ViewBindings.findChildViewById(rootView, id);
      if (installButton == null) {
        break missingId;
      }

      id = R.id.tv_app_recommended_skip;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.tv_app_recommended_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast requires the layout root to
      // be a ConstraintLayout, or ClassCastException is thrown.
      return new ActivityAppRecommendedBinding((ConstraintLayout) rootView, background, giftImage,
          appList, installButton, skipButton, titleText);
    }
    // The ID is resolved to a name such as "com.easy.abroad:id/tv_app_recommended_skip", so the
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
