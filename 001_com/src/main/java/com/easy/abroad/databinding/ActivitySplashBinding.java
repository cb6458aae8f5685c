/*
 * Binds the splash screen layout, where every child reference is optional: bind looks up a
 * ConstraintLayout, two ImageViews and a SplashAdView and stores whatever it finds, null included.
 * Unlike a required-view binding, bind never throws for a missing child and never casts the root,
 * so any root View type is accepted and getRoot returns a plain View. Callers must null-check each
 * field before use.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.easy.abroad.ad.view.SplashAdView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final ConstraintLayout constraintSlogan;

  @Nullable
  public final ImageView imageTextgif;

  @Nullable
  public final ImageView ivSplashLogo;

  @Nullable
  public final SplashAdView layoutAd;

  private ActivitySplashBinding(@NonNull View rootView,
      @Nullable ConstraintLayout constraintSlogan, @Nullable ImageView imageTextgif,
      @Nullable ImageView ivSplashLogo, @Nullable SplashAdView layoutAd) {
    this.rootView = rootView;
    this.constraintSlogan = constraintSlogan;
    this.imageTextgif = imageTextgif;
    this.ivSplashLogo = ivSplashLogo;
    this.layoutAd = layoutAd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so the layout's own top view is what bind receives; attaching to
    // parent then happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each of these views is optional and may be null.
    ConstraintLayout constraintSlogan = ViewBindings.findChildViewById(rootView, R.id.constraint_slogan);
    ImageView imageTextgif = ViewBindings.findChildViewById(rootView, R.id.image_textgif);
    ImageView ivSplashLogo = ViewBindings.findChildViewById(rootView, R.id.iv_splash_logo);
    SplashAdView layoutAd = ViewBindings.findChildViewById(rootView, R.id.layout_ad);
    // No check runs on the four results, so a binding with all four fields null is still returned.
    return new ActivitySplashBinding(rootView, constraintSlogan, imageTextgif, ivSplashLogo,
        layoutAd);
  }
}
