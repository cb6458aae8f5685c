/*
 * Binds the views of the layout_empty_control_video layout to typed fields, so callers reach the
 * horn image, the click surface and the surface container without their own lookups. Both inflate
 * overloads build the view tree detached and pass it to bind. bind can also be called on a tree
 * inflated elsewhere; it looks up each required child by ID and then builds the instance. The root
 * must be a ConstraintLayout. The instance holds only final references, set once in the private
 * constructor.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class LayoutEmptyControlVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
    public final ImageView ivHorn;

  @NonNull
    public final View surfaceClick;

  @NonNull
    public final FrameLayout surfaceContainer;

  private LayoutEmptyControlVideoBinding(@NonNull ConstraintLayout rootView,
          @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivHorn, @NonNull View surfaceClick,
          @NonNull FrameLayout surfaceContainer) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivHorn = ivHorn;
    this.surfaceClick = surfaceClick;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
    public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyControlVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyControlVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means parent only supplies layout params. Attaching is
    // done by hand below, which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_empty_control_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyControlVideoBinding bind(@NonNull View rootView) {
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    int id;
    // Each lookup stores its ID before searching, so breaking out of the labeled block leaves id
    // naming the first missing view for the error message.
    missingId: {
      id = R.id.iv_horn;
      ImageView ivHorn = ViewBindings.findChildViewById(rootView, id);
      if (ivHorn == null) {
        break missingId;
      }

      id = R.id.surface_click;
      View surfaceClick = ViewBindings.findChildViewById(rootView, id);
      if (surfaceClick == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      return new LayoutEmptyControlVideoBinding((ConstraintLayout) rootView, rootLayout, ivHorn,
          surfaceClick, surfaceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
