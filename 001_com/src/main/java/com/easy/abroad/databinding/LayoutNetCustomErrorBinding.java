/*
 * Binds the layout_net_custom_error layout, a FrameLayout with an error image and a message label,
 * to typed fields. The inflate overloads build the tree detached, attach it when asked, and call
 * bind. bind finds iv_net_error and tv_net_error_msg by ID and constructs the instance only when
 * both exist.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class LayoutNetCustomErrorBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNetError;

  @NonNull
    public final TextView tvNetErrorMsg;

  private LayoutNetCustomErrorBinding(@NonNull FrameLayout rootView,
          @NonNull ImageView ivNetError, @NonNull TextView tvNetErrorMsg) {
    this.rootView = rootView;
    this.ivNetError = ivNetError;
    this.tvNetErrorMsg = tvNetErrorMsg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
    public FrameLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static LayoutNetCustomErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetCustomErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment, so parent only supplies layout params. Attaching with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_net_custom_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetCustomErrorBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the block leaves id at the ID being checked, for example tv_net_error_msg
    // when the image is found but the label is not.
    missingId: {
      id = R.id.iv_net_error;
      ImageView ivNetError = ViewBindings.findChildViewById(rootView, id);
      if (ivNetError == null) {
        break missingId;
      }

      id = R.id.tv_net_error_msg;
      TextView tvNetErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNetErrorMsg == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so any other root type throws ClassCastException.
      return new LayoutNetCustomErrorBinding((FrameLayout) rootView, ivNetError, tvNetErrorMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
