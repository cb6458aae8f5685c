/*
 * Binds the dialog_net_error layout: a CardView root holding an ImageView and three TextViews.
 * inflate builds the layout and hands its root to bind; bind resolves the four children by id in
 * order and throws on the first one missing, so a returned binding never has an unset field.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class DialogNetErrorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivNetError;

  @NonNull
  public final TextView tvNetErrorIKnow;

  @NonNull
  public final TextView tvNetErrorMsg;

  @NonNull
  public final TextView tvNetErrorTitle;

  private DialogNetErrorBinding(@NonNull CardView rootView, @NonNull ImageView ivNetError,
      @NonNull TextView tvNetErrorIKnow, @NonNull TextView tvNetErrorMsg,
      @NonNull TextView tvNetErrorTitle) {
    this.rootView = rootView;
    this.ivNetError = ivNetError;
    this.tvNetErrorIKnow = tvNetErrorIKnow;
    this.tvNetErrorMsg = tvNetErrorMsg;
    this.tvNetErrorTitle = tvNetErrorTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and gets no layout params generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the root itself; the parent, if any, only shapes
    // the layout params until the explicit add below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetErrorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each null result jumps past the return to the throw; ivNetError is checked first, so if it
    // and tv_net_error_msg are both missing, only iv_net_error is named.
    missingId: {
      id = R.id.iv_net_error;
      ImageView ivNetError = ViewBindings.findChildViewById(rootView, id);
      if (ivNetError == null) {
        break missingId;
      }

      id = R.id.tv_net_error_i_know;
      TextView tvNetErrorIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvNetErrorIKnow == null) {
        break missingId;
      }

      id = R.id.tv_net_error_msg;
      TextView tvNetErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNetErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_net_error_title;
      TextView tvNetErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNetErrorTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView and throws ClassCastException otherwise.
      return new DialogNetErrorBinding((CardView) rootView, ivNetError, tvNetErrorIKnow,
          tvNetErrorMsg, tvNetErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
