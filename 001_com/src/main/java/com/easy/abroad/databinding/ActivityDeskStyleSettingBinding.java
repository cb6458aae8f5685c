/*
 * Binds the desk-style settings layout to typed references for eleven child views plus the root.
 * inflate builds the tree from R.layout.activity_desk_style_setting and delegates to bind. bind
 * looks up every field by ID before the constructor runs, so any binding a caller receives has all
 * of its fields filled. Callers attach getRoot() and then work with the views through the public
 * final fields. The fields are set once in the constructor and never reassigned.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityDeskStyleSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, as bind finds it, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View appStyleCheck;

  @NonNull
  public final View deskStyleCheck;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView ivCheckApp;

  @NonNull
  public final ImageView ivCheckDesk;

  @NonNull
  public final LinearLayout llOnlyDeskShow;

  @NonNull
  public final NestedScrollView nslLayout;

  @NonNull
  public final RecyclerView rvAppDesk;

  @NonNull
  public final ShapeableImageView sivApp;

  @NonNull
  public final ShapeableImageView sivDesk;

  @NonNull
  public final TextView tvCheckedDeskStyle;

  /**
   * Called only from bind, once all eleven lookups have returned non-null views.
   */
  private ActivityDeskStyleSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View appStyleCheck, @NonNull View deskStyleCheck, @NonNull TextView ivBack,
      @NonNull ImageView ivCheckApp, @NonNull ImageView ivCheckDesk,
      @NonNull LinearLayout llOnlyDeskShow, @NonNull NestedScrollView nslLayout,
      @NonNull RecyclerView rvAppDesk, @NonNull ShapeableImageView sivApp,
      @NonNull ShapeableImageView sivDesk, @NonNull TextView tvCheckedDeskStyle) {
    this.rootView = rootView;
    this.appStyleCheck = appStyleCheck;
    this.deskStyleCheck = deskStyleCheck;
    this.ivBack = ivBack;
    this.ivCheckApp = ivCheckApp;
    this.ivCheckDesk = ivCheckDesk;
    this.llOnlyDeskShow = llOnlyDeskShow;
    this.nslLayout = nslLayout;
    this.rvAppDesk = rvAppDesk;
    this.sivApp = sivApp;
    this.sivDesk = sivDesk;
    this.tvCheckedDeskStyle = tvCheckedDeskStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeskStyleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the root is inflated without container layout
    // parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeskStyleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView separately means the root joins
    // parent at most once. Passing parent to the inflater still lets the root's layout attributes
    // be resolved against that container. A caller that asks for attachment must supply a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_desk_style_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeskStyleSettingBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each ID is written to id just before its search, so a null result leaves id naming the view
    // that failed. The block holds eleven lookups. If iv_check_desk were missing, the first four
    // lookups would succeed, the fifth would break out, and the six views after it would never be
    // searched.
    missingId: {
      id = R.id.app_style_check;
      View appStyleCheck = ViewBindings.findChildViewById(rootView, id);
      if (appStyleCheck == null) {
        break missingId;
      }

      id = R.id.desk_style_check;
      View deskStyleCheck = ViewBindings.findChildViewById(rootView, id);
      if (deskStyleCheck == null) {
        break missingId;
      }

      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_check_app;
      ImageView ivCheckApp = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckApp == null) {
        break missingId;
      }

      id = R.id.iv_check_desk;
      ImageView ivCheckDesk = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckDesk == null) {
        break missingId;
      }

      id = R.id.ll_only_desk_show;
      LinearLayout llOnlyDeskShow = ViewBindings.findChildViewById(rootView, id);
      if (llOnlyDeskShow == null) {
        break missingId;
      }

      id = R.id.nsl_layout;
      NestedScrollView nslLayout = ViewBindings.findChildViewById(rootView, id);
      if (nslLayout == null) {
        break missingId;
      }

      id = R.id.rv_app_desk;
      RecyclerView rvAppDesk = ViewBindings.findChildViewById(rootView, id);
      if (rvAppDesk == null) {
        break missingId;
      }

      id = R.id.siv_app;
      ShapeableImageView sivApp = ViewBindings.findChildViewById(rootView, id);
      if (sivApp == null) {
        break missingId;
      }

      id = R.id.siv_desk;
      ShapeableImageView sivDesk = ViewBindings.findChildViewById(rootView, id);
      if (sivDesk == null) {
        break missingId;
      }

      id = R.id.tv_checked_desk_style;
      TextView tvCheckedDeskStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckedDeskStyle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. The other arguments are
      // passed in the same order as the constructor parameters.
      return new ActivityDeskStyleSettingBinding((ConstraintLayout) rootView, appStyleCheck,
          deskStyleCheck, ivBack, ivCheckApp, ivCheckDesk, llOnlyDeskShow, nslLayout, rvAppDesk,
          sivApp, sivDesk, tvCheckedDeskStyle);
    }
    // Only the first missing view is named. After adding it to the layout, a later run may report
    // another missing view further down the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
