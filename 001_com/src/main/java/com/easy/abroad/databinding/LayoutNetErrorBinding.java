/*
 * Binds the layout_net_error layout to typed fields; it is a FrameLayout with an error image, a
 * title, a message and a refresh label. Both inflate overloads inflate it detached, attach it to
 * parent only when asked, and pass the root to bind. bind resolves the four children by ID and
 * builds the instance only when all are present; otherwise it throws, naming the first missing ID.
 * Compared with LayoutNetCustomErrorBinding, this layout adds the refresh and title labels.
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

public final class LayoutNetErrorBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNetError;

  @NonNull
    public final TextView tvNetErrorMsg;

  @NonNull
    public final TextView tvNetErrorRefresh;

  @NonNull
    public final TextView tvNetErrorTitle;

  private LayoutNetErrorBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivNetError,
          @NonNull TextView tvNetErrorMsg, @NonNull TextView tvNetErrorRefresh,
          @NonNull TextView tvNetErrorTitle) {
    this.rootView = rootView;
    this.ivNetError = ivNetError;
    this.tvNetErrorMsg = tvNetErrorMsg;
    this.tvNetErrorRefresh = tvNetErrorRefresh;
    this.tvNetErrorTitle = tvNetErrorTitle;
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
  public static LayoutNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params without attaching the view. With attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetErrorBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is image, message, refresh, title. If refresh and title are both absent, id
    // stops at tv_net_error_refresh and the exception names it.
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

      id = R.id.tv_net_error_refresh;
      TextView tvNetErrorRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvNetErrorRefresh == null) {
        break missingId;
      }

      id = R.id.tv_net_error_title;
      TextView tvNetErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNetErrorTitle == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new LayoutNetErrorBinding((FrameLayout) rootView, ivNetError, tvNetErrorMsg,
          tvNetErrorRefresh, tvNetErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
