/*
 * Binds the five views of activity_prepare_environment, an image, a LoadingViewKit and three text
 * views, to final fields beside the root ConstraintLayout. inflate creates the layout and passes
 * its root to bind. bind looks up each id in a fixed order and either builds the binding or throws
 * NullPointerException with the first missing id's resource name.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.easy.abroad.view.LoadingViewKit;

public final class ActivityPrepareEnvironmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView divider;

  /**
   * Typed as the project's LoadingViewKit, so the view at loading_view must be that class or a
   * subclass of it.
   */
  @NonNull
  public final LoadingViewKit loadingView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSubMessage;

  @NonNull
  public final TextView tvWindowClose;

  private ActivityPrepareEnvironmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView divider, @NonNull LoadingViewKit loadingView, @NonNull TextView tvMessage,
      @NonNull TextView tvSubMessage, @NonNull TextView tvWindowClose) {
    this.rootView = rootView;
    this.divider = divider;
    this.loadingView = loadingView;
    this.tvMessage = tvMessage;
    this.tvSubMessage = tvSubMessage;
    this.tvWindowClose = tvWindowClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrepareEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrepareEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root that bind expects; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_prepare_environment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrepareEnvironmentBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.divider;
      // The lookup order decides which id is reported. If both divider and tv_message are missing,
      // the message names divider.
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // The generic result is cast to the variable's type, so a view of another class under
      // loading_view throws ClassCastException here.
      LoadingViewKit loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_sub_message;
      TextView tvSubMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMessage == null) {
        break missingId;
      }

      id = R.id.tv_window_close;
      TextView tvWindowClose = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowClose == null) {
        break missingId;
      }

      // All five views are non-null at this point. The cast demands a ConstraintLayout at the
      // layout root.
      return new ActivityPrepareEnvironmentBinding((ConstraintLayout) rootView, divider,
          loadingView, tvMessage, tvSubMessage, tvWindowClose);
    }
    // This line runs only after a break, with id still holding the failed lookup, for example a
    // name ending in id/tv_window_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
