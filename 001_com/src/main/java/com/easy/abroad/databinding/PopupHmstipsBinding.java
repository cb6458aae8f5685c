/*
 * Binds the popup_hmstips layout: one ImageView and six TextViews, all required, under a
 * ConstraintLayout root. The inflate overloads inflate the layout, attach it to a parent only on
 * request, and pass the root to bind. bind checks the seven children in order and constructs the
 * binding only when every one exists. Otherwise it throws a NullPointerException naming the first
 * absent id, so a returned instance always has all fields set.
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

public final class PopupHmstipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView tvHmsContext;

  @NonNull
  public final TextView tvHmsName;

  @NonNull
  public final TextView tvKillapp;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind, which rejects null lookups first, is the only path to an instance. The
   * six TextView parameters share a type, so their order must match the call in bind.
   */
  private PopupHmstipsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageIcon,
      @NonNull TextView tvHmsContext, @NonNull TextView tvHmsName, @NonNull TextView tvKillapp,
      @NonNull TextView tvOk, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.tvHmsContext = tvHmsContext;
    this.tvHmsName = tvHmsName;
    this.tvKillapp = tvKillapp;
    this.tvOk = tvOk;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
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
  public static PopupHmstipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated detached, with no layout params generated from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHmstipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent. Attaching
    // happens below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_hmstips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHmstipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block routes every failed lookup to the shared error path. A successful run
    // always returns from inside it.
    missingId: {
      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.tv_hms_context;
      TextView tvHmsContext = ViewBindings.findChildViewById(rootView, id);
      if (tvHmsContext == null) {
        break missingId;
      }

      id = R.id.tv_hms_name;
      TextView tvHmsName = ViewBindings.findChildViewById(rootView, id);
      if (tvHmsName == null) {
        break missingId;
      }

      id = R.id.tv_killapp;
      TextView tvKillapp = ViewBindings.findChildViewById(rootView, id);
      if (tvKillapp == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Last lookup. If tv_ok and tv_title are both absent, the exception names tv_ok, because
      // lookups stop at the first failure.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout. Any other root throws
      // ClassCastException here.
      return new PopupHmstipsBinding((ConstraintLayout) rootView, imageIcon, tvHmsContext,
          tvHmsName, tvKillapp, tvOk, tvTips, tvTitle);
    }
    // Resolves the id left by the failing lookup into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
