/*
 * Binds the message window layout: inflate builds the view tree from layout_window_message and
 * hands its root to bind, which finds the divider image and the two text views by id and stores
 * them with the RelativeLayout root in final fields. Callers reach the views through those fields
 * and the whole tree through getRoot; nothing is looked up again after bind returns.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class LayoutWindowMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView closeText;

  private LayoutWindowMessageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView divider,
      @NonNull TextView messageText, @NonNull TextView closeText) {
    this.rootView = rootView;
    this.divider = divider;
    this.messageText = messageText;
    this.closeText = closeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWindowMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWindowMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching lets the inflater build layout params for the root from
    // that parent; attaching is done separately below so that bind always receives the inflated
    // root rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.layout_window_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWindowMessageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_window_close;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a root of any other type
      // throws ClassCastException here, after all three lookups have succeeded.
      return new LayoutWindowMessageBinding((RelativeLayout) rootView, divider, messageText,
          closeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
