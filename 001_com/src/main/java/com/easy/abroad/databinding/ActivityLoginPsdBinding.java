/*
 * Wraps the inflated password-login layout in a holder whose sixteen final fields give direct
 * access to its child views and to the included title. Either inflate overload builds the view
 * tree and hands the root to bind. bind looks up each required id in a fixed order and wraps the
 * included title in its own binding. Only when every lookup succeeds does it call the private
 * constructor, so an instance never has an unset field. A missing view ends binding with a
 * NullPointerException naming the first absent id.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.easy.abroad.view.PasswordEditTextView;

public final class ActivityLoginPsdBinding implements ViewBinding {
  /**
   * Root of the layout; it stays private and callers get it through getRoot typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id cb_check, so the field name does not match the id it comes from.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout ctLoginMsg;

  @NonNull
  public final ConstraintLayout ctLoginWechat;

  @NonNull
  public final AppCompatEditText etTel;

  @NonNull
  public final TextView text;

  /**
   * Holds the nested binding for the included title layout, not the view itself, so callers reach
   * the title's children through this object.
   */
  @NonNull
  public final LayoutCustomUmengTitleBinding title;

  @NonNull
  public final TextView tvCnCode;

  @NonNull
  public final TextView tvFindPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginMsg;

  @NonNull
  public final TextView tvLoginWechat;

  /**
   * Password entry of the project's PasswordEditTextView type, found under id tv_psd.
   */
  @NonNull
  public final PasswordEditTextView tvPsd;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View vTelBg;

  @NonNull
  public final View vTelSplit;

  /**
   * Private so that instances come only from bind after all lookups pass; it only stores the
   * references it is given.
   */
  private ActivityLoginPsdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout ctLoginMsg,
      @NonNull ConstraintLayout ctLoginWechat, @NonNull AppCompatEditText etTel,
      @NonNull TextView text, @NonNull LayoutCustomUmengTitleBinding title,
      @NonNull TextView tvCnCode, @NonNull TextView tvFindPwd, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginMsg, @NonNull TextView tvLoginWechat,
      @NonNull PasswordEditTextView tvPsd, @NonNull TextView tvText, @NonNull TextView tvTips,
      @NonNull View vTelBg, @NonNull View vTelSplit) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ctLoginMsg = ctLoginMsg;
    this.ctLoginWechat = ctLoginWechat;
    this.etTel = etTel;
    this.text = text;
    this.title = title;
    this.tvCnCode = tvCnCode;
    this.tvFindPwd = tvFindPwd;
    this.tvLogin = tvLogin;
    this.tvLoginMsg = tvLoginMsg;
    this.tvLoginWechat = tvLoginWechat;
    this.tvPsd = tvPsd;
    this.tvText = tvText;
    this.tvTips = tvTips;
    this.vTelBg = vTelBg;
    this.vTelSplit = vTelSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPsdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but attachment is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_login_psd, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be a real container to
      // receive the root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPsdBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; it is set before each lookup so that after a break it still
    // names the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after it, and only a complete
    // run reaches the return inside.
    missingId: {
      id = R.id.cb_check;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ct_login_msg;
      ConstraintLayout ctLoginMsg = ViewBindings.findChildViewById(rootView, id);
      if (ctLoginMsg == null) {
        break missingId;
      }

      id = R.id.ct_login_wechat;
      ConstraintLayout ctLoginWechat = ViewBindings.findChildViewById(rootView, id);
      if (ctLoginWechat == null) {
        break missingId;
      }

      id = R.id.et_tel;
      AppCompatEditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      // The included title is first found as a plain View and only then wrapped by
      // LayoutCustomUmengTitleBinding.bind.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutCustomUmengTitleBinding binding_title = LayoutCustomUmengTitleBinding.bind(title);

      id = R.id.tv_cn_code;
      TextView tvCnCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCnCode == null) {
        break missingId;
      }

      id = R.id.tv_find_pwd;
      TextView tvFindPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvFindPwd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_msg;
      TextView tvLoginMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginMsg == null) {
        break missingId;
      }

      id = R.id.tv_login_wechat;
      TextView tvLoginWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWechat == null) {
        break missingId;
      }

      id = R.id.tv_psd;
      PasswordEditTextView tvPsd = ViewBindings.findChildViewById(rootView, id);
      if (tvPsd == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_tel_bg;
      View vTelBg = ViewBindings.findChildViewById(rootView, id);
      if (vTelBg == null) {
        break missingId;
      }

      id = R.id.v_tel_split;
      View vTelSplit = ViewBindings.findChildViewById(rootView, id);
      if (vTelSplit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new ActivityLoginPsdBinding((ConstraintLayout) rootView, checkBox, ctLoginMsg,
          ctLoginWechat, etTel, text, binding_title, tvCnCode, tvFindPwd, tvLogin, tvLoginMsg,
          tvLoginWechat, tvPsd, tvText, tvTips, vTelBg, vTelSplit);
    }
    // Turns the numeric id into its resource name for the message; for example, if both tv_login
    // and tv_tips were absent, tv_login is checked first, so the message names tv_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
