/*
 * Binds the layout_webvew_offline layout, whose root ConstraintLayout is also exposed as the
 * public field layout. inflate builds the tree and passes it to bind, which null-checks and casts
 * the root, then stores one object in both fields. No child views are looked up by ID.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.easy.abroad.R;

public final class LayoutWebvewOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, the same instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  private LayoutWebvewOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebvewOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebvewOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_webvew_offline, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebvewOfflineBinding bind(@NonNull View rootView) {
    // Fails with the parameter name for callers that pass null despite the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout; the result fills both
    // fields.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    return new LayoutWebvewOfflineBinding(layout, layout);
  }
}
