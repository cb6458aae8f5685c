/*
 * Holds typed references to the four child views of the popup_gp_guide_layout layout: two image
 * views and two text views under a ConstraintLayout root. Both inflate overloads inflate the
 * layout, optionally add it to a parent, and then hand the root to bind. Callers that already have
 * an inflated view can call bind directly. bind either returns an instance with every field filled
 * or throws, so a constructed binding never holds a null view.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class PopupGpGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGpSearchBg;

  @NonNull
  public final AppCompatImageView ivSearchHintBottom;

  @NonNull
  public final AppCompatTextView tvGpSearchStatus;

  @NonNull
  public final AppCompatTextView tvSearchHint;

  private PopupGpGuideLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGpSearchBg, @NonNull AppCompatImageView ivSearchHintBottom,
      @NonNull AppCompatTextView tvGpSearchStatus, @NonNull AppCompatTextView tvSearchHint) {
    this.rootView = rootView;
    this.ivGpSearchBg = ivGpSearchBg;
    this.ivSearchHintBottom = ivSearchHintBottom;
    this.tvGpSearchStatus = tvGpSearchStatus;
    this.tvSearchHint = tvSearchHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static PopupGpGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is inflated detached and gets no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGpGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root rather than parent,
    // which bind needs. A non-null parent still supplies layout params. Attaching is done
    // separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_gp_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGpGuideLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_gp_search_bg;
      AppCompatImageView ivGpSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGpSearchBg == null) {
        break missingId;
      }

      id = R.id.iv_search_hint_bottom;
      AppCompatImageView ivSearchHintBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchHintBottom == null) {
        break missingId;
      }

      id = R.id.tv_gp_search_status;
      AppCompatTextView tvGpSearchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGpSearchStatus == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      AppCompatTextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      // The cast assumes the view passed in is this layout's ConstraintLayout root. Any other root
      // type fails here with a ClassCastException, even after all four children were found.
      return new PopupGpGuideLayoutBinding((ConstraintLayout) rootView, ivGpSearchBg,
          ivSearchHintBottom, tvGpSearchStatus, tvSearchHint);
    }
    // Reached only by a break. id still holds the lookup that failed, and getResourceName turns it
    // into the package:type/entry form, for example package:id/tv_search_hint when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
