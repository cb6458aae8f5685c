/*
 * Gives typed access to the views of the view_gms_loading layout. Both inflate overloads end in
 * bind, which casts the root to ConstraintLayout and looks up six child ids in a fixed order. The
 * instance is built only when every id is found; otherwise bind throws, naming the first missing
 * id. The fields are final, so they keep the views found at bind time.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class ViewGmsLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: the layout's root is exposed under its own field as well as through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final Group groupError;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ConstraintLayout layoutAction;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTitle;

  private ViewGmsLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull Group groupError,
      @NonNull ImageView ivEnd, @NonNull ConstraintLayout layoutAction, @NonNull TextView tvClose,
      @NonNull TextView tvRetry, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.groupError = groupError;
    this.ivEnd = ivEnd;
    this.layoutAction = layoutAction;
    this.tvClose = tvClose;
    this.tvRetry = tvRetry;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGmsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGmsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout params
    // while leaving attachment to the check below. With attachToParent true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.view_gms_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGmsLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No id lookup is needed because the container is the root itself. The cast throws
      // ClassCastException if the bound view is not a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // Each id is stored before its lookup, so a break leaves it pointing at the view that
      // failed. For example, if iv_end is absent, group_error passes, id holds R.id.iv_end, and
      // the last four ids are never searched.
      id = R.id.group_error;
      Group groupError = ViewBindings.findChildViewById(rootView, id);
      if (groupError == null) {
        break missingId;
      }

      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.layout_action;
      ConstraintLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewGmsLoadingBinding((ConstraintLayout) rootView, rootContainer, groupError,
          ivEnd, layoutAction, tvClose, tvRetry, tvTitle);
    }
    // getResourceName turns the stored int id into its resource name, so the message names the
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
