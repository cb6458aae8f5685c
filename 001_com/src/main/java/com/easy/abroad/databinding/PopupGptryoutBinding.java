/*
 * Binds the popup_gptryout layout: two ConstraintLayout containers and eight TextViews, all
 * required, under a ConstraintLayout root. Both inflate overloads inflate the layout detached, add
 * it to the parent only on request, and then pass the root to bind. bind resolves the ten children
 * in a fixed order and calls the private constructor only after all of them are found. A missing
 * view becomes a NullPointerException that names it, so no instance ever carries a null field.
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

public final class PopupGptryoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctAccount;

  @NonNull
  public final ConstraintLayout ctPwd;

  @NonNull
  public final TextView popContext;

  @NonNull
  public final TextView popTitle;

  @NonNull
  public final TextView tvAccountText;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailCopy;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvPwdCopy;

  @NonNull
  public final TextView tvPwdText;

  /**
   * Private so the only way to build an instance is through bind, which has already rejected every
   * null argument.
   */
  private PopupGptryoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctAccount, @NonNull ConstraintLayout ctPwd,
      @NonNull TextView popContext, @NonNull TextView popTitle, @NonNull TextView tvAccountText,
      @NonNull TextView tvEmail, @NonNull TextView tvEmailCopy, @NonNull TextView tvPwd,
      @NonNull TextView tvPwdCopy, @NonNull TextView tvPwdText) {
    this.rootView = rootView;
    this.ctAccount = ctAccount;
    this.ctPwd = ctPwd;
    this.popContext = popContext;
    this.popTitle = popTitle;
    this.tvAccountText = tvAccountText;
    this.tvEmail = tvEmail;
    this.tvEmailCopy = tvEmailCopy;
    this.tvPwd = tvPwd;
    this.tvPwdCopy = tvPwdCopy;
    this.tvPwdText = tvPwdText;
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
  public static PopupGptryoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root keeps whatever layout params the inflater gives a
    // detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGptryoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself rather than
    // parent, which is the view bind expects. Attachment is handled separately below, and passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_gptryout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGptryoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit past the constructor to the error path
    // below. Success never falls through, because the block ends in a return.
    missingId: {
      // Lookups run in declaration order, so only the first absent id is reported. If both
      // tv_email and tv_pwd are missing, the message names tv_email.
      id = R.id.ct_account;
      ConstraintLayout ctAccount = ViewBindings.findChildViewById(rootView, id);
      if (ctAccount == null) {
        break missingId;
      }

      id = R.id.ct_pwd;
      ConstraintLayout ctPwd = ViewBindings.findChildViewById(rootView, id);
      if (ctPwd == null) {
        break missingId;
      }

      id = R.id.pop_context;
      TextView popContext = ViewBindings.findChildViewById(rootView, id);
      if (popContext == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = ViewBindings.findChildViewById(rootView, id);
      if (popTitle == null) {
        break missingId;
      }

      id = R.id.tv_account_text;
      TextView tvAccountText = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountText == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_copy;
      TextView tvEmailCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailCopy == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_pwd_copy;
      TextView tvPwdCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdCopy == null) {
        break missingId;
      }

      id = R.id.tv_pwd_text;
      TextView tvPwdText = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdText == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all ten lookups have succeeded.
      return new PopupGptryoutBinding((ConstraintLayout) rootView, ctAccount, ctPwd, popContext,
          popTitle, tvAccountText, tvEmail, tvEmailCopy, tvPwd, tvPwdCopy, tvPwdText);
    }
    // Converts the failing numeric id to its resource name, in the package:type/entry form, so the
    // exception text identifies the view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
