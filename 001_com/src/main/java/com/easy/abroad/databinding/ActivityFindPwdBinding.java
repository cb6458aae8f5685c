/*
 * Gives the find-password screen typed access to its checkbox, code input, password field,
 * included title and the text views around them. The inflate overloads load the layout and route
 * its root through bind. bind checks twelve children in declaration order and reports only the
 * first absent one. The title child is wrapped in its own nested binding, so the screen and its
 * included header are resolved in one pass. Instances cannot change after the private constructor
 * and are obtained only from bind.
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

public final class ActivityFindPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final AppCompatEditText etMsg;

  @NonNull
  public final TextView text;

  /**
   * A nested binding for the included title layout, not a View; its children are read through this
   * object.
   */
  @NonNull
  public final LayoutCustomUmengTitleBinding title;

  @NonNull
  public final TextView tvFindPwdPhone;

  @NonNull
  public final TextView tvLogin;

  /**
   * Typed as PasswordEditTextView, so a view of an unrelated class declared under tv_psd fails
   * with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final PasswordEditTextView tvPsd;

  @NonNull
  public final TextView tvPsdTips;

  @NonNull
  public final TextView tvRemindTimes;

  @NonNull
  public final TextView tvSendMsg;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvValidateTime;

  private ActivityFindPwdBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull AppCompatEditText etMsg, @NonNull TextView text,
      @NonNull LayoutCustomUmengTitleBinding title, @NonNull TextView tvFindPwdPhone,
      @NonNull TextView tvLogin, @NonNull PasswordEditTextView tvPsd, @NonNull TextView tvPsdTips,
      @NonNull TextView tvRemindTimes, @NonNull TextView tvSendMsg, @NonNull TextView tvText,
      @NonNull TextView tvValidateTime) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.etMsg = etMsg;
    this.text = text;
    this.title = title;
    this.tvFindPwdPhone = tvFindPwdPhone;
    this.tvLogin = tvLogin;
    this.tvPsd = tvPsd;
    this.tvPsdTips = tvPsdTips;
    this.tvRemindTimes = tvRemindTimes;
    this.tvSendMsg = tvSendMsg;
    this.tvText = tvText;
    this.tvValidateTime = tvValidateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent; the caller must still add getRoot() to a
    // view tree, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only builds layout params, and the manual addView
    // below makes parent mandatory when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_find_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPwdBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.et_msg;
      AppCompatEditText etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      // Lookup order decides which id the error names: if both text and tv_login were missing,
      // only text is reported because its check comes first.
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
      // Binding the included title can throw for a view missing inside that layout, even after
      // every check above has passed.
      LayoutCustomUmengTitleBinding binding_title = LayoutCustomUmengTitleBinding.bind(title);

      id = R.id.tv_find_pwd_phone;
      TextView tvFindPwdPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvFindPwdPhone == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_psd;
      PasswordEditTextView tvPsd = ViewBindings.findChildViewById(rootView, id);
      if (tvPsd == null) {
        break missingId;
      }

      id = R.id.tv_psd_tips;
      TextView tvPsdTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPsdTips == null) {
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

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_validate_time;
      TextView tvValidateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValidateTime == null) {
        break missingId;
      }

      return new ActivityFindPwdBinding((ConstraintLayout) rootView, cbCheck, etMsg, text,
          binding_title, tvFindPwdPhone, tvLogin, tvPsd, tvPsdTips, tvRemindTimes, tvSendMsg,
          tvText, tvValidateTime);
    }
    // getResourceName maps the int id back to a readable package:id/name string, for example one
    // ending in id/tv_send_msg, so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
