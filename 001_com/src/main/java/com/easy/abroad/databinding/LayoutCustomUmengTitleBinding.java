/*
 * Binds a title layout made of a ConstraintLayout root and two TextViews, tvBack and tvBackRight,
 * read from the tv_back and tv_back_right IDs. Callers get an instance from either inflate
 * overload, or from bind on a view they inflated themselves. Every path runs bind's lookups, which
 * must find both views.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class LayoutCustomUmengTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBackRight;

  private LayoutCustomUmengTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBack, @NonNull TextView tvBackRight) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvBackRight = tvBackRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomUmengTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomUmengTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when a parent is given. Only the attachToParent branch
    // adds it, and that branch throws if the parent is null.
    View root = inflater.inflate(R.layout.layout_custom_umeng_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomUmengTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, which is reported if that view is missing.
    int id;
    // The block is left by break on the first null lookup. If the block runs to its end, the
    // return executes, so the code after the block runs only on failure.
    missingId: {
      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_back_right;
      TextView tvBackRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBackRight == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout. Any other type throws
      // ClassCastException even when both text views exist.
      return new LayoutCustomUmengTitleBinding((ConstraintLayout) rootView, tvBack, tvBackRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
