/*
 * Gives typed access to the ten required children of the popup_applimit layout, including two
 * nested ConstraintLayouts and two image views. inflate builds the tree and passes its root to
 * bind, which resolves each child by id and constructs the binding. If any lookup fails, bind
 * stops there and throws with the missing view's resource name. After construction no reference
 * changes, and getRoot returns the view bind received.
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

public final class PopupApplimitBinding implements ViewBinding {
  /**
   * This is the outer ConstraintLayout; ctlTips1 and ctlTips2 below are separate descendants of
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlTips1;

  @NonNull
  public final ConstraintLayout ctlTips2;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageLimitGif;

  @NonNull
  public final TextView tvKillapp;

  @NonNull
  public final TextView tvNeterrorTips;

  @NonNull
  public final TextView tvOfficialDesc;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once all ten lookups have succeeded, which is what makes the NonNull
   * fields hold.
   */
  private PopupApplimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlTips1, @NonNull ConstraintLayout ctlTips2,
      @NonNull ImageView imageBack, @NonNull ImageView imageLimitGif, @NonNull TextView tvKillapp,
      @NonNull TextView tvNeterrorTips, @NonNull TextView tvOfficialDesc, @NonNull TextView tvOk,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ctlTips1 = ctlTips1;
    this.ctlTips2 = ctlTips2;
    this.imageBack = imageBack;
    this.imageLimitGif = imageLimitGif;
    this.tvKillapp = tvKillapp;
    this.tvNeterrorTips = tvNeterrorTips;
    this.tvOfficialDesc = tvOfficialDesc;
    this.tvOk = tvOk;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root stays detached and gets no parent-derived
   * LayoutParams.
   */
  @NonNull
  public static PopupApplimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupApplimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root rather than parent, so bind always gets
    // the view it casts; parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.popup_applimit, parent, false);
    // addView is the only attach step, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupApplimitBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Ten lookups run in order from ctl_tips1 through tv_title, each assigning id first. With
    // image_back and tv_ok both missing, the break comes at image_back and that id is reported.
    missingId: {
      id = R.id.ctl_tips1;
      ConstraintLayout ctlTips1 = ViewBindings.findChildViewById(rootView, id);
      if (ctlTips1 == null) {
        break missingId;
      }

      id = R.id.ctl_tips2;
      ConstraintLayout ctlTips2 = ViewBindings.findChildViewById(rootView, id);
      if (ctlTips2 == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_limit_gif;
      ImageView imageLimitGif = ViewBindings.findChildViewById(rootView, id);
      if (imageLimitGif == null) {
        break missingId;
      }

      id = R.id.tv_killapp;
      TextView tvKillapp = ViewBindings.findChildViewById(rootView, id);
      if (tvKillapp == null) {
        break missingId;
      }

      id = R.id.tv_neterror_tips;
      TextView tvNeterrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNeterrorTips == null) {
        break missingId;
      }

      id = R.id.tv_official_desc;
      TextView tvOfficialDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialDesc == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PopupApplimitBinding((ConstraintLayout) rootView, ctlTips1, ctlTips2, imageBack,
          imageLimitGif, tvKillapp, tvNeterrorTips, tvOfficialDesc, tvOk, tvTips, tvTitle);
    }
    // id belongs to the failed lookup; getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
