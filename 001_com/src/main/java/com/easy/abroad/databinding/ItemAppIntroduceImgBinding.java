/*
 * Wraps item_app_introduce_img, whose whole layout is a single ShapeableImageView. bind does no
 * child lookup; it casts the given root and stores it twice, so getRoot() and image return the
 * same view.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.easy.abroad.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAppIntroduceImgBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  /**
   * Same object as rootView, exposed under the image name for callers.
   */
  @NonNull
  public final ShapeableImageView image;

  private ItemAppIntroduceImgBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppIntroduceImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppIntroduceImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_introduce_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppIntroduceImgBinding bind(@NonNull View rootView) {
    // Explicit null check, since no lookup runs that would fail first; a null root throws with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    ShapeableImageView image = (ShapeableImageView) rootView;

    return new ItemAppIntroduceImgBinding((ShapeableImageView) rootView, image);
  }
}
