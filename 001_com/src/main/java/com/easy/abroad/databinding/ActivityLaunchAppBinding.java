/*
 * Wraps the launch screen, whose root is a MotionLayout, with typed references to the app icon and
 * name, an FAQ panel, a loading container, a native ad view and a plain view. Inflation funnels
 * into bind, which checks each child by id in a fixed order and throws for the first one not
 * found. The motionLayout field is filled from the root itself rather than a lookup, so it and
 * getRoot() return the same object.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.easy.abroad.ad.view.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityLaunchAppBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to MotionLayout.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ConstraintLayout constraintFaq;

  @NonNull
  public final ShapeableImageView ivAppIcon;

  @NonNull
  public final ImageView ivFaqIcon;

  @NonNull
  public final NativeAdView layoutAd;

  @NonNull
  public final ConstraintLayout loading;

  /**
   * The same object as rootView, offered as a public field alongside getRoot.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvFaqDes;

  @NonNull
  public final TextView tvFaqTitle;

  /**
   * Typed as a plain View, so any view class declared under view_ad_click is accepted.
   */
  @NonNull
  public final View viewAdClick;

  private ActivityLaunchAppBinding(@NonNull MotionLayout rootView,
      @NonNull ConstraintLayout constraintFaq, @NonNull ShapeableImageView ivAppIcon,
      @NonNull ImageView ivFaqIcon, @NonNull NativeAdView layoutAd,
      @NonNull ConstraintLayout loading, @NonNull MotionLayout motionLayout,
      @NonNull TextView tvAppName, @NonNull TextView tvFaqDes, @NonNull TextView tvFaqTitle,
      @NonNull View viewAdClick) {
    this.rootView = rootView;
    this.constraintFaq = constraintFaq;
    this.ivAppIcon = ivAppIcon;
    this.ivFaqIcon = ivFaqIcon;
    this.layoutAd = layoutAd;
    this.loading = loading;
    this.motionLayout = motionLayout;
    this.tvAppName = tvAppName;
    this.tvFaqDes = tvFaqDes;
    this.tvFaqTitle = tvFaqTitle;
    this.viewAdClick = viewAdClick;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; parent only supplies layout params, and attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_launch_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchAppBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.constraint_faq;
      ConstraintLayout constraintFaq = ViewBindings.findChildViewById(rootView, id);
      if (constraintFaq == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ShapeableImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_faq_icon;
      ImageView ivFaqIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFaqIcon == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      // The lookup result is cast to NativeAdView on assignment, so a different view class
      // declared under layout_ad throws ClassCastException here.
      NativeAdView layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.loading;
      ConstraintLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id, so a root that is not a MotionLayout throws
      // ClassCastException at this point, before the remaining checks run.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_faq_des;
      TextView tvFaqDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqDes == null) {
        break missingId;
      }

      id = R.id.tv_faq_title;
      TextView tvFaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqTitle == null) {
        break missingId;
      }

      id = R.id.view_ad_click;
      View viewAdClick = ViewBindings.findChildViewById(rootView, id);
      if (viewAdClick == null) {
        break missingId;
      }

      return new ActivityLaunchAppBinding((MotionLayout) rootView, constraintFaq, ivAppIcon,
          ivFaqIcon, layoutAd, loading, motionLayout, tvAppName, tvFaqDes, tvFaqTitle, viewAdClick);
    }
    // Reached only via break, with id holding the last id tried; getResourceName turns it into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
