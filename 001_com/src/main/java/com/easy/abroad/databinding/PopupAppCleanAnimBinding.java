/*
 * Gives typed access to the two children of the popup_app_clean_anim layout: a Lottie animation
 * view and a text view. inflate creates the tree, and bind checks that both children exist before
 * building the immutable binding. bind fails with an exception naming whichever child is missing
 * first.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.easy.abroad.R;

public final class PopupAppCleanAnimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lavAppClean;

  @NonNull
  public final TextView tvAppCleanContent;

  private PopupAppCleanAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavAppClean, @NonNull TextView tvAppCleanContent) {
    this.rootView = rootView;
    this.lavAppClean = lavAppClean;
    this.tvAppCleanContent = tvAppCleanContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAppCleanAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAppCleanAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root, not parent, is returned because attach is false; addView below attaches it only
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_app_clean_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAppCleanAnimBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // lav_app_clean is checked before tv_app_clean_content, so if both are missing only
    // lav_app_clean is reported.
    missingId: {
      id = R.id.lav_app_clean;
      LottieAnimationView lavAppClean = ViewBindings.findChildViewById(rootView, id);
      if (lavAppClean == null) {
        break missingId;
      }

      id = R.id.tv_app_clean_content;
      TextView tvAppCleanContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAppCleanContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new PopupAppCleanAnimBinding((ConstraintLayout) rootView, lavAppClean,
          tvAppCleanContent);
    }
    // id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
