/*
 * Wraps a layout whose root is itself a LoadingDeskLayoutKit and which exposes no child views.
 * bind does no ID lookups; it only rejects a null view and casts it.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.easy.abroad.R;
import com.easy.abroad.view.LoadingDeskLayoutKit;

public final class LayoutDeskLoadingBinding implements ViewBinding {
  @NonNull
  private final LoadingDeskLayoutKit rootView;

  private LayoutDeskLoadingBinding(@NonNull LoadingDeskLayoutKit rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LoadingDeskLayoutKit getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeskLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeskLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_desk_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeskLoadingBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException labelled rootView, rather than later
    // when the binding is used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LoadingDeskLayoutKit makes this cast throw ClassCastException.
    return new LayoutDeskLoadingBinding((LoadingDeskLayoutKit) rootView);
  }
}
