/*
 * Holds typed references to a ConstraintLayout root with a Button and a TextView. They come either
 * from inflating the layout resource or from binding a view that is already inflated. bind
 * resolves the button before the text view and stops at the first one that is absent, throwing a
 * NullPointerException with its resource name. The field names are shorter than their IDs:
 * btnHangout is read from btn_custom_umeng_login_hangout and tvPwdLogin from
 * tv_custom_umeng_login_pwd_login.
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

public final class LayoutBottomCustomUmengLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnHangout;

  @NonNull
  public final TextView tvPwdLogin;

  private LayoutBottomCustomUmengLoginBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutBottomCustomUmengLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomCustomUmengLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_custom_umeng_login, parent, false);
    // Attaching happens here rather than in the inflater call, so bind always gets the inflated
    // view itself, never the parent. A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomCustomUmengLoginBinding bind(@NonNull View rootView) {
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

      // This line is reached only when both children are present. The root must be a
      // ConstraintLayout for the cast to succeed.
      return new LayoutBottomCustomUmengLoginBinding((ConstraintLayout) rootView, btnHangout,
          tvPwdLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
