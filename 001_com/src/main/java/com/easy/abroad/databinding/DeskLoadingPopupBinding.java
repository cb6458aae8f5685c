/*
 * Wraps the desk_loading_popup layout: a LinearLayout holding a Lottie animation view and a title
 * text. inflate creates the tree, and bind resolves both children by ID in a fixed order, throwing
 * on the first one missing. A returned binding therefore always holds both views, and the root
 * must be a LinearLayout for the final cast to pass.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.easy.abroad.R;

public final class DeskLoadingPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieInstall;

  @NonNull
  public final TextView tvTitle;

  private DeskLoadingPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieInstall, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lottieInstall = lottieInstall;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeskLoadingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut. The root stays detached, and parent-dependent layout attributes on it
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeskLoadingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when parent is given, so attaching is controlled only
    // by attachToParent. That flag requires a non-null parent.
    View root = inflater.inflate(R.layout.desk_loading_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeskLoadingPopupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // If lottie_install is missing, the block exits before tv_title is checked. So only
    // lottie_install appears in the message even when both views are absent.
    missingId: {
      id = R.id.lottie_install;
      LottieAnimationView lottieInstall = ViewBindings.findChildViewById(rootView, id);
      if (lottieInstall == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new DeskLoadingPopupBinding((LinearLayout) rootView, lottieInstall, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
