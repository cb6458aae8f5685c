/*
 * Inflates the activity_update_psd_verify_msg layout and holds typed references to its
 * LinearLayout root, one AppCompatEditText and nine TextViews. Both inflate overloads pass the new
 * tree to bind, which requires all ten children and checks them one at a time in a fixed order.
 * The constructor is private, so every instance comes from bind with each field already known to
 * be non-null.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class ActivityUpdatePsdVerifyMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etMsg;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPsd;

  @NonNull
  public final TextView tvRemindTimes;

  @NonNull
  public final TextView tvSendMsg;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvValidate;

  /**
   * The eleven arguments are positional and nine of them are TextView, so a reordered call
   * compiles and binds fields to the wrong views; bind's call must keep this exact order.
   */
  private ActivityUpdatePsdVerifyMsgBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etMsg, @NonNull TextView ivBack, @NonNull TextView text,
      @NonNull TextView tvNext, @NonNull TextView tvPsd, @NonNull TextView tvRemindTimes,
      @NonNull TextView tvSendMsg, @NonNull TextView tvTel, @NonNull TextView tvText,
      @NonNull TextView tvValidate) {
    this.rootView = rootView;
    this.etMsg = etMsg;
    this.ivBack = ivBack;
    this.text = text;
    this.tvNext = tvNext;
    this.tvPsd = tvPsd;
    this.tvRemindTimes = tvRemindTimes;
    this.tvSendMsg = tvSendMsg;
    this.tvTel = tvTel;
    this.tvText = tvText;
    this.tvValidate = tvValidate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePsdVerifyMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePsdVerifyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root, which is what bind and getRoot
    // expect; attachment, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.activity_update_psd_verify_msg, parent, false);
    // A true flag with a null parent would throw on addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePsdVerifyMsgBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // Lookups run from et_msg to tv_validate. If, say, tv_tel is absent, the first seven
      // succeed, id is left at R.id.tv_tel, the break skips tv_text and tv_validate, and the
      // exception names tv_tel.
      id = R.id.et_msg;
      AppCompatEditText etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_psd;
      TextView tvPsd = ViewBindings.findChildViewById(rootView, id);
      if (tvPsd == null) {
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

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_validate;
      TextView tvValidate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidate == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityUpdatePsdVerifyMsgBinding((LinearLayout) rootView, etMsg, ivBack, text,
          tvNext, tvPsd, tvRemindTimes, tvSendMsg, tvTel, tvText, tvValidate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
