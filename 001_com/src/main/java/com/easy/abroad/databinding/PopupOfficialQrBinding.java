/*
 * Binds the popup_official_qr layout, a ConstraintLayout root, to seven child views: a nested
 * ConstraintLayout, two image views and four TextViews. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each child by id and either returns a binding with
 * every field set or throws, naming the first id it could not find.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class PopupOfficialQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintQrContent;

  @NonNull
  public final ImageView qr;

  @NonNull
  public final ShapeableImageView qrBg;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView wxcode;

  private PopupOfficialQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintQrContent, @NonNull ImageView qr,
      @NonNull ShapeableImageView qrBg, @NonNull TextView cancel, @NonNull TextView ok,
      @NonNull TextView title, @NonNull TextView wxcode) {
    this.rootView = rootView;
    this.constraintQrContent = constraintQrContent;
    this.qr = qr;
    this.qrBg = qrBg;
    this.cancel = cancel;
    this.ok = ok;
    this.title = title;
    this.wxcode = wxcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOfficialQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOfficialQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape layout params while root stays
    // the returned View; attaching is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_official_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOfficialQrBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    // Checks run in field order: if tv_cancel and everything before it are present but tv_ok is
    // missing, the message names tv_ok, and tv_title and tv_wxcode are never looked up.
    missingId: {
      id = R.id.constraint_qr_content;
      ConstraintLayout constraintQrContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintQrContent == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView qr = ViewBindings.findChildViewById(rootView, id);
      if (qr == null) {
        break missingId;
      }

      id = R.id.iv_qr_bg;
      // The lookup result is assigned as ShapeableImageView, so a view of another class under this
      // id throws ClassCastException instead of taking the missing-view path.
      ShapeableImageView qrBg = ViewBindings.findChildViewById(rootView, id);
      if (qrBg == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_wxcode;
      TextView wxcode = ViewBindings.findChildViewById(rootView, id);
      if (wxcode == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PopupOfficialQrBinding((ConstraintLayout) rootView, constraintQrContent, qr, qrBg,
          cancel, ok, title, wxcode);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
