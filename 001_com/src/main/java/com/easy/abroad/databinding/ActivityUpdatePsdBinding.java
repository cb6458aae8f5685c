/*
 * Inflates the activity_update_psd layout and holds typed references to its LinearLayout root, two
 * PasswordEditTextView children and two TextViews. inflate builds the tree and hands its root to
 * bind. bind finds the children in the order iv_back, tv_psd_confirm, tv_psd_new, tv_submit and
 * builds the object only when all four exist. A missing child ends in a NullPointerException whose
 * message carries that id's resource name.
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

public final class ActivityUpdatePsdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final PasswordEditTextView tvPsdConfirm;

  @NonNull
  public final PasswordEditTextView tvPsdNew;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Two parameters share the PasswordEditTextView type, so swapping tvPsdConfirm and tvPsdNew in a
   * call would still compile while binding each field to the other view.
   */
  private ActivityUpdatePsdBinding(@NonNull LinearLayout rootView, @NonNull TextView ivBack,
      @NonNull PasswordEditTextView tvPsdConfirm, @NonNull PasswordEditTextView tvPsdNew,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvPsdConfirm = tvPsdConfirm;
    this.tvPsdNew = tvPsdNew;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself; a given parent still lets the inflater
    // build layout params for it.
    View root = inflater.inflate(R.layout.activity_update_psd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePsdBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_psd_confirm;
      // findChildViewById is generic, so the type is checked only at this assignment: a view of
      // another class under this id throws ClassCastException rather than producing null.
      PasswordEditTextView tvPsdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPsdConfirm == null) {
        break missingId;
      }

      id = R.id.tv_psd_new;
      PasswordEditTextView tvPsdNew = ViewBindings.findChildViewById(rootView, id);
      if (tvPsdNew == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityUpdatePsdBinding((LinearLayout) rootView, ivBack, tvPsdConfirm, tvPsdNew,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
