/*
 * Binds the phone-number login layout and holds fourteen final fields: the phone entry, its
 * background and divider views, the country-code text, the checkbox, the tvSendMsg and
 * tvRemainTimes texts, the two alternative-login containers with their labels, the tips text and
 * the included title. inflate produces the root and forwards it to bind. bind resolves every id in
 * a fixed order and constructs the holder only if all are present. The first absent id stops the
 * process with a NullPointerException that carries its resource name.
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

public final class ActivityLoginVerifyTelBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it is the same object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from id cb_check rather than an id matching the field name.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout ctLoginPsd;

  @NonNull
  public final ConstraintLayout ctLoginWechat;

  @NonNull
  public final AppCompatEditText etTel;

  @NonNull
  public final TextView text;

  /**
   * Nested binding for the included title layout, built by bind from the view found under id
   * title.
   */
  @NonNull
  public final LayoutCustomUmengTitleBinding title;

  @NonNull
  public final TextView tvCnCode;

  @NonNull
  public final TextView tvLoginPsd;

  @NonNull
  public final TextView tvLoginWechat;

  @NonNull
  public final TextView tvRemainTimes;

  @NonNull
  public final TextView tvSendMsg;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View vTelBg;

  @NonNull
  public final View vTelSplit;

  /**
   * Reachable only through bind, which calls it after all fourteen lookups succeed; it just copies
   * the references into final fields.
   */
  private ActivityLoginVerifyTelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout ctLoginPsd,
      @NonNull ConstraintLayout ctLoginWechat, @NonNull AppCompatEditText etTel,
      @NonNull TextView text, @NonNull LayoutCustomUmengTitleBinding title,
      @NonNull TextView tvCnCode, @NonNull TextView tvLoginPsd, @NonNull TextView tvLoginWechat,
      @NonNull TextView tvRemainTimes, @NonNull TextView tvSendMsg, @NonNull TextView tvTips,
      @NonNull View vTelBg, @NonNull View vTelSplit) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ctLoginPsd = ctLoginPsd;
    this.ctLoginWechat = ctLoginWechat;
    this.etTel = etTel;
    this.text = text;
    this.title = title;
    this.tvCnCode = tvCnCode;
    this.tvLoginPsd = tvLoginPsd;
    this.tvLoginWechat = tvLoginWechat;
    this.tvRemainTimes = tvRemainTimes;
    this.tvSendMsg = tvSendMsg;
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
  public static ActivityLoginVerifyTelBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginVerifyTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view below leaves the attachToParent
    // argument in sole control of attachment.
    View root = inflater.inflate(R.layout.activity_login_verify_tel, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a caller asking to attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginVerifyTelBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so that after a break it identifies the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block, and the code after it reports the
    // failure.
    missingId: {
      id = R.id.cb_check;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ct_login_psd;
      ConstraintLayout ctLoginPsd = ViewBindings.findChildViewById(rootView, id);
      if (ctLoginPsd == null) {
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
      // Looked up as a plain View because it is the root of an included layout, then wrapped in
      // its own binding on the next step.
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

      id = R.id.tv_login_psd;
      TextView tvLoginPsd = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPsd == null) {
        break missingId;
      }

      id = R.id.tv_login_wechat;
      TextView tvLoginWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWechat == null) {
        break missingId;
      }

      // Lookups go in a fixed order, so if tv_remain_times and v_tel_split were both missing the
      // error would name tv_remain_times.
      id = R.id.tv_remain_times;
      TextView tvRemainTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTimes == null) {
        break missingId;
      }

      id = R.id.tv_send_msg;
      TextView tvSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMsg == null) {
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

      // The cast to ConstraintLayout throws ClassCastException if bind is given a root of another
      // type.
      return new ActivityLoginVerifyTelBinding((ConstraintLayout) rootView, checkBox, ctLoginPsd,
          ctLoginWechat, etTel, text, binding_title, tvCnCode, tvLoginPsd, tvLoginWechat,
          tvRemainTimes, tvSendMsg, tvTips, vTelBg, vTelSplit);
    }
    // Resolves the id to its resource name so that the message names the missing view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
