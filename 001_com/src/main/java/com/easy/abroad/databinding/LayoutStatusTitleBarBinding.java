/*
 * Binds the layout_status_title_bar layout, whose root is a StatusTitleBarView that is also
 * exposed as the public field titleBar. The inflate overloads build the tree and pass it to bind,
 * which null-checks and casts the root, then stores one object in both fields.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.easy.abroad.R;
import com.easy.abroad.view.StatusTitleBarView;

public final class LayoutStatusTitleBarBinding implements ViewBinding {
  @NonNull
  private final StatusTitleBarView rootView;

  /**
   * Refers to the root itself, not to a child, so it is the same instance getRoot returns.
   */
  @NonNull
  public final StatusTitleBarView titleBar;

  private LayoutStatusTitleBarBinding(@NonNull StatusTitleBarView rootView,
      @NonNull StatusTitleBarView titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public StatusTitleBarView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_status_title_bar, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusTitleBarBinding bind(@NonNull View rootView) {
    // Catches a null passed despite the @NonNull annotation, failing with the parameter name
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a StatusTitleBarView; the cast result fills
    // both the root and titleBar fields.
    StatusTitleBarView titleBar = (StatusTitleBarView) rootView;
    return new LayoutStatusTitleBarBinding(titleBar, titleBar);
  }
}
