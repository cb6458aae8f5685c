/*
 * Binds a layout whose views are inflated straight into a parent supplied by the caller, so the
 * parent itself becomes the root instead of a separate inflated view. inflate adds the layout's
 * children to parent and then calls bind on parent. bind finds the video view, the ad image and
 * the close label by ID and throws if any is missing.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.easy.abroad.ad.view.AdVideoView;

public final class LayoutFullscreenAdBinding implements ViewBinding {
    @NonNull
    private final View rootView;

  @NonNull
  public final AdVideoView gsyVideo;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final TextView tvClose;

  private LayoutFullscreenAdBinding(@NonNull View rootView, @NonNull AdVideoView gsyVideo,
          @NonNull ImageView ivAd, @NonNull TextView tvClose) {
    this.rootView = rootView;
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
  public static LayoutFullscreenAdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The inflated content is attached to parent and parent is then bound, so a null parent is
    // rejected before any inflation happens.
    if (parent == null) {
            throw new NullPointerException("parent");
        }
    inflater.inflate(R.layout.layout_fullscreen_ad, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFullscreenAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // rootView is stored without a cast because it is whatever parent was passed, not a fixed
      // layout type.
      return new LayoutFullscreenAdBinding(rootView, gsyVideo, ivAd, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
