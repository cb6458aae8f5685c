/*
 * Binds the popup_home_ads layout: a close button image, a content ConstraintLayout and a
 * ShapeableImageView, under a ConstraintLayout root. inflate inflates the layout, attaches it when
 * asked, and delegates to bind. bind resolves the three children in order and either returns a
 * fully filled instance or throws a NullPointerException that names the first missing view.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class PopupHomeAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ShapeableImageView ivImage;

  /**
   * Private so instances come only from bind, after each of the three views has been found.
   */
  private PopupHomeAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull ConstraintLayout clContent,
      @NonNull ShapeableImageView ivImage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.clContent = clContent;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static PopupHomeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach yields a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHomeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not parent. Attaching is done
    // below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_home_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHomeAdsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first failure. If btn_close and iv_image are both absent, only
      // btn_close is reported.
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other type throws
      // ClassCastException here.
      return new PopupHomeAdsBinding((ConstraintLayout) rootView, btnClose, clContent, ivImage);
    }
    // id still holds the failing lookup, and getResourceName turns it into package:type/entry text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
