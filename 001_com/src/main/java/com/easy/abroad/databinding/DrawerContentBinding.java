/*
 * Binds the drawer's content layout, a LinearLayout holding a header area with an avatar and name
 * plus five text entries. inflate creates the drawer_content tree and forwards its root to bind.
 * bind resolves all eight children in declaration order and packs them into one immutable holder.
 * Callers then read the fields directly, for example to set the name text or attach click
 * listeners to the entries.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DrawerContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The avatar uses the Material ShapeableImageView type, so bind needs a view of that type at
   * iv_head.
   */
  @NonNull
  public final ShapeableImageView ivHead;

  /**
   * Despite the iv prefix, iv_top is resolved and stored as a ConstraintLayout. A view of another
   * type at that id would fail where it is assigned.
   */
  @NonNull
  public final ConstraintLayout ivTop;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAppSettings;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPrivacy;

  private DrawerContentBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView ivHead,
      @NonNull ConstraintLayout ivTop, @NonNull TextView tvAbout, @NonNull TextView tvAppSettings,
      @NonNull TextView tvFeedback, @NonNull TextView tvName, @NonNull TextView tvPermission,
      @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivTop = ivTop;
    this.tvAbout = tvAbout;
    this.tvAppSettings = tvAppSettings;
    this.tvFeedback = tvFeedback;
    this.tvName = tvName;
    this.tvPermission = tvPermission;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the caller must add getRoot() to a container, such as a drawer, on its
    // own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the drawer_content root itself. The manual
    // addView then attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.drawer_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Eight lookups run in order: iv_head, iv_top, then the text views about, app settings,
    // feedback, name, permission and privacy. A null result at any step exits with id on that
    // view. For example, a layout lacking only tv_privacy passes the first seven checks and
    // reports tv_privacy.
    missingId: {
      id = R.id.iv_head;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ConstraintLayout ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_app_settings;
      TextView tvAppSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvAppSettings == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // The root cast requires drawer_content's top element to be a LinearLayout.
      return new DrawerContentBinding((LinearLayout) rootView, ivHead, ivTop, tvAbout, tvAppSettings,
          tvFeedback, tvName, tvPermission, tvPrivacy);
    }
    // Only the first missing view is named, so a layout missing several must be corrected and
    // rebound to reveal the next one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
