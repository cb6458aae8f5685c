/*
 * Binds item_news_info: a ConstraintLayout root with two ImageViews, an ImageFilterView, a
 * LinearLayoutCompat and four TextViews found by id. The root also fills contentLayout, so that
 * field and getRoot return the same object. inflate produces the tree and calls bind, which looks
 * up the eight children in order and throws on the first absent one.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class ItemNewsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageNews;

  @NonNull
  public final ImageView imageNewsLike;

  @NonNull
  public final ImageFilterView ivPlaceholder;

  @NonNull
  public final LinearLayoutCompat llNewsLike;

  /**
   * Holds the same object as rootView, not a separate child, so changes through either reference
   * affect the one root layout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tvNewLike;

  @NonNull
  public final TextView tvNewtitle;

  @NonNull
  public final TextView tvShowtext;

  @NonNull
  public final TextView tvTopic;

  private ItemNewsInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageNews,
      @NonNull ImageView imageNewsLike, @NonNull ImageFilterView ivPlaceholder,
      @NonNull LinearLayoutCompat llNewsLike, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView tvNewLike, @NonNull TextView tvNewtitle, @NonNull TextView tvShowtext,
      @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.imageNews = imageNews;
    this.imageNewsLike = imageNewsLike;
    this.ivPlaceholder = ivPlaceholder;
    this.llNewsLike = llNewsLike;
    this.contentLayout = contentLayout;
    this.tvNewLike = tvNewLike;
    this.tvNewtitle = tvNewtitle;
    this.tvShowtext = tvShowtext;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until one adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first missing view ends the block. With image_news present and image_news_like absent,
    // for example, id holds image_news_like when the throw below builds its message.
    missingId: {
      id = R.id.image_news;
      ImageView imageNews = ViewBindings.findChildViewById(rootView, id);
      if (imageNews == null) {
        break missingId;
      }

      id = R.id.image_news_like;
      ImageView imageNewsLike = ViewBindings.findChildViewById(rootView, id);
      if (imageNewsLike == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      ImageFilterView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.ll_news_like;
      // A view under ll_news_like of another type throws ClassCastException on this assignment
      // instead of yielding null.
      LinearLayoutCompat llNewsLike = ViewBindings.findChildViewById(rootView, id);
      if (llNewsLike == null) {
        break missingId;
      }

      // There is no lookup here: contentLayout is the root cast directly, so it never causes a
      // break, and id keeps ll_news_like until tv_new_like is set. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the first four lookups.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tv_new_like;
      TextView tvNewLike = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLike == null) {
        break missingId;
      }

      id = R.id.tv_newtitle;
      TextView tvNewtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewtitle == null) {
        break missingId;
      }

      id = R.id.tv_showtext;
      TextView tvShowtext = ViewBindings.findChildViewById(rootView, id);
      if (tvShowtext == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as contentLayout.
      return new ItemNewsInfoBinding((ConstraintLayout) rootView, imageNews, imageNewsLike,
          ivPlaceholder, llNewsLike, contentLayout, tvNewLike, tvNewtitle, tvShowtext, tvTopic);
    }
    // Reached only by a break. The exception names the failing id in full resource form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
