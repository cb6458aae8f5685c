/*
 * Wraps the popup_select_guide_layout view tree in a typed holder. The inflate overloads turn the
 * layout into views and then hand the root to bind. bind finds one image view and two text views
 * beneath that root, and the private constructor stores them next to the root. Every path to an
 * instance goes through bind, so each holder comes from a tree in which all required children were
 * found, and its final fields stay tied to that one tree.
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

public final class PopupSelectGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearchHintTop;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSelect;

  private PopupSelectGuideLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSearchHintTop, @NonNull TextView tvLocation,
      @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.ivSearchHintTop = ivSearchHintTop;
    this.tvLocation = tvLocation;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller adds getRoot() to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent without adding the root. The root is added below only when asked, so parent must be
    // non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.popup_select_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failed lookup throws with the root already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static PopupSelectGuideLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null leaves the block with id still set to that
    // child. For example, a tree missing both tv_location and tv_select reports tv_location.
    missingId: {
      id = R.id.iv_search_hint_top;
      ImageView ivSearchHintTop = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchHintTop == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new PopupSelectGuideLayoutBinding((ConstraintLayout) rootView, ivSearchHintTop,
          tvLocation, tvSelect);
    }
    // Reached only through a break. getResourceName turns the saved id into a name of the form
    // package:id/tv_select, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
