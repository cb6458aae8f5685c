/*
 * Wraps the views of the activity_official_qr layout in one object, so callers reach the QR image,
 * the title bar and four text views through typed final fields instead of repeated id lookups.
 * Both inflate overloads lead into bind. bind looks up each required id in turn and then either
 * builds the binding through the private constructor or throws, naming the first id it could not
 * find. The object only holds view references and keeps no other state.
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
import com.easy.abroad.view.TitleBar;

public final class ActivityOfficialQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCopyName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked that every
   * view is non-null.
   */
  private ActivityOfficialQrBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivQr,
      @NonNull TitleBar titleBar, @NonNull TextView tvCopyName, @NonNull TextView tvDesc,
      @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivQr = ivQr;
    this.titleBar = titleBar;
    this.tvCopyName = tvCopyName;
    this.tvDesc = tvDesc;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view that was handed to bind, cast to the layout's top ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityOfficialQrBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params derived from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficialQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and the view is added by hand below. This way bind gets the
    // layout root itself, not the parent that LayoutInflater returns when it attaches; a given
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_official_qr, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficialQrBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_copy_name;
      TextView tvCopyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast needs the layout's top view to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityOfficialQrBinding((ConstraintLayout) rootView, ivQr, titleBar, tvCopyName,
          tvDesc, tvSave, tvTitle);
    }
    // This line is reached only through a break. getResourceName turns the int id into the form
    // package:id/entry, for example ending in id/tv_save when the save text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
