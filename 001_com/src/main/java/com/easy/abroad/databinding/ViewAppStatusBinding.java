/*
 * Wraps the view_app_status layout, whose root is a FrameLayout, and exposes eleven child views
 * found by ID. These are two TextViews for click_to_install and tv_progress, two
 * ShapeableImageViews, two ImageViews, three LottieAnimationViews, one more TextView and one plain
 * View. Both inflate overloads end in bind, which is also the entry point for an already inflated
 * view. bind checks every child in a fixed order and builds the binding only when all eleven are
 * present. Otherwise the first absent ID aborts it with a NullPointerException naming that ID.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.easy.abroad.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewAppStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is set once in the constructor and, once bind succeeds, refers to a view
   * that was found under the root.
   */
  @NonNull
  public final TextView clickToInstall;

  @NonNull
  public final ShapeableImageView ivForeground;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final LottieAnimationView lottieDownload;

  @NonNull
  public final LottieAnimationView lottieDownloadMask;

  @NonNull
  public final LottieAnimationView lottieInstall;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final View viewAppStroke;

  /**
   * Private, so a binding can only be created by bind after every lookup has succeeded.
   */
  private ViewAppStatusBinding(@NonNull FrameLayout rootView, @NonNull TextView clickToInstall,
      @NonNull ShapeableImageView ivForeground, @NonNull ShapeableImageView ivIcon,
      @NonNull ImageView ivProgress, @NonNull ImageView ivStop,
      @NonNull LottieAnimationView lottieDownload,
      @NonNull LottieAnimationView lottieDownloadMask, @NonNull LottieAnimationView lottieInstall,
      @NonNull TextView tvProgress, @NonNull TextView tvRetry, @NonNull View viewAppStroke) {
    this.rootView = rootView;
    this.clickToInstall = clickToInstall;
    this.ivForeground = ivForeground;
    this.ivIcon = ivIcon;
    this.ivProgress = ivProgress;
    this.ivStop = ivStop;
    this.lottieDownload = lottieDownload;
    this.lottieDownloadMask = lottieDownloadMask;
    this.lottieInstall = lottieInstall;
    this.tvProgress = tvProgress;
    this.tvRetry = tvRetry;
    this.viewAppStroke = viewAppStroke;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot() to a parent before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent is used only for layout params, and attaching is left
    // to the single addView below.
    View root = inflater.inflate(R.layout.view_app_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppStatusBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The order of the lookups below decides which ID is reported when several are missing. For
    // example, if iv_icon and tv_retry are both absent, the loop stops at iv_icon, which is the
    // third check, and tv_retry is never searched for.
    missingId: {
      id = R.id.click_to_install;
      TextView clickToInstall = ViewBindings.findChildViewById(rootView, id);
      if (clickToInstall == null) {
        break missingId;
      }

      id = R.id.iv_foreground;
      ShapeableImageView ivForeground = ViewBindings.findChildViewById(rootView, id);
      if (ivForeground == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.iv_stop;
      ImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      // The three Lottie views are looked up separately by their own IDs, so each must exist even
      // though they share a type.
      id = R.id.lottie_download;
      LottieAnimationView lottieDownload = ViewBindings.findChildViewById(rootView, id);
      if (lottieDownload == null) {
        break missingId;
      }

      id = R.id.lottie_download_mask;
      LottieAnimationView lottieDownloadMask = ViewBindings.findChildViewById(rootView, id);
      if (lottieDownloadMask == null) {
        break missingId;
      }

      id = R.id.lottie_install;
      LottieAnimationView lottieInstall = ViewBindings.findChildViewById(rootView, id);
      if (lottieInstall == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // view_app_stroke is looked up as a plain View, so any view type with that ID satisfies this
      // check.
      id = R.id.view_app_stroke;
      View viewAppStroke = ViewBindings.findChildViewById(rootView, id);
      if (viewAppStroke == null) {
        break missingId;
      }

      // Reached only after all eleven lookups are non-null. The cast then requires a FrameLayout
      // root, and any other type throws ClassCastException.
      return new ViewAppStatusBinding((FrameLayout) rootView, clickToInstall, ivForeground, ivIcon,
          ivProgress, ivStop, lottieDownload, lottieDownloadMask, lottieInstall, tvProgress, tvRetry,
          viewAppStroke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
