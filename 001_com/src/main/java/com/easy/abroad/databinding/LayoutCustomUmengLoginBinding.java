/*
 * Wraps the layout_custom_umeng_login layout and gives typed access to its ConstraintLayout root,
 * a Button and a TextView. It resolves the same two IDs as LayoutBottomCustomUmengLoginBinding,
 * btn_custom_umeng_login_hangout and tv_custom_umeng_login_pwd_login, but inflates a different
 * layout resource. An instance exists only when both views are present under the root.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class LayoutCustomUmengLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnHangout;

  @NonNull
  public final TextView tvPwdLogin;

  private LayoutCustomUmengLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnHangout, @NonNull TextView tvPwdLogin) {
    this.rootView = rootView;
    this.btnHangout = btnHangout;
    this.tvPwdLogin = tvPwdLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomUmengLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomUmengLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only for layout params. Attaching is done
    // explicitly below, and only when requested.
    View root = inflater.inflate(R.layout.layout_custom_umeng_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomUmengLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, which is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btn_custom_umeng_login_hangout;
      Button btnHangout = ViewBindings.findChildViewById(rootView, id);
      if (btnHangout == null) {
        break missingId;
      }

      id = R.id.tv_custom_umeng_login_pwd_login;
      TextView tvPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdLogin == null) {
        break missingId;
      }

      return new LayoutCustomUmengLoginBinding((ConstraintLayout) rootView, btnHangout, tvPwdLogin);
    }
    // This runs when either lookup fails. id then holds the ID that was being resolved; for
    // example, if the button was found but the text view was not, it holds
    // R.id.tv_custom_umeng_login_pwd_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
