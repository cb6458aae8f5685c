/*
 * Binds the dialog_app_detail layout, a LinearLayout root whose ten required children become
 * public fields: two ConstraintLayouts, a ShapeableImageView, a RecyclerView and six TextViews.
 * inflate turns the layout into a view tree and passes the root to bind. bind looks up each child
 * by ID, stops at the first missing one and throws with its name, and calls the private
 * constructor only when all ten are present. Nothing is cached between calls, so each bind does a
 * fresh set of lookups on the given root.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogAppDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView. The value from the lookup is assigned to a TextView variable, so a
   * view with ID btn_download of an unrelated type fails there with ClassCastException.
   */
  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final ConstraintLayout ctOldVersionName;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvAppDetail;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGeneralDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldVersionName;

  /**
   * Private, so the only way to get an instance is through bind, after all ten lookups have
   * succeeded.
   */
  private DialogAppDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDownload,
      @NonNull ConstraintLayout ctOldVersionName, @NonNull ShapeableImageView ivLogo,
      @NonNull RecyclerView recycler, @NonNull ConstraintLayout top, @NonNull TextView tvAppDetail,
      @NonNull TextView tvDesc, @NonNull TextView tvGeneralDesc, @NonNull TextView tvName,
      @NonNull TextView tvOldVersionName) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.ctOldVersionName = ctOldVersionName;
    this.ivLogo = ivLogo;
    this.recycler = recycler;
    this.top = top;
    this.tvAppDetail = tvAppDetail;
    this.tvDesc = tvDesc;
    this.tvGeneralDesc = tvGeneralDesc;
    this.tvName = tvName;
    this.tvOldVersionName = tvOldVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params. Attaching is left to addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_app_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Ten lookups run in field order. For example, if only recycler and tv_name are absent, the
    // block exits at recycler, so the missing tv_name goes unreported until recycler is present.
    missingId: {
      id = R.id.btn_download;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.ct_old_versionName;
      ConstraintLayout ctOldVersionName = ViewBindings.findChildViewById(rootView, id);
      if (ctOldVersionName == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.recycler;
      // bind sets no adapter or layout manager on this RecyclerView. It only hands out the view
      // found under this ID.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_app_detail;
      TextView tvAppDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDetail == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_general_desc;
      TextView tvGeneralDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_old_versionName;
      TextView tvOldVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvOldVersionName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even after every
      // child was found.
      return new DialogAppDetailBinding((LinearLayout) rootView, btnDownload, ctOldVersionName,
          ivLogo, recycler, top, tvAppDetail, tvDesc, tvGeneralDesc, tvName, tvOldVersionName);
    }
    // Reached only through a break above. id names the first missing view, for example
    // <package>:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
