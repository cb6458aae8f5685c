/*
 * Gives typed access to the views of activity_personal_info: a ShapeableImageView and eight text
 * views whose ids name a head picture, nickname, phone number, a password update, phone binding
 * and account deletion. inflate builds the layout and passes its root to bind. bind checks each id
 * in order and either returns a binding holding all nine views plus the root, or throws
 * NullPointerException naming the first missing id.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field has an iv prefix but is typed and looked up as a TextView, so the layout must place
   * a TextView or a subclass under iv_back.
   */
  @NonNull
  public final TextView ivBack;

  /**
   * This is a Material Components ShapeableImageView, so the view at iv_head must be that class or
   * a subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final TextView tvBindTel;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvUpdatePsd;

  /**
   * Private and reached only from bind, so every field is non-null once a binding exists.
   */
  private ActivityPersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivBack, @NonNull ShapeableImageView ivHead, @NonNull TextView tvBindTel,
      @NonNull TextView tvDeleteAccount, @NonNull TextView tvHead, @NonNull TextView tvNick,
      @NonNull TextView tvNickname, @NonNull TextView tvTel, @NonNull TextView tvUpdatePsd) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.tvBindTel = tvBindTel;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvHead = tvHead;
    this.tvNick = tvNick;
    this.tvNickname = tvNickname;
    this.tvTel = tvTel;
    this.tvUpdatePsd = tvUpdatePsd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; the optional parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_back;
      // The lookups run in field order. If tv_nick and tv_tel are both missing, only tv_nick is
      // reported.
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The variable's type drives the generic lookup, so a plain ImageView under iv_head fails
      // here with ClassCastException instead of breaking out of the block.
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_bind_tel;
      TextView tvBindTel = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTel == null) {
        break missingId;
      }

      id = R.id.tv_delete_account;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_update_psd;
      TextView tvUpdatePsd = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePsd == null) {
        break missingId;
      }

      // The cast requires the root of activity_personal_info to be a ConstraintLayout.
      return new ActivityPersonalInfoBinding((ConstraintLayout) rootView, ivBack, ivHead, tvBindTel,
          tvDeleteAccount, tvHead, tvNick, tvNickname, tvTel, tvUpdatePsd);
    }
    // getResourceName returns the form package:id/entry, for example ending in id/tv_update_psd
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
