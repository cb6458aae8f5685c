/*
 * Holds typed references to the views of fragment_update_tel_step1, whose root is a LinearLayout.
 * It holds an AppCompatEditText and seven TextViews, including the one under iv_back. Both inflate
 * overloads end in bind. bind looks up each required id in order and only then builds the object,
 * throwing with the name of the first absent id.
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

public final class FragmentUpdateTelStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etMsg;

  /**
   * Despite its name, this field is typed TextView. The view under iv_back must therefore be a
   * TextView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRemainTimes;

  @NonNull
  public final TextView tvSendMsg;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTips;

  /**
   * The constructor is private, so every instance is created by bind with views already checked
   * against null.
   */
  private FragmentUpdateTelStep1Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etMsg, @NonNull TextView ivBack, @NonNull TextView text,
      @NonNull TextView tvNext, @NonNull TextView tvRemainTimes, @NonNull TextView tvSendMsg,
      @NonNull TextView tvTel, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etMsg = etMsg;
    this.ivBack = ivBack;
    this.text = text;
    this.tvNext = tvNext;
    this.tvRemainTimes = tvRemainTimes;
    this.tvSendMsg = tvSendMsg;
    this.tvTel = tvTel;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateTelStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateTelStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below instead of by the inflater. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_update_tel_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateTelStep1Binding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is then reported.
    int id;
    // Each lookup stores its id before checking it, so breaking out leaves the missing id in place
    // for the message. Only the return inside the block avoids the throw.
    missingId: {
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

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // All eight views have been found at this point, so the constructor receives no null
      // argument.
      return new FragmentUpdateTelStep1Binding((LinearLayout) rootView, etMsg, ivBack, text, tvNext,
          tvRemainTimes, tvSendMsg, tvTel, tvTips);
    }
    // The numeric id is converted to its resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
