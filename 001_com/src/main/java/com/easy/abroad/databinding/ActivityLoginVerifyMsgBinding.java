/*
 * Binds the message-verification layout and exposes its code entry field, the included title and
 * the text views tvLogin, tvTel and tvTimer as final fields. inflate builds the view tree and
 * passes the root to bind. bind checks six ids in order and builds the holder only when all are
 * found; otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;

public final class ActivityLoginVerifyMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etMsg;

  @NonNull
  public final TextView text;

  @NonNull
  public final LayoutCustomUmengTitleBinding title;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTimer;

  /**
   * Called only from bind, so every field is non-null once construction finishes.
   */
  private ActivityLoginVerifyMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etMsg, @NonNull TextView text,
      @NonNull LayoutCustomUmengTitleBinding title, @NonNull TextView tvLogin,
      @NonNull TextView tvTel, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.etMsg = etMsg;
    this.text = text;
    this.title = title;
    this.tvLogin = tvLogin;
    this.tvTel = tvTel;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginVerifyMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginVerifyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attaching is deferred to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_login_verify_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginVerifyMsgBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that the error path can report which id failed.
    int id;
    // Breaking out of this block skips the return and falls through to the exception.
    missingId: {
      id = R.id.et_msg;
      AppCompatEditText etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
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
      // The title's own binding is built here, before the remaining ids are checked.
      LayoutCustomUmengTitleBinding binding_title = LayoutCustomUmengTitleBinding.bind(title);

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException for any other root
      // type.
      return new ActivityLoginVerifyMsgBinding((ConstraintLayout) rootView, etMsg, text,
          binding_title, tvLogin, tvTel, tvTimer);
    }
    // Example: if et_msg is present but text is absent, id still holds R.id.text here, so the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
