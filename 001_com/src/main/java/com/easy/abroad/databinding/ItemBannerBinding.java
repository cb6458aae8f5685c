/*
 * Wraps the item_banner layout, whose root is a single ShapeableImageView. inflate builds it, and
 * bind, having no children to find, rejects null and casts.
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

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  private ItemBannerBinding(@NonNull ShapeableImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no generated layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the image view itself; parent is then needed only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type makes this cast throw ClassCastException.
    return new ItemBannerBinding((ShapeableImageView) rootView);
  }
}
