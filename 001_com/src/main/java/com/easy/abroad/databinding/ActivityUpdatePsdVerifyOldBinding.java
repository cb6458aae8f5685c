/*
 * Inflates the activity_update_psd_verify_old layout and holds typed references to its
 * LinearLayout root, three PasswordEditTextView children and three TextViews. inflate creates the
 * tree, and bind resolves the six children by id. bind stops at the first one absent and reports
 * it through a NullPointerException. Only a fully resolved set of views reaches the private
 * constructor.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.easy.abroad.view.PasswordEditTextView;

public final class ActivityUpdatePsdVerifyOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final PasswordEditTextView tvPsdConfirm;

  @NonNull
  public final PasswordEditTextView tvPsdNew;

  @NonNull
  public final PasswordEditTextView tvPsdOld;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Three parameters share the PasswordEditTextView type, so their order here must match the order
   * in which bind passes tvPsdConfirm, tvPsdNew and tvPsdOld; a swap compiles but binds the wrong
   * fields.
   */
  private ActivityUpdatePsdVerifyOldBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivBack, @NonNull TextView tvMsg,
      @NonNull PasswordEditTextView tvPsdConfirm, @NonNull PasswordEditTextView tvPsdNew,
      @NonNull PasswordEditTextView tvPsdOld, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvMsg = tvMsg;
    this.tvPsdConfirm = tvPsdConfirm;
    this.tvPsdNew = tvPsdNew;
    this.tvPsdOld = tvPsdOld;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePsdVerifyOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePsdVerifyOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the return value the layout root rather than parent, which the
    // LinearLayout cast in bind relies on.
    View root = inflater.inflate(R.layout.activity_update_psd_verify_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePsdVerifyOldBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_psd_confirm;
      // The PasswordEditTextView type is enforced only at this assignment; a different view class
      // under this id throws ClassCastException, not the missing-view error.
      PasswordEditTextView tvPsdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPsdConfirm == null) {
        break missingId;
      }

      id = R.id.tv_psd_new;
      PasswordEditTextView tvPsdNew = ViewBindings.findChildViewById(rootView, id);
      if (tvPsdNew == null) {
        break missingId;
      }

      id = R.id.tv_psd_old;
      PasswordEditTextView tvPsdOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPsdOld == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityUpdatePsdVerifyOldBinding((LinearLayout) rootView, ivBack, tvMsg,
          tvPsdConfirm, tvPsdNew, tvPsdOld, tvSubmit);
    }
    // Only the break leads here, so id is the last id tried; getResourceName turns it into the
    // package:type/entry name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
