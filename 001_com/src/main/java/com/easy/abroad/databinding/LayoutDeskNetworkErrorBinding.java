/*
 * Binds the network error layout and exposes a ConstraintLayout root, the check_network TextView
 * and the iv_network ImageView. The inflate overloads create the view, attach it to a parent if
 * asked, and pass it to bind. bind resolves check_network first and iv_network second. If either
 * lookup returns null, no binding is built and a NullPointerException carries the resource name of
 * the missing ID.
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

public final class LayoutDeskNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkNetwork;

  @NonNull
  public final ImageView ivNetwork;

  private LayoutDeskNetworkErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkNetwork, @NonNull ImageView ivNetwork) {
    this.rootView = rootView;
    this.checkNetwork = checkNetwork;
    this.ivNetwork = ivNetwork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeskNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeskNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false applies the parent's layout params without attaching the
    // view. The explicit addView below then attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.layout_desk_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeskNetworkErrorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, which is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.check_network;
      TextView checkNetwork = ViewBindings.findChildViewById(rootView, id);
      if (checkNetwork == null) {
        break missingId;
      }

      id = R.id.iv_network;
      ImageView ivNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivNetwork == null) {
        break missingId;
      }

      return new LayoutDeskNetworkErrorBinding((ConstraintLayout) rootView, checkNetwork,
          ivNetwork);
    }
    // For example, when the text view is found but the image is not, id still holds
    // R.id.iv_network. The message then ends in its package:id/iv_network name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
