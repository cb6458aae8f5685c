/*
 * Holds typed references to the seven views of the layout_float_ad layout, all children of a
 * ConstraintLayout root. They include an AdVideoView, an image in a card, a close label and a
 * click overlay. The inflate overloads create the tree without attaching it, add it to the parent
 * if asked, and hand the root to bind. bind resolves every child by ID in a fixed order and throws
 * before constructing if any ID is absent, so a returned instance has every field non-null.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.easy.abroad.ad.view.AdVideoView;

public final class LayoutFloatAdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardIvAd;

  @NonNull
    public final FrameLayout frameAd;

  @NonNull
    public final AdVideoView gsyVideo;

  @NonNull
    public final ImageView ivAd;

  @NonNull
    public final ImageView ivHornVideo;

  @NonNull
    public final TextView tvClose;

  @NonNull
    public final View viewAdClick;

  private LayoutFloatAdBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardIvAd,
          @NonNull FrameLayout frameAd, @NonNull AdVideoView gsyVideo, @NonNull ImageView ivAd,
          @NonNull ImageView ivHornVideo, @NonNull TextView tvClose, @NonNull View viewAdClick) {
    this.rootView = rootView;
    this.cardIvAd = cardIvAd;
    this.frameAd = frameAd;
    this.gsyVideo = gsyVideo;
    this.ivAd = ivAd;
    this.ivHornVideo = ivHornVideo;
    this.tvClose = tvClose;
    this.viewAdClick = viewAdClick;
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
  public static LayoutFloatAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it supplies layout params only. When attachToParent is true the view
    // is added here, so a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.layout_float_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatAdBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in declaration order, card_iv_ad first and view_ad_click last. The first
    // null lookup jumps past the constructor with id still set to that ID.
    missingId: {
      id = R.id.card_iv_ad;
      CardView cardIvAd = ViewBindings.findChildViewById(rootView, id);
      if (cardIvAd == null) {
        break missingId;
      }

      id = R.id.frame_ad;
      FrameLayout frameAd = ViewBindings.findChildViewById(rootView, id);
      if (frameAd == null) {
        break missingId;
      }

      id = R.id.gsy_video;
      AdVideoView gsyVideo = ViewBindings.findChildViewById(rootView, id);
      if (gsyVideo == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_horn_video;
      ImageView ivHornVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivHornVideo == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.view_ad_click;
      View viewAdClick = ViewBindings.findChildViewById(rootView, id);
      if (viewAdClick == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new LayoutFloatAdBinding((ConstraintLayout) rootView, cardIvAd, frameAd, gsyVideo,
          ivAd, ivHornVideo, tvClose, viewAdClick);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the view,
    // for example one ending in id/tv_close when only the close text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
