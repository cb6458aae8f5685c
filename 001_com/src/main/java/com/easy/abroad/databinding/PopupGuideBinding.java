/*
 * Binds the popup_guide layout: eleven required views under a ConstraintLayout root, namely two
 * ConstraintLayout containers, five TextViews and four ImageViews. Either inflate overload
 * inflates the layout, attaches it to the given parent only when asked, and then delegates to
 * bind. bind looks up each child by id in a fixed order and builds the instance once all of them
 * resolve. Otherwise it throws a NullPointerException naming the first missing view. Every public
 * field is therefore final and non-null for the life of the instance.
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

public final class PopupGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTipsBottom;

  @NonNull
  public final ConstraintLayout clTipsTop;

  @NonNull
  public final TextView guileTitleBottom;

  @NonNull
  public final TextView guileTitleTop;

  @NonNull
  public final ImageView imageGuide;

  @NonNull
  public final ImageView imageGuideSliding;

  @NonNull
  public final ImageView ivTriangleBottom;

  @NonNull
  public final ImageView ivTriangleTop;

  @NonNull
  public final TextView tvGuideSliding;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNext2;

  /**
   * Private so instances only come from bind after it has checked all eleven views. The argument
   * order must match the order bind passes them in, because several neighbours share a type and a
   * swap would still compile.
   */
  private PopupGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTipsBottom, @NonNull ConstraintLayout clTipsTop,
      @NonNull TextView guileTitleBottom, @NonNull TextView guileTitleTop,
      @NonNull ImageView imageGuide, @NonNull ImageView imageGuideSliding,
      @NonNull ImageView ivTriangleBottom, @NonNull ImageView ivTriangleTop,
      @NonNull TextView tvGuideSliding, @NonNull TextView tvNext, @NonNull TextView tvNext2) {
    this.rootView = rootView;
    this.clTipsBottom = clTipsBottom;
    this.clTipsTop = clTipsTop;
    this.guileTitleBottom = guileTitleBottom;
    this.guileTitleTop = guileTitleTop;
    this.imageGuide = imageGuide;
    this.imageGuideSliding = imageGuideSliding;
    this.ivTriangleBottom = ivTriangleBottom;
    this.ivTriangleTop = ivTriangleTop;
    this.tvGuideSliding = tvGuideSliding;
    this.tvNext = tvNext;
    this.tvNext2 = tvNext2;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Implements ViewBinding by delegating, so interface users and typed callers get the same root
    // object.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static PopupGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root detached and without parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, not parent. A non-null
    // parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.popup_guide, parent, false);
    // Attaching is a separate step after inflation, so parent must be non-null whenever
    // attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block straight to the error path. The block ends in a
    // return, so success never reaches the throw.
    missingId: {
      id = R.id.cl_tips_bottom;
      ConstraintLayout clTipsBottom = ViewBindings.findChildViewById(rootView, id);
      if (clTipsBottom == null) {
        break missingId;
      }

      id = R.id.cl_tips_top;
      ConstraintLayout clTipsTop = ViewBindings.findChildViewById(rootView, id);
      if (clTipsTop == null) {
        break missingId;
      }

      // The field and id spellings here must match the layout's view ids exactly, because the
      // lookup uses the generated R.id constant.
      id = R.id.guile_title_bottom;
      TextView guileTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (guileTitleBottom == null) {
        break missingId;
      }

      id = R.id.guile_title_top;
      TextView guileTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (guileTitleTop == null) {
        break missingId;
      }

      id = R.id.image_guide;
      ImageView imageGuide = ViewBindings.findChildViewById(rootView, id);
      if (imageGuide == null) {
        break missingId;
      }

      id = R.id.image_guide_sliding;
      ImageView imageGuideSliding = ViewBindings.findChildViewById(rootView, id);
      if (imageGuideSliding == null) {
        break missingId;
      }

      id = R.id.iv_triangle_bottom;
      ImageView ivTriangleBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangleBottom == null) {
        break missingId;
      }

      id = R.id.iv_triangle_top;
      ImageView ivTriangleTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangleTop == null) {
        break missingId;
      }

      id = R.id.tv_guide_sliding;
      TextView tvGuideSliding = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideSliding == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Checked last, so if tv_next2 and cl_tips_top are both missing, only cl_tips_top is
      // reported, because it is looked up earlier.
      id = R.id.tv_next2;
      TextView tvNext2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNext2 == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout. Otherwise a
      // ClassCastException is thrown here rather than the missing-view error.
      return new PopupGuideBinding((ConstraintLayout) rootView, clTipsBottom, clTipsTop,
          guileTitleBottom, guileTitleTop, imageGuide, imageGuideSliding, ivTriangleBottom,
          ivTriangleTop, tvGuideSliding, tvNext, tvNext2);
    }
    // id holds the value set just before the lookup that broke out of the block. getResourceName
    // turns it into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
