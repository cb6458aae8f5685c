/*
 * Binds the login layout, exposing its ConstraintLayout root and a Lottie animation view. bind
 * needs only one lookup, so it throws directly on a miss instead of breaking out of a labelled
 * block.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.easy.abroad.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, cast from the root in bind rather than looked up.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView lavLogin;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull LottieAnimationView lavLogin) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.lavLogin = lavLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another class fails with ClassCastException
    // ahead of the missing-view check.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    int id = R.id.lav_login;
    LottieAnimationView lavLogin = ViewBindings.findChildViewById(rootView, id);
    if (lavLogin == null) {
      // Converts the id to a package:id/lav_login style name for the message; lav_login is the
      // only id this binding can report.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityLoginBinding((ConstraintLayout) rootView, rootLayout, lavLogin);
  }
}
