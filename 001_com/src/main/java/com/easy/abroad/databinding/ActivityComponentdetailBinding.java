/*
 * Gives typed, non-null references to the views of the component detail layout. inflate loads
 * R.layout.activity_componentdetail and passes the root to bind, which checks twelve ids in a
 * fixed order and stops at the first absent one. contentLayout is not looked up at all: it is the
 * root cast to ConstraintLayout, so it and rootView are the same object. Only after every check
 * passes is the private constructor called with the root plus thirteen views.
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
import com.easy.abroad.view.GmsLoadingView;
import com.easy.abroad.view.ProgressButtonView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityComponentdetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButtonView btnDownload;

  @NonNull
  public final ConstraintLayout clNetError;

  @NonNull
  public final GmsLoadingView gmsLoadView;

  @NonNull
  public final ImageView imageNoNet;

  @NonNull
  public final ShapeableImageView ivLogo;

  /**
   * Holds the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGeneralDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  /**
   * Takes rootView and contentLayout as separate parameters even though bind passes the same root
   * for both.
   */
  private ActivityComponentdetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButtonView btnDownload, @NonNull ConstraintLayout clNetError,
      @NonNull GmsLoadingView gmsLoadView, @NonNull ImageView imageNoNet,
      @NonNull ShapeableImageView ivLogo, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView text1, @NonNull ConstraintLayout top, @NonNull TextView tvBack,
      @NonNull TextView tvDesc, @NonNull TextView tvGeneralDesc, @NonNull TextView tvName,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.clNetError = clNetError;
    this.gmsLoadView = gmsLoadView;
    this.imageNoNet = imageNoNet;
    this.ivLogo = ivLogo;
    this.contentLayout = contentLayout;
    this.text1 = text1;
    this.top = top;
    this.tvBack = tvBack;
    this.tvDesc = tvDesc;
    this.tvGeneralDesc = tvGeneralDesc;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComponentdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComponentdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the new root for bind; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_componentdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComponentdetailBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_download;
      ProgressButtonView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.cl_net_error;
      ConstraintLayout clNetError = ViewBindings.findChildViewById(rootView, id);
      if (clNetError == null) {
        break missingId;
      }

      id = R.id.gms_load_view;
      GmsLoadingView gmsLoadView = ViewBindings.findChildViewById(rootView, id);
      if (gmsLoadView == null) {
        break missingId;
      }

      id = R.id.image_no_net;
      ImageView imageNoNet = ViewBindings.findChildViewById(rootView, id);
      if (imageNoNet == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Taken straight from the root with no lookup or null check, because the root is the view
      // this field refers to. A root that is not a ConstraintLayout throws ClassCastException
      // here, before the remaining ids are checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.top;
      // Order matters for the error: with both top and tv_size missing, the break at top fires
      // first and the message names top.
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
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

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // The cast repeats the one made for contentLayout, so both arguments refer to the one root
      // view.
      return new ActivityComponentdetailBinding((ConstraintLayout) rootView, btnDownload,
          clNetError, gmsLoadView, imageNoNet, ivLogo, contentLayout, text1, top, tvBack, tvDesc,
          tvGeneralDesc, tvName, tvSize);
    }
    // getResourceName turns the failed id into its resource name for the message; the thrown type
    // is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
