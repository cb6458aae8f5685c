/*
 * Binds the delete-account screen layout to typed view references. Both inflate overloads build
 * the tree from R.layout.activity_delete_account and end in bind. bind finds five required child
 * views by ID and passes them, with the root, to the private constructor. Every instance therefore
 * comes from a lookup that succeeded for all five views. Callers hand getRoot() to the activity
 * and then read the final public fields, which keep the same views for the life of the binding.
 */
package com.easy.abroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easy.abroad.R;
import com.easy.abroad.view.SmsVerifyCodeView;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvDeleteAccountPhoneNumber;

  @NonNull
  public final TextView tvDeleteAccountTitle;

  @NonNull
  public final TextView tvDoDeleteAccount;

  @NonNull
  public final SmsVerifyCodeView verifySmsView;

  /**
   * Private, so an instance can only come from bind, after bind has confirmed that each argument
   * is present.
   */
  private ActivityDeleteAccountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivBack,
      @NonNull TextView tvDeleteAccountPhoneNumber, @NonNull TextView tvDeleteAccountTitle,
      @NonNull TextView tvDoDeleteAccount, @NonNull SmsVerifyCodeView verifySmsView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvDeleteAccountPhoneNumber = tvDeleteAccountPhoneNumber;
    this.tvDeleteAccountTitle = tvDeleteAccountTitle;
    this.tvDoDeleteAccount = tvDoDeleteAccount;
    this.verifySmsView = verifySmsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the root gets layout parameters suited to that container.
    // Attachment is always false at this point and is done by addView instead, so the view is
    // added once at most. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each view is searched for in the order written. The first miss jumps past the return with id
    // still holding that view's ID. If tv_delete_account_title and tv_do_delete_account were both
    // absent, the search would stop at the title and only the title would be reported.
    missingId: {
      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_delete_account_phone_number;
      TextView tvDeleteAccountPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccountPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_delete_account_title;
      TextView tvDeleteAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_do_delete_account;
      TextView tvDoDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDoDeleteAccount == null) {
        break missingId;
      }

      id = R.id.verify_sms_view;
      SmsVerifyCodeView verifySmsView = ViewBindings.findChildViewById(rootView, id);
      if (verifySmsView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityDeleteAccountBinding((ConstraintLayout) rootView, ivBack,
          tvDeleteAccountPhoneNumber, tvDeleteAccountTitle, tvDoDeleteAccount, verifySmsView);
    }
    // getResourceName turns the numeric ID into its full resource name for a readable error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
