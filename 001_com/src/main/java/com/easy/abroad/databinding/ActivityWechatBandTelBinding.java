/*
 * Holds typed references to the views of the activity_wechat_band_tel layout, so callers need no
 * repeated view lookups. Either inflate method builds the view tree and passes its root to bind.
 * bind looks up each required child by ID, wraps the title child in its own nested binding, and
 * hands everything to the private constructor. If any required child is absent, bind throws
 * instead of returning a partly filled object, so each looked-up view is present in every
 * instance.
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

public final class ActivityWechatBandTelBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to ConstraintLayout, so a root of
   * another type fails with ClassCastException and no instance is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final AppCompatEditText etTel;

  @NonNull
  public final TextView text;

  /**
   * Stores the nested binding built over the child with ID title, not the raw view, so callers
   * reach that child's own views through its fields.
   */
  @NonNull
  public final LayoutCustomUmengTitleBinding title;

  @NonNull
  public final TextView tvBindTip;

  @NonNull
  public final TextView tvCnCode;

  @NonNull
  public final TextView tvRemindTimes;

  @NonNull
  public final TextView tvSendMsg;

  @NonNull
  public final TextView tvValidate;

  @NonNull
  public final View vTelBg;

  @NonNull
  public final View vTelSplit;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ActivityWechatBandTelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbCheck, @NonNull AppCompatEditText etTel, @NonNull TextView text,
      @NonNull LayoutCustomUmengTitleBinding title, @NonNull TextView tvBindTip,
      @NonNull TextView tvCnCode, @NonNull TextView tvRemindTimes, @NonNull TextView tvSendMsg,
      @NonNull TextView tvValidate, @NonNull View vTelBg, @NonNull View vTelSplit) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.etTel = etTel;
    this.text = text;
    this.title = title;
    this.tvBindTip = tvBindTip;
    this.tvCnCode = tvCnCode;
    this.tvRemindTimes = tvRemindTimes;
    this.tvSendMsg = tvSendMsg;
    this.tvValidate = tvValidate;
    this.vTelBg = vTelBg;
    this.vTelSplit = vTelSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so layout attributes on the root that
   * depend on a parent are not applied.
   */
  @NonNull
  public static ActivityWechatBandTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWechatBandTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent, when given, only supplies layout params, and attaching
    // happens separately below. With attachToParent true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_wechat_band_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWechatBandTelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, so reaching the
    // return means every lookup succeeded. Lookups run in this fixed order. When several views are
    // missing, only the first one in this order is reported.
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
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
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view is found like the others but is not stored directly. It is passed to the
      // nested binding's bind, and that binding object is what the constructor receives.
      LayoutCustomUmengTitleBinding titleBinding = LayoutCustomUmengTitleBinding.bind(title);

      id = R.id.tv_bind_tip;
      TextView tvBindTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTip == null) {
        break missingId;
      }

      id = R.id.tv_cn_code;
      TextView tvCnCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCnCode == null) {
        break missingId;
      }

      id = R.id.tv_remind_times;
      TextView tvRemindTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTimes == null) {
        break missingId;
      }

      id = R.id.tv_send_msg;
      TextView tvSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMsg == null) {
        break missingId;
      }

      id = R.id.tv_validate;
      TextView tvValidate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidate == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityWechatBandTelBinding((ConstraintLayout) rootView, cbCheck, etTel, text,
          titleBinding, tvBindTip, tvCnCode, tvRemindTimes, tvSendMsg, tvValidate, vTelBg,
          vTelSplit);
    }
    // getResourceName turns the numeric ID into its full name. For example, if cb_check is found
    // but et_tel is not, id still holds R.id.et_tel and the message ends with <package>:id/et_tel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
