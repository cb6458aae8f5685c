/*
 * Wraps the layout_loading layout as a ViewBinding; its root is a LoadingLayoutKit and no child
 * views are bound. The inflate overloads inflate it detached, attach it to parent on request, and
 * hand it to bind, which only checks for null and casts.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.easy.abroad.R;
import com.easy.abroad.view.LoadingLayoutKit;

public final class LayoutLoadingBinding implements ViewBinding {
    @NonNull
    private final LoadingLayoutKit rootView;

  private LayoutLoadingBinding(@NonNull LoadingLayoutKit rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
    public LoadingLayoutKit getRootView() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, the null check is the only validation. A root of another type
    // fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutLoadingBinding((LoadingLayoutKit) rootView);
  }
}
