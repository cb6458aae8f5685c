/*
 * Binds the popup_login_bottom layout, a ConstraintLayout root holding a LottieAnimationView, to
 * typed fields. The inflate overloads feed the inflated root into bind, which returns a complete
 * binding or throws.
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

public final class PopupLoginBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LottieAnimationView lavLogin;

  private PopupLoginBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull LottieAnimationView lavLogin) {
    this.rootView = rootView;
    this.layout = layout;
    this.lavLogin = lavLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLoginBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLoginBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the inflated root rather than the parent; attaching
    // happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_login_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLoginBottomBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // layout needs no lookup because it is the root itself, so layout and getRoot return the
      // same object and only lav_login can be reported missing.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.lav_login;
      LottieAnimationView lavLogin = ViewBindings.findChildViewById(rootView, id);
      if (lavLogin == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the earlier cast has already thrown
      // ClassCastException.
      return new PopupLoginBottomBinding((ConstraintLayout) rootView, layout, lavLogin);
    }
    // Reached only when lav_login is absent under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
