/*
 * Binds the ad content layout and exposes a CardView, an AdVideoView, an ImageView and a TextView,
 * found under a root typed only as View. inflate needs a parent: it adds the layout's views
 * straight into that parent and then binds the parent itself as the root. bind looks up the four
 * IDs in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.easy.abroad.ad.view.AdVideoView;

public final class LayoutContentAdBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView frameAd;

  @NonNull
  public final AdVideoView gsyVideo;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final TextView tvClose;

  private LayoutContentAdBinding(@NonNull View rootView, @NonNull CardView frameAd,
      @NonNull AdVideoView gsyVideo, @NonNull ImageView ivAd, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.frameAd = frameAd;
    this.gsyVideo = gsyVideo;
    this.ivAd = ivAd;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentAdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here, before inflation starts, with an exception labelled parent.
    // The layout is always attached to the parent, and the parent becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_content_ad, parent);
    // getRoot therefore returns the caller's parent, not a view created from the layout.
    return bind(parent);
  }

  @NonNull
  public static LayoutContentAdBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, which is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.frame_ad;
      CardView frameAd = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // No cast is needed because the root field is a plain View. Any view holding these four
      // children can be bound.
      return new LayoutContentAdBinding(rootView, frameAd, gsyVideo, ivAd, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
