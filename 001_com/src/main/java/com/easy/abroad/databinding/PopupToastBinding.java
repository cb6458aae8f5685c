/*
 * Binds popup_toast: a text view and an image view inside a ConstraintLayout root. inflate creates
 * the views and forwards the root to bind. bind looks up both children, builds the holder when
 * both exist, and throws a NullPointerException naming the absent id otherwise.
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

public final class PopupToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView toastText;

  @NonNull
  public final ImageView topImage;

  private PopupToastBinding(@NonNull ConstraintLayout rootView, @NonNull TextView toastText,
      @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.toastText = toastText;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root without a parent; the caller decides where it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without being attached, then added below only on
    // request. This two-step order needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupToastBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // The text view is checked before the image view. If both are missing, id still holds
    // toast_text when the block exits, so that is the name reported.
    missingId: {
      id = R.id.toast_text;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a different root throws
      // ClassCastException.
      return new PopupToastBinding((ConstraintLayout) rootView, toastText, topImage);
    }
    // getResourceName maps the saved id to a name such as package:id/top_image for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
