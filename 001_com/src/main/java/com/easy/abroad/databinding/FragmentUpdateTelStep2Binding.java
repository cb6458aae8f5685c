/*
 * Holds typed references to the views of fragment_update_tel_step2, whose root is a LinearLayout.
 * It holds an AppCompatEditText under et_tel, five TextViews and two plain Views. Each inflate
 * overload passes the new tree to bind. bind looks up the ids in field order and returns a fully
 * populated binding, or throws with the first missing id's name.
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

public final class FragmentUpdateTelStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etTel;

  /**
   * This field is typed TextView, so the view under iv_back must be a TextView or a subclass, or
   * bind throws ClassCastException on assignment.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvCnCode;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View vTelBg;

  @NonNull
  public final View vTelSplit;

  /**
   * The constructor is private, so it is called only from bind, after all eight lookups have
   * succeeded.
   */
  private FragmentUpdateTelStep2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etTel, @NonNull TextView ivBack, @NonNull TextView text,
      @NonNull TextView tvCnCode, @NonNull TextView tvSubmit, @NonNull TextView tvTips,
      @NonNull View vTelBg, @NonNull View vTelSplit) {
    this.rootView = rootView;
    this.etTel = etTel;
    this.ivBack = ivBack;
    this.text = text;
    this.tvCnCode = tvCnCode;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.vTelBg = vTelBg;
    this.vTelSplit = vTelSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateTelStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateTelStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached through addView rather than by the inflater. A true attachToParent with
    // a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_update_tel_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateTelStep2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is then reported.
    int id;
    // id holds the current lookup's id when a check breaks out, which is the value reported below.
    // Only the return inside this block skips the throw.
    missingId: {
      id = R.id.et_tel;
      AppCompatEditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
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

      id = R.id.tv_cn_code;
      TextView tvCnCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCnCode == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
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

      // Reaching this line means every lookup above returned a view, so no field of the new
      // binding is null.
      return new FragmentUpdateTelStep2Binding((LinearLayout) rootView, etTel, ivBack, text,
          tvCnCode, tvSubmit, tvTips, vTelBg, vTelSplit);
    }
    // getResourceName maps the missing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
